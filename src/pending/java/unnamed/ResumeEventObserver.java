/*
 * Lifecycle callback that acts only on ON_RESUME: it sets TRUE under the pending result's error
 * key in the current entry's saved state, then unregisters itself.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class ResumeEventObserver implements TrainingCallback2 {
  public final PendingNavResult<Object> pendingResult;
  public final NavEntryArgs owner;

  public ResumeEventObserver(NavEntryArgs owner, PendingNavResult pendingResult) {
    super();
    this.pendingResult = pendingResult;
    this.owner = owner;
  }

  @Override
  public void dispatchCallback(LifecycleOwner3 owner, Lifecycle.Event callback) {
    String errorKey = this.pendingResult.errorKey;
    switch (callback) {
      case ON_RESUME: {
        NavEntryArgs entry = this.pendingResult.owner.getCurrentEntry();
        if (entry != null) {
          SavedStateStore savedStateStore = entry.getSavedState();
          // A missing saved state, or a key already present, returns before removal, so the
          // observer stays registered and checks again on the next resume.
          if (savedStateStore == null) {
            return;
          }
          if (savedStateStore.contains(errorKey)) {
            return;
          }
          Boolean value2 = Boolean.TRUE;
          savedStateStore.set(value2, errorKey);
          // Removal goes through the lifecycle of the owner given to the constructor, not the
          // owner passed to this callback.
          this.owner.entryState.lifecycle.removeObserver(this);
        }
        break;
      }
      default:
        break;
    }
  }
}
