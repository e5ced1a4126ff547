/*
 * Draws an item's image as a circle filling the parent box, then layers up to four optional
 * overlays on it: a count badge, a label, a status tag and an icon in the top-end corner. Their
 * positions come from the box's constraints and a text size given in pixels, converted with
 * `density`. The badge and the label share one horizontal offset, which `isHint` puts either left
 * of the start edge or just inside the end edge. Each overlay appears only when its flags allow it
 * and its nullable field is present.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
fun BoxWithConstraintsScope.PollAnswerRow(
	isHint: Boolean,
	density: Density,
	displayCount: Boolean,
	item: PlaceInfo,
	isEnabled: Boolean,
	isSelected: Boolean,
	radius: Color,
	selectorColor: Boolean,
	textSizePx: Float,
) {
	val maxWidthPx = constraints.maxWidth
	// The icon is a square one third of the box's max width, so a 90dp box gives a 30dp icon.
	val iconHeight = maxWidth / 3.0f
	// With textSizePx 40 at density 2, a hint gives -(40 × 0.7 / 2) = -14dp; otherwise a 100dp box
	// gives 100 − 40 × 0.3 / 2 = 94dp.
	val offsetX = when (isHint) {
		true -> with(density) { (textSizePx * 0.7f * -1.0f).toDp() }
		false -> maxWidth - with(density) { (textSizePx * 0.3f).toDp() }
	}
	// The cast below depends on the `is DetailedPlaceInfo` check made here.
	val showStatus = !displayCount && item is DetailedPlaceInfo && isEnabled
	// `== true` treats a null `isHighlighted` as false.
	val showIcon = isSelected && item.isHighlighted == true

	// Placeholder and error use the same drawable, so an image that is still loading looks the
	// same as one that failed.
	AsyncImage(
		model = item.imageUrl,
		contentDescription = String.format("%s %s", stringResource(2132017445), item.name),
		placeholder = painterResource(2131232058),
		error = painterResource(2131232058),
		modifier = Modifier
			.matchParentSize()
			.border(1.dp, radius, CircleShape)
			.clip(CircleShape),
		contentScale = ContentScale.Crop,
	)

	// The badge needs both `selectorColor` and a non-null `badgeCount`.
	if (selectorColor) {
		item.badgeCount?.let { count ->
			CountBadge(count.toInt(), Modifier.offset(x = offsetX), item is HighlightedPlaceInfo)
		}
	}

	// The label sits 11.5dp above the box's bottom edge, the same 11.5dp used as the status tag's
	// height.
	item.label?.let { label ->
		LabelChip(label, Modifier.offset(x = offsetX, y = maxWidth - 11.5.dp))
	}

	if (showStatus) {
		val detailedItem = item as DetailedPlaceInfo
		// Null subtitle or status text becomes an empty string. The x offset is the full width in
		// pixels turned into dp, minus 4dp: 300px at density 2 gives 146dp.
		StatusTag(
			Modifier
				.wrapContentWidth(Alignment.Start, unbounded = true)
				.width(36.dp)
				.height(11.5.dp)
				.offset(x = with(density) { maxWidthPx.toDp() } - 4.dp),
			detailedItem.subtitle ?: "",
			detailedItem.status?.text ?: "",
			detailedItem.isActive,
			true,
		)
	}

	if (showIcon) {
		Image(
			painter = painterResource(2131231778),
			contentDescription = stringResource(2132019660),
			modifier = Modifier
				.height(iconHeight)
				.aspectRatio(1.0f)
				.align(Alignment.TopEnd),
		)
	}
}
