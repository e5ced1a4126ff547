package unnamed;

public final class InstanceHolder3 {
    /**
     * A static, unsynchronized field that stays null until something assigns it.
     */
    public static AppStore appStore;
}
