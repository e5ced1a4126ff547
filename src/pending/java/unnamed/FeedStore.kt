package unnamed

/**
 * Every write and query goes through DatabaseCleaner on database. The observe methods return flows
 * that re-run their query when the named table changes.
 */
public class FeedStore(
  @JvmField public val database: ActionSource,
) : RemoteRepository {

  /**
   * Pairs the root_feeds insert and update adapters so one helper can write a row either way.
   */
  @JvmField
  public val rootFeedUpserter = SafeInsertHelper(
    insertAdapter = RootFeedInsertAdapter(),
    updateAdapter = RootFeedUpdateAdapter(),
  )

  @JvmField
  public val feedItemUpserter = SafeInsertHelper(
    insertAdapter = FeedItemInsertAdapter(),
    updateAdapter = FeedItemUpdateAdapter(),
  )

  override suspend fun submitBatch(entities: ArrayList<Any>) {
    DatabaseCleaner.runInTransaction(
      db = database,
      block = ItemsProcessor(
        this@FeedStore,
        entities,
        null,
      ),
    )
  }

  /**
   * Read-only and not joined to an open transaction, unlike the write methods, which pass
   * inTransaction = true.
   */
  override suspend fun fetchConfig(): Any = DatabaseCleaner.runTransaction(
    db = database,
    block = DispatchFunction7(1),
    readOnly = true,
    inTransaction = false,
  )

  override suspend fun saveItems(entities: List<Any>) {
    DatabaseCleaner.runTransaction(
      db = database,
      block = SaveItemsAction(
        0,
        this,
        entities,
      ),
      readOnly = false,
      inTransaction = true,
    )
  }

  override suspend fun updateItems(key: String, items: List<Any>) {
    DatabaseCleaner.runInTransaction(
      db = database,
      block = FeedbackSubmitAction(
        this@FeedStore,
        key,
        items,
        null,
      ),
    )
  }

  override suspend fun removeItems(items: List<Any>) {
    DatabaseCleaner.runTransaction(
      db = database,
      block = RemoveItemsAction(
        this,
        items,
      ),
      readOnly = false,
      inTransaction = true,
    )
  }

  override suspend fun loadPending() {
    DatabaseCleaner.runTransaction(
      db = database,
      block = DatabaseCleaner2(2),
      readOnly = false,
      inTransaction = true,
    )
  }

  /**
   * Re-runs RootFeedsQuery each time root_feeds changes. Changes to feed_items do not trigger it.
   */
  override fun observeState(): TransformingFlow<Any?> = MapboxComposeUtils.observeTables(
    db = database,
    inTransaction = false,
    tableNames = arrayOf("root_feeds"),
    block = RootFeedsQuery(1),
  )

  override suspend fun queryByKey(parentId: String) {
    DatabaseCleaner.runTransaction(
      db = database,
      block = DatabaseActionFunction(
        parentId,
        1,
      ),
      readOnly = false,
      inTransaction = true,
    )
  }

  /**
   * Watches only feed_items. key is passed to FeedItemsQuery, so each key gets its own flow.
   */
  override fun observeKey(key: String): TransformingFlow<Any?> = MapboxComposeUtils.observeTables(
    db = database,
    inTransaction = false,
    tableNames = arrayOf("feed_items"),
    block = FeedItemsQuery(
      key,
      0,
    ),
  )

  class RootFeedInsertAdapter : AbstractEncoder() {
    override fun createQuery() =
        "INSERT INTO `root_feeds` (`id`,`label`,`position`) VALUES (?,?,?)"

    override fun bind(statement: DatabaseCursor, entity: Any?) {
      // Throws ClassCastException for anything other than a RootFeedEntity.
      val rootFeed = entity as RootFeedEntity
      // Bind indexes are 1-based and must follow the column order in createQuery.
      statement.bindString(1, rootFeed.id)
      statement.bindString(2, rootFeed.label)
      statement.bindLong(3, rootFeed.position)
    }
  }

  class RootFeedUpdateAdapter : BinaryWriter() {
    override fun typeName(): String =
      "UPDATE `root_feeds` SET `id` = ?,`label` = ?,`position` = ? WHERE `id` = ?"

    override fun encodeInto(statement: DatabaseCursor, value: Any?) {
      val rootFeed = value as RootFeedEntity
      val parameter = rootFeed.id
      statement.bindString(1, parameter)
      statement.bindString(2, rootFeed.label)
      statement.bindLong(3, rootFeed.position)
      // The id is bound twice, once in SET and once in WHERE, so the row is matched by its own id
      // and the primary key is rewritten to the same value.
      statement.bindString(4, parameter)
    }
  }

  class FeedItemInsertAdapter : AbstractEncoder() {
    override fun createQuery():
        String = "INSERT INTO `feed_items` (`feedId`,`itemId`,`updateTimestamp`,`position`,`featuredChildId`) VALUES (?,?,?,?,?)"

    override fun bind(statement: DatabaseCursor, entity: Any?) {
      val feedItem = entity as FeedItemEntity
      statement.bindString(1, feedItem.feedId)
      statement.bindString(2, feedItem.itemId)
      statement.bindLong(3, feedItem.updateTimestamp)
      statement.bindLong(4, feedItem.position)
      // A null featuredChildId is stored as SQL NULL, not as an empty string.
      val nullableString = feedItem.featuredChildId
      if (nullableString == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, nullableString)
      }
    }
  }

  class FeedItemUpdateAdapter : BinaryWriter() {
    override fun typeName(): String =
      "UPDATE `feed_items` SET `feedId` = ?,`itemId` = ?,`updateTimestamp` = ?,`position` = ?,`featuredChildId` = ? WHERE `feedId` = ? AND `itemId` = ?"

    override fun encodeInto(statement: DatabaseCursor, value: Any?) {
      val feedItem = value as FeedItemEntity
      val parameter = feedItem.feedId
      statement.bindString(1, parameter)
      val parameter1 = feedItem.itemId
      statement.bindString(2, parameter1)
      statement.bindLong(3, feedItem.updateTimestamp)
      statement.bindLong(4, feedItem.position)
      val nullableString = feedItem.featuredChildId
      if (nullableString == null) {
        statement.bindNull(5)
      } else {
        statement.bindString(5, nullableString)
      }
      // Indexes 6 and 7 repeat feedId and itemId for the WHERE clause. The pair is the row key, so
      // changing either value in the entity will not move an existing row.
      statement.bindString(6, parameter)
      statement.bindString(7, parameter1)
    }
  }

  public companion object
}
