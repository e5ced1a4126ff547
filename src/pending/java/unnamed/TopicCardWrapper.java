/*
 * Given a composer, draws TopicCards.TopicCard for the captured topic, click and dismiss
 * callbacks, modifier and selected flag, with flags from updateChangedFlags(1). Neither the
 * constructor's int nor the incoming int is used, so every call repeats the same card with the
 * same arguments.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dalnoren.sdk.domain.model.Topic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopicCardWrapper implements Function2 {
    public final Topic topic;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public final UiModifier modifier;
    public final boolean selected;

    public TopicCardWrapper(Topic topic, Function1 function1, Function0 function0, UiModifier modifier, boolean z, int i) {
        this.topic = topic;
        this.onClick = function1;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.selected = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not an androidx.compose.runtime.a throws ClassCastException
        // here.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        TopicCards.TopicCard(this.topic, this.onClick, this.onDismiss, this.modifier, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
