package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 whose body is selected by {@code kind}: 0 launches
 * UnsupportedEquipmentSaver for the captured view model, any other value
 * invokes the captured Function0.
 */
public final class ThunkFunction2 implements Function0 {

    public final int kind;

    public final Object target;

    public ThunkFunction2(Object captured, int kind) {
        this.kind = kind;
        this.target = captured;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // Kind 0 requires the captured object to be a SettingsViewModel2; any other type
                // throws ClassCastException here.
                SettingsViewModel2 vm = (SettingsViewModel2) target;
                DispatcherHandle current = DispatcherRegistry.current;
                CoroutineLaunchers.launch(ScopeFactory.create(AppDispatchers.background),
                        null, null,
                        new UnsupportedEquipmentSaver(vm, null),
                        3);
                return Unit.INSTANCE;
            }
            // Every kind except 0 lands here, so the target must be a Function0; its result is
            // dropped for Unit.
            default: {
                ((Function0<Unit>) target).invoke();
                return Unit.INSTANCE;
            }
        }
    }

}
