/*
 * Re-renders one profile field. Each call passes the captured holder, modifier and field to
 * ProfileFieldRenderer.render along with the given composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalnoren.sdk.domain.model.ProfileField;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileFieldComposable implements Function2 {
    public final ContextHolder4 holder;
    public final UiModifier modifier;
    public final ProfileField profileField;

    public ProfileFieldComposable(ContextHolder4 contextHolder4, UiModifier modifier, ProfileField profileField, int i) {
        this.holder = contextHolder4;
        this.modifier = modifier;
        this.profileField = profileField;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // The incoming flags are ignored; the renderer always gets updateChangedFlags(1), which
        // carries the force bit.
        int l = RecomposeScopeImplKt.updateChangedFlags(1);
        ProfileFieldRenderer.render(this.holder, this.modifier, this.profileField, composer, l);
        return Unit.INSTANCE;
    }
}
