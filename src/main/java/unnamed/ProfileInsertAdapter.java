/*
 * Room insert adapter that turns one JalriliaProfile into an INSERT OR ABORT row, and
 * ProfileDao.insert returns the id this produces. Nullable string fields and the id bind NULL when
 * unset, the two booleans bind as integers, and wheelCircumference and difficultyRate bind as
 * doubles. Every other field binds with bindLong. ProfileUpdateAdapter binds the same 16 columns
 * in the same order, so a column change has to be made in both.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Binds one JalriliaProfile to the 16 placeholders of createQuery in column order. Indices and the
 * column list must change together.
 */
public final class ProfileInsertAdapter extends EntityInsertAdapter<JalriliaProfile> {

   @Override
   public final void bind(SQLiteStatement statement, JalriliaProfile entity) {
      JalriliaProfile profile = entity;
      statement.getClass();
      profile.getClass();
      Long id = profile.id;
      // A null id binds NULL for the id column, while a set id is written as given.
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

      // Booleans are stored as integers: true as 1, false as 0.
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
      // Same integer encoding as isManufacturerIdFixed: true binds 1, false binds 0.
      statement.bindLong(14, (long) (profile.isSimulationEngineEnabled ? 1 : 0));
      statement.bindLong(15, profile.strideEffortCoefficient);
      statement.bindDouble(16, profile.difficultyRate);
   }

   @Override
   public final String createQuery() {
      // OR ABORT makes a constraint conflict undo this statement alone and raise an error to the
      // caller.
      return "INSERT OR ABORT INTO `JalriliaProfile` (`id`,`name`,`dateUsed`,`bikeTypeId`,`wheelCircumference`,`bikeWeight`,`manufacturerId`,`manufacturerName`,`isManufacturerIdFixed`,`modelId`,`modelName`,`modelFilter`,`sensorTypeOrdinal`,`isSimulationEngineEnabled`,`strideEffortCoefficient`,`difficultyRate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
