/*
 * Passes measurement events on to the registry's listener only when their name is in the
 * registry's pending set, sending the name in a Bundle under the key "events".
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventListener2 implements MeasurementEvents.Listener {
    public final ListenerRegistry3 registry;

    public AnalyticsEventListener2(ListenerRegistry3 registry) {
        this.registry = registry;
    }

    @Override // unnamed.MeasurementEvents.Listener
    public final void onEvent(long timestamp, String origin, String eventName, Bundle params) {
        ListenerRegistry3 registry = this.registry;
        if (registry.pending.contains(eventName)) {
            Bundle bundle = new Bundle();
            EventNameSet eventNames = EventNames.ALL;
            // Translates the raw name through the parallel key and value tables; a name with no
            // entry is sent unchanged.
            String strLookupValue = GoogleAppIds.lookupValue(eventName, EventNameTable.KEYS, EventNameTable.VALUES);
            if (strLookupValue == null) {
                strLookupValue = eventName;
            }
            bundle.putString("events", strLookupValue);
            registry.listener.onEvents(bundle);
        }
    }
}
