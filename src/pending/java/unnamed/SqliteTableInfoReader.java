package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.builders.ListBuilder;
import kotlin.jdk7.AutoCloseableKt;

public final class SqliteTableInfoReader {
    public static final List<ForeignKeyReference> readForeignKeyInfo(DatabaseCursor dbCursor) {
        // Each column position is looked up once, by name, before the loop.
        int columnIndex = CursorColumnUtil.getColumnIndex(dbCursor, "");
        int columnIndex2 = CursorColumnUtil.getColumnIndex(dbCursor, "seq");
        int columnIndex3 = CursorColumnUtil.getColumnIndex(dbCursor, "from");
        int columnIndex4 = CursorColumnUtil.getColumnIndex(dbCursor, "");
        ListBuilder listBuilderB = ListUtils.b();
        // Loops while Q0 returns true; the cursor is not closed here, so the caller must close it.
        while (dbCursor.Q0()) {
            // Integer columns come back as long and are narrowed to int.
            int id = (int) dbCursor.getLong(columnIndex);
            int seq = (int) dbCursor.getLong(columnIndex2);
            String from = dbCursor.I0(columnIndex3);
            String to = dbCursor.I0(columnIndex4);
            listBuilderB.add(new ForeignKeyReference(id, from, to, seq));
        }
        return CollectionUtils.l0(ListUtils.a(listBuilderB));
    }

    public static final TableSchema.IndexInfo readIndexInfo(DbConnection dbConnection, String str, boolean z) {
        // The name is wrapped in backticks and placed directly into the statement text.
        DatabaseCursor databaseCursorPrepare = dbConnection.prepare("PRAGMA index_xinfo(`" + str + "`)");
        TableSchema.IndexInfo dVar;
        try {
            int columnIndex = CursorColumnUtil.getColumnIndex(databaseCursorPrepare, "seqno");
            int columnIndex2 = CursorColumnUtil.getColumnIndex(databaseCursorPrepare, "");
            int columnIndex3 = CursorColumnUtil.getColumnIndex(databaseCursorPrepare, "name");
            int columnIndex4 = CursorColumnUtil.getColumnIndex(databaseCursorPrepare, "desc");
            // If any of the four expected columns is missing, the result is null rather than an
            // index description.
            if (columnIndex != -1 && columnIndex2 != -1 && columnIndex3 != -1 && columnIndex4 != -1) {
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                while (databaseCursorPrepare.Q0()) {
                    // Rows where this column is negative are skipped and add no column.
                    if (((int) databaseCursorPrepare.getLong(columnIndex2)) >= 0) {
                        int i = (int) databaseCursorPrepare.getLong(columnIndex);
                        String strI0 = databaseCursorPrepare.I0(columnIndex3);
                        // A desc value above 0 is recorded as "DESC"; any other value gets an
                        // empty string.
                        String str3 = databaseCursorPrepare.getLong(columnIndex4) > 0 ? "DESC" : "";
                        // Both maps are keyed by seqno, so a repeated seqno keeps only the last
                        // name and direction seen.
                        linkedHashMap.put(Integer.valueOf(i), strI0);
                        linkedHashMap2.put(Integer.valueOf(i), str3);
                    }
                }
                // Sorting by the integer key puts the names in seqno order whatever the row order.
                // For example, rows with seqno 1 "b" DESC and then seqno 0 "a" give columns [a, b]
                // and orders ["", "DESC"].
                Iterable sortedColumns = CollectionUtils.m0((Iterable) linkedHashMap.entrySet(), new Comparator() {
                    @Override
                    public final int compare(Object obj, Object obj2) {
                        return ComparisonUtils.a((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
                    }
                });
                ArrayList columnNames = new ArrayList(CollectionSizes.o(sortedColumns, 10));
                for (Object entry : sortedColumns) {
                    columnNames.add((String) ((Map.Entry) entry).getValue());
                }
                List listV0 = CollectionUtils.v0(columnNames);
                Iterable sortedOrders = CollectionUtils.m0((Iterable) linkedHashMap2.entrySet(), new Comparator() {
                    @Override
                    public final int compare(Object obj, Object obj2) {
                        return ComparisonUtils.a((Integer) ((Map.Entry) obj).getKey(), (Integer) ((Map.Entry) obj2).getKey());
                    }
                });
                ArrayList orders = new ArrayList(CollectionSizes.o(sortedOrders, 10));
                for (Object entry : sortedOrders) {
                    orders.add((String) ((Map.Entry) entry).getValue());
                }
                // The name and flag passed in are stored unchanged with the two lists.
                dVar = new TableSchema.IndexInfo(str, z, listV0, CollectionUtils.v0(orders));
            } else {
                dVar = null;
            }
        } catch (Throwable th) {
            // On failure, the throwable is rethrown after the cursor is closed, and any error from
            // closing is attached to it as suppressed.
            try {
                throw th;
            } finally {
                AutoCloseableKt.closeFinally(databaseCursorPrepare, th);
            }
        }
        // On the normal path, the cursor is closed before the result is returned.
        AutoCloseableKt.closeFinally(databaseCursorPrepare, null);
        return dVar;
    }
}
