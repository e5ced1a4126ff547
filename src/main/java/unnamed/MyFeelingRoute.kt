/*
 * Describes the navigation destination for the feeling bottom sheet: it builds route strings from
 * an optional id, remote activity id and feeling, declares matching nullable arguments, and reads
 * them back from a Bundle. The query keys id, remoteActivityId and feeling appear in route,
 * createRoute, arguments and argsFrom, so renaming one means changing all four. The feeling passes
 * through activityFeelingNavType in both directions: it is serialized and URI-encoded when the
 * route is built and read back from the bundle by the same type.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsIntNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsLongNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

import com.jalrilia.training.ActivityFeelingObject

object MyFeelingRoute : NavDestination<MyFeelingRoute.MyFeelingArgs> {
    override val baseRoute = "my_feeling_bottom_sheet_screen"
    override val route =
        "my_feeling_bottom_sheet_screen?id={id}&remoteActivityId={remoteActivityId}&feeling={feeling}"


    fun createRoute(
        id: Long? = null,
        remoteActivityId: Int? = null,
        feeling: ActivityFeelingObject? = null
    ): RouteDirection {
        // A null argument is written as this fixed string rather than left out, so the route
        // always carries all three keys; the next two steps use the same string.
        val idVal = id?.toString() ?: "%02null%03"
        val remoteActivityIdVal = remoteActivityId?.toString() ?: "%02null%03"
        // Uri.encode escapes characters in the serialized feeling that would otherwise break the
        // query string; the numeric ids need no escaping.
        val feelingString =
            if (feeling == null) "%02null%03" else Uri.encode(
                activityFeelingNavType.serializeValue(
                    feeling
                )
            )
        val routeString = "$baseRoute?id=$idVal&remoteActivityId=$remoteActivityIdVal&feeling=$feelingString"
        return RouteDirection(routeString)
    }

    /**
     * Rebuilds the route from the args, so invoke and createRoute always produce the same string
     * for the same values.
     */
    override fun invoke(navArgs: MyFeelingArgs): Direction = Direction(createRoute(navArgs.id, navArgs.remoteActivityId, navArgs.feeling).route)

    data class MyFeelingArgs(
        val id: Long? = null,
        val remoteActivityId: Int? = null,
        val feeling: ActivityFeelingObject? = null,
    ) {
        override fun toString(): String =
            "NavArgs(id=$id, remoteActivityId=$remoteActivityId, feeling=$feeling)"
    }

    /**
     * A null bundle, or a value of the wrong type under a key, yields null for that field rather
     * than throwing.
     */
    override fun argsFrom(bundle: Bundle?): MyFeelingArgs {
        val id =
            if (bundle?.get("id") is Long) bundle.get("id") as Long
            else null
        val remoteActivityId =
            if (bundle?.get("remoteActivityId") is Int) bundle.get("remoteActivityId") as Int
            else null
        val feeling = bundle?.let {
            activityFeelingNavType.get(
                it,
                "feeling"
            )
        } as ActivityFeelingObject?
        return MyFeelingArgs(id, remoteActivityId, feeling)
    }

    /**
     * The feeling screen (the lowered FeelingComposablesKt's FeelingScreen, written in MyFeelingDestination.kt) with the
     * activity's view models; its result goes back to the training log (TrainingLogNavDestination's recipient).
     */
    @Composable
    override fun DestinationScope<MyFeelingArgs>.Content() {
        val args = navArgs
        val navigator = remember(navController) { RouteNavigator(navController) }
        ActivityViewModels { FeelingScreen(navigator, args.id, args.remoteActivityId, args.feeling) }
    }


    override val arguments: List<NamedNavArgument> get() {
        val idArgument = navArgument("id") {
        type = DestinationsLongNavType
        nullable = true
        defaultValue = null
        }

        val remoteActivityIdArgument = navArgument("remoteActivityId") {
        type = DestinationsIntNavType
        nullable = true
        defaultValue = null
        }

        val feelingArgument = navArgument("feeling") {
        type = activityFeelingNavType
        nullable = true
        defaultValue = null
        }
        return listOf(
            idArgument,
            remoteActivityIdArgument,
            feelingArgument,
        )
    }
}
