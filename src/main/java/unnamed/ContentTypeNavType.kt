package unnamed

import android.os.Bundle
import com.jalrilia.ContentType

/** A content type in a route (ContentDetailsDestination's): its name, read and written as the content category's. */
val contentTypeNavType = object : RouteNavType<ContentType>() {
    private val enumType = NavTypeBase(ContentType::class.java)

    override fun get(bundle: Bundle, key: String): ContentType? = enumType[bundle, key] as ContentType?

    override fun parseValue(value: String): ContentType? = enumType.parseValue(value) as ContentType?

    override fun put(bundle: Bundle, key: String, value: ContentType?) = enumType.put(bundle, key, value)

    override fun serializeValue(value: ContentType?): String = NavTypeBase.toSafeString(value)
}
