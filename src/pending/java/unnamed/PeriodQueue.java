/*
 * Tracks the periods of a Media3 Timeline as PeriodHolder records keyed by generated ids, and
 * keeps one of them as current so a PeriodListener hears when a period starts and when it
 * finishes. Events enter through updatePeriods, which finds or creates the matching holder, marks
 * it prepared and fires onPeriodStarted once for the current holder. onDiscontinuity removes the
 * holders that isFinishedAtEventTime reports as passed, reports the prepared ones as finished,
 * then re-selects the current holder. While no positioned holder is current, lastKnownPositionUs +
 * 1 is the lowest d an event or position may carry. onDiscontinuity, updatePeriods,
 * releaseAllPeriods and resolvePeriodId are synchronized on the queue, and the helpers they call
 * run under that lock.
 */
package unnamed;
import androidx.media3.common.Timeline;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

public final class PeriodQueue {
   /**
    * Shared by every queue, and each new holder takes its id from it.
    */
   public static final PeriodIdGenerator idGenerator = new PeriodIdGenerator();
   public static final Random random = new Random();
   /**
    * Scratch objects that Timeline lookups fill in place; their contents hold only until the next
    * lookup.
    */
   public final Timeline.Window window = new Timeline.Window();
   public final Timeline.Period period = new Timeline.Period();
   /**
    * Holders by periodId; a holder leaves this map only in onDiscontinuity or releaseAllPeriods,
    * never in onPeriodRemoved.
    */
   public final HashMap<String, PeriodQueue.PeriodHolder> periods = new HashMap<>();
   /**
    * Key of the current holder, or null when there is none; onPeriodRemoved clears it, and
    * updatePeriods or updateCurrentPeriod set it again.
    */
   public String currentPeriodId;
   /**
    * Must be set before onDiscontinuity or updatePeriods run, where listener.getClass() throws
    * NullPointerException if it is null.
    */
   public PeriodListener listener;
   public Timeline timeline;
   /**
    * -1 until a current holder with a known position is removed, so the starting lower bound for d
    * is 0.
    */
   public long lastKnownPositionUs;

   public PeriodQueue() {
      this.timeline = Timeline.EMPTY;
      this.lastKnownPositionUs = -1L;
   }

   /**
    * The listener check runs before any holder is touched, so a missing listener leaves the map
    * unchanged.
    */
   public final synchronized void onDiscontinuity(PlaybackAnalytics.EventTime eventTime, int reason) {
      this.listener.getClass();
      boolean autoTransition = reason == 0;

      // Removing through the iterator is what lets holders be deleted while walking the HashMap's
      // values; removing from the map directly would throw ConcurrentModificationException.
      Iterator<PeriodQueue.PeriodHolder> iterator = this.periods.values().iterator();

      while (iterator.hasNext()) {
         PeriodQueue.PeriodHolder holder = iterator.next();
         if (holder.isFinishedAtEventTime(eventTime)) {
            iterator.remove();
            // An unprepared holder never had onPeriodStarted called, so it is dropped without an
            // onPeriodFinished call.
            if (holder.prepared) {
               boolean isCurrent = holder.periodId.equals(this.currentPeriodId);
               if (autoTransition && isCurrent) {
                  boolean wasActive = holder.eventSent;
               }

               // The current pointer is cleared before the listener call, so lastKnownPositionUs
               // already holds this holder's position when onPeriodFinished runs.
               if (isCurrent) {
                  this.onPeriodRemoved(holder);
               }

               this.listener.onPeriodFinished(eventTime, holder.periodId);
            }
         }
      }

      // Runs after all removals, so the new current holder is picked from the survivors or created
      // fresh.
      this.updateCurrentPeriod(eventTime);
   }

