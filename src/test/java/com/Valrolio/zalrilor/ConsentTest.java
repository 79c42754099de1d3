/*
 * Robolectric tests of the consent form flow. setStatus writes consent_status into the consent
 * preferences before launch or reload. pendingForm walks the main looper's message queue by
 * reflection and returns the target of the last pending DeferredTask of kind 12, the form whose
 * time-out is still queued. page and pageFinished drive that form's WebViewClient as if its page
 * had loaded. Status 2 is the status under which these tests expect the form to show; status 0
 * shows nothing.
 */
package com.Valrolio.zalrilor;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import app.zalrilor.listeners.ConsentShowListener;
import p1.h_2;
import sdk.ConsentDialogForm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
	/**
	 * commit writes synchronously, so the value is stored before the next line runs.
	 */
	private static void setStatus(int status) {
		RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE)
				.edit().putInt("consent_status", status).commit();
	}

	private static ZalriLor launch(int status) {
		setStatus(status);
		ZalriLor activity = Robolectric.buildActivity(ZalriLor.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static ConsentDialogForm pendingForm() {
		ConsentDialogForm form = null;
		// mMessages and next are the queue's internal linked list; walking it finds messages that
		// have not run yet.
		for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
			// The last match is kept, so with several pending time-outs the form queued last wins.
			if (m.getCallback() instanceof DeferredTask && ((DeferredTask) m.getCallback()).kind == 12) {
				form = (ConsentDialogForm) ((DeferredTask) m.getCallback()).target;
			}
		}
		return form;
	}

	private static WebViewClient page(ConsentDialogForm form) {
		return shadowOf(form.formView).getWebViewClient();
	}

	private static void pageFinished(ConsentDialogForm form) {
		// The client gets the base URL that the page was loaded under.
		page(form).onPageFinished(form.formView, shadowOf(form.formView).getLastLoadDataWithBaseURL().baseUrl);
	}

	/** Status 2 at launch loads the form, shows it full screen, and its dismissal loads the banner. */
	@Test
	public void requiredFormIsShownAndItsDismissalLoadsTheBanner() {
		ZalriLor activity = launch(2);
		ConsentDialogForm form = pendingForm();
		ShadowWebView.LoadDataWithBaseURL load = shadowOf(form.formView).getLastLoadDataWithBaseURL();
		assertEquals(form.d.a, load.baseUrl);
		assertEquals(form.d.b, load.data);
		assertEquals("text/html", load.mimeType);
		// No dialog appears until the page finishes loading.
		assertNull(ShadowDialog.getLatestDialog());
		pageFinished(form);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The WebView sits in the dialog's window, which fills the screen in both directions.
		assertSame(dialog.getWindow().getDecorView(), form.formView.getRootView());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
		h_2 banner = activity.adView;
		// The client handles consent:close (returns true) and closes the dialog. The banner is
		// then rebuilt: a new adView that is the only child of adContainer.
		assertTrue(page(form).shouldOverrideUrlLoading(form.formView, "consent:close"));
		assertFalse(dialog.isShowing());
		assertNotSame(banner, activity.adView);
		assertSame(activity.adView, activity.adContainer.getChildAt(0));
		assertEquals(1, activity.adContainer.getChildCount());
		assertNotNull(activity.adView.d.i);
	}

	/** Status 0 shows nothing, an unloaded page fails after 10 s, and a second show goes to dismissal. */
	@Test
	public void formIsShownOnlyWhenRequiredLoadedInTimeAndOnce() {
		ZalriLor activity = launch(0);
		ConsentDialogForm first = pendingForm();
		// Under status 0, finishing the page shows no dialog.
		pageFinished(first);
		assertNull(ShadowDialog.getLatestDialog());

		setStatus(2);
		activity.loadConsentForm();
		ConsentDialogForm late = pendingForm();
		assertNotSame(first, late);
		// Under status 2 with a page that never finishes, nothing is logged at 9999 ms and exactly
		// one Consent log appears at 10000 ms; a page finishing afterwards shows nothing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9999));
		assertTrue(ShadowLog.getLogsForTag("Consent").isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(1, ShadowLog.getLogsForTag("Consent").size());
		pageFinished(late);
		assertNull(ShadowDialog.getLatestDialog());

		// A later load that finishes shows the dialog. A second onFormLoaded opens no new dialog
		// but still replaces the banner.
		activity.loadConsentForm();
		ConsentDialogForm form = pendingForm();
		pageFinished(form);
		Dialog dialog = ShadowDialog.getLatestDialog();
		h_2 banner = activity.adView;
		new ConsentShowListener(activity).onFormLoaded(form);
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertTrue(dialog.isShowing());
		assertNotSame(banner, activity.adView);
	}
}
