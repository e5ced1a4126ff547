/*
 * Checks whether a point lies inside both boxes spanned by two corner pairs, optionally storing
 * its rounded position, and finds the middle of where two ranges overlap.
 */
package unnamed;

/**
 * Corners may come in either order and edges count as inside; ranges 0..10 and 6..20 give (6+10)/2
 * = 8.
 */
public final class RectGeometry { public static boolean hitTestRects(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4, IntersectionPoint point, double px, double py) { if (!(px < Math.min(x1, x2)) && !(px > Math.max(x1, x2)) && !(px < Math.min(x3, x4)) && !(px > Math.max(x3, x4)) && !(py < Math.min(y1, y2)) && !(py > Math.max(y1, y2)) && !(py < Math.min(y3, y4)) && !(py > Math.max(y3, y4))) { if (point == null) { return true; } point.x = Math.round(px); point.y = Math.round(py); return true; } return false; } public static double medianOfRanges(double start1, double end1, double start2, double end2) { return (Math.max(Math.min(start1, end1), Math.min(start2, end2)) + Math.min(Math.max(start1, end1), Math.max(start2, end2))) / 2.0d; } }
