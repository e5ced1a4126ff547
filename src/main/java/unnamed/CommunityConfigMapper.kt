package unnamed

import com.dalnoren.`ApiKeyServiceProto$ApiKeyConfig` as ApiKeyConfig
import com.dalnoren.`ApiKeyServiceProto$GamificationConfig` as GamificationConfig
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity.GamificationEntity
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Gamification

/**
 * Maps the community configuration the API key service gives to the stored row, and the row to
 * the domain's.
 */
class CommunityConfigMapper {

    fun toEntity(config: ApiKeyConfig): CommunityConfigEntity =
        CommunityConfigEntity(
            id = 0,
            forceLoginOnStrongActions = config.clientLoginMandatory,
            gamification = if (config.hasGamificationConfig()) toEntity(config.gamificationConfig) else null,
            displayAccountAge = config.displayAccountAge,
        )

    private fun toEntity(config: GamificationConfig): GamificationEntity =
        GamificationEntity(
            pointsName = config.pointsName,
            shortenPointSingular = config.shortenPointSingular,
            shortenPointPlural = config.shortenPointPlural,
            // An action whose points the config leaves out earns none.
            actionsPoints = buildMap {
                if (config.hasReactPts()) put(Gamification.Action.REACTION, config.reactPts)
                if (config.hasCommentPts()) put(Gamification.Action.COMMENT, config.commentPts)
                if (config.hasReplyPts()) put(Gamification.Action.REPLY, config.replyPts)
                if (config.hasPostPts()) put(Gamification.Action.POST, config.postPts)
                if (config.hasVotePts()) put(Gamification.Action.VOTE, config.votePts)
                if (config.hasCommentOnYourPostPts()) put(Gamification.Action.POST_COMMENTED, config.commentOnYourPostPts)
                if (config.hasCompleteProfilePts()) put(Gamification.Action.PROFILE_COMPLETED, config.completeProfilePts)
                if (config.hasLoginPts()) put(Gamification.Action.DAILY_SESSION, config.loginPts)
            },
            levels = config.gamificationLevelsList.map { level ->
                GamificationEntity.LevelEntity(
                    index = level.level,
                    name = level.name.ifEmpty { null },
                    nextLevelPoints = if (level.hasNextLevelAt()) level.nextLevelAt else null,
                    colors = if (level.hasBadgeLightColorHex() && level.hasBadgeTextLightColorHex()) {
                        val light = GamificationEntity.LevelEntity.LevelColorsEntity.LevelColorEntity(level.badgeLightColorHex, level.badgeTextLightColorHex)
                        // Without dark colors the light ones serve both themes.
                        val dark = if (level.hasBadgeDarkColorHex() && level.hasBadgeTextDarkColorHex()) {
                            GamificationEntity.LevelEntity.LevelColorsEntity.LevelColorEntity(level.badgeDarkColorHex, level.badgeTextDarkColorHex)
                        } else {
                            light
                        }
                        GamificationEntity.LevelEntity.LevelColorsEntity(light, dark)
                    } else {
                        null
                    },
                )
            },
        )

    fun toDomain(entity: CommunityConfigEntity): CommunityConfig =
        CommunityConfig(
            forceLoginOnStrongActions = entity.forceLoginOnStrongActions,
            gamification = entity.gamification?.let { gamification ->
                CommunityConfig.Gamification(
                    levels = gamification.levels.associate { level ->
                        level.index to CommunityConfig.Gamification.Level(
                            index = level.index,
                            name = level.name,
                            nextLevelPoints = level.nextLevelPoints,
                            colors = level.colors?.let {
                                CommunityConfig.Gamification.Level.LevelColors(
                                    light = CommunityConfig.Gamification.Level.LevelColors.LevelColor(it.light.background, it.light.text),
                                    dark = CommunityConfig.Gamification.Level.LevelColors.LevelColor(it.dark.background, it.dark.text),
                                )
                            },
                        )
                    },
                    pointsName = CommunityConfig.Gamification.Points.Name(
                        full = gamification.pointsName,
                        shortSingular = gamification.shortenPointSingular,
                        shortPlural = gamification.shortenPointPlural,
                    ),
                    actionsPoints = gamification.actionsPoints,
                )
            },
            displayAccountAge = entity.displayAccountAge,
        )
}
