/*
 * Provides a composable body with two behaviours, chosen once by kind at construction. Kind 0
 * renders CategoryHeader for category o0 with the default content. Any other kind calls
 * navigator.a(). Both branches ask the composer first and skip the group when nothing needs to
 * run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {
    /**
     * A value of 0 selects the header branch, and every other value selects the navigator call.
     */
    public final int kind;
    public final ContentNavigator state;

    public ContentLambda6(ContentNavigator navigator, int i) {
        this.kind = i;
        this.state = navigator;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        boolean z = false;
        int kind = this.kind;
        ContentNavigator navigator = this.state;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The first argument is false only when the low two bits of the changed flags
                // equal 2. For example, 2 gives false and 3 gives true, and bit 0 is passed as the
                // second argument.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : z, 1 & intValue)) {
                    JalriliaContentCategory jalriliaContentCategory = JalriliaContentCategory.o0;
                    JalriliaContent jalriliaContent = JalriliaContent.defaultContent;
                    ContentScreensKt.CategoryHeader(navigator, jalriliaContentCategory, jalriliaContent, false, null, null, composer, 3120, 112);
                    break;
                } else {
                    // Skipping keeps the group's output from the previous composition.
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                // The same skip test as the header branch, applied before the navigator call.
                if (composer2.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    navigator.a();
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
