/*
 * Exception whose message always starts with "[Subscription] "; a null message gives
 * "[Subscription] null".
 */
package com.jalrilia.subscription

class SubscriptionException(message: String? = null, cause: Throwable? = null): Exception("[Subscription] $message", cause)
