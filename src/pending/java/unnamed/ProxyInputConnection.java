/*
 * An input connection wrapper that forwards code-point deletion and handler lookup to its delegate
 * when one is set. With no delegate, deletion reports false and getHandler returns null.
 * closeConnection acts on the connection passed to it, not on the delegate.
 */
package unnamed;

import android.os.Handler;
import android.view.inputmethod.InputConnection;

public class ProxyInputConnection extends DelegatingInputConnection {
    public ProxyInputConnection(InputConnection inputConnection, InputSessionListener listener) {
        super(inputConnection, listener);
    }

    @Override
    public final void closeConnection(InputConnection inputConnection) {
        inputConnection.closeConnection();
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        // The delegate is read once into a local, so the null check and the call see the same
        // value.
        InputConnection inputConnection = this.delegate;
        if (inputConnection != null) {
            return inputConnection.deleteSurroundingTextInCodePoints(i, i2);
        }
        return false;
    }

    @Override
    public final Handler getHandler() {
        InputConnection inputConnection = this.delegate;
        if (inputConnection != null) {
            return inputConnection.getHandler();
        }
        return null;
    }
}
