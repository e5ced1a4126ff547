package unnamed;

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
 * Reads every FilterEntity row into a list of ContentState; an empty table yields an empty list.
 */
public final class FilterEntityQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        DbConnection connectionCompat = (DbConnection) obj;
        connectionCompat.getClass();
        DatabaseCursor prepCompat = connectionCompat.prepare("SELECT * FROM FilterEntity");
        try {
            // Column positions are resolved once by name before stepping; a missing column throws
            // before any row is read.
            int columnIdIndex = CursorColumnUtil.getColumnIndexOrThrow(prepCompat, "id");
            int columnNameIndex = CursorColumnUtil.getColumnIndexOrThrow(prepCompat, "name");
            int columnUserCreatorIdIndex = CursorColumnUtil.getColumnIndexOrThrow(prepCompat, "user_creator_id");
            int columnSportIndex = CursorColumnUtil.getColumnIndexOrThrow(prepCompat, "sport");
            int columnContentTypeIndex = CursorColumnUtil.getColumnIndexOrThrow(prepCompat, "content_type");
            int columnStartIndex = CursorColumnUtil.getColumnIndexOrThrow(prepCompat, "start");
            int columnUpdateIndex = CursorColumnUtil.getColumnIndexOrThrow(prepCompat, "update");
            int columnFiltersIndex = CursorColumnUtil.getColumnIndexOrThrow(prepCompat, "filters");

            List<ContentState> list;
            list = new ArrayList<>();
            while (true) {
                if (!prepCompat.step()) {
                    break;
                }

                // id is read as a long and narrowed to int, so values outside int range wrap.
                int valueAsId = (int) prepCompat.getLong(columnIdIndex);
                List<ContentState> _item = list;
                String valueAsName = prepCompat.getText(columnNameIndex);

                // A NULL user_creator_id maps to a null Integer rather than 0.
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

                // start and update hold epoch-millisecond longs; a NULL in either aborts the whole
                // query with IllegalStateException, discarding rows already read.
                Long tmp = prepCompat.isNull(columnStartIndex) ? null : prepCompat.getLong(columnStartIndex);
                Date startVal = tmp != null ? new Date(tmp) : null;
                if (startVal == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date valueAsStart = startVal;

                Long tmp2 = prepCompat.isNull(columnUpdateIndex) ? null : prepCompat.getLong(columnUpdateIndex);
                Date updateVal = tmp2 != null ? new Date(tmp2) : null;
                if (updateVal == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                Date valueAsUpdate = updateVal;

                String valueAsFiltersString = prepCompat.getText(columnFiltersIndex);
                // filters must be non-null JSON text; it is parsed into a Map using the type from
                // FilterMapTypeToken, and a null parse result throws.
                valueAsFiltersString.getClass();
                Map valueAsFilters;
                Gson gson = new Gson();
                FilterMapTypeToken tmp3 = new FilterMapTypeToken();
                Type filtersType = tmp3.type;
                Object fromJson = gson.fromJson(valueAsFiltersString, filtersType);
                fromJson.getClass();
                valueAsFilters = (Map) fromJson;

                ContentState _entity = new ContentState(valueAsId, valueAsName, valueAsUserCreatorId, valueAsSport, valueAsContentType, valueAsStart, valueAsUpdate, valueAsFilters);
                _item.add(_entity);
                list = _item;
            }

            prepCompat.close();
            return list;
        } catch (Throwable e) {
            prepCompat.close();
            throw e;
        }
    }
}
