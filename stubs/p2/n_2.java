package p2;

import android.os.Handler;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Stand-in for the consent SDK's form WebView: it reports to the form's client, and sendEvent
 * dispatches an event to its page.
 */
public final class n_2 extends WebView {
    public final p_2 client;

    public n_2(p_2 client, Handler handler, v1.j_2 settings) {
        super(settings.a);
        this.client = client;
    }

    public final void sendEvent(String name, String detail) {
        evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(name)
                + ", {detail: " + JSONObject.quote(detail) + "}));", null);
    }
}
