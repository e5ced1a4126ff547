/*
 * Cloneable generic base with three type parameters whose one method, bindSlot, takes a
 * BaseViewHolder2 and an int.
 */
package unnamed;

public class AbstractSlot<C, T, A> implements Cloneable {
    public final void bindSlot(BaseViewHolder2 holder, int n) {
        throw null;
    }
}
