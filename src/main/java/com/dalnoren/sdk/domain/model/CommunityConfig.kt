/*
 * Holds community settings, including optional gamification rules that map level indexes to levels
 * and actions to point values. Gamification turns a profile's level index and score into a level,
 * a progress fraction within that level and a display text. It turns an action into Points and,
 * when the value is positive, into a Toast. All numbers are formatted with the default locale's
 * number format.
 */
package com.dalnoren.sdk.domain.model

import com.dalnoren.sdk.domain.model.Gamification.Action
import com.dalnoren.sdk.domain.model.Gamification.Toast
import java.text.NumberFormat

data class CommunityConfig(
    val forceLoginOnStrongActions: Boolean,
    val gamification: Gamification?,
    val displayAccountAge: Boolean,
) {
    class Gamification(
        val levels: Map<Int, Level>,
        val pointsName: Points.Name,
        val actionsPoints: Map<Action, Int>,
    ) {
        companion object {
            internal fun getNumberText(numberText: Int): String = NumberFormat.getNumberInstance().format(numberText)
        }

        data class Level(
            val index: Int,
            val name: String?,
            val nextLevelPoints: Int? = null,
            val colors: LevelColors?,
        ) {
            data class LevelColors(
                val light: LevelColor,
                val dark: LevelColor,
            ) {
                /**
                 * Uses the same color for both the light and dark variants.
                 */
                constructor(color: LevelColor) : this(color, color)

                data class LevelColor(
                    val background: String,
                    val text: String,
                )
            }
        }

        data class Points(val value: Int, val name: Name) {
            data class Name(
                val full: String,
                val shortSingular: String,
                val shortPlural: String,
            )

            /**
             * A value of 1 uses shortSingular, and any other value, including 0, uses shortPlural.
             */
            val shortText: String get() = "${getNumberText(value)} ${if (value == 1) name.shortSingular else name.shortPlural}"
        }

        fun MinimalProfile.getGamificationLevel(): Level? = gamificationLevelIndex?.toInt()?.let { levels[it] }

        /**
         * The level's lower bound is the nextLevelPoints of the level at index - 1, or 0 if there
         * is none. For example, with a previous threshold of 100, a next threshold of 300 and a
         * score of 200, the result is (200-100)/200 = 0.5. It is null when the score, level or
         * next threshold is missing.
         */
        val Profile.gamificationScoreProgress: Float? get() = gamificationScore?.toInt()?.let { gamificationScore ->
            getGamificationLevel()?.let { gamificationLevel ->
                gamificationLevel.nextLevelPoints?.let { nextLevelPoints ->
                    val lastLevelPoints = levels[gamificationLevel.index - 1]?.nextLevelPoints ?: 0
                    (gamificationScore - lastLevelPoints) / (nextLevelPoints - lastLevelPoints).toFloat()
                }
            }
        }

        /**
         * A score of 1200 with a next threshold of 2000 gives "1,200 / 2,000 " followed by the
         * full name, with separators that depend on the locale. Without a threshold, the middle
         * part is empty.
         */
        val Profile.gamificationScoreProgressText: String? get() = gamificationScore?.toInt()?.let { gamificationScore ->
            val gamificationScoreText = getNumberText(gamificationScore)
            val gamificationLevel = getGamificationLevel()
            val levelName = gamificationLevel?.nextLevelPoints?.let { nextLevelPoints ->
                val nextLevelText = getNumberText(nextLevelPoints)
                "/ $nextLevelText "
            } ?: ""
            "$gamificationScoreText $levelName${pointsName.full}"
        }

        fun getPoints(action: Action): Points? = actionsPoints[action]?.let { Points(it, pointsName) }

        /**
         * Actions with no mapping or with zero or negative points give null.
         */
        fun getToast(action: Action): Toast? = getPoints(action)
            ?.takeIf { it.value > 0 }
            ?.let { Toast(action, it) }
    }
}
