/*
 * Describes the rank screen destination: its route template, typed arguments, route building,
 * reading arguments back from a Bundle into NavArgs, and the composable that shows RankScreen with
 * them. contentId, contentType and rankType are path segments, while myRank, onlyMySession and
 * convertDurationFromApi are query parameters. buildRouteUri and fromBundle use the same argument
 * names as ROUTE.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composer
import com.jalrilia.ContentType
import com.jalrilia.ranking.RankUIState

/**
 * Navigation destination of the rank screen.
 */
object RankScreenDestination : Destination {
    override val routeName: String = "rank_screen"

    /**
     * The prefix equals routeName, so routes from buildRouteUri start with it too.
     */
    @JvmField
    val ROUTE: String = "rank_screen" + "/{contentId}/{contentType}/{rankType}?myRank={myRank}&onlyMySession={onlyMySession}&convertDurationFromApi={convertDurationFromApi}"

    override val route: String
        get() = ROUTE

    override val type: DeepLinkType = DeepLinkType.Default.instance

    override val deepLinks: List<DeepLink> = emptyList()

    /**
     * Rebuilt on every read. myRank is nullable without a default, both flags default to false,
     * and contentId, contentType and rankType have neither. The casts only widen the Boolean and
     * Int types to ArgumentType<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    override val namedArguments: List<NamedValue>
        get() = ListFactory.listOf(
            NamedValue(
                "myRank",
                NavArgumentBuilder().apply {
                    type = RankNavTypes.rankUIStateNavType
                    builder.nullable = true
                }.build()
            ),
            NamedValue(
                "onlyMySession",
                NavArgumentBuilder().apply {
                    builder.type = BooleanNavType.instance as ArgumentType<Any?>
                    defaultValue = false
                }.build()
            ),
            NamedValue(
                "convertDurationFromApi",
                NavArgumentBuilder().apply {
                    builder.type = BooleanNavType.instance as ArgumentType<Any?>
                    defaultValue = false
                }.build()
            ),
            NamedValue(
                "contentId",
                NavArgumentBuilder().apply {
                    builder.type = IntNavType.instance as ArgumentType<Any?>
                }.build()
            ),
            NamedValue(
                "contentType",
                NavArgumentBuilder().apply {
                    type = EnumNavTypes.contentTypeNavType
                }.build()
            ),
            NamedValue(
                "rankType",
                NavArgumentBuilder().apply {
                    type = EnumNavTypes.rankingTabNavType
                }.build()
            )
        )

    /**
     * Arguments in the order RankScreen takes them; only myRank may be null.
     */
    data class NavArgs(
        val myRank: RankUIState?,
        val onlyMySession: Boolean,
        val convertDurationFromApi: Boolean,
        val contentId: Int,
        val contentType: ContentType,
        val rankType: RankingTab
    )

    /**
     * Builds the route of this destination for the given arguments.
     */
    @JvmStatic
    fun buildRouteUri(
        myRank: RankUIState?,
        onlyMySession: Boolean,
        convertDurationFromApi: Boolean,
        contentId: Int,
        contentType: ContentType,
        rankType: RankingTab
    ): Builder {
        // Enums go through EnumNavType.serialize, and myRank is encoded by its nav type's
        // serializer and then Uri.encode, so reserved URL characters can sit in the query.
        val contentTypeArgument = EnumNavTypes.contentTypeNavType.let { EnumNavType.serialize(contentType) }
        val rankTypeArgument = EnumNavTypes.rankingTabNavType.let { EnumNavType.serialize(rankType) }
        // "%02null%03" stands for a null argument in the route
        val myRankArgument = if (myRank == null) {
            "%02null%03"
        } else {
            Uri.encode(RankNavTypes.rankUIStateNavType.serializer.encode(myRank))
        }
        // Booleans appear as true or false: contentId 7 with both flags false gives
        // rank_screen/7/…/…?myRank=…&onlyMySession=false&convertDurationFromApi=false.
        return Builder("rank_screen/$contentId/$contentTypeArgument/$rankTypeArgument?myRank=$myRankArgument&onlyMySession=$onlyMySession&convertDurationFromApi=$convertDurationFromApi")
    }

