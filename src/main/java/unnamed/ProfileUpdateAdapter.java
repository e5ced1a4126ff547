/*
 * Room update adapter that rewrites every column of one JalriliaProfile row, id included, and
 * finds the row by that same id; ProfileDao.update runs it. Placeholders 1 to 16 follow the column
 * order of ProfileInsertAdapter, and placeholder 17 is the WHERE key. The SET list, the bind
 * indices and the insert adapter must therefore stay aligned. Nullable strings bind NULL, and
 * booleans bind as 1 or 0.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class ProfileUpdateAdapter extends EntityDeleteOrUpdateAdapter<JalriliaProfile> {

   @Override
   public final void bind(SQLiteStatement statement, JalriliaProfile entity) {
      JalriliaProfile profile = entity;
      statement.getClass();
      profile.getClass();
      Long id = profile.id;
      // A null id binds NULL here and again in the WHERE slot, so the update then matches no row
      // and changes nothing.
      if (id == null) {
         statement.bindNull(1);
      } else {
         statement.bindLong(1, id);
      }

      String name = profile.name;
      if (name == null) {
         statement.bindNull(2);
      } else {
         statement.bindText(2, name);
      }

      statement.bindLong(3, profile.dateUsed);
      statement.bindLong(4, profile.bikeTypeId);
      statement.bindDouble(5, profile.wheelCircumference);
      statement.bindLong(6, profile.bikeWeight);
      statement.bindLong(7, profile.manufacturerId);
      String manufacturerName = profile.manufacturerName;
      if (manufacturerName == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, manufacturerName);
      }

      // true is stored as 1 and false as 0, matching the insert adapter.
      statement.bindLong(9, (long) (profile.isManufacturerIdFixed ? 1 : 0));
      statement.bindLong(10, profile.modelId);
      String modelName = profile.modelName;
      if (modelName == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, modelName);
      }

      String modelFilter = profile.modelFilter;
      if (modelFilter == null) {
         statement.bindNull(12);
      } else {
         statement.bindText(12, modelFilter);
      }

      statement.bindLong(13, profile.sensorTypeOrdinal);
      statement.bindLong(14, (long) (profile.isSimulationEngineEnabled ? 1 : 0));
      statement.bindLong(15, profile.strideEffortCoefficient);
      statement.bindDouble(16, profile.difficultyRate);
      // Bound again for the WHERE clause
      Long whereId = profile.id;
      // Both slots read profile.id, so SET id = ? writes back the value the row was found by and
      // the key itself is never changed here.
      if (whereId == null) {
         statement.bindNull(17);
         return;
      }

      statement.bindLong(17, whereId);
   }

   @Override
   public final String createQuery() {
      // OR ABORT undoes only this statement on a constraint conflict and raises an error, leaving
      // earlier statements of the transaction in place.
      return "UPDATE OR ABORT `JalriliaProfile` SET `id` = ?,`name` = ?,`dateUsed` = ?,`bikeTypeId` = ?,`wheelCircumference` = ?,`bikeWeight` = ?,`manufacturerId` = ?,`manufacturerName` = ?,`isManufacturerIdFixed` = ?,`modelId` = ?,`modelName` = ?,`modelFilter` = ?,`sensorTypeOrdinal` = ?,`isSimulationEngineEnabled` = ?,`strideEffortCoefficient` = ?,`difficultyRate` = ? WHERE `id` = ?";
   }

}
