/*
 * Keeps a cached, lock-guarded copy of a trainer's tilt, target tilt, tilt limits, tilt mode, hub
 * height and wheel base, along with a derived availability flag, and relays every change to
 * registered listeners. On connect it registers the KickrAdvanced capability and writes one get
 * request per value. Replies to get and set requests, and unsolicited change events, all come back
 * through processPacket. processPacket updates the fields in mustLock while holding its monitor,
 * then calls the matching notify method. The public getters read the same fields under the same
 * monitor, so they only ever return what the last handled packet left there.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.KickrAdvanced;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.atcp.ATCPE_HubHeightChangedPacket;
import com.ralrevio.connector.packets.atcp.ATCPE_TargetTiltChangedPacket;
import com.ralrevio.connector.packets.atcp.ATCPE_TiltChangedPacket;
import com.ralrevio.connector.packets.atcp.ATCPE_TiltLimitsAvailablePacket;
import com.ralrevio.connector.packets.atcp.ATCPE_TiltLimitsChangedPacket;
import com.ralrevio.connector.packets.atcp.ATCPE_TiltModeChangedPacket;
import com.ralrevio.connector.packets.atcp.ATCPE_WheelBaseChangedPacket;
import com.ralrevio.connector.packets.atcp.ATCPR_GetHubHeightPacket;
import com.ralrevio.connector.packets.atcp.ATCPR_GetTargetTiltPacket;
import com.ralrevio.connector.packets.atcp.ATCPR_GetTiltLimitsPacket;
import com.ralrevio.connector.packets.atcp.ATCPR_GetTiltModePacket;
import com.ralrevio.connector.packets.atcp.ATCPR_GetTiltPacket;
import com.ralrevio.connector.packets.atcp.ATCPR_GetWheelBasePacket;
import com.ralrevio.connector.packets.atcp.ATCPR_SetHubHeightPacket;
import com.ralrevio.connector.packets.atcp.ATCPR_SetTargetTiltPacket;
import com.ralrevio.connector.packets.atcp.ATCPR_SetWheelBasePacket;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Acts both as the KickrAdvanced capability seen by callers and as the control point helper that
 * receives decoded packets. Commands go out through executeWriteCommand, and their results come
 * back in processPacket.
 */
public class KickrAdvanced_Helper extends ControlPointHelper implements KickrAdvanced {

    private static final Logger logger = new Logger("KickrAdvanced_Helper");

    /**
     * Add and remove can be called concurrently with a foreach notification loop.
     */
    private final CopyOnWriteArraySet<KickrAdvanced.Listener> mListeners;

    /**
     * One object serves both as the holder of all cached device state and as the monitor guarding
     * it. Every read and write of its fields in this class happens inside synchronized (mustLock).
     */
    private final KickrAdvanced_Helper.MustLock mustLock = new KickrAdvanced_Helper.MustLock();

    /**
     * Fields are boxed so that null means no value has been received yet. A getter called before
     * the first reply or event therefore returns null.
     */
    public class MustLock {

        /**
         * Never reported directly by the device. It is derived in processPacket from the tilt
         * mode: UNKNOWN makes it false, and any other mode makes it true.
         */
        Boolean deviceAvailable;

        TiltMode tiltMode;

        /**
         * Written only together with tiltLimitMax. A pair in which both values are 0 is never
         * stored, so the limits keep their previous values, which may be null.
         */
        Double tiltLimitMin;

        Double tiltLimitMax;

        Integer hubHeightMm;

        Integer wheelBaseMm;

        /**
         * Set to null whenever a tilt mode of UNKNOWN is handled, on both the get reply path and
         * the event path.
         */
        Double targetTilt;

        /**
         * Cleared to null only by a tilt mode change event with mode UNKNOWN. A get reply
         * reporting UNKNOWN leaves it as it was.
         */
        Double tilt;

    }

    /**
     * Like the other notify methods, this iterates the copy-on-write set, so it walks a snapshot.
     * Most callers in processPacket hold mustLock while calling it, so listener callbacks run
     * under that monitor. A listener calling a getter on the same thread re-enters the monitor
     * without blocking.
     */
    private void notifyDeviceAvailability(boolean available) {
        logger.v("notifyDeviceAvailability", available);

        for (KickrAdvanced.Listener listener : mListeners) {
            listener.onDeviceAvailability(available);
        }
    }

