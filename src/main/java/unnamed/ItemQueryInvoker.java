/*
 * Database callback that takes an open SQLiteConnection, inserts the captured TrainingSample
 * through the owner DAO's insert adapter, and returns the row id that the adapter call produces.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ItemQueryInvoker implements Function1 {
   public final SessionDataDaoImpl owner;
   public final TrainingSample filter;

   public ItemQueryInvoker(SessionDataDaoImpl owner, TrainingSample filter) {
      this.owner = owner;
      this.filter = filter;
   }

   @Override
   public final Object invoke(Object o) {
      SQLiteConnection connection = (SQLiteConnection)o;
      // Throws NullPointerException if no connection is passed.
      connection.getClass();
      return this.owner.insertAdapter.insertAndReturnId(connection, this.filter);
   }
}
