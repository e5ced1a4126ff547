package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class IconComposable implements Function2 {
    public final /* synthetic */ int resId;

    public /* synthetic */ IconComposable(int i) {
        this.resId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            Modifier modifier = ModifiersKt.padSymmetric(Modifier.Companion.INSTANCE, 12.0f, 4.0f);
            ImageComposables.Image(PainterResources_androidKt.painterResource(this.resId, composer, 0), null, modifier, null, null, 0.0f, null, composer, 440, 120);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
