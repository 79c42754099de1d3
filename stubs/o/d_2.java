package o;

/** Stand-in for the layout solver's dependency: anything updated when a node it waits on moves. */
public interface d_2 {
    void a(d_2 dependency);
}
