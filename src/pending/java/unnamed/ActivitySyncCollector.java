/*
 * Turns one finished activity into a stored session record plus follow-up work. The constructor
 * captures the activity's values and a Session4 bundle of shared services. emit then fills the
 * session, may post a feeling-screen request, inserts the row, and enqueues the worker, in that
 * order.
 */
package unnamed;

import com.jalrilia.activity.PostActivityWorker;
import com.jalrilia.content.VideoQuality;
import com.jalrilia.training.Hilt_Jalrilia;

import j$.util.DesugarTimeZone;

import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Fills the emitted JalriliaSession from the values captured at construction, stores it, and
 * enqueues PostActivityWorker with the same timestamp, which is also used as the sessionId.
 */
public final class ActivitySyncCollector<T> implements ValueEmitter {
    public final long timestamp;
    public final long durationMillis;
    public final boolean isManualEntry;
    public final VideoQuality quality;
    public final Session4 dataSources;
    public final TrainingMode sourceType;

    public ActivitySyncCollector(long timestamp, long durationMillis, boolean isManualEntry, VideoQuality quality, Session4 dataSources, TrainingMode sourceType) {
        this.timestamp = timestamp;
        this.durationMillis = durationMillis;
        this.isManualEntry = isManualEntry;
        this.quality = quality;
        this.dataSources = dataSources;
        this.sourceType = sourceType;
    }

    @Override // unnamed.ValueEmitter
    public final Object emit(Object obj, Continuation continuation) {
        JalriliaSession session = (JalriliaSession) obj;
        long sessionTimestamp = this.timestamp;
        // sessionTimestamp is the value captured at construction, not the current time. It is
        // reused for the feeling request and the worker, so all three refer to one session.
        session.sessionId = new Long(sessionTimestamp);
        // The end time is read from the clock when emit runs. Setting UTC does not change it,
        // because getTime() gives epoch milliseconds, which are the same in every zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
        session.endTimeSeconds = SharingPolicies.toEpochSeconds(calendar.getTime().getTime());
        Long l = new Long(this.durationMillis);
        // The duration is copied as given; no unit conversion happens here.
        session.videoResumeTimeSeconds = l;
        session.isComplete = this.isManualEntry;
        String str = this.quality.apiValue;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the uppercasing the same whatever the device locale is.
        String upperCase = str.toUpperCase(locale);
        upperCase.getClass();
        session.userIdText = upperCase;
        TrainingMode trainingMode = TrainingMode.NO_FEELING;
        Session4 dataSources = this.dataSources;
        // The request is sent only when the source type is not NO_FEELING and
        // enable_feeling_screen is true. An unset preference counts as true.
        if (this.sourceType != trainingMode) {
            if (dataSources.preferences.getBoolean("enable_feeling_screen", true)) {
                dataSources.feelingEvents.channel.send(new FeelingScreenRequest(Long.valueOf(sessionTimestamp), 1021));
            }
        }
        // The row is stored before the worker is enqueued.
        dataSources.activityStore.dao.insert(session);
        Hilt_Jalrilia application = dataSources.application;
        DeviceManager2 deviceManager = dataSources.deviceManager;
        deviceManager.getClass();
        BannerStatus.Companion companion = BannerStatus.COMPANION;
        // The primary equipment type's enum name is mapped through fromName and handed to the
        // worker.
        String typeName = deviceManager.primaryEquipment.getType().name();
        companion.getClass();
        PostActivityWorker.Companion.enqueue(application, sessionTimestamp, BannerStatus.Companion.fromName(typeName));
        return Unit.INSTANCE;
    }
}
