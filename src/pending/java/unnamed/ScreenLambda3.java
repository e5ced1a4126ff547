/*
 * Chooses between two lambdas by id. Id 0 draws a linear progress indicator in the theme's primary
 * color. Any other id acts as a dependency factory that builds a PostMapper from a Scope. That
 * factory resolves a context and seven mapper dependencies from the scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.material3.ProgressIndicatorDefaults;
import androidx.compose.ui.Modifier;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScreenLambda3 implements Function2 {
    public final int id;

    public ScreenLambda3(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The first argument is false only when the low two bits are exactly 2: flags of 2
                // give false, and flags of 3 give true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The color is the primary field of the Spacing value read from
                    // LocalAppColors.
                    long color = ((Spacing) composer.O(ThemeKeys.LocalAppColors)).primary;
                    ProgressIndicatorDefaults.LinearProgressIndicator((Modifier) null, ProgressColors.Primary, color, 0L, 0.0f, 0.0f, null, ProgressSpec.Default, composer, 12582912, 121);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Scope factory = (Scope) p1;
                ParametersHolder owner = (ParametersHolder) p2;
                // Both arguments are null-checked, but only the scope is used, and each dependency
                // is looked up by its Kotlin class with no qualifier.
                factory.getClass();
                owner.getClass();
                // The context comes first, and the lookups run in argument order, so a missing
                // later dependency fails only after the earlier ones have resolved.
                return new PostMapper(KoinContextUtils.requireContext(factory), (StatusMapper) factory.get(Reflection.getOrCreateKotlinClass(StatusMapper.class), null), (TranslatableTextMapper) factory.get(Reflection.getOrCreateKotlinClass(TranslatableTextMapper.class), null), (ProfileMapper) factory.get(Reflection.getOrCreateKotlinClass(ProfileMapper.class), null), (TopicMapper) factory.get(Reflection.getOrCreateKotlinClass(TopicMapper.class), null), (ImageMapper) factory.get(Reflection.getOrCreateKotlinClass(ImageMapper.class), null), (ReactionKindMapper) factory.get(Reflection.getOrCreateKotlinClass(ReactionKindMapper.class), null), (OctopusRequestMapper) factory.get(Reflection.getOrCreateKotlinClass(OctopusRequestMapper.class), null));
        }
    }
}
