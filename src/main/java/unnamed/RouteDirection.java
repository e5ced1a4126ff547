/*
 * Wraps a route string as a labeled value whose label, equality and hash code all come from that
 * string, so two instances with equal routes act as the same map key.
 */
package unnamed;

public final class RouteDirection implements Labeled {
    public final String route;

    public RouteDirection(String str) {
        this.route = str;
    }

    @Override
    public final String getLabel() {
        return this.route;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity matches return true at once; a null or non-RouteDirection argument fails the
        // instanceof test and returns false.
        if (this != obj) {
            if ((obj instanceof RouteDirection)) {
                RouteDirection direction = (RouteDirection)obj;
                if (this.route.equals(direction.route)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.route.hashCode();
    }

    @Override
    public final String toString() {
        return GraphicsUtils.appendAndReturn(new StringBuilder("DirectionImpl(route="), this.route, ")");
    }
}
