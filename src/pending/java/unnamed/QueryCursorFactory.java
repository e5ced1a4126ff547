/*
 * Cursor-factory callback. Given a database, driver, edit table and query, it wraps the query in
 * an SqlQueryWrapper, passes the wrapper to the listener's bind and then returns a plain
 * SQLiteCursor over the same query.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

import kotlin.jvm.functions.Function4;

public final class QueryCursorFactory implements Function4 {
    public final PageSource listener;

    public QueryCursorFactory(PageSource listener) {
        this.listener = listener;
    }

    @Override
    public Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        SQLiteDatabase db = (SQLiteDatabase) obj1;
        SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
        String editTable = (String) obj3;
        SQLiteQuery query = (SQLiteQuery) obj4;
        // A null query fails here with NullPointerException, before the listener sees anything.
        Objects.requireNonNull(query);
        final SqlQueryWrapper queryWrapper = new SqlQueryWrapper(query);
        // The listener is called before the cursor exists, so the cursor is created only after
        // bind returns.
        listener.bind(queryWrapper);
        return new SQLiteCursor(driver, editTable, query);
    }
}
