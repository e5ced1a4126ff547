/*
 * Compose content for a list of items that picks a section by the runtime type of the first item.
 * TrainingState items get a selectable section, PlaylistState items get a playlist section, and
 * anything else gets an empty group. Each section's click lambda is built around the navigator,
 * stored in the composer and rebuilt only when the navigator changes.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.playlist.PlaylistState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlaylistListContent implements Function3 {

    public final ApplicationState contentState;
    public final Navigator viewModel;

    public PlaylistListContent(ApplicationState state, Navigator navigator) {
        this.contentState = state;
        this.viewModel = navigator;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemsObj, Object composerObj, Object flagsObj) {
        List items = (List) itemsObj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
        int flags = (Integer) flagsObj;
        items.getClass();
        // When the caller has not settled the items bits, they are set here: 4 when composer.M or
        // composer.z (chosen by bit 8) returns true, else 2.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.M(items) : composer.z(items)) ? 4 : 2;
        }
        // (flags & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is clear; for
        // example, flags 18 and 22 both give false.
        if (composer.r(flags & 1, (flags & 19) != 18)) {
            Object objRef;
            Navigator intent = this.viewModel;
            // An empty list falls through to the middle branch, since both type checks need a
            // first item.
            if (!items.isEmpty() && items.get(0) instanceof TrainingState) {
                composer.N(1459161926);
                Palette palette = Palette.DEFAULT;
                boolean hasChanged = composer.M(intent);
                Object val = composer.y();
                // Reuses the stored lambda unless the navigator changed or the slot holds the
                // composer's sentinel, in which case a new lambda is created and stored.
                if (hasChanged || val == androidx.compose.runtime.a.a_2.a) {
                    objRef = new SectionClickLambda(intent, 0);
                    composer.s(objRef);
                } else {
                    objRef = val;
                }
                ContentListComposablesKt.SelectableSection(this.contentState.userContext, items, null, false, false, false, false, false, palette, 0L, 0L, 0L, (Function1) objRef, composer, ((flags << 3) & 112) | 0x6180008, 3772);
                composer.H();
            } else if (items.isEmpty() || !(items.get(0) instanceof PlaylistState)) {
                composer.N(1460812304);
                composer.H();
            } else {
                composer.N(1460113657);
                boolean hasChanged = composer.M(intent);
                Object val2 = composer.y();
                if (hasChanged || val2 == androidx.compose.runtime.a.a_2.a) {
                    val2 = new PlaylistClickLambda(intent, 0);
                    composer.s(val2);
                }
                // Only the low two flag bits reach this section, while the selectable section
                // receives them shifted left by 3 and merged with a fixed mask.
                ContentListComposablesKt.PlaylistSection(items, (Function1) val2, false, false, null, false, composer, flags & 0xe, 0x3c);
                composer.H();
            }
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
