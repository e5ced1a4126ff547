/*
 * Describes the search screen as a navigation destination: a route with term, content and sport
 * query parameters, their types and defaults, three deep-link patterns, and the composable that
 * shows the screen. parseArguments turns a Bundle holding the three values into a SearchArgs.
 * Content casts the scope's navArgs to that same type and passes the values to the search screen.
 * Each argument declares a default: an empty term and the content and sport defaults.
 */
package unnamed

import androidx.navigation.NavDeepLink

import android.os.Bundle
import androidx.compose.runtime.Composer
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport

object SearchDestination : NavDestinationSpec {
    @JvmField
    val ROUTE: String = StringJoins.concat("search", "?term={term}&content={content}&sport={sport}")

    override val name: String
        get() = "search"

    override val routeType: NavStyle
        get() = NavStyle.Default

    override val route: String
        get() = ROUTE

    override val arguments: List<NamedNavArg>
        get() {
            val termBuilder = NavArgBuilder()
            // The shared string type is cast to NavArgType<Any?> so it can be assigned to the
            // builder's type field directly; the other two arguments go through setType.
            termBuilder.builder.type = StringArgType.shared as NavArgType<Any?>
            termBuilder.setDefaultValue("")
            val termArgument = NamedNavArg("term", termBuilder.build())
            val contentBuilder = NavArgBuilder()
            contentBuilder.setType(JalriliaNavTypes.content)
            contentBuilder.setDefaultValue(JalriliaContent.defaultContent)
            val contentArgument = NamedNavArg("content", contentBuilder.build())
            val sportBuilder = NavArgBuilder()
            sportBuilder.setType(JalriliaNavTypes.sport)
            sportBuilder.setDefaultValue(JalriliaSport.defaultSport)
            val sportArgument = sportBuilder.build()
            return ListFactory.of(termArgument, contentArgument, NamedNavArg("sport", sportArgument))
        }

    /**
     * The body runs inside a restart group so the composer can rerun just this destination,
     * reading the args and showing the search screen, or skip it when the flags allow.
     */
    override fun Content(scope: NavDestinationScope, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(1416015864)
        // Records 4 when the scope changed since the last composition and 2 when it did not,
        // merged with the caller's flags.
        val flags = (if (restartComposer.changed(scope)) 4 else 2) or changed
        if (restartComposer.r(flags and 1, (flags and 3) != 2)) {
            val args = scope.navArgs() as SearchArgs
            val term = args.term
            val content = args.content
            val sport = args.sport
            SearchScreens.searchScreen(scope.navigator(), null, null, term, content, sport, restartComposer, 0)
        } else {
            // Skipping keeps the search screen emitted last time.
            restartComposer.skipToGroupEnd()
        }
        // When the group can restart, the action keeps this destination, the scope and the
        // original flags so Content can be called again on recomposition.
        restartComposer.endRestartGroup()?.updateScope(DestinationRestartAction(this, scope, changed))
    }

    /**
     * An https pattern and two custom-scheme patterns all map the query keys type, sport and term
     * onto the content, sport and term arguments; the link key is type while the argument is
     * content.
     */
    override val deepLinks: List<NavDeepLinkSpec>
        get() {
            val webLinkBuilder = NavDeepLink.Builder()
            webLinkBuilder.setUriPattern("https://www.trailride.example/search?type={content}&sport={sport}&term={term}")
            val webLink = webLinkBuilder.build()
            val appLinkBuilder = NavDeepLink.Builder()
            appLinkBuilder.setUriPattern("com.trailride.app://search?type={content}&sport={sport}&term={term}")
            val appLink = appLinkBuilder.build()
            val partnerLinkBuilder = NavDeepLink.Builder()
            partnerLinkBuilder.setUriPattern("com.partnerbike.app://search?type={content}&sport={sport}&term={term}")
            return ListFactory.of(webLink, appLink, partnerLinkBuilder.build())
        }

    /**
     * Reads term, then content, then sport, and returns SearchArgs only if all three are non-null.
     * The first missing one is reported through ArgumentErrors and null is returned, so a null
     * bundle stops at the term check.
     */
    override fun parseArguments(bundle: Bundle?): Any? {
        val term: String? = if (bundle != null) {
            NavArgType.stringType.get(bundle, "term") as String?
        } else {
            null
        }
        if (term != null) {
            val contentType = JalriliaNavTypes.content
            val content = if (bundle != null) contentType.get(bundle, "content") else null
            if (content != null) {
                val sportType = JalriliaNavTypes.sport
                val sport = if (bundle != null) sportType.get(bundle, "sport") else null
                if (sport != null) {
                    // The constructor order is content, sport, term, not the route order.
                    return SearchArgs(content, sport, term)
                }
                ArgumentErrors.report("'sport' argument is not mandatory and not nullable but was not present!")
                return null
            }
            ArgumentErrors.report("'content' argument is not mandatory and not nullable but was not present!")
            return null
        }
        ArgumentErrors.report("'term' argument is not mandatory and not nullable but was not present!")
        return null
    }

    /**
     * Parsed search arguments. Equality compares term by value but content and sport by reference.
     */
    class SearchArgs(
        val content: JalriliaContent,
        val sport: JalriliaSport,
        val term: String,
    ) {
        /**
         * Uses the same defaults that the arguments list declares.
         */
        constructor() : this(JalriliaContent.defaultContent, JalriliaSport.defaultSport, "")

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SearchArgs) {
                return false
            }
            if (term != other.term) {
                return false
            }
            // Reference comparison: two distinct but equal content objects make the args unequal.
            if (content !== other.content) {
                return false
            }
            return sport === other.sport
        }

        override fun hashCode(): Int {
            // Result is (term*31 + content)*31 + sport, built from the inside out. It stays
            // consistent with equals because identical content and sport share their hash.
            val termHash = term.hashCode() * 31
            val contentHash = (content.hashCode() + termHash) * 31
            return sport.hashCode() + contentHash
        }

        override fun toString(): String {
            // The text is labeled NavArgs, not SearchArgs.
            return "NavArgs(term=" + term + ", content=" + content + ", sport=" + sport + ")"
        }
    }
}
