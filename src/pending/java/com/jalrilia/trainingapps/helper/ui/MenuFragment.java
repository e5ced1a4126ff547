/*
 * A drop-down menu fragment whose panel slides in when its view is created and slides out before
 * the fragment takes itself away. onViewCreated attaches click handlers to the toolbar buttons and
 * shows the switch-account and subscription buttons only when their flags are set. It then enables
 * all six buttons and plays a 100 ms entry slide. dismissMenu, which onPause also calls, disables
 * the same buttons, plays a 50 ms exit slide, and then commits a transaction on this fragment
 * through the activity's fragment manager. Every view lookup goes through an id-keyed cache that
 * onDestroyView empties.
 */
package com.jalrilia.trainingapps.helper.ui;

import com.jalrilia.training.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.jalrilia.core.BaseFragment;

import java.util.LinkedHashMap;

import unnamed.FragmentClickListener;
import unnamed.IndexedActionClickListener;
import unnamed.IndexedClickListener;
import unnamed.MenuAccountClickListener;
import unnamed.MenuClickListener;
import unnamed.ScreenType;
import unnamed.ev1;

public final class MenuFragment extends BaseFragment {
  public static final int $stable;
  /**
   * Maps view ids to views found in the current view hierarchy; it is valid only until
   * onDestroyView clears it.
   */
  public LinkedHashMap _$_findViewCache;
  public boolean startOpen;
  /**
   * This flag and the one below are read only in onViewCreated, so they must be set before the
   * view is created to have any effect.
   */
  public boolean subscriptionVisible;
  public boolean switchAccountVisible;

  static {
    $stable = 0;
  }

  public MenuFragment() {
    this._$_findViewCache = new LinkedHashMap();
  }

  public MenuFragment(boolean z) {
    this();
    // The no-argument constructor runs first, so the view cache exists before startOpen is stored.
    this.startOpen = z;
  }

  /**
   * Checks the cache first, then searches the fragment's root view and stores any hit.
   */
  public final View _$_findCachedViewById(int i) {
    View findViewById;
    LinkedHashMap linkedHashMap = this._$_findViewCache;
    View view = (View) linkedHashMap.get(Integer.valueOf(i));
    if (view == null) {
      View view2 = getView();
      // Returns null if the view is not created yet or the id is not in it. Misses are not stored,
      // so a later call searches again.
      if (view2 == null || (findViewById = view2.findViewById(i)) == null) {
        return null;
      }
      view = findViewById;
      linkedHashMap.put(Integer.valueOf(i), findViewById);
    }
    return view;
  }

