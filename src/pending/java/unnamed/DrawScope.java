/*
 * Declares the calls a renderer makes to paint one surface: circles, ovals, rects, arcs, lines,
 * points, paths, text geometry and bitmaps, each with its own mix of color, alpha, style and blend
 * arguments. It also answers queries for the surface's size, center, layout direction and draw
 * context. Implementers must supply everything DensityScope2 declares as well.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.graphics.drawscope.Stroke;

import java.util.ArrayList;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * Drawing operations on a scope that also extends DensityScope2. Offsets, sizes, centers and
 * colors travel as single long values, not objects. getSize and getCenter return the same long
 * form, so callers must read them with the matching encoding.
 */
public interface DrawScope extends DensityScope2 {

    /**
     * Here style and blendMode are plain ints, while most other methods take the style as a
     * DrawStyle object.
     */
    void drawCircle(long color, long radius, long center, float strokeWidth, int style, int blendMode);
    void drawImageRect(Brush brush, long offset, long size, float alpha, DrawStyle style, ColorFilterValue colorFilter, int blendMode);
   void drawText(Geometry geometry, long color, float alpha, DrawStyle style);
   void drawImage(ImageBitmap image, DrawStyle style, ColorFilterValue colorFilter);
   void drawRoundRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, DrawStyle style, ColorFilterValue colorFilter, int blendMode, int filterQuality);
   void drawLine(Geometry geometry, Brush brush, float alpha, DrawStyle style, int blendMode);
   void drawPoints(PointArray points, float alpha, long color, DrawStyle style);
   long getSize();
   void drawArc(Brush brush, long offset, long size, long color, float sweepAngle, DrawStyle style);
   /**
    * This is the only method taking a SolidColorBrush; drawImageRect, drawLine and drawArc take
    * the general Brush type.
    */
   void drawRect(SolidColorBrush brush, long offset, long size, float radius, float alpha);
   LayoutDirection getLayoutDirection();
   CanvasDrawer.DrawContext getDrawContext();
   void drawOval(long color, long offset, DrawStyle style);
   void drawRectWithStroke(long color, long offset, long size, long radius, DrawStyle style);
   /**
    * Corner radii come as two floats and the style as a concrete Stroke, not as a packed long and
    * a general DrawStyle.
    */
   void drawRoundRectWithStroke(long color, float radiusX, float radiusY, long offset, long size, float strokeWidth, Stroke style);
   void drawPath(ArrayList points, long color, float alpha);
   void drawRectFilled(long opacity, long radiusTLRB, long blendMode, float alpha, DrawStyle colorFilter, ColorFilterValue text, int mode);
   long getCenter();
   void drawCircleStroke(long color, float radius, long center, DrawStyle style, int blendMode);
}
