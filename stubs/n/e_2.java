package n;

/**
 * Stand-in for the layout solver's widget: its vertical run, its parent, its anchors (F in the
 * order of c_2, y and A its top and bottom), its sizes, ratios and bias, and its top O as the
 * vertical run writes it back.
 */
public class e_2 {
    /** The horizontal run; only its size node and behaviour are read. */
    public o.m_2 d;
    public o.l e;
    public e_2 I;
    public final d_2[] F = new d_2[c_2.values().length];
    public final d_2 y;
    public final d_2 A;
    /** Dimension behaviour, horizontal then vertical. */
    public final int[] c0 = new int[2];
    /** Size mode: 2 a percent r of the parent, 3 a ratio L of the other run. */
    public int k;
    public int j;
    /** Ratio side: 0 multiplies by L, 1 and -1 divide by L. */
    public int M;
    public float L;
    public float r;
    /** Vertical bias; 0.5 centres. */
    public float T = 0.5F;
    /** Fixed size: the vertical size is g(). */
    public boolean a_2;
    /** Has a baseline, P below its top. */
    public boolean w;
    public int P;
    public int O;
    public String W;
    public int height;
    /** When set, the vertical run only stores its margins and its nodes are placed from outside. */
    public boolean placedOutside;

    public e_2() {
        for (c_2 type : c_2.values()) {
            F[type.ordinal()] = new d_2(this, type);
        }
        y = F[c_2.TOP.ordinal()];
        A = F[c_2.BOTTOM.ordinal()];
        e = new o.l(this);
    }

    public boolean o() {
        return placedOutside;
    }

    public int g() {
        return height;
    }

    /** The top's offset from the parent's top. */
    public int k() {
        return O - I.O;
    }

    public d_2 e(c_2 type) {
        return F[type.ordinal()];
    }
}
