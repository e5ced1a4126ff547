/*
 * Contract for a snackbar item: duration, message and title getters, plus show and dismiss
 * actions.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;

public interface SnackbarData {
  SnackbarDuration getDuration();

  String getMessage();

  String getTitle();

  void show();

  void dismiss();
}
