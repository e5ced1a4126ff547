/*
 * Looks up className in the key-value store. It uses the primitive TYPE when
 * ConversationListPersistenceItem's class name matches a boxed Integer, Float, Boolean or Long,
 * and the class itself otherwise.
 */
package unnamed

suspend fun TypeResolverLambda2(
    owner: gf5,
    className: String
) = when (ConversationListPersistenceItem::class.java.getName()) {
    Integer::class.java.getName() -> owner.keyValueStore.get(Integer.TYPE, className)

    java.lang.Float::class.java.getName() -> owner.keyValueStore.get(java.lang.Float.TYPE, className)

    java.lang.Boolean::class.java.getName() -> owner.keyValueStore.get(java.lang.Boolean.TYPE, className)

    java.lang.Long::class.java.getName() -> owner.keyValueStore.get(java.lang.Long.TYPE, className)

    else -> owner.keyValueStore.get(ConversationListPersistenceItem::class.java, className)
}
