/*
 * Listener that keeps the manager object given to its constructor; it declares no methods of its
 * own.
 */
package unnamed;

public final class DownloadManagerListener implements StateWatcher.Listener {
   public final androidx.media3.exoplayer.offline.b manager;

   public DownloadManagerListener(androidx.media3.exoplayer.offline.b manager) {
      this.manager = manager;
   }
}
