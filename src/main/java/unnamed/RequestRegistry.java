/*
 * Tracks requests in two sets: a weakly held set whose entries drop out once a request is
 * otherwise unreachable, and a strongly held pending set. removeRequest takes a request out of
 * both and clears it if either held it, and toString reports the weak set's size and the paused
 * flag.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestRegistry {
   public final Set<Playable> requests;
   public boolean isPaused;
   public final HashSet pending;
   public final ConcurrentHashMap cache = new ConcurrentHashMap<>(16);

   public static final class TypedKey<T> {
   }

   public RequestRegistry() {
      Set<Playable> weakSet = Collections.newSetFromMap(new WeakHashMap<>());
      this.requests = weakSet;
      this.pending = new HashSet<>();
   }

   public final boolean removeRequest(Playable request) {
      boolean removed = true;
      // null counts as removed, and nothing is cleared.
      if (request == null) {
         return true;
      } else {
         // Both removals always run, because pending.remove is the first operand of the condition.
         // A request held only in pending returns true and is cleared; one held in neither returns
         // false and is left alone.
         boolean wasTracked = this.requests.remove(request);
         if (!this.pending.remove(request) && !wasTracked) {
            removed = false;
         }

         if (removed) {
            request.clear();
         }

         return removed;
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder = builder.append(super.toString()).append("{numRequests=");
      int count = this.requests.size();
      builder = builder.append(count).append(", isPaused=");
      boolean paused = this.isPaused;
      // The paused flag and the closing brace are handed to GraphicsUtils.appendAndReturn to
      // finish the text.
      return GraphicsUtils.appendAndReturn(builder, paused, "}");
   }
}
