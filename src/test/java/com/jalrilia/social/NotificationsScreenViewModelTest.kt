/*
 * Builds a NotificationsScreenViewModel from the component's providers and sends it
 * Event.Unaction. It then waits until its state holds a SuccessState page. The test checks that
 * page's ids and order, its total count, and the type, link, content data and sender of the
 * signed-in user's notifications.
 */
package com.jalrilia.social

import com.jalrilia.AsyncState
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.testing.until
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Event
import unnamed.NotificationModel
import unnamed.NotificationsScreenViewModel
import unnamed.ResourcePaginated

/**
 * The notifications screen's view model over the component's profile repository (case 49): the
 * signed-in user's notifications are listed, newest first, with what the screen opens for each.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenViewModelTest {
    /**
     * Class rule, so one backend serves the class.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    @Test
    fun theUsersNotificationsAreListed() {
        val component = SocialBackend.component()
        val viewModel = NotificationsScreenViewModel(
            component.settingsProvider.get(), component.applicationStateHandlerProvider.get(), component.sensorProvider.get())

        // The page only appears after this event, which is why the next step waits for a
        // SuccessState.
        viewModel.state(Event.Unaction)
        val page = until("the notifications") {
            (viewModel.state.value as? AsyncState.SuccessState<ResourcePaginated<NotificationModel>>)?.data
        }

        // Ids come newest first (4, 3, 1). totalItems is 3, the same as the entries shown, so this
        // one page holds every notification.
        assertEquals(listOf(4, 3, 1), page.data.map { it.id })
        assertEquals(3, page.totalItems)
        assertEquals(NotificationModel.Type.INVITE_MULTI.value, page.data[0].type)
        assertEquals("join_multi=12", page.data[0].link)
        assertEquals(301, page.data[1].data!!.scenicContentId)
        assertEquals(57, page.data[2].sender.id)
    }
}
