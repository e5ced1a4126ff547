/*
 * Observable hover setting that serializes itself into a nested map and notifies its observers
 * whenever a new hover state is attached.
 */
package unnamed;

import java.util.HashMap;

public final class WrapperHoverProperty extends ObservableBase
{
    public EnabledFlagModel hoverState;

    @Override
    public final HashMap toMap()
    {
        HashMap hover = new HashMap<>();
        hover.put("_wrapperID", wrapperId);
        EnabledFlagModel hoverState = this.hoverState;

        // The nested hover entry is added only when a state is set, and enabled only when it is
        // non-null, so absent values are left out rather than written as null.
        if (hoverState != null)
        {
            HashMap attributes = new HashMap<>();
            attributes.put("_wrapperID", hoverState.wrapperId);
            Boolean enabled = hoverState.enabled;

            if (enabled != null)
            {
                attributes.put("enabled", enabled);
            }
            hover.put("hover", attributes);
        }
        return hover;
    }

    public final void setHoverState(EnabledFlagModel hoverState)
    {
        this.hoverState = hoverState;
        // A null state throws here, before observers are notified.
        hoverState.addObserver(observer);
        setChanged();
        notifyObservers();
    }
}
