/*
 * Content for one pager page. The page index is wrapped over the region list to pick a region, and
 * a RegionCard is drawn for it. The card gets an i1a layer modifier driven by a remembered
 * AlphaUpdater, a selected flag, and a remembered RegionClickAction built from the navigator and
 * the region. A null lookup draws only an empty group.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.jalrilia.passport.Regions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RegionListItem implements Function4 {
    public final FlingState $callback;
    public final Navigator $navigator;
    public final List $regions;
    public final IntValueState $selectedState;
    public final String $title;

    public RegionListItem(List regions, String title, FlingState callback, IntValueState selectedState, Navigator navigator) {
        this.$regions = regions;
        this.$title = title;
        this.$callback = callback;
        this.$selectedState = selectedState;
        this.$navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        yqg pagerScope = (yqg) obj;
        int page = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int flags = (Integer) obj4;
        pagerScope.getClass();
        // When bits 4 and 5 are clear, the page's change status is recorded there: 32 when
        // composer.changed(page) is true, 16 otherwise.
        if ((flags & 48) == 0) {
            flags |= composer.changed(page) ? 32 : 16;
        }
        // flags & 145 equal to 144 (for example flags 144) makes the first argument false. Bit 0
        // is passed alongside it, and skipping leads to skipToGroupEnd.
        if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
            List list = this.$regions;
            // Pages wrap around the region list
            Regions regions = (Regions) cg3.S(page % list.size(), list);
            if (regions == null) {
                // The null branch uses a different group key from the card branch, so switching
                // between them replaces the group instead of reusing it.
                composer.startReplaceGroup(1931970657);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1931970658);
                FlingState flingState = this.$callback;
                // (flags & 112) == 32 means the page was marked changed above. Either that or a
                // changed fling state rebuilds the AlphaUpdater.
                boolean flingChanged = (flags & 112) == 32 | composer.changed(flingState);
                Object alphaUpdate = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // On first composition the slot holds the empty marker, so a value is always
                // created then.
                if (flingChanged || alphaUpdate == empty) {
                    alphaUpdate = new AlphaUpdater(flingState, page);
                    composer.updateRememberedValue(alphaUpdate);
                }
                Function1 function1 = (Function1) alphaUpdate;
                Modifier layerModifier = i1a.a(Modifier.Companion, function1);
                // Selection compares the stored index with the wrapped page, so with five regions
                // page 7 is selected when the state holds 2.
                boolean selected = this.$selectedState.getValue().intValue() == page % list.size();
                Navigator navigator = this.$navigator;
                // changedInstance compares the region by reference, so an equal but new Regions
                // object still rebuilds the click action.
                boolean clickChanged = composer.changed(navigator) | composer.changedInstance(regions);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new RegionClickAction(navigator, regions);
                    composer.updateRememberedValue(clickAction);
                }
                PassportScreens.RegionCard(regions, this.$title, layerModifier, selected, (Function0) clickAction, composer, 8);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
