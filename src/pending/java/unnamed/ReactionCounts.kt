/*
 * Shows a compact reaction summary: up to three overlapping emojis and the total count, in a row
 * that toggles a bottom sheet with per-reaction details when tapped. The remembered isExpanded
 * flag is the one piece of state. Tapping the row or using the accessibility click action flips
 * it. Choosing a reaction in the sheet or dismissing the sheet clears it. A separate helper maps
 * each reaction kind to its label string.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnoren.sdk.domain.model.OctopusItem

@Composable
fun ReactionCountsRow(
    reactionCounts: List<OctopusItem.ReactionCount>,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    modifier: Modifier = Modifier,
    layoutDirection: LayoutDirection = LayoutDirection.Ltr,
) {
    // Kept across recompositions, so the sheet stays open until a tap, a selection or a dismissal
    // changes it.
    var isExpanded by remember { mutableStateOf(false) }
    // Sums every entry, not only the three shown; counts 3, 2 and 1 give 6, and an empty list
    // gives 0.
    val total = reactionCounts.sumOf { it.count }
    // Total selects the plural form and is also passed as the format argument.
    val totalText = quantityStringResource(2132017301, 2132017302, total, total)
    val actionLabel = stringResource(2132017309)

    // Both the semantics action and clickable toggle the same flag; defaultMinSize keeps the row
    // at least touch-target size even with few emojis.
    val customClickModifier = modifier.then(ReactionDefaults.RowModifier)
        .animateContentSize()
        .semantics {
            contentDescription = totalText
            // Returning true reports the accessibility action as handled; the label names the
            // action for assistive services.
            onClick(label = actionLabel) {
                isExpanded = !isExpanded
                true
            }
        }
        .clickable(role = Role.Button) {
            isExpanded = !isExpanded
        }
        .defaultMinSize(TouchTargetDefaults.MinWidth, TouchTargetDefaults.MinHeight)

    Row(
        modifier = customClickModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count goes before the emojis for Rtl and after them for Ltr, so exactly one of the
        // two branches emits it.
        if (layoutDirection == LayoutDirection.Rtl) {
            ReactionCountText(total, null, AppTheme.colors.onSurfaceVariant, AppTheme.typography.bodySmall)
            Spacer(Modifier.width(4.dp))
        }

        // Emojis overlap slightly; the shadow separates them visually
        Row(
            modifier = Modifier.animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy((-4).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the first three entries appear, in list order; the negative spacing makes them
            // overlap.
            reactionCounts.take(3).forEach { reactionCount ->
                Text(
                    text = reactionCount.unicode,
                    style = TextStyle(
                        fontSize = 14.sp,
                        shadow = Shadow(color = AppTheme.colors.background, offset = Offset(-3f, 0f))
                    )
                )
            }
        }

        // Recomputes the same sum as total.
        if (layoutDirection == LayoutDirection.Ltr) {
            Spacer(Modifier.width(4.dp))
            ReactionCountText(
                reactionCounts.sumOf { it.count },
                null,
                AppTheme.colors.onSurfaceVariant,
                AppTheme.typography.bodySmall
            )
        }
    }

    // The sheet is composed outside the row and only while expanded; a selection collapses it
    // before forwarding the kind.
    if (isExpanded) {
        ReactionsDetailSheet(
            reactionCounts,
            onReactionClick = { kind ->
                isExpanded = false
                onReactionClick(kind)
            },
            onDismiss = { isExpanded = false }
        )
    }
}

/**
 * Hosts the detail content in the app bottom sheet, whose dismissal calls onDismiss.
 */
@Composable
fun ReactionsDetailSheet(
    reactionCounts: List<OctopusItem.ReactionCount>,
    onReactionClick: (OctopusItem.Reaction.Kind) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AppBottomSheet(onDismiss, Modifier) {
        ReactionsDetailContent(reactionCounts, onReactionClick)
    }
}

/**
 * Maps six known kinds to their label strings; any other kind falls back to a shared default
 * string.
 */
@Composable
fun reactionKindLabel(kind: OctopusItem.Reaction.Kind): String =
    stringResource(
        when (kind) {
            OctopusItem.Reaction.Kind.Heart -> 2132017307
            OctopusItem.Reaction.Kind.Joy -> 2132017306
            OctopusItem.Reaction.Kind.MouthOpen -> 2132017310
            OctopusItem.Reaction.Kind.Clap -> 2132017300
            OctopusItem.Reaction.Kind.Cry -> 2132017305
            OctopusItem.Reaction.Kind.Rage -> 2132017308
            else -> 2132017311
        }
    )
