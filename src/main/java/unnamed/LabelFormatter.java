/*
 * Declares a single operation that turns a media Format into a label string.
 */
package unnamed;

import androidx.media3.common.Format;

public interface LabelFormatter {
    String formatLabel(Format format);
}
