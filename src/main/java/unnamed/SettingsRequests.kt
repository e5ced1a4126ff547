package unnamed

import com.jalrilia.api.helper.model.me.ParametersModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/*
 * The settings screens' calls on the profile repository (the component's HeartRateRepository over
 * MeApi), written from their callers: SettingsViewModel's observeParameters/saveParameters (the
 * pending ParametersCollectLambda and ParametersUpdateLambda are their R8 pieces over other names)
 * and the profile and account screens' profile.
 */

/** The account's training parameters, as the backend keeps them (nothing on a failure). */
fun HeartRateRepository.observeParameters(): Flow<ParametersModel> = flow {
    emitAll(requestWithDefaults(converter.getParameters(), "getParameters"))
}

/** Sends the training parameters; emits them once the backend has them. */
fun HeartRateRepository.saveParameters(model: ParametersModel): Flow<ParametersModel> = flow {
    emitAll(requestWithDefaults(converter.updateParameters(model), "updateParameters"))
}

/** The account's profile (name, e-mail, height, weight...). */
fun HeartRateRepository.observeAccountProfile(): Flow<Profile2> = flow {
    emitAll(requestWithDefaults(converter.getProfile(), "getProfile"))
}

/** Sends the fields given (null: unchanged); emits the profile the backend keeps. */
fun HeartRateRepository.updateAccountProfile(fullName: String?, email: String?, height: Int?, weight: Int?): Flow<Profile2> = flow {
    emitAll(requestWithDefaults(converter.updateProfile(fullName, null, email, null, height, weight, null, null, null, null, null), "updateProfile"))
}

/** Sends the user's feedback (me/feedback); emits the backend's answer once it has it. */
fun HeartRateRepository.sendFeedback(model: FeedBackModel): Flow<Any> = flow {
    emitAll(requestWithDefaults(converter.sendFeedback(model), "sendFeedback"))
}
