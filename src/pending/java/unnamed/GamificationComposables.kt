/*
 * Draws a profile's gamification summary and wraps the profile sheet. GamificationContent is one
 * clickable column: a header row with an optional level label, then a score chip pushed to the end
 * edge, and below it an optional progress bar. Each part appears only when its getter on the
 * gamification config returns a value for the profile. GamificationSheet adds no layout of its
 * own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.Profile

@Composable
internal fun GamificationContent(
    profile: Profile,
    gamification: CommunityConfig.Gamification,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The whole column is one click target with the button role, so taps on the label, chip or bar
    // all call onClick.
    Column(
        modifier = modifier.clickable(role = Role.Button, onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A level whose colors is null is dropped with no label drawn, and the row then starts
            // with the spacer.
            gamification.getGamificationLevel(profile)?.takeIf { it.colors != null }?.let {
                GamificationLevelLabel(it)
            }
            // Weight 1 takes all leftover width, keeping the score chip at the end edge whether or
            // not a label comes before it.
            Spacer(Modifier.weight(1f))
            // Without score text, both the chip and its pencil icon are left out.
            gamification.getGamificationScoreProgressText(profile)?.let { scoreText ->
                Row(
                    modifier = Modifier
                        .background(CommunityTheme.colors.surfaceVariant, RoundedCornerShape(2.dp))
                        .padding(horizontal = 2.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = scoreText,
                        color = CommunityTheme.colors.contentColor,
                        style = asTextStyle(CommunityTheme.typography.caption)
                    )
                    SettingsIcon(
                        painterResource(R.drawable.oct_icon_pencil),
                        null,
                        Modifier.size(18.dp),
                        CommunityTheme.colors.contentColor
                    )
                }
            }
        }
        // The 8 dp gap and the bar appear only when a progress value exists; otherwise the column
        // holds just the header row.
        gamification.getGamificationScoreProgress(profile)?.let { progress ->
            Spacer(Modifier.height(8.dp))
            // Progress is read through a lambda; gapSize 0 and an empty drawStopIndicator give a
            // plain bar with no gap and no stop mark.
            LinearProgressIndicator(
                progress = { progress.toFloat() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp),
                color = CommunityTheme.colors.primary,
                trackColor = CommunityTheme.colors.surfaceVariant,
                gapSize = 0.dp,
                drawStopIndicator = {}
            )
        }
    }

}

@Composable
internal fun GamificationSheet(
    profile: Profile,
    config: CommunityConfig,
    onSave: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    onFieldClick: (ProfileField) -> Unit = {},
    palette: ColorPalette,
) {
    // Every argument goes unchanged to CommunityProfileContent inside ShowOctopusUi, and
    // onFieldClick defaults to a no-op.
    ShowOctopusUi {
        CommunityProfileContent(
            modifier = modifier,
            profile = profile,
            config = config,
            enabled = enabled,
            onSave = onSave,
            onFieldClick = onFieldClick,
            onDismiss = onDismiss,
            palette = palette
        )
    }
}
