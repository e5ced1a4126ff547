/*
 * Renders the action button at the bottom of an event card, choosing it from a status derived from
 * the event's start time and the device clock. The instance is itself a composable function of an
 * event, so it can be passed wherever that lambda type is expected. The status ordinal, and for
 * ordinal 2 whether the current user authored the event, selects one of three buttons, each with
 * its own remembered click action; any other ordinal shows no button.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.training.R
import unnamed.ButtonComponents.TextButton

class EventItemRenderer(
    private val userState: ValueHolder<ApplicationState>,
    private val navigator: Navigator,
    private val event: MultiplayerEvent,
    private val callbacks: TrainingViewModel3,
    private val context: Context,
) : @Composable ((MultiplayerEvent) -> Unit) {
    @Composable
    override fun invoke(
        resource: MultiplayerEvent,
    ) {
        // startTime is in seconds and is scaled to milliseconds. The clock is read on each
        // composition, so the status changes only when the card is recomposed.
        val timeBefore = resource.startTime * 1000L
        val diffCurrent = System.currentTimeMillis() - resource.startTime * 1000L
        // Each window is 900000 ms, i.e. 15 minutes. From start up to 15 minutes after it is
        // IN_PROGRESS, the 15 minutes before start are IN_LOBBY, more than 15 minutes after start
        // is DONE, and anything else is SCHEDULED. For example, with start at 1000 s and now 20
        // minutes later, diffCurrent is 1200000 and diffCurrentLive is negative, so diffScheduled
        // is 300000 and the status is DONE.
        val status =
            if (diffCurrent in 0L..<900000L) {
                MultiplayerEvent.Status2.IN_PROGRESS
            } else {
                val diffCurrentLive = resource.startTime * 1000L - System.currentTimeMillis()
                if (diffCurrentLive in 0L..<900000L) {
                    MultiplayerEvent.Status2.IN_LOBBY
                } else {
                    val diffScheduled =
                        System.currentTimeMillis() - timeBefore - 900000
                    if (diffScheduled > 0) {
                        MultiplayerEvent.Status2.DONE
                    } else {
                        MultiplayerEvent.Status2.SCHEDULED
                    }
                }
            }
        // Branches follow the declaration order of the status values.
        when (status.ordinal) {
            2 -> {
                // The event's author gets a button wired to TrainingVideoAction with the app's
                // button colours. Anyone else gets a join button wired to JoinEventAction with the
                // default colours.
                if (resource.author?.id == userState.value.userContext.apiLoadedUser?.id) {
                    TextButton(
                        modifier =
                            with(EventCardScope) { Modifier.align(Alignment.BottomCenter) }
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                        text =
                            stringResource(
                                R.string
                                    .room_training_event_invite_view,
                            ),
                        iconRes = R.drawable.ic_remove,
                        contentColor = AppColorsProvider.LocalAppColors.current.buttonContent,
                        containerColor = AppColorsProvider.LocalAppColors.current.buttonBackground,
                        onClick =
                            remember(resource, userState, navigator, event) {
                                // remember keeps the same click handler across recompositions and
                                // builds a new one only when one of the listed keys changes.
                                TrainingVideoAction(resource, navigator, event, userState)
                            },
                    )
                } else {
                    TextButton(
                        modifier =
                            with(EventCardScope) { Modifier.align(Alignment.BottomCenter) }
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                        text = stringResource(R.string.room_training_event_invite_join),
                        iconRes = R.drawable.ic_watch,
                        onClick =
                            remember(callbacks, resource, context) {
                                JoinEventAction(callbacks, resource, context)
                            },
                    )
                }
            }

            // Ordinals 0 and 1 share one join button in a white container tinted with
            // JoinButtonTint, wired to ViewEventAction.
            0, 1 -> {
                TextButton(
                    modifier =
                        with(EventCardScope) { Modifier.align(Alignment.BottomCenter) }
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = stringResource(R.string.room_training_event_invite_join),
                    contentColor = JoinButtonTint,
                    containerColor = Color.White,
                    onClick =
                        remember(callbacks, resource, context) {
                            ViewEventAction(callbacks, resource, context)
                        },
                )
            }

            else -> {}
        }
    }
}
