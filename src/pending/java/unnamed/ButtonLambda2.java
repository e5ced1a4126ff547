/*
 * Composable callback that calls ButtonComposables.LabeledButton again with the captured modifier,
 * label, icon and click handler each time the composer invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda2 implements Function2 {
    public final mae modifier;
    public final String label;
    public final int icon;
    public final Function0 onClick;

    /**
     * The trailing int parameter is ignored.
     */
    public ButtonLambda2(mae modifier, String label, int icon, Function0 onClick, int i) {
        this.modifier = modifier;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming integer is only null-checked. The fixed value 3079 is passed through fo5.b
        // instead.
        int b = fo5.b(3079);
        ButtonComposables.LabeledButton(this.modifier, this.label, this.icon, this.onClick, composer, b);
        return Unit.INSTANCE;
    }
}
