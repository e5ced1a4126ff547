/*
 * Lays out a sheet inside a box scope: a clickable header row holding a text button, a vertically
 * scrolling column with an image, an uppercase accent title and four bullet items, and a
 * full-width primary button aligned to the bottom center. The header row's click and its button's
 * click are both built from onPrimaryClick and the view model, while the bottom button's click is
 * built from onSecondaryClick and the view model. Each click lambda is remembered in the composer
 * and rebuilt only when its callback or the view model changes. The row and column are emitted as
 * layout nodes by hand, in a fixed order: start a reusable node, create or reuse it, set measure
 * policy, composition locals, composite key hash and modifier, emit children, then end the node.
 */
package unnamed

import androidx.compose.runtime.Composer
import java.util.Locale

class SettingsSectionContent(
    val onPrimaryClick: () -> Unit,
    val viewModel: SheetViewModel,
    val onSecondaryClick: () -> Unit,
) : Function3<BoxAlignScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxAlignScope, composer: Composer, changed: Int) {
        var flags = changed
        // When the caller left the scope's bits (mask 6) empty, the composer is asked whether the
        // scope changed: 4 marks changed, 2 unchanged.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(scope)) 4 else 2)
        }
        // The composer decides from these flags whether the body must run; otherwise the else
        // branch skips.
        if (composer.r(flags and 1, (flags and 0x13) != 18)) {
            val base = UiModifier.Companion
            // The header is full width and 100 high, padded on one edge by 24, and made clickable
            // below.
            val headerModifier = SizeModifiers.height(
                PaddingModifiers.paddingWithDefaults(SizeModifiers.fillMaxWidth(base, 1f), 0f, 0f, 24f, 0f, 11),
                100f
            )
            val primaryClick = onPrimaryClick
            val model = viewModel
            val headerChanged = composer.changed(primaryClick) or composer.changed(model)
            var headerClick = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet at this slot, as on first composition.
            // Otherwise the stored lambda is reused unless the callback or view model changed.
            if (headerChanged || headerClick === Composer.Empty) {
                headerClick = SheetHeaderAction(model, primaryClick)
                composer.updateRememberedValue(headerClick)
            }
            val clickableHeader = ClickableModifiers.clickableDefault(
                headerModifier,
                null,
                null,
                headerClick as () -> Unit,
                7
            )

            // Header row node
            val rowPolicy = RowLayout.measurePolicy(
                Arrangements.horizontalStart,
                Alignments.Defaults.centerVertically,
                composer,
                6
            )
            val rowKeyHash = composer.compositeKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = ModifierMaterializer.materialize(clickableHeader, composer)
            val constructor = LayoutNodeOps.Defaults.constructor
            // A node can only be emitted with an applier; without one the composer reports an
            // invalid applier before the node is started.
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created; on recomposition the node already
            // at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = LayoutNodeOps.Defaults.setMeasurePolicy
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocalMap = LayoutNodeOps.Defaults.setLocalMap
            NodeUpdater.set(composer, rowLocals, setLocalMap)
            val setCompositeKeyHash = LayoutNodeOps.Defaults.setCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids a node update on unchanged recompositions.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                CompositeKeyHashes.update(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            val setModifier = LayoutNodeOps.Defaults.setModifier
            NodeUpdater.set(composer, rowModifier, setModifier)
            val headerLabel = ResourceStrings.get(composer, 2132017892)
            val headerButtonChanged = composer.changed(primaryClick) or composer.changed(model)
            var headerButtonClick = composer.rememberedValue()
            if (headerButtonChanged || headerButtonClick === Composer.Empty) {
                // The header button gets its own remembered action, separate from the row's click,
                // built from the same callback and view model.
                headerButtonClick = SheetCallbackAction(primaryClick, model, 1)
                composer.updateRememberedValue(headerButtonClick)
            }
            Buttons.textButton(
                null,
                headerLabel,
                null,
                false,
                0L,
                0L,
                0L,
                0,
                headerButtonClick as () -> Unit,
                composer,
                0,
                253
            )
            // Closing the row here makes the scroll column a sibling of the row, not its child.
            composer.endNode()

            // Scrollable content column node
            val contentModifier = Scrolling.verticalScroll(
                PaddingModifiers.padding(SizeModifiers.fillMaxSize(base, 1f), 16f, 33f, 16f, 80f),
                Scrolling.rememberState(composer),
                true,
                true
            )
            val columnPolicy = ColumnLayout.measurePolicy(
                Arrangements.verticalTop,
                Alignments.Defaults.centerHorizontally,
                composer,
                6
            )
            val columnKeyHash = composer.compositeKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = ModifierMaterializer.materialize(contentModifier, composer)
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            // The same node emission steps as the row, reusing its constructor and setters.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, columnLocals, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                CompositeKeyHashes.update(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, columnModifier, setModifier)
            val imageModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1f), 160f)
            Images.image(2131232244, null, imageModifier, null, null, null, composer, 432, 2040)
            Spacers.spacer(SizeModifiers.height(base, 12f), composer)
            // Locale.ROOT keeps the uppercase result independent of the device locale.
            val title = ResourceStrings.get(composer, 2132019815).uppercase(Locale.ROOT)
            // The headline style and the accent colour are read from composition locals, so a
            // theme change recomposes this text.
            val titleStyle = composer.consume(TypographyLocals.localTypography).headline
            TextViews.text(
                title,
                null,
                composer.consume(ColorLocals.localColors).accent,
                null,
                0L,
                FontStyleSpec(1),
                null,
                null,
                0L,
                null,
                TextAlignSpec(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                titleStyle,
                composer,
                0,
                0,
                130010
            )
            Spacers.spacer(SizeModifiers.height(base, 32f), composer)
            // Four bullets from string resources follow, each with a 16 spacer after it.
            BulletItems.bullet(2132019811, 0, null, composer)
            Spacers.spacer(SizeModifiers.height(base, 16f), composer)
            BulletItems.bullet(2132019812, 0, null, composer)
            Spacers.spacer(SizeModifiers.height(base, 16f), composer)
            BulletItems.bullet(2132019813, 0, null, composer)
            Spacers.spacer(SizeModifiers.height(base, 16f), composer)
            BulletItems.bullet(2132019814, 0, null, composer)
            Spacers.spacer(SizeModifiers.height(base, 16f), composer)
            // Ending the column here makes the footer button a direct child of the box.
            composer.endNode()

            // Bottom button aligned to the bottom of the box
            val footerModifier = SizeModifiers.fillMaxWidth(
                scope.align(
                    PaddingModifiers.paddingWithDefaults(base, 16f, 0f, 16f, 33f, 2),
                    Alignments.Defaults.bottomCenter
                ),
                1f
            )
            val footerLabel = ResourceStrings.get(composer, 2132018351)
            val secondaryClick = onSecondaryClick
            val footerChanged = composer.changed(secondaryClick) or composer.changed(model)
            var footerClick = composer.rememberedValue()
            if (footerChanged || footerClick === Composer.Empty) {
                // Remembered like the header actions, but built from onSecondaryClick and the view
                // model.
                footerClick = SheetFooterAction(secondaryClick, model, 0)
                composer.updateRememberedValue(footerClick)
            }
            Buttons.primaryButton(
                footerModifier,
                footerLabel,
                null,
                false,
                null,
                null,
                0L,
                0L,
                footerClick as () -> Unit,
                composer,
                0,
                252
            )
        } else {
            // Skipping leaves the header, column and button emitted last time untouched.
            composer.skipToGroupEnd()
        }
    }
}
