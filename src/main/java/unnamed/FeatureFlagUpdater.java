package unnamed;

public final class FeatureFlagUpdater implements ChangeListener {
    public final TechnogymTrainingManager owner;

    public FeatureFlagUpdater(TechnogymTrainingManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onChanged() {
        EquipmentListener2 equipmentListener;
        ProviderPreferences provider;
        equipmentListener = this.owner.callback;
        // Both the callback and the preferences must be set, or the update is dropped. FT_SX equal
        // to 1 means pressed, and any other value means released.
        if (equipmentListener != null) {
            provider = this.owner.timer;
            if (provider != null) {
                boolean enabled = provider.getInt("FT_SX") == 1;
                equipmentListener.onExternalLeftButtonPressed(enabled);
            }
        }
    }
}
