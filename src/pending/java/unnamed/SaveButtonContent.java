/*
 * Composable content for a save button. It builds a padded modifier and remembers a function
 * reference to the view model's save. It then draws an outlined button whose label comes from a
 * string resource and whose canSubmit and isSaving flags come from the current UI state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class SaveButtonContent implements Function2 {
    public final EditProfileViewModel2 viewModel;
    public final ValueHolder<EditProfileViewModel2.UiState> stateHolder;

    public SaveButtonContent(EditProfileViewModel2 editProfileViewModel2, MutableValueState mutableState) {
        this.viewModel = editProfileViewModel2;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
        // When the low two bits of the flags equal 2 and composer.k() returns true, only
        // composer.G() runs and no button is emitted.
        if ((((Number) arg2).intValue() & 3) == 2 && composer.k()) {
            composer.G();
        } else {
            Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11);
            composer.N(-983678461);
            EditProfileViewModel2 viewModel = this.viewModel;
            boolean changed = composer.z(viewModel);
            Object value = composer.y();
            // A new save reference is created only when composer.z reports the view model as
            // changed or the slot holds the a_2.a marker, so a different view model gets a
            // reference bound to it; otherwise the stored reference is reused.
            if (changed || value == androidx.compose.runtime.a.a_2.a) {
                ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel, EditProfileViewModel2.class, "save", "save()Lkotlinx/coroutines/Job;", 8);
                composer.s(reference);
                value = reference;
            }
            Function0 saveAction = (Function0) value;
            composer.H();
            String label = StringResolver.resolve(composer, 2132017685);
            ValueHolder<EditProfileViewModel2.UiState> holder = this.stateHolder;
            // Both flags are read from the holder's value at the moment this content runs.
            ActionButtonsKt.OutlinedActionButton(label, saveAction, modifier, holder.getValue().canSubmit, holder.getValue().isSaving, null, 0, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
