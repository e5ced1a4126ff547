/*
 * For each user in the incoming list, launches content on the scope through q5c.a. That content is
 * a UserItemFunction built from the user together with the current user, the repository and the
 * navigator. An empty list launches nothing, and the call always returns Unit.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserItemsLauncher implements kotlin.jvm.functions.Function1 {
    public final s5c scope;
    public final UserObject currentUser;
    public final AppConfig2 repository;
    public final Navigator callbacks;

    public UserItemsLauncher(s5c scope, UserObject user, AppConfig2 repository, Navigator callbacks) {
        this.scope = scope;
        this.currentUser = user;
        this.repository = repository;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object items) {
        Iterable iterable = (List) items;
        iterable.getClass();
        ArrayList results = new ArrayList(uf3.o(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            UserObject user = (UserObject) iterator.next();
            // Each user gets its own lx3 content with the same flag and key; only the
            // UserItemFunction differs.
            lx3 content = new lx3(
                    new UserItemFunction(user, this.currentUser, this.repository, this.callbacks, 0),
                    true,
                    351189757);
            // One launch per user, in list order, all on the shared scope.
            q5c.a(this.scope, null, content, 3);
            results.add(kotlin.Unit.a);
        }
        return kotlin.Unit.a;
    }
}
