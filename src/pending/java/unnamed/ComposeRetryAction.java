/*
 * Holds two paddings and a content callback. On invoke it casts the first argument to a Composer,
 * ignores the second, and calls errorPlaceholder with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for errorPlaceholder. It replays the captured paddings and content, and every
 * call passes flags built from 1.
 */
public final class ComposeRetryAction implements Function2 {
    public ComposeRetryAction(float horizontalPadding, float verticalPadding, Function0 content, int changed) {

        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The flag value 1 sets the force bit, so the placeholder recomposes instead of skipping
        // on every replay.
        ErrorComposables.errorPlaceholder(this.horizontalPadding, this.verticalPadding, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public final Function0 content;
    public final float horizontalPadding;
    public final float verticalPadding;
}
