/*
 * Watches an EditText and hands newly typed text to EmojiCompat. onTextChanged acts only outside
 * edit mode, while enabled, once EmojiCompat is configured, for a change that did not shrink the
 * text, and only on Spannable text. At load state 1 the inserted range goes straight to g. At
 * states 0 and 3, a lazily created EditTextRefresher goes to h. Once that refresher's
 * onInitialized runs, it posts itself to the view's handler, and refreshEmojiText then passes the
 * whole text to g and restores the selection.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public EmojiTextWatcher.EditTextRefresher emojiWatcher;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText view = this.editText;
        // before <= count holds only when the new text is at least as long as the text it
        // replaced, so pure deletions do nothing.
        if (!view.isInEditMode() && this.enabled && EmojiCompat.isConfigured() && before <= count && s instanceof Spannable) {
            int loadState = EmojiCompat.get().getLoadState();
            // State 1 handles the range at once, states 0 and 3 fall through to the callback path,
            // and any other state returns with nothing done.
            if (loadState != 0) {
                if (loadState != 1) {
                    if (loadState != 3) {
                        return;
                    }
                } else {
                    EmojiCompat.get().g(start, start + count, 0, (Spannable)s);
                    return;
                }
            }

            EmojiCompat compat = EmojiCompat.get();
            // One refresher is created per watcher and reused, so repeated edits pass the same
            // callback object each time.
            if (this.emojiWatcher == null) {
                this.emojiWatcher = new EmojiTextWatcher.EditTextRefresher(view);
            }

            EmojiCompat.InitCallback callback = this.emojiWatcher;
            compat.h(callback);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public static void refreshEmojiText(EditText editText, int loadState) {
        // Nothing happens unless the state is 1 and the view is non-null and attached to a window.
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            // The selection is captured before g is called on the whole text and set back
            // afterwards; a missing bound reads as a negative value.
            int selectionStart = Selection.getSelectionStart((CharSequence)editable);
            int selectionEnd = Selection.getSelectionEnd((CharSequence)editable);
            EmojiCompat compat = EmojiCompat.get();
            int length;
            // getEditableText can be null here, so the length falls back to 0.
            if (editable == null) {
                length = 0;
            } else {
                length = editable.length();
            }

            compat.g(0, length, 0, (Spannable)editable);
            // With both bounds present the range is restored; with one present the cursor
            // collapses to that bound; with neither the selection is left as it is.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection((Spannable)editable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection((Spannable)editable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection((Spannable)editable, selectionEnd);
            }
        }

    }

    public static final class EditTextRefresher extends EmojiCompat.InitCallback implements Runnable {
        /**
         * Held weakly so that a pending callback does not keep the EditText alive; get() can
         * return null, which both onInitialized and refreshEmojiText handle.
         */
        public final WeakReference editTextRef;

        public EditTextRefresher(EditText editText) {
            this.editTextRef = new WeakReference(editText);
        }

        @Override
        public void onInitialized() {
            EditText editText = (EditText)this.editTextRef.get();
            if (editText != null) {
                // getHandler returns null for a view that is not attached, and then no refresh is
                // posted.
                Handler handler = editText.getHandler();
                if (handler != null) {
                    // Posting runs the refresh on the thread of the view's handler instead of the
                    // thread that delivered onInitialized.
                    handler.post((Runnable)this);
                }
            }

        }

        @Override
        public void run() {
            EmojiTextWatcher.refreshEmojiText((EditText)this.editTextRef.get(), 1);
        }
    }
}
