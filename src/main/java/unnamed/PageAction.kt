/*
 * Page action values, serialized by a custom enum-name serializer that gets every entry plus
 * UNKNOWN.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = PageAction.PageActionSerializer::class)
public enum class PageAction {
    ON_PAGE,
    LOAD_PAGE,
    UNKNOWN;

    public object PageActionSerializer : EnumNameSerializer<PageAction>(entries.toTypedArray(), UNKNOWN)
}
