/*
 * Rendering contract over a model of type M: onBind receives insets and a measure context, and
 * onDraw receives margins and a float value.
 */
package unnamed;

public interface RenderCallbacks<M> {
   void onBind(final RenderContext context, final LimitedInsets insets, final MeasureContext measureContext, final M model);

   void onDraw(final RenderContext context, final LayerMargins margins, final float value, final M model);
}
