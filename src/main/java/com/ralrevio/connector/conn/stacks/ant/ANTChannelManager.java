/*
 * Wraps a single ANT channel: requestAccess checks ANT support, acquires a channel through
 * ANTService with this object's two event handlers, and opens it with the configured channel id,
 * while releaseAccess releases it and then calls the onReleaseAccess hook. The channel reference
 * is shared across threads and is read and written only under the ML lock. Background scan
 * changes, burst state changes and channel death are posted to the given Handler. Received data
 * and channel events reach the overridable hooks directly on the calling ANT thread. Subclasses
 * supply the logger and the two access hooks.
 */
package com.ralrevio.connector.conn.stacks.ant;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dsi.ant.channel.AntCommandFailedException;
import com.dsi.ant.channel.AntCommandFailureReason;
import com.dsi.ant.channel.BackgroundScanState;
import com.dsi.ant.channel.BurstState;
import com.dsi.ant.channel.EventBufferSettings;
import com.dsi.ant.channel.IAntAdapterEventHandler;
import com.dsi.ant.channel.IAntChannelEventHandler;
import com.dsi.ant.message.ChannelState;
import com.dsi.ant.message.EventCode;
import com.dsi.ant.message.ExtendedData;
import com.dsi.ant.message.LibConfig;
import com.dsi.ant.message.ResponseCode;
import com.dsi.ant.message.Rssi;
import com.dsi.ant.message.fromant.AcknowledgedDataMessage;
import com.dsi.ant.message.fromant.BroadcastDataMessage;
import com.dsi.ant.message.fromant.BurstTransferDataMessage;
import com.dsi.ant.message.fromant.ChannelEventMessage;
import com.dsi.ant.message.fromant.ChannelResponseMessage;
import com.dsi.ant.message.fromant.ChannelStatusMessage;
import com.dsi.ant.message.fromant.DataMessage;
import com.dsi.ant.message.fromant.MessageFromAntType;
import com.dsi.ant.message.fromhost.MessageFromHostType;
import com.dsi.ant.message.ipc.AntMessageParcel;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.util.ant.ANTChecker;

/**
 * This is a base class providing a simple interface for a ANT Channel.
 */
public abstract class ANTChannelManager {

    /**
     * Lock object whose field holds the acquired channel; null means no access is held. It is
     * private, so subclasses reach the channel only through getAntChannel.
     */
    private final MustLock ML = new MustLock();

    public static class MustLock {
        ANTChannel antChannel;
    }

    private final Context mContext;

    private final ANTChannelCfg mANTChannelCfg;

    /**
     * Handler onto which adapter callbacks and channel death are posted, so their follow-up work
     * runs on that handler's thread instead of the ANT callback thread; subclasses post their own
     * work to it as well.
     */
    protected final Handler mThread;

    public ANTChannelManager(@NonNull Context context, @NonNull ANTChannelCfg cfg, @NonNull Handler thread) {
        mContext = context;
        mANTChannelCfg = cfg;
        mThread = thread;
    }

    /**
     * Returns the RSSI only when the message carries extended data that includes one; a message
     * without extended data, or whose extended data has no RSSI, gives null.
     */
    @Nullable
    public static Rssi extractRssiFromDataMessage(@NonNull DataMessage dataMsg) {
        if (dataMsg.hasExtendedData()) {
            Rssi rssi = null;
            final ExtendedData extendedData = dataMsg.getExtendedData();
            if (extendedData != null) {
                rssi = extendedData.getRssi();
                if (rssi != null) {
                    return rssi;
                }
            }
        }
        return null;
    }

    @NonNull
    public abstract Logger L();

    @NonNull
    public ANTNetworkType getANTNetworkType() {
        return mANTChannelCfg.getANTNetworkType();
    }

    @Nullable
    public ANTChannel getAntChannel() {
        // Synchronized so a caller on any thread sees the reference set or cleared by
        // requestAccess and releaseAccess.
        synchronized (ML) {
            return ML.antChannel;
        }
    }

    @NonNull
    public final Context getContext() {
        return mContext;
    }

