/*
 * Semantics block that marks a node with the flag property set to Unit, then passes the receiver
 * and the captured name to ActionDispatcher5.dispatch.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PreferenceWriter implements Function1 {
    public final String name;

    public PreferenceWriter(String name) {
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver event = (SemanticsPropertyReceiver)obj;
        Intrinsics.checkNotNullParameter(event, "");
        PropertyKey key = PropertyKeys.flagKey;
        KProperty[] properties = ActionDispatcher5.properties;
        Unit unit = Unit.INSTANCE;
        // The flag is set before dispatch runs, so it is already there when dispatch reads the
        // receiver.
        event.put(key, unit);
        ActionDispatcher5.dispatch(event, this.name);
        return unit;
    }
}
