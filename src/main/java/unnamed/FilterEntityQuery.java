/*
 * Runs one SELECT over every column of the FilterEntity table on the given connection and maps
 * each stepped row to a FilterEntity. Column positions are resolved by name once, before any row
 * is read. Each row is then converted field by field: integer narrowing, a nullable creator id,
 * sport and content type through FilterEntityDao converters, required Date timestamps, and a
 * Gson-parsed filters map. The prepared statement is closed whether mapping finishes or throws.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.gson.Gson;
import com.jalrilia.ContentType;
import com.jalrilia.training.JalriliaSport;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Reads every FilterEntity row into a list of FilterEntity; an empty table yields an empty list.
 */
public final class FilterEntityQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection connectionCompat = (SQLiteConnection) obj;
        // getClass throws NullPointerException if the connection argument is null, before anything
        // is prepared.
        connectionCompat.getClass();
        SQLiteStatement prepCompat = connectionCompat.prepare("SELECT * FROM FilterEntity");
        try {
            // Each lookup throws if its column is missing from the result, so a schema mismatch
            // fails before any row is converted.
            int columnIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepCompat, "id");
            int columnNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepCompat, "name");
            int columnUserCreatorIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepCompat, "user_creator_id");
            int columnSportIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepCompat, "sport");
            int columnContentTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepCompat, "content_type");
            int columnStartIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepCompat, "start");
            int columnUpdateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepCompat, "update");
            int columnFiltersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepCompat, "filters");

            List<FilterEntity> list;
            list = new ArrayList<>();
            // Loops until step returns false, appending one entity per row in the order the
            // database returns them.
            while (true) {
                if (!prepCompat.step()) {
                    break;
                }

                // The id is read as a long and narrowed to int, so values outside the int range
                // wrap.
                int valueAsId = (int) prepCompat.getLong(columnIdIndex);
                List<FilterEntity> _item = list;
                String valueAsName = prepCompat.getText(columnNameIndex);

                // SQL NULL in user_creator_id becomes a null Integer instead of 0.
                boolean isNullVal = prepCompat.isNull(columnUserCreatorIdIndex);
                Integer valueAsUserCreatorId;
                if (isNullVal) {
                    valueAsUserCreatorId = null;
                } else {
                    valueAsUserCreatorId = (int) prepCompat.getLong(columnUserCreatorIdIndex);
                }

                String valueAsSportString = prepCompat.getText(columnSportIndex);
                JalriliaSport valueAsSport = FilterEntityDao.toJalriliaSport(valueAsSportString);
                String valueAsContentTypeString = prepCompat.getText(columnContentTypeIndex);
                ContentType valueAsContentType = FilterEntityDao.toContentType(valueAsContentTypeString);

                // start holds epoch milliseconds. For example, 0 maps to the epoch instant, while
                // NULL throws IllegalStateException and aborts the whole read.
                Long tmp = prepCompat.isNull(columnStartIndex) ? null : prepCompat.getLong(columnStartIndex);
                Date startVal = tmp != null ? new Date(tmp) : null;
                if (startVal == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date valueAsStart = startVal;

                // update follows the same rule as start: NULL aborts the read.
                Long tmp2 = prepCompat.isNull(columnUpdateIndex) ? null : prepCompat.getLong(columnUpdateIndex);
                Date updateVal = tmp2 != null ? new Date(tmp2) : null;
                if (updateVal == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date valueAsUpdate = updateVal;

                String valueAsFiltersString = prepCompat.getText(columnFiltersIndex);
                // getClass throws NullPointerException when the filters column is NULL.
                valueAsFiltersString.getClass();
                Map valueAsFilters;
                Gson gson = new Gson();
                // The type token carries the generic Map type, so Gson builds the map with the
                // declared key and value types.
                FilterMapTypeToken tmp3 = new FilterMapTypeToken();
                Type filtersType = tmp3.getType();
                Object fromJson = gson.fromJson(valueAsFiltersString, filtersType);
                // Throws NullPointerException if Gson yields null for the text.
                fromJson.getClass();
                valueAsFilters = (Map) fromJson;

                FilterEntity _entity = new FilterEntity(valueAsId, valueAsName, valueAsUserCreatorId, valueAsSport, valueAsContentType, valueAsStart, valueAsUpdate, valueAsFilters);
                _item.add(_entity);
                list = _item;
            }

            prepCompat.close();
            return list;
        } catch (Throwable e) {
            // The statement is closed before the original throwable is rethrown unchanged.
            prepCompat.close();
            throw e;
        }
    }
}
