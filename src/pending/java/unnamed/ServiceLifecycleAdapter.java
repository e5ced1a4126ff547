/*
 * Connects start and stop callbacks to the holder's config: onStart calls g() only while the
 * holder's reference still holds a TextInputTarget, and onStop calls e() every time.
 */
package unnamed;

public final class ServiceLifecycleAdapter implements Callback4 {

    public final AtomicHolder holder;

    public ServiceLifecycleAdapter(AtomicHolder delegate) {
        this.holder = delegate;
    }

    @Override
    public final void onStart() {
        AtomicHolder delegate = this.holder;
        TextInputTarget editableHandler = (TextInputTarget) delegate.ref.get();
        if (editableHandler != null) {
            delegate.config.g();
        }
    }

    @Override
    public final void onStop() {
        this.holder.config.e();
    }
}
