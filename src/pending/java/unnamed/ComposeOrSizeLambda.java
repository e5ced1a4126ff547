/*
 * Serves as a two-argument function whose behaviour is fixed by kind at construction. Kind 0 is a
 * composable body: when the composer allows execution, it draws a 24-padded back-navigation icon
 * tinted with a theme color; otherwise it skips its group. Any other kind unpacks a PackedOffset
 * into a two-float list, or returns FALSE for null or the sentinel value.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeOrSizeLambda implements Function2 {

    /**
     * Zero selects the icon branch; every other value selects the offset branch.
     */
    public ComposeOrSizeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                // p1 must be a Composer and p2 a non-null Integer, or the cast or unboxing throws.
                Composer composer = (Composer) p1;
                int bits = (Integer) p2;

                // The test passed to r is false only when bit 1 is set and bit 0 is clear. For
                // example, 2 skips drawing while 3 draws.
                if (composer.shouldExecute((bits & 0x0003) != 0x0002, bits & 1)) {
                    Modifier iconModifier = PaddingModifier.p(Modifier.ModifierCompanion.b, 24.0F);

                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_nav_back, composer, 0);

                    String description = StringResolver.e(composer, R.string.back_action);

                    // The tint is the s field of the ThemeColors read through the ThemeKeys.a_4
                    // local.
                    long color = ((ThemeColors) composer.consume(ThemeKeys.a_4)).s;

                    BlendModeColorFilter colorFilter = new BlendModeColorFilter(color, 5);

                    ImageComposable.a(
                            painter,
                            description,
                            iconModifier,
                            null,
                            null,
                            0.0F,
                            colorFilter,
                            composer,
                            0x188,
                            56
                    );
                } else {
                    // Skipping keeps the composer's group structure intact when drawing is not
                    // needed.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;

            default:
                // Only p2 decides the result here.
                CameraPositionState cameraPositionState = (CameraPositionState) p1;
                PackedOffset rawOffset = (PackedOffset) p2;
                // The sentinel packed value returns FALSE. Otherwise the high 32 bits become the
                // first float and the low 32 bits the second, so 0x3F80000040000000 gives [1.0,
                // 2.0].
                return (rawOffset == null ? true : PackedOffset.equalsImpl(rawOffset.packedValue, 9205357640488583168L))
                        ? Boolean.FALSE
                        : ListFactory.d(new Float[]{Float.intBitsToFloat((int) (rawOffset.packedValue >> 32)), Float.intBitsToFloat((int) (rawOffset.packedValue & 4294967295L))});
        }
    }

    /**
     * Final, so the branch an instance takes never changes after construction.
     */
    public final int kind;
}
