/*
 * Single-argument callback with three behaviours, chosen by kind. Kind 0 returns the
 * ContentSource's extra content id, and kind 1 stores a UserGender into a MutableState. Any other
 * kind sets progress range info on an ActionEvent from a float supplier.
 */
package unnamed;

import com.jalrilia.UserGender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsCallbackFunction implements Function1 {
    public final int kind;
    public final Object target;

    public SettingsCallbackFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ContentSource contentSource = (ContentSource) obj2;
                // The argument is cast but not used; the id comes only from the target.
                ContentDataHolder it = (ContentDataHolder) obj;
                return contentSource.getExtraContentId();
            case 1:
                ((MutableState) obj2).setValue((UserGender) obj);
                return Unit.INSTANCE;
            default:
                ActionEvent action = (ActionEvent) obj;
                Object objInvoke = ((Function0) obj2).invoke();
                // A NaN progress becomes 0, and the reported range is always 0 to 1. For example,
                // NaN gives 0.0 and 0.4 stays 0.4.
                Float value = (Float) (Float.isNaN(((Number) objInvoke).floatValue()) ? null : objInvoke);
                float progress = value != null ? value.floatValue() : 0.0f;
                ValueRange range = new ValueRange(0.0f, 1.0f);
                ActionDispatcher5.setRangeInfo(action, new ProgressRange(progress, range, 0));
                return Unit.INSTANCE;
        }
    }
}
