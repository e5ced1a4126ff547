/*
 * Copies a platform BackEvent's touch coordinates, progress and swipe edge into final fields,
 * reading each once through BackEventApi in the constructor. toString lists them in braces, and
 * ColorHelper.buildString appends the edge and the closing brace.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventData {
  public final float touchX;
  public final float touchY;
  public final float progress;
  public final int swipeEdge;

  public BackEventData(BackEvent backEvent) {
    this.touchX = BackEventApi.getTouchX(backEvent);
    this.touchY = BackEventApi.getTouchY(backEvent);
    this.progress = BackEventApi.getProgress(backEvent);
    this.swipeEdge = BackEventApi.getSwipeEdge(backEvent);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BackEventCompat{touchX=");
    sb.append(touchX);
    sb.append(", touchY=");
    sb.append(touchY);
    sb.append(", progress=");
    sb.append(this.progress);
    sb.append(", swipeEdge=");
    return ColorHelper.buildString(sb, swipeEdge, '}');
  }
}
