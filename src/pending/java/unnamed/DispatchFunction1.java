/*
 * Serves three callbacks through one class, picked by kind. Kind 0 navigates to the profile route
 * for the user id it receives. Kind 1 adds a create-post section to the given callbacks, wired to
 * the view model's navigateToCreatePost and a CreatePostCallback. Any other kind stores the
 * rounded bounds of the parent node as the popup's anchor and then updates the popup.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class DispatchFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction1(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                Navigator navigator = (Navigator) this.target;
                Integer userId = (Integer) p;
                // Null check on the user id before the route is built.
                userId.getClass();
                ProfileScreenDestination profileScreenDestination = ProfileScreenDestination.INSTANCE;
                Navigator.Defaults.navigate(navigator, ProfileScreenDestination.buildRoute(2, userId), null, 6);
                break;
            case 1:
                GamificationViewModel2 viewModel = (GamificationViewModel2) this.target;
                ViewCallbacks viewModelPosts = (ViewCallbacks) p;
                viewModelPosts.getClass();
                CreatePostSection.add(viewModelPosts, 2132019618, new ReceiverInvokeFunction(0, viewModel, GamificationViewModel2.class, "navigateToCreatePost", "navigateToCreatePost(Lcom/dalnoren/sdk/domain/model/Post$Draft$Type;)V", 0), new CreatePostCallback(viewModel));
                break;
            default:
                AnchoredPopupState popupState = (AnchoredPopupState) this.target;
                NodeCoordinates coordinates = ((NodeCoordinates) p).getParent();
                long j = coordinates.getSize();
                // Root position of the window origin, packed as two float bit patterns: x in the
                // high 32 bits, y in the low 32; for example x 10.6 and y 3.2 become 11 and 3
                // before the rectangle is built with the node's size.
                long position = coordinates.windowToRoot(0L);
                // Rounds the position's x and y to whole pixels and packs them back into one long.
                Rect2 rect = RectUtils.fromOffsetAndSize((long) MathUtils.roundToInt(Float.intBitsToFloat((int) (position >> 32))) << 32
                        | 0xffffffffL & MathUtils.roundToInt(Float.intBitsToFloat((int) (position & 0xffffffffL))), j);
                ((MutableState) popupState.anchorBounds).setValue(rect);
                popupState.update();
                break;
        }
        return Unit.a;
    }
}
