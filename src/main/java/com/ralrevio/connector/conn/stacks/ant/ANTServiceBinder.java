/*
 * Manages the connection to the ANT radio service through a small state machine, and hands out ANT
 * channels configured from an ANTChannelCfg. Public bind and unbind calls, service-connection
 * callbacks, a poller and a package-install listener all become Event values. handleEvent passes
 * each one, under the mLock monitor, to the current State. States move on by calling setState,
 * which also starts or stops the poller and, on entering Bound, tests the service in the
 * background. The provider getters read the AntService from the current state and report
 * RemoteExceptions back as unbound events. acquireChannel opens and configures a channel and fixes
 * a static RSSI correction that fixRssi reads.
 */
package com.ralrevio.connector.conn.stacks.ant;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.RemoteException;

import com.dsi.ant.AntService;
import com.dsi.ant.channel.AdapterInfo;
import com.dsi.ant.channel.AntAdapterProvider;
import com.dsi.ant.channel.AntChannel;
import com.dsi.ant.channel.AntChannelProvider;
import com.dsi.ant.channel.AntCommandFailedException;
import com.dsi.ant.channel.Capabilities;
import com.dsi.ant.channel.ChannelNotAvailableException;
import com.dsi.ant.channel.IAntAdapterEventHandler;
import com.dsi.ant.channel.IAntChannelEventHandler;
import com.dsi.ant.channel.NetworkKey;
import com.dsi.ant.channel.PredefinedNetwork;
import com.dsi.ant.channel.UnsupportedFeatureException;
import com.dsi.ant.message.ExtendedAssignment;
import com.dsi.ant.message.LibConfig;
import com.dsi.ant.message.LowPrioritySearchTimeout;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.intents.PackageInstallIntentListener;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Poller;
import com.ralrevio.connector.util.ant.ANTChecker;

import java.util.ArrayList;
import java.util.Collection;

public class ANTServiceBinder {

    private static final Logger LOG = new Logger("ANTServiceBinder");

    /**
     * Static RSSI correction shared by all instances. It stays null until the first channel
     * acquired reports its version, and is only assigned while still null.
     */
    private static Integer sRssiBias;

    /**
     * Chooses a bias of -55 only when the version string equals one of the two listed values and
     * the installed AntService version code is 40700 or lower. A null string or any other case
     * gives 0. It locks the class object, which is the same monitor fixRssi takes as a static
     * synchronized method.
     */
    private static void checkSetRssiBias(Context context, String antChannelVersionString) {
        synchronized (ANTServiceBinder.class) {
            if (sRssiBias != null) {
                // Only need to check once
            } else {
                if (antChannelVersionString == null) {
                    LOG.e("checkSetRssiBias antChannel.getVersionString returned null");
                    sRssiBias = 0;
                } else if (!antChannelVersionString.equals("AVN1.01B04")
                        && !antChannelVersionString.equals("AVN1.01B05")) {
                    LOG.i("checkSetRssiBias rssi bias not needed");
                    sRssiBias = 0;
                } else if (AntService.getVersionCode(context) > 40700) {
                    LOG.i("checkSetRssiBias rssi bias not needed");
                    sRssiBias = 0;
                } else {
                    LOG.w("checkSetRssiBias rssi bias needed");
                    sRssiBias = -55;
                }
            }
        }
    }

    /**
     * Applies the rssi bias determined by checkSetRssiBias (0 if not yet determined)
     */
    public static synchronized int fixRssi(int rssi) {
        // Example: with a bias of -55, a raw value of -40 becomes -95. Before any acquireChannel
        // has set the bias, rssi comes back unchanged.
        return rssi + (sRssiBias != null ? sRssiBias : 0);
    }

