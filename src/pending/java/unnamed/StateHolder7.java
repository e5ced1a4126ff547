/*
 * Immutable viewpoint and loading flag; the no-argument constructor gives a null viewpoint and
 * loading false.
 */
package unnamed;

public final class StateHolder7 {
        public final boolean loading;
        public final Viewpoint value;

        public StateHolder7(
                Viewpoint viewpoint,
                boolean loading) {
            this.loading = loading;
            this.value = viewpoint;
        }


        public StateHolder7() {
            this(null, false);
        }
    }
