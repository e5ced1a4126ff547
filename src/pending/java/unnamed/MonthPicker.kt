/*
 * Draws a twelve-bar chart of monthly session counts with a row of month initials under it. Both
 * rows use the same rolling order, which starts three months after the current month. Entries from
 * the current and previous year are merged, each bar's height is its session count divided by the
 * largest count, and tapping a bar reports its 0-based month index.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar

@Composable
fun MonthPicker(
    monthlyActivity: ActivityHistory?,
    selectedMonth: Int,
    onMonthSelected: (Int) -> Unit
) {
    // Null when neither year has entries, which leaves maxValue at 0 and every bar empty.
    val entries = collectEntries(monthlyActivity)
    val maxValue = entries?.maxOfOrNull { it.getNbSessions() } ?: 0
    val months = getDisplayMonths()

    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            months.forEach { monthIndex ->
                val entry = entries?.find { it.getMonth() - 1 == monthIndex }
                // Height is sessions over the maximum, e.g. 5 of 20 gives 0.25; a missing entry or
                // a maximum of 0 gives 0.
                MonthItem(
                    value = entry?.getNbSessions()?.toFloat()?.takeIf { maxValue > 0 }?.div(maxValue) ?: 0f,
                    modifier = Modifier.weight(1f),
                    isSelected = selectedMonth == monthIndex,
                    onClick = remember(monthIndex) { { onMonthSelected(monthIndex) } }
                )
            }
        }



        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Labels use the same order as the bars, so each initial sits under its own bar.
            getMonthNames(true).forEach { month ->
                Text(
                    text = month.first().toString().uppercase(), // First letter in uppercase
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center
                )
            }
        }


    }
}

@Composable
fun MonthItem(
    value: Float,
    modifier: Modifier,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // A fixed 150 dp track clipped to rounded corners; the whole track takes the click.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(
                color = LocalAppColors.current.barBackground, shape = RectangleShape
            )
            .height(150.dp)
            .clickable { onClick() }
    ) {
        // The fill rises from the bottom to value times the track height; the selected bar is
        // fully opaque and the others are half transparent.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .fillMaxHeight(value)
                .background(MaterialTheme.colorScheme.primary.copy(alpha = if (isSelected) 1f else 0.5f))
        )
    }

}

/**
 * Get month names, in display order when [ordered] is true
 */
fun getMonthNames(ordered: Boolean): List<String> {
    if (ordered) {
        val orderedMonths = getDisplayMonths()
        return orderedMonths.map { DateFormatSymbols().months[it] }
    } else {
        return DateFormatSymbols().months.toList()
    }
}

/**
 * Collect entries from current and previous year
 */
fun collectEntries(monthlyActivity: ActivityHistory?): ArrayList<MonthEntry>? {
    val entries = ArrayList<MonthEntry>()

    val currentYearEntries = monthlyActivity?.getCurrentYear()?.getEntries()
    entries.addAll(currentYearEntries ?: emptyList())
    val previousYearEntries = monthlyActivity?.getPreviousYear()?.getEntries()
    entries.addAll(previousYearEntries ?: emptyList())

    return entries.takeIf { it.isNotEmpty() }
}

/**
 * Calculate display months, starting three months after the current month
 */
fun getDisplayMonths(): Array<Int> {
    val currentMonth = Calendar.getInstance().get(Calendar.MONTH) // 0-based index (0 = January)
    // e.g. in April (3) the order is 6, 7, ..., 11, 0, ..., 5, that is July through June.
    val orderedMonths = Array(12) {
        (currentMonth + 3 + it) % 12
    }

    return orderedMonths
}
