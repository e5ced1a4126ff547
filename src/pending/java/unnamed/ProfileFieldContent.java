/*
 * A composable content lambda that takes padding values and builds a full-width modifier padded by
 * them and consuming them as insets. It then renders the captured profile field with
 * ProfileFieldRenderer. The changed-flag int decides whether rendering can be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalnoren.sdk.domain.model.ProfileField;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProfileFieldContent implements Function3 {
    public final ModifierHolder callbacks;
    public final ProfileField profileField;

    public ProfileFieldContent(ModifierHolder modifierHolder, ProfileField profileField) {
        this.callbacks = modifierHolder;
        this.profileField = profileField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutDirectionSpacing paddingValues = (LayoutDirectionSpacing) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // getClass acts as a null check on the padding values.
        paddingValues.getClass();
        // When bits 2 and 4 (mask 6) are both clear, 4 or 2 is recorded depending on
        // composer.M(paddingValues).
        if ((intValue & 6) == 0) {
            intValue |= composer.M(paddingValues) ? 4 : 2;
        }
        // Mask 19 must equal 18: bit 16 set, the padding slot at 2 and bit 1 clear. Example:
        // incoming 16 with M false becomes 18, so the composer.k() check decides skipping. With M
        // true it becomes 20, 20 & 19 = 16, and the field renders.
        if ((intValue & 19) == 18 && composer.k()) {
            composer.G();
        } else {
            // Order matters: fill the width, then pad, then consume the same insets so children
            // don't apply them again.
            Modifier modifier = InsetsModifiers.consumePadding(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion.INSTANCE, 1.0f), paddingValues), paddingValues);
            ProfileField profileField = this.profileField;
            ProfileFieldRenderer.render(callbacks, modifier, profileField, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
