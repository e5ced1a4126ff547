/*
 * Composable error handler: for a given throwable it first sets the shared boolean state to false
 * on every call, then composes error content for the page's PageView with that throwable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ErrorBoundary implements Function3 {
    public final PageViewNode page;
    public final MutableState showState;

    public ErrorBoundary(PageViewNode page, MutableState booleanState) {
        this.page = page;
        showState = booleanState;
    }

    public Object invoke(Object throwable, Object composer, Object flags) {
        Throwable error = (Throwable) throwable;
        androidx.compose.runtime.a composerImpl = (androidx.compose.runtime.a) composer;
        int changed = (Integer) flags;

        EquipmentPickerScreens.setBooleanState(showState, false);
        PageView pageView = page.pageView;
        ErrorComposables.errorContent(pageView, error, null, composerImpl, changed << 3 & 112, 4);
        return Unit.INSTANCE;
    }
}
