/*
 * Runs a bound query inside a database transaction and turns each cursor row into a
 * WorkQueryResults.Row. It makes two passes over the cursor. The first collects every id from
 * column 0 into two maps of empty lists, which are then handed to the store's fill methods. The
 * second builds the rows and attaches the lists stored under each row's id. The cursor and the
 * transaction are both closed in finally blocks, and finalize releases the query.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.Data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;

public final class WorkInfoCallable implements Callable {
    public final WorkSpecStore queries;
    public final BoundQuery query;

    public WorkInfoCallable(WorkSpecStore queries, BoundQuery query) {
        this.queries = queries;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        WorkSpecStore queries = this.queries;
        Database database = queries.database;
        // The main query and both fill calls run inside this one transaction.
        database.beginTransaction();
        ArrayList list;
        try {
            Cursor cursor = QueryUtils.query(database, this.query, true);
            try {
                HashMap<String, ArrayList<String>> hashMap = new HashMap<String, ArrayList<String>>();
                HashMap<String, ArrayList<Data>> hashMap2 = new HashMap<String, ArrayList<Data>>();
                // Ids can repeat across rows, so containsKey keeps one list per distinct id; for
                // example, ids a, a, b give keys a and b.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(0);
                    if (!hashMap.containsKey(string)) {
                        hashMap.put(string, new ArrayList<String>());
                    }
                    String string2 = cursor.getString(0);
                    if (!hashMap2.containsKey(string2)) {
                        hashMap2.put(string2, new ArrayList<Data>());
                    }
                }
                // Rewinds to before the first row, so the second loop's moveToNext starts at row 0
                // again. Without this, the second pass would see no rows.
                cursor.moveToPosition(-1);
                // The fill calls receive the maps only after every id has a list, and each row
                // below reads its lists back from these same maps.
                queries.fillStringLists(hashMap);
                queries.fillDataLists(hashMap2);
                // Sized from the row count, since exactly one Row is added per cursor row.
                list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String string3 = cursor.getString(0);
                    // Columns are read by fixed index, so the query's select list must keep this
                    // order: 0 id, 1 state, 2 data blob, 3 and 4 ints, 5 to 13 constraint fields,
                    // and 14 to 22 the remaining values.
                    final WorkStatus.State state = Converters.toState(cursor.getInt(1));
                    final Data data = Data.fromByteArray(cursor.getBlob(2));
                    final int intColumn3 = cursor.getInt(3);
                    final int intColumn4 = cursor.getInt(4);
                    final long longColumn14 = cursor.getLong(14);
                    final long longColumn15 = cursor.getLong(15);
                    final long longColumn16 = cursor.getLong(16);
                    final RetryPolicy retryPolicy = Converters.toRetryPolicy(cursor.getInt(17));
                    final long longColumn18 = cursor.getLong(18);
                    final long longColumn19 = cursor.getLong(19);
                    final int intColumn20 = cursor.getInt(20);
                    final long longColumn21 = cursor.getLong(21);
                    final int intColumn22 = cursor.getInt(22);
                    final NetworkRequirement networkRequirement = Converters.toNetworkRequirement(cursor.getInt(5));
                    final RequestSpec requestSpec = Converters.toRequestSpec(cursor.getBlob(6));
                    // Flags are stored as integers; any nonzero value reads as true.
                    final boolean flag7 = cursor.getInt(7) != 0;
                    final boolean flag8 = cursor.getInt(8) != 0;
                    final boolean flag9 = cursor.getInt(9) != 0;
                    final boolean flag10 = cursor.getInt(10) != 0;
                    final long longColumn11 = cursor.getLong(11);
                    final long longColumn12 = cursor.getLong(12);
                    final LinkedHashSet triggers = Converters.toTriggerSet(cursor.getBlob(13));
                    // Columns 5 through 13 feed WorkConstraints, in the order its constructor
                    // takes them.
                    WorkConstraints constraints = new WorkConstraints(requestSpec, networkRequirement, flag7, flag8, flag9, flag10, longColumn11, longColumn12, triggers);
                    // The first pass put a list under each id, so the same column 0 value finds
                    // the lists prepared for this row.
                    ArrayList<String> stringList = hashMap.get(cursor.getString(0));
                    ArrayList<Data> dataList = hashMap2.get(cursor.getString(0));
                    // Argument order differs from column order. Columns 14 to 16 come before the
                    // constraints, column 3 after them, and column 4 after column 20.
                    list.add(new WorkQueryResults.Row(string3, state, data, longColumn14, longColumn15, longColumn16, constraints, intColumn3, retryPolicy, longColumn18, longColumn19, intColumn20, intColumn4, longColumn21, intColumn22, stringList, dataList));
                }
                // Marked successful only after every row is built, so an exception before this
                // point leaves the transaction unmarked when endTransaction runs.
                database.setTransactionSuccessful();
            }
            finally {
                // The cursor is closed before the transaction ends, on failure as well as on
                // success.
                cursor.close();
            }
        }
        finally {
            database.endTransaction();
        }
        // list is assigned only when both try blocks finish, so an exception propagates rather
        // than returning a partial list.
        return list;
    }

    @Override
    public final void finalize() {
        // call never releases the query; it is released only when this object is finalized.
        this.query.release();
    }
}
