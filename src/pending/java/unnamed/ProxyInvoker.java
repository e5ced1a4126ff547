/*
 * Function0 whose behaviour depends on kind. Kind 0 sends PlayerAction.CloseSettings to a
 * Function1 and returns Unit. Kind 1 returns toDpFromPx(125.0f) on a DensityScope2. Any other kind
 * reads the selected machine type from a MutableState of OnboardingSettings and returns i.g over a
 * one-entry (id, TRUE) list, or over an empty list when none is selected. target must have the
 * type its kind expects, otherwise the cast throws ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProxyInvoker implements Function0 {
    public final int kind;
    public final Object target;

    public ProxyInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        List selection;
        switch (kind) {
            case 0 -> {
                ((Function1) target).invoke(PlayerAction.CloseSettings.instance);
                return Unit.a;
            }
            case 1 -> {
                return ((DensityScope2) target).toDpFromPx(125.0f);
            }
            default -> {
                BannerStatus selectedMachineType = ((OnboardingSettings) ((MutableState) target).getValue()).selectedMachineType;
                if (selectedMachineType != null) {
                    String id = selectedMachineType.id;
                    Boolean c = Boolean.TRUE;
                    selection = ListUtils.listOf(new Pair<>(id, c));
                } else {
                    selection = EmptyList.b;
                }
                return androidx.compose.runtime.i.g(selection);
            }
        }
    }
}
