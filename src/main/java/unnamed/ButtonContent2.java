/*
 * Compose content for an AnimatedVisibility block. When the composer lets it run, it draws a
 * full-width labeled button 48 units tall with the feed_see_training text and the ic_feed_open
 * icon. Its disabled flag comes from the shared state holder, and a click calls the stored
 * callback.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import com.jalrilia.training.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonContent2 implements Function3 {
    public final MutableState $disabled$delegate;
    public final Function0<Unit> $onSendClick;

    public ButtonContent2(MutableState $disabled$delegate, Function0<Unit> $onSendClick2) {
        this.$disabled$delegate = $disabled$delegate;
        this.$onSendClick = $onSendClick2;
    }

    @Override
    public final Object invoke(Object $this$AnimatedVisibility, Object p1, Object p2) {
        AnimatedVisibilityScope $this$AnimatedVisibility2 = (AnimatedVisibilityScope) $this$AnimatedVisibility;
        Composer $composer = (Composer) p1;
        int $changed = ((Number) p2).intValue();
        // Only a null check on the scope, which is otherwise unused; a null scope throws here.
        $this$AnimatedVisibility2.getClass();
        // The body runs unless $changed has bit 16 set without bit 1; in that case the group is
        // skipped.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            Modifier modifier = PaddingModifier.height(PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0f), (float) 48);
            String label = StringResources_androidKt.stringResource(R.string.feed_see_training, $composer, 0);
            ButtonComponents.INSTANCE.LabeledButton(modifier, label, null, R.drawable.ic_feed_open, (Boolean) this.$disabled$delegate.getValue(), 0L, 0L, this.$onSendClick, $composer, 6, 100);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
