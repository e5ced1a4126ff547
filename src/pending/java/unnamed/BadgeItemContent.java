/*
 * Composable list-item content for one badge: from the item index it picks the badge's image URL,
 * name and unlock date and renders PassportRegionsScreen.PassportCard with a callback. That
 * callback is a BadgeNavigateLambda built from the navigator, the badge list and the index. It is
 * rebuilt only when the change checks over those inputs say so; otherwise the previously stored
 * object is reused.
 */
package unnamed;

import com.jalrilia.badge.BadgeObject;
import com.jalrilia.badge.ImagesBadge;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class BadgeItemContent implements Function4 {
    public final List badges;
    public final ScreenNavigator navigator;

    public BadgeItemContent(List list, ScreenNavigator navigator) {
        this.badges = list;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ListItemScope itemScope = (ListItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        itemScope.getClass();
        // When bits 0x30 of the flags are clear, the index is folded in: 32 if composer.e(index)
        // is true, else 16.
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // Example: flags 0 that became 32 give 32 & 0x91 = 0, not 144, so the second argument is
        // true; flags 144 (0x90) give exactly 144, so it is false, with a first argument of 0.
        if (composer.r(intValue2 & 1, (intValue2 & 0x91) != 144)) {
            String str = null;
            // The image URL falls back in order: the unlocked image of imagesBadge, then the logo
            // URL, then an empty string, so str is never null; an index outside the list throws
            // from get.
            ImagesBadge imagesBadge = ((BadgeObject) this.badges.get(intValue)).getImagesBadge();
            if (imagesBadge != null) {
                str = imagesBadge.getImageUrlUnlocked();
            }
            if (str == null) {
                str = ((BadgeObject) this.badges.get(intValue)).getLogoUrl();
                if (str == null) {
                    str = "";
                }
            }
            String name = ((BadgeObject) this.badges.get(intValue)).getName();
            Long unlockedDate = ((BadgeObject) this.badges.get(intValue)).getUnlockedDate();
            // A missing unlock date is passed on as 0.
            long longValue = unlockedDate != null ? unlockedDate.longValue() : 0;
            ScreenNavigator navigator = this.navigator;
            // The last term is true when the 0x70 field of the flags equals 32, as set above when
            // composer.e(index) returned true. The non-short-circuit | runs every composer check
            // even after one is true.
            boolean changed = composer.M(navigator) | composer.z(this.badges) | ((intValue2 & 0x70) == 32);
            Object y = composer.y();
            // A new BadgeNavigateLambda is built and passed to composer.s only when a check above
            // was true or composer.y() returned Composer.Companion.a; otherwise the returned
            // object is reused.
            if (changed || y == Composer.Companion.a) {
                y = new BadgeNavigateLambda(navigator, this.badges, intValue);
                composer.s(y);
            }
            PassportRegionsScreen.PassportCard(str, name, longValue, (Function0) y, composer, 0);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
