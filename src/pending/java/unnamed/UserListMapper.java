/*
 * Turns one page of users into list items. For each UserObject in the page's data, it wraps that
 * user with the current user, data source and navigator in UserItemContent. It then makes a
 * composable lambda from it and adds it as an item to the ViewCallbacks scope. An empty page adds
 * nothing. Unit is returned in every case.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class UserListMapper implements Function1 {
    public final ViewCallbacks scope;
    public final UserObject user;
    public final ItemState dataSource;
    public final Navigator navigator;

    public UserListMapper(ViewCallbacks viewCallbacks, UserObject userObject, ItemState itemState, Navigator navigator) {
        this.scope = viewCallbacks;
        this.user = userObject;
        this.dataSource = itemState;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ResourcePaginated resourcePaginated = (ResourcePaginated) obj;
        // Null-checks the page before reading its data.
        resourcePaginated.getClass();
        Iterable iterable = resourcePaginated.data;
        // Capacity comes from the data size when it is a Collection, else 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (UserObject userObject : (Iterable<UserObject>) iterable) {
            UserItemContent userItemContent = new UserItemContent(userObject, this.user, this.dataSource, this.navigator);
            // Fixed key 522504598 with tracking on, shared by every item built here.
            ComposableLambda composableContent4 = ComposableLambdaKt.composableLambdaInstance(522504598, true, userItemContent);
            ComposeHelper.item(this.scope, null, composableContent4, 3);
            arrayList.add(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
