/*
 * Two database callbacks, chosen by kind. Kind 0 runs DatabaseOps.execute on a SqlDatabase with
 * argument 0 and returns Unit. Any other kind prepares a query for the most recent session whose
 * trainingMode is "outdoor", maps the single row into a SessionRecord column by column, and
 * returns that record, or null when nothing matches. The cursor is closed in a finally block on
 * every path, and any Throwable escapes as its original type instead of being wrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatabaseQuery implements Function1 {
    /**
     * Picks the branch in invoke: 0 means the execute call, and any other value means the session
     * lookup.
     */
    public final int kind;

    public DatabaseQuery(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // Here obj must be a SqlDatabase; any other type throws ClassCastException,
                    // which the outer catch rethrows.
                    DatabaseOps.execute((SqlDatabase) obj, 0);
                    return Unit.INSTANCE;
                default:
                    DbConnection dbConnection = (DbConnection) obj;
                    // A null connection fails here, before the statement is prepared.
                    dbConnection.getClass();
                    // ORDER BY id DESC LIMIT 1 yields at most the row with the highest id, which
                    // is why step() is called only once below.
                    DatabaseCursor databaseCursorPrepare = dbConnection.prepare("SELECT * FROM JalriliaSession WHERE trainingMode = ? ORDER BY id DESC LIMIT 1");
                    Object result;
                    try {
                        // Binding is 1-based, and the query's single placeholder is the
                        // trainingMode filter.
                        databaseCursorPrepare.bindText(1, "outdoor");
                        // Every column index is resolved once, before stepping. A missing column
                        // throws here, and the finally block still closes the cursor.
                        int idIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "id");
                        int startTimeSecondsIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "startTimeSeconds");
                        int endTimeSecondsIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "endTimeSeconds");
                        int timezoneOffsetSecondsIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "timezoneOffsetSeconds");
                        int activityIdIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "activityId");
                        int trainingModeIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "trainingMode");
                        int primaryEquipmentProtocolIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "primaryEquipmentProtocol");
                        int equipmentModeIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "equipmentMode");
                        int videoIdIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "videoId");
                        int videoCoachingIdIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "videoCoachingId");
                        int workoutIdIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "workoutId");
                        int gpsOnlyIdIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "gpsOnlyId");
                        int intervalTrainingIdIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "intervalTrainingId");
                        int videoResumeTimeSecondsIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "videoResumeTimeSeconds");
                        int isCompleteIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "isComplete");
                        int userLocationIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "userLocation");
                        int bikeTypeIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "bikeType");
                        int equipmentIdIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "equipmentId");
                        int multiplayerRoomIdIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "multiplayerRoomId");
                        int wheelCircumferenceIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "wheelCircumference");
                        int statsDeviceDpiIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "statsDeviceDpi");
                        int statsDevicePhysicalSizeIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "statsDevicePhysicalSize");
                        int statsDeviceExternalModeIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "statsDeviceExternalMode");
                        int contestDataIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "contestData");
                        int matesIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "mates");
                        int additionalSensorProtocolsIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "additionalSensorProtocols");
                        int isSentIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "isSent");
                        int userIdIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "userId");
                        int videoQualityIndex = CursorColumnUtil.getColumnIndexOrThrow(databaseCursorPrepare, "videoQuality");
                        // step() returns false when no session matches, which leaves result as
                        // null.
                        boolean hasRow = databaseCursorPrepare.step();
                        result = null;
                        if (hasRow) {
                            SessionRecord record = new SessionRecord();
                            // id is nullable, so a NULL column becomes a null Long rather than 0.
                            record.id = databaseCursorPrepare.isNull(idIndex) ? null : Long.valueOf(databaseCursorPrepare.getLong(idIndex));
                            // The start and end times are read as plain longs, with no null check.
                            record.startTimeSeconds = databaseCursorPrepare.getLong(startTimeSecondsIndex);
                            record.endTimeSeconds = databaseCursorPrepare.getLong(endTimeSecondsIndex);
                            // The long-to-int casts keep only the low 32 bits, so any stored value
                            // outside int range wraps around.
                            record.timezoneOffsetSeconds = (int) databaseCursorPrepare.getLong(timezoneOffsetSecondsIndex);
                            record.activityId = (int) databaseCursorPrepare.getLong(activityIdIndex);
                            // Text columns are nullable, and each one maps NULL to null.
                            record.trainingMode = databaseCursorPrepare.isNull(trainingModeIndex) ? null : databaseCursorPrepare.getText(trainingModeIndex);
                            record.primaryEquipmentProtocol = databaseCursorPrepare.isNull(primaryEquipmentProtocolIndex) ? null : databaseCursorPrepare.getText(primaryEquipmentProtocolIndex);
                            record.equipmentMode = databaseCursorPrepare.isNull(equipmentModeIndex) ? null : databaseCursorPrepare.getText(equipmentModeIndex);
                            record.videoId = (int) databaseCursorPrepare.getLong(videoIdIndex);
                            record.videoCoachingId = (int) databaseCursorPrepare.getLong(videoCoachingIdIndex);
                            record.workoutId = (int) databaseCursorPrepare.getLong(workoutIdIndex);
                            record.gpsOnlyId = (int) databaseCursorPrepare.getLong(gpsOnlyIdIndex);
                            record.intervalTrainingId = (int) databaseCursorPrepare.getLong(intervalTrainingIdIndex);
                            // Like id, the resume time keeps NULL as a null Long instead of 0.
                            record.videoResumeTimeSeconds = databaseCursorPrepare.isNull(videoResumeTimeSecondsIndex) ? null : Long.valueOf(databaseCursorPrepare.getLong(videoResumeTimeSecondsIndex));
                            // Booleans are stored as integers, and any nonzero value reads as
                            // true; for example, 2 becomes true.
                            record.isComplete = ((int) databaseCursorPrepare.getLong(isCompleteIndex)) != 0;
                            record.userLocation = databaseCursorPrepare.isNull(userLocationIndex) ? null : databaseCursorPrepare.getText(userLocationIndex);
                            record.bikeType = databaseCursorPrepare.isNull(bikeTypeIndex) ? null : databaseCursorPrepare.getText(bikeTypeIndex);
                            record.equipmentId = (int) databaseCursorPrepare.getLong(equipmentIdIndex);
                            record.multiplayerRoomId = databaseCursorPrepare.isNull(multiplayerRoomIdIndex) ? null : databaseCursorPrepare.getText(multiplayerRoomIdIndex);
                            record.wheelCircumference = (int) databaseCursorPrepare.getLong(wheelCircumferenceIndex);
                            record.statsDeviceDpi = (int) databaseCursorPrepare.getLong(statsDeviceDpiIndex);
                            record.statsDevicePhysicalSize = (int) databaseCursorPrepare.getLong(statsDevicePhysicalSizeIndex);
                            record.statsDeviceExternalMode = databaseCursorPrepare.isNull(statsDeviceExternalModeIndex) ? null : databaseCursorPrepare.getText(statsDeviceExternalModeIndex);
                            record.contestData = databaseCursorPrepare.isNull(contestDataIndex) ? null : databaseCursorPrepare.getText(contestDataIndex);
                            record.mates = databaseCursorPrepare.isNull(matesIndex) ? null : databaseCursorPrepare.getText(matesIndex);
                            record.additionalSensorProtocols = databaseCursorPrepare.isNull(additionalSensorProtocolsIndex) ? null : databaseCursorPrepare.getText(additionalSensorProtocolsIndex);
                            // isSent follows the same integer-to-boolean rule as isComplete.
                            record.isSent = ((int) databaseCursorPrepare.getLong(isSentIndex)) != 0;
                            record.userId = (int) databaseCursorPrepare.getLong(userIdIndex);
                            record.videoQuality = databaseCursorPrepare.isNull(videoQualityIndex) ? null : databaseCursorPrepare.getText(videoQualityIndex);
                            result = record;
                        }
                    } finally {
                        // Closing in finally releases the statement on success, on no row, and on
                        // an exception.
                        databaseCursorPrepare.close();
                    }
                    return result;
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown, checked or not, so callers see the real failure
            // type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the compiler accepts throwing a checked exception
        // here; the declared return value is never produced.
        throw (T) thrown;
    }
}
