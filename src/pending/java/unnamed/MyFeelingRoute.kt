package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable

import com.jalrilia.training.ActivityFeelingObject

object MyFeelingRoute : RouteSpec {
    override val route = "my_feeling_bottom_sheet_screen"
    override val routePattern =
        "my_feeling_bottom_sheet_screen?id={id}&remoteActivityId={remoteActivityId}&feeling={feeling}"
    override val navType: NavStyle = DefaultNavStyle


    fun createRoute(
        id: Long? = null,
        remoteActivityId: Int? = null,
        feeling: ActivityFeelingObject? = null
    ): RouteDirection {
        // Absent values become a placeholder instead of being omitted, so all three query
        // parameters are always present.
        val idVal = id?.toString() ?: "%02null%03"
        val remoteActivityIdVal = remoteActivityId?.toString() ?: "%02null%03"
        val feelingString =
            if (feeling == null) "%02null%03" else Uri.encode(
                activityFeelingNavType.codec.encode(
                    feeling
                )
            )
        // For example, createRoute(id = 5) yields
        // "my_feeling_bottom_sheet_screen?id=5&remoteActivityId=…&feeling=…", with the placeholder
        // in the last two.
        val routeString = "$route?id=$idVal&remoteActivityId=$remoteActivityIdVal&feeling=$feelingString"
        return RouteDirection(routeString)
    }

    data class MyFeelingArgs(
        val id: Long? = null,
        val remoteActivityId: Int? = null,
        val feeling: ActivityFeelingObject? = null,
    ) {
        /**
         * Prints as NavArgs, not as MyFeelingArgs.
         */
        override fun toString(): String =
            "NavArgs(id=$id, remoteActivityId=$remoteActivityId, feeling=$feeling)"
    }

    override fun parseArgs(bundle: Bundle?): Any {
        // A missing bundle, a missing key, or a value of another type all yield null.
        val id =
            if (bundle?.get("id") is Long) bundle.get("id") as Long
            else null
        val remoteActivityId =
            if (bundle?.get("remoteActivityId") is Int) bundle.get("remoteActivityId") as Int
            else null
        // A null bundle gives a null feeling without calling the nav type.
        val feeling = bundle?.let {
            activityFeelingNavType.get(
                it,
                "feeling"
            )
        } as ActivityFeelingObject?
        return MyFeelingArgs(id, remoteActivityId, feeling)
    }

    @Composable
    override fun Content(scope: ComposeModifier) {
        val args = scope.navArgs() as MyFeelingArgs
        val navigator = scope.navigator()
        val feelingResult = scope.backStackEntry().rememberViewModelState(
            ActivityFeelingObject::class.java,
            scope.navController(),
            scope.dependencies()
        )
        MapViewModel(navigator, null, args.id, args.remoteActivityId, args.feeling, feelingResult)
    }


    /**
     * This route declares no deep links.
     */
    override fun deepLinks(): List<DeepLink> {
        return emptyList()
    }


    /**
     * Every argument is nullable with a null default, matching the defaults of createRoute.
     */
    override fun arguments(): List<NamedValue> {
        val idBuilder = ArgumentBuilder()
        val idSpec = idBuilder.spec
        idSpec.type = NullableLongType
        idSpec.isNullable = true
        idBuilder.setDefaultValue(null)
        val idArgument = NamedValue("id", idBuilder.build())

        val remoteActivityIdBuilder = ArgumentBuilder()
        val remoteActivityIdSpec = remoteActivityIdBuilder.spec
        remoteActivityIdSpec.type = NullableIntType
        remoteActivityIdSpec.isNullable = true
        remoteActivityIdBuilder.setDefaultValue(null)
        val remoteActivityIdArgument = NamedValue("remoteActivityId", remoteActivityIdBuilder.build())

        val feelingBuilder = ArgumentBuilder()
        // Uses the same nav type that createRoute encodes with and parseArgs decodes with.
        feelingBuilder.setType(activityFeelingNavType)
        feelingBuilder.spec.isNullable = true
        feelingBuilder.setDefaultValue(null)
        return listOf(
            idArgument,
            remoteActivityIdArgument,
            NamedValue("feeling", feelingBuilder.build()),
        )
    }
}
