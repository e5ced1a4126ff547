package unnamed;

public final class FtBothListener implements ChangeListener {
    public final TechnogymTrainingManager owner;

    public FtBothListener(TechnogymTrainingManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onChanged() {
        EquipmentListener2 equipmentListener = this.owner.callback;
        // Both the callback and the key store must be set; FT_BOTH equal to 1 means pressed.
        if (equipmentListener != null) {
            KeyEventRepository keys = this.owner.timer;
            if (keys != null) {
                equipmentListener.onExternalBothButtonPressed(keys.getInt("FT_BOTH") == 1);
            }
        }
    }
}
