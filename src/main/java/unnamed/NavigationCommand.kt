/*
 * Defines the closed set of navigation requests that a screen can pass to whatever carries out
 * navigation. Each variant holds only the data its step needs, such as a profile field, an object
 * id, a destination or back-stack options. The data objects and data classes get generated
 * equality. NavigateToDestination writes its own equality because it holds a builder lambda.
 */
package unnamed

import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.ui.OctopusDestination

sealed class NavigationCommand {
    data object NavigateUp : NavigationCommand()

    data object NavigateToClientLogin : NavigationCommand()

    data class NavigateToClientProfileEdit(val fieldToEdit: ProfileField?) :
        NavigationCommand()

    data class NavigateToClientObject(val id: String) :
        NavigationCommand()

    data class PopBackStackOrNavigateTo(val destination: OctopusDestination.PostDetails) :
        NavigationCommand()

    data class PopBackStackTo(
        val destination: OctopusDestination,
        val inclusive: Boolean = true,
    ) : NavigationCommand()

    class NavigateToDestination(
        val destination: OctopusDestination,
        val navOptions: androidx.navigation.NavOptionsBuilder.() -> Unit,
    ) : NavigationCommand() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NavigateToDestination) return false

            if (destination != other.destination) return false
            // The lambda is compared with its own equals, so two commands built from separate
            // lambda instances are unequal even when their bodies match.
            if (navOptions != other.navOptions) return false

            return true
        }

        override fun hashCode(): Int {
            var result = destination.hashCode()
            result = 31 * result + navOptions.hashCode()
            return result
        }

        override fun toString(): String =
            "NavigateTo(destination=$destination, navOptions=$navOptions)"
    }
}