    private void notifyHubHeight(KickrAdvanced.KickrAdvancedEventType type, Integer hubHeightMm) {
        logger.v("notifyHubHeight", type, hubHeightMm);

        for (KickrAdvanced.Listener listener : mListeners) {
            listener.onHubHeight(type, hubHeightMm);
        }
    }

    private void notifyTargetTilt(KickrAdvanced.KickrAdvancedEventType type, Double targetTiltDegrees) {
        logger.v("notifyTargetTilt", type, targetTiltDegrees);

        for (KickrAdvanced.Listener listener : mListeners) {
            listener.onTargetTilt(type, targetTiltDegrees);
        }
    }

    private void notifyTilt(KickrAdvanced.KickrAdvancedEventType type, Double tiltDegrees) {
        logger.v("notifyTilt", type, tiltDegrees);

        for (KickrAdvanced.Listener listener : mListeners) {
            listener.onTilt(type, tiltDegrees);
        }
    }

    private void notifyTiltLimits(KickrAdvanced.KickrAdvancedEventType type,
            Double tiltLimitMinDegrees, Double tiltLimitMaxDegrees) {
        logger.v("notifyTiltLimits", type, tiltLimitMinDegrees, tiltLimitMaxDegrees);

        for (KickrAdvanced.Listener listener : mListeners) {
            listener.onTiltLimits(type, tiltLimitMaxDegrees, tiltLimitMinDegrees);
        }
    }

    private void notifyTiltMode(KickrAdvanced.KickrAdvancedEventType type, KickrAdvanced.TiltMode tiltMode) {
        logger.v("notifyTiltMode", type, tiltMode);

        for (KickrAdvanced.Listener listener : mListeners) {
            listener.onTiltMode(type, tiltMode);
        }
    }

    private void notifyWheelBase(KickrAdvanced.KickrAdvancedEventType type, Integer wheelBaseMm) {
        logger.v("notifyWheelBase", type, wheelBaseMm);

        for (KickrAdvanced.Listener listener : mListeners) {
            listener.onWheelBase(type, wheelBaseMm);
        }
    }

    /**
     * The listener set starts empty. Listeners added before onDeviceConnected still receive the
     * replies to the initial get requests.
     */
    public KickrAdvanced_Helper(
            Observer observer,
            BTLECharacteristic.Type controlPointCharactersticType) {
        super(observer, BTLECharacteristic.Type.WAHOO_ADVANCED_TRAINER_CONTROL_POINT);

        mListeners = new CopyOnWriteArraySet<Listener>();
    }

    //***********************************************************************************************
    // Capability
    //***********************************************************************************************

    @Override
    public void onDeviceConnected() {
        // The superclass connection handling runs before this class registers its capability and
        // writes any commands.
        super.onDeviceConnected();

        registerCapability(Capability.CapabilityType.KickrAdvanced);

        // Six get requests are written in this order, and their boolean results are ignored. A
        // value whose request fails to write stays null until a later get request or a change
        // event fills it. Tilt mode is requested first, which means the availability flag is
        // derived from the first reply handled.
        sendGetTiltMode();
        sendGetHubHeight();
        sendGetTargetTilt();
        sendGetTilt();
        sendGetWheelBase();
        sendGetTiltLimits();
    }

    //***********************************************************************************************
    // KickrAdvanced
    //***********************************************************************************************

    @Override
    public void clearListeners() {
        // Locking here makes the change wait for any notify loop that processPacket runs while
        // holding mustLock. After clearListeners returns, no such loop is still in progress. Event
        // notifications sent outside the lock are not covered by this.
        synchronized (mustLock) {
            mListeners.clear();
        }
    }

