/*
 * Bridges an embedded treadmill console that exchanges JSON through broadcast intents. connect
 * registers a receiver for the running-info action. Each message is parsed into an AnplusBean,
 * adds to a running distance, has its incline scaled, and is passed to onTreadmillUpdate. A
 * one-thread loop started by connect reports a stopped state once messages stop arriving. setSlope
 * sends target inclines back as a control broadcast, and disconnect unregisters the receiver and
 * shuts the loop down.
 */
package com.jalrilia.equipmentbranddyaco.embedded;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.AnplusCtrlBean;
import unnamed.ConnectionSource;
import unnamed.ay;
import unnamed.ev1;
import unnamed.lc0;
import unnamed.sj1;
import unnamed.ys1;

public class EquipmentEmbeddedDyaco extends ConnectionSource {
    private static final String DYACO_EMBEDDED_FLAVOR_NAME = "dyacoEmbedded";
    private static final String RUNNING_CTRL_INTENT_ACTION = "com.anplus.running.ctrl";
    private static final String RUNNING_CTRL_JSON_INTENT_EXTRA = "anplus_string_running_ctrl_json";
    private static final String RUNNING_INFO_INTENT_ACTION = "com.anplus.running.info";
    private static final String RUNNING_INFO_JSON_INTENT_EXTRA = "anplus_string_running_info_json";
    public static final Companion Companion = new Companion(null);
    private final BroadcastReceiver broadcastReceiver;
    /**
     * Sum of cur_speed / 3.6 over all info messages; only readyToStart sets it back to 0.
     */
    private float calculatedDistance;
    private final Context context;
    private float currentTreadmillIncline;
    private ScheduledFuture<?> dataFuture;
    private ScheduledExecutorService dataLoop;
    private final long dataStaleMillis;
    private final sj1 gson;
    private boolean isFirstInclinationSent;
    private Long lastSystemCurrentTimeMillis;
    private float lastSlopeSent;

    public static final class Companion {
        private Companion() {
        }

        public Companion(lc0 marker) {
            this();
        }

        public final boolean isDyacoEmbedded(String str) {
            return ev1.b(str, EquipmentEmbeddedDyaco.DYACO_EMBEDDED_FLAVOR_NAME);
        }
    }

