package unnamed;

public interface SnackbarData {
  DurationKind getDuration();

  String getMessage();

  String getTitle();

  void show();

  void dismiss();
}
