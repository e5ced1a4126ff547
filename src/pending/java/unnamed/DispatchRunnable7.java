/*
 * Runnable that picks its action by kind. Kind 0 runs the equipment matrix read loop on the
 * target; any other kind sets the target StateToggle to false.
 */
package unnamed;

import com.jalrilia.equipment.protocol.embedded.matrix.EquipmentMatrixEmbedded;

public final class DispatchRunnable7 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                EquipmentMatrixEmbedded.dispatchReadLoop((EquipmentMatrixEmbedded)target);
                break;
            // Every non-zero kind lands here, so the target must be a StateToggle or the cast
            // throws.
            default:
                ((StateToggle)target).set(false);
        }
    }
}