   /**
    * Points currentPeriodId at the holder matching the event's window and period id, then lets
    * updatePeriods handle preparation and the started event; onDiscontinuity calls it under the
    * lock.
    */
   public final void updateCurrentPeriod(PlaybackAnalytics.EventTime eventTime) {
      Timeline timeline = eventTime.timeline;
      int windowIndex = eventTime.windowIndex;
      androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
      boolean isEmpty = timeline.isEmpty();
      String currentPeriodId = this.currentPeriodId;
      HashMap<String, PeriodQueue.PeriodHolder> periods = this.periods;
      // On an empty timeline the current holder is only cleared, not removed from periods;
      // getClass throws if currentPeriodId names a holder that is no longer in the map.
      if (isEmpty) {
         if (currentPeriodId != null) {
            PeriodHolder current = periods.get(currentPeriodId);
            current.getClass();
            this.onPeriodRemoved(current);
            return;
         }
      } else {
         // Read before currentPeriodId is overwritten, for the comparison below.
         PeriodHolder previous = periods.get(currentPeriodId);
         // When nothing matches, getOrAddPeriodHolder creates and stores a holder, so
         // currentPeriodId is set here either way.
         this.currentPeriodId = this.getOrAddPeriodHolder(windowIndex, mediaPeriodId).periodId;
         this.updatePeriods(eventTime);
         if (mediaPeriodId != null) {
            long sequenceNumber = mediaPeriodId.d;
            // When b() is true, a holder for an id built from only a and d is also ensured, unless
            // previous had the same position and the same b and c in its startPosition.
            if (mediaPeriodId.b()) {
               // Same ad as before: nothing to add
               if (previous != null && previous.positionUs == sequenceNumber) {
                  androidx.media3.exoplayer.source.MediaSource.MediaPeriodId previousStart = previous.startPosition;
                  if (previousStart != null && previousStart.b == mediaPeriodId.b && previousStart.c == mediaPeriodId.c) {
                     return;
                  }
               }

               // The new id keeps only a and d of the event's id and is looked up at the same
               // window index.
               this.getOrAddPeriodHolder(windowIndex, new androidx.media3.exoplayer.source.MediaSource.MediaPeriodId(mediaPeriodId.a, sequenceNumber));
               this.listener.getClass();
            }
         }
      }
   }

   /**
    * Applies one event: stale events return early, otherwise the matching holder is found or
    * created, marked prepared and, if it is current, announced once through onPeriodStarted.
    */
   public final synchronized void updatePeriods(PlaybackAnalytics.EventTime eventTime) {
      this.listener.getClass();
      if (eventTime.timeline.isEmpty()) {
         return;
      }

      androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
      if (mediaPeriodId != null) {
         long sequenceNumber = mediaPeriodId.d;
         PeriodHolder current = this.periods.get(this.currentPeriodId);
         long minPositionUs;
         // Example: with no current holder and lastKnownPositionUs 3 the minimum is 4, so an event
         // with d 3 returns below and one with d 4 goes on.
         if (current == null || (minPositionUs = current.positionUs) == -1L) {
            minPositionUs = this.lastKnownPositionUs + 1L;
         }

         // Ignore events that belong to periods before the current one
         if (sequenceNumber < minPositionUs) {
            return;
         }

         PeriodHolder currentHolder = this.periods.get(this.currentPeriodId);
         // While the current holder has no position, events from a different window are ignored
         // until it gets one or is replaced.
         if (currentHolder != null && currentHolder.positionUs == -1L && currentHolder.windowIndex != eventTime.windowIndex) {
            return;
         }
      }

      PeriodHolder holder = this.getOrAddPeriodHolder(eventTime.windowIndex, eventTime.mediaPeriodId);
      // After the current pointer has been cleared, the first accepted event makes its holder
      // current.
      if (this.currentPeriodId == null) {
         this.currentPeriodId = holder.periodId;
      }

      androidx.media3.exoplayer.source.MediaSource.MediaPeriodId eventPeriodId = eventTime.mediaPeriodId;
      if (eventPeriodId != null && eventPeriodId.b()) {
         androidx.media3.exoplayer.source.MediaSource.MediaPeriodId adPeriodId = eventTime.mediaPeriodId;
         // The id is built from a, d and b of the event's id, and its holder is marked prepared
         // only the first time it reaches here.
         androidx.media3.exoplayer.source.MediaSource.MediaPeriodId contentPeriodId = new androidx.media3.exoplayer.source.MediaSource.MediaPeriodId(adPeriodId.a, adPeriodId.d,
                 adPeriodId.b);
         PeriodHolder contentHolder = this.getOrAddPeriodHolder(eventTime.windowIndex, contentPeriodId);
         if (!contentHolder.prepared) {
            contentHolder.prepared = true;
            // getPeriodByUid writes the event's period into the shared period scratch object.
            eventTime.timeline.getPeriodByUid(eventTime.mediaPeriodId.a, this.period);
            Math.max(0L, Constants.usToMs(this.period.getAdDurationUs(eventTime.mediaPeriodId.b)) + Constants.usToMs(this.period.positionInWindowUs));
            this.listener.getClass();
         }
      }

      if (!holder.prepared) {
         holder.prepared = true;
         this.listener.getClass();
      }

      // eventSent limits onPeriodStarted to one call per holder, made only while that holder is
      // current.
      if (holder.periodId.equals(this.currentPeriodId) && !holder.eventSent) {
         holder.eventSent = true;
         this.listener.onPeriodStarted(eventTime, holder.periodId);
      }
   }

   /**
    * Clears only the current pointer and leaves the holder in periods; a known positionUs is kept
    * in lastKnownPositionUs and becomes the lower bound minus one.
    */
   public final void onPeriodRemoved(PeriodQueue.PeriodHolder holder) {
      long positionUs = holder.positionUs;
      if (positionUs != -1L) {
         this.lastKnownPositionUs = positionUs;
      }

      this.currentPeriodId = null;
   }

