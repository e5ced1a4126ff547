/*
 * One no-argument callback class whose action depends on the type code. Code 0 builds a z75.h from
 * the target's field a. Any other code treats the target as a text cell view and passes its
 * current text to the cell's handler.
 */
package unnamed;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import zendesk.ui.android.conversation.textcell.TextCellView;

public final class TextCellCallback implements Function0 {
    public final int type;
    public final Object target;

    public TextCellCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return new z75.h(((g85.a) ((g85) obj)).a);
            // Every code other than 0 takes this branch, for example both 1 and 5.
            default:
                TextCellView textCellView = (TextCellView) obj;
                TextView textView = textCellView.c;
                // only report a click when no text is selected
                if (textView.getSelectionStart() == -1 && textView.getSelectionEnd() == -1) {
                    textCellView.b.a.invoke(textView.getText().toString());
                }
                return Unit.INSTANCE;
        }
    }
}
