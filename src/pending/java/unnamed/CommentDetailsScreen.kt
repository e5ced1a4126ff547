/*
 * Composes the comment details screen. It resolves a CommentDetailsViewModel for commentId,
 * collects its state and shows a loading indicator, the comment body or nothing. It then emits a
 * bottom-aligned column holding ColumnHeader and, once a comment is loaded, the reply input bar,
 * followed by an optional confirmation dialog. Remembered values such as the reply bar height, the
 * focus requester and the callbacks are shared between body, header and reply bar. Each remember
 * block must keep its place, since the composer matches slots by call order within its replace
 * group.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import com.dalnoren.sdk.domain.model.Comment
import kotlin.reflect.KFunction0
import kotlin.reflect.KFunction1

/**
 * Runs as a four-argument function taking the layout scope, a GamificationViewModel3 that only
 * ColumnHeader uses, the composer and the caller's change mask; the constructor values stay fixed
 * for each instance.
 */
class CommentDetailsScreen(
    val commentId: String,
    val sourceTitle: String?,
    val showHeader: Boolean,
    val showConfirmDialog: Boolean,
    val isDraftSelected: Boolean,
) : Function4<ComposeScope, GamificationViewModel3, Composer, Int, Unit> {

    override fun invoke(
        scope: ComposeScope,
        viewModel: GamificationViewModel3,
        composer: Composer,
        changed: Int,
    ) {
        val density = composer.consume(PlatformLocals.LocalDensity)
        val focusManager = composer.consume(PlatformLocals.LocalFocusManager)
        // The store key includes the id, for example "commentDetails_42", so different comments
        // get separate view models in one store while recompositions with the same id reuse one.
        val key = "commentDetails_$commentId"
        composer.startReplaceGroup(1538663033)
        val commentIdChanged = composer.changed(commentId)
        var parameters = composer.rememberedValue()
        // Composer.Empty marks a slot never written, so the parameters factory is built on first
        // composition and rebuilt whenever commentId changes.
        if (commentIdChanged || parameters === Composer.Empty) {
            parameters = ViewModelParametersFactory(commentId, 0)
            composer.updateRememberedValue(parameters)
        }
        val parametersFactory = parameters as Function0<*>
        val owner = ViewModelOwnerLocals.current(composer, -1614864554, composer)
        // Throws IllegalStateException with this message when no owner is provided, so nothing
        // below runs.
        checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val extras = ViewModelExtras.defaultExtras(owner)
        val resolutionScope = ScopeLocals.currentScope(composer)
        val resolved = ViewModelResolver.resolve(
            CommentDetailsViewModel::class,
            owner.viewModelStore,
            key,
            extras,
            resolutionScope,
            parametersFactory,
        )
        composer.endReplaceGroup()
        val commentViewModel = resolved as CommentDetailsViewModel
        // Each later read of uiState.value sees the latest emitted state and makes this
        // composition recompose when it changes.
        val uiState = FlowStates.collectAsState(commentViewModel.state, composer)
        val comment: Comment? = uiState.value.comment

        composer.startReplaceGroup(1538668095)
        var heightState = composer.rememberedValue()
        if (heightState === Composer.Empty) {
            // Starts at 0dp, so until the state is written the body's bottom padding is only the
            // fixed 16dp; a 56dp value would give 72dp.
            heightState = mutableStateOf(DpValue(0.0f))
            composer.updateRememberedValue(heightState)
        }
        val replyBarHeight = heightState as MutableValue<DpValue>
        composer.endReplaceGroup()

        composer.startReplaceGroup(1538670299)
        var requester = composer.rememberedValue()
        if (requester === Composer.Empty) {
            requester = InputFocusRequester()
            composer.updateRememberedValue(requester)
        }
        val focusRequester = requester as InputFocusRequester
        composer.endReplaceGroup()

        composer.startReplaceGroup(1538672256)
        var interacted = composer.rememberedValue()
        if (interacted === Composer.Empty) {
            // Starts false and is handed only to ReplyFocusObserver.
            interacted = mutableStateOf(false)
            composer.updateRememberedValue(interacted)
        }
        val hasInteracted = interacted as MutableValue<Boolean>
        composer.endReplaceGroup()

        val resumeEvent = AppLifecycle.Event.ON_RESUME
        composer.startReplaceGroup(1538675062)
        // Keyed on the view model instance, so a new instance gets a fresh callback instead of one
        // bound to the old view model; the back, refresh, draft and dialog callbacks follow the
        // same rule.
        val resumeChanged = composer.changedInstance(commentViewModel)
        var resumeCallback = composer.rememberedValue()
        if (resumeChanged || resumeCallback === Composer.Empty) {
            resumeCallback = OnResumeCallback(commentViewModel, 0)
            composer.updateRememberedValue(resumeCallback)
        }
        val onResume = resumeCallback as Function0<*>
        composer.endReplaceGroup()
        LifecycleEventEffect.observe(resumeEvent, null, onResume, composer, 6)

        composer.startReplaceGroup(1538677199)
        val backChanged = composer.changedInstance(commentViewModel)
        var backReference = composer.rememberedValue()
        if (backChanged || backReference === Composer.Empty) {
            backReference = commentViewModel::onBack
            composer.updateRememberedValue(backReference)
        }
        val onBack = backReference as KFunction0<*>
        composer.endReplaceGroup()
        // Back presses are routed to commentViewModel::onBack through the remembered function
        // reference.
        BackPressHandler.register(true, onBack, composer, 6, 0)

        val isLoading = uiState.value.isLoading
        val modifier = UiModifier.Companion.instance
        // Each of the three exclusive branches opens its own keyed replace group, so switching
        // between loading, content and empty never reuses another branch's slots; the empty else
        // group keeps the structure the same.
        if (isLoading) {
            composer.startReplaceGroup(1538679129)
            LoadingIndicator.show(0.0f, 0, 6, 0L, scope.align(modifier, LayoutAlignment.Companion.center), composer)
            composer.endReplaceGroup()
        } else if (comment != null) {
            composer.startReplaceGroup(454595397)
            val fillModifier = SizeModifiers.fillMaxSize(modifier, 1.0f)
            composer.startReplaceGroup(1538688421)
            var source = composer.rememberedValue()
            if (source === Composer.Empty) {
                source = MutableInteractionTracker()
                composer.updateRememberedValue(source)
            }
            val interactionSource = source as InteractionTracker
            composer.endReplaceGroup()
            composer.startReplaceGroup(1538692950)
            val focusManagerChanged = composer.changedInstance(focusManager)
            var clearFocusReference = composer.rememberedValue()
            // Tapping the body clears focus through this focus manager; the reference is rebuilt
            // when a different focus manager instance arrives.
            if (focusManagerChanged || clearFocusReference === Composer.Empty) {
                val reference: () -> Unit = focusManager::clearFocus
                composer.updateRememberedValue(reference)
                clearFocusReference = reference
            }
            val clearFocus = clearFocusReference as Function0<*>
            composer.endReplaceGroup()
            val clickableModifier = ClickableModifiers.clickable(fillModifier, interactionSource, null, false, null, clearFocus, 28)
            // Content is padded by the measured reply bar height plus a fixed 16dp
            val bottomPadding = replyBarHeight.value.value + 16.0f
            val isRefreshing = uiState.value.isRefreshing
            composer.startReplaceGroup(1538738544)
            val refreshChanged = composer.changedInstance(commentViewModel)
            var refreshReference = composer.rememberedValue()
            if (refreshChanged || refreshReference === Composer.Empty) {
                refreshReference = commentViewModel::refresh
                composer.updateRememberedValue(refreshReference)
            }
            val refresh = refreshReference as KFunction0<*>
            composer.endReplaceGroup()
            // Header content captures showConfirmDialog, the view model, the loaded comment and
            // the shared focusRequester.
            val header = composableLambda(composer, -1830978040, true, CommentHeaderContent(showConfirmDialog, commentViewModel, comment, focusRequester))
            val emptyContent = CommentDetailsSingletons.emptyContent
            val onRefresh: Function0<*> = refresh
            val title = sourceTitle
            CommentDetailsBody.show(
                comment,
                header,
                isRefreshing,
                onRefresh,
                clickableModifier,
                bottomPadding,
                showHeader,
                title,
                composer,
                432,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(456291748)
            composer.endReplaceGroup()
        }

        // Column aligned to the bottom that holds the header and the reply bar
        val columnModifier = scope.align(modifier, LayoutAlignment.Companion.bottomCenter)
        // From here up to endNode a single column layout node is emitted by hand: measure policy,
        // composition locals, key hash and modifier are set before its children run.
        val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, LayoutAlignment.Companion.start, composer, 0)
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ModifierMaterializer.materialize(columnModifier, composer)
        val factory = UiNode.Companion.constructor
        if (composer.applier == null) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // A node is created only while inserting for the first time; later compositions reuse the
        // existing node.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy)
        NodeUpdater.set(composer, localMap, UiNode.Companion.setResolvedCompositionLocals)
        val setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash
        // The composite key hash is written only for a new node or when the stored value differs
        // from the current one.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            CompositeKeyUpdates.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(composer, materializedModifier, UiNode.Companion.setModifier)
        // Shifting by 3 and masking with 0xe moves bits 4 to 6 of the caller's mask down to bits 1
        // to 3, passed along with viewModel.
        ColumnHeader.render(viewModel, null, composer, (changed shr 3) and 0xe, 2)
        composer.startReplaceGroup(1939084509)
        // Reply bar and its modifiers exist only for a loaded comment; the surrounding group keeps
        // this conditional content balanced.
        if (comment != null) {
            val widthModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            composer.startReplaceGroup(1939088972)
            val densityChanged = composer.changed(density)
            var heightUpdater = composer.rememberedValue()
            if (densityChanged || heightUpdater === Composer.Empty) {
                // Rebuilt when density changes and given the same height state that the body's
                // bottom padding reads.
                heightUpdater = ReplyBarHeightUpdater(density, replyBarHeight)
                composer.updateRememberedValue(heightUpdater)
            }
            val onPositioned = heightUpdater as Function1<*, *>
            composer.endReplaceGroup()
            val measuredModifier = PositionModifiers.onPositioned(widthModifier, onPositioned)
            composer.startReplaceGroup(1939094032)
            val draftSelected = isDraftSelected
            val draftSelectedChanged = composer.changed(draftSelected)
            var focusObserver = composer.rememberedValue()
            if (draftSelectedChanged || focusObserver === Composer.Empty) {
                // Rebuilt when isDraftSelected flips, capturing the new value together with the
                // shared focus requester and the interaction flag.
                focusObserver = ReplyFocusObserver(draftSelected, focusRequester, hasInteracted)
                composer.updateRememberedValue(focusObserver)
            }
            val onFocus = focusObserver as Function1<*, *>
            composer.endReplaceGroup()
            // The modifier chain is full width, then position callback, then focus callback, in
            // that order.
            val focusModifier = FocusModifiers.onFocusChanged(measuredModifier, onFocus)
            composer.startReplaceGroup(1939105720)
            val updateChanged = composer.changedInstance(commentViewModel)
            var updateReference = composer.rememberedValue()
            if (updateChanged || updateReference === Composer.Empty) {
                val reference = commentViewModel::updateDraftReply
                composer.updateRememberedValue(reference)
                updateReference = reference
            }
            val updateDraftReply = updateReference as KFunction1<*, *>
            composer.endReplaceGroup()
            // Receives the same focusRequester instance as the header and the focus observer.
            ReplyInputBar.show(comment, updateDraftReply, focusModifier, focusRequester, null, composer, 3072)
        }
        composer.endReplaceGroup()
        // Closes the column; the dialog below sits outside it.
        composer.endNode()

        // Shown only while the state flags it; its three strings are looked up from resources on
        // each composition where it shows.
        if (uiState.value.isDialogVisible) {
            val title = StringResources.get(composer, 2132017649)
            val description = StringResources.get(composer, 2132017691)
            val dismissLabel = StringResources.get(composer, 2132017679)
            composer.startReplaceGroup(1538777357)
            val confirmChanged = composer.changedInstance(commentViewModel)
            var confirmAction = composer.rememberedValue()
            if (confirmChanged || confirmAction === Composer.Empty) {
                confirmAction = DialogConfirmAction(commentViewModel, 2)
                composer.updateRememberedValue(confirmAction)
            }
            val onConfirm = confirmAction as Function0<*>
            composer.endReplaceGroup()
            composer.startReplaceGroup(1538779694)
            val dismissChanged = composer.changedInstance(commentViewModel)
            var dismissAction = composer.rememberedValue()
            if (dismissChanged || dismissAction === Composer.Empty) {
                dismissAction = DialogDismissAction(commentViewModel, 0)
                composer.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as Function0<*>
            composer.endReplaceGroup()
            ConfirmationDialog.show(
                title,
                description,
                dismissLabel,
                onConfirm,
                onDismiss,
                null,
                null,
                false,
                composer,
                0,
                224,
            )
        }
    }
}
