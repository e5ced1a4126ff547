/*
 * No-argument function whose result depends on the kind fixed at construction: kind 0 returns
 * Unit, and any other kind returns the result of PLYUserData.d().
 */
package unnamed;

import io.fenteno.storage.userData.PLYUserData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction04 implements Function0 {
    public final int kind;

    public SwitchFunction04(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return Unit.a;
            default:
                return PLYUserData.d();
        }
    }
}
