package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import com.jalrilia.AsyncState
import com.jalrilia.login.LoginInput
import com.jalrilia.login.LoginViewModel
import com.jalrilia.training.analytics.ScreenTag
import kotlin.jvm.internal.Ref

/**
 * Provide consistent text field colors across the login screen.
 * Bits set in the mask 0x167f92 make the matching colour fall back to the palette default.
 */
fun loginTextFieldColors(composer: Composer): TextFieldPalette {
    // Every mask bit tested below (1, 4, 8, 0x20, 0x40, 0x8000, 0x10000, 0x80000) is clear in
    // 0x167f92, so each colour keeps the value read here.
    val appColorsLocal = AppColorLocals.appColors
    var textColor = (composer.O(appColorsLocal) as AppColors).content
    val cursorColor = (composer.O(appColorsLocal) as AppColors).content
    var placeholderColor = (composer.O(appColorsLocal) as AppColors).hint
    val backgroundColor = (composer.O(appColorsLocal) as AppColors).background
    var focusedIndicatorColor = (composer.O(appColorsLocal) as AppColors).primary
    var unfocusedIndicatorColor = (composer.O(appColorsLocal) as AppColors).outline
    var focusedLabelColor = (composer.O(appColorsLocal) as AppColors).primary
    var unfocusedLabelColor = (composer.O(appColorsLocal) as AppColors).secondaryContent
    if ((0x167f92 and 1) != 0) {
        textColor = ColorValue.withAlpha(
            (composer.O(ContentLocals.contentColor) as ColorValue).value,
            14,
            (composer.O(AlphaLocals.contentAlpha) as Number).toFloat()
        )
    }
    val contentLocal = ContentLocals.contentColor
    val contentColor = (composer.O(contentLocal) as ColorValue).value
    val paletteLocal = PaletteLocals.palette
    if ((composer.O(paletteLocal) as Palette).isLight()) {
        ColorMath.luminance(contentColor)
    } else {
        ColorMath.luminance(contentColor)
    }
    // Disabled variants are the resolved colour at 0.38 alpha, so they follow any mask override
    // applied above.
    val disabledTextColor = ColorValue.withAlpha(textColor, 14, 0.38f)
    val background = if ((0x167f92 and 4) != 0) {
        ColorValue.withAlpha((composer.O(paletteLocal) as Palette).onSurface(), 14, 0.12f)
    } else {
        backgroundColor
    }
    val cursor = if ((0x167f92 and 8) != 0) (composer.O(paletteLocal) as Palette).primary() else cursorColor
    val errorCursorColor = (composer.O(paletteLocal) as Palette).error()
    if ((0x167f92 and 0x20) != 0) {
        val primaryColor = (composer.O(paletteLocal) as Palette).primary()
        val blockContent = (composer.O(contentLocal) as ColorValue).value
        // Full alpha when a light palette meets content luminance above 0.5, or a dark one meets
        // luminance below 0.5; otherwise 0.87.
        focusedIndicatorColor = ColorValue.withAlpha(
            primaryColor,
            14,
            if (if ((composer.O(paletteLocal) as Palette).isLight()) ColorMath.luminance(blockContent) > 0.5 else ColorMath.luminance(blockContent) < 0.5) 1.0f else 0.87f
        )
    }
    if ((0x167f92 and 0x40) != 0) {
        unfocusedIndicatorColor = ColorValue.withAlpha((composer.O(paletteLocal) as Palette).onSurface(), 14, 0.42f)
    }
    val indicatorContent = (composer.O(contentLocal) as ColorValue).value
    if ((composer.O(paletteLocal) as Palette).isLight()) {
        ColorMath.luminance(indicatorContent)
    } else {
        ColorMath.luminance(indicatorContent)
    }
    val disabledIndicatorColor = ColorValue.withAlpha(unfocusedIndicatorColor, 14, 0.38f)
    val errorIndicatorColor = (composer.O(paletteLocal) as Palette).error()
    val leadingIconColor = ColorValue.withAlpha((composer.O(paletteLocal) as Palette).onSurface(), 14, 0.54f)
    val leadingContent = (composer.O(contentLocal) as ColorValue).value
    if ((composer.O(paletteLocal) as Palette).isLight()) {
        ColorMath.luminance(leadingContent)
    } else {
        ColorMath.luminance(leadingContent)
    }
    val disabledLeadingIconColor = ColorValue.withAlpha(leadingIconColor, 14, 0.38f)
    val trailingIconColor = ColorValue.withAlpha((composer.O(paletteLocal) as Palette).onSurface(), 14, 0.54f)
    val trailingContent = (composer.O(contentLocal) as ColorValue).value
    if ((composer.O(paletteLocal) as Palette).isLight()) {
        ColorMath.luminance(trailingContent)
    } else {
        ColorMath.luminance(trailingContent)
    }
    val disabledTrailingIconColor = ColorValue.withAlpha(trailingIconColor, 14, 0.38f)
    val errorTrailingIconColor = (composer.O(paletteLocal) as Palette).error()
    if ((0x167f92 and 0x8000) != 0) {
        val primaryColor = (composer.O(paletteLocal) as Palette).primary()
        val blockContent = (composer.O(contentLocal) as ColorValue).value
        focusedLabelColor = ColorValue.withAlpha(
            primaryColor,
            14,
            if (if ((composer.O(paletteLocal) as Palette).isLight()) ColorMath.luminance(blockContent) > 0.5 else ColorMath.luminance(blockContent) < 0.5) 1.0f else 0.87f
        )
    }
    if ((0x167f92 and 0x10000) != 0) {
        val onSurface = (composer.O(paletteLocal) as Palette).onSurface()
        val blockContent = (composer.O(contentLocal) as ColorValue).value
        // Same luminance test as the focused colours, but 0.74 on a match and 0.6 otherwise.
        unfocusedLabelColor = ColorValue.withAlpha(
            onSurface,
            14,
            if (if ((composer.O(paletteLocal) as Palette).isLight()) ColorMath.luminance(blockContent) > 0.5 else ColorMath.luminance(blockContent) < 0.5) 0.74f else 0.6f
        )
    }
    val labelContent = (composer.O(contentLocal) as ColorValue).value
    if ((composer.O(paletteLocal) as Palette).isLight()) {
        ColorMath.luminance(labelContent)
    } else {
        ColorMath.luminance(labelContent)
    }
    val disabledLabelColor = ColorValue.withAlpha(unfocusedLabelColor, 14, 0.38f)
    val errorLabelColor = (composer.O(paletteLocal) as Palette).error()
    if ((0x167f92 and 0x80000) != 0) {
        val onSurface = (composer.O(paletteLocal) as Palette).onSurface()
        val blockContent = (composer.O(contentLocal) as ColorValue).value
        placeholderColor = ColorValue.withAlpha(
            onSurface,
            14,
            if (if ((composer.O(paletteLocal) as Palette).isLight()) ColorMath.luminance(blockContent) > 0.5 else ColorMath.luminance(blockContent) < 0.5) 0.74f else 0.6f
        )
    }
    val placeholderContent = (composer.O(contentLocal) as ColorValue).value
    if ((composer.O(paletteLocal) as Palette).isLight()) {
        ColorMath.luminance(placeholderContent)
    } else {
        ColorMath.luminance(placeholderContent)
    }
    val disabledPlaceholderColor = ColorValue.withAlpha(placeholderColor, 14, 0.38f)
    // Arguments are positional, so this order must match the TextFieldPalette constructor.
    return TextFieldPalette(
        textColor, disabledTextColor, cursor, errorCursorColor, focusedIndicatorColor, unfocusedIndicatorColor,
        errorIndicatorColor, disabledIndicatorColor, leadingIconColor, disabledLeadingIconColor, leadingIconColor,
        trailingIconColor, disabledTrailingIconColor, errorTrailingIconColor, background, focusedLabelColor,
        unfocusedLabelColor, disabledLabelColor, errorLabelColor, placeholderColor, disabledPlaceholderColor
    )
}

