/*
 * Function0 whose behavior is chosen by kind. Kind 0 invokes the callback reached through a
 * ConversationExtensionView's b_4 field, and kind 1 invokes the target itself as a Function0. Kind
 * 2 returns the largest intrinsic width among a ParagraphLayout's paragraphs, and any other kind
 * returns b() of the first KType in a list. The target must have the type its kind expects, or the
 * cast throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView;

public final class SwitchableAction5 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchableAction5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                ((ConversationExtensionView) target).b_4.a.invoke();
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 2:
                // Largest intrinsic width among the paragraphs, 0 when there are none
                ArrayList paragraphs = ((ParagraphLayout) target).paragraphs;
                // The first paragraph seeds the maximum, so the loop starts at index 1.
                ParagraphIntrinsicInfo best = paragraphs.isEmpty()
                        ? null
                        : (ParagraphIntrinsicInfo) paragraphs.get(0);

                float maxWidth = best != null ? best.intrinsics.i.c() : 0.0f;
                int size = paragraphs.size();

                for (int i = 1; i < size; i++) {
                    ParagraphIntrinsicInfo current = (ParagraphIntrinsicInfo) paragraphs.get(i);
                    float width = current.intrinsics.i.c();
                    // Float.compare ranks NaN above every other value, so a NaN width becomes the
                    // maximum, and ties keep the earlier paragraph. For example, widths 120, 300,
                    // 300 pick the second paragraph and return 300.
                    if (Float.compare(maxWidth, width) < 0) {
                        best = current;
                        maxWidth = width;
                    }
                }

                // The width is boxed as a Float, so this kind returns a Float where kinds 0 and 1
                // return Unit.
                return best != null ? best.intrinsics.i.c() : 0.0f;
            default:
                // An empty list throws IndexOutOfBoundsException here.
                List list = (List) target;
                return ((KType) list.get(0)).b();
        }
    }
}
