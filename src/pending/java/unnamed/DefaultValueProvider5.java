/*
 * A no-argument supplier whose kind chooses the source: kind 0 returns the app settings default
 * value, and any other kind returns the result of Video.l().
 */
package unnamed;

import io.fenteno.internal.presentation.models.Video;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider5 implements Function0 {
    public final int kind;

    public DefaultValueProvider5(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AppSettings2.defaultValue();
            default:
                return Video.l();
        }
    }
}
