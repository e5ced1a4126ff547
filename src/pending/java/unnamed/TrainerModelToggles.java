/*
 * Lays out one toggle button per banner type for a selection screen. Which types appear, and their
 * order, depend on the account flavor. Each type's selected state comes either from the first
 * entry of the flavor's selection list or from the selections map. Each button gets a width rule
 * from useFixedWidth plus remembered callbacks for selection changes and item events.
 */
package unnamed;

import androidx.compose.runtime.a$a_2$a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Each invocation rebuilds every button from current state, reading the three UpdatedState fields
 * on each pass rather than capturing their values.
 */
public final class TrainerModelToggles implements Function3 {
    public final ResultSourceModel model;
    public final Map selections;
    public final Function1 onSelectionChange;
    public final Function1 onItemEvent;
    public final UpdatedState tvSelection;
    public final UpdatedState mobileSelection;
    public final UpdatedState useFixedWidth;

    public TrainerModelToggles(ResultSourceModel model, Map selections, Function1 onSelectionChange, Function1 onItemEvent,
            UpdatedState tvSelection, UpdatedState mobileSelection, UpdatedState useFixedWidth) {
        this.model = model;
        this.selections = selections;
        this.onSelectionChange = onSelectionChange;
        this.onItemEvent = onItemEvent;
        this.tvSelection = tvSelection;
        this.mobileSelection = mobileSelection;
        this.useFixedWidth = useFixedWidth;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int changed = (Integer) changedArg;
        // When this check fails, the whole loop is skipped and no toggle is rendered in this pass.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            AccountInfo account = model.account;
            Iterable sortedTypes;
            // Under TUNTURI_MOBILE, every type except HOME_TRAINER is kept and PriorityComparator
            // orders them; other flavors keep all types ordered by StatusComparator.
            if (account.flavor == AppFlavor.TUNTURI_MOBILE) {
                // This flavor does not offer the home trainer entry
                BannerStatus[] allTypes = BannerStatus.values();
                ArrayList list = new ArrayList<>();
                for (BannerStatus type : allTypes) {
                    if (type != BannerStatus.HOME_TRAINER) {
                        list.add(type);
                    }
                }
                sortedTypes = CollectionUtils.sortedWith(list, new PriorityComparator<>());
            } else {
                BannerStatus[] allTypes = BannerStatus.values();
                List list = Arrays.asList(allTypes);
                sortedTypes = CollectionUtils.sortedWith(list, new StatusComparator<>());
            }

            for (BannerStatus type : (Iterable<BannerStatus>) sortedTypes) {
                AppFlavor flavor = account.flavor;
                AppFlavor tvFlavor = AppFlavor.JALRILIA_TV;
                Map currentSelections = this.selections;
                Pair pair;
                // The JALRILIA_TV flavor reads tvSelection; every other flavor reads
                // mobileSelection.
                if (flavor == tvFlavor) {
                    ReadableState tvState = this.tvSelection;
                    // A type is forced on when the selection list is non-empty and its first
                    // pair's second component equals the type key; otherwise the map decides, and
                    // a missing key means off. A first pair (x, "run") yields ("run", true) for
                    // the "run" type, and a key absent from the map yields false.
                    if (!((List) tvState.getValue()).isEmpty() && type.key.equals(((Pair) CollectionUtils.first((List) tvState.getValue())).b)) {
                        String key = type.key;
                        Boolean selected = Boolean.TRUE;
                        pair = new Pair<>(key, selected);
                    } else {
                        String key = type.key;
                        Boolean stored = (Boolean) currentSelections.get(key);
                        Boolean selected = stored != null ? stored.booleanValue() : false;
                        pair = new Pair<>(key, selected);
                    }
                } else {
                    ReadableState mobileState = this.mobileSelection;
                    if (!((List) mobileState.getValue()).isEmpty() && type.key.equals(((Pair) CollectionUtils.first((List) mobileState.getValue())).b)) {
                        String key = type.key;
                        Boolean selected = Boolean.TRUE;
                        pair = new Pair<>(key, selected);
                    } else {
                        String key = type.key;
                        Boolean stored = (Boolean) currentSelections.get(key);
                        Boolean selected = stored != null ? stored.booleanValue() : false;
                        pair = new Pair<>(key, selected);
                    }
                }

                UpdatedState fixedWidthState = this.useFixedWidth;
                boolean fixedWidth = (Boolean) fixedWidthState.getValue();
                ElementModifier.Companion base = ElementModifier.Companion.INSTANCE;
                ElementModifier modifier;
                // Fixed width asks WindowHints for a dimension from 288; otherwise each button
                // fills 0.48 of the width, so two side by side take 96 percent.
                if (fixedWidth) {
                    composer.N(-1119989810);
                    modifier = PaddingModifier.withWidth(base, WindowHints.dimension(composer, 288));
                    composer.H();
                } else {
                    composer.N(-1119988846);
                    composer.H();
                    modifier = PaddingModifier.fillWidthFraction(base, 0.48F);
                }

                Function1 selectionChange = this.onSelectionChange;
                boolean toggleInvalid = composer.M(selectionChange) | composer.M(pair);
                Object toggleValue = composer.y();
                a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
                // The toggle callback, built from this type's pair and the selection callback, is
                // rebuilt when either check reports a change or the slot holds the empty marker;
                // otherwise the stored callback is reused.
                if (toggleInvalid || toggleValue == empty) {
                    toggleValue = new PairCallback(0, pair, selectionChange);
                    composer.s(toggleValue);
                }

                Function1 onToggle = (Function1) toggleValue;
                Function1 itemEvent = this.onItemEvent;
                boolean eventInvalid = composer.M(itemEvent);
                Object eventValue = composer.y();
                // The item-event callback depends only on onItemEvent, so it is rebuilt only when
                // that check reports a change or the slot is empty.
                if (eventInvalid || eventValue == empty) {
                    eventValue = new ResultCallback(itemEvent, 1);
                    composer.s(eventValue);
                }

                // Each button receives the pair as its state, plus a content lambda built from the
                // fixed-width state and the banner type.
                ToggleButton.render(modifier, false, pair, onToggle, (Function1) eventValue,
                        ComposeLambdas.rememberLambda(-1101749787, new VisibilityContent(fixedWidthState, type), composer), composer, 196608);
            }
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
