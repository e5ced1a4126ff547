/*
 * Room data-access object for the JalriliaProfile table. Writes run blocking statements, either
 * inline SQL or through the insert, delete and update adapters and small function objects, while
 * getAll and getById run query objects. The three adapters are created once per DAO and reused on
 * every call. observeAll hands the same list query to FlowUtil.createFlow, so the flow re-runs it
 * when Room reports the table changed.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Every write calls DBUtil.performBlocking with (false, true), and every read with (true, false).
 */
public final class ProfileDao implements DeviceRepository2 {

   public final RoomDatabase database;
   /**
    * Binds all 16 profile columns and returns the new row id for insert.
    */
   public final ProfileInsertAdapter insertAdapter;
   public final ProfileDeleteAdapter deleteAdapter;
   /**
    * Rewrites every column of the row whose id matches the profile's id.
    */
   public final ProfileUpdateAdapter updateAdapter;


   public ProfileDao(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new ProfileInsertAdapter();
      this.deleteAdapter = new ProfileDeleteAdapter();
      this.updateAdapter = new ProfileUpdateAdapter();
   }

   @Override
   public final void deleteAll() {
      // No WHERE clause, so every profile row goes; closing in finally releases the statement even
      // when step throws.
      DBUtil.performBlocking(this.database, false, true, connection -> {
         SQLiteStatement statement = connection.prepare("DELETE FROM JalriliaProfile");
         try {
            return statement.step();
         } finally {
            statement.close();
         }
      });
   }

   @Override
   public final void updateName(long id, String name) {
      // A null name fails here with NullPointerException, before any database work starts.
      name.getClass();
      DBUtil.performBlocking(this.database, false, true, connection -> {
         SQLiteStatement statement = connection.prepare("UPDATE JalriliaProfile SET name = ? WHERE id = ?");
         try {
            // Placeholders are 1-based and follow the SQL text: name first, then id.
            statement.bindText(1, name);
            statement.bindLong(2, id);
            // An id that matches no row changes nothing and raises no error.
            return statement.step();
         } finally {
            statement.close();
         }
      });
   }

   @Override
   public final Flow<List<JalriliaProfile>> observeAll() {
      // The returned flow is tied to the JalriliaProfile table alone.
      String[] tables = {"JalriliaProfile"};
      ProfileListQuery query = new ProfileListQuery();
      return (Flow) FlowUtil.createFlow(this.database, false, tables, query);
   }

   @Override
   public final long insert(JalriliaProfile profile) {
      // A null profile fails here, before the write is started.
      profile.getClass();
      // The new row's id is returned as a long.
      return ((Number) DBUtil.performBlocking(this.database, false, true, connection -> this.insertAdapter.insertAndReturnId(connection, profile))).longValue();
   }

   @Override
   public final void delete(JalriliaProfile profile) {
      profile.getClass();
      // ForwardToCallback carries this DAO and the profile into the blocking write.
      ForwardToCallback action = new ForwardToCallback(this, profile);
      DBUtil.performBlocking(this.database, false, true, action);
   }

   @Override
   public final void deleteById(long id) {
      // DeleteProfileFunction captures only the id, so a row can be deleted without loading its
      // entity.
      DeleteProfileFunction deleteProfile = new DeleteProfileFunction(id);
      DBUtil.performBlocking(this.database, false, true, deleteProfile);
   }

   @Override
   public final List<JalriliaProfile> getAll() {
      ProfileListQuery query = new ProfileListQuery();
      // ProfileListQuery is the same query type observeAll passes to the flow, so the one-shot
      // list and the observed list share one row mapping.
      return (List) DBUtil.performBlocking(this.database, true, false, query);
   }

   @Override
   public final JalriliaProfile getById(long id) {
      ProfileByIdQuery byIdQuery = new ProfileByIdQuery(id);
      // Returns whatever ProfileByIdQuery yields for the id, cast to JalriliaProfile.
      return (JalriliaProfile) DBUtil.performBlocking(this.database, true, false, byIdQuery);
   }

   @Override
   public final void update(JalriliaProfile profile) {
      profile.getClass();
      // The adapter finds the row by the profile's own id, so a profile whose id is null or absent
      // from the table updates nothing.
      DBUtil.performBlocking(this.database, false, true, connection -> this.updateAdapter.handle(connection, profile));
   }

}
