/*
 * Adapts two composable content calls to a two-argument Compose function, with the constructor
 * used deciding which call it makes. The first argument is the Composer and the second is an
 * integer of flags. Variant 0 renders HostContent for a CompositionHost and skips the group when
 * the low two bits equal 2 and the composer reports that it is skipping. Variant 1 leaves that
 * decision to shouldExecute before invoking the stored block with a ContentScope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda31 implements Function2 {
    /**
     * Variant 0 comes from the CompositionHost constructor and variant 1 from the ContentScope
     * one, and invoke casts data back to the matching type.
     */
    public final int variant;
    public final Object data;
    public final ComposableLambda block;

    public ContentLambda31(ComposableLambda composableContent4, ContentScope contentScope) {
        this.variant = 1;
        this.block = composableContent4;
        this.data = contentScope;
    }

    public ContentLambda31(CompositionHost compositionHost, ComposableLambda composableContent4) {
        this.variant = 0;
        this.data = compositionHost;
        this.block = composableContent4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two flag bits equal 2 and composer.getSkipping() is true, G() is called
                // instead of composing HostContent.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HostContentKt.HostContent((CompositionHost) this.data, this.block, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // shouldExecute receives whether the low two bits differ from 2, plus the lowest
                // bit: flags 2 pass false and 0, while flags 3 pass true and 1.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    this.block.invoke((ContentScope) this.data, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