  public final void dismissMenu() {
    // If the fragment is not attached, nothing happens: no buttons change, no animation plays and
    // the fragment is not removed.
    if (isAdded()) {
      MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.toolbarSignOut);
      ev1.f(materialButton, "toolbarSignOut");
      materialButton.setClickable(false);
      materialButton.setEnabled(false);
      MaterialButton materialButton2 = (MaterialButton) _$_findCachedViewById(R.id.toolbarSharing);
      ev1.f(materialButton2, "toolbarSharing");
      materialButton2.setClickable(false);
      materialButton2.setEnabled(false);
      MaterialButton materialButton3 = (MaterialButton) _$_findCachedViewById(R.id.toolbarManageAccount);
      ev1.f(materialButton3, "toolbarManageAccount");
      materialButton3.setClickable(false);
      materialButton3.setEnabled(false);
      MaterialButton materialButton4 = (MaterialButton) _$_findCachedViewById(R.id.toolbarUserSettings);
      ev1.f(materialButton4, "toolbarUserSettings");
      materialButton4.setClickable(false);
      materialButton4.setEnabled(false);
      MaterialButton materialButton5 = (MaterialButton) _$_findCachedViewById(R.id.toolbarSwitchAccount);
      ev1.f(materialButton5, "toolbarSwitchAccount");
      materialButton5.setClickable(false);
      materialButton5.setEnabled(false);
      MaterialButton materialButton6 = (MaterialButton) _$_findCachedViewById(R.id.toolbarSubscription);
      ev1.f(materialButton6, "toolbarSubscription");
      materialButton6.setClickable(false);
      materialButton6.setEnabled(false);
      LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.menuMoreContainer);
      // Type 1 is Animation.RELATIVE_TO_SELF, so the container moves from its place to one own
      // width right and one own height up. For a 300×400 px panel, that ends at (+300, −400).
      Animation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 1.0f, 1, 0.0f, 1, -1.0f);
      translateAnimation.setAnimationListener(new Animation.AnimationListener() {
        @Override // android.view.animation.Animation.AnimationListener
        public final void onAnimationEnd(Animation animation) {
          // Remove this fragment once the closing animation has finished
          FragmentActivity activity = MenuFragment.this.getActivity();
          // If the activity is already gone when the animation ends, no transaction is made.
          if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
              BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
              transaction.m(MenuFragment.this);
              transaction.g();
            }
          }
        }

        @Override // android.view.animation.Animation.AnimationListener
        public final void onAnimationRepeat(Animation animation) {
        }

        @Override // android.view.animation.Animation.AnimationListener
        public final void onAnimationStart(Animation animation) {
        }
      });
      // The exit slide lasts 50 ms, half as long as the 100 ms entry slide.
      translateAnimation.setDuration(50L);
      // Filling after holds the panel at its off-screen end position so it does not flash back
      // before the transaction removes it.
      translateAnimation.setFillAfter(true);
      translateAnimation.setFillEnabled(true);
      linearLayout.startAnimation(translateAnimation);
    }
  }

  @Override // com.jalrilia.core.BaseFragment
  public final ScreenType getScreenConfig() {
    return ScreenType.MENU;
  }

  @Override // androidx.fragment.app.Fragment
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    ev1.g(layoutInflater, "inflater");
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    return layoutInflater.inflate(R.layout.fragment_menu_fragment, viewGroup, false);
  }

  @Override // com.jalrilia.core.BaseFragment
  public final void onDestroyView() {
    super.onDestroyView();
    // Clearing the cache stops a re-created view from reusing views of the destroyed hierarchy.
    this._$_findViewCache.clear();
  }

  @Override // androidx.fragment.app.Fragment
  public final void onPause() {
    // The exit slide starts before the base pause work runs. Removal follows only when the
    // animation's end callback fires.
    dismissMenu();
    super.onPause();
  }

  @Override // androidx.fragment.app.Fragment
  public final void onViewCreated(View view, Bundle bundle) {
    ev1.g(view, "view");
    super.onViewCreated(view, bundle);
    // A click on the root view is routed to MenuClickListener with index 0. The subscription
    // button uses the same class with index 1.
    view.setOnClickListener(new MenuClickListener(this, 0));
    MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.toolbarManageAccount);
    // The manage-account button is hidden (8 is View.GONE), but it still gets a click handler and
    // is enabled below.
    if (materialButton != null) {
      materialButton.setVisibility(8);
    }
    ((MaterialButton) _$_findCachedViewById(R.id.toolbarSignOut)).setOnClickListener(new MenuAccountClickListener(this, 0));
    ((MaterialButton) _$_findCachedViewById(R.id.toolbarSharing)).setOnClickListener(new IndexedClickListener(1, this));
    ((MaterialButton) _$_findCachedViewById(R.id.toolbarManageAccount)).setOnClickListener(new IndexedActionClickListener(1, this));
    ((MaterialButton) _$_findCachedViewById(R.id.toolbarUserSettings)).setOnClickListener(new FragmentClickListener(this, 5));
    // The switch-account button is made visible (0 is View.VISIBLE) and wired only when the
    // fragment is attached and the flag is set. Otherwise it keeps its layout visibility.
    if (isAdded() && this.switchAccountVisible) {
      ((MaterialButton) _$_findCachedViewById(R.id.toolbarSwitchAccount)).setVisibility(0);
      ((MaterialButton) _$_findCachedViewById(R.id.toolbarSwitchAccount)).setOnClickListener(new MenuAccountClickListener(this, 1));
    }
    if (isAdded() && this.subscriptionVisible) {
      ((MaterialButton) _$_findCachedViewById(R.id.toolbarSubscription)).setVisibility(0);
      ((MaterialButton) _$_findCachedViewById(R.id.toolbarSubscription)).setOnClickListener(new MenuClickListener(this, 1));
    }
    // This mirrors dismissMenu: the same six buttons, including hidden ones, are made clickable
    // and enabled again.
    MaterialButton materialButton2 = (MaterialButton) _$_findCachedViewById(R.id.toolbarSignOut);
    ev1.f(materialButton2, "toolbarSignOut");
    materialButton2.setClickable(true);
    materialButton2.setEnabled(true);
    MaterialButton materialButton3 = (MaterialButton) _$_findCachedViewById(R.id.toolbarSharing);
    ev1.f(materialButton3, "toolbarSharing");
    materialButton3.setClickable(true);
    materialButton3.setEnabled(true);
    MaterialButton materialButton4 = (MaterialButton) _$_findCachedViewById(R.id.toolbarManageAccount);
    ev1.f(materialButton4, "toolbarManageAccount");
    materialButton4.setClickable(true);
    materialButton4.setEnabled(true);
    MaterialButton materialButton5 = (MaterialButton) _$_findCachedViewById(R.id.toolbarUserSettings);
    ev1.f(materialButton5, "toolbarUserSettings");
    materialButton5.setClickable(true);
    materialButton5.setEnabled(true);
    MaterialButton materialButton6 = (MaterialButton) _$_findCachedViewById(R.id.toolbarSwitchAccount);
    ev1.f(materialButton6, "toolbarSwitchAccount");
    materialButton6.setClickable(true);
    materialButton6.setEnabled(true);
    MaterialButton materialButton7 = (MaterialButton) _$_findCachedViewById(R.id.toolbarSubscription);
    ev1.f(materialButton7, "toolbarSubscription");
    materialButton7.setClickable(true);
    materialButton7.setEnabled(true);
    LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.menuMoreContainer);
    // This is the reverse of the exit slide. It starts one own width right and one own height up
    // and ends in place, so the panel slides in from the top-right.
    Animation translateAnimation = new TranslateAnimation(1, 1.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
    translateAnimation.setDuration(100L);
    translateAnimation.setFillAfter(true);
    translateAnimation.setFillEnabled(true);
    linearLayout.startAnimation(translateAnimation);
  }
}
