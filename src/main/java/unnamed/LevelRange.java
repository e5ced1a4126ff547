package unnamed;

/**
 * The serial console's level, as its level packet (see PacketHandler) last reported it.
 */
public final class LevelRange {
    public static LevelRange instance;
    public int level;

    public static synchronized LevelRange getInstance() {
        if (instance == null) {
            instance = new LevelRange();
        }
        return instance;
    }
}
