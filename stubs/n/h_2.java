package n;

/**
 * Stand-in for the layout solver's helper widget: one the vertical run leaves unlinked when no
 * anchor is connected.
 */
public class h_2 extends e_2 {
}
