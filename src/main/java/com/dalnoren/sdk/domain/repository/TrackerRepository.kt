/*
 * Declares analytics tracking calls: a generic event, plus helpers for post opens with origin and
 * success flag, client object opens, custom events and translation button clicks, each returning a
 * Unit result.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult

interface TrackerRepository {
    suspend fun trackEvent(event: TrackerEvent): OctopusResult<Unit, *>

    suspend fun trackPostOpened(success: Boolean, origin: TrackerEvent.PostOpened.Origin): OctopusResult<Unit, *>

    suspend fun trackClientObjectOpened(): OctopusResult<Unit, *>

    suspend fun trackCustomEvent(customEvent: TrackerEvent.Custom): OctopusResult<Unit, *>

    suspend fun trackTranslationButtonClick(translationDisplayed: Boolean): OctopusResult<Unit, *>
}
