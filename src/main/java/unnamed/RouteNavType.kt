package unnamed

import android.net.Uri
import android.os.Bundle
import android.util.Base64
import androidx.core.os.BundleCompat
import androidx.navigation.NavType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType

/**
 * A nullable argument type of the app's routes; [serializeValue] gives the value as it stands in a
 * route, already escaped, and a null as the navigation's "\u0002null\u0003" marker.
 */
abstract class RouteNavType<T : Any> : NavType<T?>(true) {
    abstract fun serializeValue(value: T?): String

    protected fun isNull(value: String) = value == NULL_VALUE

    companion object {
        const val NULL_VALUE = "\u0002null\u0003"
    }
}

/** A content category in a route: its name, read and written by the app's enum argument type. */
val contentCategoryType = object : RouteNavType<JalriliaContentCategory>() {
    private val enumType = NavTypeBase(JalriliaContentCategory::class.java)

    override fun get(bundle: Bundle, key: String): JalriliaContentCategory? = enumType[bundle, key] as JalriliaContentCategory?

    override fun parseValue(value: String): JalriliaContentCategory? = enumType.parseValue(value) as JalriliaContentCategory?

    override fun put(bundle: Bundle, key: String, value: JalriliaContentCategory?) = enumType.put(bundle, key, value)

    override fun serializeValue(value: JalriliaContentCategory?): String = NavTypeBase.toSafeString(value)
}

/** A training in a route: its parcel's bytes in URL-safe Base64. */
val trainingStateType = object : RouteNavType<TrainingState>() {
    private val parcels = StringParcelableDecoder(TrainingState::class.java)

    override fun get(bundle: Bundle, key: String): TrainingState? =
        BundleCompat.getParcelable(bundle, key, TrainingState::class.java)

    override fun parseValue(value: String): TrainingState? =
        if (isNull(value)) null else parcels.decode(value) as TrainingState

    override fun put(bundle: Bundle, key: String, value: TrainingState?) = bundle.putParcelable(key, value)

    override fun serializeValue(value: TrainingState?): String =
        if (value == null) Uri.encode(NULL_VALUE) else parcels.encode(value)
}

/** A whole number in a route. */
val MdeNavTypeInt: NavType<Int> = NavType.IntType

/** An enum value in a route: its name, read and written by the app's enum argument type. */
class EnumRouteNavType<T : Enum<T>>(enumClass: Class<T>) : RouteNavType<T>() {
    private val enumType = NavTypeBase(enumClass)

    @Suppress("UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): T? = enumType[bundle, key] as T?

    @Suppress("UNCHECKED_CAST")
    override fun parseValue(value: String): T? = if (isNull(value)) null else enumType.parseValue(value) as T?

    override fun put(bundle: Bundle, key: String, value: T?) = enumType.put(bundle, key, value)

    override fun serializeValue(value: T?): String = NavTypeBase.toSafeString(value)
}

/** The browse screen's content and sport arguments. */
val jalriliaContentNavType = EnumRouteNavType(JalriliaContent::class.java)
val jalriliaSportNavType = EnumRouteNavType(JalriliaSport::class.java)

/** A text and a whole number that may be left out of a route. */
val StringNavType: NavType<String?> = NavType.StringType
val IntNavType: NavType<Int?> = DestinationsIntNavType
