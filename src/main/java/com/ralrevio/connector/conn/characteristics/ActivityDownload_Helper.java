/*
 * Runs the activity and summary download protocol over a control point as a five-state machine,
 * with all mutable state guarded by the mustLock object. Public API calls, replies parsed in
 * processPacket, device disconnection and poller ticks are each turned into an Event and fed
 * through handleEvent, which dispatches to the handler for the current State. A summary download
 * sends one request, waits for a header reply, then collects numbered parts into a SummaryHelper
 * until a part without data ends it. An activity download repeats the same exchange for each
 * queued summary through an ActivityListHelper, and checks each header's start time against the
 * requested summary. Results, progress and failures reach listeners through Runnables posted to
 * mCallbackHandler, while other replies and device-pushed start and end packets are logged or
 * forwarded without touching the download state.
 */
package com.ralrevio.connector.conn.characteristics;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.RunPoller;
import com.ralrevio.common.util.PairNonNull;
import com.ralrevio.connector.capabilities.ActivityDownload;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.devices.btle.BTLECharacteristic;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.txcp.TXCPE_ActivityEndedPacket;
import com.ralrevio.connector.packets.txcp.TXCPE_ActivityPartPacket;
import com.ralrevio.connector.packets.txcp.TXCPE_ActivityStartedPacket;
import com.ralrevio.connector.packets.txcp.TXCPE_SummariesPartPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_AbortOperationPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_EraseActivitiesPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_GetActivityPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_GetCurrentSummaryPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_GetDeviceTimePacket;
import com.ralrevio.connector.packets.txcp.TXCPR_GetSummariesPacket;
import com.ralrevio.connector.packets.txcp.TXCPR_SetDeviceTimePacket;
import com.ralrevio.connector.packets.txcp.TXCPR_StopActivityPacket;
import com.ralrevio.connector.packets.txcp.TXCP_Activity;
import com.ralrevio.connector.packets.txcp.TXCP_Summary;
import com.ralrevio.connector.util.Features;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import unnamed.ErrorReporter;


/**
 * Implements {@link ActivityDownload} on top of a control point.
 * <p>
 * Incoming Activity Download packets (e.g. packets of type:
 * <ul>
 * <li>{@link Packet.Type#TXCPR_AbortOperationPacket}</li>
 * <li>{@link Packet.Type#TXCPR_EraseActivitiesPacket}</li>
 * <li>{@link Packet.Type#TXCPR_GetActivityPacket}</li>
 * <li>{@link Packet.Type#TXCPE_ActivityPartPacket}</li>
 * <li>{@link Packet.Type#TXCPR_GetSummariesPacket}</li>
 * <li>{@link Packet.Type#TXCPE_SummariesPartPacket}</li>
 * </ul>
 * ) are passed to the {@link ActivityDownload_Helper#processPacket(Packet)} method, which drives
 * the download state machine.
 */
public class ActivityDownload_Helper extends ControlPointHelper implements ActivityDownload {

    private static final Logger LOGGER = new Logger("ActivityDownload_Helper");

    /**
     * Each wait state's timer_tick handler compares mPoller.getPollCountMs() against one of these
     * four 20000 ms limits, then aborts and reports TIMEOUT once the limit is reached.
     */
    private static final long TIMEOUT_WAIT_ACTIVITY_BODY_MS = 20000;
    private static final long TIMEOUT_WAIT_HEADER_BODY_MS = 20000;

    private static final int TIMEOUT_WAIT_SUMMARY_BODY_MS = 20000;
    private static final int TIMEOUT_WAIT_SUMMARY_HEADER_MS = 20000;

    /**
     * READY is idle; the two summary states and the two activity states follow the same request,
     * header reply, numbered parts exchange with the device.
     */
    public enum State {
        READY, //
        WAIT_SUMMARY_HEADER, //
        WAIT_SUMMARY_BODY, //
        WAIT_ACTIVITY_HEADER, //
        WAIT_ACTIVITY_BODY;

        /**
         * Backs isDownloadingActivities(); both activity wait states count as downloading.
         */
        public boolean isDownloadingActivity() {
            return (this == WAIT_ACTIVITY_HEADER || this == WAIT_ACTIVITY_BODY);
        }

        /**
         * Backs isDownloadingSummaries(); both summary wait states count as downloading.
         */
        public boolean isDownloadingSummary() {
            return (this == WAIT_SUMMARY_HEADER || this == WAIT_SUMMARY_BODY);
        }

        public boolean isReady() {
            return (this == READY);
        }
    }

    /**
     * The user_* events come from the public API methods, the req_rsp_* events from processPacket,
     * device_disconnected from onDeviceNotConnected, and timer_tick from mPoller.
     */
    public enum Event {
        user_get_summaries, //
        req_rsp_summaries_header, //
        req_rsp_summaries_body, //
        req_rsp_summaries_complete, //
        user_get_activity, //
        req_rsp_activity_header, //
        req_rsp_activity_body, //
        req_rsp_activity_complete, //
        user_abort, //
        device_disconnected, //
        timer_tick;
    }

    /**
     * A copy-on-write set lets the posted callback loops iterate a snapshot, so a listener may add
     * or remove listeners during a callback without a ConcurrentModificationException; adding the
     * same listener twice keeps one entry.
     */
    private final CopyOnWriteArraySet<Listener> mActivityDownloadListeners = new CopyOnWriteArraySet<Listener>();

    /**
     * Groups the mutable download state; each access to these fields in this class is made while
     * holding the lock on the mustLock instance.
     */
    public static class MustLock {
        State state = State.READY;
        /**
         * Independent of the download state: stored by a successful GetCurrentSummary reply,
         * cleared by a successful StopActivity reply, and read by getCurrentSummary().
         */
        ActivitySummary currentSummary;
        // These vars are only used during activity/summary download
        ActivityListHelper activityHelper;
        /**
         * Both helpers are assigned when the matching wait state is entered and are set to null by
         * setState(READY), so the progress getters see no helper while idle.
         */
        SummaryHelper summaryHelper;
    }

    private final MustLock mustLock = new MustLock(); // synchronized(mustLock)

    /**
     * Each poll feeds timer_tick through handleEvent; setState restarts the poller on entering a
     * wait state and stops it on READY.
     */
    private final RunPoller mPoller = RunPoller.main(1000, "ActivityDownload_Helper",
            new Runnable() {

                @Override
                public void run() {
                    handleEvent(Event.timer_tick);
                }
            });

    /**
     * Accumulates one activity's raw bytes in arrival order, together with the sequence and size
     * bookkeeping used to validate parts and report progress.
     */
    public static class ActivityHelper {

        final ActivitySummary summary;

        /**
         * Starts at 0 and advances modulo 256 in the body handler; a part carrying any other
         * number aborts the whole batch.
         */
        int nextExpectedSequenceNumber;

        /**
         * Expected byte count taken from the header reply; it stays 0 until that reply arrives,
         * which makes progress() report 0 instead of dividing by zero.
         */
        long totalBytes;

        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        public ActivityHelper(ActivitySummary summary) {
            this.summary = summary;
        }