/**
 * Main login screen composable.
 * When bit 0 of [defaults] is set the view model is resolved from the current view model store owner.
 */
fun LoginScreen(viewModel: LoginViewModel?, composer: Composer, changed: Int, defaults: Int) {
    // screenModel, not viewModel, is used from here on, so a model resolved from the store owner
    // also reaches the restart lambda at the end.
    var screenModel = viewModel
    val restartable = composer.j(-1447995834)
    val applier = restartable.a_4
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bits 1–2 of dirty describe the viewModel argument: 4 when the check picked by bit 3 of
        // changed reports it, 2 otherwise, and always 2 when the default is in use.
        dirty = changed or (if ((defaults and 1) == 0 && (if ((changed and 8) == 0) restartable.M(viewModel) else restartable.z(viewModel))) 4 else 2)
    } else {
        dirty = changed
    }
    if (restartable.r(dirty and 1, (dirty and 3) != 2)) {
        restartable.B0()
        // With bit 0 of changed set and h0 false, G is called and no view model is resolved; only
        // the default's argument bits are cleared.
        if ((changed and 1) != 0 && !restartable.h0()) {
            restartable.G()
            if ((defaults and 1) != 0) {
                // With the default in use, bits 1–3 (0xe) are cleared so the argument's state is
                // ignored, and modelFlags later becomes 0 xor 6 = 6.
                dirty = dirty and 0xe.inv()
            }
        } else if ((defaults and 1) != 0) {
            val owner = ViewModelOwnerLocal.current(restartable)
            if (owner == null) {
                // Returns before the restart scope at the end is set when no owner exists.
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = ViewModelFactories.create(ViewModelOwners.factorySource(owner), restartable)
            val extras = ViewModelOwners.creationExtras(owner)
            screenModel = ViewModelLoader.load(LoginViewModel::class, owner, factory, extras, restartable) as LoginViewModel
            dirty = dirty and 0xe.inv()
        }
        restartable.a0()
        val analytics = restartable.O(AnalyticsLocals.tracker) as AnalyticsTracker
        val context = restartable.O(ContextLocals.context) as Context
        val empty = Composer.Empty
        var visibleSlot = restartable.y()
        // Header visibility starts true and is stored once; the focus handlers below share this
        // same state.
        if (visibleSlot === empty) {
            visibleSlot = androidx.compose.runtime.i.g(true)
            restartable.s(visibleSlot)
        }
        val visibleState = visibleSlot as StateBox
        val noInputs = arrayOf<Any?>()
        var initializer = restartable.y()
        if (initializer === empty) {
            initializer = StateInitializers(2)
            restartable.s(initializer)
        }
        val formState = Saveables.rememberSaved(noInputs, initializer as Function0<*>, restartable, 48) as StateBox
        // inputRef is shared by the username and password change handlers.
        val inputRef = Ref.ObjectRef<Any?>()
        // screenModel must be non-null here; a null viewModel with bit 0 of defaults clear throws
        // NullPointerException.
        val loadState = FlowStates.observe(screenModel!!.resultFlow, restartable)
        val unit = Unit
        // The screen-tracking effect is rebuilt only when analytics or context changes; it is
        // launched keyed on Unit.
        val effectInputsChanged = restartable.z(analytics) or restartable.z(context)
        var effect = restartable.y()
        if (effectInputsChanged || effect === empty) {
            val block: suspend (EffectScope) -> Unit = {
                analytics.trackScreen(context, ScreenTag.LOGIN)
            }
            effect = block
            restartable.s(effect)
        }
        Effects.launch(restartable, unit, effect as Function2<*, *, *>)

        // Outer box
        val boxPolicy = BoxPolicies.measurePolicy(Alignments.Presets.topStart, false)
        val boxKey = restartable.T
        // Folds the 64-bit key into an Int, e.g. 0x0000000100000002 xor 0x1 keeps the low word
        // 0x00000003.
        val boxHash = (boxKey xor (boxKey ushr 32)).toInt()
        val boxLocals = restartable.U()
        val base = UiModifier.Blank.INSTANCE
        val boxModifier = Modifiers.materialize(base, restartable)
        val nodeFactory = LayoutNodes.Ops.constructor
        if (applier == null) {
            ApplierErrors.invalid()
        }
        restartable.C()
        if (restartable.S) {
            restartable.F(nodeFactory)
        } else {
            restartable.q()
        }
        val setMeasurePolicy = LayoutNodes.Ops.setMeasurePolicy
        NodeUpdater.set(restartable, boxPolicy, setMeasurePolicy)
        val setLocals = LayoutNodes.Ops.setLocals
        NodeUpdater.set(restartable, boxLocals, setLocals)
        val setKeyHash = LayoutNodes.Ops.setKeyHash
        NodeUpdater.setKeyHash(restartable, boxHash, setKeyHash)
        val afterKeyHash = LayoutNodes.Ops.afterKeyHash
        NodeUpdater.apply(restartable, afterKeyHash)
        val setModifier = LayoutNodes.Ops.setModifier
        NodeUpdater.set(restartable, boxModifier, setModifier)

        // Main column
        val columnModifier = Sizing.fillWidth(base, 1.0f)
        val columnPolicy = ColumnPolicies.create(Arrangements.verticalCenter, Alignments.Presets.centerHorizontally, restartable, 54)
        val columnKey = restartable.T
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = restartable.U()
        val materializedColumn = Modifiers.materialize(columnModifier, restartable)
        if (applier == null) {
            ApplierErrors.invalid()
        }
        restartable.C()
        if (restartable.S) {
            restartable.F(nodeFactory)
        } else {
            restartable.q()
        }
        NodeUpdater.set(restartable, columnPolicy, setMeasurePolicy)
        NodeUpdater.set(restartable, columnLocals, setLocals)
        KeyHashes.update(columnHash, restartable, setKeyHash, restartable, afterKeyHash)
        NodeUpdater.set(restartable, materializedColumn, setModifier)
        // visibleState is the same state handed to the field and button focus handlers.
        val visible = visibleState.value as Boolean
        val enter = Transitions.fadeIn(3, null, null).plus(Transitions.expandIn(null, 3))
        val exit = Transitions.fadeOut(3, null, null).plus(Transitions.shrinkOut(null, 3))
        AnimatedVisibilities.show(ColumnScopes.INSTANCE, visible, null, enter, exit, null, LoginSlots.header, restartable, 1600518, 18)
        val focusManager = restartable.O(FocusLocals.focusManager) as FocusController

        // Input fields column
        val fieldsPolicy = ColumnPolicies.create(Arrangements.top, Alignments.Presets.start, restartable, 0)
        val fieldsKey = restartable.T
        val fieldsHash = (fieldsKey xor (fieldsKey ushr 32)).toInt()
        val fieldsLocals = restartable.U()
        val fieldsModifier = Modifiers.materialize(base, restartable)
        if (applier == null) {
            ApplierErrors.invalid()
        }
        restartable.C()
        if (restartable.S) {
            restartable.F(nodeFactory)
        } else {
            restartable.q()
        }
        NodeUpdater.set(restartable, fieldsPolicy, setMeasurePolicy)
        NodeUpdater.set(restartable, fieldsLocals, setLocals)
        KeyHashes.update(fieldsHash, restartable, setKeyHash, restartable, afterKeyHash)
        NodeUpdater.set(restartable, fieldsModifier, setModifier)
        val usernameValue = (formState.value as LoginInput.InputForm).username
        val usernameOptions = InputOptions(0, null, 6, 6, 115)
        val focusChanged = restartable.z(focusManager)
        var nextSlot = restartable.y()
        if (focusChanged || nextSlot === empty) {
            nextSlot = FocusNextAction(focusManager)
            restartable.s(nextSlot)
        }
        val onNext = nextSlot as Function1<*, *>
        val usernameActions = InputActions(null, onNext, null, null, null, 59)
        // Both fields show an error for any Failed load state, not per field.
        val usernameError = loadState.value is AsyncState.ErrorState
        var usernameFocusSlot = restartable.y()
        if (usernameFocusSlot === empty) {
            usernameFocusSlot = UsernameFocusHandler(visibleState)
            restartable.s(usernameFocusSlot)
        }
        val usernameModifier = InputModifiers.decorate(FocusModifiers.onFocusChange(base, usernameFocusSlot as Function1<*, *>), restartable)
        val usernameColors = loginTextFieldColors(restartable)
        LoginTextField.render(
            usernameValue, ChangeHandlers(3, inputRef, formState), usernameModifier, false, null, LoginSlots.usernameLabel,
            usernameError, null, usernameOptions, usernameActions, true, 1, 0, null, usernameColors, restartable,
            1572864, 461752
        )
        Spacers.spacer(Spacing.gap(base, 8.0f), restartable)
        val passwordValue = (formState.value as LoginInput.InputForm).password
        val passwordOptions = InputOptions(0, null, 7, 7, 115)
        val hiddenText = HiddenText(0)
        val focusChangedForSubmit = restartable.z(focusManager)
        // With bit 3 clear, argument bits 4 give 2, bits 2 give 4, and cleared bits give 6; only 6
        // exceeds 4 and leaves the decision to z(screenModel).
        val modelFlags = (dirty and 0xe) xor 6
        // The submit handler is rebuilt when focusManager, the model or formState changes;
        // otherwise the stored one is reused.
        val submitInputsChanged = focusChangedForSubmit or ((modelFlags > 4 && restartable.z(screenModel)) || (dirty and 6) == 4) or restartable.M(formState)
        var submitSlot = restartable.y()
        if (submitInputsChanged || submitSlot === empty) {
            submitSlot = PasswordSubmitAction(focusManager, screenModel, formState)
            restartable.s(submitSlot)
        }
        val onSubmit = submitSlot as Function1<*, *>
        val focusChangedForAction = restartable.z(focusManager)
        var focusActionSlot = restartable.y()
        if (focusChangedForAction || focusActionSlot === empty) {
            focusActionSlot = FocusActions(focusManager, 2)
            restartable.s(focusActionSlot)
        }
        val focusAction = focusActionSlot as Function1<*, *>
        val passwordActions = InputActions(onSubmit, focusAction, null, null, null, 58)
        val passwordError = loadState.value is AsyncState.ErrorState
        val passwordColors = loginTextFieldColors(restartable)
        var passwordFocusSlot = restartable.y()
        if (passwordFocusSlot === empty) {
            passwordFocusSlot = PasswordFocusHandler(visibleState)
            restartable.s(passwordFocusSlot)
        }
        val passwordModifier = InputModifiers.decorate(FocusModifiers.onFocusChange(base, passwordFocusSlot as Function1<*, *>), restartable)
        LoginTextField.render(
            passwordValue, PasswordChangeHandler(inputRef, formState), passwordModifier, false, null, LoginSlots.passwordLabel,
            passwordError, hiddenText, passwordOptions, passwordActions, true, 1, 0, null, passwordColors, restartable,
            1572864, 459704
        )
        // Closes the fields column; the submit button below belongs to the main column.
        restartable.Z(true)

        // Submit button
        var buttonFocusSlot = restartable.y()
        if (buttonFocusSlot === empty) {
            buttonFocusSlot = VisibilityHandlers(visibleState, 1)
            restartable.s(buttonFocusSlot)
        }
        val buttonModifier = FocusModifiers.onFocusChange(base, buttonFocusSlot as Function1<*, *>)
        val currentState = loadState.value
        // Failed, like any state other than Succeeded or Loading, maps to IDLE.
        val status = if (currentState is AsyncState.SuccessState) ButtonStatus.SUCCESS
            else if (currentState is AsyncState.LoadingState) ButtonStatus.LOADING else ButtonStatus.IDLE
        val modelChanged: Boolean
        // Same model test as for the submit handler: it counts as changed when modelFlags exceeds
        // 4 and z reports it, or when the argument bits equal 4.
        if ((modelFlags <= 4 || !restartable.z(screenModel)) && (dirty and 6) != 4) {
            modelChanged = false
        } else {
            modelChanged = true
        }
        val clickInputsChanged = restartable.M(formState) or modelChanged
        var clickSlot = restartable.y()
        // SubmitAction captures formState and screenModel, so it must be rebuilt when either
        // changes.
        if (clickInputsChanged || clickSlot === empty) {
            clickSlot = SubmitAction(formState, screenModel)
            restartable.s(clickSlot)
        }
        StatusButtons.show(buttonModifier, status, 2132019322, null, null, true, false, null, clickSlot as Function0<*>, restartable, 196608, 216)
        // Closes the main column, so the footer row is its sibling inside the outer box.
        restartable.Z(true)

        // Footer row
        val rowModifier = Sizing.fillWidth(base, 1.0f)
        val rowPolicy = RowPolicies.create(Arrangements.horizontalCenter, Alignments.Presets.centerVertically, restartable, 54)
        val rowKey = restartable.T
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = restartable.U()
        val materializedRow = Modifiers.materialize(rowModifier, restartable)
        if (applier == null) {
            ApplierErrors.invalid()
        }
        restartable.C()
        if (restartable.S) {
            restartable.F(nodeFactory)
        } else {
            restartable.q()
        }
        NodeUpdater.set(restartable, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(restartable, rowLocals, setLocals)
        KeyHashes.update(rowHash, restartable, setKeyHash, restartable, afterKeyHash)
        NodeUpdater.set(restartable, materializedRow, setModifier)
        val footerModifier = Spacing.pad(Sizing.sizeRange(Sizing.fillFraction(base, 0.5f), 64.0f, 96.0f), 16.0f, 8.0f)
        TextViews.text(
            Strings.resource(restartable, 2132020146), footerModifier, ColorValue.defaultTone, null, 0L, null, null, null, 0L,
            null, null, 0L, 2, false, 0, 0, null, null, restartable, 432, 384, 258040
        )
        restartable.Z(true)
        // The first call closes the footer row, the second the outer box.
        restartable.Z(true)
    } else {
        restartable.G()
    }
    val scope = restartable.b0()
    if (scope != null) {
        // Records screenModel with the original changed and defaults for the next restart; nothing
        // is recorded when b0 returns null.
        scope.d = LoginScreenRestarter(screenModel, changed, defaults)
    }
}