    /**
     * Adapter-level listener passed to ANTService.acquireChannel. Null states are dropped before
     * posting, which lets the hooks they reach take non-null arguments; buffer and library config
     * changes are only logged.
     */
    @NonNull
    protected final IAntAdapterEventHandler mAdapterEventReceiver = new IAntAdapterEventHandler() {

        @Override
        public void onBackgroundScanStateChange(@Nullable final BackgroundScanState backgroundScanState) {
            if (backgroundScanState == null) return;

            L().v("<< ANT onBackgroundScanStateChange pre", toHrString(backgroundScanState));
            mThread.post(new Runnable() {
                @Override
                public void run() {
                    L().v("<< ANT onBackgroundScanStateChange post", toHrString(backgroundScanState));
                    onAntBackgroundScanStateChange(backgroundScanState);
                }
            });
        }

        @Override
        public void onBurstStateChange(@Nullable final BurstState burstState) {
            if (burstState == null) return;

            L().v("<< ANT onBurstStateChange pre", burstState);
            mThread.post(new Runnable() {
                @Override
                public void run() {

                    L().v("<< ANT onBurstStateChange post", burstState);
                    onAntAdapterBurstStateChange(burstState);
                }
            });
        }

        @Override
        public void onEventBufferSettingsChange(final EventBufferSettings eventBufferSettings) {
            L().v("<< ANT onEventBufferSettingsChange pre", eventBufferSettings);
        }

        @Override
        public void onLibConfigChange(final LibConfig libConfig) {
            L().v("<< ANT onLibConfigChange pre", libConfig);
        }
    };

    /**
     * Only a background-configured channel reacts. When the scan is neither configured nor in
     * progress the channel is reopened; for example, a state that toHrString prints as Nothing
     * triggers openChannel, while InProgress or Configured is only logged.
     */
    public void onAntBackgroundScanStateChange(@NonNull BackgroundScanState pBackgroundScanState) {
        if (!mANTChannelCfg.isBackground()) return;
        String msg = "onAntBackgroundScanStateChange (" + toHrString(pBackgroundScanState) + ")";
        if (!pBackgroundScanState.isConfigured() && !pBackgroundScanState.isInProgress()) {
            L().i(msg);
            openChannel(msg);
        } else {
            L().v(msg, "background scan in progress, ignore");
        }
    }

    public void onAntAdapterBurstStateChange(@NonNull BurstState burstState) {
    }

