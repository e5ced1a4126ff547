/*
 * Looks up SQLiteDatabase's getThreadSession method by reflection and makes it accessible,
 * returning that method object or null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.AccessibleObject;

import kotlin.jvm.functions.Function0;

public final class ThreadSessionFinder implements Function0 {
    @Override
    public final Object invoke() {
        try {
            AccessibleObject method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
            method.setAccessible(true);
            return method;
        } catch (Throwable th) {
            return null;
        }
    }
}
