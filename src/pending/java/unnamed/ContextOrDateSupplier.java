package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ContextOrDateSupplier implements Function0 {

    public final int type;

    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        // Type 0 requires a CoroutineScope target. Any other type requires a Calendar, formatted as
        // dd/MM/yyyy in the default locale with a fresh formatter on each call.
        switch (i) {
            case 0:
                return AnimationRunner.fromCoroutineContext(((CoroutineScope) obj).getCoroutineContext());
            default:
                return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(((Calendar) obj).getTime());
        }
    }

    public ContextOrDateSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
