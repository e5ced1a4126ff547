/*
 * Reads the single community configuration row through a given SQLite connection and builds an
 * entity from it, or returns null when the table is empty. The loader is invoked as a function
 * taking the connection. It uses the store's converters to decode the JSON text of the
 * gamification action points and levels. Column indexes are resolved by name before any row is
 * read. The prepared statement is closed on every path.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import com.dalnoren.sdk.data.local.database.OctopusDatabase;
import com.dalnoren.sdk.domain.model.Gamification;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity;
import com.dalnoren.sdk.domain.model.Gamification;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CommunityConfigLoader implements Function1 {
    public final CommunityConfigStoreImpl repository;

    public CommunityConfigLoader(CommunityConfigStoreImpl communityConfigDaoImpl) {
        this.repository = communityConfigDaoImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The converters are shared with the store and decode both JSON columns below.
        OctopusDatabase.Converters converters = this.repository.converters;
        SQLiteConnection dbConnection = (SQLiteConnection) obj;
        dbConnection.getClass();
        // The query has no LIMIT, but step() is called only once, so any rows after the first are
        // ignored.
        SQLiteStatement prepare = dbConnection.prepare("SELECT * FROM community_configs");
        CommunityConfigEntity communityConfigEntity;
        try {
            // getColumnIndexOrThrow throws if a column is missing, before any row is read. The
            // finally block still closes the statement.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
            int forceLoginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "forceLoginOnStrongActions");
            int accountAgeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "displayAccountAge");
            int pointsNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "gamificationpointsName");
            int singularIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "gamificationshortenPointSingular");
            int pluralIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "gamificationshortenPointPlural");
            int actionsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "gamificationactionsPoints");
            int levelsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "gamificationlevels");
            CommunityConfigEntity.GamificationEntity gamificationEntity = null;
            // Stays null when step() finds no row, and that null is what invoke returns.
            communityConfigEntity = null;
            if (prepare.step()) {
                int i = (int) prepare.getLong(idIndex);
                // Flags are stored as integers, and any non-zero value reads as true.
                boolean z = ((int) prepare.getLong(forceLoginIndex)) != 0;
                boolean z2 = ((int) prepare.getLong(accountAgeIndex)) != 0;
                // The gamification block is only present when at least one of its columns is set
                if (!prepare.isNull(pointsNameIndex) || !prepare.isNull(singularIndex) || !prepare.isNull(pluralIndex)
                        || !prepare.isNull(actionsIndex) || !prepare.isNull(levelsIndex)) {
                    String pointsName = prepare.getText(pointsNameIndex);
                    String singular = prepare.getText(singularIndex);
                    String plural = prepare.getText(pluralIndex);
                    // The action-to-points map is stored as text and turned back into a map by the
                    // converter.
                    Map<Gamification.Action, Integer> decodeActionCounts = converters.decodeActionCounts(prepare.getText(actionsIndex));
                    String levels = prepare.getText(levelsIndex);
                    converters.getClass();
                    levels.getClass();
                    Json jsonFormat = converters.getJson();
                    jsonFormat.getClass();
                    // Levels are decoded with kotlinx Json as a list of LevelEntity. Malformed
                    // text throws here, and the statement is still closed by the finally block.
                    List list = (List) jsonFormat.decodeFromString(BuiltinSerializersKt.ListSerializer(CommunityConfigEntity.GamificationEntity.LevelEntity.Companion.serializer()), levels);
                    gamificationEntity = new CommunityConfigEntity.GamificationEntity(pointsName, singular, plural, decodeActionCounts, list);
                }
                // The gamification part is null when all five of its columns are null.
                communityConfigEntity = new CommunityConfigEntity(i, z, gamificationEntity, z2);
            }
        } finally {
            prepare.close();
        }
        return communityConfigEntity;
    }
}
