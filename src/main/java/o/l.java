/*
 * Computes one widget's vertical placement from its constraints through three nodes: start h, end
 * i and the baseline node k, plus the height node e. d() reads the vertical behaviour d from the
 * widget's c0[1]. If the height is already known, it places the nodes from the anchors straight
 * away; otherwise it registers the run and its nodes as dependents of anchor nodes, the parent run
 * or the horizontal run's dimension. a(...) derives the height from a percent, a ratio or the gap
 * between targets, then places start and end using the widget's bias. e() copies the resolved
 * start into the widget. f() and m() clear the nodes.
 */
package o;

import java.util.ArrayList;

/** Vertical run: resolves the top, bottom, baseline and height of a widget. */
public final class l extends m_2 {
    /**
     * d() places k relative to a baseline anchor or offsets it from start by the widget's P.
     */
    public final f_2 k = new f_2(this);
    /**
     * Created in d() only when the widget's w flag is set, and passed to c(...) when k or start is
     * chained; it stays null otherwise.
     */
    public a l = null;

    public l(n.e_2 widget) {
        super(widget);
        h.e = 6;
        i.e = 7;
        k.e = 8;
        f = 1;
    }

    /**
     * Stops early whenever the height node is still unresolved, because start and end cannot be
     * placed without it.
     */
    @Override
    public final void a(d_2 dependency) {
        // When m.j_2.b(j) returns 3, the ratio and bias path is skipped and l(...) is called with
        // the widget's y and A anchors instead.
        if (m.j_2.b(j) != 3) {
            g_2 dimension = e;
            // Height is derived here only when the height node is marked c, is not yet resolved
            // (j) and d is 3.
            if (dimension.c && !dimension.j && d == 3) {
                n.e_2 widget = this.b;
                int ratioMode = widget.k;
                int value;
                float scaled;
                // The widget's k picks the source: 2 scales the parent's resolved height by r, 3
                // uses the other run's resolved size with ratio L, and any other value derives
                // nothing.
                if (ratioMode != 2) {
                    if (ratioMode == 3) {
                        f_2 otherDimension = widget.d.e;
                        if (otherDimension.j) {
                            int ratioSide = widget.M;
                            if (ratioSide != -1) {
                                // M of 0 gives otherSize * L, while M of 1 or -1 gives otherSize /
                                // L, rounded by adding 0.5 and truncating. For example size 200
                                // with L 2.0 gives 400 for M 0 and 100 for M 1. Any other M gives
                                // 0.
                                if (ratioSide == 0) {
                                    scaled = otherDimension.g * widget.L;
                                    value = (int) (scaled + 0.5F);
                                } else if (ratioSide != 1) {
                                    value = 0;
                                } else {
                                    scaled = otherDimension.g / widget.L;
                                    value = (int) (scaled + 0.5F);
                                }
                            } else {
                                scaled = otherDimension.g / widget.L;
                                value = (int) (scaled + 0.5F);
                            }
                            dimension.d(value);
                        }
                    }
                } else {
                    n.e_2 parent = widget.I;
                    if (parent != null) {
                        f_2 parentDimension = parent.e.e;
                        if (parentDimension.j) {
                            float percent = widget.r;
                            // For example, a parent height of 300 and r of 0.5 give 150.5, which
                            // truncates to 150.
                            scaled = parentDimension.g * percent;
                            value = (int) (scaled + 0.5F);
                            dimension.d(value);
                        }
                    }
                }
            }
            f_2 start = this.h;
            if (start.c) {
                f_2 end = this.i;
                if (end.c) {
                    // With start, end and height all resolved, nothing is left to compute.
                    if (start.j && end.j && dimension.j) {
                        return;
                    }
                    boolean dimensionResolved = dimension.j;
                    ArrayList startTargets = start.l;
                    ArrayList endTargets = end.l;
                    // When d is 3, the widget's j is 0 and o() is false, the height is the gap
                    // between the first start and end targets plus their offsets. Both target
                    // lists must be non-empty, since get(0) is read directly. Example: target 10
                    // with offset 5 and target 110 with offset -5 give start 15, end 105 and
                    // height 90.
                    if (!dimensionResolved && d == 3) {
                        n.e_2 widget = this.b;
                        if (widget.j == 0 && !widget.o()) {
                            f_2 startTarget = (f_2) startTargets.get(0);
                            f_2 endTarget = (f_2) endTargets.get(0);
                            int startValue = startTarget.g + start.f;
                            int endValue = endTarget.g + end.f;
                            start.d(startValue);
                            end.d(endValue);
                            dimension.d(endValue - startValue);
                            return;
                        }
                    }
                    // With a equal to 1, the height is the available gap capped at the height
                    // node's m; a gap of 90 with m 60 gives 60, and a gap of 40 gives 40.
                    if (!dimension.j && d == 3 && a == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                        f_2 startTarget = (f_2) startTargets.get(0);
                        f_2 endTarget = (f_2) endTargets.get(0);
                        int startValue = startTarget.g + start.f;
                        int available = endTarget.g + end.f - startValue;
                        int maxValue = dimension.m;
                        if (available < maxValue) {
                            dimension.d(available);
                        } else {
                            dimension.d(maxValue);
                        }
                    }
                    if (!dimension.j) {
                        return;
                    }
                    if (startTargets.size() > 0 && endTargets.size() > 0) {
                        f_2 startTarget = (f_2) startTargets.get(0);
                        f_2 endTarget = (f_2) endTargets.get(0);
                        int startPosition = startTarget.g;
                        int startWithMargin = start.f + startPosition;
                        int endPosition = endTarget.g;
                        int endWithMargin = end.f + endPosition;
                        float bias = this.b.T;
                        // Both sides on the same target: center without margins
                        if (startTarget == endTarget) {
                            bias = 0.5F;
                        } else {
                            startPosition = startWithMargin;
                            endPosition = endWithMargin;
                        }
                        // Start is placed at startPosition plus bias times the free space, rounded
                        // by adding 0.5. For positions 0 and 100, height 20 and bias 0.5, (100 - 0
                        // - 20) * 0.5 + 0.5 = 40.5, so start is 40 and end is 60.
                        start.d((int) ((endPosition - startPosition - dimension.g) * bias + (startPosition + 0.5F)));
                        end.d(start.g + dimension.g);
                    }
                }
            }
            return;
        }
        n.e_2 widget = this.b;
        l(widget.y, widget.A, 1);
    }

