/*
 * Runnable that calls d() on each entry of the fragment manager's o_2 collection, in that
 * collection's iteration order.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class FragmentManagerRunnable implements Runnable {
  public final FragmentManager fragmentManager;

  public FragmentManagerRunnable(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final void run() {
    for (FragmentManager.l entry : fragmentManager.o_2) {
      entry.d();
    }
  }
}
