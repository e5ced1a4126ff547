/*
 * Loads at most one row from JalriliaSession when invoked with a SQLiteConnection: the unsent row
 * with the earliest endTimeSeconds strictly below the bound given at construction. The statement
 * is prepared, bound and read column by column into a new JalriliaSessionV3, then closed in
 * finally whether a row was found, none matched or an exception occurred. It returns null when no
 * row matches.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class UnsentSessionLoader implements Function1 {
    /**
     * Exclusive upper bound for endTimeSeconds; it is unboxed when bound, so a null value throws
     * NullPointerException.
     */
    public final Long maxEndTimeSeconds;

    public UnsentSessionLoader(Long maxEndTimeSeconds) {
        this.maxEndTimeSeconds = maxEndTimeSeconds;
    }

    @Override
    public final Object invoke(Object obj) {
        Long maxEnd = this.maxEndTimeSeconds;
        SQLiteConnection db = (SQLiteConnection) obj;

        // Throws NullPointerException before any SQL runs if the connection argument is null.
        db.getClass();
        
        // ORDER BY ASC with LIMIT 1 picks the oldest qualifying session. For example, with unsent
        // rows ending at 100 and 200, a bound of 150 returns the 100 row, and a bound of 100
        // returns nothing because the comparison is strict.
        String sql = "SELECT * FROM JalriliaSession WHERE isSent = 0 AND endTimeSeconds < ? ORDER BY endTimeSeconds ASC LIMIT 1";
        SQLiteStatement cursor = db.prepare(sql);

        try {
            // SQLite parameters are 1-based, so index 1 fills the single placeholder.
            cursor.bindLong(1, maxEnd);

            // Resolve column indices
            int idIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "id");
            int startIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "startTimeSeconds");
            int endIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "endTimeSeconds");
            int tzIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "timezoneOffsetSeconds");
            int activityIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "activityId");
            int modeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "trainingMode");
            int equipmentIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "primaryEquipmentProtocol");
            int statusIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "equipmentMode");
            int videoIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "videoId");
            int coachingIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "videoCoachingId");
            int workoutIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "workoutId");
            int gpsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "gpsOnlyId");
            int trainingIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "intervalTrainingId");
            int resumeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "videoResumeTimeSeconds");
            int isCompleteIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isComplete");
            int locationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userLocation");
            int bikeTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "bikeType");
            int equipmentIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "equipmentId");
            int multiplayerIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "multiplayerRoomId");
            int circumferenceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "wheelCircumference");
            int dpiIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "statsDeviceDpi");
            int physicalSizeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "statsDevicePhysicalSize");
            int externalModeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "statsDeviceExternalMode");
            int contestIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "contestData");
            int matesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "mates");
            int additionalProtocolsIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "additionalSensorProtocols");
            int isSentIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "isSent");
            int userIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "userId");
            int videoQualityIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "videoQuality");

            // Stays null unless step finds a row.
            JalriliaSessionV3 session = null;

            // step returns false when the query produced no rows; one call is enough because of
            // LIMIT 1.
            if (cursor.step()) {
                session = new JalriliaSessionV3();
                
                // Map columns to session fields
                session.sessionId = cursor.isNull(idIdx) ? null : Long.valueOf(cursor.getLong(idIdx));
                session.startTimeSeconds = cursor.getLong(startIdx);
                session.endTimeSeconds = cursor.getLong(endIdx);
                // Values are narrowed from long to int, so anything outside the int range keeps
                // only its low 32 bits.
                session.timezoneOffsetSeconds = (int) cursor.getLong(tzIdx);
                session.activityId = (int) cursor.getLong(activityIdx);
                session.trainingMode = cursor.isNull(modeIdx) ? null : cursor.getText(modeIdx);
                session.primaryEquipmentProtocol = cursor.isNull(equipmentIdx) ? null : cursor.getText(equipmentIdx);
                session.equipmentMode = cursor.isNull(statusIdx) ? null : cursor.getText(statusIdx);
                session.videoId = (int) cursor.getLong(videoIdx);
                session.videoCoachingId = (int) cursor.getLong(coachingIdx);
                session.workoutId = (int) cursor.getLong(workoutIdx);
                session.gpsOnly = (int) cursor.getLong(gpsIdx);
                session.intervalTrainingId = (int) cursor.getLong(trainingIdx);
                session.videoResumeTimeSeconds = cursor.isNull(resumeIdx) ? null : Long.valueOf(cursor.getLong(resumeIdx));
                // Integer flags become booleans: any nonzero stored value is true.
                session.isComplete = (int) cursor.getLong(isCompleteIdx) != 0;
                session.userLocation = cursor.isNull(locationIdx) ? null : cursor.getText(locationIdx);
                session.bikeType = cursor.isNull(bikeTypeIdx) ? null : cursor.getText(bikeTypeIdx);
                session.equipmentId = (int) cursor.getLong(equipmentIdIdx);
                session.multiplayerRoomId = cursor.isNull(multiplayerIdx) ? null : cursor.getText(multiplayerIdx);
                session.wheelCircumference = (int) cursor.getLong(circumferenceIdx);
                session.statsDeviceDpi = (int) cursor.getLong(dpiIdx);
                session.statsDevicePhysicalSize = (int) cursor.getLong(physicalSizeIdx);
                session.statsDeviceExternalMode = cursor.isNull(externalModeIdx) ? null : cursor.getText(externalModeIdx);
                session.contestData = cursor.isNull(contestIdx) ? null : cursor.getText(contestIdx);
                session.mates = cursor.isNull(matesIdx) ? null : cursor.getText(matesIdx);
                session.additionalSensorProtocols = cursor.isNull(additionalProtocolsIdx) ? null : cursor.getText(additionalProtocolsIdx);
                session.isSent = (int) cursor.getLong(isSentIdx) != 0;
                session.userId = (int) cursor.getLong(userIdx);
                session.userIdText = cursor.isNull(videoQualityIdx) ? null : cursor.getText(videoQualityIdx);
            }

            // Returns a populated session or null; the connection itself is not closed here.
            return session;
            
        } finally {
            // Closing here releases the prepared statement on the normal return and on any
            // exception from binding or reading.
            cursor.close();
        }
    }
}
