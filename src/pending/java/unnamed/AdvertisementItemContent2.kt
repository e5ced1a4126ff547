package unnamed

import androidx.compose.runtime.Composer
import com.jalrilia.advertisement.AdvertisementItem
import java.util.Locale
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.ContentScale

class AdvertisementItemContent2(
    private val callbacks: SportAdsViewModel,
    private val itemIdRef: Ref.IntRef
) : Function3<AdvertisementItem, Composer, Int, Unit> {
    override fun invoke(
        itemState: AdvertisementItem,
        spacerComposable: Composer,
        presentationFragmentProvider: Int
    ) {
        // A mutable copy of the change bits, so the item check below can OR in its result before
        // the later tests read them.
        var presentationFragmentProvider = presentationFragmentProvider
        // When neither the 2 bit nor the 4 bit is set, the item is checked here. With the 8 bit
        // clear, M(itemState) decides; otherwise z(itemState) decides. A true result ORs in 4 and
        // a false one 2. E.g. flags 0 with M true give 4.
        if ((presentationFragmentProvider and 6) == 0) {
            presentationFragmentProvider = presentationFragmentProvider or
                    if (if ((presentationFragmentProvider and 8) == 0) spacerComposable.M(itemState)
                        else spacerComposable.z(itemState)
                    ) 4 else 2
        }
        // The body runs only if r returns true, given bit 1 and whether the bits under mask 19
        // differ from 18. E.g. flags 18 pass false; flags 20 mask to 16 and pass true.
        if (spacerComposable.r(
                presentationFragmentProvider and 1,
                (presentationFragmentProvider and 19) != 18
            )
        ) {
            // Set before anything is emitted, so the shared ref holds the id of the last item
            // whose body ran.
            itemIdRef.element = itemState.id
            val modifier0 = ModifierFactory
            val fillModifier = PaddingModifier.fillMaxSize(modifier0, 1.0f)
            val boxPolicy = ColumnMeasurePolicyFactory.boxMeasurePolicy(
                Alignment2.AlignmentCompanion.contentAlignment, false
            )
            val boxHash = spacerComposable.n()
            val localMap = spacerComposable.p()
            val materializedModifier = ComposerKt.materializeModifier(fillModifier, spacerComposable)
            val nodeComposer = NodeApplier.Companion.nodeComposer
            // Each node below follows this order: read n and p, materialize the modifier, guard on
            // l, call C, then call F with nodeComposer if g is true or q otherwise, then apply the
            // setters. A null from l makes invalidApplier run and a NullPointerException be
            // thrown.
            if (spacerComposable.l() == null) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            spacerComposable.C()
            if (spacerComposable.g()) {
                spacerComposable.F(nodeComposer)
            } else {
                spacerComposable.q()
            }
            val densityAction = NodeApplier.Companion.densityAction
            // Despite the names, densityAction receives the measure policy, layoutDirectionAction
            // the local map from p, and viewConfigurationAction the materialized modifier. Every
            // later node uses the same pairings.
            ComposerSetters.set(spacerComposable, boxPolicy, densityAction)
            val layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction
            ComposerSetters.set(spacerComposable, localMap, layoutDirectionAction)
            val indexAction = NodeApplier.Companion.indexAction
            // Folds the value from n with itself shifted right by 32 into an int key hash. For a
            // 64-bit value 0x1_0000_0002 this gives 3.
            ComposerSetters.setKeyHash(
                spacerComposable,
                (boxHash xor (boxHash ushr 32)).toInt(),
                indexAction
            )
            val applyCheckAction = NodeApplier.Companion.applyCheckAction
            ComposerSetters.runAction(spacerComposable, applyCheckAction)
            val viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction
            ComposerSetters.set(spacerComposable, materializedModifier, viewConfigurationAction)
            // The image from backgroundUrl fills the box, with the icon_remove_24_content string
            // as its description.
            AlertDialogComponent.render(
                itemState.backgroundUrl,
                StringResources.string(
                    spacerComposable,
                    com.jalrilia.designsystem.kit.icon.R.string.icon_remove_24_content
                ),
                PaddingModifier.fillMaxSize(modifier0, 1.0f),
                null,
                ContentScale.Presets.standard,
                null,
                spacerComposable,
                1573248,
                1976
            )
            val modifier1 = BoxScope.instance.matchParent()
            // Assigned 1.0f just before the first weighted spacer, then reused by all three
            // weighted spacers.
            val fillWeight: Float
            val baseColor = Color2.black
            // Stops sit at 0, 0.8 and 1.0 of the height. The first two share the 0.1f copy of
            // black, so the layer stays flat over the top 80% and shifts to the 0.8f copy only in
            // the last 20%.
            val brush = Brush.Gradients.verticalGradientWithStops(
                arrayOf(
                    Pair(0.0f, Color2(Color2.copy(baseColor, 14, 0.1f))),
                    Pair(0.8f, Color2(Color2.copy(baseColor, 14, 0.1f))),
                    Pair(1.0f, Color2(Color2.copy(baseColor, 14, 0.8f)))
                )
            )
            ColumnMeasurePolicyFactory.box(
                TextStyleProvider2.background(modifier1, brush),
                spacerComposable, 0
            )
            val modifier2 = TouchTargetModifiers.verticalScroll(
                PaddingModifier.fillMaxSize(modifier0, 1.0f),
                TouchTargetModifiers.rememberScrollState(spacerComposable), true, true
            )
            val columnPolicy = BoxAlignmentCache.rememberAlignment(
                ArrangementSpec.top,
                Alignment2.AlignmentCompanion.centerHorizontally, spacerComposable, 48
            )
            val columnHash = spacerComposable.n()
            val columnLocalMap = spacerComposable.p()
            val columnModifier = ComposerKt.materializeModifier(modifier2, spacerComposable)
            if (spacerComposable.l() == null) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            spacerComposable.C()
            if (spacerComposable.g()) {
                spacerComposable.F(nodeComposer)
            } else {
                spacerComposable.q()
            }
            ComposerSetters.set(spacerComposable, columnPolicy, densityAction)
            ComposerSetters.set(spacerComposable, columnLocalMap, layoutDirectionAction)
            // Does in one call what the outer box does with setKeyHash and then runAction.
            NodeKeyHash.update(
                (columnHash xor (columnHash ushr 32)).toInt(),
                spacerComposable,
                indexAction,
                spacerComposable,
                applyCheckAction
            )
            ComposerSetters.set(spacerComposable, columnModifier, viewConfigurationAction)
            fillWeight = 1.0f
            SpacerComposable.spacer(
                ColumnWeights.weight(fillWeight, modifier0, true),
                spacerComposable
            )
            // Content children are centred and spaced 32 apart. Their column wraps its height and
            // is held between 400 and 500 wide.
            val spacedArrangement = ArrangementSpec.ArrangementSpacing(32.0f, true, HorizontalRowSpec())
            val horizontal = Alignment2.AlignmentCompanion.centerHorizontally
            val contentPolicy = BoxAlignmentCache.rememberAlignment(
                spacedArrangement, horizontal,
                spacerComposable, 54
            )
            val contentHash = spacerComposable.n()
            val contentLocalMap = spacerComposable.p()
            val contentModifier = ComposerKt.materializeModifier(
                PaddingModifier.widthIn(
                    PaddingModifier.wrapContentHeight(
                        modifier0, 3
                    ), 400.0f, 500.0f
                ), spacerComposable
            )
            if (spacerComposable.l() == null) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            spacerComposable.C()
            if (spacerComposable.g()) {
                spacerComposable.F(nodeComposer)
            } else {
                spacerComposable.q()
            }
            ComposerSetters.set(spacerComposable, contentPolicy, densityAction)
            ComposerSetters.set(spacerComposable, contentLocalMap, layoutDirectionAction)
            NodeKeyHash.update(
                (contentHash xor (contentHash ushr 32)).toInt(),
                spacerComposable,
                indexAction,
                spacerComposable,
                applyCheckAction
            )
            ComposerSetters.set(spacerComposable, contentModifier, viewConfigurationAction)
            val title = itemState.title
            var composer = spacerComposable
            val typographyLocal = LocalTypography.local
            // Each optional text passes N one key when it is null and the next key up when
            // present, and H follows either branch.
            if (title == null) {
                composer.N(1306918706)
            } else {
                composer.N(1306918707)
                val textModifier = ModifiersKt.padSymmetricDefault(modifier0, 16.0f, 0.0f, 2)

                // Locale.ROOT keeps the result independent of the device language. Under a Turkish
                // default, "title" would otherwise become "TİTLE".
                val upperTitle = title.uppercase(Locale.ROOT)

                // Takes displaySmall from the Typography returned for LocalTypography; both body
                // lines below use bodyMedium from the same lookup.
                TextComposable.text(
                    upperTitle, textModifier,
                    Color2.white, null, 0L, FontStyle2(1),
                    IntWrapper.emphasized, null, 0L, null,
                    TextOverflowPolicy(3), 0L, 0, false,
                    0, 0, null, (composer.O(typographyLocal) as Typography).displaySmall,
                    composer, 1573296, 0, 129944
                )
            }
            composer.H()
            val contentLine1 = itemState.contentLine1
            val textColor = Color2.white
            if (contentLine1 == null) {
                composer.N(1307480953)
            } else {
                composer.N(1307480954)
                val textModifier = ModifiersKt.padSymmetricDefault(modifier0, 16.0f, 0.0f, 2)


                TextComposable.text(
                    contentLine1, textModifier,
                    textColor, null, 0L, null, null, null, 0L, null,
                    TextOverflowPolicy(3), 0L, 0, false,
                    0, 0, null, (composer.O(typographyLocal) as Typography).bodyMedium, composer,
                    432, 0, 130040
                )
            }
            composer.H()
            val contentLine2 = itemState.contentLine2
            if (contentLine2 == null) {
                composer.N(1307912473)
            } else {
                composer.N(1307912474)
                val textModifier = ModifiersKt.padSymmetricDefault(modifier0, 16.0f, 0.0f, 2)
                TextComposable.text(
                    contentLine2, textModifier,
                    textColor, null, 0L, null, null, null, 0L, null,
                    TextOverflowPolicy(3), 0L, 0, false,
                    0, 0, null, (composer.O(typographyLocal) as Typography).bodyMedium,
                    composer, 432, 0, 130040
                )
            }
            composer.H()
            SpacerComposable.spacer(
                ColumnWeights.weight(fillWeight, modifier0, true), composer
            )
            // A fixed 125 by 125 slot, wrapped to its content, holds a card that shows
            // AdvertisementTitleContent for this item.
            val intArrayEncoder = PaddingModifier.wrapContentSize(PaddingModifier.size(modifier0, 125.0f, 125.0f))
            val color = BorderSpec.of(Color2.outline, 4.0f)
            val composable = ComposeLambdas.composableLambda(-270245070, AdvertisementTitleContent(itemState), composer)
            // The card has a 4-wide outline border, symmetric padding of 16 and 0, and corners
            // rounded by 8.
            ProgressIndicatorDefaults.surface(
                ModifiersKt.padSymmetricDefault(
                    intArrayEncoder,
                    16.0f,
                    0.0f,
                    2
                ), DpConverter.rounded(8.0f),
                0L, 0L, 0.0f, 0.0f, color, composable, composer, 14155782, 60
            )
            SpacerComposable.spacer(
                PaddingModifier.height(
                    modifier0,
                    64.0f
                ), composer
            )
            composer.t()
            SpacerComposable.spacer(
                ColumnWeights.weight(fillWeight, modifier0, true), composer
            )
            composer.t()
            val footerPadding = ModifiersKt.padSymmetric(modifier0, 16.0f, 32.0f)

            val footerPolicy = BoxAlignmentCache.rememberAlignment(
                ArrangementSpec.top,
                Alignment2.AlignmentCompanion.start
                , composer, 0
            )
            val footerHash = composer.n()
            val footerLocalMap = composer.p()

            val footerModifier = ComposerKt.materializeModifier(footerPadding, composer)
            if (composer.l() == null) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeComposer)
            } else {
                composer.q()
            }
            ComposerSetters.set(composer, footerPolicy, densityAction)
            ComposerSetters.set(composer, footerLocalMap, layoutDirectionAction)
            NodeKeyHash.update(
                (footerHash xor (footerHash ushr 32)).toInt(),
                composer,
                indexAction,
                composer,
                applyCheckAction
            )
            ComposerSetters.set(composer, footerModifier, viewConfigurationAction)
            // widthIn caps the button at 400, fillMaxWidth takes all the space up to that cap, and
            // the height is fixed at 48.
            val buttonModifier = PaddingModifier.height(
                PaddingModifier.fillMaxWidth(
                    PaddingModifier.widthIn(modifier0, 0.0f, 400.0f),
                    1.0f
                ), 48.0f
            )
            val buttonContent = itemState.buttonContent
            val callbacksChanged = composer.z(callbacks)
            // True when, under mask 14, only the 4 bit is set; otherwise z(itemState) decides, but
            // only if the 8 bit is set. E.g. flags 4 give true without calling z, flags 10 call z,
            // and flags 2 give false.
            val itemChanged = (presentationFragmentProvider and 14) == 4 ||
                    ((presentationFragmentProvider and 8) != 0 && composer.z(itemState))
            // Reuse the remembered click action unless its inputs changed.
            var onClick = composer.y()
            if (callbacksChanged or itemChanged || onClick === Composer.Empty) {
                // Binds the callbacks and the itemState of this run, with 0 as the first argument.
                onClick = DeferredAction14(0, callbacks, itemState)
                composer.s(onClick)
            }
            ClickableNodeGroup.button(
                buttonModifier,
                buttonContent, null, false, null, null,
                0L, 0L, onClick as () -> Unit, composer, 6, 252
            )
            TextComposable.text(
                "© Contoso - All Rights Reserved",
                ModifiersKt.padFourSidesDefault(modifier0, 0.0f, 8.0f, 0.0f, 0.0f, 13), ColorScheme3.muted, null,
                TextUnitOps.fromInt(12), null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 24630,
                0, 262120
            )
            composer.t()
            composer.t()
        } else {
            // Reached when r returns false: nothing is laid out, no click action is built, and
            // itemIdRef keeps its earlier value.
            spacerComposable.G()
        }
    }
}
