/*
 * Shows a title and the given options in a bottom sheet whose visibility follows the showMenu
 * argument. showSingleChoice records in a bit set which arguments changed and skips its body when
 * none did. Otherwise it keeps a remembered visibility state and a remembered
 * ExpandAnimationLambda; run as an effect, the lambda sets that state and expands or hides the
 * sheet. While the state is true, it builds a scrolling column with the title, a flow row of
 * options from OptionChipsContent, a spacer and SheetFooter, and passes that column to showSheet
 * with onDismiss. A restart lambda lets the same call be replayed with the same arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

object SingleChoiceSelector {


    fun <T> showSingleChoice(
        title: String,
        options: List<T>,
        label: (T) -> String,
        selectedOption: T,
        onOptionSelected: (T) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier?,
        showMenu: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val restartComposer = composer.startRestartGroup(976935147)
        // Each argument has a three-bit slot in dirty. The higher value (4, 32, 2048, 16384,
        // 131072) marks it changed and the lower value (2, 16, 1024, 8192, 65536) marks it
        // unchanged. The caller's bits in changed are kept as well.
        val dirtyBase = changed or
                (if (restartComposer.changed(title)) 4 else 2) or
                (if (restartComposer.changedInstance(options)) 32 else 16) or
                (if (restartComposer.changed(selectedOption)) 2048 else 1024) or
                (if (restartComposer.changedInstance(onOptionSelected)) 16384 else 8192) or
                (if (restartComposer.changedInstance(onDismiss)) 131072 else 65536)
        val defaultModifier = defaults and 0x40
        var currentModifier = modifier
        // When bit 0x40 of defaults is set, modifier counts as defaulted: both of its bits
        // (0x180000) are set and it is never compared.
        val dirtyWithModifier = if (defaultModifier != 0) {
            dirtyBase or 0x180000
        } else {
            dirtyBase or (if (restartComposer.changed(modifier)) 1048576 else 524288)
        }
        val dirty = dirtyWithModifier or (if (restartComposer.changed(showMenu)) 8388608 else 4194304)
        // Masking with 0x492493 keeps bit 0 and the lower bit of each slot (2, 16, 128, 1024, …).
        // Equality with 4793490 (0x492492) requires bit 0 clear and all those bits set, so the
        // body is skipped only when no slot reports a change and the composer allows skipping.
        if ((0x492493 and dirty) == 4793490 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (defaultModifier != 0) {
                currentModifier = Modifier
            }
            val modalBottomSheetState = ScaleMathKt.rememberSheetState(0, 3, restartComposer)

            restartComposer.startReplaceGroup(1810786413)
            val rememberedState = restartComposer.rememberedValue()
            // The first time, the slot is empty and a state is created from showMenu. After that,
            // the remembered state is reused, so later showMenu values reach it only through
            // ExpandAnimationLambda.
            val sheetVisible = (if (rememberedState === Composer.Empty) {
                RememberedStateKt.createState(showMenu, restartComposer)
            } else {
                rememberedState
            }) as StateHolder<Boolean>
            restartComposer.endReplaceGroup()

            restartComposer.startReplaceGroup(1810788665)
            // 0x1c00000 isolates showMenu's slot, and 8388608 is its changed bit. A new lambda is
            // stored when showMenu changed, when the sheet state object changed, or when nothing
            // is remembered yet, so the remembered lambda never holds an outdated showMenu.
            val invalid = ((0x1c00000 and dirty) == 8388608) or restartComposer.changed(modalBottomSheetState)
            var expandAnimationLambda = restartComposer.rememberedValue()
            if (invalid || expandAnimationLambda === Composer.Empty) {
                expandAnimationLambda = ExpandAnimationLambda(showMenu, modalBottomSheetState, sheetVisible)
                restartComposer.updateRememberedValue(expandAnimationLambda)
            }
            restartComposer.endReplaceGroup()

            // Runs ExpandAnimationLambda with showMenu passed alongside it. The sheet below is
            // composed only while sheetVisible is true.
            SideEffectRunner.launchedEffect(
                restartComposer,
                showMenu,
                expandAnimationLambda as suspend (CoroutineScope) -> Unit
            )
            if (sheetVisible.value) {
                val sheetContent = ComposeLambdas.composableLambda(
                    558173064,
                    object : Function3<LayoutScope, Composer, Int, Unit> {
                        override fun invoke(scope: LayoutScope, contentComposer: Composer, changedFlags: Int) {
                            // The content is skipped only when changedFlags has bit 4 set and bit
                            // 0 clear, and the composer allows skipping.
                            if ((changedFlags and 0x11) == 16 && contentComposer.skipping) {
                                contentComposer.skipToGroupEnd()
                            } else {
                                val baseModifier = Modifier
                                val columnModifier = ScrollModifiers.verticalScroll(
                                    PaddingModifiers.padding(
                                        SizeModifiers.fillMaxWidth(baseModifier, 1.0f),
                                        16.0f, 0.0f, 16.0f, 16.0f
                                    ),
                                    ScrollModifiers.rememberScrollState(contentComposer),
                                    true,
                                    true
                                )
                                val verticalArrangement = ArrangementSpecs.top
                                val horizontalAlignment = Alignment2.centerHorizontally
                                val measurePolicy = BoxAlignmentCache.columnMeasurePolicy(
                                    verticalArrangement, horizontalAlignment, contentComposer, 48
                                )
                                val keyHashCode = contentComposer.compositeKeyHashCode
                                // Folds the 64-bit key hash into an Int by xoring its high half
                                // into its low half.
                                val keyHash = (keyHashCode xor (keyHashCode ushr 32)).toInt()
                                val localMap = contentComposer.currentCompositionLocalMap
                                val materializedModifier = ModifierPaddingUtils.materialize(columnModifier, contentComposer)
                                val nodeFactory = ComposeNodeHelper.constructor
                                // Without an applier, no node is created: invalidApplier is
                                // reported and the call ends with a NullPointerException.
                                if (contentComposer.applier == null) {
                                    ComposeErrors.invalidApplier()
                                    throw NullPointerException()
                                }
                                contentComposer.startReusableNode()
                                // While inserting, a new node is built from nodeFactory. Otherwise
                                // the node already at this position is reused, and the setters
                                // below update its properties.
                                if (contentComposer.inserting) {
                                    contentComposer.createNode(nodeFactory)
                                } else {
                                    contentComposer.useNode()
                                }
                                ComposerSetters.set(contentComposer, measurePolicy, ComposeNodeHelper.setMeasurePolicy)
                                ComposerSetters.set(contentComposer, localMap, ComposeNodeHelper.setCompositionLocals)
                                val setKeyHash = ComposeNodeHelper.setCompositeKeyHash
                                // The key hash is written only for a new node, or when the
                                // remembered value differs from the computed one.
                                if (contentComposer.inserting || contentComposer.rememberedValue() != keyHash) {
                                    NodeApplier.applyKeyHash(keyHash, contentComposer, keyHash, setKeyHash)
                                }
                                ComposerSetters.set(contentComposer, materializedModifier, ComposeNodeHelper.setModifier)

                                val titleModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                                val titleColor = ThemeValues.colorScheme(contentComposer).primaryText
                                val titleStyle = TextStyleUtils.forTitle(ThemeValues.typography(contentComposer).headline)
                                val titleAlign = TextOverflowPolicy(3)
                                TextComposable.text(
                                    title, titleModifier, titleColor, null, 0L, null, null, null, 0L, null,
                                    titleAlign, 0L, 0, false, 0, 0, null,
                                    titleStyle, contentComposer, 48, 0, 130040
                                )
                                // The options are laid out in a flow row with 8 between items,
                                // using the column's horizontal alignment. Each option's content
                                // comes from OptionChipsContent, which receives the current
                                // selection and the selection callback.
                                FlowLayouts.flowRow(
                                    LayoutHelpers.spacerThenFillWidth(baseModifier, 16.0f, contentComposer, baseModifier, 1.0f),
                                    ArrangementSpecs.SpacedAligned(8.0f, true, AlignmentCache(horizontalAlignment)),
                                    ArrangementSpecs.SpacedAligned(0.0f, true, HorizontalRowSpec()),
                                    null,
                                    0,
                                    0,
                                    ComposeLambdas.composableLambda(
                                        -1726594397,
                                        OptionChipsContent(options, label, selectedOption, onOptionSelected),
                                        contentComposer
                                    ),
                                    contentComposer,
                                    1573302,
                                    56
                                )
                                Spacers.spacer(SizeModifiers.height(baseModifier, 8.0f), contentComposer)
                                SheetFooter.render(null, contentComposer, 0)
                                // Closes the node opened by startReusableNode, after the title,
                                // the options row, the spacer and the footer have been emitted
                                // into it.
                                contentComposer.endNode()
                            }
                        }
                    },
                    restartComposer
                )
                // Shifting right by 15 moves onDismiss's flags (bits 16–18) into bits 1–3 and the
                // modifier's flags (bits 19–21) into bits 4–6. These are the slots of showSheet's
                // first two parameters.
                val shiftedDirty = dirty shr 15
                ComposeContentHelper.showSheet(
                    onDismiss,
                    currentModifier,
                    modalBottomSheetState,
                    sheetContent,
                    restartComposer,
                    shiftedDirty and 0x70 or (shiftedDirty and 0xe or 0xc00),
                    0
                )
            }
        }
        // When endRestartGroup returns a scope, SingleChoiceRestartLambda keeps all the arguments,
        // with the modifier as resolved here, for re-running this call.
        restartComposer.endRestartGroup()?.updateScope(
            SingleChoiceRestartLambda(
                title,
                options,
                label,
                selectedOption,
                onOptionSelected,
                onDismiss,
                currentModifier,
                showMenu,
                changed,
                defaults
            )
        )
    }

    /**
     * Both branches set the visibility state before acting on the sheet state. expand and hide are
     * suspending calls on the same SheetStateHolder that showSheet receives.
     */
    class ExpandAnimationLambda(
        val showMenu: Boolean,
        val modalBottomSheetState: SheetStateHolder,
        val sheetVisible: StateHolder<Boolean>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            if (showMenu) {
                sheetVisible.value = true
                modalBottomSheetState.expand()
            } else {
                sheetVisible.value = false
                modalBottomSheetState.hide()
            }
        }

    }
}
