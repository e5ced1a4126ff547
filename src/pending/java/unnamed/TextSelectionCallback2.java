/*
 * Function1 that takes a SelectionInfo and calls TextFieldDecorator.updateSelection with the
 * stored LongKeyMap and TextSelection2, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.text.input.TextFieldDecorator;

public final class TextSelectionCallback2 implements Function1 {
    public final LongKeyMap state;
    public final TextSelection2 scope;

    public TextSelectionCallback2(TextFieldDecorator textFieldDecorator, LongKeyMap longKeyMap, TextSelection2 textSelection2) {
        this.state = longKeyMap;
        this.scope = textSelection2;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionInfo selectionInfo = (SelectionInfo) obj;
        // The range runs from 0 to the length of the layout's input text, so each call covers the
        // whole text.
        TextFieldDecorator.updateSelection(this.state, this.scope, selectionInfo, 0, selectionInfo.layout.input.text.value.length());
        return Unit.INSTANCE;
    }
}
