/*
 * Starts the locator's companion for a request and reduces its result to either a service scope or
 * a wrapped load error. getStateOrNull reads the locator's current scope back.
 */
package unnamed

import android.content.Context

/**
 * The safe cast yields null when the current scope is not a ConversationController.
 */
fun getStateOrNull() = ServiceLocator.getInstance().scope as? ConversationController

suspend fun load(
    context: Context,
    request: LoadRequest
): Result<ServiceScope, LoadError> {
    // A fresh ControllerState is passed on every call, so load never carries earlier controller
    // state forward.
    return loadAndMap(ServiceLocator, context, request, ControllerState())
}

/**
 * Initializes the locator and returns its scope or the error encountered.
 */
suspend fun loadAndMap(
    instance: ServiceLocator.Companion,
    context: Context,
    request: LoadRequest,
    previousState: ControllerState
): Result<ServiceScope, LoadError> {
    // Only request.key is used from the request. Errors are wrapped in LoadError.ResultError, and
    // on success only the scope of the value is kept.
    return when (val result = instance.initialize(context, request.key, previousState, true)) {
        is Result.Error -> Result.Error(LoadError.ResultError(result.error))
        is Result.Value -> Result.Value(result.value.scope)
    }
}
