/*
 * Draws a marker icon at a geographic position on an osmdroid map, keeps a screen-space hit box
 * for taps, and opens an info bubble. draw must run before taps are judged, because it refreshes
 * iconBounds, hitBounds and visibleOnScreen from the current projection. The bubble comes from the
 * MapRepository and is shared, so each marker checks that it owns the bubble before treating it as
 * open. onDetach releases the icon, listener, bubble and repository.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

public final class DrawableMarkerOverlay extends StatefulBase {
    /**
     * When null, draw does nothing and taps never hit.
     */
    public Drawable icon;
    /** if true, the marker has some portion within the screen bounds */
    public boolean visibleOnScreen;
    public final Rect iconBounds = new Rect();
    /**
     * Axis-aligned box that encloses the icon after rotation; long press and single tap test
     * against it.
     */
    public final Rect hitBounds = new Rect();
    public MapRepository repository;
    /**
     * Opacity from 0 to 1, fixed at 1; draw scales it to 0–255 and skips drawing at 0.
     */
    public final float alpha;
    public GeoPoint position;
    /**
     * Fractions of icon width and height that sit on the position point: 0.5 and 0.5 center the
     * icon, while 0.5 and 1.0 put its bottom middle on the point.
     */
    public float anchorX;
    public float anchorY;
    public final float infoWindowAnchorX;
    public final Point scratchPoint;
    /** if true, we'll center on the marker on single tap */
    public final boolean centerOnTap;
    /**
     * When set, taps on the marker go to it instead of opening the bubble.
     */
    public TapListener tapListener;

    /**
     * applyDefaultIcon reads repository, so repository must be assigned first; it also moves the
     * anchor to 0.5 and 1.0, so the 0.5 and 0.5 set here does not last.
     */
    public DrawableMarkerOverlay(MapView view) {
        super();
        Context ctx = view.getContext();
        repository = view.getRepository();
        ctx.getResources();
        alpha = 1.0f;
        position = new GeoPoint(0.0, 0.0);
        anchorX = 0.5F;
        anchorY = 0.5F;
        infoWindowAnchorX = 0.5F;
        scratchPoint = new Point();
        centerOnTap = true;
        tapListener = null;

        this.applyDefaultIcon();

        // The repository creates one MarkerBubble on first use and hands the same one to every
        // later marker as its state.
        MapRepository mapRepository = this.repository;
        if (mapRepository.defaultInfoWindow == null) {
            mapRepository.defaultInfoWindow = new MarkerBubble(mapRepository.mapView);
        }

        this.state = mapRepository.defaultInfoWindow;
    }

    @Override
    public final void draw(Canvas canvas, MapProjection mapView) {
        if (icon != null) {
            // The projected pixel point is both the anchor target and the pivot for rotation.
            mapView.toPixels(this.position, scratchPoint);
            float rotation = -mapView.orientation - 0.0F;
            int screenX = this.scratchPoint.x;
            int screenY = this.scratchPoint.y;
            int width = icon.getIntrinsicWidth();
            int height = icon.getIntrinsicHeight();

            // Example: width 40, height 60, anchors 0.5 and 1.0, point (100,200): left = 100 - 20
            // = 80 and top = 200 - 60 = 140, so the bounds are (80,140,120,200) with the bottom
            // middle on the point.
            int left = screenX - Math.round(width * anchorX);
            int top = screenY - Math.round(height * anchorY);

            this.iconBounds.set(left, top, left + width, top + height);
            double orientation = rotation;
            Rect out = hitBounds;
            if (out == null) {
                out = new Rect();
            }

            if (orientation == 0) {
                out.top = this.iconBounds.top;
                out.left = this.iconBounds.left;
                out.bottom = this.iconBounds.bottom;
                out.right = this.iconBounds.right;
            } else {
                double rads = orientation * Math.PI / 180.0;
                double cosA = Math.cos(rads);
                double sinA = Math.sin(rads);
                int rx;
                int rx2;
                int ry;
                int ry2;
                rx = this.iconBounds.left;
                ry = this.iconBounds.top;
                // Each corner is mapped by RotationMath around the marker point using the shared
                // cosine and sine. The first corner sets all four edges and the next three only
                // widen them, so out ends as the smallest box holding all four mapped corners.
                rx2 = (int) RotationMath.rotatedX((long) rx, (long) ry, screenX, screenY, cosA, sinA);
                ry2 = (int) RotationMath.rotatedY((long) rx, (long) ry, screenX, screenY, cosA, sinA);
                out.top = ry2;
                out.bottom = ry2;
                out.left = rx2;
                out.right = rx2;

                {
                    rx = this.iconBounds.right;
                    ry = this.iconBounds.top;
                    rx2 = (int) RotationMath.rotatedX((long) rx, (long) ry, screenX, screenY, cosA, sinA);
                    ry2 = (int) RotationMath.rotatedY((long) rx, (long) ry, screenX, screenY, cosA, sinA);
                    if (out.top > ry2) {
                        out.top = ry2;
                    }
                    if (out.bottom < ry2) {
                        out.bottom = ry2;
                    }
                    if (out.left > rx2) {
                        out.left = rx2;
                    }
                    if (out.right < rx2) {
                        out.right = rx2;
                    }
                }
                {
                    rx = this.iconBounds.right;
                    ry = this.iconBounds.bottom;
                    rx2 = (int) RotationMath.rotatedX((long) rx, (long) ry, screenX, screenY, cosA, sinA);
                    ry2 = (int) RotationMath.rotatedY((long) rx, (long) ry, screenX, screenY, cosA, sinA);
                    if (out.top > ry2) {
                        out.top = ry2;
                    }
                    if (out.bottom < ry2) {
                        out.bottom = ry2;
                    }
                    if (out.left > rx2) {
                        out.left = rx2;
                    }
                    if (out.right < rx2) {
                        out.right = rx2;
                    }
                }
                {

                    rx = this.iconBounds.left;
                    ry = this.iconBounds.bottom;
                    rx2 = (int) RotationMath.rotatedX((long) rx, (long) ry, screenX, screenY, cosA, sinA);
                    ry2 = (int) RotationMath.rotatedY((long) rx, (long) ry, screenX, screenY, cosA, sinA);
                    if (out.top > ry2) {
                        out.top = ry2;
                    }
                    if (out.bottom < ry2) {
                        out.bottom = ry2;
                    }
                    if (out.left > rx2) {
                        out.left = rx2;
                    }
                    if (out.right < rx2) {
                        out.right = rx2;
                    }

                }
            }
            // The hit box is tested against the canvas clip, so a marker partly on screen still
            // counts as visible and stays tappable.
            visibleOnScreen = Rect.intersects(hitBounds, canvas.getClipBounds());
            if (visibleOnScreen && alpha != 0.0f) {
                // Rotation is applied to the canvas rather than the drawable, and save and restore
                // keep it from affecting later drawing.
                if (rotation != 0.0F) {
                    canvas.save();
                    canvas.rotate(rotation, (float) screenX, (float) screenY);
                }

                int alphaValue = (int) (alpha * 255.0F);
                icon.setAlpha(alphaValue);
                icon.setBounds(iconBounds);
                icon.draw(canvas);
                if (rotation != 0.0F) {
                    canvas.restore();
                }
            }
            // An open bubble owned by this marker is redrawn on every marker draw.
            if (this.isBubbleOpen()) {
                MapViewOverlay overlay = state;
                overlay.redraw();
            }
        }
    }

    @Override
    public final void onDetach() {
        // After this, repository and state are null, so applyDefaultIcon must not be called and
        // showBubble returns without effect.
        DrawablePool.instance.recycle(icon);
        icon = null;
        tapListener = null;
        // Only a bubble open for this marker is detached; a shared bubble showing another marker
        // is left alone.
        if (isBubbleOpen()) {
            MapViewOverlay overlay = state;
            if (overlay != null) {
                overlay.detach();
            }
        }
        repository = null;
        state = null;
    }

    /**
     * A long press inside the hit box is consumed without further action; outside it, or while the
     * marker is hidden or has no icon, the press passes on.
     */
    @Override
    public final boolean onLongPress(MotionEvent me, MapView mapView) {
        if (this.icon != null && this.visibleOnScreen) {
            int x = (int) me.getX();
            int y = (int) me.getY();
            if (hitBounds.contains(x, y)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Tests against hitBounds from the last draw. Without a listener, a hit opens the bubble and
     * returns true; with a listener, its answer is returned. A miss returns false.
     */
    @Override
    public final boolean onSingleTap(MotionEvent me, MapView mapView) {
        boolean hit = false;

        if (this.icon != null && this.visibleOnScreen) {
            int x = (int) me.getX();
            int y = (int) me.getY();
            if (hitBounds.contains(x, y)) {
                hit = true;
            }
        }

        if (hit) {
            if (this.tapListener == null) {
                this.showBubble();
                // centerOnTap is set to true only in the constructor, so a tap that opens the
                // bubble also hands position to the map controller.
                if (this.centerOnTap) {
                    MapController mapController = mapView.getController();
                    GeoPoint gp = this.position;
                    ((org.osmdroid.views.b) mapController).b(gp, null, null);
                }


            } else {
                return this.tapListener.onTap(this);
            }
        }

        return hit;
    }

    /**
     * Because the bubble is shared, a MarkerBubble counts as open only when it is attached and
     * showing this marker; any other overlay type counts whenever it is attached.
     */
    public final boolean isBubbleOpen() {
        MapViewOverlay baseBubbleOverlay = state;
        if (baseBubbleOverlay instanceof MarkerBubble) {
            MarkerBubble bubble = (MarkerBubble) baseBubbleOverlay;
            return bubble.attached && bubble.marker == this;
        }
        return baseBubbleOverlay != null && baseBubbleOverlay.attached;
    }

    /**
     * Loads the default icon resource once per repository and caches it there, so markers share
     * one drawable. If the map view or its context is missing, the cache stays null and so does
     * this icon.
     */
    public final void applyDefaultIcon() {
        MapRepository mapRepository = this.repository;
        if (mapRepository.defaultMarkerIcon == null) {
            View hostView = mapRepository.mapView;
            if (hostView != null) {
                Context context = hostView.getContext();
                if (context != null) {
                    mapRepository.defaultMarkerIcon = context.getResources().getDrawable(2131232376);
                }
            }
        }

        this.icon = mapRepository.defaultMarkerIcon;
        anchorX = 0.5F;
        anchorY = 1.0F;
    }

    /**
     * Copies the three coordinate fields into a new GeoPoint, so later changes to gp do not move
     * the marker. An open bubble is detached and reopened at the new position.
     */
    public final void setPosition(GeoPoint gp) {
        double latitude = gp.c;
        double longitude = gp.b;
        double altitude = gp.d;
        GeoPoint newgp = new GeoPoint();
        newgp.c = latitude;
        newgp.b = longitude;
        newgp.d = altitude;
        position = newgp;
        if (this.isBubbleOpen()) {
            MapViewOverlay baseOverlay = state;
            if (baseOverlay != null) {
                baseOverlay.detach();
            }

            this.showBubble();
        }

        double boxLatitude = gp.c;
        double boxLongitude = gp.b;
        new BoundingBox(boxLatitude, boxLongitude, boxLatitude, boxLongitude);
    }

    public final void showBubble() {
        MapViewOverlay overlay = state;
        if (overlay == null)
            return;

        // icon must be non-null here. Example: icon 40x60 with anchors 0.5 and 1.0 gives offsetX =
        // (0.5 - 0.5) * 40 = 0 and offsetY = (0 - 1.0) * 60 = -60, the icon's top edge.
        int parentWidth = icon.getIntrinsicWidth();
        int parentHeight = icon.getIntrinsicHeight();
        int offsetX = (int) ((infoWindowAnchorX - anchorX) * parentWidth);
        int offsetY = (int) ((0.0F - anchorY) * parentHeight);
        state.attach(this, position, offsetX, offsetY);
    }

    /**
     * Lets callers take over single taps; the returned boolean becomes onSingleTap's result.
     */
    public interface TapListener {
        boolean onTap(DrawableMarkerOverlay marker2DOverlay);

    }

}
