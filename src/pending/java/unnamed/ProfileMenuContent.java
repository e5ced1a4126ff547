/*
 * Emits a set of labeled icon rows, each wired to the same onClick callback through its own
 * click-action object. With showHeader set, it shows an optional feature-gated row, two fixed
 * rows, an optional footer row and a last row; without it, only one row. Each click action is
 * rebuilt when M reports true for onClick or y returns the sentinel, and otherwise is reused from
 * y. For example, showHeader true, the feature off and showFooter true give four rows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileMenuContent implements Function2 {
    public final boolean showHeader;
    public final BaseContext model;
    public final UserContext data;
    public final Function1 onClick;
    public final boolean showFooter;

    public ProfileMenuContent(boolean showHeader, BaseContext model, UserContext data, Function1 onClick, boolean showFooter) {
        this.showHeader = showHeader;
        this.model = model;
        this.data = data;
        this.onClick = onClick;
        this.showFooter = showFooter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        androidx.compose.runtime.a var4 = (androidx.compose.runtime.a) obj;
        int $changed = (Integer) obj2;
        // Rows are emitted only when r returns true; otherwise only G runs. The second flag is
        // false when the low two bits of $changed are 2.
        if (var4.r($changed & 1, ($changed & 0x3) != 2)) {
            final boolean showHeader = this.showHeader;
            final Function1 onClick = this.onClick;
            if (showHeader) {
                // Each branch, even an empty one, opens with N and its own integer key and closes
                // with H. Keep these pairs matched when adding or removing rows.
                var4.N(1733322359);
                // The gated row appears only when FeatureFlags.PROFILE is enabled for both the
                // model and the user data.
                if (FeatureFlags.PROFILE.isEnabled(this.model, this.data)) {
                    var4.N(1733367681);
                    Integer var8 = 2131232112;
                    boolean var10 = var4.M(onClick);
                    Object var12 = var4.y();
                    // The action is rebuilt when M reports true for onClick or y returns the
                    // sentinel, then stored through s. Otherwise the earlier GatedEntryClick is
                    // reused.
                    if (var10 || var12 == androidx.compose.runtime.a.a_2.a) {
                        var12 = new GatedEntryClick(onClick);
                        var4.s(var12);
                    }
                    // The trailing 0 and 4 are the same for every row; only the two ids and the
                    // click action differ.
                    ButtonComponents.LabeledIconRow(2132018419, var8, null, (Function0) var12, var4, 0, 4);
                    var4.H();
                } else {
                    var4.N(1733590633);
                    var4.H();
                }

                Integer var16 = 2131231372;
                boolean var18 = var4.M(onClick);
                Object var17 = var4.y();
                if (var18 || var17 == androidx.compose.runtime.a.a_2.a) {
                    var17 = new FirstEntryClick(onClick);
                    var4.s(var17);
                }
                ButtonComponents.LabeledIconRow(2132019101, var16, null, (Function0) var17, var4, 0, 4);

                Integer var25 = 2131231408;
                boolean var27 = var4.M(onClick);
                Object var34 = var4.y();
                if (var27 || var34 == androidx.compose.runtime.a.a_2.a) {
                    var34 = new SecondEntryClick(onClick);
                    var4.s(var34);
                }
                ButtonComponents.LabeledIconRow(2132017974, var25, null, (Function0) var34, var4, 0, 4);

                // The footer row sits inside the header branch, so showFooter has no effect when
                // showHeader is false.
                if (this.showFooter) {
                    var4.N(1734033902);
                    Integer var40 = 2131232104;
                    boolean var1 = var4.M(onClick);
                    Object var44 = var4.y();
                    if (var1 || var44 == androidx.compose.runtime.a.a_2.a) {
                        var44 = new DeferredAction13(onClick, 2);
                        var4.s(var44);
                    }
                    ButtonComponents.LabeledIconRow(2132018172, var40, null, (Function0) var44, var4, 0, 4);
                    var4.H();
                } else {
                    var4.N(1734244361);
                    var4.H();
                }

                Integer var56 = 2131231359;
                boolean var58 = var4.M(onClick);
                Object var64 = var4.y();
                if (var58 || var64 == androidx.compose.runtime.a.a_2.a) {
                    var64 = new IndexedClickAction(onClick, 3);
                    var4.s(var64);
                }
                ButtonComponents.LabeledIconRow(2132018367, var56, null, (Function0) var64, var4, 0, 4);
                // This H closes the group that N with key 1733322359 opened at the start of the
                // header branch.
                var4.H();
            } else {
                // Without the header, a single row with its own ids and a MultiModeLambda2 action
                // replaces all the others.
                var4.N(1734459253);
                Integer var78 = 2131232178;
                boolean var81 = var4.M(onClick);
                Object var89 = var4.y();
                if (var81 || var89 == androidx.compose.runtime.a.a_2.a) {
                    var89 = new MultiModeLambda2(onClick, 1);
                    var4.s(var89);
                }
                ButtonComponents.LabeledIconRow(2132019792, var78, null, (Function0) var89, var4, 0, 4);
                var4.H();
            }

        } else {
            var4.G();
        }

        return unit;
    }
}