   /**
    * Clears the current holder, then empties the map and reports each prepared holder as finished;
    * unlike onDiscontinuity and updatePeriods, a null listener is tolerated here.
    */
   public final synchronized void releaseAllPeriods(PlaybackAnalytics.EventTime eventTime) {
      String currentPeriodId = this.currentPeriodId;
      if (currentPeriodId != null) {
         PeriodHolder current = this.periods.get(currentPeriodId);
         current.getClass();
         this.onPeriodRemoved(current);
      }

      Iterator<PeriodHolder> iterator = this.periods.values().iterator();

      while (iterator.hasNext()) {
         PeriodHolder holder = iterator.next();
         iterator.remove();
         if (holder.prepared) {
            PeriodListener listener = this.listener;
            if (listener != null) {
               listener.onPeriodFinished(eventTime, holder.periodId);
            }
         }
      }
   }

   /**
    * Maps a period id to its holder's id and creates and stores a holder when none matches, so a
    * lookup also registers the period; the window index comes from the period that getPeriodByUid
    * writes into the scratch object.
    */
   public final synchronized String resolvePeriodId(Timeline timeline, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId) {
      return this.getOrAddPeriodHolder(timeline.getPeriodByUid(mediaPeriodId.a, this.period).windowIndex, mediaPeriodId).periodId;
   }

   /**
    * Returns the holder matching the window and period id, adding one with a fresh id when none
    * matches; the synchronized methods reach it while holding the lock.
    */
   public final PeriodQueue.PeriodHolder getOrAddPeriodHolder(int windowIndex, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId) {
      HashMap<String, PeriodHolder> periods = this.periods;
      PeriodHolder periodHolder = null;
      long bestPositionUs = Long.MAX_VALUE;

      for (PeriodHolder period : periods.values()) {
         long positionUs = period.positionUs;
         androidx.media3.exoplayer.source.MediaSource.MediaPeriodId startPosition = period.startPosition;
         // Assign a position to a holder that was created without one
         if (positionUs == -1L && windowIndex == period.windowIndex && mediaPeriodId != null) {
            long sequenceNumber = mediaPeriodId.d;
            PeriodHolder current = periods.get(this.currentPeriodId);
            long minPositionUs;
            if (current == null || (minPositionUs = current.positionUs) == -1L) {
               minPositionUs = this.lastKnownPositionUs + 1L;
            }

            // This is the same lower bound updatePeriods uses, so a position below it is not
            // assigned.
            if (sequenceNumber >= minPositionUs) {
               period.positionUs = sequenceNumber;
            }
         }

         // Without a period id, any holder in the same window matches.
         if (mediaPeriodId == null) {
            if (windowIndex != period.windowIndex) {
               continue;
            }
         } else {
            long sequenceNumber = mediaPeriodId.d;
            // With a period id, a holder without startPosition matches when b() is false and d
            // equals its positionUs, while a holder with startPosition matches only when d, b and
            // c all equal that startPosition's.
            if (startPosition == null
                    ? mediaPeriodId.b() || sequenceNumber != period.positionUs
                    : sequenceNumber != startPosition.d || mediaPeriodId.b != startPosition.b || mediaPeriodId.c != startPosition.c) {
               continue;
            }
         }

         long holderPositionUs = period.positionUs;
         // Among matches the smallest known positionUs wins, so of two at 5 and 3 the one at 3 is
         // returned. A match at -1 falls through, is taken and drops the bound to -1, so later
         // positioned matches are skipped. On a tie the later match replaces the earlier only if
         // both have a startPosition.
         if (holderPositionUs != -1L && holderPositionUs >= bestPositionUs) {
            if (holderPositionUs == bestPositionUs) {
               int sdkInt = Constants.SDK_INT;
               if (periodHolder.startPosition != null && startPosition != null) {
                  periodHolder = period;
               }
            }
            continue;
         }

         periodHolder = period;
         bestPositionUs = holderPositionUs;
      }

      // With no match, a new holder is stored under a fresh id, and its positionUs is d, or -1
      // when there is no period id.
      if (periodHolder == null) {
         String periodId = (String) idGenerator.get();
         periodHolder = new PeriodHolder(periodId, windowIndex, mediaPeriodId);
         periods.put(periodId, periodHolder);
      }

      return periodHolder;
   }

