/*
 * Keeps a flat buffer of node bounds, one triple of longs per node: packed left/top, packed
 * right/bottom, and flags holding the id in the low 25 bits. It forwards changes in that buffer to
 * entries of a hash-bucket cache. insert derives bounds by walking a node's chain outward,
 * updatePosition offsets from the parent's stored bounds when it can, and remove blanks a triple.
 * These mutators only set positionsChanged and needsCompaction, and updatePosition also posts a
 * delayed flush through the host. flush consumes those flags and rootChanged: it runs callbacks,
 * notifies entries of changed triples, refreshes tracked entries and compacts the buffer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutTreeUpdater {
   public final FrameHost host;
   /**
    * Runnable currently posted to the host, or null; flush and scheduleFlush cancel it before
    * running or replacing it.
    */
   public Object pendingFlush;
   /**
    * size counts longs, not nodes, so the node at position i in the buffer occupies items[3i] to
    * items[3i + 2].
    */
   public final PackedSegmentList segments;
   public final HashBucketCache cache;
   public final CallbackList<Function0<Unit>> callbacks;
   /**
    * positionsChanged is set by insert, updatePosition and remove, needsCompaction only by remove;
    * rootChanged is only read and cleared by flush.
    */
   public boolean positionsChanged;
   public boolean rootChanged;
   public boolean needsCompaction;
   /**
    * Time the pending flush is due at, -1 before the first schedule; scheduleFlush compares it
    * with cache.nextExpiry to skip redundant reposts.
    */
   public long scheduledTime;
   public final OnPositionedDispatchLambda flushRunnable;
   /**
    * Scratch rectangle reused by insert, which copies it to ints before recursing into children,
    * so the recursive calls may overwrite it.
    */
   public final BoundsRect tmpBounds;

   /**
    * Both segment arrays start at 192 longs, room for 64 triples; compaction swaps their roles.
    */
   public LayoutTreeUpdater(FrameHost host) {
      this.host = host;
      PackedSegmentList list = new PackedSegmentList();
      list.items = new long[192];
      list.spare = new long[192];
      this.segments = list;
      this.cache = new HashBucketCache();
      this.callbacks = new CallbackList<>(null);
      this.scheduledTime = -1L;
      this.flushRunnable = new OnPositionedDispatchLambda(this);
      this.tmpBounds = new BoundsRect();
   }

   // 9223372034707292159L packs Integer.MAX_VALUE into both halves and stands for an unknown offset.
   public static long computeOffset(Closeable2 node) {
      // Combines link offsets with LongMath.add from the head up to, but not including, the tail;
      // any non-identity transform along the way makes the result unknown.
      NodeChain chain = node.nodeChain;
      ChainNode tail = chain.tail;
      ChainNode current = chain.head;
      long offset = 0L;
      for (; current != null && current != tail; current = current.next) {
         Transform transform = current.transform;
         if (transform != null && !MatrixUtils2.isIdentity(transform.getUnderlyingMatrix_sQKQjiQ())) {
            return 9223372034707292159L;
         }
         offset = LongMath.add(offset, current.offset);
      }
      return offset;
   }

   /**
    * Clears offsetDirty for the node and then for each dirty descendant while offsets stay known,
    * refreshing a stale cachedOffset along the way. A non-identity transform on the tail returns
    * early with offsetDirty still set, and children that are already clean are not descended into.
    */
   public static void invalidateOffsets(Closeable2 node) {
      if (node.offsetDirty) {
         Transform transform = node.nodeChain.tail.transform;
         if (transform != null && !MatrixUtils2.isIdentity(transform.getUnderlyingMatrix_sQKQjiQ())) {
            return;
         }
         int index = 0;
         node.offsetDirty = false;
         if (node.cachedOffsetDirty) {
            node.cachedOffset = computeOffset(node);
            node.cachedOffsetDirty = false;
         }
         // Children are only visited when this node's offset is known; otherwise they keep their
         // dirty flags.
         if (!LongMath.isEqual(node.cachedOffset, 9223372034707292159L)) {
            ChildList children = node.getChildren();
            Object[] items = children.items;
            int size = children.size;
            for (; index < size; index++) {
               invalidateOffsets((Closeable2) items[index]);
            }
         }
      }
   }

   public final void flush() {
      // Drops any queued post first, so a direct call is not followed by a second run when that
      // post fires; every stage below uses the same timestamp.
      Object pending = this.pendingFlush;
      if (pending != null) {
         this.host.cancel(pending);
         this.pendingFlush = null;
      }

      long currentTimeMillis = System.currentTimeMillis();
      boolean positionsChanged = this.positionsChanged;
      boolean refreshTracked;
      // Captured before either flag is cleared, so a change of either kind triggers the
      // tracked-entry refresh further down.
      if (!positionsChanged && !this.rootChanged) {
         refreshTracked = false;
      } else {
         refreshTracked = true;
      }

      PackedSegmentList segments = this.segments;
      HashBucketCache cache = this.cache;
      if (positionsChanged) {
         this.positionsChanged = false;
         ObjectListBase callbackList = this.callbacks;
         Object[] content = callbackList.content;
         int callbackCount = callbackList.size;
         // Every callback runs before any cache entry is notified.
         for (int index = 0; index < callbackCount; index++) {
            ((Function0) content[index]).invoke();
         }

         long[] items = segments.items;
         int count = segments.size;
         // The index < items.length - 2 guard, repeated in every scan of the buffer, keeps index +
         // 2 inside the array even if size exceeds its length.
         for (int index = 0; index < items.length - 2 && index < count; index += 3) {
            long flags = items[index + 2];
            // Bit 60 marks a triple changed since the last flush. Its low 25 bits select the cache
            // bucket, and every entry chained there receives the new bounds.
            if (((int) (flags >> 60) & 1) != 0) {
               long position = items[index];
               long size = items[index + 1];
               HashBucketCache.Entry next;
               for (HashBucketCache.Entry entry = cache.table.get((int) flags & 0x1ffffff); entry != null; entry = next) {
                  next = entry.next;
                  long timestamp = entry.timestamp;
                  // An entry is due when its timestamp is not after now, or is Long.MIN_VALUE,
                  // where the subtraction would overflow. Example: timestamp 1000 and now 990 give
                  // -10, so the bounds are stored but notifyChanged is skipped.
                  boolean due = !(currentTimeMillis - timestamp < 0L && timestamp != Long.MIN_VALUE);
                  entry.position = position;
                  entry.size = size;
                  if (due) {
                     entry.timestamp = currentTimeMillis;
                     entry.notifyChanged(position, size, cache.rootOffset, cache.rootSize, cache.rootMatrix);
                  }
               }
            }
         }

         long[] flagItems = segments.items;
         int flagCount = segments.size;
         for (int index = 0; index < flagItems.length - 2 && index < flagCount; index += 3) {
            // The mask's only zero bit is bit 60, so this clears the change mark on every triple
            // and the same change cannot notify twice.
            flagItems[index + 2] &= 0xefffffffffffffffL;
         }
      }

      if (this.rootChanged) {
         this.rootChanged = false;
         long rootOffset = cache.rootOffset;
         long rootSize = cache.rootSize;
         float[] rootMatrix = cache.rootMatrix;
         LongHashTable table = cache.table;
         Object[] slots = table.slots;
         long[] control = table.control;
         // Scans the table's control words, eight one-byte slots per word, with lastGroup =
         // control.length - 2; for example, 3 words give groups 0 and 1.
         int lastGroup = control.length - 2;
         if (lastGroup >= 0) {
            int group = 0;
            while (true) {
               long word = control[group];
               // A byte counts as free when its high bit is set and its low bit clear. The decimal
               // constant equals 0x8080808080808080, so a group whose eight bytes are all free is
               // skipped.
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  // Evaluates to 8 for every group before the last and 7 for the last, whose scan
                  // then ends the loop.
                  int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                  for (int slot = 0; slot < slotsInGroup; slot++) {
                     // Bytes below 128 mark occupied slots, and every entry chained from such a
                     // slot is updated against the root offset, size and matrix.
                     if ((word & 0xffL) < 128L) {
                        for (HashBucketCache.Entry entry = (HashBucketCache.Entry) slots[(group << 3) + slot]; entry != null; entry = entry.next) {
                           cache.update(entry, rootOffset, rootSize, rootMatrix, currentTimeMillis);
                        }
                     }
                     word >>= 8;
                  }
                  if (slotsInGroup != 8) {
                     break;
                  }
               }
               if (group == lastGroup) {
                  break;
               }
               group++;
            }
         }
      }

      if (refreshTracked) {
         long rootOffset = cache.rootOffset;
         long rootSize = cache.rootSize;
         float[] rootMatrix = cache.rootMatrix;
         HashBucketCache.Entry entry = cache.head;
         if (entry != null) {
            for (; entry != null; entry = entry.next) {
               // Each tracked entry's position is looked up afresh through the rect manager of the
               // node's view root.
               Closeable2 node = NodeChainAccessKt.findNode(entry.node);
               long position = ViewRootProvider.from(node).getRectManager().lookupPosition(node);
               entry.position = position;
               MeasuredSize placeable = node.layoutState.placeable;
               // The size field holds the right and bottom edges, not width and height: position
               // (10, 20) with a 100 by 50 placeable gives 110 in the high half and 70 in the low
               // half.
               entry.size = (long) (placeable.width + (int) (position >> 32)) << 32 | placeable.height + (int) (position & 0xffffffffL) & 0xffffffffL;
               cache.update(entry, rootOffset, rootSize, rootMatrix, currentTimeMillis);
            }
         }
      }

      if (this.needsCompaction) {
         this.needsCompaction = false;
         // Copies every triple that is not EMPTY into spare, keeping order, then swaps the arrays
         // so the old one becomes the next spare; for example, triples A, removed, B leave A, B
         // with size 6.
         long[] items = segments.items;
         int count = segments.size;
         long[] spare = segments.spare;
         int target = 0;
         for (int index = 0; index < items.length - 2 && target < spare.length - 2 && index < count; index += 3) {
            int flagsIndex = index + 2;
            if (items[flagsIndex] != NodeFlags.EMPTY) {
               spare[target] = items[index];
               spare[target + 1] = items[index + 1];
               spare[target + 2] = items[flagsIndex];
               target += 3;
            }
         }
         segments.size = target;
         segments.items = spare;
         segments.spare = items;
      }

      if (cache.nextExpiry <= currentTimeMillis) {
         LongHashTable table = cache.table;
         Object[] slots = table.slots;
         long[] control = table.control;
         int lastGroup = control.length - 2;
         if (lastGroup >= 0) {
            int group = 0;
            while (true) {
               long word = control[group];
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                  for (int slot = 0; slot < slotsInGroup; slot++) {
                     if ((word & 0xffL) < 128L) {
                        for (HashBucketCache.Entry entry = (HashBucketCache.Entry) slots[(group << 3) + slot]; entry != null; entry = entry.next) {
                        }
                     }
                     word >>= 8;
                  }
                  if (slotsInGroup != 8) {
                     break;
                  }
               }
               if (group == lastGroup) {
                  break;
               }
               group++;
            }
         }

         HashBucketCache.Entry entry = cache.head;
         if (entry != null) {
            for (; entry != null; entry = entry.next) {
            }
         }

         cache.nextExpiry = -1L;
      }

      // At this point nextExpiry is either -1 or later than now, so another flush is posted only
      // for a future expiry.
      if (cache.nextExpiry > 0L) {
         this.scheduleFlush();
      }
   }

   public final long lookupPosition(Closeable2 node) {
      // Linear scan that compares only the low 25 bits of each id; the first match wins, and a
      // node with no triple yields the unknown-offset sentinel.
      int id = node.id & 0x1ffffff;
      PackedSegmentList segments = this.segments;
      long[] items = segments.items;
      int count = segments.size;
      int index = 0;
      long position;
      while (true) {
         if (index >= items.length - 2 || index >= count) {
            position = Long.MAX_VALUE;
            break;
         }

         if (((int) items[index + 2] & 0x1ffffff) == id) {
            position = items[index];
            break;
         }

         index += 3;
      }

      if (position == Long.MAX_VALUE) {
         return 9223372034707292159L;
      }
      // Reassembles the same packed value, with left in the high half and top in the low half.
      return (int) position & 0xffffffffL | (long) (int) (position >> 32) << 32;
   }

   public final void insert(Closeable2 node) {
      // Set first so that, if the walk reaches a link owned by this node, it cannot short-circuit
      // to the node's old stored position.
      node.offsetDirty = true;
      NodeChain chain = node.nodeChain;
      ChainNode current = chain.tail;
      Dimensions2 placeable = node.layoutState.placeable;
      int width = placeable.getWidth();
      int height = placeable.getHeight();
      BoundsRect bounds = this.tmpBounds;
      // Bounds start as the node's own box at the origin, for example 0, 0 to 100, 50, and are
      // carried outward link by link.
      bounds.left = 0.0F;
      bounds.top = 0.0F;
      bounds.right = width;
      bounds.bottom = height;

      for (; current != null; current = current.next) {
         Closeable2 owner = current.owner;
         // At the tail link of an owner whose offset is clean, that owner's stored position is
         // passed to include and the walk stops. If the owner has no triple, the walk continues
         // through this link's transform and offset.
         if (current == owner.nodeChain.tail && !owner.offsetDirty) {
            long position = this.lookupPosition(owner);
            if (!LongMath.isEqual(position, 9223372034707292159L)) {
               bounds.include((long) Float.floatToRawIntBits((int) (position >> 32)) << 32
                     | Float.floatToRawIntBits((int) (position & 0xffffffffL)) & 0xffffffffL);
               break;
            }
         }

         Transform transform = current.transform;
         if (transform != null) {
            float[] matrix = transform.getUnderlyingMatrix_sQKQjiQ();
            if (!MatrixUtils2.isIdentity(matrix)) {
               Matrix4.transformBounds(matrix, bounds);
            }
         }

         long offset = current.offset;
         // The offset's two int halves are each converted to float and their raw bits repacked
         // into one long for include.
         long x = Float.floatToRawIntBits((int) (offset >> 32));
         bounds.include(0xffffffffL & Float.floatToRawIntBits((int) (offset & 0xffffffffL)) | x << 32);
      }

      // The float bounds are truncated toward zero, so 10.7 becomes 10.
      int left = (int) bounds.left;
      int top = (int) bounds.top;
      int right = (int) bounds.right;
      int bottom = (int) bounds.bottom;
      int id = node.id;
      // inBuffer is read before it is set, so an existing triple is overwritten instead of a
      // second one being appended; if no triple matches, insertDefault runs anyway.
      boolean inBuffer = node.inBuffer;
      node.inBuffer = true;
      PackedSegmentList segments = this.segments;
      done: {
         if (inBuffer) {
            int key = id & 0x1ffffff;
            long[] items = segments.items;
            int count = segments.size;
            for (int index = 0; index < items.length - 2 && index < count; index += 3) {
               int flagsIndex = index + 2;
               long flags = items[flagsIndex];
               if (((int) flags & 0x1ffffff) == key) {
                  items[index] = (long) left << 32 | top & 0xffffffffL;
                  index++;
                  items[index] = (long) right << 32 | bottom & 0xffffffffL;
                  // Copies bit 63 into bit 60, so only triples with bit 63 set are picked up by
                  // flush's change scan; bit 60 is never cleared here.
                  items[flagsIndex] = (flags >> 63 & 1L) << 60 | flags;
                  break done;
               }
            }
         }

         // A node without a parent is recorded with parent id -1.
         Closeable2 parent = node.getParent();
         PackedSegmentList.insertDefault(segments, id, left, top, right, bottom, parent != null ? parent.id : -1,
               chain.hasKind(1024), chain.hasKind(16), this.cache.table.containsKey(id), 512);
      }

      // insert posts no flush itself. Each attached child is reinserted with bounds from its own
      // chain walk.
      node.pendingLayout = false;
      this.positionsChanged = true;
      ChildList children = node.getChildren();
      Object[] items = children.items;
      int size = children.size;
      for (int index = 0; index < size; index++) {
         Closeable2 child = (Closeable2) items[index];
         if (child.isAttached()) {
            this.insert(child);
         }
      }
   }

   public final void updatePosition(Closeable2 node) {
      // Only attached nodes awaiting layout are handled; any other call returns without touching
      // state.
      boolean attached = node.isAttached();
      NodeChain chain = node.nodeChain;
      if (attached && node.pendingLayout) {
         Closeable2 parent = node.getParent();
         long parentOffset;
         // The parent offset is 0 for a root. It is the parent's cached offset when the parent is
         // clean, recomputed first if stale. It is the unknown sentinel when the parent is dirty,
         // which forces a full insert.
         if (parent != null && !parent.offsetDirty) {
            if (parent.cachedOffsetDirty) {
               parent.cachedOffsetDirty = false;
               parent.cachedOffset = computeOffset(parent);
            }
            parentOffset = parent.cachedOffset;
         } else if (parent == null) {
            parentOffset = 0L;
         } else {
            parentOffset = 9223372034707292159L;
         }

         ChainNode tail = chain.tail;
         if (!LongMath.isEqual(parentOffset, 9223372034707292159L)) {
            Transform transform = tail.transform;
            if (transform == null || MatrixUtils2.isIdentity(transform.getUnderlyingMatrix_sQKQjiQ())) {
               // Fast path: with a known parent offset, no transform on the tail and a clean node,
               // bounds come from the parent's stored position plus the tail offset instead of a
               // full chain walk.
               if (!node.offsetDirty) {
                  long offset = LongMath.add(parentOffset, tail.offset);
                  Dimensions2 placeable = node.layoutState.placeable;
                  int width = placeable.getWidth();
                  int height = placeable.getHeight();
                  int id = node.id;
                  boolean inBuffer = node.inBuffer;
                  PackedSegmentList segments = this.segments;
                  if (inBuffer) {
                     if (parent != null) {
                        int parentId = parent.id;
                        int dx = (int) (offset >> 32);
                        int dy = (int) (offset & 0xffffffffL);
                        int key = id & 0x1ffffff;
                        long[] items = segments.items;
                        int count = segments.size;
                        search: for (int index = 0; index < items.length - 2 && index < count; index += 3) {
                           if (((int) items[index + 2] & 0x1ffffff) == parentId) {
                              long parentPosition = items[index];
                              // For example, a parent stored at (10, 20) with offset (5, 7) and
                              // size 30 by 40 gives left 15, top 27, right 45 and bottom 67.
                              int left = (int) (parentPosition >> 32) + dx;
                              int top = (int) parentPosition + dy;
                              int right = left + width;
                              int bottom = top + height;
                              index += 3;
                              // The node's entry follows its parent's entry.
                              for (; index < items.length - 2 && index < count; index += 3) {
                                 int flagsIndex = index + 2;
                                 long flags = items[flagsIndex];
                                 if (((int) flags & 0x1ffffff) == key) {
                                    long oldPosition = items[index];
                                    int deltaX = left - (int) (oldPosition >> 32);
                                    int deltaY = top - (int) oldPosition;
                                    items[index] = top & 0xffffffffL | (long) left << 32;
                                    items[index + 1] = (long) right << 32 | bottom & 0xffffffffL;
                                    items[flagsIndex] = flags | (flags >> 63 & 1L) << 60;
                                    // If the top-left did not move, descendants keep their bounds.
                                    // Otherwise offsetDescendants gets the delta, for example (0,
                                    // 7) from an old top-left of (15, 20), together with the
                                    // node's masked flags and the index just past its triple in
                                    // bits 25 and up.
                                    if (deltaX == 0 && deltaY == 0) {
                                       break search;
                                    }
                                    index += 3;
                                    segments.offsetDescendants(deltaX, deltaY, flags & NodeFlags.FLAG_MASK | (long) (index & 0x1ffffff) << 25);
                                    break search;
                                 }
                              }
                           }
                        }
                     } else {
                        // Root case: parentOffset was 0, so the tail offset is the absolute
                        // top-left.
                        int left = (int) (offset >> 32);
                        int top = (int) (offset & 0xffffffffL);
                        int right = width + left;
                        int bottom = top + height;
                        int key = id & 0x1ffffff;
                        long[] items = segments.items;
                        int count = segments.size;
                        for (int index = 0; index < items.length - 2 && index < count; index += 3) {
                           int flagsIndex = index + 2;
                           long flags = items[flagsIndex];
                           if (((int) flags & 0x1ffffff) == key) {
                              long oldPosition = items[index];
                              items[index] = (long) left << 32 | top & 0xffffffffL;
                              items[index + 1] = (long) right << 32 | bottom & 0xffffffffL;
                              items[flagsIndex] = (flags >> 63 & 1L) << 60 | flags;
                              int deltaX = left - (int) (oldPosition >> 32);
                              int deltaY = top - (int) oldPosition;
                              if (((deltaX != 0 ? 1 : 0) | (deltaY != 0 ? 1 : 0)) != 0) {
                                 segments.offsetDescendants(deltaX, deltaY, NodeFlags.FLAG_MASK & flags | (long) (index + 3 & 0x1ffffff) << 25);
                              }
                              break;
                           }
                        }
                     }
                  } else {
                     node.inBuffer = true;
                     boolean hasKind1024 = chain.hasKind(1024);
                     boolean hasKind16 = chain.hasKind(16);
                     boolean tracked = this.cache.table.containsKey(id);
                     if (parent != null) {
                        int parentId = parent.id;
                        int dx = (int) (offset >> 32);
                        int dy = (int) (offset & 0xffffffffL);
                        int key = id & 0x1ffffff;
                        long[] items = segments.items;
                        // A new node's triple is placed relative to its parent's triple, which is
                        // searched from the end of the buffer backwards.
                        for (int index = segments.size - 3; index >= 0; index -= 3) {
                           if (((int) items[index + 2] & 0x1ffffff) == parentId) {
                              long parentPosition = items[index];
                              int left = (int) (parentPosition >> 32) + dx;
                              int top = (int) parentPosition + dy;
                              segments.insertChild(key, left, top, left + width, top + height, parentId, hasKind1024, hasKind16, tracked, index);
                              break;
                           }
                        }
                     } else {
                        int left = (int) (offset >> 32);
                        int top = (int) (offset & 0xffffffffL);
                        PackedSegmentList.insertDefault(segments, id, left, top, left + width, top + height, 0, hasKind1024, hasKind16, tracked, 544);
                     }
                  }
               } else {
                  // A dirty node takes the full insert, then invalidateOffsets clears its flag and
                  // those of its dirty descendants so later calls can use the fast path.
                  this.insert(node);
                  invalidateOffsets(node);
               }
            } else {
               this.insert(node);
            }
         } else {
            this.insert(node);
         }

         // Every handled case ends by marking positions changed and posting a flush.
         node.pendingLayout = false;
         this.positionsChanged = true;
         this.scheduleFlush();
      }
   }

   public final void remove(Closeable2 node) {
      // Blanks the triple in place instead of shifting the buffer, leaving compaction to the next
      // flush. Setting pendingLayout lets the next updatePosition reinsert the node. A node that
      // is not in the buffer is left untouched, and no flush is scheduled here.
      if (node.inBuffer) {
         int key = node.id & 0x1ffffff;
         PackedSegmentList segments = this.segments;
         long[] items = segments.items;
         int count = segments.size;
         for (int index = 0; index < items.length - 2 && index < count; index += 3) {
            int flagsIndex = index + 2;
            if (((int) items[flagsIndex] & 0x1ffffff) == key) {
               items[index] = -1L;
               items[index + 1] = -1L;
               items[flagsIndex] = NodeFlags.EMPTY;
               break;
            }
         }

         node.inBuffer = false;
         node.pendingLayout = true;
         this.positionsChanged = true;
         this.needsCompaction = true;
         return;
      }
   }

   public final void scheduleFlush() {
      Object pending = this.pendingFlush;
      boolean scheduled;
      if (pending != null) {
         scheduled = true;
      } else {
         scheduled = false;
      }

      long nextExpiry = this.cache.nextExpiry;
      // An existing post is kept when no expiry is pending or when it is already aimed at
      // nextExpiry.
      if (nextExpiry < 0L && scheduled || this.scheduledTime == nextExpiry && scheduled) {
         return;
      }

      FrameHost host = this.host;
      if (pending != null) {
         host.cancel(pending);
      }

      long currentTimeMillis = System.currentTimeMillis();
      // The flush is never sooner than 16 ms: with now at 1000, a nextExpiry of -1 gives a delay
      // of 16, and 1100 gives a delay of 100.
      long delay = (this.scheduledTime = Math.max(nextExpiry, 16L + currentTimeMillis)) - currentTimeMillis;
      TimedRunnable runnable = new TimedRunnable(this.flushRunnable, 0);
      host.postDelayed(runnable, delay);
      this.pendingFlush = runnable;
   }
}
