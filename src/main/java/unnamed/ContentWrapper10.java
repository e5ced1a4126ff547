/*
 * Wraps a composable lambda so that it runs with zero change flags, or skips its whole group when
 * the composer decides nothing needs executing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper10 implements Function2 {
    public final Function2 $content;

    public ContentWrapper10(Function2 function22) {
        this.$content = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The low two bits of the incoming flags equal to 2 marks no parameter change, which is
        // the only case that lets the composer skip.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            this.$content.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
