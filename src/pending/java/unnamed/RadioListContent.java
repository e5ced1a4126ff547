/*
 * Composable content lambda with two forms chosen by kind: kind 0 renders a PlaceholderScreen's
 * Content, and kind 1 shows the image of each Radio in a list. Each constructor fixes kind, so the
 * casts in invoke follow from which constructor was used.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.screen.core.ui.model.Radio;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class RadioListContent implements Function2
{
    public final int kind;
    public final Object payload; // List in case 1, PlaceholderScreen in case 0

    public RadioListContent(final List payload) {
        this.kind = 1;
        this.payload = payload;
    }

    public RadioListContent(PlaceholderScreen placeholderScreen, int i) {
        kind = 0;
        this.payload= placeholderScreen;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        int n = kind;
        Object obj = payload;
        switch (n) {
            case 0:
                // o2 must be an Integer, but its value is ignored, and Content always receives
                // updateChangedFlags(7).
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                ((PlaceholderScreen)obj).Content(composer, RecomposeScopeImplKt.updateChangedFlags(0x7));
                return Unit.INSTANCE;

            default:
                final List list = (List)obj;
                final Composer composer2 = (Composer)o;
                final int intValue = (Integer)o2;
                // Work runs only when shouldExecute agrees: flags 2 pass false as the first
                // argument, flags 3 pass true.
                if (composer2.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final Iterable iterable = list;
                    // collectionSizeOrDefault gives the list's size as initial capacity, or 10 for
                    // an iterable that is not a collection.
                    final ArrayList<String> list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (final Radio radio : (Iterable<Radio>)iterable) {
                        list2.add(radio.getImageUrl());
                    }
                    // URLs are shown in list order, each at size 32 and clipped with
                    // DpConverter.DEFAULT.
                    for (final String s : list2) {
                        final Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
                        AlertDialogComponent.display(s, null, MatrixUtils.clip(PaddingModifier.size(modifierCompanion, 32.0f), DpConverter.DEFAULT), null, DialogDefaults2.Companion.DEFAULT, null, composer2, 1572912, 0x7B8);
                    }
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
