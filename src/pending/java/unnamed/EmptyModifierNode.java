package unnamed;

/**
 * apply ignores every event. The other methods return fixed values: not visible, checked, not
 * expanded.
 */
public final class EmptyModifierNode extends UiModifier.Node implements PlayerControls {
    @Override
    public final void apply(ActionEvent event) {
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isChecked() {
        return true;
    }

    @Override
    public final boolean isExpanded() {
        return false;
    }
}
