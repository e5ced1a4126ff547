/*
 * Stores feeds and their items in the root_feeds and feed_items tables through Room, as the
 * RemoteRepository the rest of the app calls. Writes run through performSuspending with its
 * inTransaction flag set, or through performInTransactionSuspending, which wraps the interface's
 * default bodies so their steps commit together. Reads are either one-shot queries or Room flows
 * tied to a table name. Entities arrive untyped and are cast inside the nested adapters, so a list
 * holding the wrong type fails with ClassCastException when its row is bound.
 */
package unnamed

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
/**
 * Every write and query runs on database. The observe methods return flows
 * that re-run their query when the named table changes.
 */
public class FeedStore(
  @JvmField public val database: RoomDatabase,
) : RemoteRepository {

  /**
   * Upserts a RootFeedEntity: the INSERT runs first, and when it hits a unique-key conflict, the
   * UPDATE matched on id runs instead.
   */
  @JvmField
  public val rootFeedUpserter = EntityUpsertAdapter<Any>(RootFeedInsertAdapter(), RootFeedUpdateAdapter())

  /**
   * Same pairing for feed items: a conflicting INSERT falls back to the UPDATE matched on both
   * feedId and itemId.
   */
  @JvmField
  public val feedItemUpserter = EntityUpsertAdapter<Any>(FeedItemInsertAdapter(), FeedItemUpdateAdapter())

  override suspend fun submitBatch(entities: ArrayList<*>) {
    // The interface's default (loadPending, then saveItems) runs in one transaction.
    performInTransactionSuspending(database) { super.submitBatch(entities) }
  }

  /**
   * Read-only and not joined to an open transaction, unlike the write methods, which pass
   * inTransaction = true. Gives the distinct item ids stored in any feed.
   */
  override suspend fun fetchConfig(): List<String> = performSuspending(database, true, false) { connection ->
    connection.prepare("SELECT DISTINCT itemId FROM feed_items").use { statement ->
      val itemIds = ArrayList<String>()
      // step returns false after the last row, so an empty table gives an empty list rather than
      // an error.
      while (statement.step()) {
        itemIds.add(statement.getText(0))
      }
      itemIds
    }
  }

  override suspend fun saveItems(entities: List<*>) {
    // Each element is cast to RootFeedEntity by the root feed adapters, so new ids are inserted
    // and existing ids are rewritten.
    performSuspending(database, false, true) { rootFeedUpserter.upsert(it, entities) }
  }

  /**
   * The key's feed loses its stored items before the given ones are written, in one transaction.
   */
  override suspend fun updateItems(key: String, items: List<*>) {
    performInTransactionSuspending(database) { super.updateItems(key, items) }
  }

  override suspend fun removeItems(items: List<*>) {
    // Each element is cast to FeedItemEntity and upserted, so a new (feedId, itemId) pair adds a
    // row and an existing pair overwrites its timestamp, position and featuredChildId.
    performSuspending(database, false, true) { feedItemUpserter.upsert(it, items) }
  }

  override suspend fun loadPending() {
    // Clears every root_feeds row with no filter, which in turn re-runs the flows from
    // observeState.
    performSuspending(database, false, true) { connection ->
      connection.prepare("DELETE FROM root_feeds").use { it.step() }
    }
  }

  /**
   * Re-runs its query each time root_feeds changes. Changes to feed_items do not trigger it.
   */
  override fun observeState(): Flow<List<RootFeedEntity>> = createFlow(database, false, arrayOf("root_feeds")) { connection ->
    connection.prepare("SELECT * FROM root_feeds ORDER BY position ASC").use { statement ->
      val idColumn = getColumnIndexOrThrow(statement, "id")
      val labelColumn = getColumnIndexOrThrow(statement, "label")
      // position is read as a Long and narrowed with toInt, matching the Int the insert adapter
      // widens with toLong.
      val positionColumn = getColumnIndexOrThrow(statement, "position")
      val feeds = ArrayList<RootFeedEntity>()
      while (statement.step()) {
        feeds.add(RootFeedEntity(statement.getText(idColumn), statement.getText(labelColumn), statement.getLong(positionColumn).toInt()))
      }
      feeds
    }
  }

  override suspend fun queryByKey(parentId: String) {
    performSuspending(database, false, true) { connection ->
      // Deletes every stored item for the feed whose id is parentId.
      connection.prepare("DELETE FROM feed_items WHERE feedId = ?").use { statement ->
        statement.bindText(1, parentId)
        // A single step runs the delete, and a parentId with no matching rows simply deletes
        // nothing.
        statement.step()
      }
    }
  }

  /**
   * Watches only feed_items; each key gets its own flow of that feed's items, in position order.
   */
  override fun observeKey(key: String): Flow<List<FeedItemEntity>> = createFlow(database, false, arrayOf("feed_items")) { connection ->
    connection.prepare("SELECT * FROM feed_items WHERE feedId = ? ORDER BY position ASC").use { statement ->
      statement.bindText(1, key)
      // Column indexes are resolved by name on each run of the query and throw if a column is
      // missing, so a renamed column fails here rather than reading the wrong field.
      val feedIdColumn = getColumnIndexOrThrow(statement, "feedId")
      val itemIdColumn = getColumnIndexOrThrow(statement, "itemId")
      val updateTimestampColumn = getColumnIndexOrThrow(statement, "updateTimestamp")
      val positionColumn = getColumnIndexOrThrow(statement, "position")
      val featuredChildIdColumn = getColumnIndexOrThrow(statement, "featuredChildId")
      val items = ArrayList<FeedItemEntity>()
      while (statement.step()) {
        // featuredChildId is the only column read with an isNull check, so a stored NULL becomes
        // null in the entity.
        items.add(
          FeedItemEntity(
            statement.getText(feedIdColumn),
            statement.getText(itemIdColumn),
            statement.getLong(updateTimestampColumn),
            statement.getLong(positionColumn).toInt(),
            if (statement.isNull(featuredChildIdColumn)) null else statement.getText(featuredChildIdColumn),
          )
        )
      }
      items
    }
  }

  class RootFeedInsertAdapter : EntityInsertAdapter<Any>() {
    override fun createQuery() =
        "INSERT INTO `root_feeds` (`id`,`label`,`position`) VALUES (?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: Any) {
      // Binding indexes are 1-based and follow the column order of the INSERT.
      val rootFeed = entity as RootFeedEntity
      statement.bindText(1, rootFeed.id)
      statement.bindText(2, rootFeed.label)
      statement.bindLong(3, rootFeed.position.toLong())
    }
  }

  class RootFeedUpdateAdapter : EntityDeleteOrUpdateAdapter<Any>() {
    override fun createQuery(): String =
      "UPDATE `root_feeds` SET `id` = ?,`label` = ?,`position` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, value: Any) {
      val rootFeed = value as RootFeedEntity
      // id is bound both in SET (1) and WHERE (4), so the update finds the row by its current id
      // and can only rewrite label and position, never change the id.
      val parameter = rootFeed.id
      statement.bindText(1, parameter)
      statement.bindText(2, rootFeed.label)
      statement.bindLong(3, rootFeed.position.toLong())
      statement.bindText(4, parameter)
    }
  }

  class FeedItemInsertAdapter : EntityInsertAdapter<Any>() {
    override fun createQuery():
        String = "INSERT INTO `feed_items` (`feedId`,`itemId`,`updateTimestamp`,`position`,`featuredChildId`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: Any) {
      val feedItem = entity as FeedItemEntity
      statement.bindText(1, feedItem.feedId)
      statement.bindText(2, feedItem.itemId)
      statement.bindLong(3, feedItem.updateTimestamp)
      statement.bindLong(4, feedItem.position.toLong())
      val nullableString = feedItem.featuredChildId
      // A null featuredChildId is bound as SQL NULL, the counterpart of the isNull check in
      // observeKey.
      if (nullableString == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, nullableString)
      }
    }
  }

  class FeedItemUpdateAdapter : EntityDeleteOrUpdateAdapter<Any>() {
    override fun createQuery(): String =
      "UPDATE `feed_items` SET `feedId` = ?,`itemId` = ?,`updateTimestamp` = ?,`position` = ?,`featuredChildId` = ? WHERE `feedId` = ? AND `itemId` = ?"

    override fun bind(statement: SQLiteStatement, value: Any) {
      val feedItem = value as FeedItemEntity
      val parameter = feedItem.feedId
      statement.bindText(1, parameter)
      val parameter1 = feedItem.itemId
      statement.bindText(2, parameter1)
      statement.bindLong(3, feedItem.updateTimestamp)
      statement.bindLong(4, feedItem.position.toLong())
      val nullableString = feedItem.featuredChildId
      if (nullableString == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, nullableString)
      }
      // Positions 6 and 7 repeat feedId and itemId for the WHERE clause, so the row is matched by
      // the same pair the SET rewrites.
      statement.bindText(6, parameter)
      statement.bindText(7, parameter1)
    }
  }

  public companion object
}
