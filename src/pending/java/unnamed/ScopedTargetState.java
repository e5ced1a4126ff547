package unnamed;

import androidx.compose.ui.Modifier;

public final class ScopedTargetState extends Modifier.ModifierNode implements ParentDataNode {
  public Alignment2 parent;
  public boolean enabled;

  @Override
  public Object modifyParentData(DensityScope2 density, Object parentData) {
    return this;
  }
}
