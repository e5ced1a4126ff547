package unnamed

import androidx.compose.runtime.Composable
import com.jalrilia.advertisement.AdvertisementItem

/*
 * The slots AdvertisementComposables' AdvertisementSections fills for each content section of a
 * campaign's page, written from that one caller (no file holds them): what they show (the campaign
 * author's content, which the pending loaders fetch into SportAdsViewModel's state, and its actions)
 * no file tells, so they draw nothing.
 */

/** A content section of the campaign [item]'s page. */
@Composable
fun AdvertisementSection(type: ContentType3, navigator: Navigator, item: AdvertisementItem, expanded: Boolean) {
}

/** The actions under a section. */
@Composable
fun SectionActions(applicationState: ApplicationState, navigator: Navigator) {
}

/** What a section shows before it loads. */
@Composable
fun SectionPlaceholder(context: BaseContext) {
}
