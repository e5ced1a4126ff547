/*
 * Compose UI for a profile. ProfileHeader shows a nickname and an avatar as one accessibility node
 * described by a string resource. ProfileView places that header in a Box, with an optional
 * clickable label badge at the bottom end.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.MinimalProfile
import com.dalnoren.sdk.domain.model.Profile

@Composable
fun ProfileHeader(
    profile: MinimalProfile?,
    modifier: Modifier,
    onHeaderClick: () -> Unit,
) {
    val description = stringResource(2132017297)
    // A null profile passes a null title and a null avatar to Header.
    Header(
        title = profile?.nickname,
        avatar = profile?.avatar,
        modifier = modifier.semantics(mergeDescendants = true) { contentDescription = description },
        onClick = onHeaderClick,
    )
}

@Composable
fun ProfileView(
    profile: Profile?,
    label: ProfileLabel?,
    onHeaderClick: () -> Unit,
    onLabelClick: () -> Unit,
    modifier: Modifier,
) {
    // The Box lets the badge align to the bottom end over the header.
    Box {
        val description = stringResource(2132017297)
        ProfileHeader(
            modifier = modifier.semantics(mergeDescendants = true) { contentDescription = description },
            profile = profile,
            onHeaderClick = onHeaderClick,
        )

        // No badge is drawn when label is null; a non-null label is drawn as a 28dp badge on the
        // theme background.
        label?.let {
            ProfileLabelView(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .background(ThemeColors.current().background, BadgeShapes.default)
                    .size(28.dp),
                content = { LabelComposable(label = label) },
                onClick = onLabelClick,
            )
        }
    }
}
