/*
 * JUnit tests that link n.e_2 objects to a parent through fields and set sizes, margins, ratios
 * and biases. They give the parent's e values through d(int), then check the resulting g values
 * and O against worked numbers.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VerticalRunTest {

    @Test
    public void fixedHeightChildFollowsParentTop() {
        n.e_2 parent = new n.e_2();
        n.e_2 child = new n.e_2();
        child.I = parent;
        child.a_2 = true;
        child.height = 100;
        child.y.d = parent.y;
        child.y.margin = 10;

        child.e.d();
        parent.e.h.d(0);
        parent.e.e.d(400);
        child.e.e();

        // Expected start is the parent's top of 0 plus the margin of 10, and the end is that start
        // plus the fixed height of 100: 10 and 110.
        assertEquals(10, child.e.h.g);
        assertEquals(110, child.e.i.g);
        assertEquals(10, child.O);
    }

    @Test
    public void derivesHeightsAndPlacesBetweenTargets() {
        n.e_2 parent = new n.e_2();

        // A quarter of the parent's height.
        n.e_2 percent = new n.e_2();
        percent.I = parent;
        percent.c0[1] = 3;
        percent.k = 2;
        percent.r = 0.25F;
        percent.e.d();

        // 1.5 times the other run's size: 301.5 rounds half up to 302.
        n.e_2 ratio = new n.e_2();
        ratio.d = new l(ratio);
        ratio.c0[1] = 3;
        ratio.k = 3;
        ratio.L = 1.5F;
        ratio.e.d();

        // Height 100 between the parent's top and bottom at bias 0.3.
        n.e_2 biased = new n.e_2();
        biased.a_2 = true;
        biased.height = 100;
        biased.T = 0.3F;
        biased.y.d = parent.y;
        biased.A.d = parent.A;
        biased.e.d();

        parent.e.h.d(0);
        parent.e.i.d(400);
        parent.e.e.d(400);
        ratio.d.e.d(201);

        // 0.25 of the parent's 400 gives 100.
        assertEquals(100, percent.e.e.g);
        assertEquals(302, ratio.e.e.g);
        // Within 0 to 400, a height of 100 leaves 300; times 0.3 that gives a start of 90 and an
        // end of 90 + 100 = 190.
        assertEquals(90, biased.e.h.g);
        assertEquals(190, biased.e.i.g);

        // With a == 1 the span of 400 between the targets is capped at 250.
        n.e_2 capped = new n.e_2();
        capped.j = 1;
        l run = capped.e;
        run.d = 3;
        run.a = 1;
        run.e.m = 250;
        m_2.b(run.h, parent.e.h, 0);
        m_2.b(run.i, parent.e.i, 0);
        run.h.c = true;
        run.i.c = true;
        run.a(null);

        assertEquals(250, run.e.g);
    }
}
