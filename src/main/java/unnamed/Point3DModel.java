/*
 * Observable model of a 3D chart point whose fields can be turned into a key/value map. Each
 * setter stores its value, marks the model changed and notifies observers. The marker and
 * data-label setters also register the inherited observer on the child object, so changes inside
 * the child reach this point's observers. buildMap always writes _wrapperID and nests child maps.
 */
package unnamed;

import java.util.HashMap;

public final class Point3DModel extends ObservableBase {
    public Number x;
    public Number y;
    public Number z;
    public ReedSolomonBlockDecoder color;
    public CircleOptions marker;
    public TooltipOptions dataLabels;

    public Point3DModel() {
    }

    @Override
    public final HashMap toMap() {
        return this.buildMap();
    }

    /**
     * Null fields are left out of the map rather than stored as null, so an unset point yields a
     * map holding only _wrapperID.
     */
    public final HashMap<String, Object> buildMap() {
        HashMap<String, Object> temp = new HashMap<>();
        temp.put("_wrapperID", this.wrapperId);
        if (this.x != null) {
            temp.put("x", this.x);
        }

        if (this.y != null) {
            temp.put("y", this.y);
        }

        if (this.z != null) {
            temp.put("z", this.z);
        }

        if (this.color != null) {
            // The color contributes its decoder field, which must hold a String for the cast to
            // succeed.
            temp.put("color", (String) this.color.decoder);
        }

        if (this.marker != null) {
            // Child options are written as their own nested maps, through buildMap for the marker
            // and toMap for the labels.
            temp.put("marker", this.marker.buildMap());
        }

        if (this.dataLabels != null) {
            temp.put("dataLabels", this.dataLabels.toMap());
        }

        return temp;
    }

    public final void setX(Number x) {
        this.x = x;
        // setChanged marks the change that the following notifyObservers call reports.
        this.setChanged();
        this.notifyObservers();
    }

    public final void setY(Number y) {
        this.y = y;
        this.setChanged();
        this.notifyObservers();
    }

    public final void setZ(Number z) {
        this.z = z;
        this.setChanged();
        this.notifyObservers();
    }

    public final void setColor(ReedSolomonBlockDecoder color) {
        this.color = color;
        this.setChanged();
        this.notifyObservers();
    }

    public final void setMarker(CircleOptions marker) {
        this.marker = marker;
        // The field is replaced before this call, so a null marker throws here after the
        // assignment and before any observer is notified.
        this.marker.addObserver(observer);
        this.setChanged();
        this.notifyObservers();
    }

    public final void setDataLabels(TooltipOptions dataLabels) {
        this.dataLabels = dataLabels;
        dataLabels.addObserver(observer);
        this.setChanged();
        this.notifyObservers();
    }
}
