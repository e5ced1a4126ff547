/*
 * Adapts a SupportSQLiteOpenHelper.Configuration into a FrameworkSQLiteOpenHelper. The factory
 * holds no state, so each create call builds a separate helper.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class RequestFactory3 implements SupportSQLiteOpenHelper.Factory {
    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Passes the five configuration fields through to FrameworkSQLiteOpenHelper, in order.
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
