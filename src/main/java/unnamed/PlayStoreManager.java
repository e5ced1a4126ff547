package unnamed;

/**
 * The app-store helper the app component hands to the update installer, which only holds it.
 */
public final class PlayStoreManager {
}
