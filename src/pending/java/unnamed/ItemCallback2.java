/*
 * A load-request listener type with a shared DEFAULT instance whose start, success, error and
 * cancel callbacks all do nothing.
 */
package unnamed;

public interface ItemCallback2 extends LoadRequest.Listener {
    public static final DefaultItemCallback DEFAULT = new DefaultItemCallback();

    public static final class DefaultItemCallback implements ItemCallback2 {
        @Override
        public final void onCancel() {
        }

        @Override
        public final void onError() {
        }

        @Override
        public final void onStart() {
        }

        @Override
        public final void onSuccess() {
        }

        /**
         * The constructor is package-private, so outside this package DEFAULT is the only instance
         * available.
         */
        DefaultItemCallback() {
        }
    }
}
