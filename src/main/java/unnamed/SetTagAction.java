package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetTagAction implements Function1 {
    public final String tag;

    public SetTagAction(String str) {
        this.tag = str;
    }

    /**
     * The argument must be a SemanticsPropertyReceiver. The stored tag is applied to it and Unit is returned.
     */
    @Override
    public final Object invoke(Object p1) {
        String str = this.tag;
        SemanticsPropertiesKt.setTestTag((SemanticsPropertyReceiver) p1, str);
        return Unit.INSTANCE;
    }
}
