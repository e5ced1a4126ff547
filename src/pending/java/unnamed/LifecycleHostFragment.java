/*
 * A Fragment that forwards its lifecycle to callbacks stored by tag in a CallbackRegistry.
 * onCreate and onSaveInstanceState are handed to the registry. onStart, onResume, onStop and
 * onDestroy each record a state code in the registry and then call the matching method on every
 * callback. onActivityResult is fanned out the same way, and getCallback looks up a callback by
 * tag.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class LifecycleHostFragment extends Fragment implements CallbackHost {
    public static final WeakHashMap fragmentCache = new WeakHashMap<>();
    public final CallbackRegistry callbacks = new CallbackRegistry();

    @Override
    public final void addCallback(String nickname, HostedCallback callback) {
        this.callbacks.addCallback(nickname, callback);
    }

    @Override
    public final HostedCallback getCallback(Class type, String s) {
        // Class.cast passes a missing tag through as null. A stored callback of another type
        // throws ClassCastException.
        return (HostedCallback) type.cast(this.callbacks.callbacksByTag.get(s));
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        Iterator it = this.callbacks.callbacksByTag.values().iterator();
        while (it.hasNext()) {
            ((HostedCallback) it.next()).getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first in each lifecycle method, so the Fragment's own handling finishes
        // before any callback is called.
        super.onActivityResult(requestCode, resultCode, data);
        Iterator it = this.callbacks.callbacksByTag.values().iterator();
        while (it.hasNext()) {
            ((HostedCallback) it.next()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.callbacks.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CallbackRegistry registry = this.callbacks;
        // State codes used here rise with progress: 2 start, 3 resume, 4 stop, 5 destroy. Each is
        // recorded before the callbacks are notified.
        registry.state = 5;
        Iterator it = registry.callbacksByTag.values().iterator();
        while (it.hasNext()) {
            ((HostedCallback) it.next()).onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        CallbackRegistry registry = this.callbacks;
        registry.state = 3;
        Iterator it = registry.callbacksByTag.values().iterator();
        while (it.hasNext()) {
            ((HostedCallback) it.next()).onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.callbacks.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        CallbackRegistry registry = this.callbacks;
        registry.state = 2;
        Iterator it = registry.callbacksByTag.values().iterator();
        while (it.hasNext()) {
            ((HostedCallback) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        CallbackRegistry registry = this.callbacks;
        registry.state = 4;
        Iterator it = registry.callbacksByTag.values().iterator();
        while (it.hasNext()) {
            ((HostedCallback) it.next()).onStop();
        }
    }
}
