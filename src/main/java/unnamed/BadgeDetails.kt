package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalrilia.badge.BadgeObject
import com.jalrilia.training.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A badge's details (BadgeDetailsDestination), rewritten from the compiler's lowered form as a
 * @Composable: a back button, the badge's image, its title (a passport badge's name resource when it
 * has one) and description, its progress, then the date it was unlocked or the hint that it is still
 * locked. The lowered code read the badge's unlocked date and percent as `date` and `progress`
 * (BadgeObject's `unlockedDate` and `unlockedPercent`) and its `info` as the title; its BadgeNavigator
 * is the app's Navigator.
 */
@Composable
fun showBadgeDetails(badge: BadgeObject, navigator: Navigator) {
    val nameRes = badge.namePassport
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        IconButton(onClick = { navigator.navigateBack() }, modifier = Modifier.align(Alignment.Start)) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        BadgeImage(badge, Modifier.size(120.dp))
        val txtName = if (nameRes != null) stringResource(nameRes) else badge.title ?: badge.name
        Text(txtName, textAlign = TextAlign.Center, maxLines = 1, style = MaterialTheme.typography.titleMedium)
        Text(badge.description, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        // A missing progress means 100 when the badge has a date and 0 when it has none.
        val progress = badge.unlockedPercent ?: if (badge.unlockedDate != null) 100L else 0L
        LinearProgressIndicator(progress = { progress / 100f }, modifier = Modifier.fillMaxWidth().height(4.dp))
        val date = badge.unlockedDate
        if (date != null) {
            // The badge date is in seconds; Date needs milliseconds.
            val dateLabel = stringResource(R.string.badge_unlocked_on) + " " + SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(date * 1000))
            Text(dateLabel, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        } else {
            Text(stringResource(R.string.badge_locked_hint), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
