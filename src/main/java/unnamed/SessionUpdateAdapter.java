/*
 * Supplies Room's update statement for a session entity. It rewrites every column of the row whose
 * id equals the entity's id. Placeholders 1 to 29 set the columns in the same order and from the
 * same fields as the insert adapter, and placeholder 30 is the WHERE id. Nullable references bind
 * NULL, and booleans bind 1 or 0.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class SessionUpdateAdapter extends EntityDeleteOrUpdateAdapter<JalriliaSessionV3> {
  @Override
  public final String createQuery() {
    // OR ABORT stops the statement and undoes its changes on a constraint failure. Because id is
    // also in the SET list, it is rewritten with the value it is matched on.
    return "UPDATE OR ABORT `JalriliaSession` SET `id` = ?,`startTimeSeconds` = ?,`endTimeSeconds` = ?,`timezoneOffsetSeconds` = ?,`activityId` = ?,`trainingMode` = ?,`primaryEquipmentProtocol` = ?,`equipmentMode` = ?,`videoId` = ?,`videoCoachingId` = ?,`workoutId` = ?,`gpsOnlyId` = ?,`intervalTrainingId` = ?,`videoResumeTimeSeconds` = ?,`isComplete` = ?,`userLocation` = ?,`bikeType` = ?,`equipmentId` = ?,`multiplayerRoomId` = ?,`wheelCircumference` = ?,`statsDeviceDpi` = ?,`statsDevicePhysicalSize` = ?,`statsDeviceExternalMode` = ?,`contestData` = ?,`mates` = ?,`additionalSensorProtocols` = ?,`isSent` = ?,`userId` = ?,`videoQuality` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SQLiteStatement statement, JalriliaSessionV3 entity) {
    JalriliaSessionV3 value = entity;
    statement.getClass();
    value.getClass();
    // Placeholder 1 sets id from the same field that fills the WHERE clause, so an update never
    // moves a row to a different id.
    if (value.sessionId == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, value.sessionId.longValue());
    }
        statement.bindLong(2, value.startTimeSeconds);
        statement.bindLong(3, value.endTimeSeconds);
        statement.bindLong(4, value.timezoneOffsetSeconds);
        statement.bindLong(5, value.activityId);
    if (value.trainingMode == null) {
      statement.bindNull(6);
    } else {
      statement.bindText(6, value.trainingMode);
    }
    if (value.primaryEquipmentProtocol == null) {
      statement.bindNull(7);
    } else {
      statement.bindText(7, value.primaryEquipmentProtocol);
    }
    if (value.equipmentMode == null) {
      statement.bindNull(8);
    } else {
      statement.bindText(8, value.equipmentMode);
    }
    statement.bindLong(9, value.videoId);
    statement.bindLong(10, value.videoCoachingId);
    statement.bindLong(11, value.workoutId);
    // The gpsOnly field fills the gpsOnlyId column, matched by position 12.
    statement.bindLong(12, value.gpsOnly);
    statement.bindLong(13, value.intervalTrainingId);
    statement.bindLong(14, value.videoResumeTimeSeconds);
    statement.bindLong(15, value.isComplete ? 1L : 0L);
    if (value.userLocation == null) {
      statement.bindNull(16);
    } else {
      statement.bindText(16, value.userLocation);
    }
    if (value.bikeType == null) {
      statement.bindNull(17);
    } else {
      statement.bindText(17, value.bikeType);
    }
    statement.bindLong(18, value.equipmentId);
    if (value.multiplayerRoomId == null) {
      statement.bindNull(19);
    } else {
      statement.bindText(19, value.multiplayerRoomId);
    }
    statement.bindLong(20, value.getWheelCircumference());
    statement.bindLong(21, value.statsDeviceDpi);
    statement.bindLong(22, value.statsDevicePhysicalSize);
    if (value.statsDeviceExternalMode == null) {
      statement.bindNull(23);
    } else {
      statement.bindText(23, value.statsDeviceExternalMode);
    }
    if (value.contestData == null) {
      statement.bindNull(24);
    } else {
      statement.bindText(24, value.contestData);
    }
    if (value.mates == null) {
      statement.bindNull(25);
    } else {
      statement.bindText(25, value.mates);
    }
    if (value.additionalSensorProtocols == null) {
      statement.bindNull(26);
    } else {
      statement.bindText(26, value.additionalSensorProtocols);
    }
    // isSent is written on every update, so storing an entity whose isSent is false clears a flag
    // set earlier by setActiveSessionId.
    statement.bindLong(27, value.isSent ? 1L : 0L);
    statement.bindLong(28, value.userId);
    if (value.userIdText == null) {
      statement.bindNull(29);
    } else {
      statement.bindText(29, value.userIdText);
    }

    // Placeholder 30 is the WHERE id. A null sessionId makes id = NULL match nothing, so no row is
    // updated.
    if (value.sessionId == null) {
      statement.bindNull(30);
    } else {
      statement.bindLong(30, value.sessionId.longValue());
    }
  }
}
