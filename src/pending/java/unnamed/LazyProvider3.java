/*
 * No-argument factory whose kind picks the value: 0 returns the SerializedPayload serializer, and
 * any other kind returns PLYManager.f(), called anew each time.
 */
package unnamed;

import io.fenteno.managers.PLYManager;

import kotlin.jvm.functions.Function0;

public final class LazyProvider3 implements Function0 {
    public final int kind;

    public LazyProvider3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return SerializedPayload.Companion.serializer();
            default: return PLYManager.f();
        }
    }
}
