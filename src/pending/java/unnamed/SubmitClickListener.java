/*
 * Click handler that replaces the track selection for the stored group with a single-track
 * override, then notifies the adapter and dismisses r.
 */
package unnamed;

import android.view.View;

public final class SubmitClickListener implements View.OnClickListener {
  public final androidx.media3.ui.c.k adapter;
  public final PlayerController controller;
  public final TrackGroupInfo keyItem;
  public final androidx.media3.ui.c.j trackItem;

  public SubmitClickListener(androidx.media3.ui.c.k adapter, PlayerController controller, TrackGroupInfo keyItem, androidx.media3.ui.c.j trackItem) {
    super();
    this.adapter = adapter;
    this.controller = controller;
    this.keyItem = keyItem;
    this.trackItem = trackItem;
  }

  @Override
  public void onClick(View view) {
    PlayerController controller = this.controller;
    // When command 29 is unavailable, the click does nothing.
    if (!controller.isCommandAvailable(29)) {
      return;
    }
    // Starts from the current selection parameters so other settings are kept; the override pairs
    // the group with a one-element list, and its track type is enabled again before the parameters
    // are set.
    SelectionParameters.Builder builder = controller.getSelectionParameters().buildUpon();
    ImmutableArrayList of = ImmutableList3.of(this.trackItem.b);
    SelectionOverride override = new SelectionOverride(this.keyItem, of);
    controller.setSelectionParameters(builder.addOverride(override).setTypeDisabled(this.trackItem.a.b.c, false).build());
    // The adapter update and dismissal run only after the new parameters have been applied.
    String str = this.trackItem.c;
    this.adapter.c(str);
    this.adapter.this$0.r.dismiss();
  }
}
