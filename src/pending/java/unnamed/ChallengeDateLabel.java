/*
 * Composable slot that labels an event either with a completed text or with its start-to-end date
 * range. It draws the label with IconLabel, using the base colour at half alpha and the secondary
 * colour.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import com.jalrilia.challenge.EventUIState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ChallengeDateLabel implements Function3 {
  public final EventUIState event;

  public final Context context;

  public ChallengeDateLabel(EventUIState challengeUIState0, Context context0) {
    this.event = challengeUIState0;
    this.context = context0;
  }

  @Override
  public final Object invoke(Object object0, Object object1, Object object2) {
    ((Tagged)object0).getClass();
    Composer composer0 = (Composer)object1;
    int v = (Integer)object2;
    if(composer0.r(v & 1, (v & 17) != 16)) {
      ActivityStatus activityStatus0 = this.event.state;
      ActivityStatus activityStatus1 = ActivityStatus.COMPLETED;
      // Completed events get no icon; every other state gets a drawable resource id.
      Integer integer0 = activityStatus0 == activityStatus1 ? null : 2131231303;
      if(this.event.state == activityStatus1) {
        composer0.N(-402610538);
        // object0 and object1 are reused as locals for the label strings once the arguments have
        // been read.
        object0 = StringResolver.stringResource(composer0, 2132017555);
        composer0.H();
      }
      else {
        composer0.N(-402504580);
        composer0.H();
        // startDate and endDate are multiplied by 1000, so they are read as seconds and become
        // milliseconds; for example, 1,700,000,000 becomes 1,700,000,000,000.
        String s = DateTimeUtils.formatDateTimeWithTime(this.context, this.event.startDate * 1000L, false);
        object1 = DateTimeUtils.formatDateTimeWithTime(this.context, this.event.endDate * 1000L, false);
        // The label takes the form "start - end".
        object0 = StringConcatKt.concatThree(s, " - ", ((String)object1));
      }
      IconLabelComposables.IconLabel(integer0, ((String)object0), Color2.withAlpha(Color2.base, 14, 0.5f), Color2.secondary, null, null, composer0, 0xD80, 0x30);
    }
    else {
      composer0.G();
    }
    return Unit.INSTANCE;
  }
}
