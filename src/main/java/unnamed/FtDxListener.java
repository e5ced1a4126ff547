package unnamed;

public final class FtDxListener implements ChangeListener {
    public final TechnogymTrainingManager owner;

    public FtDxListener(TechnogymTrainingManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onChanged() {
        EquipmentListener2 equipmentListener = this.owner.callback;
        // Both the callback and the key store must be set; FT_DX equal to 1 means pressed.
        if (equipmentListener != null) {
            KeyEventRepository keys = this.owner.timer;
            if (keys != null) {
                equipmentListener.onExternalRightButtonPressed(keys.getInt("FT_DX") == 1);
            }
        }
    }
}
