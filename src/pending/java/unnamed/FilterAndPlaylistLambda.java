/*
 * Runs one Function3 body for two Compose item lambdas, chosen by kind. Each constructor stores
 * its captures in first, second, third and onSelect in its own layout, and invoke casts them back
 * according to kind. Kind 0 draws the filter option at the given index of a list, and kind 1 draws
 * a single training card whose click handler is remembered across recompositions.
 */
package unnamed;

import com.jalrilia.ContentType;
import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.content.VideoObject;
import com.jalrilia.filter.BaseFilterOption;
import com.jalrilia.metric.UnitType;
import com.jalrilia.playlist.PlaylistState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;

public final class FilterAndPlaylistLambda implements Function3 {
    // 0: filter option row, 1: training card.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function1 onSelect;
    public final Object third;

    /**
     * Kind 1 layout: first holds the training state, second the playlist state, third the
     * MutableState of application state, and onSelect the card's click target.
     */
    public FilterAndPlaylistLambda(TrainingState trainingState, PlaylistState playlistState, Function1 function1, MutableState clickHandler5) {
        this.kind = 1;
        this.first = trainingState;
        this.second = playlistState;
        this.onSelect = function1;
        this.third = clickHandler5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        int stable = 4;
        boolean enabled = true;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (kind) {
            case 0: {
                ArrayList options = (ArrayList) obj6;
                UnitType unitType = (UnitType) obj4;
                Function1 onSelect = (Function1) obj5;
                // Only kind 0 uses the first invoke argument, as an index into the options list;
                // the index must be in range or get throws.
                Integer index = (Integer) obj;
                int intValue = index;
                androidx.compose.runtime.a p1 = (androidx.compose.runtime.a) obj2;
                int intValue2 = (Integer) obj3;
                // When bits 2 and 4 of the flags are clear, 4 is added if p1.e reports true for
                // the index, otherwise 2; for example flags 0 with e false become 2, and 2 & 19 is
                // not 18, so r gets true.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= !p1.e(intValue) ? 2 : stable;
                }
                if (p1.r(intValue2 & 1, (intValue2 & 19) == 18 ? false : enabled)) {
                    BaseFilterOption option = (BaseFilterOption) options.get(intValue);
                    // this.onSelect is passed first and the function held in second is passed
                    // third; swapping the fields changes which callback each slot receives.
                    ContentListComposablesKt.FilterOptionItem(this.onSelect, unitType, onSelect, index, option, p1, intValue2 & 14, 0);
                } else {
                    p1.G();
                }
                return Unit.INSTANCE;
            }
            default: {
                TrainingState state1 = (TrainingState) obj6;
                PlaylistState playlistState = (PlaylistState) obj5;
                MutableState clickHandler5 = (MutableState) obj4;
                androidx.compose.runtime.a p1 = (androidx.compose.runtime.a) obj2;
                int intValue2 = (Integer) obj3;
                if (p1.r(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Palette palette = Palette.defaultPalette;
                    ApplicationState state = (ApplicationState) clickHandler5.getValue();
                    UserContext userContext = state.userContext;
                    ContentType contentType = state1.contentType2;
                    VideoObject.AccessType accessType = state1.getAccessType();
                    EquipmentManager.getInstance().getClass();
                    boolean isRunning = EquipmentManager.isRunning();
                    // True only when shouldHideStatic is false and playlistState is non-null and
                    // not unlocked; a null playlistState always gives false.
                    boolean hidden = !UserContext.shouldHideStatic(userContext, contentType, accessType, null, null, isRunning, 12) && playlistState != null && !playlistState.isUnlocked;
                    Function1 onSelect = this.onSelect;
                    boolean changed = p1.M(onSelect);
                    Object rememberedValue = p1.y();
                    // A new DispatchLambda17 is built and stored with p1.s only when p1.M reports
                    // onSelect as changed or p1.y returns a.a.a; otherwise the earlier instance is
                    // reused.
                    if (changed || rememberedValue == androidx.compose.runtime.a.a.a) {
                        rememberedValue = new DispatchLambda17(onSelect, 4);
                        p1.s(rememberedValue);
                    }
                    TrainingCardViews.drawCard(null, palette, state1, 0, hidden, false, 0L, 0L, 0L, (Function1) rememberedValue, p1, 560, 0, 1001);
                } else {
                    p1.G();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 layout: first holds the option list, onSelect the function passed first, third the
     * unit type and second the function passed last.
     */
    public FilterAndPlaylistLambda(ArrayList arrayList, Function1 function1, UnitType unitType, Function1 function12) {
        this.kind = 0;
        this.first = arrayList;
        this.onSelect = function1;
        this.third = unitType;
        this.second = function12;
    }
}
