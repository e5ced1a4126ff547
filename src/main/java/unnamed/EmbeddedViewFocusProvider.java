/*
 * Supplies the focus rectangle of an embedded view as an ActionResult2.
 */
package unnamed;

public interface EmbeddedViewFocusProvider {
    ActionResult2 getEmbeddedViewFocusRect();
}
