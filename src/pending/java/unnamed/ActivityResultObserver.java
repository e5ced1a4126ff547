/*
 * Ties one registry key to a lifecycle. On ON_START it registers the callback with its contract
 * under the key and delivers any result that waited for it. On ON_STOP it drops only the callback,
 * and on ON_DESTROY it unregisters the key.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import java.util.Map;

public final class ActivityResultObserver implements TrainingCallback2 {
	public final ResultRegistry registry;
	public final String key;
	public final ResultCallback callback;
	public final ResultContract contract;
	public ActivityResultObserver(ResultRegistry registry, String str, ResultCallback resultCallback, ResultContract tcVar) {
		this.registry = registry;
		this.key = str;
		this.callback = resultCallback;
		this.contract = tcVar;
	}
	   @Override
	   public final void dispatchCallback(LifecycleOwner3 lifecycleOwner3 , LifecycleOwner2.LoaderCallbacks event) {
			ResultRegistry registry=this.registry;
			Map map = registry.keyToCallback;
			LifecycleOwner2.LoaderCallbacks start = LifecycleOwner2.LoaderCallbacks.ON_START;
			String key = this.key;
			if (start == event) {
				Bundle bundle = registry.pendingResultBundle;
				Map map2 = registry.pendingResults;
				ResultCallback callback = this.callback;
				ResultContract tcVar = this.contract; 
				map.put(key, new ResultRegistry.CallbackAndContract<>(tcVar, callback));
				// A result already stored in pendingResults is delivered as it is and removed
				// first, so it reaches the callback only once.
				if (map2.containsKey(key)) {
					Object obj = map2.get(key);
					map2.remove(key);
					callback.onResult(obj);
				}

				// A raw ActivityResult kept in the bundle is removed and turned into a value by
				// the contract's parseResult, from its c and b fields, before delivery.
				ActivityResult result = BundleCompat2.getParcelableCompat(bundle, key, ActivityResult.class);
				if (result != null) {
					bundle.remove(key);
					callback.onResult(tcVar.parseResult(result.c, result.b));
				}
			} else {
				// ON_STOP removes only the keyToCallback entry; other registry state for the key
				// stays until ON_DESTROY calls unregister.
				if (LifecycleOwner2.LoaderCallbacks.ON_STOP == event) {
					map.remove(key);
				} else if (LifecycleOwner2.LoaderCallbacks.ON_DESTROY == event) {
					registry.unregister(key);
			}
		}
	}
}
