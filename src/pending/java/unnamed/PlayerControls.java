package unnamed;

/**
 * Control surface exposing a handler plus visibility, checked and expanded state.
 */
public interface PlayerControls extends ContentSpecHolder {
   void setHandler(ActionEvent event);

   boolean isVisible();

   boolean isChecked();

   boolean isExpanded();
}
