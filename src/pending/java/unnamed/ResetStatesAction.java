package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStatesAction implements Function0 {
    public final upe loading;
    public final upe visible;
    public final upe messageRes;

    public ResetStatesAction(upe mutableState, upe mutableState2, upe mutableState3) {
        this.loading = mutableState;
        this.visible = mutableState2;
        this.messageRes = mutableState3;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        this.loading.setValue(bool);
        this.visible.setValue(bool);
        this.messageRes.setValue(Integer.valueOf(2132017799));
        return Unit.INSTANCE;
    }
}
