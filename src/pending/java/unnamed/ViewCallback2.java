/*
 * Function1 adapter with two kinds. Kind 0 forwards an article attachment to its view's rendering.
 * Any other kind applies a float, together with the ScreenState2 range bounds, to that state's
 * value and reports whether the value changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.articleviewer.articlecontent.ArticleContentView;

public final class ViewCallback2 implements Function1 {
    public final int kind;
    public final Object target;

    public ViewCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ArticleContentView articleContentView = (ArticleContentView) target;
                ArticleAttachmentItem attachment = (ArticleAttachmentItem) obj;
                int i = ArticleContentView.l;
                // getClass makes a null attachment throw NullPointerException before it is
                // forwarded to rendering.d.
                attachment.getClass();
                articleContentView.rendering.d.invoke(attachment);
                return Unit.a;
            default:
                ScreenState2 screenState = (ScreenState2) target;
                float floatValue = ((Float) obj).floatValue();
                ValueRange valueRange = screenState.range;
                float b = kotlin.ranges.a.b(floatValue, Float.valueOf(valueRange.start).floatValue(), Float.valueOf(valueRange.end).floatValue());
                // The value from kotlin.ranges.a.b is compared with the current value; if they are
                // equal, FALSE is returned and nothing changes.
                if (b == screenState.currentValue()) {
                    return Boolean.FALSE;
                }
                if (b != screenState.currentValue()) {
                    // When onValueChange is set, it receives the new value instead of the value
                    // being stored; without it, setCurrentValue stores the value, and TRUE is
                    // returned in both cases.
                    Function1 function1 = screenState.onValueChange;
                    if (function1 != null) {
                        function1.invoke(Float.valueOf(b));
                    } else {
                        screenState.setCurrentValue(b);
                    }
                }
                return Boolean.TRUE;
        }
    }
}
