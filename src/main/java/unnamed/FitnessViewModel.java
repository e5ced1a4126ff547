/*
 * Drives an ANT+ fitness-equipment trainer as a bike: connect requests plugin access, and three
 * receivers handle the access result, the device state and the equipment state. A successful
 * access stores the pcc, subscribes general-data and manufacturer events, and schedules a
 * user-config task 2000 ms later; the first trainer-type state event after that subscribes raw
 * trainer data and capabilities. Raw samples update speed and power and report elapsed time
 * counted from the first sample after startTraining. Slope targets from setLevel, receive and
 * onTrainingStopped all end in applyTargetSlope, which sends track resistance when simulation is
 * supported and a slope-derived target power otherwise.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.jalrilia.training.R;

import com.dsi.ant.plugins.antplus.pcc.AntPlusFitnessEquipmentPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;

import com.jalrilia.equipment.Equipment2.EquipmentType2;
import com.jalrilia.equipment.Equipment2.FeatureType;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.Timer;

public final class FitnessViewModel extends AntEquipment {
    /**
     * Null until a successful access result stores it; setPowerTarget and applyTargetSlope send
     * nothing while it is null.
     */
    public AntPlusFitnessEquipmentPcc fitnessPcc = null;
    /**
     * Handle of the latest access request; connect closes it before asking again, and disconnect
     * closes it.
     */
    public PccReleaseHandle<AntPlusFitnessEquipmentPcc> releaseHandle = null;
    /**
     * Copied from the capabilities event; until that arrives it stays false, so applyTargetSlope
     * sends target power rather than track resistance.
     */
    public boolean simulationSupported = false;
    /**
     * Limits the trainer raw-data and capabilities subscriptions to one set per access; the access
     * handler clears it for each new pcc.
     */
    public boolean trainerSubscribed = false;
    public short speedValue;
    public float cadenceValue;
    public short powerValue;
    public int elapsedSeconds;
    /**
     * Both start at -1; lastElapsedSeconds at -1 means no baseline yet, and the next raw sample
     * copies elapsedSeconds into it.
     */
    public int lastElapsedSeconds;
    public float powerTarget;
    /**
     * Acts on the result's ordinal: 0 keeps the pcc and subscribes, 9 tells the listener it
     * disconnected, and 4 hands the listener the missing dependency's name and package; other
     * ordinals, or 4 and 9 with no listener set, do nothing.
     */
    public final AntPluginPcc.IPluginAccessResultReceiver accessResultReceiver = new AntPluginPcc.IPluginAccessResultReceiver() {
        public final void onResultReceived(AntPluginPcc pcc, RequestAccessResult resultCode, DeviceState initialDeviceState) {
            AntPlusFitnessEquipmentPcc fitnessPcc = (AntPlusFitnessEquipmentPcc) pcc;
            switch (resultCode.ordinal()) {
                case 0:
                    FitnessViewModel.this.fitnessPcc = fitnessPcc;
                    FitnessViewModel.this.trainerSubscribed = false;
                    fitnessPcc.subscribeGeneralFitnessEquipmentDataEvent(new FitnessEquipmentReceiver(FitnessViewModel.this));
                    FitnessViewModel.this.fitnessPcc.subscribeManufacturerIdentificationEvent(new ManufacturerIdReceiver());
                    new Timer().schedule(new FitnessUserConfigTask(FitnessViewModel.this), 2000);
                    break;
                case 9:
                    if (FitnessViewModel.this.mEquipmentListener != null) {
                        FitnessViewModel.this.mEquipmentListener.onDisconnected();
                        break;
                    }
                    break;
                case 4:
                    if (FitnessViewModel.this.mEquipmentListener != null) {
                        String missingDependencyName = AntPluginPcc.getMissingDependencyName();
                        String missingDependencyPackageName = AntPluginPcc.getMissingDependencyPackageName();
                        FitnessViewModel.this.mEquipmentListener.onDataReceived(missingDependencyName, missingDependencyPackageName);
                        break;
                    }
            }

        }
    };
    /**
     * Acts on the state's ordinal: 0 always disconnects, 2 disconnects only if connected, and 3
     * connects and signals readiness only if not connected, so a repeated state fires no second
     * callback; all other ordinals are ignored.
     */
    public final AntPluginPcc.IDeviceStateChangeReceiver deviceStateReceiver = new AntPluginPcc.IDeviceStateChangeReceiver() {
        public final void onDeviceStateChange(DeviceState newDeviceState) {
            Objects.toString(newDeviceState);
            switch (newDeviceState.ordinal()) {
                case 0:
                    FitnessViewModel.this.onEquipmentDisconnected();
                    return;
                case 1:
                case 4:
                case 5:
                case 6:
                case 7:
                default:
                    return;
                case 2:
                    if (FitnessViewModel.this.isConnected()) {
                        FitnessViewModel.this.onEquipmentDisconnected();
                        return;
                    }

                    return;
                case 3:
                    if (!FitnessViewModel.this.isConnected()) {
                        FitnessViewModel.this.onEquipmentConnected();
                        FitnessViewModel.this.onEquipmentReadyToCommunicate();
                        return;
                    }
            }
        }
    };
    public final AntPlusFitnessEquipmentPcc.IFitnessEquipmentStateReceiver equipmentStateReceiver = new AntPlusFitnessEquipmentPcc.IFitnessEquipmentStateReceiver() {
        public final void onNewFitnessEquipmentState(long estTimestamp, EnumSet<EventFlag> eventFlags, AntPlusFitnessEquipmentPcc.EquipmentType equipmentType, AntPlusFitnessEquipmentPcc.EquipmentState equipmentState) {
            // Only TRAINER-type states do anything; other types, and TRAINER after the first time
            // per access, return without effect.
            switch (equipmentType) {
                case TRAINER:
                    if (FitnessViewModel.this.trainerSubscribed) {
                        return;
                    }

                    // Reads the fitnessPcc field, so it relies on the access handler having stored
                    // the pcc first.
                    FitnessViewModel.this.fitnessPcc.getTrainerMethods().subscribeRawTrainerDataEvent(new AntPlusFitnessEquipmentPcc.IRawTrainerDataReceiver() {
                        public final void onNewRawTrainerData(long estTimestamp, EnumSet<EventFlag> eventFlag, long accumulatedTime, int instantaneousSpeed, int instantaneousPower, long accumulatedPower) {
                            // Casting to short keeps the low 16 bits, so readings above 32767
                            // wrap.
                            FitnessViewModel.this.powerValue = (short) instantaneousPower;
                            FitnessViewModel.this.speedValue = (short) instantaneousSpeed;
                            if (FitnessViewModel.this.lastElapsedSeconds == -1) {
                                FitnessViewModel.this.lastElapsedSeconds = FitnessViewModel.this.elapsedSeconds;
                            }

                            // Elapsed time is relative to the baseline: if the first sample sees
                            // elapsedSeconds 120 it reports 0, and a later sample at 150 reports
                            // 30. The first and fourth arguments are always -1 here.
                            FitnessViewModel.this.onEquipmentUpdate((short) -1, FitnessViewModel.this.elapsedSeconds - FitnessViewModel.this.lastElapsedSeconds, FitnessViewModel.this.mTargetSlope, -1, FitnessViewModel.this.speedValue, FitnessViewModel.this.cadenceValue, FitnessViewModel.this.powerValue);
                        }
                    });
                    FitnessViewModel.this.fitnessPcc.subscribeCapabilitiesEvent(new AntPlusFitnessEquipmentPcc.ICapabilitiesReceiver() {
                        public final void onNewCapabilities(long estTimestamp, EnumSet<EventFlag> eventFlag, AntPlusFitnessEquipmentPcc.Capabilities trainerCapabilities) {
                            if (!(FitnessViewModel.this.simulationSupported = trainerCapabilities.simulationModeSupport)) {
                                ((Activity) FitnessViewModel.this.context).runOnUiThread(new Runnable() {
                                    public  void run() {
                                        (new AlertDialog.Builder(FitnessViewModel.this.context)).setMessage(R.string.fit_wahoo_no_bikes).setNeutralButton("Ok", null).setIcon(android.R.drawable.ic_dialog_alert).show();
                                    }
                                });
                            }

                        }
                    });
                    FitnessViewModel.this.trainerSubscribed = true;
                default:
            }
        }
    };
    /**
     * Shared by every trainer request; it ignores the finished status, so completion statuses are
     * discarded.
     */
    public final NoOpRequestFinishedReceiver requestFinishedReceiver = new NoOpRequestFinishedReceiver();

    /**
     * Seeds the -1 sentinels, declares slope and power in mReceiver and distance, speed, power and
     * cadence in mSender, and turns on stale data, target power and interval training.
     */
    public FitnessViewModel(Context context, int thisId) {
        super(context, thisId);
        this.lastElapsedSeconds = -1;
        this.elapsedSeconds = -1;
        this.cadenceValue = -1.0F;
        this.powerValue = -1;
        this.speedValue = -1;
        this.context = context;
        this.mType = EquipmentType2.TYPE_BIKE;
        this.mReceiver.put(FeatureType.FEATURE_SLOPE, true);
        this.mReceiver.put(FeatureType.FEATURE_POWER, true);
        this.mSender.put(FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(FeatureType.FEATURE_SPEED, true);
        this.mSender.put(FeatureType.FEATURE_POWER, true);
        this.mSender.put(FeatureType.FEATURE_CADENCE, true);
        this.mCanStaleData = true;
        this.targetPowerSupported = true;
        this.setIntervalTrainingEnabled(true);
    }

    /**
     * Closing the old handle first keeps only one access request open; the three receivers then
     * drive everything that follows.
     */
    public void connect() {
        if (this.releaseHandle != null) {
            this.releaseHandle.close();
        }

        this.releaseHandle = AntPlusFitnessEquipmentPcc.requestNewOpenAccess(this.context, deviceNumber, 0, this.accessResultReceiver, this.deviceStateReceiver, this.equipmentStateReceiver);
    }

    /**
     * Runs the base disconnect, closes the plugin handle, then reports the disconnect itself
     * through onEquipmentDisconnected.
     */
    public void disconnect() {
        super.disconnect();
        if (this.releaseHandle != null) {
            this.releaseHandle.close();
        }

        this.onEquipmentDisconnected();
    }

    /**
     * Requests slope 5.0 through receive, whose slope branch calls applyTargetSlope.
     */
    public void onTrainingStopped() {
        super.onTrainingStopped();
        this.receive(FeatureType.FEATURE_SLOPE, 5.0F);
    }

    public void readyToStart() {
    }

    public void receive(FeatureType type, float target) {
        super.receive(type, target);
        if (type == FeatureType.FEATURE_SLOPE) {
            this.applyTargetSlope();
        }

    }

    public void resume() {
    }

    /**
     * Maps the level linearly to a slope: 0 gives -8.5, 0.5 gives 3.25 and 1 gives 15.0, which is
     * then passed to applyTargetSlope.
     */
    public void setLevel(float target) {
        super.setLevel(target);
        this.mTargetSlope = target * 23.5F + -8.5F;
        this.applyTargetSlope();
    }

    public void setPowerTarget(float target) {
        super.setPowerTarget(target);
        // Repeats of the current target are skipped, as are targets set before access has succeeded.
        if (target == this.powerTarget || this.fitnessPcc == null) {
            return;
        }

        // powerTarget is recorded only when the plugin accepts the request, so a rejected value is
        // tried again on the next call.
        if (this.fitnessPcc.getTrainerMethods().requestSetTargetPower(BigDecimal.valueOf(target), this.requestFinishedReceiver)) {
            Objects.toString(BigDecimal.valueOf(target));
            this.powerTarget = target;
        } else {
            Objects.toString(BigDecimal.valueOf(target));
        }
    }

    /**
     * Clearing the baseline makes the next raw trainer sample restart the reported elapsed time at
     * 0.
     */
    public void startTraining() {
        this.lastElapsedSeconds = -1;
    }

    public void stop() {
    }

    // Sends the target slope when it changed, or again once 10 s have passed since the last send.
    public void applyTargetSlope() {
        // Nothing is sent while fitnessPcc is null, and mLastTargetSlopeTime moves only when a
        // request goes out.
        if (!(this.mLastTargetSlope == this.mTargetSlope && (this.mLastTargetSlope != this.mTargetSlope || System.currentTimeMillis() <= this.mLastTargetSlopeTime + 10000L)) && this.fitnessPcc != null) {
            this.mLastTargetSlopeTime = System.currentTimeMillis();
            if (this.simulationSupported) {
                // Sends the slope as the grade, with null as the second argument.
                if (this.fitnessPcc.getTrainerMethods().requestSetTrackResistance(BigDecimal.valueOf(this.mTargetSlope), (BigDecimal) null, this.requestFinishedReceiver)) {
                    Objects.toString(BigDecimal.valueOf(this.mTargetSlope));
                } else {
                    Objects.toString(BigDecimal.valueOf(this.mTargetSlope));
                }
            } else {
                long targetWatts = 0L;
                // Slopes at or below 0 give 0 W; positive slopes give slope times 50, truncated,
                // so 3.25 gives 162 and 15.0 gives 750.
                if (this.mTargetSlope > 0.0F) {
                    targetWatts = (int) (this.mTargetSlope * 100.0F / 2.0F);
                }

                if (this.fitnessPcc.getTrainerMethods().requestSetTargetPower(BigDecimal.valueOf(targetWatts), this.requestFinishedReceiver)) {
                    Objects.toString(BigDecimal.valueOf(targetWatts));
                } else {
                    Objects.toString(BigDecimal.valueOf(targetWatts));
                }
            }

        }
    }
}