    /**
     * Channel-level listener passed to acquireChannel. Channel death is posted to the handler
     * before releasing, but received messages are decoded and handed to the hooks on the ANT
     * callback thread, so an override that needs the handler's thread must post its own work.
     */
    @NonNull
    protected final IAntChannelEventHandler mChannelEventReceiver = new IAntChannelEventHandler() {
        @Override
        public void onChannelDeath() {
            L().v("<< onChannelDeath pre");
            mThread.post(new Runnable() {
                @Override
                public void run() {
                    L().v("<< onChannelDeath post");
                    releaseAccess("onAntChannelDeath");
                }
            });
        }

        @Override
        public void onReceiveMessage(@Nullable MessageFromAntType messageType, @Nullable AntMessageParcel antParcel) {
            if (messageType == null || antParcel == null) return;

            switch (messageType) {
                case CHANNEL_EVENT:
                    final EventCode eventCode = new ChannelEventMessage(antParcel).getEventCode();
                    L().v("<< ANT onReceiveMessage", messageType, eventCode);
                    onAntReceiveChannelEvent(eventCode);
                    break;

                case CHANNEL_STATUS:
                    // Channel status is decoded only for the log and does not change any state
                    // here.
                    final ChannelState channelState = new ChannelStatusMessage(antParcel)
                            .getChannelState();
                    L().v("<< ANT ChannelStatusMessage", channelState);
                    break;

                case ACKNOWLEDGED_DATA:
                    L().v("<< ANT onReceiveMessage", messageType);
                    onAntReceiveDataMessage(new AcknowledgedDataMessage(antParcel));
                    break;

                case BROADCAST_DATA:
                    onAntReceiveDataMessage(new BroadcastDataMessage(antParcel));
                    break;

                case BURST_TRANSFER_DATA:
                    L().v("<< ANT onReceiveMessage", messageType);
                    onAntReceiveDataMessage(new BurstTransferDataMessage(antParcel));
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Default no-op hooks, called from onReceiveMessage on the ANT callback thread.
     */
    public void onAntReceiveDataMessage(@NonNull DataMessage dataMessage) {
    }

    public void onAntReceiveChannelEvent(@NonNull EventCode eventCode) {
    }

    /**
     * Invoked by releaseAccess each time it runs, whether or not a channel was actually held.
     */
    public abstract void onReleaseAccess();

    /**
     * Invoked by requestAccess only after a newly acquired channel opened successfully, while the
     * channel lock is still held.
     */
    public abstract void onRequestAccess();

    public final void releaseAccess() {
        releaseAccess("");
    }

    /**
     * Releases and clears the channel under the lock, so a second call only logs "already
     * released"; the caller string only prefixes the log tag.
     */
    public final void releaseAccess(@NonNull String caller) {
        final String TAG = caller + " releaseAccess";

        synchronized (ML) {
            if (ML.antChannel != null) {
                L().i(TAG);
                ML.antChannel.release();
                ML.antChannel = null;
            } else {
                L().v(TAG, "already released");
            }
        }

        // Runs even when nothing was released. When reached from openChannel inside requestAccess,
        // the outer requestAccess call still holds the lock.
        onReleaseAccess();
    }

    /**
     * In-progress is checked before configured, so a scan that reports both prints InProgress.
     */
    public static String toHrString(@Nullable BackgroundScanState s) {
        if (s == null) return "null";
        if (s.isInProgress()) return "InProgress";
        if (s.isConfigured()) return "Configured";
        return "Nothing";
    }

    /**
     * Builds a short text from the attempted message type and the failure reason. Only a
     * CHANNEL_RESPONSE failure appends the response code, which prints as null when the exception
     * carries no response message.
     */
    public static String toHrString(@NonNull AntCommandFailedException e) {

        MessageFromHostType attemptedMessageType = e.getAttemptedMessageType();

        AntCommandFailureReason reason = e.getFailureReason();

        if (reason == AntCommandFailureReason.CHANNEL_RESPONSE) {
            ChannelResponseMessage responseMessage = e.getResponseMessage();
            ResponseCode responseCode = responseMessage != null ? responseMessage
                    .getResponseCode() : null;
            return attemptedMessageType + " " + reason + " " + responseCode;

        } else {
            return attemptedMessageType + " " + reason;
        }
    }

    /**
     * Acquires and opens a channel if none is held. It returns false when ANT is not supported,
     * when acquisition gives null, or when opening fails, in which case openChannel has already
     * released the channel. It returns true without doing anything when a channel is already held.
     * The whole sequence runs under the lock, so concurrent callers cannot acquire twice.
     */
    public final boolean requestAccess() {
        // Start time for the elapsed-time log written after the open attempt.
        final long startTimeMs = TimePeriod.upTimeMs();

        synchronized (ML) {
            if (ML.antChannel == null) {
                final Context context = getContext();
                final ANTChecker.ANTStatus antStatus = ANTChecker.checkStatus(context);
                if (antStatus != ANTChecker.ANTStatus.SUPPORTED) {
                    L().e("requestAccess", "not supported", antStatus);
                    return false;
                }

                L().i("requestAccess");

                ML.antChannel = ANTService.acquireChannel(
                        context, mANTChannelCfg, mAdapterEventReceiver, mChannelEventReceiver);

                if (ML.antChannel == null) {
                    L().e("requestAccess", "acquireChannel FAILED");
                    return false;
                }

                boolean success = openChannel("requestAccess");

                L().ie(success, "requestAccess", "took", TimePeriod.upTimeElapsedMs(startTimeMs), "ms");

                if (success) {
                    onRequestAccess();
                }
                return success;
            } else {
                L().e("requestAccess", "already requested");
            }

            return true;
        }
    }

    /**
     * Opens the current channel with the configured id and turns the outcome into a boolean. A
     * background configuration counts BACKGROUND_SCAN_IN_USE as success, and
     * onAntBackgroundScanStateChange calls this again once the scan is neither configured nor in
     * progress.
     */
    private boolean openChannel(@NonNull String caller) {
        final String TAG = caller + " openChannel";

        final ANTChannel antChannel = getAntChannel();
        if (antChannel == null) {
            L().e("openChannel no channel");
            return false;
        }

        ANTChannel.ANTChannelOpenResult result = antChannel.open(mANTChannelCfg.getChannelId());

        switch (result) {
            case SUCCESS:
                L().i(TAG, "open", result);
                return true;

            case BACKGROUND_SCAN_IN_USE:
                if (mANTChannelCfg.isBackground()) {
                    L().w(TAG, "open", result);
                    return true;
                } else {
                    L().e(TAG, "open", result, "unexpected");
                    // A foreground channel gets this result as a failure: the channel is released,
                    // so no channel is left held when false is returned.
                    releaseAccess(TAG);
                    return false;
                }

            case REMOTE_EXCEPTION:
            case COMMAND_FAILED:
                L().e(TAG, "open", result);
                releaseAccess(TAG);
                return false;

            // Any other result is reported through Logger.assert_ and counts as failure, without
            // releasing the channel.
            default:
                Logger.assert_(result);
                return false;
        }
    }

}
