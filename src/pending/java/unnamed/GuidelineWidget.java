/*
 * Models a guideline in a constraint layout: a single anchor, chosen by orientation, placed at a
 * fixed offset from the parent's begin, a fixed offset from its end, or a fraction of its end.
 * setOrientation switches the anchor between J for orientation 1 and K for orientation 0, and
 * repoints the S list and every R slot at it. b adds this guideline's rows to the linear system,
 * and Q copies the solved position back into a0 or b0. setAnchorIndex fixes the anchor's value and
 * sets dirty so that the next b pins it directly.
 */
package unnamed;

import java.util.ArrayList;

public final class GuidelineWidget extends yt4 {
    public boolean dirty;
    /**
     * -1 marks percent, begin and end as unset; b uses the first one set, in the order begin, end,
     * percent.
     */
    public float guidePercent = -1.0F;
    public int guideBegin = -1;
    public int guideEnd = -1;
    /**
     * Starts as K to match the default orientation 0.
     */
    public it4 anchor = this.K;
    public int orientation = 0;

    /**
     * S is reduced to the single current anchor and every slot of R points at it.
     */
    public GuidelineWidget() {
        this.S.clear();
        this.S.add(this.anchor);
        int length = this.R.length;
        for (int i = 0; i < length; i++) {
            this.R[i] = this.anchor;
        }
    }

    /**
     * A and B both report dirty, that is, whether a value set through setAnchorIndex is still
     * waiting to be used by b.
     */
    @Override
    public final boolean A() {
        return this.dirty;
    }

    @Override
    public final boolean B() {
        return this.dirty;
    }

    @Override
    public final void Q(tfc linearSystem, boolean optimize) {
        if (this.V == null) {
            return;
        }
        // For orientation 1 the solved value goes to a0 and the parent's k() to L; otherwise it
        // goes to b0 and the parent's q() to O, with the other pair zeroed.
        int value = tfc.n(this.anchor);
        if (this.orientation == 1) {
            this.a0 = value;
            this.b0 = 0;
            L(this.V.k());
            O(0);
            return;
        }
        this.a0 = 0;
        this.b0 = value;
        O(this.V.q());
        L(0);
    }

    public final void setAnchorIndex(int index) {
        this.anchor.l(index);
        this.dirty = true;
    }

    public final void setOrientation(int orientation) {
        // An unchanged orientation returns early so the anchor lists are not rebuilt.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        ArrayList<it4> anchors = this.S;
        anchors.clear();
        if (this.orientation == 1) {
            this.anchor = this.J;
        } else {
            this.anchor = this.K;
        }
        anchors.add(this.anchor);
        int length = this.R.length;
        for (int i = 0; i < length; i++) {
            this.R[i] = this.anchor;
        }
    }

    @Override
    public final void b(tfc linearSystem, boolean optimize) {
        zt4 parent = (zt4) this.V;
        if (parent == null) {
            return;
        }
        // Begin and end default to the parent's LEFT and RIGHT anchors with wrap checked on U[0],
        // and are switched to TOP and BOTTOM with U[1] when orientation is 0.
        it4 begin = parent.i(it4.a.LEFT);
        it4 end = parent.i(it4.a.RIGHT);
        yt4 owner = this.V;
        yt4.a wrapContent = yt4.a.WRAP_CONTENT;
        boolean parentWraps = owner != null && owner.U[0] == wrapContent;
        if (this.orientation == 0) {
            begin = parent.i(it4.a.TOP);
            end = parent.i(it4.a.BOTTOM);
            yt4 owner2 = this.V;
            parentWraps = owner2 != null && owner2.U[1] == wrapContent;
        }
        // A fixed value from setAnchorIndex is pinned as a constant; only the f rows that keep a
        // wrapping parent around the guide are added, and dirty is cleared so later passes use the
        // offset rules.
        if (this.dirty && this.anchor.c) {
            cil guideVar = linearSystem.k(this.anchor);
            linearSystem.d(guideVar, this.anchor.d());
            if (this.guideBegin != -1) {
                if (parentWraps) {
                    linearSystem.f(linearSystem.k(end), guideVar, 0, 5);
                }
            } else if (this.guideEnd != -1 && parentWraps) {
                cil endVar = linearSystem.k(end);
                linearSystem.f(guideVar, linearSystem.k(begin), 0, 5);
                linearSystem.f(endVar, guideVar, 0, 5);
            }
            this.dirty = false;
            return;
        }
        if (this.guideBegin != -1) {
            cil guideVar = linearSystem.k(this.anchor);
            cil beginVar = linearSystem.k(begin);
            // The guide equals begin plus guideBegin, e.g. begin 0 and guideBegin 24 give 24; a
            // wrapping parent also gets an f row tying end to the guide.
            linearSystem.e(guideVar, beginVar, this.guideBegin, 8);
            if (parentWraps) {
                linearSystem.f(linearSystem.k(end), guideVar, 0, 5);
                return;
            }
            return;
        }
        if (this.guideEnd != -1) {
            cil guideVar = linearSystem.k(this.anchor);
            cil endVar = linearSystem.k(end);
            // The negated offset puts the guide guideEnd before the end anchor, e.g. end 300 and
            // guideEnd 40 give 260.
            linearSystem.e(guideVar, endVar, -this.guideEnd, 8);
            if (parentWraps) {
                linearSystem.f(guideVar, linearSystem.k(begin), 0, 5);
                linearSystem.f(endVar, guideVar, 0, 5);
                return;
            }
            return;
        }
        // With no begin, end or percent set, no rows are added.
        if (this.guidePercent == -1.0F) {
            return;
        }
        cil guideVar = linearSystem.k(this.anchor);
        cil endVar = linearSystem.k(end);
        float percent = this.guidePercent;
        bk0 row = linearSystem.l();
        // The row holds guide with -1 and end with percent, so setting it to zero gives guide =
        // percent × end; with 0.25 and an end of 400, the guide lands at 100.
        row.d.k(guideVar, -1.0F);
        row.d.k(endVar, percent);
        linearSystem.c(row);
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final it4 i(it4.a fromType) {
        // Returns the anchor only for ordinals 1 and 3 when orientation is 1, and for 2 and 4 when
        // it is 0; every other request yields null.
        switch (fromType.ordinal()) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                return null;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                return null;
            default:
                return null;
        }
    }
}
