package unnamed;

import android.content.Context;

public final class NoBackupOpenHelperFactory implements DbOpenHelper.Factory {

    public final Context context;

    public NoBackupOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final DbOpenHelper create(DbOpenHelper.Configuration configuration) {
        String name = configuration.name;
        DbOpenHelper.Callback callback = configuration.callback;
        // A null callback throws here, before the name is checked.
        callback.getClass();
        // Null and empty names are both rejected. If fail returns, the caller receives null.
        if (name == null || name.length() == 0) {
            ArgumentChecks.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new DbOpenHelperImpl(this.context, name, callback, true, true);
    }
}
