/*
 * Runnable that makes the given image button visible and clears the composer's h field.
 */
package unnamed;

import android.widget.ImageButton;

import zendesk.ui.android.conversation.composer.MessageComposerView;

public final class HideButtonRunnable implements Runnable {
    public final ImageButton button;
    public final MessageComposerView composer;

    public HideButtonRunnable(ImageButton button, MessageComposerView composer) {
        this.button = button;
        this.composer = composer;
    }

    @Override
    public final void run() {
        int i = MessageComposerView.i;
        // 0 is View.VISIBLE, so this shows the button.
        this.button.setVisibility(0);
        this.composer.h = null;
    }
}
