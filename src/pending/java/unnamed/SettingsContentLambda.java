/*
 * Restart lambda for InputFieldKt.InputField. It stores every argument of one call and replays
 * that call with the composer passed as the first argument. The second argument, an Integer, is
 * only null-checked. Values go to InputField in the constructor's order, with the composer and
 * flags appended last. Adding or reordering a parameter therefore means changing the constructor,
 * the fields and the call together.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.Modifier;

public final class SettingsContentLambda implements Function2 {
   /**
    * Final, so every replay shows the text field value captured at construction.
    */
   public final TextFieldValue state;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final Function0 onClear;
   public final boolean enabled;
   public final TextStyle2 textStyle;
   public final String label;
   public final String placeholder;
   public final InputKeyboardOptions keyboardOptions;
   public final InputKeyboardActions keyboardActions;
   public final boolean singleLine;
   /**
    * maxLines and minLines pass through unchanged. Nothing here checks that minLines does not
    * exceed maxLines or relates either of them to singleLine.
    */
   public final int maxLines;
   public final int minLines;
   public final TimelineFactory timelineFactory;
   public final ModifierSpec2 modifierSpec;

   /**
    * Copies each argument into a final field with no defaults applied, so null modifiers or
    * strings pass through as given.
    */
   public SettingsContentLambda(TextFieldValue state, Function1 onValueChange, Modifier modifier, Function0 onClear, boolean enabled, TextStyle2 textStyle, String label, String placeholder, InputKeyboardOptions keyboardOptions, InputKeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, TimelineFactory timelineFactory, ModifierSpec2 modifierSpec, int unused) {
      this.state = state;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.onClear = onClear;
      this.enabled = enabled;
      this.textStyle = textStyle;
      this.label = label;
      this.placeholder = placeholder;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.timelineFactory = timelineFactory;
      this.modifierSpec = modifierSpec;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      ((Integer)o1).getClass();
      // The changed flags are rebuilt from 1 rather than from any value captured at construction.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      TextFieldValue state = this.state;
      Function1 onValueChange = this.onValueChange;
      Modifier modifier = this.modifier;
      Function0 onClear = this.onClear;
      boolean enabled = this.enabled;
      TextStyle2 textStyle = this.textStyle;
      String label = this.label;
      String placeholder = this.placeholder;
      InputKeyboardOptions keyboardOptions = this.keyboardOptions;
      InputKeyboardActions keyboardActions = this.keyboardActions;
      boolean singleLine = this.singleLine;
      int maxLines = this.maxLines;
      int minLines = this.minLines;
      TimelineFactory timelineFactory = this.timelineFactory;
      ModifierSpec2 modifierSpec = this.modifierSpec;
      InputFieldKt.InputField(state, onValueChange, modifier, onClear, enabled, textStyle, label, placeholder, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, timelineFactory, modifierSpec, composer, flags);
      return Unit.INSTANCE;
   }
}
