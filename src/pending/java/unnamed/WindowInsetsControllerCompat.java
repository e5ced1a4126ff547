/*
 * Gives one API over system bar control for a window, picking an implementation by SDK level once
 * in the constructor; the public methods only forward to it. The level-30 path uses the platform
 * WindowInsetsController and, when it holds a window, the decor view's system UI visibility flags.
 * The legacy path uses only those flags, window flags and the wrapper's IME controller. Legacy
 * controllers, and level-30 ones holding a window, store the bar behavior as a tag on the decor
 * view so getBehavior can read it back.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    /**
     * Every constructor branch assigns a new controller, so it is never null once construction
     * finishes.
     */
    public final ControllerImpl controller;

    public WindowInsetsControllerCompat(View rootView, Window window) {
        ViewWrapper viewCompat = new ViewWrapper(rootView);
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks run from the highest level down, so a device at level 36 takes the 35 branch
        // rather than the 30 one.
        if (sdkInt >= 35) {
            this.controller = new Api35Controller(window, viewCompat);
        } else if (sdkInt >= 30) {
            this.controller = new Api30Controller(window, viewCompat);
        } else if (Build.VERSION.SDK_INT >= 26) {
            this.controller = new Api26Controller(window, viewCompat);
        } else {
            this.controller = new Api23Controller(window, viewCompat);
        }
    }

    public final void hide(int types) {
        this.controller.hide(types);
    }

    public final void setAppearanceLightStatusBars(boolean isLight) {
        this.controller.setAppearanceLightStatusBars(isLight);
    }

    /**
     * getBehavior, hide, show, setBehavior and both status bar methods run throw null, which
     * raises NullPointerException, so a subclass must override whichever of them it uses;
     * navigation bar appearance defaults to false and a no-op setter.
     */
    public static class ControllerImpl {
        public int getBehavior() {
            throw null;
        }

        public void hide(int types) {
            throw null;
        }

        public boolean isAppearanceLightNavigationBars() {
            return false;
        }

        public boolean isAppearanceLightStatusBars() {
            throw null;
        }

        public void setAppearanceLightNavigationBars(boolean isLight) {
        }

        public void setAppearanceLightStatusBars(boolean isLight) {
            throw null;
        }

        public void setBehavior(int behavior) {
            throw null;
        }

        public void show(int types) {
            throw null;
        }
    }

    /**
     * Used from level 35: hide and show come from the level-30 controller and behavior from its
     * direct parent, while light bar appearance is read and written straight through the insets
     * controller (bit 8 for status bars, 16 for navigation bars) without touching decor view
     * flags.
     */
    public static final class Api35Controller extends Api30BehaviorController {
        public Api35Controller(Window window, ViewWrapper viewCompat) {
            super(window, viewCompat);
        }

        @Override
        public final boolean isAppearanceLightNavigationBars() {
            return (this.insetsController.getSystemBarsAppearance() & 16) != 0;
        }

        @Override
        public final boolean isAppearanceLightStatusBars() {
            return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean isLight) {
            // Mask 16 limits the change to that one appearance bit: value 16 sets it, 0 clears it,
            // and other appearance bits stay as they were.
            this.insetsController.setSystemBarsAppearance(isLight ? 16 : 0, 16);
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean isLight) {
            this.insetsController.setSystemBarsAppearance(isLight ? 8 : 0, 8);
        }
    }

    /**
     * Used below level 26 and as the parent of the level-26 controller; this class adds only
     * status bar appearance, through decor view flag 8192.
     */
    public static class Api23Controller extends LegacyController {
        public Api23Controller(Window window, ViewWrapper viewCompat) {
            super(window, viewCompat);
        }

        @Override
        public final boolean isAppearanceLightStatusBars() {
            return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }

        @Override
        public final void setAppearanceLightStatusBars(boolean isLight) {
            // Turning light on clears window flag 67108864 and adds Integer.MIN_VALUE before
            // setting 8192; turning it off only clears 8192 and leaves those window flags as they
            // are.
            if (isLight) {
                Window window = this.window;
                window.clearFlags(67108864);
                window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlag(8192);
                return;
            }
            clearSystemUiFlag(8192);
        }
    }

    /**
     * Adds navigation bar appearance on top of the level-23 status bar handling, using decor view
     * flag 16.
     */
    public static final class Api26Controller extends Api23Controller {
        public Api26Controller(Window window, ViewWrapper viewCompat) {
            super(window, viewCompat);
        }

        @Override
        public final boolean isAppearanceLightNavigationBars() {
            return (this.window.getDecorView().getSystemUiVisibility() & 16) != 0;
        }

        @Override
        public final void setAppearanceLightNavigationBars(boolean isLight) {
            // Same pattern as the status bar: light clears window flag 134217728 and adds
            // Integer.MIN_VALUE before setting 16, while dark only clears 16.
            if (isLight) {
                Window window = this.window;
                window.clearFlags(134217728);
                window.addFlags(Integer.MIN_VALUE);
                addSystemUiFlag(16);
                return;
            }
            clearSystemUiFlag(16);
        }
    }

    /**
     * Used directly at levels 30 to 34 and as the base of the level-35 controller; its appearance
     * and behavior methods check window first, working through decor view flags when it is present
     * and through the insets controller otherwise.
     */
    public static class Api30Controller extends ControllerImpl {
        public final WindowInsetsController insetsController;
        public final Window window;
        public final ViewWrapper viewWrapper;

        public Api30Controller(Window window, ViewWrapper viewCompat) {
            // window must be non-null here, since getInsetsController is called on it before any
            // field is stored.
            this.insetsController = window.getInsetsController();
            new MapLike<>();
            this.viewWrapper = viewCompat;
            this.window = window;
        }

        @Override
        public int getBehavior() {
            Window window = this.window;
            if (window != null) {
                // The behavior is kept as a tag on the decor view
                Object tag = window.getDecorView().getTag(356039078);
                // When no tag has been stored yet, the behavior reads as 1.
                return tag != null ? ((Integer) tag).intValue() : 1;
            }
            return this.insetsController.getSystemBarsBehavior();
        }

        @Override
        public final void hide(int types) {
            // The IME is hidden through the wrapper's IME controller, and mask -9 clears the IME
            // bit (8) from the types passed to the insets controller.
            if ((types & 8) != 0) {
                // Example: types 9 hides the IME here and passes 1 to the insets controller below.
                this.viewWrapper.imeController.hide();
            }
            this.insetsController.hide(types & -9);
        }

        @Override
        public boolean isAppearanceLightNavigationBars() {
            return hasAppearance(16, 16);
        }

        @Override
        public boolean isAppearanceLightStatusBars() {
            return hasAppearance(8192, 8);
        }

        /**
         * With a window, tests lightAppearanceSysUiFlag on the decor view; without one, calls
         * setSystemBarsAppearance(0, 0) and then tests the query bit of the controller's
         * appearance.
         */
        public final boolean hasAppearance(int lightAppearanceSysUiFlag, int query) {
            Window window = this.window;
            if (window != null) {
                if ((window.getDecorView().getSystemUiVisibility() & lightAppearanceSysUiFlag) == 0) {
                    return false;
                }
            } else {
                this.insetsController.setSystemBarsAppearance(0, 0);
                if ((this.insetsController.getSystemBarsAppearance() & query) == 0) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
            // With a window the light flag 16 is OR-ed into the decor view or removed through
            // clearSystemUiFlag; without one the insets controller gets value 16 or 0 under mask
            // 16.
            Window window = this.window;
            if (window != null) {
                if (isLight) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
                    return;
                } else {
                    clearSystemUiFlag(16);
                    return;
                }
            }
            WindowInsetsController windowInsetsController = this.insetsController;
            if (isLight) {
                windowInsetsController.setSystemBarsAppearance(16, 16);
            } else {
                windowInsetsController.setSystemBarsAppearance(0, 16);
            }
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            // Mirrors the navigation setter, using decor flag 8192 with a window and appearance
            // bit 8 without one.
            Window window = this.window;
            if (window != null) {
                if (isLight) {
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                    return;
                } else {
                    clearSystemUiFlag(8192);
                    return;
                }
            }
            WindowInsetsController windowInsetsController = this.insetsController;
            if (isLight) {
                windowInsetsController.setSystemBarsAppearance(8, 8);
            } else {
                windowInsetsController.setSystemBarsAppearance(0, 8);
            }
        }

        /**
         * With a window the value is first stored in the decor view tag and then mapped to flags:
         * 0 clears both 2048 and 4096 (6144 is their sum), 1 keeps only 2048, 2 keeps only 4096,
         * and any other value changes no flags. Without a window the insets controller takes the
         * value as is.
         */
        @Override
        public void setBehavior(int behavior) {
            Window window = this.window;
            if (window == null) {
                this.insetsController.setSystemBarsBehavior(behavior);
                return;
            }
            window.getDecorView().setTag(356039078, Integer.valueOf(behavior));
            if (behavior != 0) {
                if (behavior == 1) {
                    clearSystemUiFlag(4096);
                    View decorView = window.getDecorView();
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 2048);
                    return;
                } else if (behavior != 2) {
                    return;
                } else {
                    clearSystemUiFlag(2048);
                    View decorView2 = window.getDecorView();
                    decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() | 4096);
                    return;
                }
            }
            clearSystemUiFlag(6144);
        }

        @Override
        public final void show(int types) {
            // Like hide: the IME bit 8 goes to the wrapper's IME controller, and the other bits go
            // to the insets controller with bit 8 masked off by -9, which equals ~8.
            if ((types & 8) != 0) {
                this.viewWrapper.imeController.show();
            }
            this.insetsController.show(types & -9);
        }

        /**
         * Clears bits with AND NOT and reads window without a null check; every caller reaches it
         * only after finding window non-null.
         */
        public final void clearSystemUiFlag(int sysUiFlag) {
            Window window = this.window;
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility((~sysUiFlag) & decorView.getSystemUiVisibility());
        }
    }

    /**
     * Replaces the tag-based behavior of its parent with the insets controller's own system bars
     * behavior, so the level-35 controller never reads or writes the decor view tag.
     */
    public static class Api30BehaviorController extends Api30Controller {
        public Api30BehaviorController(Window window, ViewWrapper viewCompat) {
            super(window, viewCompat);
        }

        @Override
        public final int getBehavior() {
            return this.insetsController.getSystemBarsBehavior();
        }

        @Override
        public final void setBehavior(int behavior) {
            this.insetsController.setSystemBarsBehavior(behavior);
        }
    }

    /**
     * Base for the pre-30 controllers; it works only through the decor view's system UI visibility
     * flags, window flags and the wrapper's IME controller.
     */
    public static class LegacyController extends ControllerImpl {
        public final Window window;
        public final ViewWrapper viewWrapper;

        public LegacyController(Window window, ViewWrapper viewCompat) {
            this.window = window;
            this.viewWrapper = viewCompat;
        }

        @Override
        public final int getBehavior() {
            Object tag = this.window.getDecorView().getTag(356039078);
            return tag != null ? ((Integer) tag).intValue() : 1;
        }

        @Override
        public final void hide(int types) {
            // Walks the single bits 1, 2, 4 up to 512 of types: bit 1 adds flag 4, bit 2 adds flag
            // 2, bit 8 hides the IME, and every other bit is ignored; for example types 3 adds
            // flags 4 and 2.
            for (int i = 1; i <= 512; i <<= 1) {
                if ((types & i) != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 8) {
                                this.viewWrapper.imeController.hide();
                            }
                        } else {
                            addSystemUiFlag(2);
                        }
                    } else {
                        addSystemUiFlag(4);
                    }
                }
            }
        }

        @Override
        public final void setBehavior(int behavior) {
            // Same mapping as the level-30 window path: the tag is stored first, then 0 clears
            // 6144, 1 sets 2048 and clears 4096, 2 sets 4096 and clears 2048, and other values
            // only update the tag.
            this.window.getDecorView().setTag(356039078, Integer.valueOf(behavior));
            if (behavior != 0) {
                if (behavior == 1) {
                    clearSystemUiFlag(4096);
                    addSystemUiFlag(2048);
                    return;
                } else if (behavior != 2) {
                    return;
                } else {
                    clearSystemUiFlag(2048);
                    addSystemUiFlag(4096);
                    return;
                }
            }
            clearSystemUiFlag(6144);
        }

        @Override
        public final void show(int types) {
            // Undoes hide bit by bit; bit 1 also clears window flag 1024, which hide never sets.
            for (int i = 1; i <= 512; i <<= 1) {
                if ((types & i) != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i == 8) {
                                this.viewWrapper.imeController.show();
                            }
                        } else {
                            clearSystemUiFlag(2);
                        }
                    } else {
                        clearSystemUiFlag(4);
                        this.window.clearFlags(1024);
                    }
                }
            }
        }

        /**
         * Each call re-reads the current visibility and ORs in the given bits, so other flags stay
         * as they are and calls made in sequence add up.
         */
        public final void addSystemUiFlag(int flags) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(flags | decorView.getSystemUiVisibility());
        }

        public final void clearSystemUiFlag(int flags) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility((~flags) & decorView.getSystemUiVisibility());
        }
    }
}
