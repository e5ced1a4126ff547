package unnamed;

/**
 * The two values of the console's last position packet (see PositionPacketCodec).
 */
public final class PositionState {
    public static PositionState instance;
    public int valueA;
    public int valueB;

    public static synchronized PositionState getInstance() {
        if (instance == null) {
            instance = new PositionState();
        }
        return instance;
    }
}