    /**
     * Adding a listener that is already present leaves the set unchanged, because it is a Set.
     */
    @Override
    public void addListener(KickrAdvanced.Listener listener) {
        synchronized (mustLock) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeListener(KickrAdvanced.Listener listener) {
        synchronized (mustLock) {
            mListeners.remove(listener);
        }
    }

    /**
     * These getters only return the cached value and never contact the device. Call the matching
     * sendGet method to refresh a value; the new value arrives later through processPacket and a
     * listener callback.
     */
    @Override
    public Boolean getDeviceAvailability() {
        synchronized (mustLock) {
            return mustLock.deviceAvailable;
        }
    }

    @Override
    public Double getTiltLimitMaximum() {
        synchronized (mustLock) {
            return mustLock.tiltLimitMax;
        }
    }

    @Override
    public Double getTiltLimitMinimum() {
        synchronized (mustLock) {
            return mustLock.tiltLimitMin;
        }
    }

    @Override
    public Integer getHubHeight() {
        synchronized (mustLock) {
            return mustLock.hubHeightMm;
        }
    }

    @Override
    public Integer getWheelBase() {
        synchronized (mustLock) {
            return mustLock.wheelBaseMm;
        }
    }

    @Override
    public Double getTargetTilt() {
        synchronized (mustLock) {
            return mustLock.targetTilt;
        }
    }

    @Override
    public Double getTilt() {
        synchronized (mustLock) {
            return mustLock.tilt;
        }
    }

    @Override
    public TiltMode getTiltMode() {
        synchronized (mustLock) {
            return mustLock.tiltMode;
        }
    }

    /**
     * The command is a single byte from encode(). The returned flag is the success() of the write
     * result for this packet type. The hub height itself arrives later as a packet of the same
     * type, handled in processPacket.
     */
    @Override
    public boolean sendGetHubHeight() {
        logger.d("sendGetHubHeight");

        byte[] cmd = new byte[] { ATCPR_GetHubHeightPacket.encode() };
        return executeWriteCommand(cmd, Packet.Type.ATCPR_GetHubHeightPacket).success();
    }

    @Override
    public boolean sendGetTargetTilt() {
        logger.d("sendGetTargetTilt");

        byte[] cmd = new byte[] { ATCPR_GetTargetTiltPacket.encode() };
        return executeWriteCommand(cmd, Packet.Type.ATCPR_GetTargetTiltPacket).success();
    }

    @Override
    public boolean sendGetTilt() {
        logger.d("sendGetTilt");

        byte[] cmd = new byte[] { ATCPR_GetTiltPacket.encode() };
        return executeWriteCommand(cmd, Packet.Type.ATCPR_GetTiltPacket).success();
    }

    @Override
    public boolean sendGetTiltLimits() {
        logger.d("sendGetTiltLimits");

        byte[] cmd = new byte[] { ATCPR_GetTiltLimitsPacket.encode() };
        return executeWriteCommand(cmd, Packet.Type.ATCPR_GetTiltLimitsPacket).success();
    }

    @Override
    public boolean sendGetTiltMode() {
        logger.d("sendGetTiltMode");

        byte[] cmd = new byte[] { ATCPR_GetTiltModePacket.encode() };
        return executeWriteCommand(cmd, Packet.Type.ATCPR_GetTiltModePacket).success();
    }

    @Override
    public boolean sendGetWheelBase() {
        logger.d("sendGetWheelBase");

        byte[] cmd = new byte[] { ATCPR_GetWheelBasePacket.encode() };
        return executeWriteCommand(cmd, Packet.Type.ATCPR_GetWheelBasePacket).success();
    }

    /**
     * The cache is not changed here. hubHeightMm changes only when the set reply comes back
     * successful and processPacket stores the value that the reply packet carries.
     */
    @Override
    public boolean sendSetHubHeight(int hubHeightMm) {
        logger.d("sendSetHubHeight", hubHeightMm);

        byte[] cmd = ATCPR_SetHubHeightPacket.encode(hubHeightMm);
        return executeWriteCommand(cmd, Packet.Type.ATCPR_SetHubHeightPacket).success();
    }

    /**
     * As with the other set commands, targetTilt and listeners change only when the
     * ATCPR_SetTargetTiltPacket reply is handled.
     */
    @Override
    public boolean sendSetTargetTilt(double targetTiltDegrees) {
        logger.d("sendSetTargetTilt", targetTiltDegrees);

        byte[] cmd = ATCPR_SetTargetTiltPacket.encode(targetTiltDegrees);
        return executeWriteCommand(cmd, Packet.Type.ATCPR_SetTargetTiltPacket).success();
    }

    @Override
    public boolean sendSetWheelBase(int wheelBaseMm) {
        logger.d("sendSetWheelBase", wheelBaseMm);

        byte[] cmd = ATCPR_SetWheelBasePacket.encode(wheelBaseMm);
        return executeWriteCommand(cmd, Packet.Type.ATCPR_SetWheelBasePacket).success();
    }

    //***********************************************************************************************
    // ControlPointHelper
    //***********************************************************************************************

    @Override
    public void processPacket(Packet packet) {
        // Each case casts to the concrete packet class matching the type. The packet type and its
        // class must therefore stay paired, or the cast throws.
        final Packet.Type type = packet.getType();

        switch (type) {

            // Get and set replies follow one pattern. The cached field is overwritten only on
            // success, and listeners are then told the cached value either way. For example, if
            // the cached hub height is 100 and a failed reply arrives, listeners receive
            // GET_FAILED with 100. With nothing cached they receive GET_FAILED with null.
            case ATCPR_GetHubHeightPacket: {
                synchronized (mustLock) {
                    ATCPR_GetHubHeightPacket packet_ = (ATCPR_GetHubHeightPacket) packet;

                    boolean success = packet_.success();
                    if (success) {
                        mustLock.hubHeightMm = packet_.getHubHeight();
                    }
                    notifyHubHeight((success ? KickrAdvancedEventType.GET_SUCCESS
                            : KickrAdvancedEventType.GET_FAILED), mustLock.hubHeightMm);
                }
                break;
            }
            case ATCPR_GetTargetTiltPacket: {
                synchronized (mustLock) {
                    ATCPR_GetTargetTiltPacket packet_ = (ATCPR_GetTargetTiltPacket) packet;

                    boolean success = packet_.success();
                    if (success) {
                        mustLock.targetTilt = packet_.getTargetTilt();
                    }
                    notifyTargetTilt((success ? KickrAdvancedEventType.GET_SUCCESS
                            : KickrAdvancedEventType.GET_FAILED), mustLock.targetTilt);
                }
                break;
            }
            case ATCPR_GetTiltPacket: {
                synchronized (mustLock) {
                    ATCPR_GetTiltPacket packet_ = (ATCPR_GetTiltPacket) packet;

                    boolean success = packet_.success();
                    if (success) {
                        mustLock.tilt = packet_.getTilt();
                    }
                    notifyTilt((success ? KickrAdvancedEventType.GET_SUCCESS
                            : KickrAdvancedEventType.GET_FAILED), mustLock.tilt);
                }
                break;
            }
            case ATCPR_GetTiltLimitsPacket: {
                synchronized (mustLock) {
                    ATCPR_GetTiltLimitsPacket packet_ = (ATCPR_GetTiltLimitsPacket) packet;

                    boolean success = packet_.success();
                    // Both limits are read before success is checked. They go to listeners even on
                    // GET_FAILED, and even when they are not stored.
                    double min = packet_.getMinimumTilt();
                    double max = packet_.getMaximumTilt();

                    if (success) {
                        // A pair of 0 and 0 is treated as meaning no limits. The cache keeps its
                        // previous limits, but listeners still receive GET_SUCCESS with 0 and 0,
                        // so their values can differ from what the limit getters return.
                        if ((min == 0) && (max == 0)) {
                            logger.i("processPacket " +
                                    "ATCPR_GetTiltLimitsPacket both min and max are 0");
                        } else {
                            mustLock.tiltLimitMin = min;
                            mustLock.tiltLimitMax = max;
                        }
                    }
                    notifyTiltLimits((success ? KickrAdvancedEventType.GET_SUCCESS
                            : KickrAdvancedEventType.GET_FAILED), min, max);
                }
                break;
            }
            case ATCPR_GetTiltModePacket: {
                synchronized (mustLock) {
                    ATCPR_GetTiltModePacket packet_ = (ATCPR_GetTiltModePacket) packet;

                    boolean success = packet_.success();
                    if (success) {
                        mustLock.tiltMode = packet_.getTiltMode();

                        // An UNKNOWN mode marks the device unavailable and drops only the target
                        // tilt. Availability is announced only when a known previous value flips.
                        // For example, a cached true followed by UNKNOWN notifies false, while a
                        // cached null followed by UNKNOWN notifies nothing and just stores false.
                        if (mustLock.tiltMode == TiltMode.UNKNOWN) {
                            mustLock.targetTilt = null;
                            if ((mustLock.deviceAvailable != null) && mustLock.deviceAvailable) {
                                notifyDeviceAvailability(false);
                            }
                            mustLock.deviceAvailable = false;
                        } else {
                            // This is the reverse transition. Only a cached false followed by a
                            // known mode produces a notification of true. The first reply after
                            // connecting, when the flag is still null, sets true silently.
                            if ((mustLock.deviceAvailable != null) && !mustLock.deviceAvailable) {
                                notifyDeviceAvailability(true);
                            }
                            mustLock.deviceAvailable = true;
                        }
                    }
                    // On failure, listeners receive the mode already cached, which may be null.
                    // The availability flag is left untouched in that case.
                    notifyTiltMode((success ? KickrAdvancedEventType.GET_SUCCESS
                            : KickrAdvancedEventType.GET_FAILED), mustLock.tiltMode);
                }
                break;
            }
            case ATCPR_GetWheelBasePacket: {
                synchronized (mustLock) {
                    ATCPR_GetWheelBasePacket packet_ = (ATCPR_GetWheelBasePacket) packet;

                    boolean success = packet_.success();
                    if (success) {
                        mustLock.wheelBaseMm = packet_.getWheelBase();
                    }
                    notifyWheelBase((success ? KickrAdvancedEventType.GET_SUCCESS
                            : KickrAdvancedEventType.GET_FAILED), mustLock.wheelBaseMm);
                }
                break;
            }
            // On success, the value stored is the hub height read from the set reply packet, not
            // the argument passed to sendSetHubHeight.
            case ATCPR_SetHubHeightPacket: {
                synchronized (mustLock) {
                    ATCPR_SetHubHeightPacket packet_ = (ATCPR_SetHubHeightPacket) packet;

                    boolean success = packet_.success();
                    if (success) {
                        mustLock.hubHeightMm = packet_.getHubHeight();
                    }
                    notifyHubHeight((success ? KickrAdvancedEventType.SET_SUCCESS
                            : KickrAdvancedEventType.SET_FAILED), mustLock.hubHeightMm);
                }
                break;
            }
            case ATCPR_SetTargetTiltPacket: {
                synchronized (mustLock) {
                    ATCPR_SetTargetTiltPacket packet_ = (ATCPR_SetTargetTiltPacket) packet;

                    boolean success = packet_.success();
                    if (success) {
                        mustLock.targetTilt = packet_.getTargetTilt();
                    }
                    notifyTargetTilt((success ? KickrAdvancedEventType.SET_SUCCESS
                            : KickrAdvancedEventType.SET_FAILED), mustLock.targetTilt);
                }
                break;
            }
            case ATCPR_SetWheelBasePacket: {
                synchronized (mustLock) {
                    ATCPR_SetWheelBasePacket packet_ = (ATCPR_SetWheelBasePacket) packet;

                    boolean success = packet_.success();
                    if (success) {
                        // The wheel base is read through getWheelBaseMm on the set reply, whereas
                        // the get reply and the change event use getWheelBase.
                        mustLock.wheelBaseMm = packet_.getWheelBaseMm();
                    }
                    notifyWheelBase((success ? KickrAdvancedEventType.SET_SUCCESS
                            : KickrAdvancedEventType.SET_FAILED), mustLock.wheelBaseMm);
                }
                break;
            }

            // Change events are applied without any success check. The value is stored under the
            // lock, and listeners are told after the lock is released, with type EVENT and the
            // value from the packet.
            case ATCPE_HubHeightChangedPacket: {
                ATCPE_HubHeightChangedPacket packet_ = (ATCPE_HubHeightChangedPacket) packet;
                int hubHeightMm = packet_.getHubHeight();
                synchronized (mustLock) {
                    mustLock.hubHeightMm = hubHeightMm;
                }
                notifyHubHeight(KickrAdvancedEventType.EVENT, hubHeightMm);
                break;
            }
            case ATCPE_WheelBaseChangedPacket: {
                ATCPE_WheelBaseChangedPacket packet_ = (ATCPE_WheelBaseChangedPacket) packet;
                int wheelBaseMm = packet_.getWheelBase();
                synchronized (mustLock) {
                    mustLock.wheelBaseMm = wheelBaseMm;
                }
                notifyWheelBase(KickrAdvancedEventType.EVENT, wheelBaseMm);
                break;
            }
            case ATCPE_TargetTiltChangedPacket: {
                ATCPE_TargetTiltChangedPacket packet_ = (ATCPE_TargetTiltChangedPacket) packet;
                double targetTiltDegrees = packet_.getTargetTilt();
                synchronized (mustLock) {
                    mustLock.targetTilt = targetTiltDegrees;
                }
                notifyTargetTilt(KickrAdvancedEventType.EVENT, targetTiltDegrees);
                break;
            }
            case ATCPE_TiltChangedPacket: {
                ATCPE_TiltChangedPacket packet_ = (ATCPE_TiltChangedPacket) packet;
                double tiltDegrees = packet_.getTilt();
                synchronized (mustLock) {
                    mustLock.tilt = tiltDegrees;
                }
                notifyTilt(KickrAdvancedEventType.EVENT, tiltDegrees);
                break;
            }
            case ATCPE_TiltModeChangedPacket: {
                ATCPE_TiltModeChangedPacket packet_ = (ATCPE_TiltModeChangedPacket) packet;
                TiltMode tiltMode = packet_.getTiltMode();
                synchronized (mustLock) {
                    mustLock.tiltMode = packet_.getTiltMode();

                    // An UNKNOWN mode from an event clears target tilt, tilt and both limits, and
                    // marks the device unavailable. Unlike the get reply path, a null previous
                    // availability also produces a notification here. For example, the first event
                    // after connecting with UNKNOWN notifies false.
                    if (mustLock.tiltMode == TiltMode.UNKNOWN) {
                        mustLock.targetTilt = null;
                        mustLock.tilt = null;
                        mustLock.tiltLimitMin = null;
                        mustLock.tiltLimitMax = null;
                        if ((mustLock.deviceAvailable == null) || mustLock.deviceAvailable) {
                            notifyDeviceAvailability(false);
                        }
                        mustLock.deviceAvailable = false;
                    } else {
                        // A known mode notifies true when the previous flag was null or false, so
                        // the first event with a known mode always announces availability.
                        if ((mustLock.deviceAvailable == null) || !mustLock.deviceAvailable) {
                            notifyDeviceAvailability(true);
                        }
                        mustLock.deviceAvailable = true;
                    }
                }

                // This uses the mode read before the lock was taken and runs after the
                // availability notification, so listeners hear about availability before the mode
                // change.
                notifyTiltMode(KickrAdvancedEventType.EVENT, tiltMode);
                break;
            }
            case ATCPE_TiltLimitsChangedPacket: {
                ATCPE_TiltLimitsChangedPacket packet_ = (ATCPE_TiltLimitsChangedPacket) packet;
                synchronized (mustLock) {
                    double min = packet_.getMinimumTilt();
                    double max = packet_.getMaximumTilt();

                    // An all-zero pair in a change event is logged and dropped. Neither the cache
                    // nor any listener sees it, unlike the get reply path, which still notifies.
                    if ((min == 0) && (max == 0)) {
                        logger.i("processPacket ATCPE_TiltLimitsChangedPacket " +
                                        "both min and max are 0");
                    } else {
                        mustLock.tiltLimitMin = min;
                        mustLock.tiltLimitMax = max;
                        // Unlike the simple change events, this notification is sent while
                        // mustLock is still held.
                        notifyTiltLimits(KickrAdvancedEventType.EVENT,
                                mustLock.tiltLimitMin, mustLock.tiltLimitMax);
                    }
                }
                break;
            }
            // Handled exactly like a tilt limits change event: an all-zero pair is ignored, and
            // any other pair is stored and sent to listeners as EVENT.
            case ATCPE_TiltLimitsAvailablePacket: {
                ATCPE_TiltLimitsAvailablePacket packet_ = (ATCPE_TiltLimitsAvailablePacket) packet;
                synchronized (mustLock) {
                    double min = packet_.getMinimumTilt();
                    double max = packet_.getMaximumTilt();

                    if ((min == 0) && (max == 0)) {
                        logger.i("processPacket ATCPE_TiltLimitsAvailablePacket " +
                                        "both min and max are 0");
                    } else {
                        mustLock.tiltLimitMin = min;
                        mustLock.tiltLimitMax = max;
                        notifyTiltLimits(KickrAdvancedEventType.EVENT,
                                mustLock.tiltLimitMin, mustLock.tiltLimitMax);
                    }
                }
                break;
            }

            // Packet types not listed above are ignored. They change no cached state and notify no
            // listener.
            default:
                break;
        }
    }

    @Override
    public String toString() {
        // Returns a fixed string that does not include any of the cached state.
        return "KickrAdvanced_Helper []";
    }

}
