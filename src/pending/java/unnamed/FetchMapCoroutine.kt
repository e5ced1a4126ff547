/*
 * Decodes the owner's saved raw string into a map of string keys to module-resolved values,
 * returning null when nothing was saved.
 */
package unnamed

class FetchMapCoroutine(private val owner: CustomFieldsStore) {
    // 将保存的字符串解码为 Map，未保存时返回 null
    fun fetch(): Map<*, *>? {
        val raw = owner.rawCustomFields ?: return null
        val codec = owner.codec
        val module = codec.module
        return codec.decode(
            Deserializers.nullable(MapDeserializer(StringDeserializer.INSTANCE, ModuleSerializers.forClass(module, Any::class))),
            raw
        ) as Map<*, *>?
    }
}
