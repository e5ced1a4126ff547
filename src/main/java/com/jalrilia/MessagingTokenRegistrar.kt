/*
 * When the messaging feature flag is on, this suspend block asks Firebase Messaging for its token
 * and attaches completion and failure listeners. When the flag is off, or the token request
 * throws, it starts the user sync itself. In every case it then records the messaging-ID startup
 * step as succeeded, without waiting for the token task to finish.
 */
package com.jalrilia

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.FirebaseApp
import com.jalrilia.training.user.UserObject
import unnamed.InitializationErrorInfo
import unnamed.FcmFailureListener
import unnamed.FcmTokenListener
import unnamed.FeatureFlags
import unnamed.StartupStep
import kotlinx.coroutines.CoroutineScope

class MessagingTokenRegistrar(private val viewModel: MainViewModel, private val user: UserObject) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isEnabled = FeatureFlags.MESSAGING.isEnabled(viewModel.appContext, null)
        if (isEnabled) {
            val logger = viewModel.analyticsRepository
            val token = synchronized(FirebaseMessaging::class.java) {
                val context = FirebaseApp.getInstance()
                context.get(FirebaseMessaging::class.java)
            }
            try {
                val task = token.token
                val listener = FcmTokenListener(viewModel, user)
                task.addOnCompleteListener(listener).addOnFailureListener(FcmFailureListener(viewModel, user))
            } catch (error: Throwable) {
                logger.logException(InitializationException(InitializationErrorInfo.MESSAGING_ID, error))
                MainViewModel.launchUserSync(viewModel, user, null)
            }
        } else {
            MainViewModel.launchUserSync(viewModel, user, null)
        }
        viewModel.stateHolder.recordCheckpoint(StartupStep.RETRIEVE_MESSAGING_ID, AsyncState.SuccessState(null))
    }
}
