/*
 * Two composables. EquipmentTypeSelector renders a SearchField bound to selected and
 * onCheckedChange, with a label lambda built from the equipment type; LabeledHeader renders a
 * KeyContainer whose content shows the title and subtitle. Each one builds a dirty bitmask from
 * its arguments, runs or skips the body depending on r, and stores a restart lambda holding the
 * original arguments.
 */
package unnamed;

import com.jalrilia.equipment.EquipmentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;

public final class EquipmentComposables {
    public static final void EquipmentTypeSelector(Modifier modifier, EquipmentType type, boolean selected, Function1<? super Boolean, Unit> onCheckedChange, androidx.compose.runtime.a composer, int changed) {
        // These getClass calls throw NullPointerException for a null modifier, type or callback.
        modifier.getClass();
        type.getClass();
        onCheckedChange.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(1650567955);
        // The type bits are 32 when z(type) is true and 16 otherwise; modifier gets no computed
        // bits and keeps whatever the caller passed in changed.
        int dirty = (restartComposer.z(type) ? 32 : 16) | changed;
        // Bits for selected and onCheckedChange are computed only when the caller left those slots
        // empty.
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.b(selected) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= restartComposer.z(onCheckedChange) ? 2048 : 1024;
        }
        // 1170 is 1024 + 128 + 16 + 2, the lower values for the callback, selected and type plus
        // bit 2 of changed. Any other masked value makes r's second argument true, and when r
        // returns false, G runs instead of the body.
        if (!restartComposer.r(dirty & 1, (dirty & 0x493) != 1170)) {
            restartComposer.G();
        } else {
            // Selected's bits move from 0x380 down to 0x70 (256 becomes 32), the callback's bits
            // stay at 0x1C00, and the fixed value 0x6006 is added.
            SearchFieldKt.SearchField(modifier, selected, null, onCheckedChange, ComposeLambdas.composableLambda(-1884212296, new EquipmentTypeLabel(type), restartComposer), restartComposer,
                    dirty >> 3 & 0x70 | 0x6006 | dirty & 0x1C00, 4);
        }
        androidx.compose.runtime.f scopeUpdateScope = restartComposer.b0();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new EquipmentTypeSelectorRestart(modifier, type, selected, onCheckedChange, changed);
        }
    }

    public static final void LabeledHeader(int changed, Modifier modifier, androidx.compose.runtime.a composer, String title, String subtitle) {
        title.getClass();
        subtitle.getClass();
        androidx.compose.runtime.c restartComposer = composer.j(-2133616250);
        // The first slot is forced to 6 whatever the caller passed; title and subtitle get 32/16
        // and 256/128 from M.
        int dirty = changed | 6 | (restartComposer.M(title) ? 32 : 16) | (restartComposer.M(subtitle) ? 256 : 128);
        if (!restartComposer.r(dirty & 1, (dirty & 0x93) != 146)) {
            restartComposer.G();
        } else {
            ComposableLambda content = ComposeLambdas.composableLambda(280520875, new LabeledHeaderContent(title, subtitle), restartComposer);
            Modifier.Companion defaultModifier = Modifier.Companion.INSTANCE;
            KeyboardComposables.KeyContainer(defaultModifier, content, restartComposer, 54, 0);
            // modifier is replaced by Modifier.Companion, so once the body has run the restart
            // lambda receives the default modifier; the caller's modifier is not passed to
            // KeyContainer.
            modifier = defaultModifier;
        }
        androidx.compose.runtime.f scopeUpdateScope = restartComposer.b0();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new LabeledHeaderRestart(changed, modifier, title, subtitle);
        }
    }
}
