package o;

/**
 * Stand-in for the layout solver's run: a widget's start, end and size nodes along one
 * orientation, and the links between nodes.
 */
public abstract class m_2 implements d_2 {
    public int a;
    public n.e_2 b;
    public Object c;
    /** Dimension behaviour; 3 derives the size. */
    public int d;
    public final g_2 e = new g_2(this);
    public int f;
    public boolean g;
    public final f_2 h = new f_2(this);
    public final f_2 i = new f_2(this);
    public int j;

    public m_2(n.e_2 widget) {
        b = widget;
    }

    public abstract void d();

    public abstract void e();

    public abstract void f();

    public abstract boolean k();

    /** Links node to target: the node resolves at the target plus margin. */
    public static void b(f_2 node, f_2 target, int margin) {
        node.l.add(target);
        node.f = margin;
        target.k.add(node);
    }

    /** The node of the vertical run that the anchor's target stands for, or null. */
    public static f_2 h(n.d_2 anchor) {
        n.d_2 target = anchor.d;
        if (target == null) {
            return null;
        }
        l run = target.owner.e;
        switch (target.type) {
            case TOP:
                return run.h;
            case BOTTOM:
                return run.i;
            case BASELINE:
                return run.k;
            default:
                return null;
        }
    }

    /** Links node to target at multiple times the size node, which may be null. */
    public final void c(f_2 node, f_2 target, int multiple, g_2 size) {
        node.l.add(target);
        target.k.add(node);
        node.multiple = multiple;
        node.size = size;
        if (size != null) {
            size.k.add(node);
        }
    }

    /**
     * Places the start and end between the targets of the two anchors, at their margins, with the
     * widget's bias, once the targets and the size have resolved. Only the vertical run
     * (orientation 1) calls it, so the bias is the vertical one.
     */
    public final void l(n.d_2 startAnchor, n.d_2 endAnchor, int orientation) {
        f_2 startTarget = h(startAnchor);
        f_2 endTarget = h(endAnchor);
        if (startTarget.j && endTarget.j && e.j) {
            int startPosition = startTarget.g + startAnchor.b();
            int endPosition = endTarget.g - endAnchor.b();
            h.d((int) ((endPosition - startPosition - e.g) * b.T + (startPosition + 0.5F)));
            i.d(h.g + e.g);
        }
    }
}
