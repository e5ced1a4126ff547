/*
 * Bundles two unrelated one-argument callbacks chosen by kind. Kind 0 keeps a run count of true
 * values on a MetricCalculator. Any other kind switches an activity window to soft input mode 16
 * (SOFT_INPUT_ADJUST_RESIZE) and returns an object holding the previous mode and the window.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher3 implements Function1 {
    public final Object target;
    public final int kind;

    public ActionDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MetricCalculator calculator = (MetricCalculator) target;
                // True extends the run and false resets it to zero, so the inputs true, true,
                // false, true leave the count at 1.
                calculator.consecutiveCount = ((Boolean) argument).booleanValue() ? calculator.consecutiveCount + 1 : 0;
                return Unit.INSTANCE;
            default:
                Activity activity = (Activity) target;
                Scope2 effect = (Scope2) argument;
                effect.getClass();
                // A null activity or a null window yields a no-op object, so the caller still gets
                // something to dispose.
                if (activity == null) {
                    return new NoOpDisposable3();
                }
                Window window = activity.getWindow();
                if (window == null) {
                    return new NoOpDisposable3();
                }
                WindowManager.LayoutParams attributes = window.getAttributes();
                // The old mode is captured before it is overwritten, and it stays null when the
                // window has no attributes.
                Integer previousMode = attributes != null ? Integer.valueOf(attributes.softInputMode) : null;
                window.setSoftInputMode(16);
                return new SoftInputModeRestorer(previousMode, window);
        }
    }
}
