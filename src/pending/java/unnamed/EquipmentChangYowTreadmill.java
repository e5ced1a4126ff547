/*
 * Treadmill equipment driver that talks to a serial SDK session held in the static
 * SdkHolder.session. The constructor declares the features, creates the session if none exists,
 * registers a listener that routes callbacks back to this object, then queues listeners and
 * startup commands. Slope targets arriving through receive become a clamped level write.
 * disconnect tears the shared session down and clears the static reference. The remaining
 * callbacks only log.
 */
package unnamed;

import android.content.Context;

import com.talrelia.iconsole.sdk.treadmill.TreadmillConfigInfo;
import com.jalrilia.equipment.Equipment2;

import fly.serialport.uart.BoQun;
import fly.serialport.uart.SerialFileDescriptor;
import kotlin.math.MathKt;

public final class EquipmentChangYowTreadmill extends ChangYowEquipment implements TreadmillCallbacks {

    public final String deviceName = "EquipmentChangYowTreadmill";

    public EquipmentChangYowTreadmill(Context context) {
        super(context);

        // Slope is marked in mReceiver and handled by receive below; mSender marks the six
        // features the device reports.
        mType = Equipment2.EquipmentType2.TYPE_TREADMILL;
        mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
        mSender.put(Equipment2.FeatureType.FEATURE_CALORIE, true);
        mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
        mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        mSender.put(Equipment2.FeatureType.FEATURE_POWER, true);
        mCanStaleData = true;

        // Any exception during setup, from SDK instance creation through the queued commands,
        // marks the equipment as disconnected instead of escaping the constructor.
        try {
            BoQun.createInstance(talreLiaOptions, context);

            // The session is static and shared. A later instance reuses an existing session, so
            // the listener still points at the instance that created it.
            if (SdkHolder.session == null) {
                SdkSession session = new SdkSession();
                SdkHolder.session = session;

                session.callbacks.listener = new DelegatingTreadmillListener(session, this);

                session.start();
            }

            // The session and its channel are null-checked before each enqueue; without a channel,
            // the listeners and commands are skipped without error.
            SdkSession session = SdkHolder.session;
            if (session != null) {
                SerialChannel channel = session.channel;
                if (channel != null) {
                    channel.enqueue(new StatusListener());
                    session.channel.enqueue(new ErrorListener());
                }
            }

            // Two commands go out through SdkHolder, and then CommandRequest(1) is queued.
            SdkHolder.sendCommand(0x10);
            SdkHolder.sendCommand(0x11);

            session = SdkHolder.session;
            if (session != null) {
                SerialChannel channel = session.channel;
                if (channel != null) {
                    channel.enqueue(new CommandRequest(1));
                }
            }

            // Reached only when nothing above threw.
            setIsConnected();
        } catch (Exception ex) {
            onEquipmentDisconnected();
        }
    }

    @Override
    public final void onResponseSpeedLevel(int level) {
        Logging.Logger3 logger = Logging.logger;
        logger.log(BlendModeHelper.appendLabel(logger, deviceName, "onResponseSpeedLevel ", level));
    }

    @Override
    public final void onResponseConfigInfo(TreadmillConfigInfo info) {
        Logging.Logger3 logger = Logging.logger;
        logger.tag(deviceName);
        logger.log("onResponseConfigInfo " + info);
    }

    @Override
    public final void onResponseInclineLevel(int level) {
        Logging.Logger3 logger = Logging.logger;
        logger.log(BlendModeHelper.appendLabel(logger, deviceName, "onResponseInclineLevel ", level));
    }

