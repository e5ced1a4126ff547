/*
 * Packs three no-argument actions into one Function0 chosen by kind: navigate back, run the link
 * activity's X helper, or filter a list of multiplayer events. Only the filtering branch and the
 * activity branch return a meaningful value.
 */
package unnamed;

import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;

import io.fenteno.views.PLYTVLinkActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction5 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchAction5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Any kind other than 0 or 1 takes the default branch and expects the target to be a List.
        switch(this.kind) {
            case 0: {
                ((Navigator)this.target).navigateBack();
                return Unit.INSTANCE;
            }
            case 1: {
                PLYTVLinkActivity pLYTVLinkActivity = (PLYTVLinkActivity)this.target;
                return PLYTVLinkActivity.X(pLYTVLinkActivity);
            }
            default: {
                Iterable events = (List)this.target;
                ArrayList communityEvents = new ArrayList<>();
                for(Object item : events) {
                    MultiplayerEvent event = (MultiplayerEvent)item;
                    // Keeps only events whose target is COMMUNITY or COMMUNITY_FREE; e.g. [A
                    // community, B other, C community-free] keeps A and C.
                    if(event.getTarget() != MultiplayerEvent.Target.COMMUNITY
                            && event.getTarget() != MultiplayerEvent.Target.COMMUNITY_FREE) {
                        continue;
                    }
                    communityEvents.add(item);
                }
                // The filtered list is returned as a sorted copy under EventComparator, so the
                // result order does not depend on the input order.
                return CollectionUtils.sortedCopy(communityEvents, new EventSorting.EventComparator<>());
            }
        }
    }
}
