/*
 * Describes one navigation screen: its route template with six optional query arguments, their
 * types, and the deep link patterns that map outside links onto those arguments. createRoute
 * builds a concrete route from the caller's values. Navigation fills a Bundle from that route or
 * from a link, parseArguments turns the Bundle into ChallengeDetailsArgs, and Content reads those
 * args to draw the detail screen. Every argument is nullable, so any subset of them may be absent.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.jalrilia.challenge.EventUIState

object ChallengeDetailsDestination : ScreenDestination {

    // Encoded form of a null argument inside a route
    private const val NULL_ARG = "%02null%03"

    /**
     * Each {name} placeholder must match a name in arguments, and the string built in createRoute
     * must use the same keys.
     */
    const val ROUTE =
        "challenge_details_screen?eventUIState={eventUIState}&contentPath={contentPath}&contentId={contentId}&runningId={runningId}&cyclingId={cyclingId}&rowingId={rowingId}"

    override val route: String = ROUTE
    override val navType: DeepLinkType = DeepLinkType.Default

    override val name: String = "challenge_details_screen"
    /**
     * All six arguments are nullable with a null default, so a route or link that leaves any of
     * them out still matches and yields null for it.
     */
    override val arguments: List<NamedValue> = listOf(
        NamedValue(
            "eventUIState",
            navArgument {
                type = EventUIStateParamType
                nullable = true
                defaultValue = null
            }
        ),
        NamedValue(
            "contentPath",
            navArgument {
                type = StringArgType
                nullable = true
                defaultValue = null
            }
        ),
        NamedValue(
            "contentId",
            navArgument {
                type = IntArgType
                nullable = true
                defaultValue = null
            }
        ),
        NamedValue(
            "runningId",
            navArgument {
                type = IntArgType
                nullable = true
                defaultValue = null
            }
        ),
        NamedValue(
            "cyclingId",
            navArgument {
                type = IntArgType
                nullable = true
                defaultValue = null
            }
        ),
        NamedValue(
            "rowingId",
            navArgument {
                type = IntArgType
                nullable = true
                defaultValue = null
            }
        )
    )
    /**
     * Each pattern binds only some placeholders. The first binds contentPath and contentId, the
     * next four bind only contentId, the sixth binds contentPath and the three sport ids, and the
     * last two bind the sport ids. Any argument a pattern does not bind falls back to null.
     */
    override val deepLinks: List<DeepLink> = listOf(
        navDeepLink {
            uriPattern =
                "https://challenge.fitapp.example/{contentPath}?id={contentId}"
        },
        navDeepLink {
            uriPattern =
                "com.fitapp.training://challenge?id={contentId}"
        },
        navDeepLink {
            uriPattern = "com.partnerapp.routes://challenge?id={contentId}"
        },
        navDeepLink {
            uriPattern = "com.fitapp.training://event={contentId}"
        },
        navDeepLink {
            uriPattern = "com.partnerapp.routes://event={contentId}"
        },
        navDeepLink {
            uriPattern =
                "https://challenge.fitapp.example/{contentPath}?cyclingId={cyclingId}&runningId={runningId}&rowingId={rowingId}"
        },
        navDeepLink {
            uriPattern =
                "com.fitapp.training://challenge?cyclingId={cyclingId}&runningId={runningId}&rowingId={rowingId}"
        },
        navDeepLink {
            uriPattern =
                "com.partnerapp.routes://challenge?cyclingId={cyclingId}&runningId={runningId}&rowingId={rowingId}"
        }
    )

    @Composable
    override fun Content(
        navBackStackEntry: ScreenScope
    ) {
        val args = navBackStackEntry.requireArgs<ChallengeDetailsArgs>()
        // The final positional argument is always passed as null.
        EventDetailScreen(
            navControllerScreen = navBackStackEntry.navScope,
            eventUIState = args.eventUIState,
            contentPath = args.contentPath,
            contentId = args.contentId,
            runningId = args.runningId,
            cyclingId = args.cyclingId,
            rowingId = args.rowingId,
            null,
        )
    }

    /**
     * Only eventUIState and contentId can be set here, and the other four are always written as
     * NULL_ARG. For example, eventUIState = null and contentId = 42 gives contentId=42 with
     * NULL_ARG in the other five slots.
     */
    @JvmStatic
    fun createRoute(
        eventUIState: EventUIState? = null,
        contentId: Int?,
    ): Direction {
        // The state is serialized and then URI-encoded so that characters such as & or = inside it
        // cannot split the query.
        val eventUIStateArg =
            if (eventUIState == null) NULL_ARG
            else Uri.encode(EventUIStateParamType.serializer.encodeToString(eventUIState))
        val contentIdArg = contentId?.toString() ?: NULL_ARG
        return Direction(
            "challenge_details_screen?eventUIState=$eventUIStateArg&contentPath=$NULL_ARG" +
                "&contentId=$contentIdArg&runningId=$NULL_ARG&cyclingId=$NULL_ARG&rowingId=$NULL_ARG"
        )
    }


    /**
     * A null bundle yields args that are all null. The four ids use a safe cast, so a missing or
     * non-Int value becomes null. The first two use a plain cast, which throws if the stored value
     * has another type.
     */
    override fun parseArguments(bundle: Bundle?) = ChallengeDetailsArgs(
        eventUIState = bundle?.let { EventUIStateParamType.get(it, "eventUIState") } as EventUIState?,
        contentPath = bundle?.let { NavArgType.StringType.get(it, "contentPath") } as String?,
        contentId = bundle?.get("contentId") as? Int,
        runningId = bundle?.get("runningId") as? Int,
        cyclingId = bundle?.get("cyclingId") as? Int,
        rowingId = bundle?.get("rowingId") as? Int
    )

    data class ChallengeDetailsArgs(
        val eventUIState: EventUIState? = null,
        val contentPath: String? = null,
        val contentId: Int? = null,
        val runningId: Int? = null,
        val cyclingId: Int? = null,
        val rowingId: Int? = null
    ) {
        // The output is labelled NavArgs, not ChallengeDetailsArgs.
        override fun toString(): String =
            "NavArgs(eventUIState=$eventUIState, contentPath=$contentPath, contentId=$contentId, " +
                "runningId=$runningId, cyclingId=$cyclingId, rowingId=$rowingId)"
    }
}
