/*
 * Four-argument composable lambda whose kind field picks one of two bodies. Kind 0 treats first as
 * a modifier and second as a checked-change callback, and draws an EditableField from the checked
 * boolean and two painter and string resources. Any other kind treats first as a list of
 * composable lambdas and composes the entry at the target index. Both bodies derive change bits
 * for their second argument the same way before choosing between drawing and composer.G.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContentLambda42 implements Function4 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda42(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean z = true;
        int i = this.kind;
        int i2 = 16;
        Object obj5 = this.first;
        Object obj6 = this.second;
        switch (i) {
            case 0: {
                Modifier modifier = (Modifier) obj5;
                Function1 onCheckedChange = (Function1) obj6;
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                boolean checked = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                scope.getClass();
                // When bits 48 are clear, the caller gave no change info for checked, so 32 is
                // ORed in if composer.b(checked) is true and 16 otherwise.
                if ((changed & 48) == 0) {
                    changed |= composer.b(checked) ? 32 : i2;
                }
                // The boolean is false only when changed & 145 equals 144. For example, changed
                // 144 gives false, while 145 or 160 give true.
                if (composer.r(changed & 1, (changed & 145) == 144 ? false : z)) {
                    // (changed << 15) & 3670016 moves bits 4 to 6 of changed, the slot filled
                    // above, up to bits 19 to 21. For example, 32 becomes 1048576.
                    ButtonComponents2.EditableField(modifier, ImageResources.painterResource(2131231728, 6, composer), ImageResources.painterResource(2131231727, 6, composer), StringResolver.resolve(composer, 2132018390), StringResolver.resolve(composer, 2132018426), false, checked, 0L, onCheckedChange, composer, (changed << 15) & 3670016, 160);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) obj5;
                State selectedIndex = (MutableState) obj6;
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                int target = (Integer) obj2;
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                scope.getClass();
                // Same derivation as kind 0, but for the integer target through composer.e.
                if ((changed & 48) == 0) {
                    changed |= composer.e(target) ? 32 : i2;
                }
                // The list is indexed by target. An index outside the
                // list throws IndexOutOfBoundsException.
                if (composer.r(changed & 1, (changed & 145) != 144)) {
                    ((Function2) list.get(target)).invoke(composer, 0);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
