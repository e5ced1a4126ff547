/*
 * Column content of a profile form: a section header, a gender picker, a name text field, and
 * pickers fed from the height, weight and birthdate states, separated by dividers and a spacer.
 * Each input reads its current value from a MutableState and writes back through a callback object
 * remembered in the composition. A callback is rebuilt only when Compose reports that its state
 * object changed or nothing has been remembered yet, so recomposition reuses the same instance.
 * The remembered-slot reads happen in a fixed order that must stay the same between compositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.UserGender;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProfileFormContent implements Function3 {


  public final MutableState genderState;
  public final MutableState nameState;
  public final MutableState heightState;
  public final MutableState weightState;
  public final MutableState birthdateState;

  public ProfileFormContent(
      final MutableState genderState,
      final MutableState nameState,
      final MutableState heightState,
      final MutableState weightState,
      final MutableState birthdateState) {
    this.genderState = genderState;
    this.nameState = nameState;
    this.heightState = heightState;
    this.weightState = weightState;
    this.birthdateState = birthdateState;
  }

  @Override
  public final Object invoke(final Object o, final Object o2, final Object o3) {
    final ComposeScope columnFillScope = (ComposeScope) o;
    final Composer composer = (Composer) o2;
    final int intValue = (Integer) o3;
    // Null check on the column scope, which is not used further.
    columnFillScope.getClass();
    // Decides from the changed flags whether to emit the content; otherwise the whole group is
    // skipped.
    if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
      // The header text comes from a resource id resolved at composition time.
      SectionHeader.render(StringResolver.stringResource(composer, 2132019363), composer, 0);
      final Modifier.ModifierCompanion companion = Modifier.ModifierCompanion.INSTANCE;
      DividerComposable.Divider(SizeModifiers.height(companion, 16.0F), composer);
      State localState1 = genderState;
      UserGender profileGender = (UserGender) localState1.getValue();
      boolean genderChanged = composer.changed(localState1);
      // rememberedValue and updateRememberedValue act on the composer's current slot, so each
      // read-then-update pair must stay in this position relative to the others.
      Object value = composer.rememberedValue();
      final Object empty = Composer.Companion.getEmpty();
      // The callback is rebuilt when the state object differs from the last composition or the
      // slot is still empty, which keeps it bound to the current state.
      if (genderChanged || value == empty) {
        value = new SettingsCallbackFunction(localState1, 1);
        composer.updateRememberedValue(value);
      }
      PickerComposablesKt.genderPicker(profileGender, (Function1) value, composer, 0);
      Modifier modifier1 = RowModifiers.rowModifier(companion, 8.0F, composer, companion, 1.0F);
      Integer in6 = R.string.label_profile_name;
      State localState3 = nameState;
      String profileName = (String) localState3.getValue();
      // A null name is shown as an empty string so the text field always gets text.
      if (profileName == null) {
        profileName = "";
      }
      boolean nameChanged = composer.changed(localState3);
      Object stateMapper = composer.rememberedValue();
      if (nameChanged || stateMapper == empty) {
        stateMapper = new StateMapper2(localState3, 1);
        composer.updateRememberedValue(stateMapper);
      }
      // Passes the modifier, the label id, the current name and the remembered callback, along
      // with other values forwarded as given.
      TextFieldComposable.OutlinedTextField(
          modifier1,
          in6,
          null,
          null,
          null,
          null,
          profileName,
          false,
          false,
          null,
          false,
          1,
          null,
          (Function1) stateMapper,
          composer,
          6,
          48,
          6076
      );
      DividerComposable.Divider(SizeModifiers.height(companion, 8.0F), composer);
      // Spacer drawn in the theme's divider color, padded by 16 and given weight 1.
      SpacerKt.Spacer(
          0.0F,
          6,
          2,
          ((AppColors) composer.consume(AppColorsProvider.LocalAppColors)).dividerColor,
          SizeModifiers.weight(
              ModifiersKt.padSymmetricDefault(companion, 0.0F, 16.0F, 1),
              1.0F),
          composer
      );
      DividerComposable.Divider(SizeModifiers.height(companion, 8.0F), composer);
      State localState5 = heightState;
      // The nullable height Integer goes to weightPicker as it is, with its own remembered
      // callback.
      Integer heightValue = (Integer) localState5.getValue();
      boolean heightChanged = composer.changed(localState5);
      Object heightCallback = composer.rememberedValue();
      if (heightChanged || heightCallback == empty) {
        heightCallback = new HeightCallbackFunction(localState5, 1);
        composer.updateRememberedValue(heightCallback);
      }
      PickerComposablesKt.weightPicker(heightValue, (Function1) heightCallback, composer, 0);
      DividerComposable.Divider(SizeModifiers.height(companion, 8.0F), composer);
      State localState8 = weightState;
      Integer weightValue = (Integer) localState8.getValue();
      boolean weightChanged = composer.changed(localState8);
      Object value3 = composer.rememberedValue();
      if (weightChanged || value3 == empty) {
        value3 = new WeightCallbackFunction(localState8, 0);
        composer.updateRememberedValue(value3);
      }
      PickerComposablesKt.bodyMassPicker(weightValue, (Function1) value3, composer, 0);
      DividerComposable.Divider(SizeModifiers.height(companion, 8.0F), composer);
      State localState6 = birthdateState;
      // The birthdate is held as a Calendar and handed to the date picker with its remembered
      // callback.
      Calendar calendarValue = (Calendar) localState6.getValue();
      boolean birthdateChanged = composer.changed(localState6);
      Object value5 = composer.rememberedValue();
      if (birthdateChanged || value5 == empty) {
        value5 = new DatabaseActionFunction(localState6, 2);
        composer.updateRememberedValue(value5);
      }
      PickerComposablesKt.datePicker(calendarValue, (Function1) value5, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
