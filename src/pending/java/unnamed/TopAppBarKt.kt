/*
 * Two composables that each OR per-parameter flags into changed, either skip their body or run it,
 * and register a restart lambda on the scope from b0(). TopAppBar settles the page and content,
 * remembers a PageCountProvider for pageCount and passes everything to TopAppBarLayout. The layout
 * builds a box that holds a row of fixed-size background boxes followed by one box drawn by
 * IndicatorBlock.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1

/**
 * Each parameter gets two alternative flag bits, and 0xc80 is always set. Outside the skip path,
 * initialPage and pageContent are kept only when bit 1 of changed is set and h0() is false.
 * Otherwise the page comes from pageCount.pageCount.value and the content becomes IntConverter: a
 * value of 5 gives page 5, whatever initialPage was.
 */
@Deprecated("")
fun TopAppBar(
    pageCount: PagerModel,
    modifier: UiModifier,
    initialPage: Int,
    pageContent: Function1<*, *>,
    contentColor: Long,
    expandedContentColor: Long,
    minWidthDp: Float,
    verticalPadding: Float,
    spacing: Float,
    textStyle: TimelineFactory,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.j(1678773673)
    val dirty = changed or (if (composerImpl.M(pageCount)) 4 else 2) or 0xc80 or (if (composerImpl.f(contentColor)) 16384 else 8192) or
            (if (composerImpl.f(expandedContentColor)) 131072 else 65536) or (if (composerImpl.M(textStyle)) 536870912 else 268435456)
    var effectiveContent: Function1<*, *>
    var page = initialPage
    if ((0x5b6db6db and dirty) == 306783378 && composerImpl.k()) {
        composerImpl.G()
        effectiveContent = pageContent
    } else {
        composerImpl.B0()
        val dirtyAfterDefaults: Int
        if ((changed and 1) != 0 && !composerImpl.h0()) {
            composerImpl.G()
            dirtyAfterDefaults = dirty and 0x380.inv()
            effectiveContent = pageContent
        } else {
            page = (pageCount.pageCount.value as Number).toInt()
            // Clearing 0x380 (bits 7 to 9) drops that field before the flags are passed on.
            dirtyAfterDefaults = dirty and 0x380.inv()
            effectiveContent = IntConverter
        }
        composerImpl.a0()
        composerImpl.x(-1521406528)
        // The provider is rebuilt when the 0xe field equals 4 or nothing has been stored yet
        // (Composer.Empty); otherwise the stored one is reused.
        val stateChanged = if ((dirtyAfterDefaults and 0xe) == 4) 1 else 0
        var remembered = composerImpl.y()
        if (stateChanged != 0 || remembered == Composer.Empty) {
            remembered = PageCountProvider(pageCount)
            composerImpl.s(remembered)
        }
        val provider = remembered as PageCountProvider
        composerImpl.Z(false)
        // Layout flags combine fixed bits with the contentColor, expandedContentColor and
        // textStyle fields (masks 0xe000, 0x70000, 0x70000000).
        TopAppBarLayout(
            provider,
            page,
            modifier,
            effectiveContent,
            contentColor,
            expandedContentColor,
            minWidthDp,
            verticalPadding,
            spacing,
            textStyle,
            composerImpl,
            0xd80 or (0xe000 and dirtyAfterDefaults) or (0x70000 and dirtyAfterDefaults) or 0x6d80000 or (dirtyAfterDefaults and 0x70000000)
        )
    }
    val scope = composerImpl.b0()
    if (scope != null) {
        // The restart lambda captures the settled page and content and sets bit 1, so a rerun
        // keeps them unless h0() is true.
        scope.d = { composer: Composer, _: Int ->
            TopAppBar(
                pageCount,
                modifier,
                page,
                effectiveContent,
                contentColor,
                expandedContentColor,
                minWidthDp,
                verticalPadding,
                spacing,
                textStyle,
                composer,
                changed or 1
            )
        }
    }
}

/**
 * Fills the flag field of each parameter only when its field in changed is zero; for example,
 * (changed and 112) == 0 lets initialPage set 32 or 16.
 */
