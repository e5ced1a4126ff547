/*
 * Listener contract with add, remove and update callbacks, each receiving a BaseAnnotation.
 */
package unnamed;

public interface ItemCallback<T extends BaseAnnotation<?>> {
    void onAdded(BaseAnnotation<?> annotation);

    void onRemoved(BaseAnnotation<?> annotation);

    void onUpdated(BaseAnnotation<?> annotation);
}
