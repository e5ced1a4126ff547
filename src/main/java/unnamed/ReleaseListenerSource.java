/*
 * Declares a nested callback type that receives a LazyStore when it changes.
 */
package unnamed;

public interface ReleaseListenerSource<T>
{
    interface Listener<T> {
        void onChanged(LazyStore<T> lazyStore);
    }
}
