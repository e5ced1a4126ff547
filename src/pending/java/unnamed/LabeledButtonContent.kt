/*
 * Lays out one or two text buttons in a full-width, vertically centred row, using DimensProvider
 * spacing of 12 for vertical padding and 8 between buttons. The first button appears only when
 * iconAction is given; it shows contentDescription and runs iconAction. The second always shows
 * the label upper-cased and runs onClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LabeledButtonContent(
    iconAction: (() -> Unit)?,
    label: String,
    onClick: () -> Unit,
    contentDescription: String
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = DimensProvider.spacing(12)),
        horizontalArrangement = Arrangement.spacedBy(DimensProvider.spacing(8)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        iconAction?.let {
            // Both buttons weigh 1f, so two buttons split the width evenly, and the label button
            // alone fills the row.
            TextButton(
                modifier = Modifier.weight(1f),
                text = contentDescription,
                onClick = { it() }
            )
        }

        TextButton(
            modifier = Modifier.weight(1f),
            text = label.uppercase(),
            onClick = { onClick() }
        )
    }
}
