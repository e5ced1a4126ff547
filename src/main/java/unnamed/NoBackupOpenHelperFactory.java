/*
 * Creates framework SQLite open helpers from a configuration, and rejects a configuration without
 * a database name before any helper is built.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class NoBackupOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {

    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        String name = configuration.name;
        SupportSQLiteOpenHelper.Callback callback = configuration.callback;
        // getClass makes a null callback fail here with NullPointerException.
        callback.getClass();
        // Null and empty names both take the failure path.
        if (name == null || name.length() == 0) {
            ArgumentChecks.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        // The first true is the useNoBackupDirectory flag and the second is
        // allowDataLossOnRecovery.
        return new FrameworkSQLiteOpenHelper(this.context, name, callback, true, true);
    }
}
