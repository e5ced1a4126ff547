/*
 * Adapts an Android ContentCaptureSession to AutofillStructureHelper for one host view. It reports
 * virtual children, text changes and appear or disappear events to the session. Every method is
 * gated on API level 29; below that level the void methods do nothing and newChild and
 * newAutofillId return null. The session is kept as an Object and cast back on each use.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import j$.util.Objects;

public final class ContentCaptureSessionAdapter implements AutofillStructureHelper {
    public final Object contentCaptureSession;
    public final View view;

    public ContentCaptureSessionAdapter(ContentCaptureSession contentCaptureSession, View view) {
        this.contentCaptureSession = contentCaptureSession;
        this.view = view;
    }

    @Override
    public final AutofillChild newChild(AutofillId autofillId, long virtualId) {
        // Callers must handle a null child, which is returned on API levels below 29.
        if (Build.VERSION.SDK_INT >= 29) {
            return new AutofillChild(((ContentCaptureSession) this.contentCaptureSession).newVirtualViewStructure(autofillId, virtualId));
        }
        return null;
    }

    @Override
    public final void clearChild(AutofillId autofillId) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.contentCaptureSession).notifyViewDisappeared(autofillId);
        }
    }

    @Override
    public final void setText(AutofillId autofillId, String text) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.contentCaptureSession).notifyViewTextChanged(autofillId, text);
        }
    }

    @Override
    public final void populate(ViewStructure viewStructure) {
        if (Build.VERSION.SDK_INT >= 29) {
            ((ContentCaptureSession) this.contentCaptureSession).notifyViewAppeared(viewStructure);
        }
    }

    @Override
    public final AutofillId newAutofillId(long virtualId) {
        if (Build.VERSION.SDK_INT >= 29) {
            // The child id is derived from the host view's own autofill id; requireNonNull throws
            // if that lookup gives null.
            AutofillIdHolder holder = AutofillIds.getAutofillId(this.view);
            Objects.requireNonNull(holder);
            return ((ContentCaptureSession) this.contentCaptureSession).newAutofillId((AutofillId) holder.autofillId, virtualId);
        }
        return null;
    }

    @Override
    public final void flush() {
        if (Build.VERSION.SDK_INT >= 29) {
            // Uses the same host-id lookup as newAutofillId, then reports one virtual id,
            // Long.MIN_VALUE, as disappeared under the host.
            AutofillIdHolder holder = AutofillIds.getAutofillId(this.view);
            Objects.requireNonNull(holder);
            ((ContentCaptureSession) this.contentCaptureSession).notifyViewsDisappeared((AutofillId) holder.autofillId, new long[]{Long.MIN_VALUE});
        }
    }
}
