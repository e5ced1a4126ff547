package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemQueryInvoker implements Function1 {
   public final SessionDataDaoImpl owner;
   public final TrainingSample2 filter;

   public ItemQueryInvoker(SessionDataDaoImpl owner, TrainingSample2 filter) {
      this.owner = owner;
      this.filter = filter;
   }

   @Override
   public final Object invoke(Object o) {
      DbConnection connection = (DbConnection)o;
      connection.getClass();
      // Inserts filter through the owner's insertAdapter on the given connection and returns the
      // adapter's result.
      return this.owner.insertAdapter.insert(connection, this.filter);
   }
}
