/*
 * A two-argument content function that receives a composer and flags and runs in one of two modes
 * chosen by the constructor. Kind 0 turns a monthly summary and the view model into the arguments
 * of CalendarView: previous-month records, formatted time and distance, a unit-dependent distance
 * number, calories and badge names. Kind 1 forwards the captured paddings and a back-button
 * function to the key pad screen.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.MainViewModel;
import com.jalrilia.metric.UnitType;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActivitySummaryContent implements Function2 {

    // 0: monthly summary calendar, 1: key pad
    public final int kind;

    /**
     * Holds the summary for kind 0 or the paddings for kind 1; invoke casts it according to kind.
     */
    public final Object first;

    /**
     * Holds the view model for kind 0 or the back-button function for kind 1.
     */
    public final Object second;

    public ActivitySummaryContent(MonthlySummaryResponse monthlySummaryResponse, MainViewModel mainViewModel) {
        this.kind = 0;
        this.first = monthlySummaryResponse;
        this.second = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                MonthlySummaryResponse summary = (MonthlySummaryResponse) this.first;
                MainViewModel viewModel = (MainViewModel) this.second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                int changed = (Integer) obj2;
                // r receives bit 0 of the flags and whether the low two bits differ from 2; for
                // example, flags 2 give false and flags 3 give true.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    Iterable previousMonths = summary.getPreviousMonths();
                    // collectionSizeOrDefault presizes the list to the collection's size, or to 10
                    // for an Iterable that is not a Collection.
                    ArrayList previousMonthsRecords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previousMonths, 10));
                    for (MonthlyStats stats : (Iterable<MonthlyStats>) previousMonths) {
                        previousMonthsRecords.add(new MonthRecord(stats.getMonth(), stats.getYear(), stats.getNbSessions(), stats.getTotalDistance()));
                    }
                    int month = summary.getMonth();
                    int year = summary.getYear();
                    int nbSessions = summary.getNbSessions();
                    // Upper-casing with Locale.ROOT keeps the text the same whatever the device
                    // locale.
                    String elapsedTime = AnimatedTimeTextKt.formatDurationHm(summary.getElapsedTime()).toUpperCase(Locale.ROOT);
                    float totalDistance = summary.getTotalDistance();
                    MetricFormatter.getInstance();
                    // metric distances are kept, imperial ones converted from meters to miles
                    float f2 = MetricFormatter.unitType == UnitType.METRIC
                            ? FloatRounding.roundToTwoDecimals(totalDistance)
                            : (float) (totalDistance / 1609.344);
                    MetricFormatter.getInstance();
                    int distanceMeters = summary.getTotalDistance();
                    // The displayed distance string comes from the formatter and is separate from
                    // the number f2 computed above.
                    String distance = MetricFormatter.formatDistance(distanceMeters);
                    int totalCalorie = summary.getTotalCalorie();
                    Iterable badgesTrophies = summary.getBadgesTrophies();
                    ArrayList badgeTrophiesNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badgesTrophies, 10));
                    for (BadgeTrophy badge : (Iterable<BadgeTrophy>) badgesTrophies) {
                        String name = badge.getName();
                        // Null badge names become empty strings, so the list keeps one entry per
                        // badge in the same order.
                        if (name == null) {
                            name = "";
                        }
                        badgeTrophiesNames.add(name);
                    }
                    boolean changedInstance = composer.z(viewModel);
                    Object rememberedValue = composer.y();
                    // The launcher is rebuilt only when changedInstance is true or the read-back
                    // value is the empty marker; otherwise the stored one is reused, so
                    // CalendarView receives the same callback object across calls.
                    if (changedInstance || rememberedValue == androidx.compose.runtime.a.a_2.a) {
                        rememberedValue = new CurrentMonthLauncher(viewModel);
                        composer.s(rememberedValue);
                    }
                    CalendarViewKt.CalendarView(previousMonthsRecords, month, year, nbSessions, elapsedTime, f2, totalCalorie, distance, badgeTrophiesNames, (Function0) rememberedValue, composer, 0);
                } else {
                    composer.G();
                }
                return Unit.INSTANCE;
            }
            default: {
                ApplicationPaddingState paddings = (ApplicationPaddingState) this.first;
                Function1 disableBackButton = (Function1) this.second;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) obj;
                // Kind 1 ignores the incoming flags and always passes updateChangedFlags(49).
                ControlScreens.KeyPad(paddings, disableBackButton, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }

    public ActivitySummaryContent(ApplicationPaddingState applicationPaddingState, Function1 function1, int i) {
        this.kind = 1;
        this.first = applicationPaddingState;
        this.second = function1;
    }
}
