/*
 * Stores the four arguments of a SectionContent call and replays that call when invoked with a
 * composer and change bits, returning Unit.
 */
package unnamed;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSectionContent implements Function2 {
    public final AsyncState state;
	public final Integer count;
	public final Function1 onSelect;
	public final upe selected;

	public ContentSectionContent(AsyncState state, Integer count, Function1 onSelect, upe selected) {
		this.state = state;
		this.count = count;
		this.onSelect = onSelect;
		this.selected = selected;
	}

	@Override
	public final Object invoke(Object composerObj, Object intObj) {
		androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerObj;
		int changed = (Integer)intObj;
		// (changed & 3) != 2 is false only when the low two bits equal 2; together with bit 1, r's
		// result chooses between rendering and calling G.
		if (composer.r(changed & 1, (changed & 3) != 2)) {
			SectionContentKt.SectionContent(this.state, this.count, this.onSelect, this.selected, composer, 3080);
		} else {
			composer.G();
		}

		return Unit.INSTANCE;
	}
}
