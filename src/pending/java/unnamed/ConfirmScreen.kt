/*
 * Renders the confirmation screen when invoked with a composer and an int of flags. It resolves a
 * PostFeedViewModel and a Converter2 from the current ViewModelStoreOwner and reads the view
 * model's uiStateFlow through e99.c. It then sets up a set of callbacks and derived states: start
 * timer, resume and pause actions, cooldown and max-resends values, and a timer loop. Each is
 * built only when its change checks report true or the cached value is the empty marker. Finally
 * it lays out a node whose content, ConfirmContent, goes to mmf.a, and passes the error from
 * uiState to ph7.e together with an ErrorEffect.
 */
package unnamed

class ConfirmScreen(
    val email: String,
    val modifier: mae,
    val onSuccess: Function0<Unit>,
    val onBack: Function0<Unit>,
    val enabled: Boolean,
    val padding: tog,
    val onStateChange: Function1<ViewCallbacks, Unit>,
    val showBanner: Boolean,
    val isLoading: Boolean
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.a
        // The body is skipped only when the low two bits of p2 are exactly 2 and composer.k()
        // returns true. For example, p2 = 3 always runs the body, while p2 = 2 runs it only if k()
        // is false.
        if (((p2 as Number).toInt() and 3) == 2 && composer.k()) {
            composer.G()
        } else {
            composer.N(-1614864554)
            // A missing owner throws at once, so this screen cannot render outside a
            // ViewModelStoreOwner. The same lookup is repeated at the Converter2 step, inside its
            // own N/H group.
            val viewModelStoreOwner = koc.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = uu5.a(viewModelStoreOwner)
            val koinScope = cub.c(composer)
            val resolvedViewModel = tw9.a(
                PostFeedViewModel::class,
                viewModelStoreOwner.viewModelStore,
                null,
                extras,
                koinScope,
                null
            )
            composer.H()
            // The result of tw9.a is cast without a check, so a different type from the lookup
            // fails here with a ClassCastException.
            val viewModel = resolvedViewModel as PostFeedViewModel

            composer.N(-1614864554)
            val viewModelStoreOwner2 = koc.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras2 = uu5.a(viewModelStoreOwner2)
            val koinScope2 = cub.c(composer)
            val resolvedConverter = tw9.a(
                Converter2::class,
                viewModelStoreOwner2.viewModelStore,
                null,
                extras2,
                koinScope2,
                null
            )
            composer.H()
            val converter = resolvedConverter as Converter2

            val uiState = e99.c(viewModel.uiStateFlow, composer)
            // The same timerValue is shared with the cooldown and max-resends calculations,
            // ConfirmContent and ErrorEffect.
            val timerValue = j6c.a(0, 3, composer)

            composer.N(-1752594695)
            // The Boolean `or` does not short-circuit, so both composer.z(viewModel) and
            // composer.M(email) run on every pass. Switching to `||` would skip the second call
            // whenever the first returns true.
            val changed = composer.z(viewModel) or composer.M(email)
            var rememberedValue = composer.y()
            val empty = androidx.compose.runtime.a.a_2.a
            // A new StartTimerEffect is built when either check is true or the fetched value
            // equals the empty marker; otherwise the earlier instance is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = StartTimerEffect(viewModel, email, null)
                composer.s(rememberedValue)
            }
            val startTimerCallback = rememberedValue as Function2<Any?, Any?, Any?>
            composer.H()
            ph7.e(composer, email, startTimerCallback)

            val resumeEvent = eac.a.ON_RESUME
            composer.N(-1752591514)
            val changed2 = composer.z(viewModel)
            var rememberedValue2 = composer.y()
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = ResumeAction(viewModel)
                composer.s(rememberedValue2)
            }
            val resumeCallback = rememberedValue2 as Function0<Any?>
            composer.H()
            pac.a(resumeEvent, null, resumeCallback, composer, 6)

            val pauseEvent = eac.a.ON_PAUSE
            composer.N(-1752588955)
            val changed3 = composer.z(viewModel)
            var rememberedValue3 = composer.y()
            // PauseAction captures nothing, but it is still rebuilt whenever the check on
            // viewModel reports true.
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = PauseAction()
                composer.s(rememberedValue3)
            }
            val pauseCallback = rememberedValue3 as Function0<Any?>
            composer.H()
            pac.a(pauseEvent, null, pauseCallback, composer, 6)

            composer.N(-1752587192)
            var rememberedValue4 = composer.y()
            // There is no change check here, so CooldownCalculation is built only while the
            // fetched value is the empty marker. After that, its first timerValue stays captured.
            if (rememberedValue4 == empty) {
                rememberedValue4 = androidx.compose.runtime.i.e(CooldownCalculation(timerValue, 0))
                composer.s(rememberedValue4)
            }
            val cooldownState = rememberedValue4 as uol
            composer.H()

            composer.N(-1752582482)
            var rememberedValue5 = composer.y()
            if (rememberedValue5 == empty) {
                rememberedValue5 = androidx.compose.runtime.i.e(MaxResendsCalculation(timerValue))
                composer.s(rememberedValue5)
            }
            val maxResendsState = rememberedValue5 as uol
            composer.H()

            // The ints are read from the state holders' current values. The timer loop below
            // receives the holders themselves, not these numbers.
            val cooldownSeconds = (cooldownState.value as Number).toInt()
            val maxResends = (maxResendsState.value as Number).toInt()

            composer.N(-1752578771)
            // Because of `or`, both checks run. A new TimerLoopEffect is built when uiState or
            // viewModel is reported changed.
            val changed4 = composer.M(uiState) or composer.z(viewModel)
            var rememberedValue6 = composer.y()
            if (changed4 || rememberedValue6 == empty) {
                rememberedValue6 = TimerLoopEffect(viewModel, uiState, maxResendsState, cooldownState, null)
                composer.s(rememberedValue6)
            }
            val timerLoop = rememberedValue6 as Function2<Any?, Any?, Any?>
            composer.H()
            ph7.g(cooldownSeconds, maxResends, timerLoop, composer)

            val description = sd1.e(composer, 2132017281)
            val companion = mae.a.b
            val backgroundModifier = o51.b(i5l.d(companion, 1.0f), ppf.a(composer).e, cti.a)

            composer.N(-1752565616)
            val changed5 = composer.M(description)
            var rememberedValue7 = composer.y()
            if (changed5 || rememberedValue7 == empty) {
                rememberedValue7 = ScreenSemantics(description)
                composer.s(rememberedValue7)
            }
            val semanticsBlock = rememberedValue7 as Function1<Any?, Any?>
            composer.H()

            val semantics = z6k.b(backgroundModifier, false, semanticsBlock)
            // The caller's modifier comes first, and the background plus semantics block is
            // chained after it.
            val finalModifier = modifier.b(semantics)

            val mainBoxMeasure = ev1.d(zp.a.a, false)
            val keyHash = composer.n()
            // Folds the high 32 bits of a Long keyHash into the low 32. For example, 0x1_00000002
            // xor 0x1 gives 0x1_00000003, and toInt() then yields 3.
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val currentCompositionLocalScope = composer.p()
            val materializedModifier = tm4.c(finalModifier, composer)
            val nodeConstructor = jm4.a.b_4
            if (composer.l() == null) {
                dl4.b()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeConstructor)
            } else {
                composer.q()
            }

            cqn.c(composer, mainBoxMeasure, jm4.a.g_3)
            cqn.c(composer, currentCompositionLocalScope, jm4.a.f_3)
            val setCompositeKeyHash = jm4.a.j
            // bp.a receives the hash only when composer.g() is true or the fetched value differs
            // from compositeKeyHash.
            if (composer.g() || composer.y() != compositeKeyHash) {
                bp.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            cqn.c(composer, materializedModifier, jm4.a.d_3)

            val fillMaxSize2 = i5l.d(companion, 1.0f)

            // This loading flag comes from the live uiState and goes to mmf.a. ConfirmContent
            // instead receives the isLoading constructor parameter.
            val isLoadingState = (uiState.value as PostFeedViewModel.UiState).isLoading
            composer.N(-1249335233)
            val changed6 = composer.z(viewModel) or composer.M(onBack)
            var rememberedValue8 = composer.y()
            if (changed6 || rememberedValue8 == empty) {
                rememberedValue8 = RefreshAction(viewModel, onBack)
                composer.s(rememberedValue8)
            }
            val refreshCallback = rememberedValue8 as Function0<Any?>
            composer.H()

            // ConfirmContent captures nine values, including the shared timerValue, uiState and
            // converter, and is handed to mx3.d under a fixed key.
            val rememberedLambda = mx3.d(
                1135814770,
                ConfirmContent(
                    timerValue,
                    padding,
                    uiState,
                    onStateChange,
                    showBanner,
                    email,
                    viewModel,
                    isLoading,
                    converter
                ),
                composer
            )
            mmf.a(isLoadingState, refreshCallback, fillMaxSize2, enabled, padding, rememberedLambda, composer, 196992, 0)

            composer.t()

            val errorMsg = (uiState.value as PostFeedViewModel.UiState).error
            composer.N(-1752463573)
            // All four checks run because `or` does not short-circuit. A new ErrorEffect is built
            // when any of them is true or the cached value is the empty marker.
            val changed7 = composer.M(uiState) or composer.z(viewModel) or
                    composer.M(onSuccess) or composer.M(timerValue)
            var rememberedValue9 = composer.y()
            if (changed7 || rememberedValue9 == empty) {
                val errorEffect = ErrorEffect(viewModel, onSuccess, timerValue, uiState, null)
                composer.s(errorEffect)
                rememberedValue9 = errorEffect
            }
            val errorCallback = rememberedValue9 as Function2<Any?, Any?, Any?>
            composer.H()
            // The current error message is passed to ph7.e along with the callback.
            ph7.e(composer, errorMsg, errorCallback)
        }
        return Unit
    }
}
