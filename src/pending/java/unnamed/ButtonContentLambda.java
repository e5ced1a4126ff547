/*
 * Stored-argument lambda that, when invoked with a composer, calls
 * SportComposables.SportActionCard again with the same stored values. The constructor arguments
 * are forwarded in order, except that the BaseContext goes just before the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final BaseContext style;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onFocus;
    public final Function0 onHover;
    public final Function0 onDismiss;
    /**
     * Passed on as changedFlags | 1 through updateChangedFlags, while defaultFlags goes through
     * unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ButtonContentLambda(boolean z, boolean z2, String str, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, BaseContext baseContext, int i, int i2) {
        this.isEnabled = z;
        this.isSelected = z2;
        this.label = str;
        this.onClick = function0;
        this.onLongClick = function02;
        this.onFocus = function03;
        this.onHover = function04;
        this.onDismiss = function05;
        this.style = baseContext;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer second argument is only null-checked above; its value is never passed on.
        SportComposables.SportActionCard(this.isEnabled, this.isSelected, this.label, this.onClick, this.onLongClick, this.onFocus, this.onHover, this.onDismiss, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
