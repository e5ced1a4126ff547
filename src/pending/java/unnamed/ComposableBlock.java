/*
 * Composes the custom field editor for stage 3 from a view model and a MutableState that holds a
 * SettingsUpdate. Each run reads the stage and the field state, then takes three handlers from the
 * composer's remembered slots and passes them to CustomFieldScreens.customFieldEditor. A handler
 * is rebuilt only when its inputs changed or its slot is still empty. When the composer reports
 * nothing to do, the whole group is skipped.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableBlock implements Function3 {
   public final SessionViewModel3 pagerState;
   public final MutableState viewModelState;

   public ComposableBlock(SessionViewModel3 pagerState, MutableState viewModelState) {
      this.pagerState = pagerState;
      this.viewModelState = viewModelState;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int changed = (Integer) changedArg;
      // True when bit 0 is set, or when the bits masked by 17 do not equal 16.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         SessionViewModel3 viewModel = this.pagerState;
         int stage = viewModel.resolveStage(3);
         MutableState state = this.viewModelState;
         // The cast assumes the state always holds a SettingsUpdate. Reading getValue here ties
         // this block to later changes of the state.
         CustomFieldState fieldState = ((SettingsUpdate) state.getValue()).customFieldState;
         // Cached slots are read in this fixed order on every composition. Adding or reordering
         // cached reads shifts which handler each read returns.
         boolean valueInputsChanged = composer.changedInstance(viewModel) | composer.changed(state);
         Object onValue = composer.rememberedValue();
         // The empty sentinel marks a slot that was never written, so the first composition always
         // builds all three handlers.
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (valueInputsChanged || onValue == empty) {
            // Rebuilt only when viewModel or state changes.
            onValue = new FieldValueHandler(0, viewModel, state);
            composer.updateRememberedValue(onValue);
         }

         Function1 valueHandler = (Function1) onValue;
         boolean submitInputsChanged = composer.changedInstance(viewModel) | composer.changed(state);
         Object onSubmit = composer.rememberedValue();
         if (submitInputsChanged || onSubmit == empty) {
            // This handler is cached under the same inputs as the value handler, viewModel and
            // state, but it sits in its own slot.
            onSubmit = new FieldSubmitHandler(viewModel, state);
            composer.updateRememberedValue(onSubmit);
         }

         Function1 submitHandler = (Function1) onSubmit;
         // The dismiss handler depends only on viewModel.
         boolean dismissInputsChanged = composer.changedInstance(viewModel);
         Object onDismiss = composer.rememberedValue();
         if (dismissInputsChanged || onDismiss == empty) {
            onDismiss = new FieldDismissHandler(viewModel, 0);
            composer.updateRememberedValue(onDismiss);
         }

         CustomFieldScreens.customFieldEditor(stage, fieldState, valueHandler, submitHandler, (Function0) onDismiss, composer, 64);
      } else {
         // Skipping keeps the editor and handlers from the last run in place.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
