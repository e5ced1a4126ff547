/*
 * Draws a button with an icon and label, plus a numbered badge when the count is positive, through
 * explicit composer calls. BadgeContent first folds its five arguments into change bits, then
 * either builds a box node with the button and badge or takes the alternate branch. Colors come
 * from the local AppColors and switch to palette colors when badge > 0. Finally a
 * BadgeContentRestart built from the same arguments is stored on the returned scope.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import kotlin.Unit
import kotlin.jvm.internal.Ref

fun BadgeContent(
    icon: Int?,
    label: String,
    selected: Boolean,
    badge: Int,
    action: () -> Unit,
    composer: Composer,
    changed: Int,
    defaultMask: Int
) {
    var isSelected = selected
    val composerImpl = composer.j(-726583543)
    // Each argument owns a two-bit pair: icon 4 or 2, label 32 or 16, selected 256 or 128, badge
    // 2048 or 1024, action 16384 or 8192. The higher value is used when its check returns true.
    var dirty = (if (composerImpl.M(icon)) 4 else 2) or changed or (if (composerImpl.M(label)) 32 else 16)
    // Bit 4 of defaultMask means selected was omitted, so both of its bits (0x180) are set and
    // isSelected is later forced to true.
    val selectedDefault = defaultMask and 4
    if (selectedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.b(isSelected)) 256 else 128)
    }
    val flags = dirty or (if (composerImpl.e(badge)) 2048 else 1024) or (if (composerImpl.z(action)) 16384 else 8192)
    // 0x2493 masks bit 0 and the lower bit of every pair, so the second argument is false only for
    // 9362. For example, all five checks false with changed 0 give 2|16|128|1024|8192 = 9362.
    if (composerImpl.r(flags and 1, (flags and 0x2493) != 9362)) {
        if (selectedDefault != 0) {
            isSelected = true
        }
        // Held in a Ref so the button content lambda shares the holder, which the badge branch
        // sets to the contrast color.
        val textStyle = Ref.LongRef()
        textStyle.element = BaseColors.defaultColor
        val buttonDefaults = ButtonTokens.defaults
        val localColors = AppThemeLocals.LocalAppColors
        var colors = ButtonTokens.colors(
            (composerImpl.O(localColors) as AppColors).buttonBackground,
            (composerImpl.O(localColors) as AppColors).buttonContent,
            0L, 0L, composerImpl, 12
        )
        var borderStroke = BorderStrokeFactory.create((composerImpl.O(localColors) as AppColors).buttonBackground, 0.0f)
        // A positive count swaps in contrast text, a palette border of width 2 and a palette fill;
        // otherwise the zero-width border and AppColors values from above stay.
        if (badge > 0) {
            composerImpl.N(985341832)
            textStyle.element = BaseColors.contrastColor
            val palette = TypographyTokens.palette
            borderStroke = BorderStrokeFactory.create(palette.borderColor, 2.0f)
            colors = ButtonTokens.colors(
                palette.fillColor,
                (composerImpl.O(localColors) as AppColors).accentContent,
                0L, 0L, composerImpl, 12
            )
            composerImpl.Z(false)
        } else {
            composerImpl.N(985634937)
            composerImpl.Z(false)
        }
        val baseModifier = Modifier
        val modifier = SizeModifiers.size(baseModifier, 36.0f, 52.0f)
        val measurePolicy = LayoutPolicies.box(AlignmentCompanion.boxAlignment, false)
        val keyHash = composerImpl.T
        // XORs the upper 32 bits onto the lower ones before narrowing, so both halves affect the
        // Int.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.U()
        val materializedModifier = ModifierMaterializer.materialize(modifier, composerImpl)
        val nodeFactory = NodeCompanion.nodeFactory
        if (composerImpl.a_4 == null) {
            ComposerChecks.invalidApplier()
        }
        composerImpl.C()
        if (composerImpl.S) {
            composerImpl.F(nodeFactory)
        } else {
            composerImpl.q()
        }
        NodeUpdater.set(composerImpl, measurePolicy, NodeCompanion.setMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, NodeCompanion.setLocalMap)
        NodeUpdater.setKeyHash(composerImpl, compositeKeyHash, NodeCompanion.setKeyHash)
        NodeUpdater.update(composerImpl, NodeCompanion.updateNode)
        NodeUpdater.set(composerImpl, materializedModifier, NodeCompanion.setModifier)
        val shape = CornerShape.rounded(20.0f)
        val endPadding = BorderDefaults.endPadding
        val bottomPadding = BorderDefaults.bottomPadding
        // (flags shr 12) and 0xe shifts action's pair down, turning 16384 into 4 and 8192 into 2,
        // so its change state reaches the button.
        ButtonComposables.button(
            action, null, false, shape, colors,
            EdgeInsets2(6.0f, 0.0f, endPadding, bottomPadding),
            borderStroke, null,
            composableLambda(composerImpl, 429093137, true, BadgeButtonContent(icon, isSelected, textStyle, label)),
            composerImpl, ((flags shr 12) and 0xe) or 0x30000000, 390
        )

        // The count text is offset by (0, -12) and sits on a fully rounded palette background with
        // a badgeOutline border of width 2 and padding 5.
        if (badge > 0) {
            composerImpl.N(23473481)
            val badgeText = badge.toString()
            val badgeTextColor = BaseColors.contrastColor
            val offsetModifier = OffsetModifiers.offset(baseModifier, 0.0f, -12.0f)
            val badgeColor = TypographyTokens.palette.fillColor
            val cutCornerShape = CornerShape.full
            val backgroundModifier = BackgroundModifier.background(offsetModifier, badgeColor, cutCornerShape)
            val borderStroke2 = BorderStrokeFactory.create((composerImpl.O(localColors) as AppColors).badgeOutline, 2.0f)
            val borderedModifier = BorderModifier.border(backgroundModifier, borderStroke2.width, borderStroke2.brush, cutCornerShape)
            TextComposable.text(
                badgeText,
                PaddingModifier.padding(OffsetScrollModifier.apply(borderedModifier, BadgeLayoutModifier()), 5.0f),
                badgeTextColor, null, 0L, null, null, null, 0L, null, TextAlignment(3), 0L,
                0, false, 0, 0, null, null, composerImpl, 0, 0, 261112
            )
            composerImpl.Z(false)
        } else {
            composerImpl.N(23965823)
            composerImpl.Z(false)
        }
        composerImpl.Z(true)
    } else {
        composerImpl.G()
    }
    val scope = composerImpl.b0()
    if (scope != null) {
        // Passes the resolved isSelected, which is already true if the default was used, while
        // changed and defaultMask go through as received.
        scope.d = BadgeContentRestart(icon, label, isSelected, badge, action, changed, defaultMask)
    }
}