    @Composable
    override fun Content(scope: DestinationScope, composer: Composer, changed: Int) {
        val restartComposer = composer.j(-1622786112)
        // Bit 4 is set when restartComposer.M(scope) is true, else bit 2, then OR-ed with changed;
        // changed=0 gives 4 or 2.
        val dirty = (if (restartComposer.M(scope)) 4 else 2) or changed
        // Only when dirty's low two bits are exactly 2, e.g. changed=0 and a false scope check, is
        // restartComposer.G() called instead of RankScreen.
        if (restartComposer.r(dirty and 1, (dirty and 3) != 2)) {
            // Throws ClassCastException if navArgs() returns anything but a NavArgs.
            val navArgs = scope.navArgs() as NavArgs
            RankScreenUi.RankScreen(
                navArgs.myRank,
                navArgs.onlyMySession,
                navArgs.convertDurationFromApi,
                navArgs.contentId,
                navArgs.contentType,
                navArgs.rankType,
                scope.navigator(),
                null,
                null,
                restartComposer,
                8
            )
        } else {
            restartComposer.G()
        }
        val scopeUpdate = restartComposer.b0()
        if (scopeUpdate != null) {
            // When b0() returns non-null, its d is set to a lambda that calls Content again with
            // the same scope and bit 1 added to changed.
            scopeUpdate.d = { nextComposer: Composer, _: Int -> Content(scope, nextComposer, changed or 1) }
        }
    }

    /**
     * Builds the route with [onlyMySession] off; bit 4 of [mask] turns [convertDurationFromApi] off.
     */
    @JvmStatic
    fun buildRouteWithDefaults(
        myRank: RankUIState?,
        contentId: Int,
        contentType: ContentType,
        rankType: RankingTab,
        mask: Int
    ): Builder {
        // onlyMySession is always false; mask 0 gives convertDurationFromApi true and mask 4 gives
        // false, other bits being ignored.
        return buildRouteUri(myRank, false, (mask and 4) == 0, contentId, contentType, rankType)
    }

    /**
     * Reads the navigation arguments from the [bundle].
     * @return [NavArgs], or null when an argument is missing
     */
    override fun fromBundle(bundle: Bundle?): Any? {
        val rankUIStateNavType = RankNavTypes.rankUIStateNavType
        // myRank is optional: a missing value or a null bundle leaves it null without failing.
        val myRank = (if (bundle != null) rankUIStateNavType.get(bundle, "myRank") else null) as RankUIState?
        val onlyMySession = bundle?.get("onlyMySession") as? Boolean
        // A null bundle fails here first. Through as?, a value of the wrong type counts as
        // missing, and the first absent argument is reported and null returned.
        if (onlyMySession == null) {
            ArgumentErrors.missingArgument("'onlyMySession' argument is not mandatory and not nullable but was not present!")
            return null
        }

        val convertDurationFromApi = bundle?.get("convertDurationFromApi") as? Boolean
        if (convertDurationFromApi == null) {
            ArgumentErrors.missingArgument("'convertDurationFromApi' argument is not mandatory and not nullable but was not present!")
            return null
        }

        val contentId = bundle?.get("contentId") as? Int
        if (contentId == null) {
            ArgumentErrors.missingArgument("'contentId' argument is mandatory, but was not present!")
            return null
        }

        // Enum arguments are read through their nav types, not by plain Bundle lookups.
        val contentTypeNavType = EnumNavTypes.contentTypeNavType
        val contentType = if (bundle != null) contentTypeNavType.get(bundle, "contentType") else null
        if (contentType == null) {
            ArgumentErrors.missingArgument("'contentType' argument is mandatory, but was not present!")
            return null
        }
        val rankingTabNavType = EnumNavTypes.rankingTabNavType
        val rankType = if (bundle != null) rankingTabNavType.get(bundle, "rankType") else null
        if (rankType == null) {
            ArgumentErrors.missingArgument("'rankType' argument is mandatory, but was not present!")
            return null
        }
        // Reached only when all five required values are present.
        return NavArgs(myRank, onlyMySession, convertDurationFromApi, contentId, contentType, rankType)
    }
}
