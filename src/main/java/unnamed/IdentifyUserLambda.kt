/*
 * Sets the loaded user's id in Crashlytics, Firebase Analytics and Batch. When no user is loaded
 * or a reload is asked for, it starts a user refresh on the view model instead.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.batch.android.Batch
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalrilia.MainViewModel
import kotlinx.coroutines.launch

suspend fun IdentifyUserLambda(
    userContext: UserContext,
    reload: Boolean,
    viewModel: MainViewModel,
    appContext: Context
) {
    val user = userContext.apiLoadedUser
    if (user == null || reload) {
        // The refresh is launched in viewModelScope and not awaited, so this call returns at once
        // and identifies no one.
        viewModel.viewModelScope.launch {
            viewModel.refreshUser()
        }
    } else {
        val s = user.id.toString()

        val context: Context = appContext

        FirebaseCrashlytics.getInstance().setUserId(s)

        FirebaseAnalytics.getInstance(context).setUserId(s)

        // Batch is called only when its stored identifier differs from this id, so the same user
        // is not identified again.
        if (Batch.User.getIdentifier(context) != s) {
            Batch.Profile.identify(s)
        }
    }
}
