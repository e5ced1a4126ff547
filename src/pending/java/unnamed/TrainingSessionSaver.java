/*
 * Collector step that takes each emitted session, stamps its end time in seconds, marks it as not
 * sent, sets the video resume point from the captured timestamp and updates it in the session
 * store. It then builds a training sample from the captured profile and session values. The sample
 * is inserted only when forceSave is set or the timestamp is less than 60000 ms past lastSavedAt.
 * After an insert, lastSavedAt advances to this timestamp.
 */
package unnamed;

import j$.util.DesugarTimeZone;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TrainingSessionSaver<T> implements ValueEmitter {
  public final MetricsCollector trainingUseCase;
  public final long timestamp;
  public final boolean forceSave;
  public final long duration;
  public final TrainingData2 sessionData;

  public TrainingSessionSaver(
      MetricsCollector trainingUseCase,
      long timestamp,
      boolean forceSave,
      long duration,
      TrainingData2 sessionData
  ) {
    this.trainingUseCase = trainingUseCase;
    this.timestamp = timestamp;
    this.forceSave = forceSave;
    this.duration = duration;
    this.sessionData = sessionData;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    JalriliaSessionV3 jalriliaSession = (JalriliaSessionV3) value;
    Calendar instance = Calendar.getInstance();
    // The UTC zone has no effect on the epoch milliseconds that getTime returns, so the end time
    // is the current instant.
    instance.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
    jalriliaSession.endTimeSeconds = SharingStartedPolicy.millisToSeconds(instance.getTime().getTime());
    jalriliaSession.isSent = false;
    long timestamp = this.timestamp;
    long timestampSeconds = SharingStartedPolicy.millisToSeconds(timestamp);
    jalriliaSession.videoResumeTimeSeconds = new Long(timestampSeconds);
    MetricsCollector useCase = trainingUseCase;
    useCase.storage.sessionStore.update(jalriliaSession);
    TrainingSample2 sample = new TrainingSample2();
    sample.timestamp = duration;
    TrainingData2 data = sessionData;
    sample.power = data.profile.power;
    TrainingEquipmentData equipment;
    // Going through the decimal string makes UP rounding act on the printed digits: 12.31 becomes
    // 12.4, and 12.30 stays 12.3.
    sample.speed = new BigDecimal(String.valueOf((equipment = data.profile).speed)).setScale(1, RoundingMode.UP)
        .floatValue();
    IndoorTrainingSessionData session = data.session;
    sample.distance = session.distanceMeters;
    sample.elapsedTime = timestamp;
    sample.cadence = equipment.steps;
    Integer heartRate = equipment.heartRate;
    // -1 is stored when the profile has no heart rate.
    sample.heartRate = heartRate != null ? heartRate.intValue() : -1;
    long accumulated = sample.accumulatedJoules = session.accumulatedWatt;
    sample.accumulatedKcalories = session.accumulatedCalories;
    // Integer division truncates, so 2500 accumulated joules give a work load of 2.
    sample.workLoad = (int) (accumulated / 1000L);
    sample.equipmentDifficulty = -1;
    sample.positiveSlope = session.elevationGain;
    // With lastSavedAt 120000 and timestamp 150000, the gap is 30000, so the sample is saved. With
    // timestamp 200000, the gap is 80000, so it is saved only when forceSave is true.
    if (timestamp - useCase.lastSavedAt < 60000L || forceSave) {
      long savedId = useCase.storage.sampleStore.insert(sample);
      Logger3.LogChannel channel = Logger3.defaultChannel;
      channel.tag("TrainingUseCaseSave");
      channel.log("Session n°" + savedId + " data saved");
      useCase.lastSavedAt = timestamp;
    }
    return Unit.INSTANCE;
  }
}