        /**
         * write(byte[]) is inherited from OutputStream and declares IOException, which an
         * in-memory ByteArrayOutputStream does not throw in practice; the catch routes any such
         * case to ErrorReporter.
         */
        public void write(byte[] b) {
            try {
                buffer.write(b);
            } catch (IOException e) {
                ErrorReporter.fail(e.getMessage());
            }
        }

        /**
         * Decodes the whole accumulated buffer at once against the requested summary; the
         * completion handler treats a null result as a DECODING_ERROR for this summary only.
         */
        public Activity build() {
            final byte[] buff = buffer.toByteArray();

            final Activity activity = TXCP_Activity.decode(summary, buff);
            return activity;
        }

        /**
         * @return {@code [0,100]}
         */
        public int progress() {
            if (totalBytes == 0)
                return 0;

            // Percentage of expected bytes received, e.g. 512 of 2048 bytes gives 512*100/2048 =
            // 25; integer division truncates, so 2047 of 2048 still reports 99.
            return (int) ((buffer.size() * 100) / totalBytes);
        }
    }

    /**
     * Like the other notify methods: logs first, skips posting when nobody listens, and otherwise
     * posts one Runnable that calls each listener, so listeners are not called directly from this
     * method.
     */
    private void notifyDownloadActivity(final ActivitySummary summary, final Activity activity) {
        LOGGER.i("notifyDownloadActivity", activity);

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener obj : mActivityDownloadListeners)
                    obj.onDownloadActivity(summary, activity);
            }
        });
    }

    /**
     * p.first is the current activity's percentage and p.second the percentage over the whole
     * list, as produced by ActivityListHelper.progress().
     */
    private void notifyDownloadActivityProgress(final ActivitySummary summary,
            final PairNonNull<Integer, Integer> p) {

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener obj : mActivityDownloadListeners)
                    obj.onDownloadActivityProgress(summary, p.first, p.second);
            }
        });
    }

    /**
     * Reports one summary's failure; the completion handler uses it for a decode failure, and
     * ActivityListHelper.notifyGetActivityFailed calls it once for each summary still queued.
     */
    public void notifyGetActivityFailed(final ActivitySummary summary,
            final ActivityDownloadResult result) {
        LOGGER.e("notifyGetActivityFailed", summary, result);

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener obj : mActivityDownloadListeners)
                    obj.onDownloadActivityFailed(summary, result);
            }
        });
    }

    /**
     * Queue of per-activity helpers in request order; the head is the activity being downloaded
     * and is removed only when its completion part arrives. It is an inner class so it can reach
     * the outer notifyGetActivityFailed.
     */
    public class ActivityListHelper {

        final List<ActivityHelper> helpers = new ArrayList<ActivityHelper>();

        /**
         * Size of the list at creation, kept so progress() can work out how many activities have
         * finished after popHelper shrinks the list.
         */
        final int initialCount;

        public ActivityListHelper(Collection<ActivitySummary> summaries) {
            for (ActivitySummary summary : summaries)
                helpers.add(new ActivityHelper(summary));

            initialCount = helpers.size();
        }

        /**
         * True once every helper has been popped, which is the completion handler's signal to end
         * the batch with SUCCESS.
         */
        public boolean isDone() {
            return helpers.size() == 0;
        }

        /**
         * @return the current activity helper
         */
        public ActivityHelper currentHelper() {
            // Throws IndexOutOfBoundsException once the list is empty, so callers test isDone()
            // first, as the completion handler does before asking for the next summary.
            return helpers.get(0);
        }

        public ActivitySummary currentSummary() {
            return currentHelper().summary;
        }

        /**
         * Removes and returns the head; after this, progress() and notifyGetActivityFailed no
         * longer include that activity.
         */
        public ActivityHelper popHelper() {
            final ActivityHelper current = helpers.get(0);

            helpers.remove(0);

            return current;
        }

        /**
         * @return {@code [0,100]} for the current activity and scaled over all activities
         */
        public PairNonNull<Integer, Integer> progress() {
            // An empty queue means every activity has been handled, so both values read 100; the
            // completion handler relies on this after popping the last one.
            if (helpers.isEmpty())
                return new PairNonNull<Integer, Integer>(100, 100);

            final int completed = initialCount - helpers.size();
            // Each activity gets an equal integer share of 100, e.g. three activities give a chunk
            // of 33.
            final int chunk = 100 / initialCount;

            final int currentActivityProgress = helpers.get(0).progress();
            // Worked example: two activities, the first popped and the second at 50%, gives
            // completed 1 and chunk 50, so 1*50 + 50*50/100 = 75.
            final int currentActivityProgressScaled =
                    completed * chunk + currentActivityProgress * chunk / 100;

            return new PairNonNull<Integer, Integer>(currentActivityProgress,
                    currentActivityProgressScaled);
        }

        /**
         * Fails each activity still queued, including the head, with the same result; used when an
         * abort, timeout, disconnect or header problem ends the whole batch.
         */
        public void notifyGetActivityFailed(ActivityDownloadResult result) {
            for (ActivityHelper helper : helpers)
                ActivityDownload_Helper.this.notifyGetActivityFailed(helper.summary, result);
        }
    }

    /**
     * Collects the parts of one summary download and decodes them into summaries once the part
     * without data arrives.
     */
    public static class SummaryHelper {

        /**
         * Taken from the header's summary count and compared with writeCount, the number of parts
         * written, to form a percentage.
         */
        private final int totalToGet;

        private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        private int writeCount;

        /**
         * Advanced by the body handler; starts at 0 and wraps to 0 after 255.
         */
        public int nextExpectedSequenceNumber;

        /**
         * @param totalToGet number of Blocks
         */
        public SummaryHelper(int totalToGet) {
            this.totalToGet = totalToGet;
        }

        /**
         * writeCount is incremented only after the bytes were appended, so it matches the parts
         * actually stored.
         */
        public void write(byte[] b) {
            try {
                buffer.write(b);
                writeCount++;
            } catch (IOException e) {
                ErrorReporter.fail(e.getMessage());
            }
        }

        /**
         * Returns the decoded summaries sorted by start time, or null when the byte count or a
         * record is bad; the completion handler maps null to DECODING_ERROR. With no parts at all
         * the result is an empty list, since 0 is a multiple of 14.
         */
        public List<ActivitySummary> build() {

            final List<ActivitySummary> summaries = new ArrayList<ActivitySummary>();

            final byte[] buff = buffer.toByteArray();

            final Decoder decoder = new Decoder(buff);

            // For example, 42 bytes passes as three records, while 40 bytes fails before any
            // decoding starts.
            if (decoder.remaining() % 14 != 0) {
                // The data must be a whole number of 14-byte summaries
                LOGGER.e("build invalid number of bytes", decoder.remaining());
                return null;
            }

            while (decoder.remaining() > 0) {
                // The loop depends on this call consuming one record from decoder; a null result
                // abandons the whole list rather than returning a partial one.
                final ActivitySummary summary =
                        TXCP_Summary.decodeSessionSummaryInfo(0, decoder);

                if (summary == null) {
                    LOGGER.e("build decodeSessionSummaryInfo FAILED");
                    return null;
                }

                LOGGER.i("build", summary);
                summaries.add(summary);

                // Rechecked after each record, so a record that consumed other than a multiple of
                // 14 bytes stops the build instead of misaligning the records after it.
                if (decoder.remaining() % 14 != 0) {
                    // The data must be a whole number of 14-byte summaries
                    LOGGER.e("build invalid number of bytes", decoder.remaining());
                    return null;
                }

            }

            // Sorted by ascending start time, so listeners receive the oldest activity first
            // whatever order the device sent them in.
            Collections.sort(summaries, new Comparator<ActivitySummary>() {

                @Override
                public int compare(ActivitySummary summary1, ActivitySummary summary2) {
                    long startMs1 = summary1.getStartTime().asMs();
                    long startMs2 = summary2.getStartTime().asMs();

                    // Explicit branches are used instead of returning startMs1 - startMs2, a long
                    // that could overflow and would not fit the int return type.
                    if (startMs1 > startMs2)
                        return 1;
                    else if (startMs1 == startMs2)
                        return 0;
                    else
                        return -1;
                }
            });

            return summaries;
        }

        /**
         * @return {@code [0,100]}
         */
        public int progress() {
            if (totalToGet == 0)
                return 0;

            // For example, 3 parts written with totalToGet 12 gives 3*100/12 = 25; a header count
            // of 0 reports 0 instead of dividing by zero.
            return writeCount * 100 / totalToGet;
        }

    }

    /**
     * Hands the observer and control point type to ControlPointHelper; the download state starts
     * at READY from MustLock's field initializer.
     */
    public ActivityDownload_Helper(Observer observer, BTLECharacteristic.Type controlPointType) {
        super(observer, controlPointType);
    }

    @Override
    public void onDeviceConnected() {
        super.onDeviceConnected();

        // The capability is registered only when Features.isEnabled(2) holds and the observer
        // reports one particular product type; the device time below is set regardless of both
        // checks, and its reply is only logged in processPacket.
        if (Features.isEnabled(2)) {
            ProductType productType = getObserver().getProductType();
            if (productType == ProductType.WAHOO_TICKR_X) {
                registerCapability(Capability.CapabilityType.ActivityDownload);
            }
        }

        // Always set the device time to 'now' whenever the device connects
        sendSetDeviceTime(TimeInstant.now());
    }

    @Override
    public void onDeviceNotConnected() {
        super.onDeviceNotConnected();

        // A disconnect goes through the state machine, so an in-flight download fails with
        // CONNECTION_ERROR and returns to READY, while in READY it is ignored.
        handleEvent(Event.device_disconnected);
    }

    @Override
    public void addListener(Listener listener) {
        mActivityDownloadListeners.add(listener);
    }

    /**
     * Takes the same monitor that handleEvent already holds; Java monitors are reentrant, so
     * calling this inside the handlers does not block.
     */
    private State getState() {
        synchronized (mustLock) {
            return mustLock.state;
        }
    }

    /**
     * @return prev {@link State}
     */
    private State setState(State newState) {
        // Returns the previous state; a call with the current state changes nothing, so it neither
        // restarts nor stops the poller.
        final State currentState;

        synchronized (mustLock) {
            currentState = mustLock.state;

            if (currentState != newState) {
                mustLock.state = newState;
                LOGGER.i("setState", currentState, ">>", newState);
                // Log lines after this carry the new state's name as their prefix.
                LOGGER.setPrefix(newState.toString());

                // Going idle stops the ticks and discards both helpers, which is what makes
                // getDownloadActivitiesProgress() return null and getDownloadSummariesProgress()
                // return -1 afterwards.
                if (newState == State.READY) {
                    mPoller.stop();
                    mustLock.activityHelper = null;
                    mustLock.summaryHelper = null;
                } else {
                    // Any change into a wait state, including WAIT_ACTIVITY_BODY to
                    // WAIT_ACTIVITY_HEADER for the next activity, restarts the poller whose count
                    // the timer_tick handlers compare with their limits.
                    mPoller.restart();
                }

            }
        }

        return currentState;
    }

    /**
     * Ignore the event.
     * 
     * @return {@link ActivityDownloadResult#SUCCESS}
     */
    private ActivityDownloadResult ignore(Event event) {
        // Returning SUCCESS keeps ignored events from looking like failures to callers such as
        // cancelDownload().
        LOGGER.d("Ignoring event", event, "in state", getState());
        return ActivityDownloadResult.SUCCESS;
    }

    /**
     * Encountered an unexpected event, log an error.
     * 
     * @return {@link ActivityDownloadResult#ERROR}
     */
    private ActivityDownloadResult error(Event event) {
        // Logs and returns ERROR without changing state, so the current exchange keeps waiting for
        // the packet it expects.
        LOGGER.e("Unexpected event", event, "in state", getState());
        return ActivityDownloadResult.ERROR;
    }

    /**
     * Shared exit for finished or failed downloads: state to READY, which stops the poller and
     * drops both helpers, then exclusive mode released, then the result handed back. Callers
     * notify listeners before calling it, while the helpers are still attached.
     */
    private ActivityDownloadResult goto_READY(ActivityDownloadResult result) {
        LOGGER.de(result.success(), "goto_READY", result);

        setState(State.READY);

        releaseExclusiveMode(true);

        return result;
    }

    /**
     * Handles events while idle; only user_get_summaries and user_get_activity start a download.
     */
    private ActivityDownloadResult handleEvent_READY(Event event, Object[] data) {
        synchronized (mustLock) {

            switch (event) {
                case user_get_summaries: { // Requests a list of summaries of all available activities
                    // Exclusive mode is requested before anything is sent; if it is refused
                    // nothing is written and BUSY is returned.
                    if (requestExclusiveMode(false)) {
                        // The send result is not checked, so leaving WAIT_SUMMARY_HEADER depends
                        // on the header reply arriving or on that state's 20000 ms limit.
                        sendGetSummariesPacket();
                        // Listeners see 0 as soon as the request goes out; the header reply raises
                        // this to 1, and each part to SummaryHelper.progress().
                        notifyGetSummariesProgress(0);
                        setState(State.WAIT_SUMMARY_HEADER);
                        return ActivityDownloadResult.SUCCESS;
                    }

                    return ActivityDownloadResult.BUSY;
                }

                case device_disconnected:
                    return ignore(event);

                case user_abort: { // User can ask to abort the current progress
                    // The abort is sent even though no download is tracked in this state, and the
                    // call reports SUCCESS.
                    sendAbortPacket();
                    return ActivityDownloadResult.SUCCESS;
                }

                case req_rsp_summaries_body:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_summaries_header:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_summaries_complete:
                    return ignore(event); // SHOULD NEVER HAPPEN

                case user_get_activity: { // User requests a set of activities
                    // data[0] must be a List; downloadActivity and downloadActivities both wrap
                    // their argument in an ArrayList before calling.
                    final List<ActivitySummary> summaries = (List<ActivitySummary>) data[0];

                    // An empty list is rejected here with an AssertionError; downloadActivities
                    // returns ERROR for empty input before reaching this point.
                    if (summaries.isEmpty()) {
                        throw new AssertionError("Empty summaries");
                    }

                    // The list helper is created only after the first request was written, so a
                    // failed send leaves the state READY with no helper and no listener
                    // notification, only CONNECTION_ERROR returned.
                    if (sendGetActivityPacket(summaries.get(0))) {
                        mustLock.activityHelper = new ActivityListHelper(summaries);
                        setState(State.WAIT_ACTIVITY_HEADER);
                        return ActivityDownloadResult.SUCCESS;
                    } else {
                        LOGGER.e("sendGetActivityPacket FAILED");
                        return ActivityDownloadResult.CONNECTION_ERROR;
                    }
                }

                case req_rsp_activity_header:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_activity_body:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_activity_complete:
                    return error(event); // SHOULD NEVER HAPPEN

                // A tick in READY is accepted without logging an error.
                case timer_tick:
                    return ActivityDownloadResult.SUCCESS; // SHOULD NEVER HAPPEN

                // Every Event constant has its own case above, so this branch is reached only if
                // Event gains a constant.
                default:
                    Logger.assert_(event);
                    return ActivityDownloadResult.ERROR; // SHOULD NEVER HAPPEN
            }
        }
    }

    /**
     * Handles events after the GetSummaries request was written and before its header reply
     * arrives.
     */
    private ActivityDownloadResult handleEvent_WAIT_SUMMARY_HEADER(Event event, Object[] data) {
        synchronized (mustLock) {

            switch (event) {
                // A second request while one is running is refused without disturbing the current
                // one.
                case user_get_summaries: { // User request to get summaries
                    return ActivityDownloadResult.SUMMARY_DOWNLOAD_IN_PROGRESS;
                }

                case device_disconnected: {
                    final ActivityDownloadResult result = ActivityDownloadResult.CONNECTION_ERROR;
                    notifyGetSummariesFailed(result);
                    return goto_READY(result);
                }

                case user_abort: { // User can ask to abort the current progress
                    sendAbortPacket();
                    final ActivityDownloadResult result = ActivityDownloadResult.USER_CANCELLED;
                    notifyGetSummariesFailed(result);
                    return goto_READY(result);
                }

                case req_rsp_summaries_header: {
                    // processPacket passes the GetSummaries reply itself as data[0], so its format
                    // and count can be read here.
                    final TXCPR_GetSummariesPacket packet = (TXCPR_GetSummariesPacket) data[0];

                    if (packet.success()) {
                        final int format = packet.getFormat();

                        // Only formats 0 and 1 are accepted; any other format makes the handler
                        // send an abort to the device and fail the request with
                        // UNRECOGNIZED_FORMAT.
                        switch (format) {
                            case 0:
                            case 1: {
                                // The header's summary count becomes the progress denominator for
                                // the parts that follow.
                                mustLock.summaryHelper = new SummaryHelper(packet.getSummaryCount());
                                notifyGetSummariesProgress(1);
                                setState(State.WAIT_SUMMARY_BODY);
                                return ActivityDownloadResult.SUCCESS;
                            }
                            default: {
                                sendAbortPacket();
                                final ActivityDownloadResult result =
                                        ActivityDownloadResult.UNRECOGNIZED_FORMAT;
                                notifyGetSummariesFailed(result);
                                LOGGER.e("handleEvent_WAIT_SUMMARY_HEADER format=" + format);
                                return goto_READY(result);
                            }
                        }
                    } else {
                        final ActivityDownloadResult result = ActivityDownloadResult.DEVICE_ERROR;
                        notifyGetSummariesFailed(result);
                        return goto_READY(result);
                    }

                }

                case req_rsp_summaries_body:
                    return error(event); // SHOULD NEVER HAPPEN

                // An end-of-parts packet before any header is treated as a device failure.
                case req_rsp_summaries_complete: {
                    final ActivityDownloadResult result = ActivityDownloadResult.DEVICE_ERROR;
                    notifyGetSummariesFailed(result);
                    return goto_READY(result);
                }

                case user_get_activity:
                    return ActivityDownloadResult.SUMMARY_DOWNLOAD_IN_PROGRESS;

                case req_rsp_activity_header:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_activity_body:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_activity_complete:
                    return error(event); // SHOULD NEVER HAPPEN

                case timer_tick: {
                    // The elapsed count is compared with a 20000 ms limit; setState restarted the
                    // poller on entering this state.
                    final long millisSinceSet = mPoller.getPollCountMs();

                    // Logs a heartbeat when the count is a multiple of 5000, e.g. at 5000, 10000
                    // and 15000 ms.
                    if (millisSinceSet % 5000 == 0)
                        LOGGER.i("Still", getState());

                    // At 20000 ms or more with no header, the device is sent an abort, listeners
                    // get TIMEOUT and the state returns to READY.
                    if (millisSinceSet >= TIMEOUT_WAIT_SUMMARY_BODY_MS) {
                        sendAbortPacket();
                        final ActivityDownloadResult result = ActivityDownloadResult.TIMEOUT;
                        notifyGetSummariesFailed(result);
                        return goto_READY(result);
                    } else {
                        return ActivityDownloadResult.SUCCESS;
                    }
                }

                default:
                    throw new AssertionError("Unexpected enum constant " + event);
            }
        }
    }

    /**
     * Handles events while summary parts are being collected, after an accepted header.
     */
    private ActivityDownloadResult handleEvent_WAIT_SUMMARY_BODY(Event event, Object[] data) {
        synchronized (mustLock) {

            switch (event) {
                case user_get_summaries: { // User requests summaries before previous is complete
                    return ActivityDownloadResult.SUMMARY_DOWNLOAD_IN_PROGRESS;
                }

                case device_disconnected: {
                    final ActivityDownloadResult result = ActivityDownloadResult.CONNECTION_ERROR;
                    notifyGetSummariesFailed(result);
                    return goto_READY(result);
                }

                case user_abort: { // User can ask to abort the current progress
                    sendAbortPacket();
                    final ActivityDownloadResult result = ActivityDownloadResult.USER_CANCELLED;
                    notifyGetSummariesFailed(result);
                    return goto_READY(result);
                }

                case req_rsp_summaries_header: // we've already processed the header
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_summaries_body: {
                    // processPacket passes the part's sequence number as data[0] and its non-null
                    // bytes as data[1].
                    final int sequenceNumber = (Integer) data[0];
                    final byte[] body = (byte[]) data[1];

                    final boolean inSequence =
                                                (mustLock.summaryHelper.nextExpectedSequenceNumber == sequenceNumber);

                    LOGGER.ve(inSequence, "sequence", sequenceNumber,
                                                mustLock.summaryHelper.nextExpectedSequenceNumber);

                    // Any gap or repeat, e.g. receiving 4 while expecting 3, aborts the whole
                    // summary download with OUT_OF_SEQUENCE_ERROR; nothing is retried.
                    if (!inSequence) {
                        sendAbortPacket();
                        final ActivityDownloadResult result =
                                                    ActivityDownloadResult.OUT_OF_SEQUENCE_ERROR;
                        notifyGetSummariesFailed(result);
                        return goto_READY(result);
                    }

                    final SummaryHelper helper = mustLock.summaryHelper;

                    // Wraps at 256: after part 255 the next expected number is 0.
                    helper.nextExpectedSequenceNumber = (helper.nextExpectedSequenceNumber + 1) & 0xFF;
                    helper.write(body);

                    // Restarting on each accepted part makes the timeout measure silence since the
                    // last part rather than the total download time.
                    mPoller.restart();
                    notifyGetSummariesProgress(mustLock.summaryHelper.progress());
                    return ActivityDownloadResult.SUCCESS;
                }

                case req_rsp_summaries_complete: {
                    // build() returns null on a bad byte count or an undecodable record, which
                    // becomes DECODING_ERROR below.
                    final List<ActivitySummary> summaries = mustLock.summaryHelper.build();

                    // Listeners receive 100, then the sorted list, and only then does the state
                    // return to READY.
                    if (summaries != null) {
                        notifyGetSummariesProgress(100);
                        notifyGetSummaries(summaries);
                        return goto_READY(ActivityDownloadResult.SUCCESS);
                    } else {
                        final ActivityDownloadResult result = ActivityDownloadResult.DECODING_ERROR;
                        notifyGetSummariesFailed(result);
                        return goto_READY(result);
                    }
                }

                // An activity request during a summary download is refused with the
                // summary-specific code.
                case user_get_activity: {
                    return ActivityDownloadResult.SUMMARY_DOWNLOAD_IN_PROGRESS;
                }

                case req_rsp_activity_header:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_activity_body:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_activity_complete:
                    return error(event); // SHOULD NEVER HAPPEN

                case timer_tick: {
                    final long millisSinceSet = mPoller.getPollCountMs();

                    if (millisSinceSet % 5000 == 0)
                        LOGGER.i("Still", getState());

                    if (millisSinceSet >= TIMEOUT_WAIT_SUMMARY_HEADER_MS) {
                        sendAbortPacket();
                        final ActivityDownloadResult result = ActivityDownloadResult.TIMEOUT;
                        notifyGetSummariesFailed(result);
                        return goto_READY(result);
                    } else {
                        return ActivityDownloadResult.SUCCESS;
                    }
                }

                default:
                    throw new AssertionError("Unexpected enum constant " + event);
            }
        }
    }

    /**
     * Handles events after a GetActivity request was written for the summary at the head of the
     * queue.
     */
    private ActivityDownloadResult handleEvent_WAIT_ACTIVITY_HEADER(Event event, Object[] data) {
        synchronized (mustLock) {

            switch (event) {
                case user_get_summaries: { // User request to get summaries
                    return ActivityDownloadResult.ACTIVITY_DOWNLOAD_IN_PROGRESS;
                }

                case device_disconnected: {
                    final ActivityDownloadResult result = ActivityDownloadResult.CONNECTION_ERROR;
                    // Each queued summary, not only the current one, is failed, because the whole
                    // batch ends here.
                    mustLock.activityHelper.notifyGetActivityFailed(result);
                    return goto_READY(result);
                }

                case user_abort: { // User can ask to abort the current progress
                    sendAbortPacket();
                    final ActivityDownloadResult result = ActivityDownloadResult.USER_CANCELLED;
                    mustLock.activityHelper.notifyGetActivityFailed(result);
                    return goto_READY(result);
                }

                case req_rsp_summaries_header:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_summaries_body:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_summaries_complete:
                    return error(event); // SHOULD NEVER HAPPEN

                case user_get_activity:
                    return ActivityDownloadResult.ACTIVITY_DOWNLOAD_IN_PROGRESS;

                case req_rsp_activity_header: {
                    // processPacket passes the GetActivity reply itself as data[0].
                    final TXCPR_GetActivityPacket packet = (TXCPR_GetActivityPacket) data[0];

                    if (packet.success()) {
                        final int format = packet.getFormat();

                        switch (format) {
                            case 0:
                            case 1: {
                                // The header must belong to the activity at the head of the queue,
                                // which is the one just requested.
                                ActivityHelper helper = mustLock.activityHelper.currentHelper();

                                final TimeInstant expectedStartTime = helper.summary.getStartTime();
                                final TimeInstant receivedStartTime = packet.getStartTime();

                                // The start time matches the reply to the requested summary; a
                                // mismatch aborts the whole batch with UNEXPECTED_ACTIVITY.
                                if (receivedStartTime.equals(expectedStartTime)) {
                                    // The header's size becomes the denominator of
                                    // ActivityHelper.progress() for this activity.
                                    helper.totalBytes = packet.getSize();
                                    setState(State.WAIT_ACTIVITY_BODY);
                                    return ActivityDownloadResult.SUCCESS;
                                } else {
                                    sendAbortPacket();
                                    final ActivityDownloadResult result =
                                                                ActivityDownloadResult.UNEXPECTED_ACTIVITY;
                                    mustLock.activityHelper.notifyGetActivityFailed(result);
                                    LOGGER.e("handleEvent_WAIT_ACTIVITY_HEADER expected="
                                                                + expectedStartTime + " actual="
                                                                + receivedStartTime);
                                    return goto_READY(result);
                                }

                            }
                            // Reached only for formats other than 0 and 1; both branches of the
                            // block above return, so it does not fall through here.
                            default: {
                                sendAbortPacket();
                                final ActivityDownloadResult result =
                                                            ActivityDownloadResult.UNRECOGNIZED_FORMAT;
                                mustLock.activityHelper.notifyGetActivityFailed(result);
                                LOGGER.e("handleEvent_WAIT_ACTIVITY_HEADER format=" + format);
                                return goto_READY(result);
                            }
                        }
                    } else {
                        // A header reporting failure ends the whole batch with DEVICE_ERROR,
                        // without sending an abort.
                        final ActivityDownloadResult result = ActivityDownloadResult.DEVICE_ERROR;
                        mustLock.activityHelper.notifyGetActivityFailed(result);
                        return goto_READY(result);
                    }

                }

                case req_rsp_activity_body:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_activity_complete:
                    return error(event); // SHOULD NEVER HAPPEN

                case timer_tick: {
                    final long millisSinceSet = mPoller.getPollCountMs();

                    if (millisSinceSet % 5000 == 0)
                        LOGGER.i("Still", getState());

                    // Same 20000 ms limit as the other wait states, counted from entry into this
                    // state, which setState resets for each activity.
                    if (millisSinceSet >= TIMEOUT_WAIT_HEADER_BODY_MS) {
                        sendAbortPacket();
                        final ActivityDownloadResult result = ActivityDownloadResult.TIMEOUT;
                        mustLock.activityHelper.notifyGetActivityFailed(result);
                        return goto_READY(result);
                    } else {
                        return ActivityDownloadResult.SUCCESS;
                    }
                }

                default:
                    throw new AssertionError("Unexpected enum constant " + event);
            }
        }
    }

    /**
     * Handles events while the parts of the current activity are being collected, after its header
     * was accepted.
     */
    private ActivityDownloadResult handleEvent_WAIT_ACTIVITY_BODY(Event event, Object[] data) {
        synchronized (mustLock) {

            switch (event) {
                case user_get_summaries: { // User request to get summaries
                    return ActivityDownloadResult.ACTIVITY_DOWNLOAD_IN_PROGRESS;
                }

                case device_disconnected: {
                    final ActivityDownloadResult result = ActivityDownloadResult.CONNECTION_ERROR;
                    mustLock.activityHelper.notifyGetActivityFailed(result);
                    return goto_READY(result);
                }

                case user_abort: { // User can ask to abort the current progress
                    sendAbortPacket();
                    final ActivityDownloadResult result = ActivityDownloadResult.USER_CANCELLED;
                    mustLock.activityHelper.notifyGetActivityFailed(result);
                    return goto_READY(result);
                }

                case req_rsp_summaries_header:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_summaries_body:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_summaries_complete:
                    return error(event); // SHOULD NEVER HAPPEN

                case user_get_activity:
                    return ActivityDownloadResult.ACTIVITY_DOWNLOAD_IN_PROGRESS;

                case req_rsp_activity_header:
                    return error(event); // SHOULD NEVER HAPPEN

                case req_rsp_activity_body: {
                    final int gotSequenceNumber = (Integer) data[0];
                    byte[] gotData = (byte[]) data[1];

                    // Parts always belong to the head of the queue until its completion part pops
                    // it.
                    ActivityHelper helper = mustLock.activityHelper.currentHelper();

                    // A single out-of-order part ends the whole batch, including activities not
                    // yet requested.
                    boolean inSequence = (helper.nextExpectedSequenceNumber == gotSequenceNumber);

                    if (inSequence) {

                        LOGGER.v("sequenceNumber", gotSequenceNumber);

                        // Wraps at 256: after part 255 the next expected number is 0.
                        helper.nextExpectedSequenceNumber = (helper.nextExpectedSequenceNumber + 1) & 0xFF;
                        helper.write(gotData);

                        // Restarting on each accepted part makes the timeout measure silence since
                        // the last part; progress is then reported for both this activity and the
                        // batch.
                        mPoller.restart();
                        notifyDownloadActivityProgress(helper.summary,
                                mustLock.activityHelper.progress());
                    } else {
                        LOGGER.e("unexpected sequenceNumber exp=",
                                helper.nextExpectedSequenceNumber, "rcvd=", gotSequenceNumber);
                        sendAbortPacket();
                        final ActivityDownloadResult result =
                                    ActivityDownloadResult.OUT_OF_SEQUENCE_ERROR;
                        mustLock.activityHelper.notifyGetActivityFailed(result);
                        return goto_READY(result);
                    }

                    return ActivityDownloadResult.SUCCESS;

                }

                case req_rsp_activity_complete: {

                    // Popped before building, so the following progress() call counts this
                    // activity as complete; with the last activity popped it reports (100, 100).
                    final ActivityHelper helper = mustLock.activityHelper.popHelper();

                    final ActivitySummary summary = helper.summary;
                    final Activity activity = helper.build();

                    // Progress is posted before the decoded activity, so listeners see the updated
                    // percentage first.
                    if (activity != null) {
                        notifyDownloadActivityProgress(summary, mustLock.activityHelper.progress());
                        notifyDownloadActivity(summary, activity);
                    } else {
                        // A decode failure fails only this summary; the batch still moves on to
                        // the next queued activity.
                        notifyGetActivityFailed(summary, ActivityDownloadResult.DECODING_ERROR);
                    }

                    // An empty queue ends the batch with SUCCESS even if some activities failed to
                    // decode, since those were already reported one by one.
                    if (mustLock.activityHelper.isDone()) {
                        return goto_READY(ActivityDownloadResult.SUCCESS);
                    } else {

                        // The next head is requested; success returns to WAIT_ACTIVITY_HEADER,
                        // which restarts the timeout clock for this activity.
                        final ActivitySummary nextActivutySummary =
                                mustLock.activityHelper.currentSummary();

                        if (sendGetActivityPacket(nextActivutySummary)) {
                            setState(State.WAIT_ACTIVITY_HEADER);
                            return ActivityDownloadResult.SUCCESS;
                        } else {
                            LOGGER.e("sendGetActivityPacket FAILED");
                            // On a failed send only the summaries still queued are failed; the one
                            // just popped was already reported.
                            final ActivityDownloadResult result =
                                                        ActivityDownloadResult.CONNECTION_ERROR;
                            mustLock.activityHelper.notifyGetActivityFailed(result);
                            return goto_READY(result);
                        }
                    }
                }

                // Same 20000 ms limit, counted from the header or from the last accepted part,
                // since the body handler restarts the poller on each one.
                case timer_tick: {
                    final long millisSinceSet = mPoller.getPollCountMs();

                    if (millisSinceSet % 5000 == 0)
                        LOGGER.i("Still", getState());

                    if (millisSinceSet >= TIMEOUT_WAIT_ACTIVITY_BODY_MS) {
                        sendAbortPacket();
                        final ActivityDownloadResult result = ActivityDownloadResult.TIMEOUT;
                        mustLock.activityHelper.notifyGetActivityFailed(result);
                        return goto_READY(result);
                    } else {
                        return ActivityDownloadResult.SUCCESS;
                    }
                }

                default:
                    throw new AssertionError("Unexpected enum constant " + event);
            }
        }
    }

    /**
     * Entry point for the poller, processPacket and the API methods; the handlers take the same
     * monitor again, which the same thread may do, and their result is returned unchanged to the
     * caller.
     */
    public ActivityDownloadResult handleEvent(Event event, Object... data) {
        // The state is read and the matching handler run under one hold of the lock, so the
        // state cannot change between the read and the transition.
        synchronized (mustLock) {
            final State state = getState();

            if (event != Event.timer_tick) {
                // Don't spew every timer tick...
                LOGGER.v("handleEvent", event, "in", state);
            }

            switch (state) {
                case READY:
                    return handleEvent_READY(event, data);

                case WAIT_SUMMARY_HEADER:
                    return handleEvent_WAIT_SUMMARY_HEADER(event, data);

                case WAIT_SUMMARY_BODY:
                    return handleEvent_WAIT_SUMMARY_BODY(event, data);

                case WAIT_ACTIVITY_HEADER:
                    return handleEvent_WAIT_ACTIVITY_HEADER(event, data);

                case WAIT_ACTIVITY_BODY:
                    return handleEvent_WAIT_ACTIVITY_BODY(event, data);

                // Every State constant has its own case above, so this branch is reached only if
                // State gains a constant.
                default:
                    Logger.assert_(state);
                    return ActivityDownloadResult.ERROR; // SHOULD NEVER HAPPEN
            }
        }
    }

    /**
     * Requests exclusive access; currently always granted.
     * 
     * @return false if failed
     */
    private boolean requestExclusiveMode(boolean mode) {
        return true;
    }

    /**
     * Releases exclusive access; currently always succeeds.
     * 
     * @return false if failed
     */
    private boolean releaseExclusiveMode(boolean mode) {
        return true;
    }

    /**
     * Summary failures carry only the result code, since no summary identifies them.
     */
    private void notifyGetSummariesFailed(final ActivityDownloadResult result) {
        LOGGER.e("notifyGetSummariesFailed", result);

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener obj : mActivityDownloadListeners)
                    obj.onDownloadSummariesFailed(result);
            }
        });
    }

    /**
     * Receives the list produced by SummaryHelper.build(), sorted by start time.
     */
    private void notifyGetSummaries(final List<ActivitySummary> summaries) {
        LOGGER.i("notifyGetSummaries", summaries.size());

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mActivityDownloadListeners)
                    listener.onDownloadSummaries(summaries);
            }
        });
    }

    /**
     * Values sent over one summary download: 0 on request, 1 on header, SummaryHelper.progress()
     * for each part, and 100 on completion.
     */
    private void notifyGetSummariesProgress(final int progressTotal) {
        LOGGER.v("notifyGetSummariesProgress", progressTotal);

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mActivityDownloadListeners)
                    listener.onDownloadSummariesProgress(progressTotal);
            }
        });
    }

    /**
     * Triggered by the erase reply in processPacket rather than by the state machine.
     */
    private void notifyEraseActivities(final boolean success) {
        LOGGER.ie(success, "notifyEraseActivities", success);

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mActivityDownloadListeners)
                    listener.onEraseActivities(success);
            }
        });
    }

    /**
     * Reports the device's reply to an abort; it arrives separately from any state change the
     * handler made when it sent the abort.
     */
    private void notifyAbort(final boolean success) {
        LOGGER.ie(success, "notifyAbort", success);

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mActivityDownloadListeners)
                    listener.onCancelDownload(success);
            }
        });
    }

    /**
     * Triggered by the StopActivity reply; on failure the summary passed is null.
     */
    private void notifyStopCurrentActivity(final boolean success, final ActivitySummary summary) {
        LOGGER.ie(success, "notifyStopCurrentActivity", success, summary);

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mActivityDownloadListeners)
                    listener.onStopCurrentActivity(success, summary);
            }
        });
    }

    /**
     * Triggered by the GetCurrentSummary reply; on failure the summary passed is null.
     */
    private void notifyGetCurrentSummary(final boolean success,
            final ActivitySummary activitySummary) {
        LOGGER.ie(success, "notifyGetCurrentSummary", success, activitySummary);

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mActivityDownloadListeners)
                    listener.onGetCurrentSummary(success, activitySummary);
            }
        });
    }

    /**
     * Fed by a start event the device sends on its own, not by a reply to a request.
     */
    private void notifyActivityStarted(final ActivitySummary activitySummary) {
        LOGGER.i("notifyActivityStarted", activitySummary);

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mActivityDownloadListeners)
                    listener.onActivityStarted(activitySummary);
            }
        });
    }

    /**
     * Fed by an end event the device sends on its own; only the start time identifies the
     * activity.
     */
    private void notifyActivityEnded(final TimeInstant startTime, final ActivityCloseReason reason,
            final ActivitySaveState saveState) {
        LOGGER.i("notifyActivityEnded", startTime, reason, saveState);

        if (mActivityDownloadListeners.isEmpty())
            return;

        mCallbackHandler.post(new Runnable() {

            @Override
            public void run() {
                for (Listener listener : mActivityDownloadListeners)
                    listener.onActivityEnded(startTime, reason, saveState);
            }
        });
    }

    @Override
    public void processPacket(Packet packet) {
        // Splits packets into two paths: replies and parts of a summary or activity download
        // become state machine events, while the rest are logged or forwarded to listeners without
        // touching the download state.
        final Packet.Type packetType = packet.getType();
        switch (packetType) {
            // The GetSummaries reply is the header of a summary download; the packet itself is
            // passed on for its format and count.
            case TXCPR_GetSummariesPacket: {
                handleEvent(Event.req_rsp_summaries_header, packet);
                break;
            }

            case TXCPE_SummariesPartPacket: {
                final TXCPE_SummariesPartPacket part = (TXCPE_SummariesPartPacket) packet;

                final int sequenceNumber = part.getSequenceNumber();
                byte[] body = part.getData();

                // A part without data marks the end of the list and becomes the completion event;
                // otherwise number and bytes are passed as two separate arguments.
                if (body != null) {
                    handleEvent(Event.req_rsp_summaries_body, sequenceNumber, body);
                } else {
                    handleEvent(Event.req_rsp_summaries_complete);
                }
                break;
            }

            case TXCPR_GetActivityPacket: {
                handleEvent(Event.req_rsp_activity_header, packet);
                break;
            }

            // Activity parts follow the same rule: a part without data completes the current
            // activity.
            case TXCPE_ActivityPartPacket: {
                final TXCPE_ActivityPartPacket part = (TXCPE_ActivityPartPacket) packet;

                final int sequenceNumber = part.getSequenceNumber();
                byte[] body = part.getData();

                if (body != null) {
                    handleEvent(Event.req_rsp_activity_body, sequenceNumber, body);
                } else {
                    handleEvent(Event.req_rsp_activity_complete);
                }
                break;
            }

            // Only forwarded to listeners; any state change happened when the handler sent the
            // abort.
            case TXCPR_AbortOperationPacket: {
                final TXCPR_AbortOperationPacket abortPacket = (TXCPR_AbortOperationPacket) packet;
                notifyAbort(abortPacket.success());
                break;
            }

            case TXCPR_EraseActivitiesPacket: {
                final TXCPR_EraseActivitiesPacket erasePacket =
                                                (TXCPR_EraseActivitiesPacket) packet;
                notifyEraseActivities(erasePacket.success());
                break;
            }

            // The set-time reply is only logged, with its success flag choosing the log level.
            case TXCPR_SetDeviceTimePacket: {
                TXCPR_SetDeviceTimePacket deviceTimePacket = (TXCPR_SetDeviceTimePacket) packet;
                LOGGER.ie(deviceTimePacket.success(), deviceTimePacket);
                break;
            }

            case TXCPR_StopActivityPacket: {
                TXCPR_StopActivityPacket stopActivityPacket = (TXCPR_StopActivityPacket) packet;
                // A successful stop clears the cached current summary under the lock before
                // listeners hear of it.
                if (stopActivityPacket.success()) {
                    synchronized (mustLock) {
                        mustLock.currentSummary = null;
                    }
                    notifyStopCurrentActivity(true, stopActivityPacket.getSummary());
                } else {
                    notifyStopCurrentActivity(false, null);
                }
                break;
            }

            case TXCPR_GetCurrentSummaryPacket: {
                TXCPR_GetCurrentSummaryPacket getCurrentSummaryPacket =
                                                (TXCPR_GetCurrentSummaryPacket) packet;
                if (getCurrentSummaryPacket.success()) {
                    // The value passed to listeners is read while still holding the lock, right
                    // after it was stored.
                    synchronized (mustLock) {
                        mustLock.currentSummary = getCurrentSummaryPacket.getSummary();
                        notifyGetCurrentSummary(true, mustLock.currentSummary);
                    }
                } else {
                    notifyGetCurrentSummary(false, null);
                }
                break;
            }

            // Forwarded to listeners directly; the download state is not consulted.
            case TXCPE_ActivityStartedPacket: {
                final TXCPE_ActivityStartedPacket activityStartedPacket =
                                                (TXCPE_ActivityStartedPacket) packet;
                final ActivitySummary activitySummary = activityStartedPacket.getSummary();
                notifyActivityStarted(activitySummary);
                break;
            }

            case TXCPE_ActivityEndedPacket: {
                final TXCPE_ActivityEndedPacket activityEndedPacket =
                                                (TXCPE_ActivityEndedPacket) packet;
                final TimeInstant startTime = activityEndedPacket.getStartTime();
                final ActivityCloseReason activityCloseReason = activityEndedPacket
                                                .getActivityCloseReason();
                final ActivitySaveState activitySaveState = activityEndedPacket
                                                .getActivitySaveState();
                notifyActivityEnded(startTime, activityCloseReason, activitySaveState);
                break;
            }

            // Packet types not listed above are ignored here.
            default:
                break;
        }
    }

    // ActivityDownload
    // ===========================================================================================

    @Override
    public boolean isDownloading() {
        // Any state other than READY counts, whether summaries or activities are being downloaded.
        synchronized (mustLock) {
            return !mustLock.state.isReady();
        }
    }

    @Override
    public boolean isDownloadingSummaries() {
        synchronized (mustLock) {
            return mustLock.state.isDownloadingSummary();
        }
    }

    @Override
    public boolean isDownloadingActivities() {
        synchronized (mustLock) {
            return mustLock.state.isDownloadingActivity();
        }
    }

    @Override
    public boolean cancelDownload() {
        LOGGER.i("cancelDownload");
        // Sent through the state machine as user_abort; the return is success() of whatever result
        // the current state's handler gives, e.g. SUCCESS in READY.
        return handleEvent(Event.user_abort).success();
    }

    @Override
    public boolean sendEraseActivities() {
        LOGGER.i("sendEraseActivities");
        // Not checked against the download state; the reply is handled in processPacket and
        // forwarded to listeners.
        return executeWriteCommand(TXCPR_EraseActivitiesPacket.encodeRequest(),
                Packet.Type.TXCPR_EraseActivitiesPacket).success();
    }

    @Override
    public PairNonNull<Integer, Integer> getDownloadActivitiesProgress() {
        synchronized (mustLock) {
            ActivityListHelper helper = mustLock.activityHelper;
            // null while idle or during a summary download, since only an activity download sets
            // this helper.
            if (helper != null) {
                return helper.progress();
            } else {
                return null;
            }
        }
    }

    @Override
    public int getDownloadSummariesProgress() {
        synchronized (mustLock) {
            SummaryHelper helper = mustLock.summaryHelper;
            // -1 while idle or during an activity download, since only a summary download sets
            // this helper.
            if (helper != null) {
                return helper.progress();
            } else {
                return -1;
            }
        }
    }

    @Override
    public void removeListener(Listener listener) {
        mActivityDownloadListeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        mActivityDownloadListeners.clear();
    }

    // ActivityDownload =========================================================================

    @Override
    public ActivityDownloadResult downloadActivity(ActivitySummary summary) {
        LOGGER.i("downloadActivity", summary);
        // A single summary is wrapped in an ArrayList, which satisfies the List cast in the READY
        // handler.
        final List<ActivitySummary> summaries = new ArrayList<ActivitySummary>();
        summaries.add(summary);
        return handleEvent(Event.user_get_activity, summaries);
    }

    @Override
    public ActivityDownloadResult downloadActivities(Collection<ActivitySummary> summaries) {
        LOGGER.i("downloadActivities", summaries);
        // Empty input is refused here with ERROR, before the READY handler's AssertionError can be
        // reached.
        if (summaries.isEmpty()) {
            LOGGER.e("downloadActivities empty");
            return ActivityDownloadResult.ERROR;
        } else {
            // Copied into an ArrayList because the READY handler casts data[0] to List, which a
            // Set or other Collection would not pass.
            final List<ActivitySummary> copy = new ArrayList<ActivitySummary>();
            copy.addAll(summaries);
            return handleEvent(Event.user_get_activity, copy);
        }
    }

    @Override
    public ActivityDownloadResult downloadSummaries() {
        LOGGER.i("downloadSummaries");
        // Returns BUSY, an in-progress code or SUCCESS straight from the handler; the summaries
        // themselves arrive later through listeners.
        return handleEvent(Event.user_get_summaries);
    }

    // ===========================================================================================

    private boolean sendGetDeviceTime() {
        LOGGER.i("sendGetDeviceTime");
        return executeWriteCommand(TXCPR_GetDeviceTimePacket.encodeRequest(),
                Packet.Type.TXCPR_GetDeviceTimePacket).success();
    }

    private boolean sendSetDeviceTime(TimeInstant timeInstant) {
        // Writes the given instant to the device; onDeviceConnected calls this with the current
        // time.
        LOGGER.i("sendSetDeviceTime", timeInstant);
        return executeWriteCommand(TXCPR_SetDeviceTimePacket.encodeRequest(timeInstant),
                Packet.Type.TXCPR_SetDeviceTimePacket).success();
    }

    private void sendGetSummariesPacket() {
        // Returns nothing, so the READY handler cannot tell whether the request was written.
        LOGGER.i("sendGetSummariesPacket");
        executeWriteCommand(TXCPR_GetSummariesPacket.encodeRequest(),
                Packet.Type.TXCPR_GetSummariesPacket);
    }

    private boolean sendGetActivityPacket(ActivitySummary summary) {
        // The boolean lets the READY and completion handlers report CONNECTION_ERROR when the
        // request cannot be written.
        LOGGER.i("sendGetActivityPacket", summary);
        return executeWriteCommand(TXCPR_GetActivityPacket.encodeRequest(summary),
                Packet.Type.TXCPR_GetActivityPacket).success();
    }

    private boolean sendAbortPacket() {
        // The handlers ignore this result and move to READY whether or not the abort was written.
        LOGGER.i("sendAbortPacket");
        return executeWriteCommand(TXCPR_AbortOperationPacket.encodeRequest(),
                Packet.Type.TXCPR_AbortOperationPacket).success();
    }

    @Override
    public boolean sendStopCurrentActivity() {
        LOGGER.i("sendStopCurrentActivity");
        // The reply arrives in processPacket, which clears the cached current summary on success.
        return executeWriteCommand(TXCPR_StopActivityPacket.encodeRequest(),
                Packet.Type.TXCPR_StopActivityPacket).success();
    }

    @Override
    public boolean sendGetCurrentSummary() {
        LOGGER.i("sendGetCurrentSummary");
        // The reply arrives in processPacket, which caches the summary for getCurrentSummary().
        return executeWriteCommand(TXCPR_GetCurrentSummaryPacket.encodeRequest(),
                Packet.Type.TXCPR_GetCurrentSummaryPacket).success();
    }
    @Override
    public ActivitySummary getCurrentSummary() {
        // null until a successful GetCurrentSummary reply, and again after a successful
        // StopActivity reply.
        synchronized (mustLock) {
            return mustLock.currentSummary;
        }
    }

    
}
