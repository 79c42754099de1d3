package p2;

import sdk.ConsentDialogForm;

/**
 * Stand-in for the consent SDK's form factory: d provides the form's client, e the settings of
 * its WebView.
 */
public final class o_2 {
    public final e0_2 d;
    public final r_2 e;

    public o_2(ConsentDialogForm form) {
        d = new e0_2(new p_2(form));
        e = new r_2(form.application);
    }
}
