/*
 * Item content for a lazy list. For the given index it reads a SettingsCategory from items and
 * draws SportScreenKt.SportOptionItem at full width with a click action bound to that category.
 * The action is remembered, so it is rebuilt only when needed.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemRowRenderer implements Function4 {
    public final List items;
    public final Function1 onClick;

    public ItemRowRenderer(List items, Function1 onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ItemScope itemScope = (ItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int changed = ((Number) p4).intValue();
        int dirty;
        // If the caller gave no bits for itemScope (mask 6), they are computed: 4 when
        // composer.changed(itemScope) is true, else 2. The index bits (mask 0x30) follow the same
        // pattern with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // shouldExecute gets false only when the masked bits equal 146 (128 + 16 + 2): itemScope
        // reported as 2, index reported as 16, bit 7 set and bit 0 clear. In that case the group
        // is skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // An index outside items throws from List.get.
            SettingsCategory category = (SettingsCategory) items.get(index);
            composer.startReplaceGroup(-1784507155);
            Modifier rowModifier = PaddingModifier.fillWidth(Modifier.Companion, 1.0F);
            Function1 onClick = this.onClick;
            boolean inputsChanged = composer.changed(onClick) | composer.changed(category);
            Object remembered = composer.rememberedValue();
            // A new CategoryClickAction is built when onClick or the category changed, or when
            // nothing is remembered yet. Otherwise SportOptionItem receives the same instance as
            // before.
            if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new CategoryClickAction(onClick, category);
                composer.updateRememberedValue(remembered);
            }
            SportScreenKt.SportOptionItem(rowModifier, category, (Function0) remembered, composer, 6);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
