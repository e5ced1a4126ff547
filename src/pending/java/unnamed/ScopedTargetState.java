/*
 * Modifier node that carries a parent alignment and an enabled flag and supplies itself as the
 * parent data for layout.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ScopedTargetState extends Modifier.ModifierNode implements ParentDataNode {
  public Alignment parent;
  public boolean enabled;

  @Override
  public Object modifyParentData(DensityScope2 density, Object parentData) {
    // The incoming parentData value is ignored and replaced by this node.
    return this;
  }
}
