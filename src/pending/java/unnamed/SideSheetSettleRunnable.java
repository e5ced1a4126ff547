/*
 * Clears the tracker's b flag, then calls tracker.a with the tracker's a value if the drag helper
 * is still settling; otherwise, when the behavior's i equals 2, passes that value to x.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable { public final SideSheetBehavior.c callback; public SideSheetSettleRunnable(SideSheetBehavior.c tracker) { this.callback = tracker; } @Override public final void run() { SideSheetBehavior.c tracker = this.callback; tracker.b = false; SideSheetBehavior sideSheetBehavior = tracker.this$0; SheetDragHelper dragHelper = sideSheetBehavior.j; if (dragHelper != null && dragHelper.isStillSettling()) { tracker.a(tracker.a); } else if (sideSheetBehavior.i == 2) { sideSheetBehavior.x(tracker.a); } } }
