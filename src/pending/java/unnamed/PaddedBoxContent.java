/*
 * Content lambda that receives ButtonColors3 paddings. It pads a full-width modifier by them,
 * passes the result through PaddingConsumer.apply, and renders PaddedContent with the held
 * ContextHolder4. The rendering can be skipped, depending on the changed mask and composer.k().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PaddedBoxContent implements Function3 {
    public final ContextHolder4 holder;

    public PaddedBoxContent(ContextHolder4 contextHolder4) {
        this.holder = contextHolder4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonColors3 paddings = (ButtonColors3) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = ((Number) obj3).intValue();
        paddings.getClass();
        // When the low three bits of the mask are clear, 4 or 2 is OR-ed in depending on
        // composer.M(paddings).
        if ((changed & 6) == 0) {
            changed |= composer.M(paddings) ? 4 : 2;
        }
        // Only masks where (changed & 19) == 18 take this path; 2 plus 16 gives 18, while 4 plus
        // 16 gives 16 and renders.
        if ((changed & 19) == 18 && composer.k()) {
            composer.G();
        } else {
            Modifier modifier = PaddingConsumer.apply(InsetsModifier.padding(PaddingModifier.fillWidth(Modifier.ModifierCompanion.INSTANCE, 1.0f), paddings), paddings);
            // PaddedContent receives 0 as its flags, whatever mask arrived here.
            PaddedContentKt.PaddedContent(this.holder, modifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
