package h;

import p2.d_2;
import p2.e0_2;
import p2.l;

import sdk.ConsentDialogForm;

/**
 * Stand-in for the consent SDK's form build: e provides the form made from the component and the
 * content.
 */
public final class o2_2 {
    public final e0_2 e;

    public o2_2(d_2 component, l content) {
        e = new e0_2(new ConsentDialogForm(component.application, content));
    }
}
