/*
 * Factory that returns Loader.l() for kind 0 and, for any other kind, the result of a compose
 * runtime call given Boolean.FALSE.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Loader;

import kotlin.jvm.functions.Function0;

public final class LoaderStateProvider implements Function0 {
    public final int kind;

    public LoaderStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return Loader.l();
            }
            default: {
                return androidx.compose.runtime.i.g(Boolean.FALSE);
            }
        }
    }

}
