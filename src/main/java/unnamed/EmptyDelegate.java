/*
 * An UpdateListener whose onUpdate ignores every event and does nothing.
 */
package unnamed;

public final class EmptyDelegate implements UpdateListener {
    @Override
    public final void onUpdate(UpdateEvent event) {
    }
}
