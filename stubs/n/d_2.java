package n;

/** Stand-in for the layout solver's anchor: a widget's side, the anchor it targets, its margin. */
public class d_2 {
    public final e_2 owner;
    public final c_2 type;
    /** The anchor this one is connected to, or null. */
    public d_2 d;
    public int margin;

    public d_2(e_2 owner, c_2 type) {
        this.owner = owner;
        this.type = type;
    }

    public int b() {
        return margin;
    }
}
