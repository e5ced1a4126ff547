package unnamed;

import com.dalnoren.sdk.data.local.database.OctopusDatabase;
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity;
import com.dalnoren.sdk.domain.model.Gamification;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Loads the community config row. It returns null when the table is empty.
 */
public final class CommunityConfigLoader implements Function1 {
    public final CommunityConfigDaoImpl repository;

    public CommunityConfigLoader(CommunityConfigDaoImpl communityConfigDaoImpl) {
        this.repository = communityConfigDaoImpl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OctopusDatabase.b converters = this.repository.converters;
        DbConnection dbConnection = (DbConnection) obj;
        dbConnection.getClass();
        Statement prepare = dbConnection.prepare("SELECT * FROM community_configs");
        CommunityConfigEntity communityConfigEntity;
        try {
            // Columns are looked up by name, so the table's column order does not matter.
            int idIndex = CursorColumnUtil.columnIndex(prepare, "id");
            int forceLoginIndex = CursorColumnUtil.columnIndex(prepare, "forceLoginOnStrongActions");
            int accountAgeIndex = CursorColumnUtil.columnIndex(prepare, "displayAccountAge");
            int pointsNameIndex = CursorColumnUtil.columnIndex(prepare, "gamificationpointsName");
            int singularIndex = CursorColumnUtil.columnIndex(prepare, "gamificationshortenPointSingular");
            int pluralIndex = CursorColumnUtil.columnIndex(prepare, "gamificationshortenPointPlural");
            int actionsIndex = CursorColumnUtil.columnIndex(prepare, "gamificationactionsPoints");
            int levelsIndex = CursorColumnUtil.columnIndex(prepare, "gamificationlevels");
            CommunityConfigEntity.GamificationEntity gamificationEntity = null;
            communityConfigEntity = null;
            // Only the first row is read; any further rows are ignored.
            if (prepare.step()) {
                int i = (int) prepare.getLong(idIndex);
                // Booleans are stored as integers, and any nonzero value is true.
                boolean z = ((int) prepare.getLong(forceLoginIndex)) != 0;
                boolean z2 = ((int) prepare.getLong(accountAgeIndex)) != 0;
                // The gamification block is only present when at least one of its columns is set
                if (!prepare.isNull(pointsNameIndex) || !prepare.isNull(singularIndex) || !prepare.isNull(pluralIndex)
                        || !prepare.isNull(actionsIndex) || !prepare.isNull(levelsIndex)) {
                    String pointsName = prepare.getText(pointsNameIndex);
                    String singular = prepare.getText(singularIndex);
                    String plural = prepare.getText(pluralIndex);
                    Map<Gamification.Action, Integer> decodeActionCounts = converters.g(prepare.getText(actionsIndex));
                    String levels = prepare.getText(levelsIndex);
                    converters.getClass();
                    // Once the gamification block is present, the levels column must be non-null;
                    // a null throws here.
                    levels.getClass();
                    JsonFormat jsonFormat = converters.a;
                    jsonFormat.getClass();
                    // Levels are stored as a JSON list of LevelEntity and decoded with the
                    // converters' format.
                    List list = (List) jsonFormat.decodeFromString(new ArrayListSerializer<>(CommunityConfigEntity.GamificationEntity.LevelEntity.Companion.serializer()), levels);
                    gamificationEntity = new CommunityConfigEntity.GamificationEntity(pointsName, singular, plural, decodeActionCounts, list);
                }
                communityConfigEntity = new CommunityConfigEntity(i, z, gamificationEntity, z2);
            }
        } finally {
            // The statement is closed even when a column lookup or decoding throws.
            prepare.close();
        }
        return communityConfigEntity;
    }
}
