/*
 * Function1 that receives a list of users and adds one item per user to the ViewCallbacks
 * receiver. Each item is a composable lambda wrapping UserRowContent, built from that user plus
 * the shared current user, adapter and navigator.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class UserLaunchAction implements Function1 {
    public final ViewCallbacks $this_UserTrackingManager;
    public final UserObject $user;
    public final ItemState $adapter;
    public final ScreenNavigator $navigator;

    public UserLaunchAction(ViewCallbacks $this_UserTrackingManager, UserObject $user, ItemState $adapter, ScreenNavigator $navigator) {
        this.$this_UserTrackingManager = $this_UserTrackingManager;
        this.$user = $user;
        this.$adapter = $adapter;
        this.$navigator = $navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable<UserObject> users = (List<UserObject>) obj;
        // Capacity is the list's size, or 10 when the argument is not a Collection; one Unit is
        // added per user.
        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
        for (UserObject item : users) {
            UserRowContent rowContent = new UserRowContent(item, this.$user, $adapter, $navigator);
            // Every row uses the same lambda key, and true asks for the lambda to be tracked.
            ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(808461798, true, rowContent);
            // Items are added in list order; an empty list adds none.
            ViewCallbacksItems.addItem($this_UserTrackingManager, null, content, 3);
            destination.add(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
