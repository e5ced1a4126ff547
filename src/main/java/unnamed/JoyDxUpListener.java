package unnamed;

public final class JoyDxUpListener implements ChangeListener {
    public final TechnogymTrainingManager owner;

    public JoyDxUpListener(TechnogymTrainingManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onChanged() {
        EquipmentListener2 equipmentListener = this.owner.callback;
        // Both the callback and the key store must be set; JOY_DX_UP equal to 1 means pressed.
        if (equipmentListener != null) {
            KeyEventRepository keys = this.owner.timer;
            if (keys != null) {
                equipmentListener.onJoystickRightUpPressed(keys.getInt("JOY_DX_UP") == 1);
            }
        }
    }
}
