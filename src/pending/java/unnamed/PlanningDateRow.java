/*
 * Renders one planning date option in a column as a four-argument composable. It draws a top
 * spacer of height 16, then an icon only for the OTHER option. Next comes an uppercased label, or,
 * for OTHER when isOther is set, the selected date as dd/MM. A bottom spacer of height 16 ends the
 * row. isOther switches both icon and text to Color2.DISABLED; otherwise the theme accent is used.
 * What is shown depends on this.planningState; the item argument is only null-checked.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.res.PainterResources_androidKt;

import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningState;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.painter.Painter;

public final class PlanningDateRow implements Function4 {

	public final boolean isOther;
	public final PlanningDate planningState;
	public final MutableState planningStateFlow;

	public PlanningDateRow(PlanningDate planningState, boolean isOther, MutableState planningStateFlow) {
		this.planningState = planningState;
		this.isOther = isOther;
		this.planningStateFlow = planningStateFlow;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		ColumnScope columnScope = (ColumnScope) obj;
		PlanningDate item = (PlanningDate) obj2;
		Composer composer = (Composer) obj3;
		int intValue = ((Number) obj4).intValue();
		columnScope.getClass();
		item.getClass();
		// The body runs only when shouldExecute approves these change flags; otherwise
		// skipToGroupEnd keeps the earlier output.
		if (composer.shouldExecute((intValue & 129) != 128, intValue & 1)) {
			Modifier.Companion companion = Modifier.Companion;

            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion, 16.0f), composer, 0);
			PlanningDate planningDate = this.planningState;

            if (planningDate == PlanningDate.OTHER) {
				// Every branch opens and closes its own replace group, even when empty, so the
				// composer sees a matching group structure whichever branch runs.
				composer.startReplaceGroup(-1692178350);
				Modifier size = PaddingModifier.size(companion, 24.0f);
				Painter painterResource = PainterResources_androidKt.painterResource(2131231303, composer, 0);
				long iconTint;
				if (this.isOther) {
					composer.startReplaceGroup(-1691839024);
					composer.endReplaceGroup();
					iconTint = Color2.DISABLED;
				} else {
					composer.startReplaceGroup(-1691741777);
					iconTint = ((AppColors) composer.consume(LocalAppColors.INSTANCE)).accent;
					composer.endReplaceGroup();
				}
				PainterImages.PainterImage(painterResource, null, size, iconTint, composer, 440, 0);

                androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion, 8.0f), composer, 0);
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-1691416277);
				composer.endReplaceGroup();
			}

            String text;
			// The date replaces the label only when the option is OTHER and isOther is true; any
			// other combination shows the uppercased string resource.
			if (planningDate != PlanningDate.OTHER || !this.isOther) {
				composer.startReplaceGroup(-1691171067);
				// Locale.ROOT keeps the uppercasing independent of the device locale.
				text = StringResolver.getString(composer, planningDate.label).toUpperCase(Locale.ROOT);
				text.getClass();
				composer.endReplaceGroup();
			} else {
				composer.startReplaceGroup(-1691318565);
				composer.endReplaceGroup();
				Long selectedDate = ((MultiplayerPlanningState) this.planningStateFlow.getValue()).selectedDate;
				// With no selected date, 0 is used, which formats as 01/01 under UTC.
				long longValue = selectedDate != null ? selectedDate.longValue() : 0L;

                Date date = new Date();
				date.setTime(longValue);
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM", Locale.getDefault());
				// Formatting in UTC keeps the day and month of the stored millisecond value from
				// shifting with the device time zone. Without it, a value at midnight UTC would
				// show the previous day in zones west of UTC.
				simpleDateFormat.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
				text = simpleDateFormat.format(date);
				text.getClass();
            }

            TextStyle textStyle2 = ((Typography) composer.consume(LocalTypography.local)).labelMedium;
			Modifier padSymmetricDefault = ModifiersKt.padSymmetricDefault(companion, 0.0f, 8.0f, 1);
			long j;
			if (this.isOther) {
				composer.startReplaceGroup(-1717109060);
				composer.endReplaceGroup();
				j = Color2.DISABLED;
			} else {
				composer.startReplaceGroup(-1717107863);
				j = ((AppColors) composer.consume(LocalAppColors.INSTANCE)).accent;
				composer.endReplaceGroup();
			}
            TextComposable.Text(text, padSymmetricDefault, j, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 131064);

            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion, 16.0f), composer, 0);
		} else {
			composer.skipToGroupEnd();
		}

        return Unit.INSTANCE;
	}
}
