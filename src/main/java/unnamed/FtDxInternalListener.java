package unnamed;

public final class FtDxInternalListener implements ChangeListener {
    public final TechnogymTrainingManager owner;

    public FtDxInternalListener(TechnogymTrainingManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onChanged() {
        EquipmentListener2 equipmentListener = this.owner.callback;
        // Both the callback and the key store must be set; FT_DX_INTERNAL equal to 1 means pressed.
        if (equipmentListener != null) {
            KeyEventRepository keys = this.owner.timer;
            if (keys != null) {
                equipmentListener.onInternalRightButtonPressed(keys.getInt("FT_DX_INTERNAL") == 1);
            }
        }
    }
}
