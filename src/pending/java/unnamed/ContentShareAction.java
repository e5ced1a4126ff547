/*
 * Click action for a notification item: it clears the loading flag, resets the main view model and
 * chooses a navigation route from the item's award type. The route is then stored into the UI
 * state holder's state.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.MainViewModel;
import com.jalrilia.passport.RegionName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContentShareAction implements Function0<Unit> {
	public final ContextHolder4 uiState;
	public final Notification2 contentItem;
	public final MainViewModel navigator;
	public final upe loading;

	public ContentShareAction(upe loading, ContextHolder4 uiState, Notification2 contentItem, MainViewModel navigator) {
		this.uiState = uiState;
		this.contentItem = contentItem;
		this.navigator = navigator;
		this.loading = loading;
	}

	@Override
	public Unit invoke() {
		// Loading is cleared and the view model reset before the type is examined, so they happen
		// even when no route is found.
		this.loading.setValue(Boolean.FALSE);
		this.navigator.resetState();
		ErrorMessageBuilder navigation = new ErrorMessageBuilder();
		String route;
		int contentId = 0;

		AwardType awardType = this.contentItem.getType();
		// A null type maps to -1. Any other type is turned into a case number through the enum
		// switch mapping, indexed by ordinal.
		switch(awardType == null ? -1 : ErrorMessageBuilder.WhenMappings.$EnumSwitchMapping$0[awardType.ordinal()]) {
			case 1: {
				NotificationData data = this.contentItem.getData();
				// Badge and trophy lists take the notification's user id, which is null when there
				// is no data.
				route = SuccessListDestination.buildRoute(data != null ? data.getUserId() : null, true, SuccessListType.BADGE).route;
				break;
			}
			case 2: {
				NotificationData data = this.contentItem.getData();
				route = SuccessListDestination.buildRoute(data != null ? data.getUserId() : null, true, SuccessListType.TROPHIES).route;
				break;
			}
			case 3: {
				NotificationData data = this.contentItem.getData();
				// Content id stays 0 when data or its content id is missing. Cases 3 and 4 build
				// the same scenic content route.
				if (data != null) {
					Integer id = data.getContentId();
					if (id != null) {
						contentId = id;
					}
				}
				route = ContentDestination.buildRoute(null, contentId, ContentType.SCENIC, null, false, false, 48).route;
				break;
			}
			case 4: {
				NotificationData data = this.contentItem.getData();
				if (data != null) {
					Integer id = data.getContentId();
					if (id != null) {
						contentId = id;
					}
				}
				route = ContentDestination.buildRoute(null, contentId, ContentType.SCENIC, null, false, false, 48).route;
				break;
			}
			case 5: {
				NotificationData data = this.contentItem.getData();
				// The region routes take the user id as text, so with no data String.valueOf
				// receives null and the text "null" is used.
				route = RegionDestination.buildRoute(String.valueOf(data != null ? data.getUserId() : null), RegionName.NORTH_AMERICA.toString()).route;
				break;
			}
			case 6: {
				NotificationData data = this.contentItem.getData();
				route = RegionDestination.buildRoute(String.valueOf(data != null ? data.getUserId() : null), RegionName.SOUTH_AMERICA.toString()).route;
				break;
			}
			case 7: {
				NotificationData data = this.contentItem.getData();
				route = RegionDestination.buildRoute(String.valueOf(data != null ? data.getUserId() : null), RegionName.AFRICA.toString()).route;
				break;
			}
			case 8: {
				NotificationData data = this.contentItem.getData();
				route = RegionDestination.buildRoute(String.valueOf(data != null ? data.getUserId() : null), RegionName.ASIA.toString()).route;
				break;
			}
			case 9: {
				NotificationData data = this.contentItem.getData();
				route = RegionDestination.buildRoute(String.valueOf(data != null ? data.getUserId() : null), RegionName.EUROPE.toString()).route;
				break;
			}
			case 10: {
				NotificationData data = this.contentItem.getData();
				route = RegionDestination.buildRoute(String.valueOf(data != null ? data.getUserId() : null), RegionName.OCEANIA.toString()).route;
				break;
			}
			// With no type, the error is reported and null is returned without storing any route.
			case -1:
				ErrorReporter.report(navigation, "No content corresponding for: ");
				return null;
			default:
				Unreachable.fail();
				return null;
		}

		// Only the cases that reach here store a route, with null as the second value.
		this.uiState.state.set(route, null);
		return Unit.INSTANCE;
	}
}
