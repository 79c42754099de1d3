package o;

/** Stand-in for the layout solver's baseline size node: from a run's top to its baseline. */
public class a extends g_2 {
    public a(m_2 run) {
        super(run);
    }
}
