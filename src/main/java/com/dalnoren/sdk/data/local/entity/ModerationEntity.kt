package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

/**
 * Moderation data kept with an item; its reasons are stored as a JSON list column.
 */
class ModerationEntity {

    /**
     * One moderation reason: its code and an optional message.
     */
    @Serializable
    data class ReasonEntity(
        val code: Code?,
        val message: String?,
    ) {
        enum class Code { HTE, HRS, GV, AGG, VLC, SXC, NUD, SOLI, AEX, CEX, SSH, ILL, HEX, TER, HC, SPM, IMP, MIS, PII, UP, CIP, OTH }
    }
}
