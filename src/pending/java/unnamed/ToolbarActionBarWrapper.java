/*
 * Presents a Toolbar as an action bar. It wraps the toolbar in a ToolbarWidgetWrapper and forwards
 * title, background, home-as-up and display-option calls to that wrapper. The window callback
 * fills the menu: isExpanded posts menuPopulator on the toolbar's next animation frame, the
 * runnable clears the menu and asks the callback to create and prepare it, and onDetach removes
 * any pending post. The first getMenu call installs the presenter and menu-builder callbacks,
 * which report panel openings and closings back to the same window callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBarWrapper extends ToolbarImpl {
    /**
     * Holds the wrapped Toolbar; nearly every action-bar call reaches the toolbar through this
     * wrapper.
     */
    public final ToolbarWidgetWrapper decorToolbar;
    public final Runnable menuPopulator;
    /**
     * Notified in list order each time the menu visibility actually changes.
     */
    public final ArrayList<ToolbarCallback> menuVisibilityListeners;
    public final Window.Callback windowCallback;
    public final ActionMenuPresenterCallback panelCallbacks;
    public boolean menuVisibility;
    public boolean homeAsUpEnabled;
    /**
     * Set by the first getMenu call so that the callbacks are installed only once.
     */
    public boolean menuPrepared;

    /**
     * toolbar and callback are both null-checked through getClass, which throws
     * NullPointerException before any field refers to them. The same window callback is stored
     * here and on the wrapper, so both report to the same place.
     */
    public ToolbarActionBarWrapper(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        this.menuVisibilityListeners = new ArrayList<>();
        this.menuPopulator = new Runnable() {
            @Override
            public final void run() {
                Window.Callback panelCallback = ToolbarActionBarWrapper.this.windowCallback;
                Menu menu = ToolbarActionBarWrapper.this.getMenu();
                // The menu need not be a MenuBuilder; when it is not, the w and v calls around the
                // rebuild are skipped.
                MenuBuilder menuBuilder = menu instanceof MenuBuilder ? ((MenuBuilder) menu) : null;
                if(menuBuilder != null) {
                    menuBuilder.w();
                }
                // v sits in finally so that it still follows w even if a callback throws.
                try {
                    menu.clear();
                    // onPreparePanel is called only if onCreatePanelMenu returned true. If either
                    // returns false, the menu is cleared again so that no half-built menu remains.
                    if(!panelCallback.onCreatePanelMenu(0, menu) || !panelCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                }
                finally {
                    if(menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            }
        };
        Toolbar.h menuItemClickListener = new Toolbar.h() {
        };
        toolbar.getClass();
        this.decorToolbar = new ToolbarWidgetWrapper(toolbar, false);
        callback.getClass();
        this.windowCallback = callback;
        this.decorToolbar.k = callback;
        toolbar.setOnMenuItemClickListener(menuItemClickListener);
        this.decorToolbar.setWindowTitle(title);
        this.panelCallbacks = new ActionMenuPresenterCallback();
    }

    public final Menu getMenu() {
        // Callbacks are installed only on the first call; later calls just return the toolbar's
        // menu.
        if(!this.menuPrepared) {
            PanelMenuPresenterCallback presenterCallback = new PanelMenuPresenterCallback();
            MenuBuilderCallback menuBuilderCallback = new MenuBuilderCallback();
            ToolbarWidgetWrapper wrapper = this.decorToolbar;
            Toolbar toolbar = wrapper.a;
            toolbar.l0 = presenterCallback;
            toolbar.m0 = menuBuilderCallback;
            ActionMenuView actionMenuView = toolbar.b;
            // When the toolbar has no ActionMenuView yet, only the toolbar fields receive the
            // callbacks.
            if(actionMenuView != null) {
                actionMenuView.v = presenterCallback;
                actionMenuView.w = menuBuilderCallback;
            }
            this.menuPrepared = true;
        }
        return this.decorToolbar.a.getMenu();
    }

    @Override  // unnamed.ToolbarImpl
    public boolean collapseActionView() {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        Toolbar.f expandedPresenter = wrapper.a.N;
        // Returns true only when the toolbar has an expanded presenter whose c is non-null, and in
        // that case asks the wrapper to collapse.
        if(expandedPresenter != null && expandedPresenter.c != null) {
            wrapper.collapseActionView();
            return true;
        }
        return false;
    }

    @Override  // unnamed.ToolbarImpl
    public boolean isExpanded() {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        // Removing before posting keeps at most one menuPopulator queued, so several calls within
        // one frame rebuild the menu once. The method always returns true.
        wrapper.a.removeCallbacks(this.menuPopulator);
        Runnable runnable = this.menuPopulator;
        View view = wrapper.a;
        WeakHashMap viewStates = ViewCompat.viewStates;
        view.postOnAnimation(runnable);
        return true;
    }

    @Override  // unnamed.ToolbarImpl
    public boolean isOverflowShowing() {
        return this.decorToolbar.a.u();
    }

    @Override  // unnamed.ToolbarImpl
    public void onDetach() {
        // Drops a queued menuPopulator so that it does not run after detach.
        this.decorToolbar.a.removeCallbacks(this.menuPopulator);
    }

    @Override  // unnamed.ToolbarImpl
    public boolean onKeyShortcut(KeyEvent keyEvent) {
        if(keyEvent.getAction() == 1) {
            this.isOverflowShowing();
        }
        return true;
    }

    @Override  // unnamed.ToolbarImpl
    public boolean performShortcut(int keyCode, KeyEvent keyEvent) {
        Menu menu = this.getMenu();
        // Returns false when no menu is available.
        if(menu == null) {
            return false;
        }
        // QWERTY mode is turned on for any keyboard type other than 1, before the shortcut is
        // matched.
        menu.setQwertyMode(KeyCharacterMap.load(keyEvent.getDeviceId()).getKeyboardType() != 1);
        return menu.performShortcut(keyCode, keyEvent, 0);
    }

    @Override  // unnamed.ToolbarImpl
    public boolean isShowing() {
        return this.decorToolbar.b();
    }

    @Override  // unnamed.ToolbarImpl
    public void hideOverflowMenuDeferred() {
    }

    @Override  // unnamed.ToolbarImpl
    public void setBackgroundDrawable(ColorDrawable colorDrawable) {
        this.decorToolbar.a.setBackground(colorDrawable);
    }

    @Override  // unnamed.ToolbarImpl
    public void setDisplayHomeAsUpEnabled(boolean z) {
        ToolbarWidgetWrapper wrapper = this.decorToolbar;
        // Clears bit 4 of the display options, then sets it again only when z is true. Example:
        // options 14 with z false become 14 & -5 = 10; with z true they stay 14.
        wrapper.i(wrapper.b & -5 | (z ? 4 : 0));
    }

    @Override  // unnamed.ToolbarImpl
    public void setHomeAsUpIndicator(Drawable drawable) {
        this.decorToolbar.q(drawable);
    }

    @Override  // unnamed.ToolbarImpl
    public void setHomeAsUpIndicatorVisible(boolean z) {
    }

    @Override  // unnamed.ToolbarImpl
    public void setMenuVisibility(boolean visible) {
        // Listeners hear only real changes; setting the current value again notifies no one.
        if(visible != this.menuVisibility) {
            this.menuVisibility = visible;
            ArrayList<ToolbarCallback> listeners = this.menuVisibilityListeners;
            // size is read once, so listeners added during the loop are not called in this pass.
            int size = listeners.size();
            for(int i = 0; i < size; ++i) {
                listeners.get(i).onAction();
            }
        }
    }

    @Override  // unnamed.ToolbarImpl
    public void setWindowTitle(CharSequence title) {
        this.decorToolbar.setWindowTitle(title);
    }

    @Override  // unnamed.ToolbarImpl
    public int getDisplayOptions() {
        return this.decorToolbar.b;
    }

    @Override  // unnamed.ToolbarImpl
    public Context getThemedContext() {
        return this.decorToolbar.a.getContext();
    }

    @Override  // unnamed.ToolbarImpl
    public void setShowingCustomView(boolean showingCustomView) {
    }

    /**
     * Forwards menu-builder events to the window callback; a always returns false.
     */
    public final class MenuBuilderCallback implements MenuBuilder.Callback {
        @Override  // androidx.appcompat.view.menu.MenuBuilder$Callback
        public boolean a(MenuBuilder menuBuilder, MenuItem menuItem) {
            return false;
        }

        @Override  // androidx.appcompat.view.menu.MenuBuilder$Callback
        public void b(MenuBuilder menuBuilder) {
            Window.Callback callback = ToolbarActionBarWrapper.this.windowCallback;
            ActionMenuView actionMenuView = ToolbarActionBarWrapper.this.decorToolbar.a.b;
            ActionMenuPresenter presenter = actionMenuView == null ? null : actionMenuView.u;
            // When the presenter's k check is true, the panel is reported closed. Otherwise it is
            // reported opened, but only if onPreparePanel returns true.
            if(presenter != null && presenter.k()) {
                callback.onPanelClosed(108, menuBuilder);
            }
            else if(callback.onPreparePanel(0, null, menuBuilder)) {
                callback.onMenuOpened(108, menuBuilder);
            }
        }
    }

    public final class PanelMenuPresenterCallback implements MenuPresenter.Callback {
        /**
         * Guards c against re-entry. A nested call made while l or onPanelClosed runs returns at
         * once, so each close is reported once.
         */
        public boolean dispatching;

        @Override  // androidx.appcompat.view.menu.MenuPresenter$Callback
        public boolean d(MenuBuilder menuBuilder) {
            // Reports the opening to the window callback and always returns true.
            ToolbarActionBarWrapper.this.windowCallback.onMenuOpened(108, menuBuilder);
            return true;
        }

        @Override  // androidx.appcompat.view.menu.MenuPresenter$Callback
        public void c(MenuBuilder menuBuilder, boolean allMenusAreClosing) {
            if(this.dispatching) {
                return;
            }
            this.dispatching = true;
            ToolbarActionBarWrapper.this.decorToolbar.l();
            ToolbarActionBarWrapper.this.windowCallback.onPanelClosed(108, menuBuilder);
            this.dispatching = false;
        }
    }

    /**
     * Has no behaviour of its own; one instance is kept in panelCallbacks.
     */
    public final class ActionMenuPresenterCallback implements PanelDelegate.MenuCallback {
    }

}
