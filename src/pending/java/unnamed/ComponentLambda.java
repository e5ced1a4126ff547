/*
 * Content lambda for a navigation entry that renders the stored ModifierHolder through
 * ComponentRenderer.render, passing null and a zero changed mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;

public final class ComponentLambda implements Function4 {
    public final ModifierHolder component;
    public ComponentLambda(ModifierHolder modifierHolder) {
        this.component = modifierHolder;
    }
    @Override 
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {

        ContentScope contentScope = (ContentScope)o;
        final NavEntryArgs navEntryArgs = (NavEntryArgs)o2;
        final Composer composer = (Composer)o3;
        ((Number)o4).intValue();
        // getClass throws NullPointerException when the scope or the entry arguments are null.
        // Apart from that check, both values are unused, as is the integer mask.
        contentScope.getClass();
        navEntryArgs.getClass();
        ComponentRenderer.render(component, null, composer, 0);
        return Unit.INSTANCE;

    }
}
