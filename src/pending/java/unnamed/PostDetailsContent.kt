/*
 * Composes the post-details screen for one postId and origin. It resolves a PostDetailsViewModel
 * for them, collects its uiStateFlow, and shows a loading indicator, a PostCard or nothing
 * depending on that state. A bottom-aligned column always holds ContentHeader and, once a post
 * exists, the comment input, and an unsaved-changes dialog appears when the state asks for it.
 * Remembered callbacks tie resume, pause, back, refresh and draft edits to the view model, and a
 * remembered Dimension state links the input's size callback to the card's scroll offset.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.ui.OctopusDestination

/**
 * postId and origin pick the view model; showInput and draftText go to PostCard; isFocusRequested
 * keys and feeds the focus-change handler.
 */
class PostDetailsContent(
    val postId: String,
    val origin: OctopusDestination.Origin,
    val showInput: Boolean,
    val draftText: String,
    val isFocusRequested: Boolean,
) : (
    ComposeScope,
    CommunityViewModel,
    Composer,
    Int,
) -> Unit {
    /**
     * Every rememberedValue call reads the next cached slot, so the order of groups and remembers
     * below must stay fixed between compositions; reordering them would hand a cached object to
     * the wrong variable.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composeScope: ComposeScope,
        communityViewModel: CommunityViewModel,
        composer: Composer,
        changed: Int,
    ) {
        // Density keys the size callback and focusManager keys the clear-focus callback below, so
        // a new value from either local rebuilds that callback.
        val density = composer.consume(CompositionLocals.localDensity)
        val focusManager = composer.consume(CompositionLocals.localFocusManager)
        // A postId of 42 gives "postDetails_42_", then origin's toString and "_false", so each
        // postId and origin pair has its own key in the ViewModelStore.
        val key = "postDetails_" + postId + "_" + origin + "_" + false

        composer.startReplaceGroup(-1430396192)
        // After the first composition changed(false) compares a constant with itself, so only a
        // new postId or origin rebuilds PostDetailsParameters.
        val parametersChanged = composer.changed(postId) or composer.changed(origin) or composer.changed(false)
        var parameters = composer.rememberedValue()
        // Composer.Empty marks a slot never written, which is the case on first composition.
        if (parametersChanged || parameters === Composer.Empty) {
            parameters = PostDetailsParameters(1, postId, origin)
            composer.updateRememberedValue(parameters)
        }
        val parametersFactory = parameters as () -> Any?
        val viewModelStoreOwner = StoreOwnerLocals.current(composer, -1614864554, composer)
        // Nothing can be resolved without a store owner, so the error is reported through
        // CoroutineErrors.fail and the function returns.
        if (viewModelStoreOwner == null) {
            CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        val extras = DefaultExtras.of(viewModelStoreOwner)
        val scope = DependencyScopes.current(composer)
        // resolve gets the class, the owner's store, the key, default extras for the owner, the
        // current dependency scope and the remembered parameter factory.
        val resolved =
            ViewModelResolver.resolve(
                PostDetailsViewModel::class,
                viewModelStoreOwner.viewModelStore,
                key,
                extras,
                scope,
                parametersFactory,
            )
        composer.endReplaceGroup()

        val liveViewModel = resolved as PostDetailsViewModel
        val state = collectStateAtLifecycle(liveViewModel.uiStateFlow, composer)
        // With isLoading false, a null post leaves the main area empty, and in every state a null
        // post hides the comment input.
        val postDetails: Post? = (state.value as PostDetailsViewModel.UiState).post

        composer.startReplaceGroup(-1430390547)
        var offsetValue = composer.rememberedValue()
        // Written once with no keys, so the offset persists across recompositions; at 0 the card's
        // scroll offset is 16.
        if (offsetValue === Composer.Empty) {
            offsetValue = mutableStateOf(Dimension(0.0f))
            composer.updateRememberedValue(offsetValue)
        }
        val globalScrollOffset = offsetValue as MutableState<Dimension>
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1430388343)
        var focusValue = composer.rememberedValue()
        if (focusValue === Composer.Empty) {
            // This one FilterResult is handed to the header page, the footer, the focus handler
            // and the comment input as their shared focusRequester.
            focusValue = FilterResult()
            composer.updateRememberedValue(focusValue)
        }
        val focusRequester = focusValue as FilterResult
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1430386386)
        var hasFocusValue = composer.rememberedValue()
        if (hasFocusValue === Composer.Empty) {
            hasFocusValue = mutableStateOf(false)
            composer.updateRememberedValue(hasFocusValue)
        }
        val hasFocus = hasFocusValue as MutableState<Boolean>
        composer.endReplaceGroup()

        composer.startReplaceGroup(-1430383580)
        // changedInstance compares by identity, so the resume lambda is rebuilt only when a
        // different view model instance is resolved.
        val resumeChanged = composer.changedInstance(liveViewModel)
        var onResume = composer.rememberedValue()
        if (resumeChanged || onResume === Composer.Empty) {
            onResume = { liveViewModel.onResume() }
            composer.updateRememberedValue(onResume)
        }
        composer.endReplaceGroup()
        LifecycleEffect(Lifecycle.Event.ON_RESUME, null, onResume as () -> Unit, composer, 6)

        composer.startReplaceGroup(-1430381149)
        val pauseChanged = composer.changedInstance(liveViewModel)
        var onPause = composer.rememberedValue()
        if (pauseChanged || onPause === Composer.Empty) {
            // Same identity-keyed pattern as onResume, but the pause callback is a PauseHandler
            // object holding the view model.
            onPause = PauseHandler(liveViewModel)
            composer.updateRememberedValue(onPause)
        }
        composer.endReplaceGroup()
        LifecycleEffect(Lifecycle.Event.ON_PAUSE, null, onPause as () -> Unit, composer, 6)

        composer.startReplaceGroup(-1430379043)
        val backChanged = composer.changedInstance(liveViewModel)
        var onBack = composer.rememberedValue()
        if (backChanged || onBack === Composer.Empty) {
            // Stored as a bound reference, so a new view model instance gives a new reference and
            // BackHandler receives the current one.
            onBack = liveViewModel::onBack
            composer.updateRememberedValue(onBack)
        }
        composer.endReplaceGroup()
        BackHandler(true, onBack as () -> Unit, composer, 6, 0)

        val isLoading = (state.value as PostDetailsViewModel.UiState).isLoading
        val modifier = Modifier
        // Each branch opens a group with its own key, even the empty else, so switching between
        // loading, a loaded post and no post swaps whole groups instead of mixing their cached
        // slots.
        if (isLoading) {
            composer.startReplaceGroup(-1430377113)
            // The indicator is centered in the scope, and the card is skipped while loading even
            // if a post is present.
            LoadingIndicator(0.0f, 0, 6, 0L, composeScope.align(modifier, Alignment.Center), composer)
            composer.endReplaceGroup()
        } else if (postDetails != null) {
            composer.startReplaceGroup(-1391821280)
            val fillModifier = PaddingModifier.fillMaxSize(modifier, 1.0f)

            composer.startReplaceGroup(-1430367885)
            var interactionValue = composer.rememberedValue()
            if (interactionValue === Composer.Empty) {
                // Created once and passed to clickable as its InteractionSource.
                interactionValue = DividerSpec()
                composer.updateRememberedValue(interactionValue)
            }
            val dividerSpec = interactionValue as InteractionSource
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1430363356)
            val focusManagerChanged = composer.changedInstance(focusManager)
            var clearFocus = composer.rememberedValue()
            if (focusManagerChanged || clearFocus === Composer.Empty) {
                // Stored first and then assigned, so this composition and later ones use the same
                // focusManager.clearFocus reference.
                val clearFocusAction: () -> Unit = focusManager::clearFocus
                composer.updateRememberedValue(clearFocusAction)
                clearFocus = clearFocusAction
            }
            composer.endReplaceGroup()

            // Tapping outside the input clears the focus, without a ripple
            val clearFocusModifier =
                ClickableModifiers.clickable(fillModifier, dividerSpec, null, false, null, clearFocus as () -> Unit, 28)
            // The remembered offset plus 16: an offset of 56 gives 72.
            val scrollOffset = globalScrollOffset.value.value + 16.0f
            val isRefreshing = (state.value as PostDetailsViewModel.UiState).isRefreshing

            composer.startReplaceGroup(-1430300674)
            val refreshChanged = composer.changedInstance(liveViewModel)
            var onRefresh = composer.rememberedValue()
            if (refreshChanged || onRefresh === Composer.Empty) {
                onRefresh = liveViewModel::refresh
                composer.updateRememberedValue(onRefresh)
            }
            composer.endReplaceGroup()

            // The header page gets the view model, the post and the shared focusRequester; the
            // footer gets only the focusRequester.
            val header =
                composableLambda(composer, 1726338233, true, PostDetailsPage(liveViewModel, postDetails, focusRequester))
            val footer =
                composableLambda(composer, 1254340824, true, PostDetailsFooter(focusRequester))
            PostCard(
                postDetails,
                header,
                footer,
                isRefreshing,
                onRefresh as () -> Unit,
                clearFocusModifier,
                scrollOffset,
                showInput,
                draftText,
                composer,
                432,
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1389610794)
            composer.endReplaceGroup()
        }

        // Column pinned to the bottom that holds the comment input
        val columnModifier = composeScope.align(modifier, Alignment.BottomCenter)
        // The steps up to endNode build the column's layout node directly: a top-arranged,
        // start-aligned measure policy, a created or reused node, then policy, locals, key hash
        // and modifier written into it.
        val measurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKey = composer.compositeKeyHashCode
        // Folds the 64-bit compositeKeyHashCode into an Int by xoring its halves:
        // 0x0000000100000002 becomes 3.
        val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
        val localMap = composer.currentCompositionLocalMap
        val materializedModifier = ModifierMaterializer.materialize(columnModifier, composer)
        val nodeConstructor = UiNode.Constructor
        if (composer.applier == null) {
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only while inserting; otherwise the existing node at this position
        // is reused.
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, UiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, localMap, UiNode.SetResolvedCompositionLocals)
        val setKeyHash = UiNode.SetCompositeKeyHash
        // The key hash is written only when inserting or when it differs from the stored one, so
        // an unchanged hash is not set again.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, materializedModifier, UiNode.SetModifier)

        // changed is shifted right by 3 and masked with 0xe before being forwarded; 48 gives 6.
        ContentHeader(communityViewModel, null, composer, changed shr 3 and 0xe, 2)

        // The input lives in a group inside the node, and that group must close before endNode.
        composer.startReplaceGroup(-625058168)
        if (postDetails != null) {
            val widthModifier = PaddingModifier.fillMaxWidth(modifier, 1.0f)

            composer.startReplaceGroup(-625053734)
            val densityChanged = composer.changed(density)
            var onSized = composer.rememberedValue()
            if (densityChanged || onSized === Composer.Empty) {
                // Keyed on density, so a density change rebuilds the callback that gets density
                // and the shared offset state.
                onSized = SizeToDpUpdater(2, density, globalScrollOffset)
                composer.updateRememberedValue(onSized)
            }
            composer.endReplaceGroup()
            val sizedModifier = LayoutModifiers.onSized(widthModifier, onSized as (Any?) -> Unit)

            composer.startReplaceGroup(-625048672)
            val focusRequestChanged = composer.changed(isFocusRequested)
            var onFocusChanged = composer.rememberedValue()
            if (focusRequestChanged || onFocusChanged === Composer.Empty) {
                // Rebuilt when isFocusRequested changes; it receives that flag, the shared
                // focusRequester and hasFocus.
                onFocusChanged = FocusChangeHandler(isFocusRequested, focusRequester, hasFocus)
                composer.updateRememberedValue(onFocusChanged)
            }
            composer.endReplaceGroup()
            val focusModifier = FocusModifiers.onFocusChanged(sizedModifier, onFocusChanged as (Any?) -> Unit)

            composer.startReplaceGroup(-625037112)
            val draftChanged = composer.changedInstance(liveViewModel)
            var onDraftChanged = composer.rememberedValue()
            if (draftChanged || onDraftChanged === Composer.Empty) {
                // Draft edits go to updateDraftComment on the current view model instance.
                onDraftChanged = liveViewModel::updateDraftComment
                composer.updateRememberedValue(onDraftChanged)
            }
            composer.endReplaceGroup()
            CommentInput(postDetails, onDraftChanged as (Any?) -> Unit, focusModifier, focusRequester, null, composer, 3072)
        }
        composer.endReplaceGroup()
        composer.endNode()

        // The dialog's strings and callbacks are resolved only while the state flags unsaved
        // changes.
        if ((state.value as PostDetailsViewModel.UiState).showUnsavedChangesDialog) {
            val title = StringResolver.resolve(composer, R.string.octopus_comments_unsaved_changes_title)
            val message = StringResolver.resolve(composer, R.string.octopus_comments_unsaved_changes_discard)
            val dismissButtonText = StringResolver.resolve(composer, R.string.octopus_comments_unsaved_changes_cancel)

            composer.startReplaceGroup(-1430261925)
            val dismissChanged = composer.changedInstance(liveViewModel)
            var onDismissRequest = composer.rememberedValue()
            if (dismissChanged || onDismissRequest === Composer.Empty) {
                // onDismissRequest calls dismissUnsaved and onConfirmation calls confirmUnsaved,
                // each lambda rebuilt only for a new view model instance.
                onDismissRequest = { liveViewModel.dismissUnsaved() }
                composer.updateRememberedValue(onDismissRequest)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(-1430259588)
            val confirmChanged = composer.changedInstance(liveViewModel)
            var onConfirmation = composer.rememberedValue()
            if (confirmChanged || onConfirmation === Composer.Empty) {
                onConfirmation = { liveViewModel.confirmUnsaved() }
                composer.updateRememberedValue(onConfirmation)
            }
            composer.endReplaceGroup()

            // SwitchRow gets the title, the discard message, the cancel text and both callbacks;
            // the remaining arguments are fixed.
            SwitchRow(
                title,
                message,
                dismissButtonText,
                onDismissRequest as () -> Unit,
                onConfirmation as () -> Unit,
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
