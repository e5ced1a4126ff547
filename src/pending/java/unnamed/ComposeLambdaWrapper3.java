/*
 * Each invoke picks its job from kind, and x and y change meaning with it: in kind 0 they are a
 * size and a layout direction, otherwise a Composer and its changed flags.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 aligns within the given size; any other kind draws the payload resource id as a tinted
 * icon.
 */
public final class ComposeLambdaWrapper3 implements Function2 {
    public final int kind;
    public final Object payload;

    public ComposeLambdaWrapper3(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object x, Object y) {
        int n = this.kind;
        Object state = this.payload;
        switch (n) {
            case 0: {
                Alignment2.AlignmentSpec spec = (Alignment2.AlignmentSpec) state;
                int size = ((Integer) x).intValue();
                // The cast still throws ClassCastException if y is not a LayoutDirection, though
                // the value is never used, so the result depends only on size.
                LayoutDirection _unused = (LayoutDirection) y;
                return spec.align(0, size);
            }
            default: {
                // The resource id is unboxed for painterResource, so a null payload throws.
                Integer resId = (Integer) state;
                Composer composer = (Composer) x;
                int changed = ((Integer) y).intValue();
                // changed 3 passes (1, true) and changed 6 passes (0, false); when r returns
                // false, only G runs.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // The tint is read from the AppColors provided at this point of the
                    // composition.
                    PainterImage.show(PainterResources_androidKt.painterResource(resId, composer, 0), null, null, ((AppColors) composer.consume(AppColorsProvider.localAppColors)).iconTint, composer, 56, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
