/*
 * Holds a community's settings as plain data; only the nested gamification, level and color
 * classes are marked @Serializable, while the outer class carries no such annotation.
 */
package com.dalnoren.sdk.data.local.entity

import com.dalnoren.sdk.domain.model.Gamification
import kotlinx.serialization.Serializable

data class CommunityConfigEntity(
    val id: Int,
    val forceLoginOnStrongActions: Boolean,
    val gamification: GamificationEntity?,
    val displayAccountAge: Boolean
) {
    /**
     * Keys in actionsPoints reuse the domain Gamification.Action type rather than an entity type,
     * and the outer gamification field may be null.
     */
    @Serializable
    data class GamificationEntity(
        val pointsName: String,
        val shortenPointSingular: String,
        val shortenPointPlural: String,
        val actionsPoints: Map<Gamification.Action, Int>,
        val levels: List<LevelEntity>
    ) {
        @Serializable
        data class LevelEntity(
            val index: Int,
            val name: String?,
            val nextLevelPoints: Int?,
            val colors: LevelColorsEntity?
        ) {
            /**
             * A level's colors may be absent, but when present both the light and the dark pair
             * are required.
             */
            @Serializable
            data class LevelColorsEntity(
                val light: LevelColorEntity,
                val dark: LevelColorEntity
            ) {

                @Serializable
                data class LevelColorEntity(
                    val background: String,
                    val text: String
                )
            }
        }
    }
}
