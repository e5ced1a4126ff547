package unnamed;

/**
 * The status of the equipment update that a completion block reads when the equipment answers.
 */
public final class EquipmentUpdater {
    public static int status;
}