fun TopAppBarLayout(
    provider: PageCountProvider,
    initialPage: Int,
    modifier: UiModifier,
    pageContent: Function1<*, *>,
    contentColor: Long,
    expandedContentColor: Long,
    minWidthDp: Float,
    verticalPadding: Float,
    spacing: Float,
    textStyle: TimelineFactory,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.j(-1605247238)
    val applier = composerImpl.a
    var dirty = changed
    if ((changed and 14) == 0) {
        dirty = changed or (if (composerImpl.M(provider)) 4 else 2)
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (composerImpl.e(initialPage)) 32 else 16)
    }
    if ((changed and 896) == 0) {
        dirty = dirty or (if (composerImpl.M(modifier)) 256 else 128)
    }
    if ((changed and 7168) == 0) {
        dirty = dirty or (if (composerImpl.z(pageContent)) 2048 else 1024)
    }
    if ((57344 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(contentColor)) 16384 else 8192)
    }
    if ((458752 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(expandedContentColor)) 131072 else 65536)
    }
    if ((3670016 and changed) == 0) {
        dirty = dirty or (if (composerImpl.c(minWidthDp)) 1048576 else 524288)
    }
    if ((29360128 and changed) == 0) {
        dirty = dirty or (if (composerImpl.c(verticalPadding)) 8388608 else 4194304)
    }
    if ((234881024 and changed) == 0) {
        dirty = dirty or (if (composerImpl.c(spacing)) 67108864 else 33554432)
    }
    if ((1879048192 and changed) == 0) {
        dirty = dirty or (if (composerImpl.M(textStyle)) 536870912 else 268435456)
    }
    // When the masked flags match that pattern and k() is true, only G() runs and no nodes are
    // emitted.
    if ((dirty and 1533916891) == 306783378 && composerImpl.k()) {
        composerImpl.G()
    } else {
        composerImpl.B0()
        if ((changed and 1) != 0 && !composerImpl.h0()) {
            composerImpl.G()
        }
        composerImpl.a0()
        val density = LocalDensityKey.density
        // Both sizes are converted through the density read with O().
        val widthPx = (composerImpl.O(density) as DensityScope2).roundToPxFromFloat(minWidthDp)
        val spacingPx = (composerImpl.O(density) as DensityScope2).roundToPxFromFloat(spacing)
        val boxMeasure = ColumnMeasurePolicyFactory.boxPolicy(Alignment2.Companion.boxAlignment, false)
        val boxKeyHash = composerImpl.I()
        val boxLocals = composerImpl.U()
        val boxModifier = ModifierPaddingUtils.resolve(modifier, composerImpl)
        val nodeFactory = NodeApplier.Companion.nodeComposer
        // The applier check runs before each of the two nodes, and the key hash is reapplied only
        // when S is set or the stored value differs.
        if (applier == null) {
            ComposeErrors.failInvalidApplier()
        }
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.F(nodeFactory)
        } else {
            composerImpl.q()
        }
        val setPolicy = NodeApplier.Companion.densityAction
        ComposerSetters.update(composerImpl, boxMeasure, setPolicy)
        val setLocals = NodeApplier.Companion.layoutDirectionAction
        ComposerSetters.update(composerImpl, boxLocals, setLocals)
        val setKeyHash = NodeApplier.Companion.indexAction
        if (composerImpl.S || composerImpl.y() != boxKeyHash) {
            ComposeUtils4.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        val setModifier = NodeApplier.Companion.viewConfigurationAction
        ComposerSetters.update(composerImpl, boxModifier, setModifier)
        val rowMeasure = ColumnLayoutFactory.rowPolicy(NodeSetterLayoutSpec(spacing, true, HorizontalRowSpec()), Alignment2.Companion.rowAlignment, composerImpl, 48)
        val rowKeyHash = composerImpl.I()
        val rowLocals = composerImpl.U()
        val base = UiModifier.Companion
        val rowModifier = ModifierPaddingUtils.resolve(base, composerImpl)
        if (applier == null) {
            ComposeErrors.failInvalidApplier()
        }
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.F(nodeFactory)
        } else {
            composerImpl.q()
        }
        ComposerSetters.update(composerImpl, rowMeasure, setPolicy)
        ComposerSetters.update(composerImpl, rowLocals, setLocals)
        if (composerImpl.S || composerImpl.y() != rowKeyHash) {
            ComposeUtils4.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        ComposerSetters.update(composerImpl, rowModifier, setModifier)
        // Each leading box is minWidthDp by verticalPadding with an expandedContentColor
        // background.
        val dotModifier = TextStyleProvider2.background(SizeModifiers.size(base, minWidthDp, verticalPadding), expandedContentColor, textStyle)
        composerImpl.x(-29719881)
        // For initialPage 3 the row gets three such boxes and then the drawn box, four children in
        // all; zero or a negative value gives none.
        for (index in 0 until initialPage) {
            ColumnMeasurePolicyFactory.emptyBox(dotModifier, composerImpl, 0)
        }
        composerImpl.Z(false)
        composerImpl.Z(true)
        // The drawn box gets a contentColor background only when initialPage is above 0. The two
        // Z(true) calls that follow close the row, then the outer box.
        ColumnMeasurePolicyFactory.emptyBox(
            SizeModifiers.size(
                RenderLambdaFactory.withBlock(
                    base,
                    IndicatorBlock(
                        pageContent,
                        provider,
                        initialPage,
                        spacingPx,
                        widthPx
                    )
                ), minWidthDp, verticalPadding
            ).then(if (initialPage > 0) TextStyleProvider2.background(base, contentColor, textStyle) else base), composerImpl, 0
        )
        composerImpl.Z(true)
    }
    val scope = composerImpl.b0()
    if (scope != null) {
        // Reruns the layout with the same arguments and bit 1 of changed set.
        scope.d = { composer: Composer, _: Int ->
            TopAppBarLayout(
                provider,
                initialPage,
                modifier,
                pageContent,
                contentColor,
                expandedContentColor,
                minWidthDp,
                verticalPadding,
                spacing,
                textStyle,
                composer,
                changed or 1
            )
        }
    }
}
