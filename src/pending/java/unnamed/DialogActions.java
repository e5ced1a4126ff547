/*
 * Holds confirm and cancel callbacks and a dialog theme, taken from a Builder whose fields begin
 * with default implementations. Callers change the Builder's public fields and then construct
 * DialogActions from it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogActions
{
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onConfirm;
    public final DialogTheme theme;

    public DialogActions() {
        // With no arguments, every value comes from a fresh Builder's defaults.
        this(new Builder());
    }
    
    public DialogActions(final Builder builder) {
        // The values are read once here, so changing the builder afterwards does not affect this
        // instance.
        this.onConfirm = builder.onConfirm;
        this.onCancel = builder.onCancel;
        this.theme = builder.theme;
    }
    
    public static final class Builder
    {
        public Function0<Unit> onCancel;
        public Function0<Unit> onConfirm;
        public DialogTheme theme;
        
        public Builder() {
            // Defaults are DefaultAction with id 1 for confirm, DefaultCancel for cancel, and
            // DialogTheme built with 0.
            this.onConfirm = new DefaultAction(1);
            this.onCancel = new DefaultCancel();
            this.theme = new DialogTheme(0);
        }
    }
}
