/*
 * Deletes the JalriliaProfile row whose id equals the captured profileId, using the
 * SQLiteConnection passed to invoke, and returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Deletes a JalriliaProfile row by its id. */
public final class DeleteProfileFunction implements Function1 {
	/** ID of the profile row to delete. */
	public final long profileId;

	public DeleteProfileFunction(long profileId) {
		this.profileId = profileId;
	}

	@Override
	public final Object invoke(Object obj) {
		try {
			long id = this.profileId;
			SQLiteConnection supportSQLiteDatabase = (SQLiteConnection) obj;
			// A null connection fails here with NullPointerException before any SQL is prepared.
			supportSQLiteDatabase.getClass();

			// Delete the profile row
			SQLiteStatement supportSQLiteStatement = supportSQLiteDatabase.prepare(
					"DELETE FROM JalriliaProfile WHERE id = ?");

			try {
				supportSQLiteStatement.bindLong(1, id);
				supportSQLiteStatement.step();
			} finally {
				supportSQLiteStatement.close();
			}
		} catch (Throwable t) {
			// rethrow casts to an inferred unchecked type, so checked exceptions pass through
			// unchanged without a throws clause; it never returns normally.
			throw rethrow(t);
		}

		return Unit.INSTANCE;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
