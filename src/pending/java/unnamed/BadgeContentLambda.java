/*
 * A two-argument composable lambda whose body id selects. Id 0 shows badge details for the
 * captured BadgeObject and Navigator. Any other id shows label text for the captured Modifier and
 * String. The first call argument is the composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.badge.BadgeObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeContentLambda implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;

    public BadgeContentLambda(Object first, int unusedFlags, int id, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.id;

        Object first;
        Object second;
        switch (kind) {
            case 0:
                first = this.first;
                second = this.second;
                BadgeObject badge = (BadgeObject) first;
                Navigator navigator = (Navigator) second;
                // The second call argument, an Integer, is only null-checked below. The callee
                // gets updateChangedFlags(9) in its place.
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                BadgeDetailsKt.showBadgeDetails(badge, navigator, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.a;

            default:
                first = this.first;
                second = this.second;
                Modifier modifier = (Modifier) first;
                String label = (String) second;
                androidx.compose.runtime.a labelComposer = (androidx.compose.runtime.a) p1;
                ((Integer) p2).getClass();
                // This branch passes its flags first, then the modifier, the composer and the
                // label text.
                OverlayComposables.ShowLabelText(RecomposeScopeImplKt.updateChangedFlags(1), modifier, labelComposer, label);
                return Unit.a;
        }
    }
}
