package n;

/** Stand-in for the layout solver's anchor types, in the order of a widget's anchor array F. */
public enum c_2 {
    LEFT, RIGHT, TOP, BOTTOM, BASELINE, CENTER
}
