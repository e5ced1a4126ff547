/*
 * Gets the presenter's equipment going in a fixed order: connect, then apply the fixed-slope
 * handler only if isFixedSlopeDevice is true, mark everything ready, and start training.
 */
package unnamed;

public final class SessionCloser implements Runnable {
    public final DataPresenter holder;

    public SessionCloser(DataPresenter holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        DataPresenter presenter = this.holder;
        EquipmentManager equipmentManager = presenter.equipmentManager;
        equipmentManager.connectEquipment();
        if (equipmentManager.isFixedSlopeDevice()) {
            presenter.fixedSlopeHandler.apply();
        }
        equipmentManager.readyAllToStart();
        equipmentManager.startTraining();
    }
}
