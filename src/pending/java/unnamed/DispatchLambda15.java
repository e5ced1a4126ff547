/*
 * One-argument callback whose kind field selects one of two actions on the stored target and
 * source. Kind 0 treats the input as a Boolean and updates the session view model with a settings
 * copy that carries that value. Any other kind inserts the stored session record through the DAO's
 * insert adapter on the given database connection.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda15 implements Function1 {
    public final int kind;
    public final Object target;
    public final Object source;

    public DispatchLambda15(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int TypeSignature = this.kind;
        Object obj2 = this.source;
        Object obj3 = this.target;
        switch (TypeSignature) {
            case 0: {
                SessionViewModel3 viewModel = (SessionViewModel3) obj3;
                MutableState settingsState = (MutableState) obj2;
                // Unboxing throws if the input is null.
                boolean booleanValue = (Boolean) obj;
                // The copy starts from the settings state's current value, so the update builds on
                // the latest stored settings.
                viewModel.updateState(SettingsUpdate.copy((SettingsUpdate) settingsState.getValue(), null, false, false, false, false, false, false, null, null, null,
                        false, booleanValue, false, null, 14335));
                return Unit.INSTANCE;
            }
            default: {
                SessionDaoImpl dao = (SessionDaoImpl) obj3;
                SessionRecord sessionState = (SessionRecord) obj2;
                DbConnection ResultRow = (DbConnection) obj;
                // A null connection throws here, before the insert.
                ResultRow.getClass();
                dao.insertAdapter.insert(ResultRow, sessionState);
                return Unit.INSTANCE;
            }
        }
    }
}
