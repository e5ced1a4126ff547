/*
 * Kind 0 returns a copy of a ConfigHolder3 whose settings are replaced by the avatar's image
 * state. Any other kind ignores the exception and sends a back navigation event through the
 * FlagPickerViewModel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MappingCallback implements Function1 {

    // Two lambdas share this class; kind selects which one runs on target.
    public final int kind;
    public final Object target;

    public MappingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object object) {
        if (kind == 0) {
            ListItem.Avatar avatar = (ListItem.Avatar) target;
            ConfigHolder3 value = (ConfigHolder3) object;
            value.getClass();
            ConfigHolder3.Builder builder = new ConfigHolder3.Builder();
            (builder.settings = value.settings).getClass();
            builder.settings = avatar.avatarImageState;
            return new ConfigHolder3(builder);
        } else {
            FlagPickerViewModel viewModel = (FlagPickerViewModel) target;
            Exception exception = (Exception)object;
            FlagPickerViewModel.emitFlag(viewModel, NavEvent.BackEvent2.instance);
            return Unit.INSTANCE;
        }
    }
}
