/*
 * One Function1 acts as five callbacks, chosen by kind, and each branch casts target to its own
 * type. The branches set an int state, update a date picker's selected date, rebuild conversation
 * settings with a loading status, look up a boolean by key, and start training. kind is fixed at
 * construction, so a given instance always takes the same branch.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView;

public final class ActionDispatchFunction2
implements Function1 {
    public final int kind;
    public final Object target;

    public ActionDispatchFunction2(Object object, int n10) {
        this.kind = n10;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        // Any kind not listed below, including values above 3, lands here and treats target as a
        // MutableIntState.
        switch (this.kind) {
            default: {
                // The Integer argument is unboxed when stored, so a null argument throws here.
                MutableIntState mutableIntStateImpl = (MutableIntState)this.target;
                mutableIntStateImpl.setIntValue((Integer)object);
                return Unit.INSTANCE;
            }
            case 3: {
                DatePickerDateState datePickerDateState = (DatePickerDateState)this.target;
                Long l10 = (Long)object;
                MutableState<Timestamp> mutableState = datePickerDateState.selectedDate;
                // A null Long clears the selection. Otherwise the value is converted to a date and
                // kept only if its year lies in yearRange. Example: a range of 1900..2100 and a
                // date in 2200 store null.
                if (l10 != null) {
                    Timestamp date = datePickerDateState.calendarModel.toDate(l10);
                    Timestamp selected = datePickerDateState.yearRange.contains(date.year) ? date : null;
                    ((BooleanState)mutableState).setValue(selected);
                } else {
                    ((BooleanState)mutableState).setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ConversationScreenView view = (ConversationScreenView)this.target;
                SettingsHolder2 holder = (SettingsHolder2)object;
                int viewFlag = ConversationScreenView.u;
                holder.getClass();
                ScreenStatus screenStatus = view.b.y.s;
                SettingsHolder2.Builder builder = new SettingsHolder2.Builder();
                (builder.settings = holder.settings).getClass();
                // The loading flag is true only for ScreenStatus.LOADING; every other status gives
                // false.
                boolean loading = screenStatus == ScreenStatus.LOADING;
                int l = view.b.y.a_4.l;
                builder.settings = new LoadingSettings(loading, l);
                return new SettingsHolder2(builder);
            }
            case 1: {
                Map map = (Map)this.target;
                String key = (String)object;
                key.getClass();
                Boolean value = (Boolean)map.get(key);
                // A missing or null entry maps to false. Example: map {"a"→true} with key "b"
                // returns Pair("b", false).
                Boolean flag = value != null ? value.booleanValue() : false;
                return new Pair(key, flag);
            }
            // Kind 0 has no body and falls out of the switch into the navigation code below.
            case 0: 
        }
        Navigator navigator = (Navigator)this.target;
        TrainingState state = (TrainingState)object;
        state.getClass();
        // Starts training for the given state with a fixed category constant.
        ContentSectionsKt.startTrainingForCategory(navigator, state, JalriliaContentCategory.A);
        return Unit.INSTANCE;
    }
}
