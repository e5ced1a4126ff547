package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = PageContextType.PageContextSerializer::class)
enum class PageContextType {

    PATH,

    PAGE_TITLE,

    USER_TYPE,

    LANGUAGE,

    /**
     * UNKNOWN is the fallback for names that match no constant, so it must stay.
     */
    UNKNOWN;

    /** Falls back to [UNKNOWN] for names that match no constant. */
    object PageContextSerializer :
        EnumNameSerializer<PageContextType>(
            PageContextType.entries.toTypedArray(),
            PageContextType.UNKNOWN
        )

}
