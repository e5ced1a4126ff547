/*
 * Passes every focus change on the watched view to MessageComposerView.b for the wrapped composer
 * view. It ignores which view changed and whether focus was gained or lost.
 */
package unnamed;

import android.view.View;

import zendesk.ui.android.conversation.composer.MessageComposerView;

public final class ComposerFocusListener implements View.OnFocusChangeListener {

    public final MessageComposerView composerView;

    public ComposerFocusListener(MessageComposerView composerView) {
        this.composerView = composerView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        MessageComposerView.b(this.composerView);
    }
}
