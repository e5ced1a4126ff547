/*
 * Wraps an optional message and cause, passing both unchanged to Exception.
 */
package com.jalrilia.training

class TrainingReviewException(
    message: String?,
    cause: Throwable?
) : Exception(message, cause)
