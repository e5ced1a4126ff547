/*
 * Defines an element placed at a boundary position of type P. It holds rectangles, binds to and
 * unbinds from a draw context, and measures itself with render and measure contexts. Boundary
 * splits into Edge values Top and Bottom and Marker values Start and End. Each of these is a
 * singleton that equals any instance of its own class, has a fixed hash and uses its class name as
 * its text.
 */
package unnamed;

import android.graphics.RectF;

public interface Positionable<P extends Positionable.Boundary> extends BoundsHolder, RenderCallbacks<RenderModel> {

    /**
     * Boundary is the upper bound of P, so a position is always some Edge or Marker type.
     */
    public interface Boundary {

        public interface Edge extends Boundary {

            public final class Bottom implements Edge {
                /**
                 * Shared instance; equals also accepts any other Bottom object.
                 */
                public static final Bottom INSTANCE = new Bottom();

                @Override
                public final boolean equals(Object other) {
                    return this == other || (other instanceof Bottom);
                }

                @Override
                public final int hashCode() {
                    return 2069293899;
                }

                @Override
                public final String toString() {
                    return "Bottom";
                }
            }

            public final class Top implements Edge {
                public static final Top INSTANCE = new Top();

                @Override
                public final boolean equals(Object other) {
                    return this == other || (other instanceof Top);
                }

                @Override
                public final int hashCode() {
                    return 1132397621;
                }

                @Override
                public final String toString() {
                    return "Top";
                }
            }
        }

        public interface Marker extends Boundary {

            public final class End implements Marker {
                public static final End INSTANCE = new End();

                @Override
                public final boolean equals(Object other) {
                    return this == other || (other instanceof End);
                }

                @Override
                public final int hashCode() {
                    return 1878202509;
                }

                @Override
                public final String toString() {
                    return "End";
                }
            }

            public final class Start implements Marker {
                public static final Start INSTANCE = new Start();

                @Override
                public final boolean equals(Object other) {
                    return this == other || (other instanceof Start);
                }

                @Override
                public final int hashCode() {
                    return 1079455636;
                }

                @Override
                public final String toString() {
                    return "Start";
                }
            }
        }
    }

    /**
     * Accepts any number of rectangles, including none.
     */
    void setRects(RectF... rects);

    /**
     * Attaches to a draw context; unbindFrom detaches from one.
     */
    void bindTo(DrawContext drawContext);

    /**
     * Returns the boundary this element is placed at, typed as P.
     */
    P getPosition();

    void unbindFrom(DrawContext drawContext);

    /**
     * Measures using both the render context and the measure context.
     */
    void measure(RenderContext renderContext, MeasureContext measureContext);
}
