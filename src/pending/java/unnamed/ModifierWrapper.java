/*
 * Modifier element that wraps an IconSource. Chaining goes through ModifierUtils.combine, folding
 * applies the operation once to this element, any is answered by
 * MapboxStyleCallback.applyPredicate, and setOwner writes the owner straight into the IconSource.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierWrapper implements OwnerAwareModifier {
    public final IconSource iconSource;

    public ModifierWrapper(IconSource iconSource) {
        this.iconSource = iconSource;
    }

    @Override
    public final Modifier then(Modifier other) {
        return ModifierUtils.combine(this, other);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return MapboxStyleCallback.applyPredicate(this, predicate);
    }

    @Override
    public final void setOwner(Closeable2 owner) {
        this.iconSource.owner = owner;
    }

}
