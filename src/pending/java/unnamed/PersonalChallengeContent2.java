/*
 * Composable content that draws the icon for a personal challenge's type at size 24, tinted with
 * the tint from the current app colors.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.profile.activities.objectif.PersonalChallengeInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PersonalChallengeContent2 implements Function2 {
    public final PersonalChallengeInput challengeInput;

    public PersonalChallengeContent2(PersonalChallengeInput personalChallengeInput) {
        this.challengeInput = personalChallengeInput;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Passes the low bit of the flags, and whether the low two bits differ from 2, to r; when
        // r returns false, G is called and nothing is drawn.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // The icon comes from the input's type and the tint from LocalAppColors, and both are
            // read again each time invoke runs.
            PainterImages.IconImage(ImageResources.load(this.challengeInput.type.icon, 6, composer), null, PaddingModifier.size(Modifier.Companion.b, 24.0F), ((Spacing) composer.O(AppColorsProvider.LocalAppColors)).tint, composer, 432, 0);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
