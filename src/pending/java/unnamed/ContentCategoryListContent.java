/*
 * Composable body for a content category list. Given the items, a composer and changed flags, it
 * emits a column sized by widthIn with 176.0F. The column holds a title, whose text comes from the
 * CONTENT_LIST category and the current content state, and a lazy column of the items. The item
 * content lambda is cached in the composition and is rebuilt only when the list or the click
 * handler is reported changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalrilia.training.JalriliaContent;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;

public final class ContentCategoryListContent implements Function3 {
    public final MutableState<JalriliaContent> contentState;
    public final Function1 onItemClick;

    public ContentCategoryListContent(MutableState<JalriliaContent> mutableState, Function1 function1) {
        this.contentState = mutableState;
        this.onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemsArg, Object composerArg, Object changedArg) {
        List items = (List) itemsArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Recompute the change flags for the list parameter
        int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.M(items) : composer.z(items)) ? 4 : 2) : changed;
        // The body runs or composer.G() is called depending on composer.r, given dirty & 1 and a
        // test on the 0x13 bits. For example, dirty 18 makes the second argument false (18 & 0x13
        // is 18), while dirty 20 makes it true (20 & 0x13 is 16).
        if (composer.r(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier.Companion modifier = Modifier.Companion.INSTANCE;
            Modifier sizedModifier = SizeModifiers.widthIn(modifier, 176.0F, 0.0F, 2);
            ColumnMeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangement.TOP, Alignments.Defaults.START, composer, 0);
            long keyHash = composer.n();
            // Folds the 64-bit key into an int by XORing its high and low halves; for keyHash
            // 0x0000000100000002 this gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.p();
            Modifier materialized = ModifierMaterializer.materialize(sizedModifier, composer);
            NodeCreators.Factory factory = NodeOps.Companion.factory;
            // A null composer.l() ends composition through invalidApplier; the throw null runs
            // only if that call returns.
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            // The factory is handed to composer.F only when composer.g() returns true; otherwise
            // composer.q() runs instead.
            if (composer.g()) {
                composer.F(factory);
            } else {
                composer.q();
            }
            // Measure policy, locals, key hash, attach step and modifier are set on the node in
            // this fixed order.
            NodeUpdater.set(composer, measurePolicy, NodeOps.Companion.setMeasurePolicy);
            NodeUpdater.set(composer, localMap, NodeOps.Companion.setLocalMap);
            NodeUpdater.setInt(composer, compositeKeyHash, NodeOps.Companion.setCompositeKeyHash);
            NodeUpdater.update(composer, NodeOps.Companion.attachStep);
            NodeUpdater.set(composer, materialized, NodeOps.Companion.setModifier);
            PaddingValuesImpl titlePadding = Paddings.padding(16.0F, 32.0F, 0.0F, 16.0F, 4);
            JalriliaContentCategory category = JalriliaContentCategory.CONTENT_LIST;
            // The content state is read here during composition, so the title follows its current
            // value.
            JalriliaContent value = (JalriliaContent) contentState.getValue();
            SectionHeaders.title(StringResolver.stringResource(composer, JalriliaContentCategory.Companion.titleResId(category, value)), null, null, 0L, titlePadding, null, null, false, modifier,
                    composer, 0, 238);
            Arrangement.SpacedAligned spacing = new Arrangement.SpacedAligned(16.0F, true, new HorizontalRowSpec());
            PaddingValuesImpl listPadding = Paddings.symmetric(16.0F, 0.0F, 2);
            // True when the list bits of dirty equal 4, or when bit 8 is set and composer.z(items)
            // reports a change; for example, dirty & 0xe equal to 2 with bit 8 clear gives false.
            boolean listChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.z(items);
            Function1 onClick = onItemClick;
            boolean invalid = listChanged | composer.M(onClick);
            Object content = composer.y();
            // The content lambda from composer.y() is reused unless the list or handler changed or
            // the lambda equals Composer.Companion.a. In that case a new CategoryItemsContent over
            // items and onClick replaces it through composer.s.
            if (invalid || content == Composer.Companion.a) {
                content = new CategoryItemsContent(0, items, onClick);
                composer.s(content);
            }
            // Items are spaced 16.0F apart, and the cached lambda supplies the rows.
            LazyColumns.column(null, null, listPadding, spacing, null, null, false, null, (Function1) content, composer, 24960, 491);
            // composer.t() ends this branch after the column is emitted, following the
            // composer.C() call made before node setup.
            composer.t();
        } else {
            // Nothing is emitted on this path.
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
