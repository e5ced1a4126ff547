/*
 * Column content lambda that shows the custom-field editor for the captured session view model and
 * settings holder. Each of its three callbacks is kept across calls through the composer: it is
 * reused unless one of the composer's checks on its inputs fails or nothing was stored yet. The
 * callbacks are fetched in a fixed order, so their order must not change.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentSlotLambda3 implements Function3 {
    public final SessionViewModel3 scrollState;
    public final ValueHolder viewModelState;

    public ContentSlotLambda3(SessionViewModel3 sessionViewModel3, ValueHolder valueHolder) {
        this.scrollState = sessionViewModel3;
        this.viewModelState = valueHolder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope3 columnScope3 = (ColumnScope3) obj;
        Composer composer = (Composer) obj2;
        int i = (Integer) obj3;
        columnScope3.getClass();
        // The first argument is bit 0 of the flags; the second is false only when bits 0 and 4 are
        // exactly 16, for example i = 16.
        if (composer.r(i & 1, (i & 17) != 16)) {
            SessionViewModel3 sessionViewModel3 = this.scrollState;
            int iResolveStage = sessionViewModel3.resolveStage(2);
            ValueHolder valueHolder = this.viewModelState;
            CustomFieldState customFieldState = ((SettingsUpdate) valueHolder.getValue()).customField;
            // Non-short-circuit | makes both composer checks run on every pass, even when the
            // first already returns true.
            boolean zZ = composer.z(sessionViewModel3) | composer.M(valueHolder);
            Object objY = composer.y();
            Composer.a_2.a empty = Composer.a_2.a;
            // A new handler is built and handed to composer.s when a check returned true or y()
            // gave the Composer.a_2.a value.
            if (zZ || objY == empty) {
                objY = new ArticleSearchHandler(sessionViewModel3, valueHolder);
                composer.s(objY);
            }
            Function1 function1 = (Function1) objY;
            SessionViewModel3 sessionViewModel32 = this.scrollState;
            ValueHolder valueHolder2 = this.viewModelState;
            boolean zZ2 = composer.z(sessionViewModel32) | composer.M(valueHolder2);
            Object objY2 = composer.y();
            if (zZ2 || objY2 == empty) {
                objY2 = new ToggleLambda(0, sessionViewModel32, valueHolder2);
                composer.s(objY2);
            }
            Function1 function12 = (Function1) objY2;
            SessionViewModel3 sessionViewModel33 = this.scrollState;
            boolean zZ3 = composer.z(sessionViewModel33);
            Object objY3 = composer.y();
            if (zZ3 || objY3 == empty) {
                objY3 = new DismissLambda(sessionViewModel33, 0);
                composer.s(objY3);
            }
            Function0 function0 = (Function0) objY3;
            // Stage and custom field are read on every pass, while the three callbacks may be the
            // stored ones.
            CustomFieldScreens.customFieldEditor(iResolveStage, customFieldState, function1, function12, function0, composer, 64);
        } else {
            // Taken when composer.r returns false; nothing is built and the editor is not called.
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
