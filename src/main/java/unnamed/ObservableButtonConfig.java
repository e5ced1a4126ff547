/*
 * Observable button configuration that turns itself into a HashMap and notifies its observers
 * after each setter. buildMap always writes the wrapper ID, and writes a nested options map and
 * the enabled flag only when they are non-null. toMap delegates to buildMap.
 */
package unnamed;

import java.util.HashMap;

public final class ObservableButtonConfig extends ObservableBase {
    public EnabledStateModel buttonOptions;
    public Boolean enabled;

    @Override
    public final HashMap toMap() {
        return buildMap();
    }

    public final HashMap<String, Object> buildMap() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("_wrapperID", this.wrapperId);
        EnabledStateModel buttonOptions = this.buttonOptions;
        if(buttonOptions != null) {
            // The nested map is built inline from the options' wrapper ID and enabled flag, with
            // the same rule of leaving out a null flag.
            HashMap hashMap1 = new HashMap<>();
            hashMap1.put("_wrapperID", buttonOptions.wrapperId);
            Boolean enabled = buttonOptions.enabled;
            if(enabled != null) {
                hashMap1.put("enabled", enabled);
            }
            hashMap.put("buttonOptions", hashMap1);
        }
        Boolean enabled1 = this.enabled;
        if(enabled1 != null) {
            hashMap.put("enabled", enabled1);
        }
        return hashMap;
    }

    public final void setButtonOptions(EnabledStateModel enabledStateModel) {
        this.buttonOptions = enabledStateModel;
        // Registers this config's observer on the new options object, so the argument must be
        // non-null, before this config notifies its own observers.
        enabledStateModel.addObserver(this.observer);
        this.setChanged();
        this.notifyObservers();
    }

    public final void setEnabled(Boolean value) {
        this.enabled = value;
        this.setChanged();
        this.notifyObservers();
    }
}
