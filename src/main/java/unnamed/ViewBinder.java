/*
 * Callback that binds one Segment of any element type at a given position.
 */
package unnamed;

public interface ViewBinder {
    void bind(Segment<?> segment, int position);
}
