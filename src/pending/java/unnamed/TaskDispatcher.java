/*
 * A single Function1 whose behaviour is fixed by the kind given at construction. Kind 0 stores an
 * Integer into an IntValueState target. Kind 1 treats the target as a session id and the argument
 * as a DbConnection, and loads one JalriliaSessionV3 row. Every other kind copies a
 * MeasurementState's value into a MutableState target. The whole switch is wrapped so that any
 * throwable, checked or not, propagates unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    /**
     * Its expected type depends on kind: an IntValueState for kind 0, a Long for kind 1, or a
     * MutableState otherwise.
     */
    public final Object target;

    /**
     * The target comes first in the parameter list, although kind is assigned first.
     */
    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object value) {
        try {
            int i = this.kind;
            Object targetObject = this.target;

            // A wrong target or argument type for the chosen kind raises a ClassCastException,
            // which is rethrown by the outer catch.
            switch (i) {
                case 0:
                    ((IntValueState) targetObject).setCount((Integer) value);
                    return Unit.INSTANCE;

                case 1:
                    // Loads the session with the given id
                    Long sessionId = (Long) targetObject;
                    // For kind 1 the argument must be a DbConnection. The query itself is prepared
                    // from it.
                    DbConnection db = (DbConnection) value;
                    // The single ? placeholder is filled by the one-based bind at index 1.
                    String sql = "SELECT * FROM JalriliaSession WHERE id = ?";

                    DatabaseCursor statement = db.prepare(sql);
                    try {
                        int _argIndex = 1;
                        // The Long id is bound to parameter 1, the first and only placeholder.
                        statement.bind(_argIndex, sessionId);

                        // Every column position is resolved by name once, before the row is read.
                        int _columnIndexOfId = CursorColumnUtil.getColumnIndexOrThrow(statement, "id");
                        int _columnIndexOfStartTimeSeconds = CursorColumnUtil.getColumnIndexOrThrow(statement, "startTimeSeconds");
                        int _columnIndexOfEndTimeSeconds = CursorColumnUtil.getColumnIndexOrThrow(statement, "endTimeSeconds");
                        int _columnIndexOfTimezoneOffsetSeconds = CursorColumnUtil.getColumnIndexOrThrow(statement, "timezoneOffsetSeconds");
                        int _columnIndexOfActivityId = CursorColumnUtil.getColumnIndexOrThrow(statement, "activityId");
                        int _columnIndexOfTrainingMode = CursorColumnUtil.getColumnIndexOrThrow(statement, "trainingMode");
                        int _columnIndexOfPrimaryEquipmentProtocol = CursorColumnUtil.getColumnIndexOrThrow(statement, "primaryEquipmentProtocol");
                        int _columnIndexOfEquipmentMode = CursorColumnUtil.getColumnIndexOrThrow(statement, "equipmentMode");
                        int _columnIndexOfVideoId = CursorColumnUtil.getColumnIndexOrThrow(statement, "videoId");
                        int _columnIndexOfVideoCoachingId = CursorColumnUtil.getColumnIndexOrThrow(statement, "videoCoachingId");
                        int _columnIndexOfWorkoutId = CursorColumnUtil.getColumnIndexOrThrow(statement, "workoutId");
                        // The gpsOnly field is read from the column named "gpsOnlyId".
                        int _columnIndexOfGpsOnly = CursorColumnUtil.getColumnIndexOrThrow(statement, "gpsOnlyId");
                        int _columnIndexOfIntervalTrainingId = CursorColumnUtil.getColumnIndexOrThrow(statement, "intervalTrainingId");
                        int _columnIndexOfVideoResumeTimeSeconds = CursorColumnUtil.getColumnIndexOrThrow(statement, "videoResumeTimeSeconds");
                        int _columnIndexOfIsComplete = CursorColumnUtil.getColumnIndexOrThrow(statement, "isComplete");
                        int _columnIndexOfUserLocation = CursorColumnUtil.getColumnIndexOrThrow(statement, "userLocation");
                        int _columnIndexOfBikeType = CursorColumnUtil.getColumnIndexOrThrow(statement, "bikeType");
                        int _columnIndexOfEquipmentId = CursorColumnUtil.getColumnIndexOrThrow(statement, "equipmentId");
                        int _columnIndexOfMultiplayerRoomId = CursorColumnUtil.getColumnIndexOrThrow(statement, "multiplayerRoomId");
                        int _columnIndexOfWheelCircumference = CursorColumnUtil.getColumnIndexOrThrow(statement, "wheelCircumference");
                        int _columnIndexOfStatsDeviceDpi = CursorColumnUtil.getColumnIndexOrThrow(statement, "statsDeviceDpi");
                        int _columnIndexOfStatsDevicePhysicalSize = CursorColumnUtil.getColumnIndexOrThrow(statement, "statsDevicePhysicalSize");
                        int _columnIndexOfStatsDeviceExternalMode = CursorColumnUtil.getColumnIndexOrThrow(statement, "statsDeviceExternalMode");
                        int _columnIndexOfContestData = CursorColumnUtil.getColumnIndexOrThrow(statement, "contestData");
                        int _columnIndexOfMates = CursorColumnUtil.getColumnIndexOrThrow(statement, "mates");
                        int _columnIndexOfAdditionalSensorProtocols = CursorColumnUtil.getColumnIndexOrThrow(statement, "additionalSensorProtocols");
                        int _columnIndexOfIsSent = CursorColumnUtil.getColumnIndexOrThrow(statement, "isSent");
                        int _columnIndexOfUserId = CursorColumnUtil.getColumnIndexOrThrow(statement, "userId");
                        int _columnIndexOfVideoQuality = CursorColumnUtil.getColumnIndexOrThrow(statement, "videoQuality");

                        // Stays null when no row matches, and null is then the return value.
                        JalriliaSessionV3 _result = null;
                        // Only the first row is read; any further rows are ignored.
                        if (statement.moveToNext()) {
                            _result = new JalriliaSessionV3();
                            // Nullable columns are tested with isNull and mapped to null. The
                            // others are read directly as longs.
                            _result.sessionId = statement.isNull(_columnIndexOfId) ? null : statement.getLong(_columnIndexOfId);
                            _result.startTimeSeconds = statement.getLong(_columnIndexOfStartTimeSeconds);
                            _result.endTimeSeconds = statement.getLong(_columnIndexOfEndTimeSeconds);
                            // The long is narrowed to int by a cast, so values outside the int
                            // range wrap. For example, 2147483648 becomes -2147483648.
                            _result.timezoneOffsetSeconds = (int) (statement.getLong(_columnIndexOfTimezoneOffsetSeconds));
                            _result.activityId = (int) (statement.getLong(_columnIndexOfActivityId));
                            _result.trainingMode = statement.isNull(_columnIndexOfTrainingMode) ? null : statement.getString(_columnIndexOfTrainingMode);
                            _result.primaryEquipmentProtocol = statement.isNull(_columnIndexOfPrimaryEquipmentProtocol) ? null : statement.getString(_columnIndexOfPrimaryEquipmentProtocol);
                            _result.equipmentMode = statement.isNull(_columnIndexOfEquipmentMode) ? null : statement.getString(_columnIndexOfEquipmentMode);
                            _result.videoId = (int) (statement.getLong(_columnIndexOfVideoId));
                            _result.videoCoachingId = (int) (statement.getLong(_columnIndexOfVideoCoachingId));
                            _result.workoutId = (int) (statement.getLong(_columnIndexOfWorkoutId));
                            _result.gpsOnly = (int) (statement.getLong(_columnIndexOfGpsOnly));
                            _result.intervalTrainingId = (int) (statement.getLong(_columnIndexOfIntervalTrainingId));
                            // Kept as a nullable Long, so a missing resume time stays null rather
                            // than becoming 0.
                            _result.videoResumeTimeSeconds = statement.isNull(_columnIndexOfVideoResumeTimeSeconds) ? null : statement.getLong(_columnIndexOfVideoResumeTimeSeconds);
                            final int _tmp;
                            _tmp = (int) (statement.getLong(_columnIndexOfIsComplete));
                            // The flag is stored as an integer; any nonzero value counts as true,
                            // so both 1 and 2 give true.
                            _result.isComplete = _tmp != 0;
                            _result.userLocation = statement.isNull(_columnIndexOfUserLocation) ? null : statement.getString(_columnIndexOfUserLocation);
                            _result.bikeType = statement.isNull(_columnIndexOfBikeType) ? null : statement.getString(_columnIndexOfBikeType);
                            _result.equipmentId = (int) (statement.getLong(_columnIndexOfEquipmentId));
                            _result.multiplayerRoomId = statement.isNull(_columnIndexOfMultiplayerRoomId) ? null : statement.getString(_columnIndexOfMultiplayerRoomId);
                            _result.wheelCircumference = (int) (statement.getLong(_columnIndexOfWheelCircumference));
                            _result.statsDeviceDpi = (int) (statement.getLong(_columnIndexOfStatsDeviceDpi));
                            _result.statsDevicePhysicalSize = (int) (statement.getLong(_columnIndexOfStatsDevicePhysicalSize));
                            _result.statsDeviceExternalMode = statement.isNull(_columnIndexOfStatsDeviceExternalMode) ? null : statement.getString(_columnIndexOfStatsDeviceExternalMode);
                            _result.contestData = statement.isNull(_columnIndexOfContestData) ? null : statement.getString(_columnIndexOfContestData);
                            _result.mates = statement.isNull(_columnIndexOfMates) ? null : statement.getString(_columnIndexOfMates);
                            _result.additionalSensorProtocols = statement.isNull(_columnIndexOfAdditionalSensorProtocols) ? null : statement.getString(_columnIndexOfAdditionalSensorProtocols);
                            final int _tmp_1;
                            _tmp_1 = (int) (statement.getLong(_columnIndexOfIsSent));
                            // Decoded the same way as isComplete: nonzero means true.
                            _result.isSent = _tmp_1 != 0;
                            _result.userId = (int) (statement.getLong(_columnIndexOfUserId));
                            _result.videoQuality = statement.isNull(_columnIndexOfVideoQuality) ? null : statement.getString(_columnIndexOfVideoQuality);
                        }
                        // The return happens inside the try, so the finally block closes the
                        // statement after the result is built, or when a read throws.
                        return _result;
                    } finally {
                        statement.close();
                    }

                default:
                    // Handles every kind other than 0 and 1, for example 2 or -1.
                    MutableState targetState = (MutableState) targetObject;
                    MeasurementState source = (MeasurementState) value;
                    targetState.setValue(source.getValue());
                    return Unit.INSTANCE;
            }
        } catch (Throwable t) {
            // Catches exceptions from all three branches, including ones the method does not
            // declare, and rethrows them as they are.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        // The cast is erased, so the original throwable is thrown unchanged. The RuntimeException
        // return type only lets callers write throw.
        throw (T) exception;
    }
}
