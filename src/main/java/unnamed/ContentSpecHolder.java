/*
 * Contract for types that expose a Compose modifier node through getContentSpec.
 */
package unnamed;

public interface ContentSpecHolder {
    androidx.compose.ui.Modifier.Node getContentSpec();
}