    /**
     * Builds the key passed to acquireChannelOnPrivateNetwork in acquireChannel; a new NetworkKey
     * is created on each call.
     */
    private static NetworkKey getShimanoKey() {
        return new NetworkKey(new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
        		0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 });
    }

    /**
     * Inputs to the state machine. bind_req and unbind_req come from bind and unbind. bound and
     * unbound come from the ServiceConnection callbacks and from failure paths. poll comes from
     * mPoller with its count as the argument, and ant_install comes from the package listener.
     */
    public enum Event {
        bind_req(), //
        unbind_req(), //
        bound(), //
        unbound(), //
        poll(), //
        ant_install();
    }

    /**
     * Inner class, so states can call setState and unbindService and read mContext. The outer
     * handleEvent calls states with mLock held, which lets a state replace itself through
     * setState. That caller discards the boolean result: ignore gives true and unexpected gives
     * false.
     */
    public abstract class State {

        /**
         * @return true if the poller should run while in this state
         */
        public boolean polls() {
            return false;
        }

        public abstract boolean handleEvent(Event event, Object... args);

        /**
         * Only State_Bound overrides this, so the provider getters return null in every other
         * state.
         */
        public AntService getAntService() {
            return null;
        }

        public boolean ignore(Event event) {
            LOG.i("handleEvent ignore", event);
            return true;
        }

        public boolean unexpected(Event event) {
            LOG.e("handleEvent unexpected", event);
            return false;
        }

        /**
         * Shared bind attempt, used by Ready on bind_req, WaitServices on ant_install and
         * Recovering on later polls. Unsupported or missing services lead to WaitServices. A
         * supported status calls bindService: success leads to Binding, where the poller watches
         * for a timeout, and failure leads to Recovering. Returns true only when bindService
         * accepted the request.
         */
        public boolean checkBind() {
            ANTChecker.ANTStatus antStatus = ANTChecker.checkStatus(mContext);
            LOG.i("checkBind", antStatus);

            switch (antStatus) {
            case NOT_SUPPORTED:
            case MISSING_SERVICES:
                LOG.i("checkBind waiting for services");
                setState(new State_WaitServices());
                return false;
            case SUPPORTED:
                if (AntService.bindService(mContext, getServiceConnection())) {
                    LOG.i("checkBind bindService OK");
                    setState(new State_Binding());
                    return true;
                } else {
                    LOG.e("checkBind bindService FAIL");
                    setState(new State_Recovering());
                    return false;
                }
            default:
                Logger.assert_(antStatus);
                return false;
            }
        }

        @Override
        public abstract String toString();

    }

    /**
     * Initial state, and the state after any unbind_req. A bound event here is a connection
     * arriving when no bind is wanted, so the service is unbound again rather than adopted.
     */
    public class State_Ready extends State {

        @Override
        public boolean handleEvent(Event event, Object... args) {
            switch (event) {
            case bind_req:
                LOG.i("handleEvent", event);
                return checkBind();
            case ant_install:
                return ignore(event);
            case bound:
                LOG.w("handleEvent", event, "unbindService");
                unbindService("unexpected " + event + " in READY");
                return true;
            case poll:
            case unbound:
                return unexpected(event);
            case unbind_req:
                return ignore(event);
            default:
                Logger.assert_(event.name());
                return false;
            }
        }

        @Override
        public String toString() {
            return "Ready";
        }

    }

    /**
     * Waits for onServiceConnected after bindService, with the poller running. A poll count above
     * 30 (for example 31) gives up and moves to Recovering. Counts that are multiples of five up
     * to 30 only log a warning.
     */
    public class State_Binding extends State {

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public boolean handleEvent(Event event, Object... args) {
            switch (event) {
            case bind_req:
            case ant_install:
                return ignore(event);
            case bound: {
                LOG.i("handleEvent", event);
                // args[0] is the AntService built from the IBinder in onServiceConnected.
                AntService antService = (AntService) args[0];
                return setState(new State_Bound(antService));
            }
            case unbound:
                LOG.e("handleEvent", event, "recovering");
                return setState(new State_Recovering());
            case poll: {
                // Poll events carry the poller's count as a Long in args[0].
                Long pollCount = (Long) args[0];
                if (pollCount > 30) {
                    LOG.e("handleEvent", event, "timeout");
                    setState(new State_Recovering());
                    return true;
                } else {
                    if (pollCount % 5 == 0) {
                        LOG.w("handleEvent still binding");
                    }
                    return true;
                }
            }
            case unbind_req:
                LOG.i("handleEvent", event, "unbindService");
                unbindService(event + " in BINDING");
                return setState(new State_Ready());
            default:
                Logger.assert_(event.name());
                return false;
            }
        }

        @Override
        public String toString() {
            return "Binding";
        }

    }

    /**
     * Holds the live AntService. Entering this state through setState starts the background sanity
     * test. Losing the connection leads to Recovering rather than Ready, so a rebind is attempted.
     */
    public class State_Bound extends State {

        final AntService antService;

        public State_Bound(AntService antService) {
            super();
            this.antService = antService;
        }

        @Override
        public AntService getAntService() {
            return antService;
        }

        @Override
        public boolean handleEvent(Event event, Object... args) {
            switch (event) {
            case bind_req:
            case ant_install:
                return ignore(event);
            case bound:
            case poll:
                return unexpected(event);
            case unbound:
                LOG.i("handleEvent", event);
                return setState(new State_Recovering());
            case unbind_req:
                LOG.i("handleEvent", event, "unbindService");
                unbindService(event + " in BOUND");
                return setState(new State_Ready());
            default:
                Logger.assert_(event.name());
                return false;
            }
        }

        @Override
        public String toString() {
            return "Bound";
        }

    }

    /**
     * Retry state with polling. Each poll first unbinds to drop any half-made connection. Counts
     * below 5 do nothing more. From 5 on, each poll calls checkBind, which moves to Binding or
     * WaitServices, or re-enters Recovering if bindService fails. A late bound event is still
     * taken as Bound.
     */
    public class State_Recovering extends State {

        @Override
        public boolean polls() {
            return true;
        }

        @Override
        public boolean handleEvent(Event event, Object... args) {
            switch (event) {
            case bind_req:
            case unbound:
                return ignore(event);
            case ant_install:
                return ignore(event);
            case bound: {
                LOG.w("handleEvent", event, "unexpected");
                AntService antService = (AntService) args[0];
                return setState(new State_Bound(antService));
            }
            case poll:
                // unbindService only logs a failure, so calling it when nothing is bound does not
                // stop the poll handling.
                unbindService("recovery poll");

                Long pollCount = (Long) args[0];
                if (pollCount < 5) {
                    // do nothing
                } else {
                    checkBind();
                }
                return true;
            case unbind_req:
                LOG.i("handleEvent", event, "unbindService");
                unbindService(event + " in RECOVERING");
                return setState(new State_Ready());
            default:
                Logger.assert_(event.name());
                return false;
            }
        }

        @Override
        public String toString() {
            return "Recovering";
        }

    }

    /**
     * Entered when ANTChecker reports the ANT services missing or unsupported. This state does not
     * poll, and only ant_install tries checkBind again. unbind_req returns to Ready without
     * unbinding, because no bind was made from here.
     */
    public class State_WaitServices extends State {

        @Override
        public boolean handleEvent(Event event, Object... args) {
            switch (event) {
            case bind_req:
            case bound:
            case poll:
            case unbound:
                return unexpected(event);
            case ant_install:
                return checkBind();
            case unbind_req:
                return setState(new State_Ready());
            default:
                Logger.assert_(event);
                return false;
            }
        }

        @Override
        public String toString() {
            return "WaitServices";
        }

    }

    /**
     * Holder of the current state, starting at Ready. The same object is the monitor, so state is
     * read and written only while synchronized on mLock.
     */
    public class MustLock {
        State state = new State_Ready();
    }

    private final MustLock mLock = new MustLock();

    private final Context mContext;

    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            LOG.i("<< SERVICE onServiceConnected", componentName);
            // The binder wrapped in an AntService becomes args[0] of the bound event.
            handleEvent(Event.bound, new AntService(iBinder));
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LOG.i("<< SERVICE onServiceDisconnected", componentName);
            handleEvent(Event.unbound);
        }
    };

    /**
     * Created with an interval of 1000. Each tick sends poll with getPollCountSec as the argument.
     * setState keeps it running only while the current state's polls() returns true, that is in
     * Binding and Recovering.
     */
    private final Poller mPoller = new Poller(1000, "ANTService") {
        @Override
        public void onPoll() {
            handleEvent(Event.poll, mPoller.getPollCountSec());
        };
    };

    private final PackageInstallIntentListener mPackageInstallIntentListener = new PackageInstallIntentListener() {

        @Override
        public void onPackageAdded(String iData) {
            // Only package data containing both "ant" and "dsi" raises ant_install; other installs
            // are dropped.
            if (iData.contains("ant") && iData.contains("dsi")) {
                LOG.i("<< PackageInstallIntentListener onPackageAdded", iData);
                handleEvent(Event.ant_install);
            }
        }

    };

    private Context getContext() {
        return mContext;
    }

    private ServiceConnection getServiceConnection() {
        return mServiceConnection;
    }

    public ANTServiceBinder(Context context) {
        mContext = context;
    }

    /**
     * The listener starts before bind_req, so an install that happens while in WaitServices is
     * still delivered.
     */
    public void bind() {
        LOG.i("bind");
        mPackageInstallIntentListener.start(mContext);
        handleEvent(Event.bind_req);
    }

    /**
     * The listener stops first so no ant_install follows the unbind. unbind_req then returns every
     * state except Ready (which ignores it) to Ready.
     */
    public void unbind() {
        LOG.i("unbind");
        mPackageInstallIntentListener.stop();
        handleEvent(Event.unbind_req);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ANTServiceBinder []");
        return sb.toString();
    }

    /**
     * Replaces the state under mLock; the monitor is reentrant, so this works when called from
     * inside a state's handleEvent. It sets the log prefix and restarts or stops the poller
     * according to polls(). It always returns true, so states can return setState(...) directly.
     */
    public boolean setState(State state) {
        synchronized (mLock) {
            LOG.i("setState", mLock.state, "to", state);
            mLock.state = state;

            LOG.setPrefix(state.toString());

            if (mLock.state.polls()) {
                // restart rather than start, since the poller may already be running, as when
                // Recovering moves to Binding.
                mPoller.restart();
            } else {
                mPoller.stop();
            }

            if (state instanceof State_Bound) {
                LOG.i(">> AsyncTask executeOnExecutor in setState");
                // Sanity test on the thread pool. It sleeps 500 ms up to five times, stopping
                // early once the adapter list is non-empty (at most about 2.5 s). It then asks the
                // channel provider how many channels are available, giving -1 if there is no
                // provider or a RemoteException occurs.
                new AsyncTask<Void, Void, Integer>() {

                    @Override
                    protected Integer doInBackground(Void... params) {
                        for (int i = 0; i < 5; i++) {
                            LOG.i("<< AsyncTask doInBackground in setState", i);

                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                            }

                            // getAdaptersInfo reads the current state on each pass, so it yields
                            // an empty list once the state has left Bound.
                            Collection<AdapterInfo> adapterInfos = getAdaptersInfo();
                            if (!adapterInfos.isEmpty()) {
                                break;
                            }
                        }

                        // Sanity test the AntService
                        AntChannelProvider antChannelProvider = getAntChannelProvider();
                        if (antChannelProvider == null) {
                            LOG.e("setState no provider");
                            return -1;
                        } else {
                            try {
                                return antChannelProvider.getNumChannelsAvailable();
                            } catch (RemoteException e) {
                                LOG.e("setState RemoteException", e);
                                e.printStackTrace();
                                return -1;
                            }
                        }
                    }

                    // Runs on the main thread. A count above 0 is broadcast through
                    // ANTChannelIntentListener. A count of 0 or -1 sends unbound, which moves
                    // Bound to Recovering.
                    protected void onPostExecute(Integer channelCount) {
                        boolean ok = channelCount > 0;
                        LOG.ie(ok, "<< AsyncTask onPostExecute in setState channelCount", channelCount);
                        if (ok) {
                            ANTChannelIntentListener.notifyChannelCount(getContext(), channelCount);
                        } else {
                            handleEvent(Event.unbound);
                        }
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                // do nothing
            }

        }

        return true;
    }

    /**
     * Catches every Exception because Context.unbindService throws IllegalArgumentException for a
     * connection that is not registered. This happens, for example, on repeated Recovering polls.
     */
    public void unbindService(String reason) {
        LOG.i("unbindService", reason);
        try {
            mContext.unbindService(mServiceConnection);
        } catch (Exception e) {
            LOG.w("unbindService Exception", e);
        }
    }

    /**
     * Single entry point for events from the main thread, the poller, the background task and the
     * provider getters; the lock handles them one at a time.
     */
    public void handleEvent(Event event, Object... args) {
        synchronized (mLock) {
            mLock.state.handleEvent(event, args);
        }
    }

    /**
     * Lets other code report a lost service; it has the same effect as an unbound event.
     */
    public void handleEventUnbound() {
        LOG.w("handleEventUnbound");
        handleEvent(Event.unbound);
    }

    /**
     * Returns null unless the current state is Bound.
     */
    public AntService getAntService() {
        synchronized (mLock) {
            return mLock.state.getAntService();
        }
    }

    /**
     * Returns null when not bound, or when getChannelProvider throws RemoteException. In the
     * second case it also sends unbound so the state machine starts recovering.
     */
    public AntChannelProvider getAntChannelProvider() {
        final AntService antService = getAntService();
        if (antService == null) {
            LOG.e("getAntChannelProvider no service");
            return null;
        }

        try {
            return antService.getChannelProvider();
        } catch (RemoteException e) {
            LOG.e("getAntChannelProvider RemoteException", e);
            e.printStackTrace();
            handleEvent(Event.unbound);
            return null;
        }
    }

    /**
     * Same pattern as getAntChannelProvider, except that UnsupportedFeatureException returns null
     * without sending unbound.
     */
    public AntAdapterProvider getAntAdapterProvider() {
        final AntService antService = getAntService();
        if (antService == null) {
            LOG.w("getAntAdapterProvider no service (yet)");
            return null;
        }

        try {
            return antService.getAdapterProvider();
        } catch (RemoteException e) {
            LOG.e("getAntAdapterProvider RemoteException", e);
            e.printStackTrace();
            handleEvent(Event.unbound);
            return null;
        } catch (UnsupportedFeatureException e) {
            LOG.e("getAntAdapterProvider UnsupportedFeatureException", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Never returns null: a missing provider, a null result or any exception gives an empty list.
     * Only exceptions other than ChannelNotAvailableException also send unbound.
     */
    public Collection<AdapterInfo> getAdaptersInfo() {
        final AntAdapterProvider adapterProvider = getAntAdapterProvider();
        if (adapterProvider == null) {
            LOG.w("getAdaptersInfo no adapter provider (yet)");
            return new ArrayList<AdapterInfo>();
        }

        try {
            long startTs = TimePeriod.upTimeMs();
            Collection<AdapterInfo> adapterInfos = adapterProvider.getAdaptersInfo(mContext);
            if (adapterInfos == null) {
                adapterInfos = new ArrayList<AdapterInfo>();
            }
            LOG.v("getAdaptersInfo", adapterInfos.size(), "took", TimePeriod.upTimeMs() - startTs, "ms");
            return adapterInfos;
        } catch (ChannelNotAvailableException cnae) {
            LOG.e("getAdaptersInfo ChannelNotAvailableException", cnae);
            cnae.printStackTrace();
            return new ArrayList<AdapterInfo>();
        } catch (Exception e) {
            LOG.e("getAdaptersInfo Exception", e);
            e.printStackTrace();
            handleEvent(Event.unbound);
            return new ArrayList<AdapterInfo>();
        }
    }

    /**
     * Returns a configured ANTChannel, or null. It acquires on the ANT+ or private network with
     * optional background capability, attaches the handlers, assigns, and sets buffering,
     * frequency, period, proximity and search timeout. Any caught failure releases the raw channel
     * and returns null, and a RemoteException also sends unbound.
     */
    public ANTChannel acquireChannel(Context context, ANTChannelCfg antChannelCfg,
            IAntAdapterEventHandler antAdapterEventHandler, IAntChannelEventHandler antChannelEventHandler) {

        long startTs = TimePeriod.upTimeMs();

        final AntChannelProvider antChannelProvider = getAntChannelProvider();
        if (antChannelProvider == null) {
            LOG.i("acquireChannel getAntChannelProvider FAILED");
            return null;
        }

        LOG.v("acquireChannel", antChannelCfg);
        AntChannel antChannel = null;
        try {
            final ANTNetworkType antNetworkType = antChannelCfg.getANTNetworkType();

            ExtendedAssignment extendedAssignment = new ExtendedAssignment();

            Capabilities capabilities = null;
            // A background channel needs both the capability at acquire time and the flag in the
            // extended assignment. Otherwise capabilities stays null and the default assignment is
            // used.
            if (antChannelCfg.isBackground()) {
                capabilities = new Capabilities();
                capabilities.supportBackgroundScanning(true);
                extendedAssignment.enableBackgroundScanning();
            }

            switch (antNetworkType) {
            case ANT_PLUS:
                antChannel = antChannelProvider.acquireChannel(context, PredefinedNetwork.ANT_PLUS, null,
                        capabilities);
                break;
            case SHIMANO:
                antChannel = antChannelProvider.acquireChannelOnPrivateNetwork(context, getShimanoKey(), null,
                        capabilities);
                break;
            }

            // Handlers are attached before assign, so events from assign onward reach them.
            antChannel.setAdapterEventHandler(antAdapterEventHandler);
            antChannel.setChannelEventHandler(antChannelEventHandler);

            try {
                antChannel.assign(antChannelCfg.getChannelType(), extendedAssignment);
            } catch (AntCommandFailedException e) {
                e.printStackTrace();
                // An assign failure is rethrown as UnsupportedFeatureException, so the catch below
                // still reaches the release step.
                throw new UnsupportedFeatureException(e.getMessage());
            }

            antChannel.disableEventBuffer();

            antChannel.setRfFrequency(antChannelCfg.getFrequency());
            antChannel.setPeriod(antChannelCfg.getMessagePeriod());
            antChannel.setProximityThreshold(antChannelCfg.getProximity());

            LowPrioritySearchTimeout lowPrioritySearchTimeout = antChannelCfg.getLowPrioritySearchTimeout();
            if (lowPrioritySearchTimeout != null) {
                antChannel.setSearchTimeout(lowPrioritySearchTimeout);
            }

            // This applies adapter-wide, not just to this channel. It enables the RSSI output that
            // fixRssi corrects.
            LibConfig libConfig = new LibConfig();
            libConfig.setEnableChannelIdOutput(true);
            libConfig.setEnableRssiOutput(true);
            antChannel.setAdapterWideLibConfig(libConfig);

            ANTChannel theAntChannel = new ANTChannel(antChannel);
            // Only the first channel's version decides the bias; later calls leave it unchanged.
            checkSetRssiBias(context, theAntChannel.getVersionString());

            LOG.i("acquireChannel OK took", TimePeriod.upTimeElapsedMs(startTs) + "ms");
            return theAntChannel;
        } catch (ChannelNotAvailableException e) {
            LOG.e("acquireChannel ChannelNotAvailableException", e);
            e.printStackTrace();
        } catch (RemoteException e) {
            LOG.e("acquireChannel RemoteException", e);
            e.printStackTrace();
            handleEvent(Event.unbound);
        } catch (UnsupportedFeatureException e) {
            LOG.e("acquireChannel UnsupportedFeatureException", e);
            e.printStackTrace();
        } catch (AntCommandFailedException e) {
            LOG.e("acquireChannel", ANTChannelManager.toHrString(e));
            e.printStackTrace();
        }

        // antChannel is non-null only when acquisition succeeded before a later step failed, and
        // releasing it frees that channel.
        if (antChannel != null) {
            antChannel.release();
        }

        return null;
    }

}
