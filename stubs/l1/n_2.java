package l1;

import android.app.Activity;

import androidx.lifecycle.u_2;

import consentapi.UpdateListener;

import j3.a;

import p2.l;

/**
 * Stand-in for the consent SDK's consent information update, run on the requester's executor
 * (the main thread). There is no server: the stored consent status stays as it is, and the form
 * content is a plain local page, which the update hands to the requester's form loader before it
 * reports success. Nothing here can fail, so the failure listener is never called.
 */
public final class n_2 implements Runnable {
    public static final String BASE_URL = "file:///android_asset/";
    public static final String PAGE = "<html><body style=\"background:#fff\">"
            + "<p>This app shows ads.</p><p><a href=\"consent:close\">Close</a></p></body></html>";

    public final c1.k_2 requester;
    public final UpdateListener successListener;

    public n_2(c1.k_2 requester, Activity activity, a options, UpdateListener successListener,
            u_2 failureListener) {
        this.requester = requester;
        this.successListener = successListener;
    }

    @Override
    public final void run() {
        requester.formLoader.b.set(new l(BASE_URL, PAGE));
        successListener.onUpdated();
    }
}
