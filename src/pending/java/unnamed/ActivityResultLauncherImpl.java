/*
 * Launches an activity-result request through a shared ResultRegistry, using the request code the
 * registry holds for this launcher's key. launch adds the key to the registry's launched list
 * before delegating to onLaunch and removes it if that call throws. As a result, a failed launch
 * leaves no trace in the list, and a key with no request code ends in Errors.illegalState.
 * unregister hands the key back to the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherImpl extends ResultLauncher<Object> {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract<Object, Object> contract;

    public ActivityResultLauncherImpl(ResultRegistry registry, String key, ResultContract<Object, Object> contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object input, LaunchOptions options) {
        ResultRegistry registry = this.registry;
        ArrayList launchedKeys = registry.launchedKeys;
        LinkedHashMap keyToRequestCode = registry.keyToRequestCode;
        String key = this.key;
        Object requestCode = keyToRequestCode.get(key);
        ResultContract<Object, Object> contract = this.contract;
        // A null code means the key was never registered or has already been unregistered.
        if (requestCode != null) {
            int intValue = ((Number) requestCode).intValue();
            // The key is marked as launched before onLaunch runs. On failure it is removed again
            // and the same exception is rethrown.
            launchedKeys.add(key);
            try {
                registry.onLaunch(intValue, contract, input, options);
                return;
            } catch (Exception e) {
                launchedKeys.remove(key);
                throw e;
            }
        }
        Errors.illegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                " and input ", input,
                ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }

    public final void unregister() {
        registry.unregister(key);
    }
}
