package io.fenteno.common

/**
 * An action that ended in failure, with the reason.
 */
class ActionFailedException(reason: String) : Exception(reason)
