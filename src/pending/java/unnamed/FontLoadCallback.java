/*
 * Adapts the callback-based font loader to a coroutine continuation. A loaded typeface resumes it
 * with that typeface, and a failure resumes it with an IllegalStateException naming the font
 * request and reason code.
 */
package unnamed;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.ResourceFont;

public final class FontLoadCallback extends ColorResources.Callback {

    public final CancellableContinuation continuation;
    public final ResourceFont fontRequest;

    public FontLoadCallback(CancellableContinuation continuation, ResourceFont fontRequest) {
        this.continuation= continuation;
        this.fontRequest = fontRequest;
    }

    @Override
    public void onFontLoadFailed(final int reason) {
        // For example, reason 3 produces "Unable to load font <request> (reason=3)".
        continuation.resumeWithException(new IllegalStateException("Unable to load font " + fontRequest + " (reason=" + reason + ')'));
    }

    @Override
    public void onFontLoaded(Typeface typeface) {
        continuation.resumeWith(typeface);
    }
}
