package com.jalrilia.equipment.protocol.embedded.Dyaco;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;
import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipmentbranddyaco.embedded.AnplusBean;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.AnplusCtrlBean;

/**
 * A machine built into a Dyaco console. The console broadcasts its running info as JSON and takes
 * targets as a JSON broadcast: the actions, extras and steps of the older treadmill-only
 * equipmentbranddyaco.embedded.EquipmentEmbeddedDyaco, here for every machine type its subclasses
 * set up.
 */
public class EquipmentEmbeddedDyaco extends Equipment2 {
    private static final String RUNNING_CTRL_INTENT_ACTION = "com.anplus.running.ctrl";
    private static final String RUNNING_CTRL_JSON_INTENT_EXTRA = "anplus_string_running_ctrl_json";
    private static final String RUNNING_INFO_INTENT_ACTION = "com.anplus.running.info";
    private static final String RUNNING_INFO_JSON_INTENT_EXTRA = "anplus_string_running_info_json";

    /** How a received slope reaches the console: as a resistance level or as an incline. */
    public enum ResistanceType { LEVEL, INCLINE }

    public final Context context;
    public final Gson gson = new Gson();
    /** Milliseconds of the last running info; 0 until the first one. */
    public long lastReceivedTime;
    /** Metres, summed from the speed of each running info (one a second). */
    public float totalDistance;
    /** The incline the console last reported, in percent. */
    public float currentIncline = -99.0f;
    private float lastResistanceSent = -999.0f;
    private boolean isFirstInclinationSent;
    private final long dataStaleMillis = 3000L;
    private ScheduledExecutorService dataLoop = Executors.newScheduledThreadPool(1);
    private ScheduledFuture<?> dataFuture;
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            if (intent != null && RUNNING_INFO_INTENT_ACTION.equals(intent.getAction())) {
                String json = intent.getStringExtra(RUNNING_INFO_JSON_INTENT_EXTRA);
                if (json != null) {
                    parseDataReceived(json);
                }
            }
        }
    };

    public EquipmentEmbeddedDyaco(Context context) {
        this.context = context;
    }

    /**
     * Running info of a bike, elliptical or rower: the rower's cadence is its strokes a minute.
     * Non-positive calories are reported as -1.
     */
    public void parseDataReceived(String json) {
        this.lastReceivedTime = System.currentTimeMillis();
        AnplusBean bean = this.gson.fromJson(json, AnplusBean.class);
        if (bean.getCur_speed() > 0.0f) {
            // km/h over one second, in metres
            this.totalDistance += bean.getCur_speed() / 3.6f;
        }
        int cadence = this.mType == EquipmentType2.TYPE_ROWING_MACHINE ? bean.getSpm() : bean.getRpm();
        int cal = bean.getCal();
        super.onEquipmentUpdate((short) (cal > 0 ? cal : -1), this.totalDistance, -1.0f, bean.getHeartRate(), cadence, bean.getCur_speed(), (short) bean.getWatt());
    }

    /** Without running info for three seconds the data is stale and zero readings are reported. */
    private void onDataLoop() {
        if (this.lastReceivedTime > 0 && System.currentTimeMillis() - this.lastReceivedTime > this.dataStaleMillis) {
            resetStaleData();
            if (this.mType == EquipmentType2.TYPE_TREADMILL) {
                super.onTreadmillUpdate((short) -1, this.totalDistance, 0.0f, 0, 0.0f, -1);
            } else {
                super.onEquipmentUpdate((short) -1, this.totalDistance, -1.0f, 0, 0, 0.0f, (short) 0);
            }
        }
    }

    @Override
    public void connect() {
        this.context.registerReceiver(this.broadcastReceiver, new IntentFilter(RUNNING_INFO_INTENT_ACTION));
        setIsConnected();
        if (this.dataLoop.isShutdown()) {
            this.dataLoop = Executors.newScheduledThreadPool(1);
        }
        this.dataFuture = this.dataLoop.scheduleAtFixedRate(this::onDataLoop, 0, 1, TimeUnit.SECONDS);
        super.connect();
    }

    @Override
    public void disconnect() {
        super.disconnect();
        this.context.unregisterReceiver(this.broadcastReceiver);
        if (this.dataFuture != null) {
            this.dataFuture.cancel(true);
            this.dataFuture = null;
        }
        this.dataLoop.shutdownNow();
    }

    @Override
    public void readyToStart() {
        this.totalDistance = 0.0f;
    }

    /**
     * Sends the value, clamped to the machine's levels, as the console's target. An unchanged
     * value is not sent again, except an incline the treadmill has not reached yet.
     */
    public final void setResistance(float value, ResistanceType type) {
        float clamped = Math.min(Math.max(value, this.mMinLevel), this.mMaxLevel);
        if (type == ResistanceType.INCLINE && Math.round(this.lastResistanceSent) == Math.round(this.currentIncline)) {
            this.isFirstInclinationSent = true;
        }
        if (clamped == this.lastResistanceSent && (type == ResistanceType.LEVEL || this.isFirstInclinationSent)) {
            return;
        }
        this.lastResistanceSent = clamped;
        AnplusCtrlBean ctrl = new AnplusCtrlBean();
        if (type == ResistanceType.INCLINE) {
            // the console takes the incline in tenths
            ctrl.setTg_incline(Math.round(clamped) * 10.0f);
        } else {
            ctrl.setTg_level(Math.round(clamped));
        }
        Intent intent = new Intent(RUNNING_CTRL_INTENT_ACTION).putExtra(RUNNING_CTRL_JSON_INTENT_EXTRA, this.gson.toJson(ctrl));
        this.context.sendBroadcast(intent);
    }
}
