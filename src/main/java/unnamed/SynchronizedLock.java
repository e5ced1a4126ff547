package unnamed;

/**
 * A plain monitor object: holders synchronize on it to guard their state.
 */
public class SynchronizedLock {
}