    public EquipmentEmbeddedDyaco(Context context) {
        ev1.g(context, "context");
        this.context = context;
        this.dataLoop = Executors.newScheduledThreadPool(1);
        this.dataStaleMillis = 3000L;
        // These are the starting values. The incline stays -99 until the first message arrives. A
        // first setSlope call differs from -999 unless mMinLevel is at or below it.
        this.currentTreadmillIncline = -99.0f;
        this.lastSlopeSent = -999.0f;
        this.gson = new sj1();
        this.broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                String stringExtra;
                if (intent != null) {
                    EquipmentEmbeddedDyaco equipmentEmbeddedDyaco = EquipmentEmbeddedDyaco.this;
                    String action = intent.getAction();
                    // Other actions, and messages without the JSON extra, are ignored, so they
                    // neither refresh the timestamp nor add distance.
                    if (ev1.b(action, EquipmentEmbeddedDyaco.RUNNING_INFO_INTENT_ACTION) && (stringExtra = intent.getStringExtra(EquipmentEmbeddedDyaco.RUNNING_INFO_JSON_INTENT_EXTRA)) != null) {
                        equipmentEmbeddedDyaco.parseDataReceived(stringExtra);
                    }
                }
            }
        };
    }

    private final void onDataLoop() {
        Long lastUpdate = this.lastSystemCurrentTimeMillis;
        if (lastUpdate != null) {
            long lastReceivedDataTimeMillis = lastUpdate.longValue();
            // Data is stale only past 3000 ms. A message at 10000 ms checked at 13500 ms gives
            // 3500 and triggers the reset, while exactly 3000 does not. Before any message the
            // timestamp is null and nothing happens.
            if (System.currentTimeMillis() - lastReceivedDataTimeMillis > this.dataStaleMillis) {
                resetStaleData();
                // Reports zero incline and speed but keeps the accumulated distance.
                super.onTreadmillUpdate((short) -1, this.calculatedDistance, 0.0f, 0, 0.0f, -1);
            }
        }
    }

    // Entry point of the scheduled data loop task.
    public static void runDataLoop(EquipmentEmbeddedDyaco dyaco) {
        connect$lambda$0(dyaco);
    }

    private static final void connect$lambda$0(EquipmentEmbeddedDyaco this$0) {
        ev1.g(this$0, "this$0");
        this$0.onDataLoop();
    }

    private final void parseDataReceived(String str) {
        this.lastSystemCurrentTimeMillis = Long.valueOf(System.currentTimeMillis());
        AnplusBean anplusBean = (AnplusBean) this.gson.e(AnplusBean.class, str);
        if (anplusBean.getCur_speed() > 0.0f) {
            // Added once per message: a speed of 10.8 adds 3.0. Zero or negative speeds add
            // nothing.
            this.calculatedDistance += (anplusBean.getCur_speed() / 3.6f);
        }
        // The console value is ten times the incline: 55 becomes 5.5.
        this.currentTreadmillIncline = anplusBean.getCur_incline() / 10.0f;
        super.onTreadmillUpdate((short) -1, this.calculatedDistance, this.currentTreadmillIncline, anplusBean.getHeartRate(), anplusBean.getCur_speed(), -1);
    }

    @Override
    public void connect() {
        this.context.registerReceiver(this.broadcastReceiver, new IntentFilter(RUNNING_INFO_INTENT_ACTION));
        setIsConnected();
        // disconnect shuts the executor down, and a shut-down executor rejects new tasks, so
        // reconnecting needs a fresh one.
        if (this.dataLoop.isShutdown()) {
            this.dataLoop = Executors.newScheduledThreadPool(1);
        }
        // The first run is immediate, then one runs every second. The handle is kept so disconnect
        // can cancel it.
        this.dataFuture = this.dataLoop.scheduleAtFixedRate(new ay(15, this), 0, 1, TimeUnit.SECONDS);
        super.connect();
    }

    @Override
    public void disconnect() {
        super.disconnect();
        this.context.unregisterReceiver(this.broadcastReceiver);
        ScheduledFuture<?> scheduledFuture = this.dataFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(true);
            this.dataFuture = null;
        }
        this.dataLoop.shutdown();
    }

    public final Context getContext() {
        return this.context;
    }

    @Override
    public void readyToStart() {
        // Starts a session's distance at zero; incline and timestamp are untouched.
        this.calculatedDistance = 0.0f;
    }

    @Override
    public void receive(ConnectionSource.Feature feature, float f) {
        super.receive(feature, f);
        // Every feature reaches super.receive first. Only slope requests are acted on here, and
        // only while resistance changes are allowed.
        if (feature == ConnectionSource.Feature.FEATURE_SLOPE && !changeResistanceIsDisable()) {
            setSlope(f);
        }
    }

    @Override
    public void resume() {
    }

    public final void setSlope(float f) {
        boolean sameSlope;
        // Clamps into [mMinLevel, mMaxLevel]: with a range of 0 to 15, a request of 20 becomes 15
        // and -3 becomes 0.
        float clampedSlope = Math.min(Math.max(f, this.mMinLevel), this.mMaxLevel);
        int lastSlopeRounded = ys1.R(this.lastSlopeSent);
        int currentInclineRounded = ys1.R(this.currentTreadmillIncline);
        // Turns true once ys1.R of the last sent slope matches ys1.R of the reported incline;
        // nothing here sets it back to false.
        if (lastSlopeRounded == currentInclineRounded) {
            this.isFirstInclinationSent = true;
        }
        if (clampedSlope != this.lastSlopeSent) {
            sameSlope = false;
        } else {
            sameSlope = true;
        }
        // Skip resending an unchanged slope once the treadmill has reached a sent incline.
        if (sameSlope && this.isFirstInclinationSent) {
            return;
        }
        // Stored before sending, so the next call compares against this clamped value.
        this.lastSlopeSent = clampedSlope;
        AnplusCtrlBean anplusCtrlBean = new AnplusCtrlBean();
        // Sent on the console's tenfold scale, the inverse of the division by 10 in
        // parseDataReceived.
        anplusCtrlBean.setTg_incline(((float) ys1.R(clampedSlope)) * 10.0f);
        String json = this.gson.i(anplusCtrlBean);
        Intent putExtra = new Intent(RUNNING_CTRL_INTENT_ACTION).putExtra(RUNNING_CTRL_JSON_INTENT_EXTRA, json);
        this.context.sendBroadcast(putExtra);
    }

    @Override
    public void startTraining() {
    }

    @Override
    public void stop() {
    }
}
