/*
 * Two-purpose callback chosen by kind: kind 0 forwards the Unit argument to DCEquipment.G with the
 * owner equipment and completion block; any other kind adds block to the owner registry's
 * listeners and returns a ListenerRegistration for it.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskCallback implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object block;

    /**
     * owner and block are untyped and cast in invoke, so their runtime types must match kind:
     * DCEquipment and DCCompletionBlock for 0, a ListenerRegistry otherwise.
     */
    public TaskCallback(int kind, Object owner, Object block) {
        this.kind = kind;
        this.owner = owner;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object block = this.block;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                return DCEquipment.G((DCEquipment) owner, (DCCompletionBlock) block, (Unit) obj);
            default:
                ListenerRegistry registry = (ListenerRegistry) owner;
                // The argument must be a ScopeReceiver or the cast throws ClassCastException.
                ScopeReceiver scope = (ScopeReceiver) obj;
                registry.listeners.add(block);
                return new ListenerRegistration(registry, block);
        }
    }
}
