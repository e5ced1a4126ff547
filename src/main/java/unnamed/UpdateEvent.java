package unnamed;

/**
 * What an UpdateListener receives.
 */
public interface UpdateEvent {
}
