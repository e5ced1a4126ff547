/*
 * A one-argument callback whose effect depends on kind. Kind 0 sets the state to true for any
 * Integer argument. Every other kind sets it to true only when the DataType argument is RECORDS.
 * It never sets false and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        MutableState state = this.state;
        switch (kind) {
            case 0:
                ((Integer) value).getClass();
                Boolean bool = Boolean.TRUE;
                state.setValue(bool);
                return Unit.INSTANCE;
            default:
                DataType dataType = (DataType) value;
                dataType.getClass();
                // Any other DataType leaves the state unchanged.
                if (dataType == DataType.RECORDS) {
                    Boolean bool2 = Boolean.TRUE;
                    state.setValue(bool2);
                }
                return Unit.INSTANCE;
        }
    }
}
