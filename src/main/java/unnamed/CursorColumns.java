/*
 * Resolves a column name to its index, for an Android Cursor and for an androidx SQLiteStatement.
 * Each lookup tries the exact name, then the name wrapped in backticks, then, on API 25 and lower,
 * any column whose name ends in a dot followed by the name. The plain lookups return -1 when
 * nothing matches. The OrThrow variants build on them and report the missing name together with
 * the available column names.
 */
package unnamed;

import android.database.Cursor;
import android.os.Build;

import java.util.ArrayList;

public final class CursorColumns {

    public static final int findColumnIndex(final Cursor cursor, final String columnName) {

        // Forces a NullPointerException up front when cursor is null.
        cursor.getClass();

        int index1 = cursor.getColumnIndex(columnName);

        if (index1 >= 0) {
            return index1;
        } else {
            // Second try: the name as a backtick-quoted identifier, so id is looked up as `id`.
            int index = cursor.getColumnIndex("`" + columnName + "`");
            if (index >= 0) {
                return index;
            } else {
                // Older platforms may report columns with a prefix; match them by suffix.
                if (Build.VERSION.SDK_INT <= 25 && columnName.length() != 0) {
                    String[] columnNames = cursor.getColumnNames();
                    columnNames.getClass();
                    String suffix = ".".concat(columnName);
                    String quotedSuffix = "." + columnName + '`';
                    int position = 0;

                    // position tracks the index of name, so the first matching column in cursor
                    // order wins.
                    for (String name : columnNames) {
                        int next = position + 1;
                        // Requiring two more characters than the name leaves room for the dot and
                        // at least one character before it: for id, t.id (4 characters) matches,
                        // while .id (3 characters) does not. The quoted suffix is accepted only
                        // when the column starts with a backtick, as in `t.id`.
                        if (name.length() >= columnName.length() + 2
                                && (StringUtils.endsWithOptionalCase(name, suffix, false) || name.charAt(0) == '`' && StringUtils.endsWithOptionalCase(name, quotedSuffix, false))) {
                            return position;
                        }
                        position = next;
                    }
                }

                // Reached when no try matches, which includes an empty name and every API level
                // above 25.
                return -1;
            }
        }
    }


    public static final int getColumnIndexOrThrow(final Cursor cursor, final String columnName) {

        cursor.getClass();
        int index = findColumnIndex(cursor, columnName);

        if (index >= 0) {
            return index;
        } else {
            // Stays as unknown if reading or joining the column names throws.
            String allColumns = "unknown";

            try {
                String[] columns = cursor.getColumnNames();
                columns.getClass();
                // Joins with a comma and a space, with no prefix or postfix and a limit of -1,
                // which keeps every name.
                allColumns = kotlin.collections.ArraysKt.joinToString(columns, ", ", "", "", -1, "...", null);
            } catch (Exception ignored) {
                // The column list only enriches the error message.
            }

            String message = "column '" + columnName + "' does not exist. Available columns: " + allColumns;

            // The 0 below is returned only if fail returns instead of throwing.
            DeepLinkErrorLogger.fail(message);
            return 0;
        }
    }

    /**
     * Statement counterpart of findColumnIndex, with the same three tries and the same -1 result
     * when nothing matches.
     */
    public static final int getColumnIndex(androidx.sqlite.SQLiteStatement statement, String str) {
        int exactIndex = getExactColumnIndex(statement, str);
        if (exactIndex >= 0) {
            return exactIndex;
        }
        int quotedIndex = getExactColumnIndex(statement, "`" + str + "`");
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        // Fall back to matching a table-qualified column name by its suffix.
        if (Build.VERSION.SDK_INT <= 25 && str.length() != 0) {
            int columnCount = statement.getColumnCount();
            String dotSuffix = ".".concat(str);
            String quotedSuffix = "." + str + '`';
            for (int i = 0; i < columnCount; i++) {
                String columnName = statement.getColumnName(i);
                // Same length guard as the cursor path: at least one character must come before
                // the dot.
                if (columnName.length() >= str.length() + 2 && (StringUtils.endsWithOptionalCase(columnName, dotSuffix, false) || (columnName.charAt(0) == '`' && StringUtils.endsWithOptionalCase(columnName, quotedSuffix, false)))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    /**
     * Linear scan that compares names with equals, so case and backticks must match exactly.
     * Returns -1 when no column has the name, including when the statement has no columns.
     */
    public static final int getExactColumnIndex(androidx.sqlite.SQLiteStatement statement, String str) {
        int columnCount = statement.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            if (str.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Unlike the cursor variant, a miss here always throws IllegalArgumentException, listing every
     * column name in index order inside brackets.
     */
    public static final int getColumnIndexOrThrow(androidx.sqlite.SQLiteStatement statement, String str) {
        int index = getColumnIndex(statement, str);
        if (index >= 0) {
            return index;
        }
        int columnCount = statement.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + str + "' does not exist. Available columns: [" + CollectionUtils.joinToString(arrayList, null, null, null, null, 63) + ']');
    }
}
