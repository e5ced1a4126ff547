/*
 * One Function2 type serves two uses, chosen by mode. Mode 1 comes from the no-argument
 * constructor and resolves a context plus six mappers from a Koin Scope to build an object mapper.
 * Mode 0 comes from the int constructor and composes the loading indicator.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// mode 0: renders the loading indicator; mode 1: creates the object mapper from the scope.
public final class ServiceModuleFactory implements Function2 {
    public final int mode;

    public ServiceModuleFactory() {
        this.mode = 1;
    }

    @Override
    public final Object invoke(Object $receiver, Object $receiver2) {
        switch (this.mode) {
            case 0:
                Composer $composer = (Composer) $receiver;
                ((Number) $receiver2).intValue();
                // The caller's changed value is discarded and replaced by updateChangedFlags(1).
                ContentSectionsKt.loadingIndicator($composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                Scope single = (Scope) $receiver;
                ParametersHolder it = (ParametersHolder) $receiver2;
                single.getClass();
                // Both arguments are null-checked, but the parameters holder is not otherwise
                // used.
                it.getClass();
                // Each mapper is looked up by class with no qualifier or parameters. A Koin lookup
                // with no matching definition fails, so a context and all six mapper types must be
                // registered in the scope.
                return new OctoObjectMapper(KoinContextUtils.requireContext(single),
                        (StatusMapper) single.get(Reflection.getOrCreateKotlinClass(StatusMapper.class), null, null),
                        (TranslatableTextMapper) single.get(Reflection.getOrCreateKotlinClass(TranslatableTextMapper.class), null, null),
                        (ProfileMapper) single.get(Reflection.getOrCreateKotlinClass(ProfileMapper.class), null, null),
                        (CommentMapper2) single.get(Reflection.getOrCreateKotlinClass(CommentMapper2.class), null, null),
                        (ImageMapper) single.get(Reflection.getOrCreateKotlinClass(ImageMapper.class), null, null),
                        (ReactionKindMapper) single.get(Reflection.getOrCreateKotlinClass(ReactionKindMapper.class), null, null));
        }
    }

    public ServiceModuleFactory(int mode) {
        // The parameter is not read, so this constructor always selects mode 0.
        this.mode = 0;
    }
}
