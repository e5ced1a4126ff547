/*
 * Static entry point to the ANT radio service, holding at most one ANTServiceBinder in an
 * AtomicReference. bind creates and stores the binder on first use and binds it, and unbind
 * unbinds it and clears the reference. acquireChannel, getAdaptersInfo and handleEventUnbound
 * delegate to the binder and fall back to null, an empty list or nothing when there is none.
 * getHardwareState combines ANTChecker's status with the adapter count.
 */
package com.ralrevio.connector.conn.stacks.ant;

import static com.ralrevio.connector.HardwareConnectorEnums.HardwareConnectorState.HARDWARE_NOT_ENABLED;
import static com.ralrevio.connector.HardwareConnectorEnums.HardwareConnectorState.HARDWARE_NOT_SUPPORTED;
import static com.ralrevio.connector.HardwareConnectorEnums.HardwareConnectorState.HARDWARE_READY;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dsi.ant.channel.AdapterInfo;
import com.dsi.ant.channel.IAntAdapterEventHandler;
import com.dsi.ant.channel.IAntChannelEventHandler;
import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorEnums.HardwareConnectorState;
import com.ralrevio.connector.util.ant.ANTChecker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public class ANTService {

    private static final Logger logger = new Logger("ANTService");

    /**
     * Null before the first bind and after unbind; every static method here checks for that.
     */
    private static final AtomicReference<ANTServiceBinder> sANTServiceBinder = new AtomicReference<>();

    public static ANTChannel acquireChannel(@NonNull Context context, @NonNull ANTChannelCfg channelInfo,
            @NonNull IAntAdapterEventHandler antAdapterChannelEvHandler,
            @NonNull IAntChannelEventHandler antChannelHandler) {

        // Callers get null rather than an exception when bind has not been called, so they must
        // check the result.
        ANTServiceBinder antServiceBinder = sANTServiceBinder.get();
        if (antServiceBinder == null) {
            logger.i("acquireChannel not bound");
            return null;
        }

        return antServiceBinder.acquireChannel(context, channelInfo, antAdapterChannelEvHandler,
                antChannelHandler);
    }

    /**
     * Precondition none.
     */
    public static void bind(Context context) {
        logger.i("bind");

        // An existing binder is reused, so a repeated bind calls bind() again on the same object.
        ANTServiceBinder serviceBinder = sANTServiceBinder.get();
        if (serviceBinder == null) {
            serviceBinder = new ANTServiceBinder(context);
            sANTServiceBinder.set(serviceBinder);
        }

        serviceBinder.bind();
    }

    /**
     * Gets the ANT adapters available via the ANT service (unless not yet bound in which case it returns an empty List).
     */
    public static synchronized Collection<AdapterInfo> getAdaptersInfo() {
        ANTServiceBinder serviceBinder = sANTServiceBinder.get();
        if (serviceBinder == null) {
            logger.w("getAdaptersInfo not bound (yet)");
            // A fresh empty list is returned on each unbound call.
            return new ArrayList<AdapterInfo>();
        } else {
            return serviceBinder.getAdaptersInfo();
        }
    }

    @NonNull
    public static HardwareConnectorState getHardwareState(@NonNull Context context) {
        // SUPPORTED alone is not enough for READY; at least one adapter must be reported. Before
        // bind, for example, getAdaptersInfo is empty, so a device with working hardware reports
        // HARDWARE_NOT_ENABLED.
        ANTChecker.ANTStatus status = ANTChecker.checkStatus(context);
        switch (status) {
            case NOT_SUPPORTED:
                return HARDWARE_NOT_SUPPORTED;
            case MISSING_SERVICES:
                return HARDWARE_NOT_ENABLED;
            case SUPPORTED:
                if (getAdaptersInfo().size() > 0) {
                    return HARDWARE_READY;
                } else {
                    return HARDWARE_NOT_ENABLED;
                }
        }
        // Reached only for a status that has no case above; it is asserted and treated as not
        // supported.
        Logger.assert_(status);
        return HARDWARE_NOT_SUPPORTED;
    }

    /**
     * Forwards to ANTServiceBinder.handleEventUnbound if a binder exists.
     */
    public static synchronized void handleEventUnbound() {
        ANTServiceBinder serviceBinder = sANTServiceBinder.get();
        if (serviceBinder == null) {
            return;
        }

        serviceBinder.handleEventUnbound();
    }

    public static boolean isBound() {
        ANTServiceBinder serviceBinder = sANTServiceBinder.get();
        // Having a binder is not enough; the binder must also report a non-null service.
        return serviceBinder != null && serviceBinder.getAntService() != null;
    }

    /**
     * Precondition: bind MUST have been called previously.
     */
    public static void unbind() {
        ANTServiceBinder serviceBinder = sANTServiceBinder.get();
        if (serviceBinder != null) {
            logger.i("unbind");
            serviceBinder.unbind();
            // Clearing the reference makes the next bind create a new binder. Calling unbind with
            // no binder only logs an error.
            sANTServiceBinder.set(null);

        } else {
            logger.e("unbind not bound");
        }
    }
}
