/*
 * Hosts the equipment management screen, and through its static companion shows the
 * connect-equipment dialog and builds the intent that opens this screen. onCreate reads the demo
 * flag from the launching intent. It locks phones to portrait unless the account allows rotation,
 * and installs the toolbar with its logo as the action bar. In demo mode it shows the fragment
 * container full screen. The companion keeps the latest connect dialog in the static dialog field,
 * which its dismiss listener clears. createIntent always sends the demo flag as false, so screens
 * opened through it skip the full-screen path.
 */
package com.jalrilia.trainingapps.helper;

import com.jalrilia.training.R;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;
import com.jalrilia.core.BaseActivity;

import java.util.LinkedHashMap;

import unnamed.AccountManager;
import unnamed.DownloadsClick;
import unnamed.EquipmentClick;
import unnamed.Intrinsics;

/**
 * Manage equipment activity.
 *
 * <p>The companion also shows the dialog to connect an equipment or BitGym.
 */
public final class ManageEquipmentActivity extends BaseActivity {
  /**
   * Shared by all callers: each call to showConnectDialog replaces it, so it refers to the latest
   * connect dialog until that dialog is dismissed.
   */
  public static AlertDialog dialog;

  /**
   * Stays false unless the launching intent carries the "isJalriliaDemo" extra.
   */
  public boolean jalriliaDemo;

  /**
   * Maps view ids to views found in onCreate, so each view is searched for in the tree once.
   */
  public LinkedHashMap viewCache = new LinkedHashMap<>();

  static {
    new Companion();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_manage_equipment);

    Intent intent = getIntent();
    if (intent != null) {
      if (intent.hasExtra("isJalriliaDemo")) {
        jalriliaDemo = intent.getBooleanExtra("isJalriliaDemo", false);
      }
      intent.getBooleanExtra("connect_bit_gym", false);
    }

    // The tablet check comes from a boolean resource, so only phones can be locked to portrait,
    // and only when the account does not allow rotation.
    if (!getResources().getBoolean(R.bool.isTablet) && !AccountManager.getInstance().isRotationAllowed()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    Toolbar toolbar = findViewById(R.id.toolbar);
    ImageView appbarLogo = toolbar.findViewById(R.id.appbarLogo);
    appbarLogo.setImageResource(R.drawable.ic_logo_text);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.n(true);
      actionBar.p();
    }

    if (jalriliaDemo) {
      // Look the container up through the view cache, then show it full screen
      int containerId = R.id.manageEquipmentFragmentContainer;
      // A cache miss falls back to findViewById and stores only a non-null result, so a repeat
      // lookup for the same id skips the view tree search.
      View containerView = (View) viewCache.get(containerId);
      if (containerView == null) {
        containerView = findViewById(containerId);
        if (containerView != null) {
          viewCache.put(containerId, containerView);
        }
      }
      FragmentContainerView fragmentContainerView = (FragmentContainerView) containerView;
      enableFulScreen(fragmentContainerView);
    }

  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up arrow acts like the back button; the item is still handed on to the
      // superclass afterwards.
      case android.R.id.home:
        onBackPressed();
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  public static final class Companion {
    public static void showConnectDialog(Context context) {
      // A null context shows nothing and leaves the static dialog field unchanged.
      if (context == null) {
        return;
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      View dialogView = View.inflate(context, R.layout.dialog_connect_equipment, null);
      ((MaterialCardView) dialogView.findViewById(R.id.buttonEquipment))
          .setOnClickListener(new EquipmentClick(context, 1));
      ((MaterialCardView) dialogView.findViewById(R.id.buttonBitgym))
          .setOnClickListener(new DownloadsClick(6, context));
      builder.setView(dialogView);
      // Not cancelable, so the back key and taps outside the dialog do not close it.
      builder.setCancelable(false);
      AlertDialog createdDialog = builder.create();
      createdDialog.getClass();
      ManageEquipmentActivity.dialog = createdDialog;
      // The listener clears the static field only while it still holds this dialog, so dismissing
      // an older dialog never drops the reference to a newer one.
      createdDialog.setOnDismissListener(d -> {
        if (ManageEquipmentActivity.dialog == d) {
          ManageEquipmentActivity.dialog = null;
        }
      });

      Window window = createdDialog.getWindow();
      if (window != null) {
        // Color 0 is fully transparent, so the default dialog background is not drawn behind the
        // inflated cards.
        window.setBackgroundDrawable(new ColorDrawable(0));
      }

      Dialog shownDialog = ManageEquipmentActivity.dialog;
      if (shownDialog != null) {
        shownDialog.show();
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
      }
    }

    public static Intent createIntent(Context context) {
      AlertDialog dialog = ManageEquipmentActivity.dialog;
      boolean isJalriliaDemo = false;
      Intent intent =
          new Intent(context, ManageEquipmentActivity.class)
              .putExtra("isJalriliaDemo", isJalriliaDemo);
      Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, ManageEq\u2026OMAP_DEMO, isJalriliaDemo)");

      return intent;
    }
  }
}
