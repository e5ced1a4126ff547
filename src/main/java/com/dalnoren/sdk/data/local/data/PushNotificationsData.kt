/*
 * Serializable push record. The token must be given, even as null, while each server field
 * defaults to null when omitted.
 */
package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationsData(
  val token: String?,
  val serverToken: String? = null,
  val serverInstallId: String? = null,
  val serverUserId: String? = null,
  val serverLanguage: String? = null
)
