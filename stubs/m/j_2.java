package m;

/**
 * Stand-in for the layout solver's run-state lookup: states are numbered from 1 and read as their
 * place counted from 0, so state 4 (both anchors connected) reads 3.
 */
public class j_2 {
    public static int b(int state) {
        return state - 1;
    }
}
