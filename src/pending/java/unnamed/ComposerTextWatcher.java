/*
 * Text watcher for a message composer view that acts only on text changes; the before and after
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import zendesk.ui.android.conversation.composer.MessageComposerView;

public final class ComposerTextWatcher implements TextWatcher {
    public final MessageComposerView composerView;

    public ComposerTextWatcher(MessageComposerView messageComposerView) {
        this.composerView = messageComposerView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence != null) {
            // Nothing happens for null text or for text that StringUtils.isBlank accepts. Every
            // other change fires the view's callback, once per change.
            if (!StringUtils.isBlank(charSequence)) {
                this.composerView.f.c.invoke();
            }
        }
    }
}
