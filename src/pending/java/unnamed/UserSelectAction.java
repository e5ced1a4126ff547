/*
 * Selection action that sets the record loader's offline mode and switches it to the chosen user's
 * id, reloading only when that id differs from the current one.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserSelectAction implements Function0 {
    public final PagedRecordLoader loader;
    public final UserObject user;
    public final boolean isOfflineMode;

    public UserSelectAction(PagedRecordLoader loader, UserObject user, boolean isOfflineMode) {
        this.loader = loader;
        this.user = user;
        this.isOfflineMode = isOfflineMode;
    }

    @Override
    public final Object invoke() {
        int id = this.user.getId();
        PagedRecordLoader loader = this.loader;
        // Offline mode is updated on every call, before the id check.
        loader.offlineMode = this.isOfflineMode;
        if (id != loader.pageIndex) {
            loader.pageIndex = id;
            loader.reload();
            loader.reload();
        }
        return Unit.INSTANCE;
    }
}
