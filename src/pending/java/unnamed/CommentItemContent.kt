/*
 * Composable content for one comment row, implemented as a Function3 over a transformer, the
 * Composer and a changed mask. It lays out a column. When showNavigation is true, the column
 * starts with an 8-high spacer and a navigation button. It then always shows a 16-high spacer and
 * the comment item itself, at full width with the theme background colour. Both click handlers are
 * kept in composer slots and rebuilt only when their source object changes.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.dalnoren.sdk.domain.model.Comment
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3

class CommentItemContent(
    val showNavigation: Boolean,
    val viewModel: CommentViewModel,
    val comment: Comment,
    val onActionClick: ResetAction
) : Function3<MaeTransformer, Composer, Int, Unit> {
    override fun invoke(transformer: MaeTransformer, composerArg: Composer, changedArg: Int) {
        val composer = composerArg
        val changed = changedArg
        // Skip the whole body when nothing changed and the composer allows skipping.
        if ((changed and 17) == 16 && composer.k()) {
            composer.G()
        } else {
            val measurePolicy = BoxAlignmentCache.rememberAlignment(ArrangementSpec.columnArrangement, Alignment2.AlignmentCompanion.columnAlignment, composer, 48)
            val keyHashLong = composer.n()
            // Folds the 64-bit value from n() into an Int by xor-ing its high and low halves. For
            // example, 0x1_0000_0002 gives 1 xor 2 = 3.
            val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
            val localMap = composer.p()
            val modifier = Modifier.Companion
            val materialized = ModifierPaddingUtils.materialize(modifier, composer)
            val factory = NodeApplier.Companion.nodeComposer
            // When l() returns null, the code reports the error and throws NullPointerException,
            // so nothing below runs.
            if (composer.l() == null) {
                ComposeErrors.reportInvalidApplier()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(factory)
            } else {
                composer.q()
            }
            ComposerSetters.set(composer, measurePolicy, NodeApplier.Companion.densityAction)
            ComposerSetters.set(composer, localMap, NodeApplier.Companion.layoutDirectionAction)
            val keyHashAction = NodeApplier.Companion.indexAction
            // setKeyHash runs only when g() is true or y() returns a different Int, so an
            // unchanged key costs a single comparison.
            if (composer.g() || composer.y() != keyHash) {
                ComposeRecomposer.setKeyHash(keyHash, composer, keyHash, keyHashAction)
            }
            ComposerSetters.set(composer, materialized, NodeApplier.Companion.viewConfigurationAction)
            composer.N(1451601802)
            val empty = Composer.Companion.Empty
            val show = showNavigation
            val vm = viewModel
            if (show != false) {
                SpacerComposable.render(SizeModifiers.height(modifier, 8.0f), composer)
                val label = StringResources.getString(composer, 2132017642)
                composer.N(1451610364)
                // The navigateToPostDetails reference is rebuilt and stored with s() only when
                // z(vm) is true or the slot held Empty; otherwise the stored reference is reused.
                var changedViewModel = if (composer.z(vm)) true else false
                var remembered = composer.y()
                if (changedViewModel or (remembered == empty)) {
                    remembered = vm::navigateToPostDetails
                    composer.s(remembered)
                }
                composer.H()
                IconActionButton.render(label, remembered as Function0<Unit>, null, null, false as Boolean, null, null, 0, composer, 0, 2044)
            }
            composer.H()
            SpacerComposable.render(SizeModifiers.height(modifier, 16.0f), composer)
            val fillModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val color = ThemeColors.current(composer).backgroundColor
            composer.N(1451626759)
            val changedAction = if (composer.z(onActionClick)) true else false
            val rememberedAction = composer.y()
            // Created when onActionClick changes or the slot still holds Empty, and reused otherwise.
            val action = if (changedAction or (rememberedAction == empty)) {
                val created = { onActionClick.invoke() }
                composer.s(created)
                created
            } else {
                rememberedAction
            }
            composer.H()
            // The comment item receives the view model, the comment, a full-width modifier, the
            // background colour and the remembered action, which calls onActionClick.invoke() each
            // time it runs.
            CommentComposables.commentItem(vm, comment, fillModifier, false as Boolean, color, action as Function0<Unit>, composer, 196992, 8)
            composer.t()
        }
    }
}
