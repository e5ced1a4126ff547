/*
 * Pairs a fixed ConfigRepository with a mutable state field that stays null until assigned.
 */
package unnamed;

public final class ConfigHolder5 {
    public final ConfigRepository repository;
    public ListenerHolder state;

    public ConfigHolder5(ConfigRepository configRepository) {
        this.repository = configRepository;
    }
}
