/*
 * Composable screen body that resolves a CommunityViewModel from the current store owner, collects
 * its UI state and registers a resume callback. It then emits an outer background box. The box
 * holds a full-size column containing a weighted scrolling column with the title, then the content
 * section, then a bottom panel column. A view-model overlay follows the column inside the box.
 * Each node is emitted the same way: build the measure policy, key hash, locals and materialized
 * modifier, then create or reuse the node and apply setters. Every start call must be closed by
 * its matching end call in reverse order.
 */
package unnamed

import androidx.compose.runtime.Composer

class ViewModelScreenLambda(
    private val modifier: UiModifier,
    private val content: ContentModel
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer permits skipping, the whole
        // body is skipped and the previous output stays.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Resolve the view model from the current store owner
            composer.startReplaceGroup(-1614864554)
            // Composition fails here when no store owner is in scope, before any view model
            // lookup.
            val owner = StoreOwners.current(composer)
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = StoreExtrasFactory.of(owner)
            val scope = DependencyScopes.current(composer)
            val resolved = ViewModelResolver.resolve(
                CommunityViewModel::class,
                owner.viewModelStore,
                null,
                extras,
                scope,
                null
            )
            composer.endReplaceGroup()
            // resolve returns an untyped value; any other type would throw ClassCastException on
            // this cast.
            val viewModel = resolved as CommunityViewModel
            // This state is read later for the title, so uiState changes reach this body.
            val state = StateCollectors.collect(viewModel.uiState, composer)
            val event = ScreenLifecycle.Event.ON_RESUME

            // Remembered resume callback, recreated when the view model instance changes
            composer.startReplaceGroup(-933212541)
            // The callback is cached in the composer's slot and rebuilt only when the view model
            // instance differs or the slot is still empty on first composition, so the lifecycle
            // effect receives a stable lambda.
            val viewModelChanged = composer.changedInstance(viewModel)
            var onResume = composer.rememberedValue()
            if (viewModelChanged || onResume === Composer.Empty) {
                onResume = RefreshOnResume(viewModel)
                composer.updateRememberedValue(onResume)
            }
            @Suppress("UNCHECKED_CAST")
            val onResumeAction = onResume as () -> Unit
            composer.endReplaceGroup()
            LifecycleEffects.onEvent(event, null, onResumeAction, composer, 6)

            // Outer container
            val backgroundColor = AppTheme.colors(composer).backgroundColor
            val rectangle = SurfaceShapes.RECTANGLE
            val boxModifier = Backgrounds.background(modifier, backgroundColor, rectangle)
            val boxPolicy = BoxPolicies.create(Alignments.Defaults.TOP_START, false)
            val boxHashCode = composer.compositeKeyHashCode
            // Folds the 64-bit composite key hash into an Int by XORing its upper half into the
            // lower: 0x0000000100000002 gives 1 xor 2 = 3.
            val boxKeyHash = (boxHashCode xor (boxHashCode ushr 32)).toInt()
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = Modifiers.materialize(boxModifier, composer)
            val constructor = UiNode.Setters.CONSTRUCTOR
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a fresh node is built with the constructor; on recomposition
            // the existing node at this position is reused and only updated by the setters.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNode.Setters.SET_MEASURE_POLICY
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            val setLocals = UiNode.Setters.SET_LOCALS
            NodeUpdater.set(composer, boxLocals, setLocals)
            val setKeyHash = UiNode.Setters.SET_KEY_HASH
            // The key hash setter runs only on insertion or when the remembered hash differs, so
            // unchanged recompositions skip the update.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                KeyHashUpdater.apply(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = UiNode.Setters.SET_MODIFIER
            NodeUpdater.set(composer, boxMaterialized, setModifier)

            // Full-size column
            val base = UiModifier.Base.INSTANCE
            // A fraction of 1.0 makes the column fill the box in both directions.
            val columnModifier = Sizing.fillSize(base, 1.0f)
            val start = Alignments.Defaults.START
            val top = Arrangements.TOP
            val columnPolicy = ColumnPolicies.create(top, start, composer, 0)
            val columnHashCode = composer.compositeKeyHashCode
            val columnKeyHash = (columnHashCode xor (columnHashCode ushr 32)).toInt()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = Modifiers.materialize(columnModifier, composer)
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.apply(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, columnMaterialized, setModifier)

            // Scrollable content column
            val contentModifier = Paddings.paddingEach(
                Scrolling.vertical(
                    Weights.apply(1.0f, Sizing.fillWidth(base, 1.0f), true),
                    Scrolling.rememberState(composer),
                    true,
                    true
                ),
                16.0f,
                36.0f,
                16.0f,
                16.0f
            )
            // The content column modifier gives it weight 1 of the remaining height with fill,
            // makes it fill the width and scroll vertically with remembered scroll state, and pads
            // it by 16, 36, 16 and 16.
            val centerHorizontal = Alignments.Defaults.CENTER_HORIZONTAL
            val contentPolicy = ColumnPolicies.create(top, centerHorizontal, composer, 48)
            val contentHashCode = composer.compositeKeyHashCode
            val contentKeyHash = (contentHashCode xor (contentHashCode ushr 32)).toInt()
            val contentLocals = composer.currentCompositionLocalMap
            val contentMaterialized = Modifiers.materialize(contentModifier, composer)
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, contentPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, contentLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                KeyHashUpdater.apply(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, contentMaterialized, setModifier)
            val textModifier = Sizing.fillWidth(base, 1.0f)
            // The title comes from the collected state's current value and is resolved through the
            // composer, so a changed title updates this text.
            val title = (state.value as CommunityViewModel.UiState).title.resolve(composer)
            val textColor = AppTheme.colors(composer).textColor
            val textStyle = TextStyles.derive(AppTheme.typography(composer).headlineSmall)
            TextViews.text(
                title, textModifier, textColor, null, 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48,
                0, 130040
            )
            // Closes the scrolling column, so ContentSection is emitted as its sibling below it
            // inside the full-size column.
            composer.endNode()
            ContentSection.show(content, null, composer, 0, 2)

            // Bottom panel column
            val bottomModifier = Paddings.paddingSymmetric(
                Backgrounds.background(Sizing.fillWidth(base, 1.0f), AppTheme.colors(composer).backgroundColor, rectangle),
                16.0f,
                8.0f
            )
            // The bottom column modifier fills the width on the theme background color with
            // padding of 16 and 8.
            val bottomPolicy = ColumnPolicies.create(top, centerHorizontal, composer, 48)
            val bottomHashCode = composer.compositeKeyHashCode
            val bottomKeyHash = (bottomHashCode xor (bottomHashCode ushr 32)).toInt()
            val bottomLocals = composer.currentCompositionLocalMap
            val bottomMaterialized = Modifiers.materialize(bottomModifier, composer)
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, bottomPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, bottomLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != bottomKeyHash) {
                KeyHashUpdater.apply(bottomKeyHash, composer, bottomKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, bottomMaterialized, setModifier)
            BottomPanel.render(null, composer, 0)
            // Closes the bottom column, and the next endNode closes the full-size column.
            composer.endNode()
            composer.endNode()
            // The overlay is emitted inside the outer box after the column; the final endNode
            // closes that box.
            ViewModelOverlay.render(viewModel, composer, 0)
            composer.endNode()
        }
    }
}
