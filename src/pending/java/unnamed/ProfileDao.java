package unnamed;

import java.util.List;

/**
 * Every write calls DatabaseCleaner.execute with (false, true), and every read with (true, false).
 */
public final class ProfileDao implements ProfileRepository {

   public final ActionSource database;
   public final ProfileInsertAdapter insertAdapter;
   public final ProfileDeleteAdapter deleteAdapter;
   public final ProfileUpdateAdapter updateAdapter;


   public ProfileDao(ActionSource database) {
      this.database = database;
      this.insertAdapter = new ProfileInsertAdapter();
      this.deleteAdapter = new ProfileDeleteAdapter();
      this.updateAdapter = new ProfileUpdateAdapter();
   }

   @Override
   public final void deleteAll() {
      DeleteAllFunction deleteAll = new DeleteAllFunction();
      DatabaseCleaner.execute(this.database, false, true, deleteAll);
   }

   @Override
   public final void updateName(long id, String name) {
      // A null name or profile throws here, before any database work starts.
      name.getClass();
      UpdateNameFunction updateName = new UpdateNameFunction(name, id);
      DatabaseCleaner.execute(this.database, false, true, updateName);
   }

   @Override
   public final TransformingFlow observeAll() {
      // The returned flow is tied to the JalriliaProfile table alone.
      String[] tables = {"JalriliaProfile"};
      TableObserverLambda query = new TableObserverLambda(1);
      return MapboxComposeUtils.observeTables(this.database, false, tables, query);
   }

   @Override
   public final long insert(TrainingProfile profile) {
      profile.getClass();
      InsertProfileFunction insert = new InsertProfileFunction(this, profile);
      // The insert function's result is returned as a long. A result that is not a Number throws
      // ClassCastException.
      return ((Number) DatabaseCleaner.execute(this.database, false, true, insert)).longValue();
   }

   @Override
   public final void delete(TrainingProfile profile) {
      profile.getClass();
      ProfileDaoAction action = new ProfileDaoAction(1, this, profile);
      DatabaseCleaner.execute(this.database, false, true, action);
   }

   @Override
   public final void deleteById(long id) {
      DeleteProfileFunction deleteProfile = new DeleteProfileFunction(id);
      DatabaseCleaner.execute(this.database, false, true, deleteProfile);
   }

   @Override
   public final List<TrainingProfile> getAll() {
      ProfileListQuery query = new ProfileListQuery(1);
      return (List) DatabaseCleaner.execute(this.database, true, false, query);
   }

   @Override
   public final TrainingProfile getById(long id) {
      ProfileByIdQuery byIdQuery = new ProfileByIdQuery(id);
      return (TrainingProfile) DatabaseCleaner.execute(this.database, true, false, byIdQuery);
   }

   @Override
   public final void update(TrainingProfile profile) {
      profile.getClass();
      ForwardToCallback action = new ForwardToCallback(this, profile);
      DatabaseCleaner.execute(this.database, false, true, action);
   }

}
