/*
 * Lets callers add and remove consumers that receive MultiWindowModeChangedInfo values.
 */
package unnamed;

import androidx.core.app.MultiWindowModeChangedInfo;

public interface MultiWindowModeListenerHost {
    void addOnMultiWindowModeChangedListener(ValueConsumer<MultiWindowModeChangedInfo> valueConsumer);

    void removeOnMultiWindowModeChangedListener(ValueConsumer<MultiWindowModeChangedInfo> valueConsumer);
}
