/*
 * Draws one badge in Compose: a background in the given or theme color, gray when locked, a dashed
 * border keyed on the unlock date, 12 of padding, and an image loaded through RemoteImage. Change
 * checks for the three parameters are packed into $dirty. When the end scope is non-null, a
 * DrawBadgeBlock holding the arguments is stored in it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.jalrilia.badge.BadgeObject;
import com.jalrilia.badge.ImagesBadge;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class BadgeComposables2 {
    public static final void drawBadge(BadgeObject badge, long j, Modifier modifier, Composer $composer, int $changed, int $default) {
        long j2;
        Object modifier2;
        BadgeObject badgeObject = badge;
        // passportUnlock counts as unlocked for the background and image choice, but not for the
        // dashed border, which looks only at getUnlockedDate().
        boolean z = badgeObject.passportUnlock;
        ComposerImpl $composer2 = $composer.j(1354425094);
        int $dirty = $changed;
        // Slots are badge 4/2, color 32/16 and modifier 256/128; a color left to its default is
        // always marked 16.
        if (($changed & 6) == 0) {
            $dirty |= (($changed & 8) == 0 ? $composer2.M(badgeObject) : $composer2.z(badgeObject)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= ($default & 2) == 0 && $composer2.f(j) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.M(modifier) ? 256 : 128;
        }
        // The second argument is false only when $dirty & 147 equals 146, that is bit 0 is clear
        // and all three slots hold 2, 16 and 128.
        if ($composer2.r($dirty & 1, ($dirty & 147) != 146)) {
            $composer2.B0();
            if (($changed & 1) == 0 || $composer2.h0()) {
                // Bit 2 of $default means no color was passed, so the Spacing value under
                // ThemeKeys.localAppColors is used instead.
                if (($default & 2) != 0) {
                    j2 = ((Spacing) $composer2.O(ThemeKeys.localAppColors)).value;
                } else {
                    j2 = j;
                }
            } else {
                $composer2.G();
                j2 = j;
            }
            $composer2.a0();
            Modifier it = Backgrounds.background(modifier, (badgeObject.getUnlockedDate() == null && !z) ? Color2.gray : j2, DpConverter.defaultShape);
            boolean locked = badgeObject.getUnlockedDate() == null;
            Object borderConfig = $composer2.y();
            if (borderConfig == Composer.Companion.a) {
                borderConfig = new DashedBorderConfig(0);
                $composer2.s(borderConfig);
            }
            Modifier modifierM = ModifiersKt.padAll(BorderModifiers.dashedBorder(it, locked, (Function1) borderConfig), 12.0F);
            // Locked order is the locked image URL, then the logo URL, then a fixed integer;
            // unlocked order is the unlocked image URL, then imgPassport.
            if (badgeObject.getUnlockedDate() == null && !z) {
                ImagesBadge imagesBadge = badgeObject.getImagesBadge();
                if (imagesBadge == null || (modifier2 = imagesBadge.getImageUrlLocked()) == null) {
                    modifier2 = badgeObject.getLogoUrl();
                    if (modifier2 == null) {
                        modifier2 = 2131232273;
                    }
                }
            } else {
                ImagesBadge imagesBadge2 = badgeObject.getImagesBadge();
                if (imagesBadge2 != null) {
                    modifier2 = imagesBadge2.getImageUrlUnlocked();
                    if (modifier2 == null) {
                        modifier2 = badgeObject.imgPassport;
                    }
                } else {
                    modifier2 = badgeObject.imgPassport;
                }
            }
            RemoteImage.load(modifier2, modifierM, 0L, null, BadgeImageSingletons.placeholderContent, BadgeImageSingletons.failureContent, null, $composer2, 221184, 76);
        } else {
            $composer2.G();
            j2 = j;
        }
        // The block receives the resolved color j2, not the raw j.
        RecomposeScopeImpl endRestartGroup = $composer2.b0();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DrawBadgeBlock(badge, j2, modifier, $changed, $default);
        }
    }
}
