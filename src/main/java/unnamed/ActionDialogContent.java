/*
 * Composable lambda that draws a chip button labelled with the post-training stop string, passing
 * the stored color and calling the stored onClick when pressed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import com.jalrilia.training.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionDialogContent implements Function2 {
    public final long color;
    public final Function0 onClick;

    public ActionDialogContent(long j, Function0 function0) {
        this.color = j;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // The body runs only when the composer says this call must execute; otherwise
        // skipToGroupEnd keeps the earlier output and the group structure intact.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            ButtonComponents.INSTANCE.ChipButton(null, StringResources_androidKt.stringResource(R.string.post_training_help_stop, composer, 0), false, this.color, 0L, null, this.onClick, false, composer, 0, 181);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
