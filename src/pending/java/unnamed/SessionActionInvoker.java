/*
 * Zero-argument action chosen by kind. Kind 0 passes the payload as a content category to a
 * callback. Any other kind navigates to the profile route of the session user.
 */
package unnamed;

import android.os.Parcelable;

import com.jalrilia.training.JalriliaContentCategory;
import com.jalrilia.training.Session;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionActionInvoker implements Function0 {
    public final int kind;
    public final Object target;
    /**
     * Its runtime type must match kind: a JalriliaContentCategory for 0, a Session otherwise, or
     * the cast throws.
     */
    public final Parcelable payload;

    public SessionActionInvoker(Object obj, Parcelable parcelable, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = parcelable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Parcelable parcelable = this.payload;
        Object obj = this.target;
        switch (i) {
            // target must be a Function1 here.
            case 0:
                Function1 function1 = (Function1) obj;
                JalriliaContentCategory category = (JalriliaContentCategory) parcelable;
                function1.invoke(category);
                return Unit.a;
            default:
                Navigator navigator = (Navigator) obj;
                Session session = (Session) parcelable;
                ProfileScreenDestination destination = ProfileScreenDestination.INSTANCE;
                // target must be a Navigator. The route is built from 2 and the user id, with no
                // options and the fixed flag value 6.
                Navigator.Companion.navigate(navigator, ProfileScreenDestination.buildRoute(2, session.getUser().getId()), null, 6);
                return Unit.a;
        }
    }
}
