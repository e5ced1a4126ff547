/*
 * Base class for touch gesture handlers: it holds the context, the window manager, a listener, an
 * enabled flag and the event state. Subclasses implement onTouchEvent. canHandlePointer asks the
 * shared GestureRegistry whether any pointer grouped with the given one is in progress in a
 * TouchVelocityTracker.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MultiTouchHandler<L> {
   public final Context context;
   public boolean enabled = true;
   public MotionEvent downEvent;
   public long lastTimestamp;
   public L listener;
   public MotionEvent previousEvent;
   public final WindowManager windowManager;
   public final GestureRegistry registry;

   public MultiTouchHandler(Context context, GestureRegistry registry) {
      this.context = context;
      // "window" is the window-service name, so this fetches the WindowManager.
      this.windowManager = (WindowManager)context.getSystemService("window");
      this.registry = registry;
   }

   public boolean canHandlePointer(int pointerId) {
      // Without a listener, or when disabled, the answer is false.
      if(this.listener != null && this.enabled) {
         GestureRegistry gestureRegistry = this.registry;
         for(Set group : (ArrayList<Set>)gestureRegistry.groups) {
            // The int pointer id is boxed to Integer for the lookup.
            if(group.contains(pointerId)) {
               // Checks every member of the matching group, the given pointer included, against
               // every registered tracker.
               for(Integer member : (Set<Integer>)group) {
                  member.getClass();
                  // Iteration over a CopyOnWriteArrayList runs on a snapshot, so handlers added or
                  // removed meanwhile do not disturb the loop.
                  for(MultiTouchHandler handler : (CopyOnWriteArrayList<MultiTouchHandler>)gestureRegistry.handlers) {
                     if(handler instanceof TouchVelocityTracker) {
                        TouchVelocityTracker tracker = (TouchVelocityTracker)handler;
                        // A grouped pointer already in progress elsewhere blocks this handler.
                        if(tracker.pointerIds.contains(member) && tracker.inProgress) {
                           return false;
                        }
                     }
                  }
               }
            }
         }

         // Returns true when no grouped pointer is in progress, and also when no group contains
         // the pointer.
         return true;
      }

      return false;
   }

   public abstract boolean onTouchEvent(MotionEvent event);
}
