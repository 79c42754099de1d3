package p2;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the consent SDK's WebViewClient of a form: a finished page tells the form's client
 * that the form has loaded, and a link on the page (its only one is Close) closes the form.
 */
public final class m_2 extends WebViewClient {
    public final n_2 formView;

    public m_2(n_2 formView) {
        this.formView = formView;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        formView.client.onPageLoaded();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        formView.client.dismiss();
        return true;
    }
}
