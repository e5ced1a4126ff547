/*
 * A Function0 that returns SerializablePayload's serializer for constructor value 0 and
 * PLYManager.q() for any other value.
 */
package unnamed;

import io.fenteno.managers.PLYManager;

import kotlin.jvm.functions.Function0;

public final class SwitchedProvider implements Function0 {
    public final int switching_field;

    public SwitchedProvider(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return SerializablePayload.Companion.serializer();
            default:
                return PLYManager.q();
        }
    }
}
