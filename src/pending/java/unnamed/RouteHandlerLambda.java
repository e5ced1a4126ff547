/*
 * Function1 serving two callbacks selected by id. Id 0 forwards the string argument to the
 * equipment view model's onSelect. Any other id takes an annotation entry and, when its URL or
 * clickable target has no styles yet, returns a copy carrying the captured link style with the
 * same url or tag and listener. Entries that already have styles, or hold another item type, come
 * back unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteHandlerLambda implements Function1 {
    public final int id;
    public final Object target;

    public RouteHandlerLambda(final Object o, final int n) {
        this.id = n;
        this.target = o;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0:
                final EquipmentDetailsViewModel equipmentDetailsViewModel = (EquipmentDetailsViewModel) this.target;
                equipmentDetailsViewModel.onSelect((String) p0);
                return Unit.INSTANCE;
            default:
                final LinkStyle linkStyle = (LinkStyle) this.target;
                ResultPair.Entry range = (ResultPair.Entry) p0;
                ResultPair.Item item = (ResultPair.Item) range.item;
                // Fill in the link style only where the annotation has none yet
                if (item instanceof LinkTarget.Url) {
                    LinkTarget.Url urlTarget = (LinkTarget.Url) item;
                    if (urlTarget.styles == null) {
                        return ((ResultPair.Entry) null).copy(range, new LinkTarget.Url(urlTarget.url, linkStyle, urlTarget.listener), 0, 14);
                    }
                }
                // A URL target that already has styles falls through to here; it fails this check,
                // so it is returned unchanged.
                if (item instanceof LinkTarget.Clickable) {
                    LinkTarget.Clickable clickableTarget = (LinkTarget.Clickable) item;
                    if (clickableTarget.styles == null) {
                        range = ((ResultPair.Entry) null).copy(range, new LinkTarget.Clickable(clickableTarget.tag, linkStyle, clickableTarget.listener), 0, 14);
                    }
                }
                return range;
        }
    }
}
