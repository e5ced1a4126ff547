package unnamed;

/**
 * Tells the manager's callback that a key of the console's key store changed, as FeatureFlagUpdater
 * and JoyStickListener do: both the callback and the key store must be set, and 1 means pressed.
 */
public abstract class KeyPressListener implements ChangeListener {
    public final TechnogymTrainingManager owner;
    private final String key;

    protected KeyPressListener(TechnogymTrainingManager manager, String key) {
        this.owner = manager;
        this.key = key;
    }

    @Override
    public final void onChanged() {
        EquipmentListener2 equipmentListener = this.owner.callback;
        KeyEventRepository keys = this.owner.timer;
        if (equipmentListener != null && keys != null) {
            onKey(equipmentListener, keys.getInt(this.key) == 1);
        }
    }

    protected abstract void onKey(EquipmentListener2 listener, boolean pressed);
}
