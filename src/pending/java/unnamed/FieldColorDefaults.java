/*
 * Builds text-field and border color sets inside composer replace groups. defaultTextFieldColors
 * starts from the set returned by cpf.a, takes one color from ppf.a, and inserts the four border
 * colors from defaultBorderColors. It then rebuilds the set through vig.c. BorderColors holds
 * those four colors, with equality, hashing and text over all of them.
 */
package unnamed;

import kotlin.ULong;

public final class FieldColorDefaults {
    public static hhm defaultTextFieldColors(androidx.compose.runtime.Composer composer) {
        // Start and end group calls bracket the body with a fixed key, and the composer needs them
        // balanced. A return between them would leave the group open.
        composer.startReplaceGroup(-1316254410);
        hhm textFieldColors = cpf.a(composer);
        BorderColors colors = defaultBorderColors(composer);
        long j1 = textFieldColors.a;
        long j2 = textFieldColors.b;
        long j3 = textFieldColors.c;
        long j4 = textFieldColors.d;
        long j5 = textFieldColors.e;
        long j6 = textFieldColors.f;
        // The seventh slot comes from ppf.a's g field, not from the base set's g.
        long j7 = ppf.a(composer).g;
        long j8 = textFieldColors.h;
        // Argument slots nine to twelve receive the border colors in focused, unfocused, disabled
        // and error order. The other sixteen slots copy the base set's fields unchanged.
        long focused = colors.focusedColor;
        long unfocused = colors.unfocusedColor;
        long disabled = colors.disabledColor;
        long error = colors.errorColor;
        long j9 = textFieldColors.x;
        long j10 = textFieldColors.y;
        long j11 = textFieldColors.z;
        long j12 = textFieldColors.A;
        long j13 = textFieldColors.B;
        long j14 = textFieldColors.C;
        long j15 = textFieldColors.D;
        long j16 = textFieldColors.E;
        // The rebuilt set replaces the base reference, so only the vig.c result is returned.
        textFieldColors = vig.c(j1, j2, j3, j4, j5, j6, j7, j8, focused, unfocused, disabled, error, j9, j10, j11, j12, j13, j14, j15, j16, composer, 8357632);
        composer.endReplaceGroup();
        return textFieldColors;
    }

    public static BorderColors defaultBorderColors(androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(-568711411);
        // Unfocused and disabled both read ppf.a(composer).h, so they hold the same color. Focused
        // uses a and error uses m.
        BorderColors borderColors = new BorderColors(ppf.a(composer).a, ppf.a(composer).h, ppf.a(composer).h, ppf.a(composer).m);
        composer.endReplaceGroup();
        return borderColors;
    }

    public static final class BorderColors {
        public final long focusedColor;
        public final long unfocusedColor;
        public final long disabledColor;
        public final long errorColor;

        public BorderColors(long j, long j2, long j3, long j4) {
            this.focusedColor = j;
            this.unfocusedColor = j2;
            this.disabledColor = j3;
            this.errorColor = j4;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BorderColors)) {
                return false;
            }
            BorderColors borderColors = (BorderColors) other;
            // Colors are compared through eg3.d in field order, and the comparison returns false
            // at the first mismatch.
            if (!eg3.d(this.focusedColor, borderColors.focusedColor)) {
                return false;
            }
            if (!eg3.d(this.unfocusedColor, borderColors.unfocusedColor)) {
                return false;
            }
            if (!eg3.d(this.disabledColor, borderColors.disabledColor)) {
                return false;
            }
            return eg3.d(this.errorColor, borderColors.errorColor);
        }

        @Override
        public final int hashCode() {
            int m = eg3.m;
            // Folds the colors with multiplier 31 in field order. It seeds with the focused
            // color's ULong hash times 31, and the error color's hash is added last.
            int result = yz.a(yz.a(ULong.a(this.focusedColor) * 31, 31, this.unfocusedColor), 31, this.disabledColor);
            return ULong.a(this.errorColor) + result;
        }

        @Override
        public final String toString() {
            // Each color is rendered through eg3.j.
            return "BorderColors(focusedColor=" + eg3.j(this.focusedColor) + ", unfocusedColor=" + eg3.j(this.unfocusedColor) + ", disabledColor=" + eg3.j(this.disabledColor) + ", errorColor=" + eg3.j(this.errorColor) + ")";
        }
    }
}
