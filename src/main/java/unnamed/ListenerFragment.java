/*
 * Fragment base that keeps registered listeners in insertion order; adding the same listener twice
 * keeps one entry.
 */
package unnamed;

import androidx.fragment.app.Fragment;


import java.util.LinkedHashSet;

public abstract class ListenerFragment<S> extends Fragment {
    public final LinkedHashSet<ValueConsumer3<S>> listeners = new LinkedHashSet<>();

    public void addListener(ValueConsumer3<S> listener) {
        this.listeners.add(listener);
    }
}
