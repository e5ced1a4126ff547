/*
 * Reads and writes Conversation records, running each store call inside withContext on that
 * store's own dispatcher. getConversation checks conversationDao first and falls back to the
 * Session2 loaded from messageDao. saveConversation writes only to conversationDao, so a
 * conversation found through the fallback is not stored back.
 */
package unnamed

import kotlinx.coroutines.withContext

public class Session3 {

    public val conversationDao: SingleDispatcherHolder
    public val messageDao: SessionStore
    public val conversationsApi: StateMachine
    public val conversationsCache: LimitedDispatchRunner

    public constructor(
        conversationDao: SingleDispatcherHolder,
        messageDao: SessionStore,
        conversationsApi: StateMachine,
        conversationsCache: LimitedDispatchRunner,
        messagesAdapter: UploadCacheEncoder
    ) {
        this.conversationDao = conversationDao
        this.messageDao = messageDao
        this.conversationsApi = conversationsApi
        this.conversationsCache = conversationsCache

    }

    public suspend fun getConversation(conversationId: String): Conversation? {
        // A hit here returns without touching messageDao.
        val conversation2 = (withContext(this@Session3.conversationDao.dispatcher) { this@Session3.conversationDao.find(conversationId) }
                as Conversation?)
        if (conversation2 != null) {
            return conversation2
        }
        // A null session or a null conversations list yields null; otherwise the first entry whose
        // id equals conversationId is returned, and any later entry with the same id is ignored.
        val conversation = (withContext(this@Session3.messageDao.dispatcher) { this@Session3.messageDao.load() }
                as Session2?)?.conversations
        if (conversation != null) {
            val iter = conversation.iterator()
            while (iter.hasNext()) {
                val element = iter.next() as Conversation
                if (element.id == conversationId) {
                    return element
                }
            }
        }
        return null
    }

    public suspend fun saveConversation(dto: Conversation) {
        withContext(this@Session3.conversationDao.dispatcher) { this@Session3.conversationDao.save(dto) }

    }
}
