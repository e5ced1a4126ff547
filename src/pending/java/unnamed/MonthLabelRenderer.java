package unnamed;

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
		androidx.compose.runtime.a thisComposable = (androidx.compose.runtime.a)arg1;
		int finalComposition = ((Integer)arg2).intValue();

		if (!thisComposable.r(finalComposition & 1, (finalComposition & 3) != 2)) {
			thisComposable.G();
		} else {
			final long containerColor = ((AppColors)thisComposable.O(AppColorsLocals.LocalAppColors)).containerColor;
			final long contentColor = ((AppColors)thisComposable.O(AppColorsLocals.LocalAppColors)).contentColor;

			// Month names follow the default locale and are looked up again on each recomposition.
			DateFormatSymbols symbols = new DateFormatSymbols();
			// month is 1-based: month 1 reads index 0. A month of 0 or below throws.
			String monthLabel = symbols.getMonths()[month - 1] + " " + year;

			Navigator action = onSelect;
			boolean keyChanged = thisComposable.M(action);
			Object prevAction = thisComposable.y();

			// The wrapper is rebuilt only when onSelect changes or nothing is stored, so
			// MonthLabel receives the same action across recompositions.
			if (keyChanged || prevAction == androidx.compose.runtime.a.a_2.a) {
				Object anonymousAction = new NavigatorLambda(action, 2);
				thisComposable.s(anonymousAction);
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
