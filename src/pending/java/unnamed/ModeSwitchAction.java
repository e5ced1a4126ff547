package unnamed;

import com.jalrilia.api.helper.db.JalriliaDatabase_Impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Universal Function0<Object> used for:
 * - Calling an optional callback
 * - Setting a state to false
 * - Creating a SessionDataDaoImpl
 */
public final class ModeSwitchAction implements Function0 {

    public final int mode;
    public final Object target;

    public ModeSwitchAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any mode other than 0 or 1 falls to the database branch, so target must have the
        // matching type or the cast throws.
        switch (mode) {
            case 0: {
                // Trigger optional callback
                Function0<Unit> callback = ((PointerInputTarget) target).onAction;
                if (callback != null) {
                    callback.invoke();
                }
                // Returns TRUE whether or not a callback was set.
                return Boolean.TRUE;
            }

            case 1: {
                // Hide info state
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }

            default: {
                // Create SessionDataDaoImpl for the database
                JalriliaDatabase_Impl db = (JalriliaDatabase_Impl) target;
                // A new DAO is built on each call.
                return new SessionDataDaoImpl(db);
            }
        }
    }
}
