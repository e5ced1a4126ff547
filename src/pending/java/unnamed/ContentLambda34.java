/*
 * A two-argument function whose behaviour depends on kind. Kind 0 emits a composable Lottie
 * animation 48 wide and 36 high and returns Unit. Any other kind resolves a ProfileMapper from the
 * given scope and returns a new NotificationMapper.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ContentLambda34 implements Function2 {
    public final int kind;

    public ContentLambda34(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int changed = (Integer) obj2;
                // The check takes the low bit of changed and whether its low two bits differ from
                // 2; for example, changed 3 gives (1, true) and changed 2 gives (0, false).
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    LottieRawAnimationHolder.RawLottieAnimation(2131951832, SizeModifiers.width(SizeModifiers.height(UiModifier.Companion.INSTANCE, 36.0f), 48.0f), true, true, composer, 3504, 0);
                } else {
                    composer.G();
                }
                break;
            default:
                ComposerScope composerScope = (ComposerScope) obj;
                ComposerTarget composerTarget = (ComposerTarget) obj2;
                composerScope.getClass();
                composerTarget.getClass();
                ProfileMapper profileMapper = (ProfileMapper) composerScope.resolve(Reflection.a(ProfileMapper.class), null);
                return new NotificationMapper();
        }
        return Unit.INSTANCE;
    }
}
