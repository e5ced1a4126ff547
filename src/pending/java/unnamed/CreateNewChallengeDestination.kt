/*
 * Defines the navigation destination for creating a challenge. It holds the route pattern, builds
 * concrete routes from an optional id and a challenge type, declares both arguments, and reads
 * them back from a Bundle into NavArgs before rendering ChallengeScreen with them.
 */
package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composable

object CreateNewChallengeDestination : ckn {

    val route = "create_new_challenge_screen?" +
            "currentId={currentId}&" +
            "typeOfChallenge={typeOfChallenge}"

    val navType: ay6 = b7e

    fun buildRoute(
        currentId: Int? = null,
        type: ChallengeType = ChallengeType.DISTANCE
    ): b37 {
        // A missing id is written as the encoded null marker
        val currentIdValue = currentId?.toString() ?: "%02null%03"
        // For example, buildRoute(5) gives
        // "create_new_challenge_screen?currentId=5&typeOfChallenge=" followed by whatever qy6.h
        // returns for the type.
        return b37("create_new_challenge_screen?currentId=" + currentIdValue + "&typeOfChallenge=" + qy6.h(type))
    }

    override fun a(): ay6 = navType

    override fun b(): String = route

    override fun d(): List<pse> {
        val currentIdBuilder = nte()
        val currentIdArgument = currentIdBuilder.a
        currentIdArgument.a = sy6.q as ywe<Any?>
        currentIdArgument.b = true
        currentIdBuilder.b(null)
        val currentId = pse("currentId", currentIdBuilder.a())
        val typeBuilder = nte()
        typeBuilder.c(challengeTypeNavType)
        typeBuilder.b(ChallengeType.DISTANCE)
        // The arguments are listed in the same order as the query parameters in route.
        return listOf(currentId, pse("typeOfChallenge", typeBuilder.a()))
    }

    @Composable
    override fun i(scope: wx6) {
        val navArgs = scope.f() as NavArgs
        ChallengeScreen(
            scope.d(),
            navArgs.currentId,
            navArgs.typeOfChallenge,
            null
        )
    }

    override fun j(): List<xue> = emptyList()

    override fun k(arguments: Bundle?): Any? {

        fun Any?.asType(): Int? {
            return this as? Int
        }

        // A missing key, a null bundle or any non-Int value all become a null currentId.
        val currentId = arguments?.get("currentId").asType()
        val navType = challengeTypeNavType
        val typeOfChallenge = if (arguments != null) navType.a(arguments, "typeOfChallenge") else null
        // Only typeOfChallenge is required; when the bundle or the type is absent, the problem is
        // reported and null is returned instead of NavArgs.
        if (typeOfChallenge != null) {
            return NavArgs(currentId, typeOfChallenge)
        }
        reportMissingArgument("'typeOfChallenge' argument is not mandatory and not nullable but was not present!")
        return null
    }

    /**
     * This is the route without its query part.
     */
    override fun m(): String = "create_new_challenge_screen"

    data class NavArgs(
        val currentId: Int? = null,
        val typeOfChallenge: ChallengeType = ChallengeType.DISTANCE,
    )
}
