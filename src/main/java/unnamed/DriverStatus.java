/*
 * A driver's status; READY is its only value.
 */
package unnamed;

public enum DriverStatus {
    READY
}
