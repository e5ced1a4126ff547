package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleIconContent implements Function2 {
    public final boolean showIcon;

    public ToggleIconContent(boolean showIcon) {
        this.showIcon = showIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        int changed = ((Integer) obj2).intValue();
        
        // When the check fails, G() is called and neither branch draws anything.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            if (this.showIcon) {
                // Both branches open a group and close it with H(), so the group structure matches
                // whichever way showIcon goes.
                composer.N(-54478497);
                int resId = 2131231320;
                IconComposables.Icon(PainterResources_androidKt.painterResource(resId, composer, 0), null, 0L, composer, 56, 12);
                composer.H();
            } else {
                composer.N(-54195002);
                composer.H();
            }
        } else {
            composer.G();
        }
        
        return Unit.INSTANCE;
    }
}
