/*
 * Three shared labelled instances, ENABLED, DISABLED and DESTROYED, whose toString returns the
 * label; equals is not overridden, so instances compare by identity.
 */
package unnamed;

public final class ConnectionState3 {

    public final String label;

    public static final ConnectionState3 ENABLED = new ConnectionState3("ENABLED");
    public static final ConnectionState3 DISABLED = new ConnectionState3("DISABLED");
    public static final ConnectionState3 DESTROYED = new ConnectionState3("DESTROYED");

    public ConnectionState3(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
