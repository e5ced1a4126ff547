/*
 * Builds the training setup form as a Compose function. It takes the session and custom-field
 * editor view models from the caller or resolves them, and reads each one's uiState through a
 * holder. It then draws a box with a thumbnail, a back button, a column of form inputs and a
 * bottom confirm button. Flags on the session state (SettingsUpdate) decide which inputs appear.
 * Each input reads its value from the editor state (CorporateModeState) and hands edits to a
 * handler that captures the editor view model. CustomFieldInput draws one configured custom field
 * as a checkbox or a text field. Both functions register a restarter that captures their
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.CustomFieldType;
import com.jalrilia.UserGender;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.trainingapps.helper.activity.play.PlaySession.PlayMode;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class TrainingSetupScreenKt {
   /**
    * state supplies the thumbnail and onBack is wired to the top-left icon button. onConfirm is
    * handed to ConfirmClickHandler, and playMode picks the thumbnail and also goes to that
    * handler. The two view-model parameters are either used as given or resolved here. changed
    * carries the caller's flags in the same slot layout that dirty builds below.
    */
   public static final void TrainingSetupContent(
      TrainingState state,
      Function1 onConfirm,
      Function0 onBack,
      PlayMode playMode,
      SessionViewModel3 sessionViewModel,
      CustomFieldEditorViewModel customFieldEditorViewModel,
      androidx.compose.runtime.a parentComposer,
      int changed
   ) {
      // Each getClass() call dereferences its argument, so a null state, onConfirm, onBack or
      // playMode throws a NullPointerException before anything is composed.
      state.getClass();
      onConfirm.getClass();
      onBack.getClass();
      playMode.getClass();
      androidx.compose.runtime.c composer = parentComposer.j(1671255698);
      r1 applier = composer.a_4;
      // dirty packs one slot per parameter on top of the incoming changed bits. state adds 4 or 2
      // depending on composer.z, onConfirm adds 32 or 16, and onBack adds 256 or 128.
      int dirty = (composer.z(state) ? 4 : 2) | changed | (composer.z(onConfirm) ? 32 : 16) | (composer.z(onBack) ? 256 : 128);
      // playMode's slot (mask 0xc00) is filled from its ordinal, 2048 or 1024, only when the
      // caller left that slot empty. 0x12000 is then OR-ed in for the two view-model slots.
      int dirtyWithDefaults = ((changed & 0xc00) == 0 ? dirty | (composer.e(playMode.ordinal()) ? 2048 : 1024) : dirty) | 0x12000;
      CustomFieldEditorViewModel editorViewModel;
      // The body runs unless the masked flags equal 74898 (0x12492). That value is exactly 2 | 16
      // | 128 | 1024 | 0x12000 with bit 0 clear, meaning every parameter slot holds its low value.
      // Otherwise the final else branch takes the composer.G() path.
      if (composer.r(dirtyWithDefaults & 1, (0x12493 & dirtyWithDefaults) != 74898)) {
         composer.B0();
         SessionViewModel3 sessionViewModel2;
         int flags;
         // The caller's view models are used only when bit 0 of changed is set and composer.h0()
         // returns false. In every other case both view models are resolved from the current
         // ViewModelStoreOwner.
         if ((changed & 1) != 0 && !composer.h0()) {
            composer.G();
            sessionViewModel2 = sessionViewModel;
            // Masking out 0x7e000 removes the view-model slots, including the 0x12000 added above.
            // Later slot tests on flags therefore see only the state, onConfirm, onBack and
            // playMode bits.
            flags = dirtyWithDefaults & ~0x7e000;
            editorViewModel = customFieldEditorViewModel;
         } else {
            // Default view models come from the current ViewModelStoreOwner
            cko owner = koc.a(composer);
            // Without an owner, the message goes to b92.a and the method returns at once. Nothing
            // is composed and no restarter is registered.
            if (owner == null) {
               b92.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            // Both view models are built the same way: a factory from ofa.a over dko.b(owner),
            // extras from dko.a(owner), then uio.a with the class token. The owner is fetched a
            // second time for the editor, so a missing owner at either point ends the call.
            wjo.b factory = ofa.a(dko.b(owner), composer);
            tu5 extras = dko.a(owner);
            sessionViewModel2 = (SessionViewModel3) uio.a(Reflection.a(SessionViewModel3.class), owner, factory, extras, composer);
            cko editorOwner = koc.a(composer);
            if (editorOwner == null) {
               b92.a("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }

            wjo.b editorFactory = ofa.a(dko.b(editorOwner), composer);
            tu5 editorExtras = dko.a(editorOwner);
            editorViewModel = (CustomFieldEditorViewModel) uio.a(
               Reflection.a(CustomFieldEditorViewModel.class), editorOwner, editorFactory, editorExtras, composer
            );
            flags = dirtyWithDefaults & ~0x7e000;
         }

         composer.a0();
         Context context = (Context) composer.O(ry.b_4);
         // Both holders are read with getValue() wherever a flag or field is needed, so each
         // branch below uses the value current at that point of the pass.
         upe uiState = androidx.compose.runtime.i.b(sessionViewModel2.uiState, composer, 0);
         upe formState = androidx.compose.runtime.i.b(editorViewModel.uiState, composer, 0);
         // Passed to ConfirmClickHandler; a change in this text also forces that handler to be
         // rebuilt.
         String confirmationText = sd1.e(composer, 2132017993);
         Object[] noInputs = new Object[0];
         // Cache pattern used throughout: the result of composer.y() is compared with the shared
         // empty marker, and on a match a new object is built and passed to composer.s(). Later
         // blocks add change flags to this test so the object is also rebuilt when something it
         // captures changes.
         Object rememberedVisibility = composer.y();
         a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
         if (rememberedVisibility == empty) {
            rememberedVisibility = new MutableStateSupplier(0);
            composer.s(rememberedVisibility);
         }

         // errorDialogVisible is the flag tested at the end of the method. Both dialog listeners
         // and RetryHandler receive this same holder.
         upe errorDialogVisible = (upe) qui.d(noInputs, (Function0) rememberedVisibility, composer, 48);
         Object rememberedDialog = composer.y();
         // The dialog is built only when nothing is cached and has no change inputs.
         // closeWithoutSavingMessage is therefore read once, at first build, and later values of
         // that message do not reach the cached dialog.
         if (rememberedDialog == empty) {
            ResolvableText title = StringResolver.fromResource(2132019976);
            ResolvableText message = StringResolver.fromValue(((SettingsUpdate) uiState.getValue()).closeWithoutSavingMessage);
            DismissDialogListener dismissListener = new DismissDialogListener(errorDialogVisible);
            ResolvableText buttonText = StringResolver.fromResource(2132018400);
            DialogInteraction button = new DialogInteraction(buttonText, dismissListener);
            DismissFlagListener dismissFlagListener = new DismissFlagListener(errorDialogVisible);
            // The builder is wrapped by androidx.compose.runtime.i.g before caching and read back
            // with getValue() when it is shown.
            rememberedDialog = androidx.compose.runtime.i.g(
               new ConfirmDialogBuilder(context, title, message, false, button, null, dismissFlagListener, 40)
            );
            composer.s(rememberedDialog);
         }

         uol showErrorDialog = (upe) rememberedDialog;
         zi1 topStart = zp.a.a;
         // Outer box with top-start alignment. It holds the thumbnail, the back button, the form
         // column and the bottom column.
         pkd boxPolicy = ev1.d(topStart, false);
         long keyHash = composer.n();
         // Written back to the parameter so the restarter at the end captures the view model that
         // was actually used, not the original argument.
         sessionViewModel = sessionViewModel2;
         zzg localMap = composer.U();
         mae.a modifier = mae.a.b;
         mae boxModifier = tm4.c(modifier, composer);
         jm4.P.getClass();
         // Folds the 64-bit key into an int by XOR-ing its high and low halves. For keyHash
         // 0x0000000100000002 the result is 1 ^ 2 = 3.
         int compositeKey = (int) (keyHash ^ keyHash >>> 32);
         nyb$a nodeFactory = jm4.a.b_4;
         // With no applier, dl4.b() runs and throw null raises a NullPointerException, so no node
         // is emitted without one.
         if (applier == null) {
            dl4.b();
            throw null;
         }

         composer.C();
         if (composer.S) {
            composer.F(nodeFactory);
         } else {
            composer.q();
         }

         jm4$a$e setMeasurePolicy = jm4.a.g_3;
         // The box's measure policy, local map, composite key and modifier are applied through the
         // jm4.a setters in this order. The column below reuses the same setter objects.
         cqn.c(composer, boxPolicy, setMeasurePolicy);
         jm4$a$g setLocalMap = jm4.a.f_3;
         cqn.c(composer, localMap, setLocalMap);
         Integer compositeKeyBoxed = compositeKey;
         jm4$a$b setCompositeKey = jm4.a.j;
         cqn.a(composer, compositeKeyBoxed, setCompositeKey);
         jm4$a$a applyCompositeKey = jm4.a.k;
         cqn.b(composer, applyCompositeKey);
         uol dialogVisibleState = errorDialogVisible;
         jm4$a$f setModifier = jm4.a.d_3;
         cqn.c(composer, boxModifier, setModifier);
         Object[] readyInputs = new Object[0];
         // ReadyStateSupplier is rebuilt when the editor view model changes. Its Boolean result
         // from qui.d, alreadyRegistered, drives the thumbnail call, the column's top padding, the
         // banner, the password rule and the final block.
         boolean editorChanged = composer.z(editorViewModel);
         Object rememberedReady = composer.y();
         if (editorChanged || rememberedReady == empty) {
            rememberedReady = new ReadyStateSupplier(editorViewModel, 1);
            composer.s(rememberedReady);
         }

         boolean alreadyRegistered = (Boolean) qui.d(readyInputs, (Function0) rememberedReady, composer, 0);
         Object thumbnailRes;
         // FREE_RIDE always shows one fixed drawable resource. Other modes use state.thumbnail,
         // and the empty string when that is null.
         if (playMode == PlayMode.FREE_RIDE) {
            thumbnailRes = 2131232232;
         } else {
            thumbnailRes = state.thumbnail;
            if (thumbnailRes == null) {
               thumbnailRes = "";
            }
         }

         SpeedSettingsKt.showTitledIcon(thumbnailRes, alreadyRegistered, composer, 0, 0);
         lv1 boxScope = lv1.a_4;
         // The back button is placed at the box's top start, inset 16 units on both axes.
         mae backModifier = o99.l(boxScope.e(modifier, topStart), 16.0F, 16.0F, 0.0F, 0.0F, 12);
         Integer backIcon = 2131231337;
         // onBack's slot (mask 0x380) equals 256 only when composer.z(onBack) returned true and
         // changed added nothing to that slot. For example, a slot value of 128 or 384 keeps the
         // cached action.
         int backChanged = (flags & 0x380) == 256 ? 1 : 0;
         Object rememberedBack = composer.y();
         if (backChanged != 0 || rememberedBack == empty) {
            rememberedBack = new SwitchableAction3(onBack, 0);
            composer.s(rememberedBack);
         }

         ButtonComponents.iconButton(backModifier, backIcon, (Function0) rememberedBack, composer, 0);
         // The column fills the width with 16-unit sides and 72 at the bottom. Its top padding is
         // 32 when alreadyRegistered is true and 104 otherwise.
         mae columnModifier = quj.b(
            o99.k(i5l.f(modifier, 1.0F), 16.0F, alreadyRegistered ? 32.0F : 104.0F, 16.0F, 72.0F), quj.a(composer), true, true
         );
         kj0 spacingAlignment = new kj0();
         // Children are spaced 8 units apart and aligned to the start edge.
         nj0.i spacedBy = new nj0.i(8.0F, true, spacingAlignment);
         zi1.a horizontalStart = zp.a.m;
         kj3 columnPolicy = ij3.a(spacedBy, horizontalStart, composer, 6);
         long columnKeyHash = composer.n();
         int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
         zzg columnLocalMap = composer.U();
         mae columnMaterialized = tm4.c(columnModifier, composer);
         if (applier == null) {
            dl4.b();
            throw null;
         }

         composer.C();
         if (composer.S) {
            composer.F(nodeFactory);
         } else {
            composer.q();
         }

         cqn.c(composer, columnPolicy, setMeasurePolicy);
         cqn.c(composer, columnLocalMap, setLocalMap);
         z35.a(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
         cqn.c(composer, columnMaterialized, setModifier);
         // Every optional section opens its own composer.N group in both branches, including the
         // empty branch, and closes it with Z(false) or H(). This keeps the call sequence balanced
         // whichever branch runs.
         if (alreadyRegistered) {
            composer.N(-259186385);
            // Shown only when alreadyRegistered is true: text in color wi3.a with the h style from
            // kln.a_4, limited by the 2 passed twice, then a 32-unit spacer.
            String bannerText = sd1.e(composer, 2132019830);
            long bannerColor = wi3.a;
            dpm bannerStyle = ((fln) composer.O(kln.a_4)).h;
            fnm.d(
               bannerText,
               null,
               bannerColor,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               new pem(3),
               0L,
               2,
               false,
               2,
               0,
               null,
               bannerStyle,
               composer,
               0,
               24960,
               109562
            );
            uf4.b(o99.h(modifier, 32.0F), composer);
            composer.Z(false);
         } else {
            composer.N(-258751052);
            composer.Z(false);
         }

         // Linear search for the first UserGender entry whose code equals the form's gender.
         // hasNext is checked before each read, so an empty list or no match leaves gender null,
         // and genderPicker receives that null.
         vo7 genders = UserGender.entries;
         AbstractList.a genderIterator = genders.new a();
         Object element;
         do {
            if (!genderIterator.hasNext()) {
               element = null;
               break;
            }

            element = genderIterator.next();
         } while (((UserGender) element).code != ((CorporateModeState) formState.getValue()).gender);

         UserGender gender = (UserGender) element;
         // Each form handler below captures both editorViewModel and formState. It is rebuilt when
         // either composer.z(editorViewModel) or composer.M(formState) returns true.
         boolean genderChanged = composer.z(editorViewModel) | composer.M(formState);
         Object rememberedGender = composer.y();
         if (genderChanged || rememberedGender == empty) {
            rememberedGender = new GenderSelectionHandler(0, editorViewModel, formState);
            composer.s(rememberedGender);
         }

         GenderPickerKt.genderPicker(gender, (Function1) rememberedGender, composer, 0);
         // Worker ID and contact email share one full-width row. Each field carries weight 1.0,
         // with an 8-unit spacer between them.
         if (((SettingsUpdate) uiState.getValue()).showWorkerFields) {
            composer.N(-258354717);
            mae rowModifier = i5l.f(modifier, 1.0F);
            ojj rowPolicy = mjj.a(nj0.a, zp.a.j, composer, 0);
            long rowKeyHash = composer.n();
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            zzg rowLocalMap = composer.U();
            mae rowMaterialized = tm4.c(rowModifier, composer);
            jm4.P.getClass();
            nyb$a rowNodeFactory = jm4.a.b_4;
            if (applier == null) {
               dl4.b();
               throw null;
            }

            composer.C();
            if (composer.S) {
               composer.F(rowNodeFactory);
            } else {
               composer.q();
            }

            cqn.c(composer, rowPolicy, jm4.a.g_3);
            cqn.c(composer, rowLocalMap, jm4.a.f_3);
            cqn.a(composer, rowKey, jm4.a.j);
            cqn.b(composer, jm4.a.k);
            cqn.c(composer, rowMaterialized, jm4.a.d_3);
            if (!(1.0F > 0.0)) {
               u6b.a("invalid weight; must be greater than zero");
            }

            float firstWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            czb firstWeightModifier = new czb(firstWeight, true);
            // Labels come from formatLabel, which applies the session state's mandatory flag to
            // the resource text.
            String workerIdLabel = formatLabel(2132018295, uiState, composer);
            String workerId = ((CorporateModeState) formState.getValue()).workerId;
            // A null worker ID is shown as an empty string. The email, organization name and
            // password fields follow the same null-to-empty rule, but birth year is passed as
            // read.
            String workerIdValue = workerId == null ? "" : workerId;
            boolean workerIdChanged = composer.z(editorViewModel) | composer.M(formState);
            Object rememberedWorkerId = composer.y();
            if (workerIdChanged || rememberedWorkerId == empty) {
               rememberedWorkerId = new WeightChangeHandler(0, editorViewModel, formState);
               composer.s(rememberedWorkerId);
            }

            TextFieldKt.formTextField(
               firstWeightModifier,
               workerIdLabel,
               null,
               null,
               null,
               null,
               workerIdValue,
               false,
               false,
               null,
               false,
               1,
               null,
               (Function1) rememberedWorkerId,
               composer,
               0,
               48,
               6076
            );
            uf4.b(i5l.p(modifier, 8.0F), composer);
            if (!(1.0F > 0.0)) {
               u6b.a("invalid weight; must be greater than zero");
            }

            float secondWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            czb secondWeightModifier = new czb(secondWeight, true);
            String emailLabel = formatLabel(2132018608, uiState, composer);
            String contactEmail = ((CorporateModeState) formState.getValue()).contactEmail;
            String contactEmailValue = contactEmail == null ? "" : contactEmail;
            boolean emailChanged = composer.z(editorViewModel) | composer.M(formState);
            Object rememberedEmail = composer.y();
            if (emailChanged || rememberedEmail == empty) {
               rememberedEmail = new EmailChangeHandler(editorViewModel, formState);
               composer.s(rememberedEmail);
            }

            TextFieldKt.formTextField(
               secondWeightModifier,
               emailLabel,
               null,
               null,
               null,
               null,
               contactEmailValue,
               false,
               false,
               null,
               false,
               1,
               null,
               (Function1) rememberedEmail,
               composer,
               0,
               48,
               6076
            );
            // Z(true) ends the row node, then Z(false) ends the row's group.
            composer.Z(true);
            composer.Z(false);
         } else {
            composer.N(-257385068);
            composer.Z(false);
         }

         // The organization name field spans the column on its own row; its handler is
         // DraftMediaUpdater with mode 1.
         if (((SettingsUpdate) uiState.getValue()).showOrgNameField) {
            composer.N(-257312311);
            String orgNameLabel = formatLabel(2132020147, uiState, composer);
            String orgName = ((CorporateModeState) formState.getValue()).orgName;
            String orgNameValue = orgName == null ? "" : orgName;
            boolean orgNameChanged = composer.z(editorViewModel) | composer.M(formState);
            Object rememberedOrgName = composer.y();
            if (orgNameChanged || rememberedOrgName == empty) {
               rememberedOrgName = new DraftMediaUpdater(editorViewModel, formState, 1);
               composer.s(rememberedOrgName);
            }

            TextFieldKt.formTextField(
               null,
               orgNameLabel,
               null,
               null,
               null,
               null,
               orgNameValue,
               false,
               false,
               null,
               false,
               1,
               null,
               (Function1) rememberedOrgName,
               composer,
               0,
               48,
               6077
            );
            composer.Z(false);
         } else {
            composer.N(-256963468);
            composer.Z(false);
         }

         // The password field is hidden only when showPasswordField and alreadyRegistered are both
         // false; either flag alone shows it.
         if (!((SettingsUpdate) uiState.getValue()).showPasswordField && !alreadyRegistered) {
            composer.N(-256275020);
            composer.Z(false);
         } else {
            composer.N(-256845327);
            String passwordLabel = formatLabel(2132018378, uiState, composer);
            String password = ((CorporateModeState) formState.getValue()).password;
            String passwordValue = password == null ? "" : password;
            zkb defaultOptions = zkb.e;
            zkb passwordOptions = zkb.a(6, 7, 113, Boolean.FALSE);
            boolean passwordChanged = composer.z(editorViewModel) | composer.M(formState);
            Object rememberedPassword = composer.y();
            if (passwordChanged || rememberedPassword == empty) {
               rememberedPassword = new EmailUpdateHandler(editorViewModel, formState);
               composer.s(rememberedPassword);
            }

            TextFieldKt.formTextField(
               null,
               passwordLabel,
               null,
               null,
               passwordOptions,
               null,
               passwordValue,
               false,
               false,
               null,
               false,
               1,
               null,
               (Function1) rememberedPassword,
               composer,
               0,
               48,
               6061
            );
            composer.Z(false);
         }

         // The birth year field gets its own zkb options, and the first flag word passed to
         // formTextField is 24576 instead of 0.
         if (((SettingsUpdate) uiState.getValue()).showBirthYearField) {
            composer.N(-256184810);
            String birthYearLabel = formatLabel(2132020117, uiState, composer);
            String birthYear = ((CorporateModeState) formState.getValue()).birthYear;
            zkb birthYearOptions = new zkb(0, null, 3, 0, 123);
            boolean birthYearChanged = composer.z(editorViewModel) | composer.M(formState);
            Object rememberedBirthYear = composer.y();
            if (birthYearChanged || rememberedBirthYear == empty) {
               rememberedBirthYear = new WeightUpdateHandler(0, editorViewModel, formState);
               composer.s(rememberedBirthYear);
            }

            TextFieldKt.formTextField(
               null,
               birthYearLabel,
               null,
               null,
               birthYearOptions,
               null,
               birthYear,
               false,
               false,
               null,
               false,
               1,
               null,
               (Function1) rememberedBirthYear,
               composer,
               24576,
               48,
               6061
            );
            composer.Z(false);
         } else {
            composer.N(-255773068);
            composer.Z(false);
         }

         // Custom fields 1 to 3 follow one pattern. When enabled, the configured name is assigned
         // onto the current form object after getClass() null checks on both. CustomFieldInput
         // then draws the field with its stored value and the session's mandatory flag.
         if (((SettingsUpdate) uiState.getValue()).customField1.enabled) {
            composer.N(-255687291);
            CorporateModeState form = (CorporateModeState) formState.getValue();
            String fieldName = getUiState(uiState).customField1.name;
            form.getClass();
            fieldName.getClass();
            // This assigns directly into the object held by formState rather than going through
            // updateForm.
            form.customField1Name = fieldName;
            CustomFieldState field = getUiState(uiState).customField1;
            String fieldValue = getFormState(formState).customField1Value;
            boolean fieldChanged = composer.z(editorViewModel) | composer.M(formState);
            Object rememberedField = composer.y();
            if (fieldChanged || rememberedField == empty) {
               rememberedField = new CustomFieldInputUpdater(editorViewModel, formState);
               composer.s(rememberedField);
            }

            // The changed word 8 sets a bit outside CustomFieldInput's 0x493 skip mask (8 & 0x493
            // = 0), so on its own it never forces that function's body to run.
            CustomFieldInput(field, fieldValue, (Function1) rememberedField, getUiState(uiState).mandatory, composer, 8);
            composer.H();
         } else {
            composer.N(-255150092);
            composer.H();
         }

         if (getUiState(uiState).customField2.enabled) {
            composer.N(-255064222);
            CorporateModeState form = getFormState(formState);
            String fieldName = getUiState(uiState).customField2.name;
            form.getClass();
            fieldName.getClass();
            form.customField2Name = fieldName;
            CustomFieldState field = getUiState(uiState).customField2;
            String fieldValue = getFormState(formState).customField2Value;
            boolean fieldChanged = composer.z(editorViewModel) | composer.M(formState);
            Object rememberedField = composer.y();
            if (fieldChanged || rememberedField == empty) {
               rememberedField = new CustomField2Handler(0, editorViewModel, formState);
               composer.s(rememberedField);
            }

            CustomFieldInput(field, fieldValue, (Function1) rememberedField, getUiState(uiState).mandatory, composer, 8);
            composer.H();
         } else {
            composer.N(-254524140);
            composer.H();
         }

         if (getUiState(uiState).customField3.enabled) {
            composer.N(-254436162);
            CorporateModeState form = getFormState(formState);
            String fieldName = getUiState(uiState).customField3.name;
            form.getClass();
            fieldName.getClass();
            form.customField3Name = fieldName;
            CustomFieldState field = getUiState(uiState).customField3;
            String fieldValue = getFormState(formState).customField3Value;
            boolean fieldChanged = composer.z(editorViewModel) | composer.M(formState);
            Object rememberedField = composer.y();
            if (fieldChanged || rememberedField == empty) {
               rememberedField = new CustomField3Handler(0, editorViewModel, formState);
               composer.s(rememberedField);
            }

            CustomFieldInput(field, fieldValue, (Function1) rememberedField, getUiState(uiState).mandatory, composer, 8);
            composer.H();
         } else {
            composer.N(-253892236);
            composer.H();
         }

         // A non-empty companyName from the session state is copied onto the form object on each
         // pass. An empty one leaves the form's companyName as it was.
         if (getUiState(uiState).companyName.length() > 0) {
            CorporateModeState form = getFormState(formState);
            String companyName = getUiState(uiState).companyName;
            form.getClass();
            companyName.getClass();
            form.companyName = companyName;
         }

         g67.a(0.0F, 0, 7, 0L, null, composer);
         // When alreadyRegistered is false, this block draws a relationships checkbox whose text
         // embeds companyName, an optional keep-prototype checkbox, a heading, a footnote and a
         // full-width button. When it is true, the else branch instead pushes an updated form.
         if (!alreadyRegistered) {
            composer.N(-253598666);
            String relationshipsText = sd1.d(2132018605, new Object[]{getUiState(uiState).companyName}, composer);
            boolean keepRelationships = getFormState(formState).keepRelationships;
            boolean relationshipsChanged = composer.z(editorViewModel) | composer.M(formState);
            Object rememberedRelationships = composer.y();
            if (relationshipsChanged || rememberedRelationships == empty) {
               rememberedRelationships = new OptInHandler(editorViewModel, formState);
               composer.s(rememberedRelationships);
            }

            PreferenceRowKt.checkboxRow(
               null, relationshipsText, null, 0L, null, keepRelationships, null, 10, (Function1) rememberedRelationships, null, composer, 12582912, 605
            );
            if (getUiState(uiState).showKeepPrototypeOption) {
               composer.N(-253085709);
               boolean keepPrototypeState = getFormState(formState).keepPrototypeState;
               // This handler is keyed only on the editor view model because OptInHandler2 does
               // not capture formState.
               boolean prototypeChanged = composer.z(editorViewModel);
               Object rememberedPrototype = composer.y();
               if (prototypeChanged || rememberedPrototype == empty) {
                  rememberedPrototype = new OptInHandler2(editorViewModel, 0);
                  composer.s(rememberedPrototype);
               }

               PreferenceRowKt.resourceCheckboxRow(
                  null, 2132019858, null, keepPrototypeState, null, (Function1) rememberedPrototype, null, composer, 0, 85
               );
               composer.H();
            } else {
               composer.N(-252746476);
               composer.H();
            }

            zrb.a(
               sd1.e(composer, 2132020267),
               null,
               ((ug3) composer.O(yg3.a_4)).f,
               0L,
               null,
               null,
               0L,
               0,
               0L,
               0,
               false,
               1,
               0,
               null,
               null,
               composer,
               0,
               3072,
               122874
            );
            String footnote = sd1.e(composer, 2132017913);
            int colorReference = wi3.S0;
            fnm.d(
               footnote,
               null,
               ((wi3.a) null).b(),
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               0L,
               2,
               false,
               2,
               0,
               null,
               null,
               composer,
               0,
               24960,
               241658
            );
            mae fillWidth = i5l.g(modifier);
            // RetryHandler captures the dialog visibility holder and is rebuilt only when
            // composer.M reports a change in that holder; md2.b receives it as its click callback.
            boolean dialogStateChanged = composer.M(dialogVisibleState);
            Object rememberedShowDialog = composer.y();
            if (dialogStateChanged || rememberedShowDialog == empty) {
               rememberedShowDialog = new RetryHandler(dialogVisibleState, 0);
               composer.s(rememberedShowDialog);
            }

            md2.b((Function0) rememberedShowDialog, fillWidth, null, TextStyle3.buttonContent, composer, 805306416, 508);
            composer.H();
         } else {
            composer.N(-251715571);
            composer.H();
            // copy$default with mask 32735 (0x7FFF with bit 5 cleared) keeps every current form
            // value except the sixth argument, which becomes true. The other literals, including
            // the later false, are ignored because of the mask. This update is issued on every
            // pass through this branch.
            editorViewModel.updateForm(
               CorporateModeState.copy$default(
                  getFormState(formState),
                  0,
                  null,
                  null,
                  null,
                  null,
                  true,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  null,
                  false,
                  null,
                  32735
               )
            );
         }

         // Ends the main column. The bottom column is then emitted as a sibling inside the outer
         // box: full width, padded 16 units and aligned with zp.a.i.
         composer.t();
         mae bottomModifier = i5l.g(boxScope.e(o99.h(modifier, 16.0F), zp.a.i));
         kj3 bottomPolicy = ij3.a(nj0.c, horizontalStart, composer, 0);
         int bottomKey = rp1.a(dl4.a(composer));
         zzg bottomLocalMap = composer.p();
         mae bottomMaterialized = tm4.c(bottomModifier, composer);
         jm4.P.getClass();
         nyb$a bottomNodeFactory = jm4.a.a();
         if (!p7d.a(composer.l())) {
            dl4.b();
            throw null;
         }

         composer.C();
         if (composer.g()) {
            composer.F(bottomNodeFactory);
         } else {
            composer.q();
         }

         cqn.c(composer, bottomPolicy, jm4.a.c());
         cqn.c(composer, bottomLocalMap, jm4.a.e());
         x0.a(composer, bottomKey, composer, composer, bottomMaterialized);
         mae confirmModifier = i5l.g(i5l.h(modifier, 48.0F));
         String confirmLabel = sd1.e(composer, 2132019469);
         Integer confirmIcon = 2131232033;
         // The confirm handler is rebuilt when any of the six values it captures changes. These
         // are uiState, the editor view model, formState, onConfirm (tested as (flags & 0x70) ==
         // 32), playMode (tested as (flags & 0x1c00) == 2048) and the confirmation text.
         boolean confirmChanged = composer.M(uiState)
            | composer.z(editorViewModel)
            | composer.M(formState)
            | (flags & 0x70) == 32
            | (flags & 0x1c00) == 2048
            | composer.M(confirmationText);
         Object rememberedConfirm = composer.y();
         if (confirmChanged || rememberedConfirm == empty) {
            ConfirmClickHandler confirmHandler = new ConfirmClickHandler(editorViewModel, onConfirm, playMode, confirmationText, uiState, formState);
            composer.s(confirmHandler);
            rememberedConfirm = confirmHandler;
         }

         // The primary button is full width and 48 units tall, and clicking it runs the cached
         // ConfirmClickHandler.
         ButtonComponents.primaryButton(
            confirmModifier, confirmLabel, null, false, confirmIcon, null, 0L, 0L, (Function0) rememberedConfirm, composer, 6, 236
         );
         composer.t();
         // Ends the bottom column, then the outer box. Outside the row, the three composer.t()
         // calls line up in reverse order with the three composer.C() openings.
         composer.t();
         // The dialog is checked only after the whole layout has been emitted. show() is called on
         // every pass where the shared holder reads true.
         if ((Boolean) dialogVisibleState.getValue()) {
            ((ConfirmDialogBuilder) showErrorDialog.getValue()).show();
         }
      } else {
         // Skip path: nothing is emitted, and the caller's editor view model is kept for the
         // restarter.
         composer.G();
         editorViewModel = customFieldEditorViewModel;
      }

      // The restarter captures the original changed word, not dirty, together with the view models
      // resolved above.
      SessionViewModel3 restartSessionViewModel = sessionViewModel;
      androidx.compose.runtime.f scope = composer.b0();
      // scope.e is called only when composer.b0() returns non-null, whereas CustomFieldInput
      // assigns scope.d directly.
      if (scope != null) {
         scope.e(new TrainingSetupContentRestarter(state, onConfirm, onBack, playMode, restartSessionViewModel, editorViewModel, changed));
      }
   }

   /**
    * Casts the session holder's current value; it throws ClassCastException if the holder contains
    * another type.
    */
   public static final SettingsUpdate getUiState(upe uiState) {
      return (SettingsUpdate) uiState.getValue();
   }

   public static final CorporateModeState getFormState(upe formState) {
      return (CorporateModeState) formState.getValue();
   }

   /**
    * Looks up the label string with sd1.e, passes it through TextStyle2.format together with the
    * session's mandatory flag, and returns only the text of the result.
    */
   public static final String formatLabel(int labelRes, upe uiState, androidx.compose.runtime.a composer) {
      return TextStyle2.format(sd1.e(composer, labelRes), ((SettingsUpdate) uiState.getValue()).mandatory).text;
   }

   /**
    * Draws one custom field when field.enabled is true: the BOOLEAN type as a checkbox row and
    * every other type as a text field whose keyboard option comes from WhenMappings. A disabled
    * field emits only an empty group.
    */
   public static final void CustomFieldInput(
      CustomFieldState field,
      String value,
      Function1<? super String, Unit> onValueChange,
      boolean mandatory,
      androidx.compose.runtime.a parentComposer,
      int changed
   ) {
      androidx.compose.runtime.c composer = parentComposer.j(-161631953);
      // Same slot layout as TrainingSetupContent: field 4/2, value 32/16, onValueChange 256/128,
      // mandatory 2048/1024. The body is skipped only when dirty & 0x493 equals 1170 (0x492),
      // meaning every checked slot is low and bit 0 is clear.
      int dirty = changed
         | (composer.z(field) ? 4 : 2)
         | (composer.M(value) ? 32 : 16)
         | (composer.z(onValueChange) ? 256 : 128)
         | (composer.b(mandatory) ? 2048 : 1024);
      if (composer.r(dirty & 1, (dirty & 0x493) != 1170)) {
         boolean enabled = field.enabled;
         CustomFieldType type = field.type;
         if (enabled) {
            composer.N(-518944969);
            CustomFieldType booleanType = CustomFieldType.BOOLEAN;
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (type == booleanType) {
               composer.N(-518893943);
               iij shape = jij.b(8.0F);
               // The checkbox column has a rounded shape of radius 8 with background color wi3.u,
               // and padding is applied around it.
               mae rowModifier = o99.l(o51.b(ab4.e(mae.a.b, shape), wi3.u, cti.a), 16.0F, 4.0F, 0.0F, 4.0F, 4);
               kj3 columnPolicy = ij3.a(nj0.c, zp.a.m, composer, 0);
               long keyHash = composer.T;
               int compositeKey = (int) (keyHash ^ keyHash >>> 32);
               zzg localMap = composer.U();
               mae materialized = tm4.c(rowModifier, composer);
               jm4.P.getClass();
               nyb$a nodeFactory = jm4.a.b_4;
               if (composer.a_4 == null) {
                  dl4.b();
                  throw null;
               }

               composer.C();
               if (composer.S) {
                  composer.F(nodeFactory);
               } else {
                  composer.q();
               }

               cqn.c(composer, columnPolicy, jm4.a.g_3);
               cqn.c(composer, localMap, jm4.a.f_3);
               cqn.a(composer, compositeKey, jm4.a.j);
               cqn.b(composer, jm4.a.k);
               cqn.c(composer, materialized, jm4.a.d_3);
               String label = field.name;
               // Boolean.parseBoolean returns true only for "true" in any letter case, so null,
               // empty or any other text shows an unchecked box.
               boolean checked = Boolean.parseBoolean(value);
               // onValueChange's slot (mask 0x380) equals 256 only when composer.z(onValueChange)
               // returned true. BooleanToStringCallback wraps onValueChange for the checkbox row.
               int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
               Object remembered = composer.y();
               if (callbackChanged != 0 || remembered == empty) {
                  remembered = new BooleanToStringCallback(onValueChange);
                  composer.s(remembered);
               }

               PreferenceRowKt.checkboxRow(
                  null, label, null, 0L, null, checked, null, 0, (Function1) remembered, null, composer, 0, 733
               );
               composer.Z(true);
               composer.Z(false);
            } else {
               composer.N(-518327542);
               // Text fields show the name formatted with the mandatory flag, whereas the checkbox
               // branch shows the raw field name.
               String label = TextStyle2.format(field.name, mandatory).text;
               Object defaultOptions = zkb.e;
               int keyboardType;
               // The type whose ordinal maps to 1 in WhenMappings gets keyboard option 3. Every
               // other type falls to 1, including any left at 0 in the table.
               switch (WhenMappings.$EnumSwitchMapping$0[type.ordinal()]) {
                  case 1:
                     keyboardType = 3;
                     break;
                  default:
                     keyboardType = 1;
                     break;
               }

               zkb options = new zkb(0, null, keyboardType, 7, 115);
               int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
               Object remembered = composer.y();
               if (callbackChanged != 0 || remembered == empty) {
                  remembered = new CustomFieldChangeHandler(onValueChange, 0);
                  composer.s(remembered);
               }

               // dirty << 15 & 0x380000 moves value's slot from bits 4-6 to bits 19-21 of the
               // field's first flag word. For a value flag of 32 (0x20), the shifted word is
               // 0x100000.
               TextFieldKt.formTextField(
                  null,
                  label,
                  null,
                  null,
                  options,
                  null,
                  value,
                  false,
                  false,
                  null,
                  false,
                  1,
                  null,
                  (Function1) remembered,
                  composer,
                  dirty << 15 & 0x380000,
                  48,
                  6061
               );
               composer.Z(false);
            }

            composer.Z(false);
         } else {
            composer.N(-517872493);
            composer.Z(false);
         }
      } else {
         // Skip path: no field is drawn, but the restarter below is still registered.
         composer.G();
      }

      androidx.compose.runtime.f scope = composer.b0();
      if (scope != null) {
         // The restarter is stored in scope.d and captures the original changed word, not dirty.
         scope.d = new CustomFieldInputRestarter(field, value, onValueChange, mandatory, changed);
      }
   }

   /**
    * Lookup table for the switch in CustomFieldInput, indexed by CustomFieldType ordinal.
    */
   public static final class WhenMappings {
      public static final int[] $EnumSwitchMapping$0;

      static {
         // The array is sized to the number of CustomFieldType values, so every ordinal is a valid
         // index. Only index 1 is set, to 1; all other entries stay 0.
         int[] mapping = new int[CustomFieldType.values().length];
         // A NoSuchFieldError thrown inside the try is swallowed. Entry 1 then stays 0, so that
         // type also falls to the switch's default.
         try {
            Parcelable.Creator<CustomFieldType> creator = CustomFieldType.CREATOR;
            mapping[1] = 1;
         } catch (NoSuchFieldError ignored) {
         }

         $EnumSwitchMapping$0 = mapping;
      }
   }
}
