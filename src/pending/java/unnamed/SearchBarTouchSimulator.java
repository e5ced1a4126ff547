/*
 * Fakes a tap on searchBar.b by requesting focus from touch, then dispatching a press and a
 * release with no metastate.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.leanback.widget.SearchBar;

public final class SearchBarTouchSimulator implements Runnable {
    public final SearchBar searchBar;

    public SearchBarTouchSimulator(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SearchBar searchBar = this.searchBar;
        searchBar.b.requestFocusFromTouch();
        // Simulated tap: ACTION_DOWN followed by ACTION_UP
        searchBar.b.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, searchBar.b.getWidth(), searchBar.b.getHeight(), 0));
        // Like the press above, the release uses the current uptime and the point (width, height)
        // of b, its bottom-right corner in its own coordinates.
        searchBar.b.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, searchBar.b.getWidth(), searchBar.b.getHeight(), 0));
    }
}
