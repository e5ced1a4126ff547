/*
 * Supplies one of two values chosen by the caseIndex fixed at construction, computing it on every
 * invoke.
 */
package unnamed;

import com.jalrilia.training.JalriliaContent;

import kotlin.jvm.functions.Function0;

/**
 * Index 0 yields the SerializableEntity serializer. Any other index wraps
 * JalriliaContent.defaultContent.
 */
public final class ProviderFunction0 implements Function0 {
    public final int caseIndex;

    public ProviderFunction0(int n) {
        this.caseIndex = n;
    }

    @Override
    public final Object invoke() {
        // Only index 0 is special. Negative and other indexes all take the default branch.
        switch (this.caseIndex) {
            default: {
                return androidx.compose.runtime.i.g(JalriliaContent.defaultContent);
            }
            case 0: {
                return SerializableEntity.Companion.serializer();
            }
        }
    }
}