   /**
    * One tracked period: its window, its positionUs (d of the id it was built from, or -1), that
    * id as startPosition when b() was true, and two once-only flags.
    */
   public final class PeriodHolder {
      /**
       * Set by updatePeriods, and only prepared holders receive onPeriodFinished.
       */
      public boolean prepared;
      /**
       * Set once onPeriodStarted has fired for this holder.
       */
      public boolean eventSent;
      public final String periodId;
      public int windowIndex;
      public long positionUs;
      public androidx.media3.exoplayer.source.MediaSource.MediaPeriodId startPosition;

      public PeriodHolder(String periodId, int windowIndex, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId) {
         this.periodId = periodId;
         this.windowIndex = windowIndex;
         this.positionUs = mediaPeriodId == null ? -1L : mediaPeriodId.d;
         if (mediaPeriodId != null && mediaPeriodId.b()) {
            this.startPosition = mediaPeriodId;
         }
      }

      public final boolean isFinishedAtEventTime(PlaybackAnalytics.EventTime eventTime) {
         androidx.media3.exoplayer.source.MediaSource.MediaPeriodId eventPeriodId = eventTime.mediaPeriodId;
         Timeline timeline = eventTime.timeline;
         // Without a period id, the holder counts as finished once the event is in a different
         // window.
         if (eventPeriodId == null) {
            if (this.windowIndex == eventTime.windowIndex) {
               return false;
            }
         } else {
            long positionUs = this.positionUs;
            // A holder that has no position yet is never judged finished against a period id.
            if (positionUs == -1L) {
               return false;
            }

            // Example: with positionUs 4, an event with d 5 skips this block and returns true,
            // while an event with d 4 and no startPosition returns false.
            if (eventPeriodId.d <= positionUs) {
               androidx.media3.exoplayer.source.MediaSource.MediaPeriodId start = this.startPosition;
               if (start == null) {
                  return false;
               }

               int startAdGroup = start.b;
               int eventPeriodIndex = timeline.getIndexOfPeriod(eventPeriodId.a);
               int startPeriodIndex = timeline.getIndexOfPeriod(start.a);
               // An event whose d is earlier, or whose period sits earlier in the timeline than
               // startPosition's, keeps the holder.
               if (eventPeriodId.d < start.d || eventPeriodIndex < startPeriodIndex) {
                  return false;
               }

               // Reached with an equal period index only; a later period falls through to true.
               if (eventPeriodIndex <= startPeriodIndex) {
                  if (eventPeriodId.b()) {
                     int adGroup = eventPeriodId.b;
                     int adIndex = eventPeriodId.c;
                     // Kept while the event's b is smaller, or equal with c not past
                     // startPosition's c. With start b 1 and c 0, events (1, 0) and (0, any) keep
                     // the holder, while (1, 1) finishes it.
                     if (adGroup <= startAdGroup && (adGroup != startAdGroup || adIndex <= start.c)) {
                        return false;
                     }
                  } else {
                     int nextAdGroup = eventPeriodId.e;
                     // With b() false, an e of -1 or above startPosition's b finishes the holder,
                     // and any other e keeps it.
                     if (nextAdGroup != -1 && nextAdGroup <= startAdGroup) {
                        return false;
                     }
                  }
               }
            }
         }

         return true;
      }

      /**
       * Re-maps windowIndex from the old timeline to the new one and reports whether the holder
       * still applies. An index inside the old timeline follows the first of its window's periods
       * still found in the new one. An index beyond the old timeline is kept only if the new
       * timeline has that window, and every other case gives -1. Returns true when the index is
       * valid and startPosition is null or its period still exists.
       */
      public final boolean updateWindowIndex(Timeline oldTimeline, Timeline newTimeline) {
         int windowIndex = this.windowIndex;
         resolved: {
            if (windowIndex < oldTimeline.getWindowCount()) {
               PeriodQueue queue = PeriodQueue.this;
               Timeline.Window window = queue.window;
               oldTimeline.getWindow(windowIndex, window);
               // Walks the old window's periods in order and stops at the first whose uid the new
               // timeline still has.
               for (int periodIndex = window.firstPeriodIndex; periodIndex <= window.lastPeriodIndex; periodIndex++) {
                  int newPeriodIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(periodIndex));
                  if (newPeriodIndex != -1) {
                     windowIndex = newTimeline.getPeriod(newPeriodIndex, queue.period, false).windowIndex;
                     break resolved;
                  }
               }

               windowIndex = -1;
            } else if (windowIndex >= newTimeline.getWindowCount()) {
               windowIndex = -1;
            }
         }

         // The field is written even when the result is -1, so a holder that fails here keeps -1
         // as its window.
         this.windowIndex = windowIndex;
         if (windowIndex != -1) {
            androidx.media3.exoplayer.source.MediaSource.MediaPeriodId start = this.startPosition;
            if (start == null || newTimeline.getIndexOfPeriod(start.a) != -1) {
               return true;
            }
         }

         return false;
      }
   }
}