    /**
     * Sets a fixed height straight away when a_2 is true. It then places nodes directly if the
     * height is known, or registers the dependencies they need otherwise.
     */
    @Override
    public final void d() {
        n.e_2 widget = this.b;
        boolean fixedSize = widget.a_2;
        g_2 dimension = e;
        if (fixedSize) {
            dimension.d(widget.g());
        }
        boolean resolved = dimension.j;
        f_2 end = this.i;
        f_2 start = this.h;
        if (!resolved) {
            n.e_2 current = this.b;
            // d is refreshed from c0[1] only while the height is unresolved; a resolved run keeps
            // its earlier d.
            d = current.c0[1];
            if (current.w) {
                l = new a(this);
            }
            int behavior = d;
            // For d 4 under a parent whose c0[1] is 1, the height is the parent's g() minus the
            // b() values of anchors y and A. For parent 500 with 20 and 30, that gives 450, and
            // start and end are offset from the parent run's nodes by 20 and -30.
            if (behavior != 3) {
                if (behavior == 4) {
                    n.e_2 parent = this.b.I;
                    if (parent != null && parent.c0[1] == 1) {
                        int length = parent.g() - this.b.y.b() - this.b.A.b();
                        m_2 parentRun = parent.e;
                        m_2.b(start, parentRun.h, this.b.y.b());
                        m_2.b(end, parentRun.i, -this.b.A.b());
                        dimension.d(length);
                        return;
                    }
                }
                // d of 1 takes the widget's own g() as the height; d of 3 leaves it unresolved
                // here.
                if (behavior == 1) {
                    dimension.d(this.b.g());
                }
            }
        } else if (d == 4) {
            n.e_2 current = this.b;
            n.e_2 parent = current.I;
            if (parent != null && parent.c0[1] == 1) {
                m_2 parentRun = parent.e;
                m_2.b(start, parentRun.h, current.y.b());
                m_2.b(end, parentRun.i, -this.b.A.b());
                return;
            }
        }
        boolean resolvedNow = dimension.j;
        f_2 baseline = k;
        if (resolvedNow) {
            n.e_2 current = this.b;
            // With a known height and a_2 set, anchors are tried in this order: both F[2] and
            // F[3], only F[2], only F[3], F[4], then the parent.
            if (current.a_2) {
                n.d_2[] anchors = current.F;
                n.d_2 topAnchor = anchors[2];
                n.d_2 topTarget = topAnchor.d;
                n.e_2 owner;
                // With both anchors and o() true, only offsets are stored. Otherwise each side
                // links to its anchor's node when m_2.h returns one, and both nodes are flagged b.
                if (topTarget != null && anchors[3].d != null) {
                    if (current.o()) {
                        start.f = this.b.F[2].b();
                        end.f = -this.b.F[3].b();
                    } else {
                        f_2 topNode = m_2.h(this.b.F[2]);
                        if (topNode != null) {
                            m_2.b(start, topNode, this.b.F[2].b());
                        }
                        f_2 bottomNode = m_2.h(this.b.F[3]);
                        if (bottomNode != null) {
                            m_2.b(end, bottomNode, -this.b.F[3].b());
                        }
                        start.b = true;
                        end.b = true;
                    }
                    owner = this.b;
                    if (!owner.w) {
                        return;
                    }
                } else if (topTarget != null) {
                    f_2 topNode = m_2.h(topAnchor);
                    if (topNode == null) {
                        return;
                    }
                    m_2.b(start, topNode, this.b.F[2].b());
                    // With only the top anchor, end follows start by the height g; the bottom-only
                    // case mirrors this, with start placed one height before end.
                    m_2.b(end, start, dimension.g);
                    owner = this.b;
                    if (!owner.w) {
                        return;
                    }
                } else {
                    n.d_2 bottomAnchor = anchors[3];
                    if (bottomAnchor.d != null) {
                        f_2 bottomNode = m_2.h(bottomAnchor);
                        if (bottomNode != null) {
                            m_2.b(end, bottomNode, -this.b.F[3].b());
                            m_2.b(start, end, -dimension.g);
                        }
                        owner = this.b;
                        if (!owner.w) {
                            return;
                        }
                    } else {
                        n.d_2 baselineAnchor = anchors[4];
                        if (baselineAnchor.d != null) {
                            f_2 baselineNode = m_2.h(baselineAnchor);
                            if (baselineNode != null) {
                                // With the baseline anchor, start sits P before the baseline node
                                // and end one height after start. This path returns without
                                // reaching the shared baseline link below.
                                m_2.b(baseline, baselineNode, 0);
                                m_2.b(start, baseline, -this.b.P);
                                m_2.b(end, start, dimension.g);
                            }
                            return;
                        }
                        // With no anchors, an n.h_2 widget, a widget with no parent or one with a
                        // CENTER target is left alone; any other widget follows the parent run's
                        // start at offset k().
                        if (current instanceof n.h_2 || current.I == null || current.e(n.c_2.CENTER).d != null) {
                            return;
                        }
                        n.e_2 thisWidget = this.b;
                        m_2.b(start, thisWidget.I.e.h, thisWidget.k());
                        m_2.b(end, start, dimension.g);
                        owner = this.b;
                        if (!owner.w) {
                            return;
                        }
                    }
                }
                // Paths that reach here have w set; the baseline node is placed P after start.
                m_2.b(baseline, start, owner.P);
                return;
            }
        }
        // targets collects the nodes the height depends on. If it is still empty at the end, the
        // height node is marked c.
        ArrayList targets = dimension.l;
        collect: {
            // An unresolved height with d 3 depends on the parent run's dimension when k is 2, or
            // on run d's dimension when k is 3, o() is false and j is not 3. The link is recorded
            // in both lists, and start and end become dependents of the height. Otherwise the run
            // registers itself on the height node.
            if (!resolvedNow && d == 3) {
                n.e_2 current = this.b;
                int ratioMode = current.k;
                m_2 sourceRun;
                if (ratioMode != 2) {
                    if (ratioMode != 3 || current.o()) {
                        break collect;
                    }
                    n.e_2 inner = this.b;
                    if (inner.j == 3) {
                        break collect;
                    }
                    sourceRun = inner.d;
                } else {
                    n.e_2 parent = current.I;
                    if (parent == null) {
                        break collect;
                    }
                    sourceRun = parent.e;
                }
                f_2 sourceDimension = sourceRun.e;
                targets.add(sourceDimension);
                sourceDimension.k.add(dimension);
                dimension.b = true;
                ArrayList dependents = dimension.k;
                dependents.add(start);
                dependents.add(end);
            } else {
                dimension.b(this);
            }
        }
        n.e_2 runWidget = this.b;
        n.d_2[] anchors = runWidget.F;
        n.d_2 topAnchor = anchors[2];
        n.d_2 topTarget = topAnchor.d;
        // With at most one of top and bottom anchored, start and end are chained from whichever
        // anchor exists, using c(...) with a direction of 1 or -1 and the height or l node.
        if (topTarget == null || anchors[3].d == null) {
            m_2 horizontalRun;
            if (topTarget != null) {
                f_2 topNode = m_2.h(topAnchor);
                if (topNode != null) {
                    m_2.b(start, topNode, this.b.F[2].b());
                    c(end, start, 1, dimension);
                    if (this.b.w) {
                        c(baseline, start, 1, l);
                    }
                    // For d 3 with a ratio L above 0, and the horizontal run also at d 3, the
                    // height also depends on that run's dimension, and its a is set to this run.
                    if (d == 3) {
                        n.e_2 current = this.b;
                        if (current.L > 0.0F) {
                            horizontalRun = current.d;
                            if (horizontalRun.d == 3) {
                                horizontalRun.e.k.add(dimension);
                                targets.add(this.b.d.e);
                                dimension.a = this;
                            }
                        }
                    }
                }
            } else {
                n.d_2 bottomAnchor = anchors[3];
                if (bottomAnchor.d != null) {
                    f_2 bottomNode = m_2.h(bottomAnchor);
                    if (bottomNode != null) {
                        m_2.b(end, bottomNode, -this.b.F[3].b());
                        c(start, end, -1, dimension);
                        if (this.b.w) {
                            c(baseline, start, 1, l);
                        }
                    }
                } else {
                    n.d_2 baselineAnchor = anchors[4];
                    if (baselineAnchor.d != null) {
                        f_2 baselineNode = m_2.h(baselineAnchor);
                        if (baselineNode != null) {
                            m_2.b(baseline, baselineNode, 0);
                            c(start, baseline, -1, l);
                            c(end, start, 1, dimension);
                        }
                    } else if (!(runWidget instanceof n.h_2)) {
                        n.e_2 parent = runWidget.I;
                        if (parent != null) {
                            m_2.b(start, parent.e.h, runWidget.k());
                            c(end, start, 1, dimension);
                            if (this.b.w) {
                                c(baseline, start, 1, l);
                            }
                            if (d == 3) {
                                n.e_2 current = this.b;
                                if (current.L > 0.0F) {
                                    horizontalRun = current.d;
                                    if (horizontalRun.d == 3) {
                                        horizontalRun.e.k.add(dimension);
                                        targets.add(this.b.d.e);
                                        dimension.a = this;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With both anchors, o() true stores offsets only; otherwise both anchor nodes
            // register this run and j becomes 4.
            if (runWidget.o()) {
                start.f = this.b.F[2].b();
                end.f = -this.b.F[3].b();
            } else {
                f_2 topNode = m_2.h(this.b.F[2]);
                f_2 bottomNode = m_2.h(this.b.F[3]);
                topNode.b(this);
                bottomNode.b(this);
                j = 4;
            }
            if (this.b.w) {
                c(baseline, start, 1, l);
            }
        }
        if (targets.size() == 0) {
            dimension.c = true;
        }
    }

    /**
     * Copies the resolved start value into the widget's O; nothing is written while start is
     * unresolved.
     */
    @Override
    public final void e() {
        f_2 start = this.h;
        if (start.j) {
            b.O = start.g;
        }
    }

    /**
     * Clears c, resets g and calls c() on start, end, baseline and height.
     */
    @Override
    public final void f() {
        c = null;
        h.c();
        i.c();
        k.c();
        e.c();
        g = false;
    }

    /**
     * Returns false only when d is 3 and the widget's k is not 0.
     */
    @Override
    public final boolean k() {
        if (d == 3) {
            return b.k == 0;
        }
        return true;
    }

    /**
     * Unlike f(), this sets j false on all four nodes, calls c() on the height node's j only
     * through that flag, and leaves c as it is.
     */
    public final void m() {
        g = false;
        f_2 start = this.h;
        start.c();
        start.j = false;
        f_2 end = this.i;
        end.c();
        end.j = false;
        f_2 baseline = k;
        baseline.c();
        baseline.j = false;
        e.j = false;
    }

    /**
     * Labels the run with the widget's W.
     */
    @Override
    public final String toString() {
        return "VerticalRun " + b.W;
    }
}
