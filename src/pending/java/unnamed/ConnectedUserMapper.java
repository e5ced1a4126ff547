/*
 * One Function1 that runs one of two mappings, chosen by mode: mode 0 casts payload to a
 * ConnectionStateViewModel and the argument to a Set, and any other mode casts payload to a String
 * and the argument to a UserData.
 */
package unnamed;

import com.dalnoren.sdk.data.local.data.UserData;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectedUserMapper implements Function1 {
    public final int mode;
    public final Object payload;

    public ConnectedUserMapper(Object payload, int mode) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                return markConnected(((ConnectionStateViewModel) this.payload), (Set) arg);
            default:
                return copyWith(((String) this.payload), (UserData) arg);
        }
    }

    /**
     * Null data gives null; otherwise a new UserData keeps field a and takes value as its second
     * argument.
     */
    public static final UserData copyWith(String value, UserData data) {
        return data == null ? null : new UserData(data.a, value);
    }

    private static final Unit markConnected(final ConnectionStateViewModel viewModel, final Set connectedIds) {
        // An empty set leaves the state as it is; any entry moves it to CONNECTED_SUCCESS.
        if (!((Collection) connectedIds).isEmpty()) {
            viewModel.updateState(ConnectionState.CONNECTED_SUCCESS);
        }
        return Unit.INSTANCE;
    }
}
