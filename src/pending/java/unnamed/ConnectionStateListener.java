/*
 * Forwards playback callbacks to a DataPresenter. onError turns a ProfileStatistic into text for
 * the view, onResume marks the view CONNECTED and readies all equipment, and onStop marks it
 * CONNECTING. In onError, a reading of -1 or lower counts as absent and is shown as null, and
 * which view setter receives each reading depends on which equipment slots the presenter's
 * EquipmentManager has filled. The other callbacks do nothing.
 */
package unnamed;

import java.text.DecimalFormat;

public final class ConnectionStateListener implements PlaybackCallbacks {
    public final DataPresenter this$0;

    public ConnectionStateListener(DataPresenter dataPresenter) {
        this.this$0 = dataPresenter;
    }

    @Override
    public final void onError(ProfileStatistic profileStatistic) {
        DataPresenter dataPresenter = this.this$0;
        EquipmentManager equipmentManager = dataPresenter.equipmentManager;
        DataView view = dataPresenter.view;
        // Speed keeps one decimal, e.g. 12.34 becomes 12.3, and any value above -1 counts as
        // present.
        view.onTitle(profileStatistic.speed > -1.0f ? new DecimalFormat("0.0").format(profileStatistic.speed) : null);
        short watt = profileStatistic.watt;
        String wattText;
        if (watt > -1.0f) {
            // The short is widened to float and cast back to int, so the text is the whole number,
            // e.g. 250 gives 250.
            wattText = String.valueOf((int) (float) watt);
        } else {
            wattText = null;
        }
        // With a quaternary equipment present, watt goes to onHint; otherwise it goes to onStatus.
        if (equipmentManager.quaternaryEquipment != null) {
            view.onHint(wattText);
        } else {
            view.onStatus(wattText);
        }
        int rpm = profileStatistic.rpm;
        String rpmText;
        if (rpm > -1.0f) {
            rpmText = String.valueOf((int) (float) rpm);
        } else {
            rpmText = null;
        }
        // With a tertiary or quinary equipment present, rpm goes to onError and onUrl is cleared
        // with null; otherwise onUrl shows rpm.
        if (equipmentManager.tertiaryEquipment != null || equipmentManager.quinaryEquipment != null) {
            view.onError(rpmText);
            view.onUrl(null);
        } else {
            view.onUrl(rpmText);
        }
        int pulse = profileStatistic.pulse;
        String pulseText;
        if (pulse > -1.0f) {
            pulseText = String.valueOf((int) (float) pulse);
        } else {
            pulseText = null;
        }
        // Pulse follows the same pattern: with a secondary equipment it goes to onMessage and
        // onLabel is cleared; otherwise onLabel shows it.
        if (equipmentManager.secondaryEquipment != null) {
            view.onMessage(pulseText);
            view.onLabel(null);
        } else {
            view.onLabel(pulseText);
        }
    }

    @Override
    public final void onResume() {
        DataPresenter dataPresenter = this.this$0;
        dataPresenter.view.onState(DataPresenter.ConnectionState.CONNECTED);
        // The view is told CONNECTED before readyAllToStart runs on the equipment.
        dataPresenter.equipmentManager.readyAllToStart();
    }

    @Override
    public final void onStop() {
        this.this$0.view.onState(DataPresenter.ConnectionState.CONNECTING);
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onMuteChanged(boolean muted) {
    }

    @Override
    public final void onRecordAdded(EquipmentRecord equipmentRecord) {
    }

    @Override
    public final void onRecordDeleted(EquipmentRecord equipmentRecord) {
    }

    @Override
    public final void onRecordExported(EquipmentRecord equipmentRecord) {
    }

    @Override
    public final void onRecordRemoved(EquipmentRecord equipmentRecord) {
    }

    @Override
    public final void onRecordSelected(EquipmentRecord equipmentRecord) {
    }

    @Override
    public final void onRecordShared(EquipmentRecord equipmentRecord) {
    }

    @Override
    public final void onRecordUpdated(EquipmentRecord equipmentRecord) {
    }
}
