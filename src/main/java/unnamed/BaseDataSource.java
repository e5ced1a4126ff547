/*
 * Base for data sources that keeps a list of transfer listeners and relays transfer start, byte
 * counts and end events to them. notifyTransferStart stores the DataSpec in currentSpec. The bytes
 * and end notifications reuse that stored spec, and notifyTransferEnd clears it. A transfer's
 * calls must therefore come in start, bytes, end order.
 */
package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/** A base implementation of {@link androidx.media3.datasource.a}. */
public abstract class BaseDataSource implements androidx.media3.datasource.DataSource {
  public final boolean isNetwork;
  public final ArrayList<TransferListener> transferListeners;
  public DataSpec currentSpec;
  /**
   * Counts the listeners actually added. The notify loops iterate up to this count rather than
   * asking the list for its size.
   */
  public int listenerCount;

  /**
   * @param isNetwork Whether the data source loads data through a network.
   */
  public BaseDataSource(boolean isNetwork) {
    this.isNetwork = isNetwork;
    transferListeners = new ArrayList<>(/* initialCapacity= */ 1);
  }

  @Override
  public Map getResponseHeaders() {
    // Returns an empty immutable map unless a subclass overrides this method.
    return Collections.EMPTY_MAP;
  }

  @Override
  public final void addTransferListener(TransferListener transferListener) {
    // getClass() throws NullPointerException for a null listener before it can be stored.
    transferListener.getClass();
    // A listener that is already present (by equals) is not added again, so it gets one callback
    // per event.
    if (!transferListeners.contains(transferListener)) {
      transferListeners.add(transferListener);
      listenerCount++;
    }
  }

  public final void notifyTransferInitializing(DataSpec dataSpec) {
    for (int i = 0; i < listenerCount; i++) {
      transferListeners.get(i).getClass();
    }
  }

  public final void notifyTransferStart(DataSpec dataSpec) {
    currentSpec = dataSpec;
    for (int i = 0; i < listenerCount; i++) {
      transferListeners.get(i).onTransferStart(this, dataSpec, isNetwork);
    }
  }

  public final void notifyBytesTransferred(int bytesTransferred) {
    DataSpec dataSpec = currentSpec;
    for (int i = 0; i < listenerCount; i++) {
      transferListeners.get(i).onBytesTransferred(this, dataSpec, isNetwork, bytesTransferred);
    }
  }

  public final void notifyTransferEnd() {
    DataSpec dataSpec = currentSpec;
    for (int i = 0; i < listenerCount; i++) {
      transferListeners.get(i).onTransferEnd(this, dataSpec, isNetwork);
    }
    // Cleared only after every listener has seen the spec that just ended.
    currentSpec = null;
  }
}
