/*
 * Composable overlay content that shows a LoadingDialog while isVisible holds true. The dialog's
 * dismiss callback is a remembered DismissLoadingAction built from onDismiss and target; while
 * isVisible is false, nothing is shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class LoadingOverlayContent implements Function2 {
    public final MutableState $target;
    public final PageViewNode $onDismiss;
    public final MutableState $isVisible;

    /**
     * The parameters arrive as target, isVisible, onDismiss, which is a different order from the
     * field declarations.
     */
    public LoadingOverlayContent(MutableState target, MutableState isVisible, PageViewNode onDismiss) {
        this.$target = target;
        this.$onDismiss = onDismiss;
        this.$isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) obj;
        int $changed = (Integer) obj2;
        // The first argument is true unless the low two change bits equal 2. When shouldExecute
        // returns false, the body is skipped to the group end.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if ((Boolean) this.$isVisible.getValue()) {
                $composer.N(-1264520399);
                MutableState mutableState = this.$target;
                boolean targetChanged = $composer.M(mutableState);
                PageViewNode pageviewnode = this.$onDismiss;
                // The non-short-circuit | makes both change checks run, for target and for
                // onDismiss.
                boolean invalid = targetChanged | $composer.z(pageviewnode);
                Object obj3 = $composer.y();
                // Recreate the dismiss action only when its inputs changed.
                if (invalid || obj3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    obj3 = new DismissLoadingAction(pageviewnode, mutableState);
                    $composer.s(obj3);
                }
                LoadingDialog.show((Function0) obj3, null, false, null, null, LoadingSingletons.content, $composer, 1572864, 62);
                $composer.H();
            } else {
                $composer.N(-1264057197);
                $composer.H();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
