/*
 * One-argument handler chosen by kind. Kind 0 stores a float taken from a node's position under
 * the BY_AVAILABILITY section key of the target map. Any other kind marks the gamification sheet
 * shown when a toast message arrives.
 */
package unnamed;

import com.jalrilia.browse.ScrollSectionBrowse;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrowseEventHandler implements Function1 {
    public final int kind;
    public final Object target;

    public BrowseEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Map map = (Map) target;
                NodeCoordinates nodeCoords = (NodeCoordinates) obj;
                // getClass acts as a null check. The low 32 bits of localToRoot(0L) are then
                // reinterpreted as float bits, so for example low bits 0x42C80000 store 100.0.
                nodeCoords.getClass();
                map.put(ScrollSectionBrowse.BY_AVAILABILITY, Float.intBitsToFloat((int) (nodeCoords.localToRoot(0L) & 4294967295L)));
                return Unit.INSTANCE;
            default:
                GamificationViewModel3 gamificationViewModel = (GamificationViewModel3) target;
                GamificationEvents.GamificationMessage event = (GamificationEvents.GamificationMessage) obj;
                event.getClass();
                // Only ToastMessage events have an effect; other message kinds pass through
                // unchanged.
                if (event instanceof GamificationEvents.GamificationMessage.ToastMessage) {
                    GamificationViewModel3.markGamificationSheetShown(gamificationViewModel);
                }
                return Unit.INSTANCE;
        }
    }
}
