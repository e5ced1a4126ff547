package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer

/**
 * The `community_configs` table: the one community config row, written over by each save and read
 * by CommunityConfigLoader. The gamification columns are all NULL when the config has none.
 */
class CommunityConfigStoreImpl(private val database: RoomDatabase) : CommunityConfigStore {

    @JvmField
    val converters = OctopusDatabase.Converters()

    private fun bindColumns(statement: SQLiteStatement, entity: CommunityConfigEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, if (entity.forceLoginOnStrongActions) 1L else 0L)
        statement.bindLong(3, if (entity.displayAccountAge) 1L else 0L)
        val gamification = entity.gamification
        if (gamification == null) {
            (4..8).forEach { statement.bindNull(it) }
        } else {
            statement.bindText(4, gamification.pointsName)
            statement.bindText(5, gamification.shortenPointSingular)
            statement.bindText(6, gamification.shortenPointPlural)
            statement.bindText(7, converters.encodeActionCounts(gamification.actionsPoints))
            statement.bindText(
                8,
                converters.json.encodeToString(
                    ListSerializer(CommunityConfigEntity.GamificationEntity.LevelEntity.serializer()),
                    gamification.levels,
                ),
            )
        }
    }

    private val upsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<CommunityConfigEntity>() {
            override fun createQuery() =
                "INSERT INTO `community_configs` (`id`,`forceLoginOnStrongActions`,`displayAccountAge`,`gamificationpointsName`,`gamificationshortenPointSingular`,`gamificationshortenPointPlural`,`gamificationactionsPoints`,`gamificationlevels`) VALUES (?,?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: CommunityConfigEntity) = bindColumns(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<CommunityConfigEntity>() {
            override fun createQuery() =
                "UPDATE `community_configs` SET `id` = ?,`forceLoginOnStrongActions` = ?,`displayAccountAge` = ?,`gamificationpointsName` = ?,`gamificationshortenPointSingular` = ?,`gamificationshortenPointPlural` = ?,`gamificationactionsPoints` = ?,`gamificationlevels` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: CommunityConfigEntity) {
                bindColumns(statement, entity)
                statement.bindLong(9, entity.id.toLong())
            }
        },
    )

    override suspend fun saveCommunityConfig(communityConfigEntity: CommunityConfigEntity) =
        performSuspending(database, false, true) { upsertAdapter.upsert(it, communityConfigEntity) }

    override suspend fun loadConfig(): CommunityConfigEntity? =
        performSuspending(database, true, false) { CommunityConfigLoader(this).invoke(it) as CommunityConfigEntity? }

    override val communityConfigFlow: Flow<CommunityConfigEntity?>
        get() = createFlow(database, false, arrayOf("community_configs")) {
            CommunityConfigLoader(this).invoke(it) as CommunityConfigEntity?
        }
}
