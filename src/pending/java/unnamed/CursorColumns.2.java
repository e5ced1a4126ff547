package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class CursorColumns implements FlagsSupplier {
    public static final int getColumnIndex(DatabaseCursor database_cursor, String str) {
        int exactIndex = getExactColumnIndex(database_cursor, str);
        if (exactIndex >= 0) {
            return exactIndex;
        }
        int quotedIndex = getExactColumnIndex(database_cursor, "`" + str + "`");
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        // Fall back to matching a table-qualified column name by its suffix.
        if (Build.VERSION.SDK_INT <= 25 && str.length() != 0) {
            int columnCount = database_cursor.getColumnCount();
            String dotSuffix = ".".concat(str);
            String quotedSuffix = StringConcat.concat('`', ".", str);
            for (int i = 0; i < columnCount; i++) {
                String columnName = database_cursor.getColumnName(i);
                if (columnName.length() >= str.length() + 2 && (StringUtils.endsWithOptionalCase(columnName, dotSuffix, false) || (columnName.charAt(0) == '`' && StringUtils.endsWithOptionalCase(columnName, quotedSuffix, false)))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    public static final int getExactColumnIndex(DatabaseCursor database_cursor, String str) {
        if (database_cursor instanceof NoOpMarker2) {
            throw null;
        }
        int columnCount = database_cursor.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            if (str.equals(database_cursor.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static final int getColumnIndexOrThrow(DatabaseCursor database_cursor, String str) {
        int index = getColumnIndex(database_cursor, str);
        if (index >= 0) {
            return index;
        }
        int columnCount = database_cursor.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(database_cursor.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + str + "' does not exist. Available columns: [" + CollectionUtils.joinToString(arrayList, null, null, null, null, 63) + ']');
    }

    @Override // unnamed.FlagsSupplier
    public final Object get() {
        List list = ExperimentFlags.flags;
        return ((ServiceRegistry) ServiceLocator.instance.provider.value).get();
    }
}
