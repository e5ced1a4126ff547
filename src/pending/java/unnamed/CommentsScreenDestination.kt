/*
 * Navigation destination for the comments screen. Its route has contentId and contentType as path
 * segments and an optional secondaryId query parameter. It lists typed arguments, rebuilds NavArgs
 * from a Bundle and builds concrete routes from values. content reads NavArgs from the ScreenScope
 * and passes them, with the navigator, to CommentsScreenContent.show. The route template,
 * arguments(), fromBundle and createRoute must agree on argument names and order.
 */
package unnamed

import android.os.Bundle
import com.jalrilia.ContentType

public object CommentsScreenDestination : InformationPanelProvider<CommentsScreenDestination.NavArgs> {
    override val route: String = "comments_screen" +
        "/{contentId}" +
        "/{contentType}" +
        "?secondaryId={secondaryId}"
    override val name: String = "comments_screen"

    override val style: ScreenStyle
        get() = ScreenStyle.Default

    override val deepLinks: List<DeepLinkEntry>
        get() = emptyList()

    /**
     * contentId is a non-null int and secondaryId a nullable int; contentType takes its type from
     * NavArgsHolder.contentType, the same object that fromBundle reads with and createRoute
     * serializes with.
     */
    public override fun arguments(): List<NamedValue> {
        val contentIdBuilder = ArgumentBuilder()
        val intType = DefaultValues3.intType
        contentIdBuilder.builder.type = intType
        val contentIdArgument = NamedValue("contentId", contentIdBuilder.build())
        val secondaryIdBuilder = ArgumentBuilder()
        secondaryIdBuilder.builder.type = intType
        secondaryIdBuilder.builder.nullable = true
        val secondaryIdArgument = NamedValue("secondaryId", secondaryIdBuilder.build())
        val contentTypeBuilder = ArgumentBuilder()
        contentTypeBuilder.imgResId(NavArgsHolder.contentType)
        return listOf(
            contentIdArgument,
            secondaryIdArgument,
            NamedValue("contentType", contentTypeBuilder.build()),
        )
    }

    override fun content(scope: ScreenScope, composer: androidx.compose.runtime.a, changed: Int) {
        val restartComposer = composer.j(746047440)
        // The bit chosen by M(scope) is 4 or 2 and is ORed into changed; for example, changed 0
        // with M true gives dirty 4, so dirty and 3 is 0, not 2, and r receives true as its second
        // argument.
        val dirty = (if (restartComposer.M(scope)) 4 else 2) or changed
        if (restartComposer.r(dirty and 1, (dirty and 3) != 2)) {
            val args = scope.navArgs() as NavArgs
            CommentsScreenContent.show(
                args.contentId, args.secondaryId, args.contentType, scope.navigator(), null, restartComposer, 0
            )
        } else {
            restartComposer.G()
        }
        val restartScope = restartComposer.b0()
        if (restartScope != null) {
            // The stored lambda captures the original changed value, not dirty.
            restartScope.d = CommentsRestartLambda(this, scope, changed)
        }
    }

    /**
     * contentId is checked first, so when both mandatory values are missing only the contentId
     * error is reported; a missing or non-Int secondaryId just becomes null.
     */
    override fun fromBundle(bundle: Bundle?): NavArgs? {
        val contentId = bundle?.get("contentId") as? Int
        if (contentId != null) {
            val secondaryId = bundle?.get("secondaryId") as? Int
            val contentTypeArgument = NavArgsHolder.contentType
            val contentType = if (bundle != null) contentTypeArgument.get(bundle, "contentType") else null
            if (contentType != null) {
                return NavArgs(contentId = contentId, secondaryId = secondaryId, contentType = contentType)
            }
            ArgumentErrors.missingArgument("'contentType' argument is mandatory, but was not present!")
            return null
        }
        ArgumentErrors.missingArgument("'contentId' argument is mandatory, but was not present!")
        return null
    }

    @JvmStatic
    public fun createRoute(contentId: Int, secondaryId: Int?, contentType: ContentType): RoutingDirections {
        val contentTypeReplacement = NavArgsHolder.contentType.serialize(contentType)

        // Values follow the template's order; a null secondaryId is written as a fixed marker
        // string instead of being dropped. For example, contentId 7 gives a route starting
        // "comments_screen/7/".
        return RoutingDirections(
            "comments_screen/${contentId}/$contentTypeReplacement?secondaryId=${secondaryId?.toString() ?: "%02null%03"}"
        )
    }

    public class NavArgs(public val contentId: Int, public val secondaryId: Int?, public val contentType: ContentType) {
        public override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is NavArgs) {
                    if (contentId == other.contentId && secondaryId == other.secondaryId && contentType == other.contentType) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        public override fun hashCode(): Int {
            // Computes (contentId * 31 + secondaryId hash) * 31 + contentType hash; contentId 2
            // with a null secondaryId gives 1922 plus the contentType hash.
            val result = contentId * 31
            val withSecondaryId = (result + (secondaryId?.hashCode() ?: 0)) * 31
            return contentType.hashCode() + withSecondaryId
        }

        public override fun toString(): String {
            return "NavArgs(contentId=${contentId}, secondaryId=${secondaryId}, contentType=${contentType})"
        }
    }
}
