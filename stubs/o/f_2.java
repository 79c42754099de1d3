package o;

import java.util.ArrayList;

/**
 * Stand-in for the layout solver's node: one position of a run. Once all its targets have
 * resolved it resolves itself at its first target plus its margin, or, with b set, leaves the
 * placing to its run a.
 */
public class f_2 implements d_2 {
    /** The run this node belongs to. */
    public m_2 a;
    /** Set when the run places this node instead of the node itself. */
    public boolean b;
    /** Ready: all targets have resolved. */
    public boolean c;
    public int e;
    public int f;
    public int g;
    public boolean j;
    public ArrayList<d_2> k = new ArrayList<>();
    public ArrayList<f_2> l = new ArrayList<>();
    /** Set by m_2.c(): the margin grows by multiple times the value of the size node. */
    int multiple;
    g_2 size;

    public f_2(m_2 run) {
        a = run;
    }

    @Override
    public void a(d_2 dependency) {
        for (f_2 target : l) {
            if (!target.j) {
                return;
            }
        }
        if (size != null && !size.j) {
            return;
        }
        c = true;
        if (b) {
            a.a(this);
            return;
        }
        if (l.size() > 0) {
            d(l.get(0).g + f + (size != null ? multiple * size.g : 0));
        }
    }

    public final void b(d_2 dependency) {
        k.add(dependency);
    }

    /** Drops the links and flags; the value and the resolved flag stay. */
    public final void c() {
        k.clear();
        l.clear();
        b = false;
        c = false;
        size = null;
    }

    /** A resolved node keeps its value until its resolved flag is dropped. */
    public final void d(int value) {
        if (j) {
            return;
        }
        g = value;
        j = true;
        for (d_2 dependent : k) {
            dependent.a(this);
        }
    }
}
