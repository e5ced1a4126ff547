/*
 * Checks which composer views hold focus on each focus change and calls c on the
 * MessageComposerView to match.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import zendesk.ui.android.conversation.composer.MessageComposerView;

public final class ComposerFocusListener2 implements View.OnFocusChangeListener {
    public final MessageComposerView composerView;

    public ComposerFocusListener2(MessageComposerView messageComposerView) {
        this.composerView = messageComposerView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MessageComposerView messageComposerView = this.composerView;
        View buttonView = messageComposerView.b;
        EditText editText = messageComposerView.d;
        // Focus on b gives c(true); c(false) needs neither b nor the EditText d focused and the
        // text null or blank, so a non-blank draft leaves things unchanged.
        if (buttonView.hasFocus()) {
            messageComposerView.c(true);
        } else if (!editText.hasFocus()) {
            Editable text = editText.getText();
            if (text == null || StringUtils.isBlank(text)) {
                messageComposerView.c(false);
            }
        }
    }
}
