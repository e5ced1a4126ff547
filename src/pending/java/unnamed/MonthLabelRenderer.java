/*
 * Composable body, called with a Composer and change flags, that shows a month-and-year label in
 * the app's container and content colors. Clicks go to the stored Navigator through a remembered
 * action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.text.DateFormatSymbols;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MonthLabelRenderer implements Function2 {
	public final int month;
	public final int year;
	public final Navigator onSelect;

	public MonthLabelRenderer(final int month_, final int year_, final Navigator onSelect_) {
		month = month_;
		year = year_;
		onSelect = onSelect_;
	}

	@Override
	public final Object invoke(final Object arg1, final Object arg2) {
		Composer thisComposable = (Composer)arg1;
		int finalComposition = ((Integer)arg2).intValue();

		// The first argument is false only when the low two flag bits equal 2; the Composer then
		// skips to the group end.
		if (!thisComposable.shouldExecute((finalComposition & 3) != 2, finalComposition & 1)) {
			thisComposable.skipToGroupEnd();
		} else {
			final long containerColor = ((AppColors)thisComposable.consume(AppColorsLocals.LocalAppColors)).containerColor;
			final long contentColor = ((AppColors)thisComposable.consume(AppColorsLocals.LocalAppColors)).contentColor;

			DateFormatSymbols symbols = new DateFormatSymbols();
			// month is 1-based, so month 3 reads index 2 of the default-locale month names; a
			// value outside the array throws.
			String monthLabel = symbols.getMonths()[month - 1] + " " + year;

			Navigator action = onSelect;
			boolean keyChanged = thisComposable.changed(action);
			Object prevAction = thisComposable.rememberedValue();

			// A new NavigatorLambda is stored only when onSelect changed or nothing was
			// remembered, so the same action object survives recompositions.
			if (keyChanged || prevAction == Composer.Companion.getEmpty()) {
				Object anonymousAction = new NavigatorLambda(action, 2);
				thisComposable.updateRememberedValue(anonymousAction);
				prevAction = anonymousAction;
			}

			final int fontSizeDp = 40;

			MonthLabelKt.MonthLabel(
				0,
				fontSizeDp,
				containerColor,
				contentColor,
				thisComposable,
				monthLabel,
				(Function0)prevAction,
				null
			);
		}

		return Unit.INSTANCE;
	}
}
