/*
 * One Function1 serves two callbacks chosen by kind: kind 0 passes viewModel.R a copy of the
 * State's PrivacyModel with the Boolean argument set; any other kind calls j with first and i, e
 * and h with second on the qd9 argument.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.jalrilia.api.helper.model.me.PrivacyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrivacyUpdateCallback implements Function1 {

	public final int kind;
	public final Object first;
	public final Object second;

	public PrivacyUpdateCallback(int kind, Object first, Object second) {
		super();
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object obj) {
		int kind = this.kind;
		Object second = this.second;
		Object first = this.first;
		switch (kind) {
			case 0: {
				bxh viewModel = (bxh) first;
				State privacy = (State) second;
				boolean booleanValue = (Boolean) obj;
				// Mask 11 (binary 1011) keeps fields 1, 2 and 4 from the current model; only the
				// third takes booleanValue.
				viewModel.R(PrivacyModel.copy$default((PrivacyModel) privacy.getValue(), null, null, booleanValue,
						false, 11));
				return Unit.INSTANCE;
			}
			default: {
				ae9 primary = (ae9) first;
				ae9 secondary = (ae9) second;
				qd9 builder = (qd9) obj;
				builder.j(primary);
				builder.i(secondary);
				builder.e(secondary);
				builder.h(secondary);
				return Unit.INSTANCE;
			}
		}
	}
}
