package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

/** Compose foundation's box scope (BoxScopeInstance, internal to Kotlin callers) for EventCardScope. */
public final class BoxScopes {
    private BoxScopes() {
    }

    public static BoxScope instance() {
        return BoxScopeInstance.INSTANCE;
    }
}
