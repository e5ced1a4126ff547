/*
 * One Function1 class with two behaviours selected by $r8$classId. Case 0 reads a Result6 as a
 * boolean; when it is true, it resets the optional EquipmentConnectionState and launches
 * ClearSessionLambda in the SportSettingsViewModel's scope. Any other id passes an EntryMap and
 * the stored DbConnection to EntityConverter.process. f$0 and f$1 hold each case's captured
 * objects, so their types must match the chosen id or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler4 implements Function1 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public ResultHandler4(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                SportSettingsViewModel sportSettingsViewModel = (SportSettingsViewModel) this.f$0;
                EquipmentConnectionState equipmentConnectionState = (EquipmentConnectionState) this.f$1;
                Result6 result6 = (Result6) obj;
                result6.getClass();
                Object value;
                // Empty counts as false; Value2 supplies its value, which must be a Boolean or the
                // cast below throws; any other subtype calls Unreachable.fail() and returns null.
                if (result6 instanceof Result6.Empty) {
                    value = Boolean.FALSE;
                } else if (result6 instanceof Result6.Value2) {
                    value = ((Result6.Value2) result6).value;
                } else {
                    Unreachable.fail();
                    return null;
                }
                boolean zBooleanValue = ((Boolean) value).booleanValue();
                if (zBooleanValue) {
                    // The connection state may be null, and the session clear is launched either
                    // way.
                    if (equipmentConnectionState != null) {
                        equipmentConnectionState.reset();
                    }
                    // Example: Value2 holding true resets the connection and launches
                    // ClearSessionLambda, while Empty or Value2 holding false only returns.
                    CoroutineLauncher3.launch(ViewModelScopes.getViewModelScope(sportSettingsViewModel), null, null, new ClearSessionLambda(sportSettingsViewModel, null), 3);
                }
                return Unit.a;
            }
            default: {
                EntityConverter entityConverter = (EntityConverter) this.f$0;
                DbConnection dbConnection = (DbConnection) this.f$1;
                EntryMap entryMap = (EntryMap) obj;
                // A null map throws NullPointerException here, before process is called.
                entryMap.getClass();
                entityConverter.process(dbConnection, entryMap);
                return Unit.a;
            }
        }
    }
}
