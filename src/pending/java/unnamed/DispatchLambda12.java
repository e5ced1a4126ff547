/*
 * Function2 whose behaviour is fixed by a flag chosen at construction. Flag 0 renders a playlist
 * item placeholder as composable content. Any other flag acts as a dependency factory that builds
 * a new UserRepositoryImpl from the scope's context and seven dependencies looked up in that
 * scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DispatchLambda12 implements Function2 {
    public final int $flag;

    public DispatchLambda12(int flag) {
        this.$flag = flag;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$flag) {
            case 0: {
                androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) p0;
                int $force = (Integer) p1;
                // r receives the low bit of the flags and whether the two low bits differ from 2;
                // for $force = 2 those are 0 and false, for $force = 1 they are 1 and true.
                if ($composer.r($force & 1, ($force & 3) != 2)) {
                    // The placeholder is given 0.0F and flags 0.
                    PlaylistItemsKt.PlaylistItemPlaceholder(0.0F, $composer, 0);
                } else {
                    $composer.G();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerScope $this$factory = (ComposerScope) p0;
                ComposerTarget parameters = (ComposerTarget) p1;
                // Both arguments are null-checked, so a missing scope or parameters object throws
                // before any lookup.
                $this$factory.getClass();
                parameters.getClass();
                // Each get call looks up one dependency by its class with no qualifier, and each
                // invocation builds a new repository instance.
                return new UserRepositoryImpl(KoinContextUtils.requireContext($this$factory),
                        (SecuredDataStore) $this$factory.get(Reflection.a(SecuredDataStore.class), null),
                        (OnboardingPreferences) $this$factory.get(Reflection.a(OnboardingPreferences.class), null),
                        (UserConfigSource) $this$factory.get(Reflection.a(UserConfigSource.class), null),
                        (ConnectionPolicy) $this$factory.get(Reflection.a(ConnectionPolicy.class), null),
                        (ReplyNotifier) $this$factory.get(Reflection.a(ReplyNotifier.class), null),
                        (GrpcErrorCodeMapper) $this$factory.get(Reflection.a(GrpcErrorCodeMapper.class), null),
                        (CacheStore2) $this$factory.get(Reflection.a(CacheStore2.class), null));
            }
        }
    }
}
