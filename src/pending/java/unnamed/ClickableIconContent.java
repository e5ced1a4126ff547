package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ClickableIconContent implements Function3 {
    public final IconSource painter;

    public final boolean enabled;

    public final NotificationsViewModel dialogState;

    public final upe stateHolder;

    public ClickableIconContent(IconSource iconSource, upe state, NotificationsViewModel notificationsViewModel, boolean z) {
        this.painter = iconSource;
        this.stateHolder = state;
        this.dialogState = notificationsViewModel;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kv1 scope = (kv1) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int changed = ((Number) obj3).intValue();
        scope.getClass();
        if ((changed & 17) != 16 || !composer.k()) {
            upe state = stateHolder;
            ((NotificationsViewModel.UiState) state.getValue()).getClass();
            mae modifier = i5l.d(mae.a.b, 1.0f);
            tog padding = o99.c(0.0f, 0.0f, 0.0f, 8.0f, 7);
            composer.N(1706633921);
            boolean stateChanged = composer.M(state);
            NotificationsViewModel notificationsViewModel = dialogState;
            boolean invalid = stateChanged | composer.z(notificationsViewModel) | composer.M(null);
            Object remembered = composer.y();
            if (invalid || remembered == androidx.compose.runtime.a.a_2.a) {
                remembered = new IconClickHandler(enabled, notificationsViewModel, state);
                composer.s(remembered);
            }
            Function1 function1 = (Function1) remembered;
            composer.H();
            ClickableIconKt.ClickableIcon(modifier, painter, padding, null, null, null, false, null, function1, composer, 390, 504);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
