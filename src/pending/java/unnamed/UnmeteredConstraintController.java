/*
 * Filter rule with reason code 7 for items that require an unmetered network; from API 30,
 * temporarily unmetered also counts. The constraint is reported unsatisfied whenever the
 * connectivity snapshot is disconnected or metered.
 */
package unnamed;

import android.os.Build;

public final class UnmeteredConstraintController extends FilterRule {
	public final int reasonCode;

	public UnmeteredConstraintController(SourceConfig sourceConfig) {
		super(sourceConfig);
		this.reasonCode = 7;
	}

	@Override
	public final int getReasonCode() {
		return this.reasonCode;
	}

	@Override
	public final boolean appliesTo(ItemState2 itemState) {
		itemState.getClass();
		ConnectionKind kind = itemState.constraints.networkKind;
		// Before API 30, TEMPORARILY_UNMETERED does not match, so such items fall outside this
		// rule.
		if (kind == ConnectionKind.UNMETERED || (Build.VERSION.SDK_INT >= 30 && kind == ConnectionKind.TEMPORARILY_UNMETERED)) {
			return true;
		}
		return false;
	}

	@Override
	public final boolean isUnsatisfied(Object o) {
		ConnectivitySnapshot state = (ConnectivitySnapshot) o;
		state.getClass();
		if (!state.connected || state.metered) {
			return true;
		}
		return false;
	}
}