    @Override
    public final void disconnect() {
        Logging.Logger3 logger = Logging.logger;
        logger.tag(deviceName);
        logger.log("disconnect");

        SdkSession session = SdkHolder.session;
        if (session != null) {
            SerialChannel channel = session.channel;
            if (channel != null) {
                // CommandRequest(0) is queued before the channel is torn down below.
                channel.enqueue(new CommandRequest(0));
            }
        }

        // Teardown order: pending commands and the listener are cleared; then the channel's
        // buffer, pending queue and filters; then the reader is flagged to stop and the streams
        // are closed; then the file descriptor is closed. Each reference is set to null once its
        // resource is released.
        session = SdkHolder.session;
        if (session != null) {
            session.pendingCommands.clear();

            session.callbacks.listener = null;

            SerialChannel channel = session.channel;
            if (channel != null) {
                channel.buffer.reset();
                channel.pending.clear();
                channel.filters.clear();
                channel = session.channel;
                SerialChannel.Reader2 reader = channel.reader;
                if (reader != null) {
                    reader.running = false;
                    channel.reader = null;
                }
                channel.closeStreams();
                session.channel = null;
            }

            SerialFileDescriptor fd = session.fileDescriptor;
            if (fd != null) {
                fd.close();
                session.fileDescriptor = null;
            }

            SdkHolder.session.callbacks.listener = null;
        }

        // Clearing the static reference means the next constructed instance creates a fresh
        // session.
        SdkHolder.session = null;
        super.disconnect();
    }

    @Override
    public final void onResponseSportData(int first, int second, int third) {
        Logging.Logger3 logger = Logging.logger;
        logger.tag(deviceName);
        logger.log("onResponseSportData " + first + " " + second + " " + third);
    }

    @Override
    public final void onError(int errorCode) {
        Logging.Logger3 logger = Logging.logger;
        logger.log(BlendModeHelper.appendLabel(logger, deviceName, "onError ", errorCode));
    }

    @Override
    public final void onExternalKeyEvent(int keyCode, int action) {
        Logging.Logger3 logger = Logging.logger;
        logger.tag(deviceName);
        logger.log("onExternalKeyEvent " + keyCode + " " + action);
    }

    @Override
    public final void onResponseFanLevel(int level) {
        Logging.Logger3 logger = Logging.logger;
        logger.log(BlendModeHelper.appendLabel(logger, deviceName, "onResponseFanLevel ", level));
    }

    @Override
    public final void readyToStart() {
        Logging.Logger3 logger = Logging.logger;
        logger.tag(deviceName);
        logger.log("readyToStart");
    }

    @Override
    public final void receive(Equipment2.FeatureType featureType, float value) {
        // super.receive runs first, before the target comparison below.
        super.receive(featureType, value);
        if (featureType == Equipment2.FeatureType.FEATURE_SLOPE) {
            // Only a changed target triggers a write. For example, with min 0 and max 15, a target
            // whose level rounds to 18 is clamped to 15 and queued as ByteFieldWriter(15). A
            // result below min is raised to min.
            if (mLastTargetSlope != mTargetSlope) {
                float newLevel = MathKt.roundToInt(this.slopeToLevel((float) (double) mTargetSlope, (int) mMinLevel, (int) mMaxLevel));
                float minLevel = mMinLevel;
                float clamped = newLevel <= minLevel ? minLevel : newLevel;
                float maxLevel = mMaxLevel;
                if (clamped > maxLevel) clamped = maxLevel;
                int targetLevel = (int) clamped;
                SdkSession session = SdkHolder.session;
                if (session != null) {
                    SerialChannel channel = session.channel;
                    if (channel != null) {
                        channel.enqueue(new ByteFieldWriter(targetLevel));
                    }
                }
            }
        }
    }

    @Override
    public final void resume() {
        Logging.Logger3 logger = Logging.logger;
        logger.tag(deviceName);
        logger.log("resume");
    }

    @Override
    public final void startTraining() {
        Logging.Logger3 logger = Logging.logger;
        logger.tag(deviceName);
        logger.log("startTraining");
    }

    @Override
    public final void stop() {
        Logging.Logger3 logger = Logging.logger;
        logger.tag(deviceName);
        logger.log("stop");
    }

    @Override
    public final void onResponseSportStatus(int status) {
        Logging.Logger3 logger = Logging.logger;
        logger.log(BlendModeHelper.appendLabel(logger, deviceName, "onResponseSportStatus ", status));
    }
}
