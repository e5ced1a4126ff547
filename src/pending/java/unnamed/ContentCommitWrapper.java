/*
 * Wraps an InputConnection so a listener sees committed content first: the listener gets a wrapper
 * of the InputContentInfo on API 25 and later, or null otherwise, and the wrapped connection
 * handles the commit only if the listener returns false.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitWrapper extends InputConnectionWrapper {
    public final CommitContentListener listener;

    public ContentCommitWrapper(InputConnection inputConnection, CommitContentListener listener) {
        super(inputConnection, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        CommittedContent committedContent;
        // Below API 25, or when the info is null, the listener receives null but still decides
        // whether the commit is consumed.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            committedContent = new CommittedContent(new CommittedContent.Api25Impl(inputContentInfo));
        } else {
            committedContent = null;
        }
        if (this.listener.onCommitContent(committedContent, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
