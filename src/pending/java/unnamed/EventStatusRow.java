/*
 * Row content for an event card, invoked by Compose with a row scope, a composer and changed
 * flags. It draws up to three icon labels: an uppercase tag when the event is highlighted, then
 * either a completed caption or the start-to-end time range, and, for events that are not
 * completed, an upcoming or in-progress status label in a matching color.
 */
package unnamed;

import android.content.Context;

import com.jalrilia.challenge.EventUIState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EventStatusRow implements Function3 {
    public final EventUIState event;
    public final Context context;

    public EventStatusRow(EventUIState event, Context context) {
        this.event = event;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        RowContentScope rowScope = (RowContentScope) o;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) o1;
        int changed = (Integer) o2;
        rowScope.getClass();
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            EventUIState event = this.event;
            boolean highlighted = event.highlighted;
            ActivityStatus status = event.status;
            if (highlighted) {
                composer.N(-869506690);
                Integer tagIcon = 2131231959;
                // Locale.ROOT keeps the uppercase conversion independent of the device language.
                String tag = StringResolver.stringResource(composer, 2132018363).toUpperCase(Locale.ROOT);
                tag.getClass();
                IconLabelComposables.iconLabel(tagIcon, tag, Color2.white, Color2.black, LabelStyles.emphasis, null,
                        composer, 28032, 32);
                composer.H();
            } else {
                composer.N(-869165535);
                composer.H();
            }
            ActivityStatus completed = ActivityStatus.COMPLETED;
            // Completed events show their caption without an icon; every other status gets a
            // drawable next to the time range.
            Integer dateIcon = status != completed ? Integer.valueOf(2131231303) : null;
            String period;
            if (status == completed) {
                composer.N(-868962609);
                period = StringResolver.stringResource(composer, 2132017555);
                composer.H();
            } else {
                composer.N(-868865207);
                composer.H();
                // startTime and endTime are scaled by 1000 before formatting, so 90 becomes 90000;
                // the two formatted values are joined with " - ".
                long start = event.startTime * 1000L;
                Context context = this.context;
                period = TextConcatenator.concat(DateTimeUtils.formatDateTimeWithTime(context, start, false), " - ",
                        DateTimeUtils.formatDateTimeWithTime(context, event.endTime * 1000L, false));
            }
            // The time label passes black at half alpha as its first color and white as its
            // second.
            long dimmed = Color2.copy(Color2.black, 14, 0.5F);
            long white = Color2.white;
            IconLabelComposables.iconLabel(dateIcon, period, dimmed, white, null, null, composer, 3456, 48);
            if (status != completed) {
                composer.N(-868237829);
                ActivityStatus upcoming = ActivityStatus.UPCOMING;
                String statusText;
                // Any status that is neither COMPLETED nor UPCOMING is shown as in progress, with
                // the in-progress color.
                if (status == upcoming) {
                    composer.N(-868101553);
                    statusText = StringResolver.stringResource(composer, 2132018582);
                    composer.H();
                } else {
                    composer.N(-868012490);
                    statusText = StringResolver.stringResource(composer, com.airbnb.lottie.compose.R.string.in_progress);
                    composer.H();
                }
                IconLabelComposables.iconLabel(null, statusText,
                        status == upcoming ? ColorScheme3.upcoming : ColorScheme3.inProgress, white, null, null,
                        composer, 3072, 49);
                composer.H();
            } else {
                composer.N(-867678527);
                composer.H();
            }
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
