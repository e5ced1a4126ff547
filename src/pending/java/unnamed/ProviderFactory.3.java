package unnamed;

public final class ProviderFactory implements ResultProvider {
    /**
     * Builds a new ContentSlot on every call; nothing is cached.
     */
    public static ContentSlot create(ApplicationStateHandler applicationStateHandler, BaseContext baseContext, ProfileRepository iRepository) {
        return new ContentSlot(applicationStateHandler, baseContext, iRepository);
    }
}
