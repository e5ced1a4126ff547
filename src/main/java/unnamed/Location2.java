/*
 * Mutable int location in which Integer.MIN_VALUE means that no location is set.
 */
package unnamed;

public final class Location2 {
    public int location;

    public Location2(int i) {
        this.location = i;
    }

    public final boolean hasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        // Appends the location number and " }" after the default Object text.
        return HealthConnectHelper.appendIntAndText(this.location, " }", sb);
    }
}
