/*
 * Handles messages for a media3 offline manager object, changing its fields and calling every
 * listener in manager.e according to what. Code 1 stores the message list as an unmodifiable l and
 * calls f on each listener. Code 3 stores the update's c list and passes its a item to each
 * listener. Both of these call a() afterwards if d() returned true. Code 2 lowers f by arg1,
 * stores arg2 in g, and calls e() when both reach zero. All handled codes return true.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import j$.util.DesugarCollections;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class DownloadManagerMessageHandler implements Handler.Callback {
   public final androidx.media3.exoplayer.offline.b downloadManager;

   public DownloadManagerMessageHandler(androidx.media3.exoplayer.offline.b downloadManager) {
      this.downloadManager = downloadManager;
   }

   @Override
   public final boolean handleMessage(Message message) {
      androidx.media3.exoplayer.offline.b manager = this.downloadManager;
      CopyOnWriteArraySet<androidx.media3.exoplayer.offline.b.c> listeners = manager.e;
      int what = message.what;
      if (what != 1) {
         if (what != 2) {
            if (what != 3) {
               // Any other what value goes to IllegalStateHandler.throwIllegalState, and false is
               // returned only if that call comes back.
               IllegalStateHandler.throwIllegalState();
               return false;
            }

            // A single download changed or was removed.
            androidx.media3.exoplayer.offline.b.a update = (androidx.media3.exoplayer.offline.b.a) message.obj;
            manager.l = DesugarCollections.unmodifiableList(update.c);
            DownloadItem download = update.a;
            // d() runs before the listeners, and its result decides whether a() runs after all of
            // them. update.b picks c or d for each listener.
            boolean changed = manager.d();
            if (update.b) {
               for (androidx.media3.exoplayer.offline.b.c listener : listeners) {
                  listener.c(manager, download);
               }
            } else {
               for (androidx.media3.exoplayer.offline.b.c listener : listeners) {
                  listener.d(manager, download);
               }
            }

            if (changed) {
               manager.a();
               return true;
            }
         } else {
            // Messages processed; notify once nothing is pending and no task is active.
            int processed = message.arg1;
            int activeTasks = message.arg2;
            // Example: with f at 5 and arg1 at 3, 2 stay pending, so listeners are not called even
            // when arg2 is 0.
            int pending = manager.f -= processed;
            manager.g = activeTasks;
            if (activeTasks != 0 || pending != 0) {
               return true;
            }

            for (androidx.media3.exoplayer.offline.b.c listener : listeners) {
               listener.e();
            }
         }
      } else {
         // Initial list of downloads has been loaded.
         List downloads = (List) message.obj;
         // h is set before any listener receives f(manager).
         manager.h = true;
         manager.l = DesugarCollections.unmodifiableList(downloads);
         boolean changed = manager.d();

         for (androidx.media3.exoplayer.offline.b.c listener : listeners) {
            listener.f(manager);
         }

         if (changed) {
            manager.a();
         }
      }

      return true;
   }
}
