/*
 * Two stateless RouteState subclasses, each equal to any instance of its own type.
 */
package unnamed;

public abstract class RouteState {

    public static final class ExerciseRouteState extends RouteState {
        @Override
        public final boolean equals(Object other) {
            // The class has no fields, so equality depends on type alone and separate instances
            // compare equal.
            return other instanceof ExerciseRouteState;
        }

        @Override
        public final int hashCode() {
            // A constant hash is consistent with type-only equality.
            return 0;
        }

        @Override
        public final String toString() {
            return "Data(exerciseRoute=null)";
        }
    }

    public static final class NoDataState extends RouteState {
        @Override
        public final boolean equals(Object other) {
            return other instanceof NoDataState;
        }

        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            return "NoData";
        }
    }
}
