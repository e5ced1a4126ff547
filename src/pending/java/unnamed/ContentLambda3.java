/*
 * Content lambda for a top app bar slot. Depending on the composer's check of the $changed bits,
 * it draws an IconActionButton wired to the stored callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentLambda3 implements Function3 {
    public final Function0<Unit> $content;

    public ContentLambda3(Function0<Unit> $content2) {
        this.$content = $content2;
    }

    @Override
    public final Object invoke(Object $this$TopAppBar, Object p1, Object p2) {
        MaeTransformer maeTransformer = (MaeTransformer) $this$TopAppBar;
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // Only a null check on the scope, which is otherwise unused; a null scope throws here.
        maeTransformer.getClass();
        if (!$composer.r($changed & 1, ($changed & 17) != 16)) {
            $composer.G();
        } else {
            ScreenComponentsKt.IconActionButton(this.$content, $composer, 0);
        }
        return Unit.INSTANCE;
    }
}
