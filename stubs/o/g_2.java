package o;

/** Stand-in for the layout solver's size node: a run's length, at most m where it is capped. */
public class g_2 extends f_2 {
    public int m;

    public g_2(m_2 run) {
        super(run);
    }
}
