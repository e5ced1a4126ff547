/*
 * Marker interface that extends ProtoList without adding any members.
 */
package unnamed;

public interface TileOverlayMarker extends ProtoList {
}
