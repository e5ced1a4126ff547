/*
 * Describes one interval of lazy-layout content. It holds a function that gives each index its key
 * and the composable that draws the item at an index, which takes the item scope, the index, the
 * composer and change flags. getKey returns the stored key function, and getType does not use
 * either constructor argument.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemFactory implements LazyLayoutIntervalContent.Interval {
	public final Function1<Integer, Object> keyProvider;
	public final Function4<ListItemScope, Integer, Composer, Integer, Unit> itemContent;

	public LazyItemFactory(
		Function1<? super Integer, ? extends Object> keyProvider,
		Function4<? super ListItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent
	) {
		this.keyProvider = (Function1<Integer, Object>)keyProvider;
		this.itemContent = (Function4<ListItemScope, Integer, Composer, Integer, Unit>)itemContent;
	}

	@Override
	public final Function1<Integer, Object> getKey() {
		return this.keyProvider;
	}

	@Override
	public final Function1 getType() {
		return androidx.compose.foundation.lazy.layout.a.b;
	}
}
