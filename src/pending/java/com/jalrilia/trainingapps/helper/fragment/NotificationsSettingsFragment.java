/*
 * Builds a notifications settings screen. onCreateView inflates the layout, looks up each required
 * view by id, wraps them in a binding, and then ties every switch to a stored value. Switches
 * passed to bindEnabledSwitch take their initial state from the enabled-key list that UserSession
 * returns. Switches passed to bindPrefSwitch read a boolean from the fragment's preferences, which
 * defaults to true. A master switch read from "notifications_enabled" hides the container of the
 * other settings when it starts off. The shown code sets binding only in onCreateView, so
 * getBinding fails if it is called earlier.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.batch.android.Batch;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jalrilia.trainingapps.helper.fragment.settings.SettingsFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.EnabledCheckedListener;
import unnamed.Intrinsics;
import unnamed.NotificationsSettingsBinding;
import unnamed.PrefCheckedListener;
import unnamed.ScreenType;
import unnamed.TagCheckListener;
import unnamed.UserSession;
import unnamed.ViewFinder;

public final class NotificationsSettingsFragment extends SettingsFragment {
   /**
    * Holds the views found in onCreateView; read through getBinding, which raises an
    * uninitialized-property error while this is still null.
    */
   public NotificationsSettingsBinding binding;
   /**
    * Starts empty and is replaced in onCreateView by the keys from UserSession; bindEnabledSwitch
    * checks a switch only when its key is in this list.
    */
   public ArrayList<String> enabledKeys;
   /**
    * Emptied by clearCache, which onDestroyView calls.
    */
   public LinkedHashMap cache2;

   @Override
   public ScreenType getScreenConfig() {
      return ScreenType.SETTINGS_NOTIFICATIONS;
   }

   public NotificationsSettingsFragment() {
      this.enabledKeys = new ArrayList();
      this.cache2 = new LinkedHashMap();
   }

   /**
    * Each required view is looked up in turn, and id is updated before every lookup. If any lookup
    * returns null, control falls out of the nested ifs to the throw at the end, which names that
    * view's resource. Only when all twelve views are found is the binding built and the switches
    * wired.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_settings_page_2_notifications, container, false);
      int id = R.id.enableAddNewVideoSwitch;
      SwitchMaterial enableAddNewVideoSwitch = (SwitchMaterial) ViewFinder.requireViewById(id, root);
      if (enableAddNewVideoSwitch != null) {
         id = R.id.enableCommentsMyPlaylistSwitch;
         SwitchMaterial enableCommentsMyPlaylistSwitch = (SwitchMaterial) ViewFinder.requireViewById(id, root);
         if (enableCommentsMyPlaylistSwitch != null) {
            id = R.id.enableCommentsMyVideoSwitch;
            SwitchMaterial enableCommentsMyVideoSwitch = (SwitchMaterial) ViewFinder.requireViewById(id, root);
            if (enableCommentsMyVideoSwitch != null) {
               id = R.id.enableEndActivityNotificationSwitch;
               SwitchMaterial enableEndActivityNotificationSwitch = (SwitchMaterial) ViewFinder.requireViewById(id, root);
               if (enableEndActivityNotificationSwitch != null) {
                  id = R.id.enableFollowingMeSwitch;
                  SwitchMaterial enableFollowingMeSwitch = (SwitchMaterial) ViewFinder.requireViewById(id, root);
                  if (enableFollowingMeSwitch != null) {
                     id = R.id.enableJoinMultiSwitch;
                     SwitchMaterial enableJoinMultiSwitch = (SwitchMaterial) ViewFinder.requireViewById(id, root);
                     if (enableJoinMultiSwitch != null) {
                        id = R.id.enableLikeVideoSwitch;
                        SwitchMaterial enableLikeVideoSwitch = (SwitchMaterial) ViewFinder.requireViewById(id, root);
                        if (enableLikeVideoSwitch != null) {
                           id = R.id.enableNotificationSwitch;
                           SwitchMaterial enableNotificationSwitch = (SwitchMaterial) ViewFinder.requireViewById(id, root);
                           if (enableNotificationSwitch != null) {
                              id = R.id.enableQuickJoinMultiSwitch;
                              SwitchMaterial enableQuickJoinMultiSwitch = (SwitchMaterial) ViewFinder.requireViewById(id, root);
                              if (enableQuickJoinMultiSwitch != null) {
                                 id = R.id.enableQuickJoinSwitch;
                                 SwitchMaterial enableQuickJoinSwitch = (SwitchMaterial) ViewFinder.requireViewById(id, root);
                                 if (enableQuickJoinSwitch != null) {
                                    id = R.id.installationIdBatch;
                                    TextView installationIdBatch = (TextView) ViewFinder.requireViewById(id, root);
                                    if (installationIdBatch != null) {
                                       id = R.id.notificationsSettingsContainer;
                                       LinearLayout notificationsSettingsContainer = (LinearLayout) ViewFinder.requireViewById(id, root);
                                       if (notificationsSettingsContainer != null) {
                                          this.binding = new NotificationsSettingsBinding((ScrollView) root, enableAddNewVideoSwitch, enableCommentsMyPlaylistSwitch, enableCommentsMyVideoSwitch, enableEndActivityNotificationSwitch, enableFollowingMeSwitch, enableJoinMultiSwitch, enableLikeVideoSwitch, enableNotificationSwitch, enableQuickJoinMultiSwitch, enableQuickJoinSwitch, installationIdBatch, notificationsSettingsContainer);
                                          // Must run before the bindEnabledSwitch calls below,
                                          // since they read this list to set each switch's initial
                                          // state.
                                          this.enabledKeys = UserSession.getEnabledKeys();
                                          SwitchMaterial enableNotifications = (SwitchMaterial) this.getBinding().enableNotificationSwitch;
                                          // The master switch is on when the preference has never
                                          // been written.
                                          enableNotifications.setChecked(this.getPreferences().getBoolean("notifications_enabled", true));
                                          // Attached after setChecked, so setting the initial
                                          // state does not fire the listener.
                                          enableNotifications.setOnCheckedChangeListener(new TagCheckListener(3, this));
                                          // When the master switch starts off, the per-type
                                          // settings container is hidden (8 is View.GONE), leaving
                                          // only the master switch on screen.
                                          if (!((SwitchMaterial) this.getBinding().enableNotificationSwitch).isChecked()) {
                                             ((LinearLayout)this.getBinding().notificationsSettingsContainer).setVisibility(8);
                                          }

                                          // Only users with the beta role see the Batch
                                          // installation ID; 0 makes the text view visible. For
                                          // everyone else it keeps the visibility from the layout.
                                          if (UserSession.roles.contains(UserSession.Role.ROLE_BETA)) {
                                             TextView installationId = this.getBinding().installationIdBatch;
                                             installationId.setText(Batch.User.getInstallationID());
                                             installationId.setVisibility(0);
                                          }

                                          // Six switches map to keys in the enabled-key list:
                                          // follow, new_video, comment_video, comment_playlist,
                                          // like_video and join_multi. The one local variable is
                                          // reused for each of them.
                                          SwitchMaterial enableFollowingMeSwitchX = this.getBinding().enableFollowingMeSwitch;
                                          Intrinsics.checkNotNullExpressionValue(enableFollowingMeSwitchX, "binding.enableFollowingMeSwitch");
                                          this.bindEnabledSwitch(enableFollowingMeSwitchX, "follow");
                                          enableFollowingMeSwitchX = this.getBinding().enableAddNewVideoSwitch;
                                          Intrinsics.checkNotNullExpressionValue(enableFollowingMeSwitchX, "binding.enableAddNewVideoSwitch");
                                          this.bindEnabledSwitch(enableFollowingMeSwitchX, "new_video");
                                          enableFollowingMeSwitchX = this.getBinding().enableCommentsMyVideoSwitch;
                                          Intrinsics.checkNotNullExpressionValue(enableFollowingMeSwitchX, "binding.enableCommentsMyVideoSwitch");
                                          this.bindEnabledSwitch(enableFollowingMeSwitchX, "comment_video");
                                          enableFollowingMeSwitchX = this.getBinding().enableCommentsMyPlaylistSwitch;
                                          Intrinsics.checkNotNullExpressionValue(enableFollowingMeSwitchX, "binding.enableCommentsMyPlaylistSwitch");
                                          this.bindEnabledSwitch(enableFollowingMeSwitchX, "comment_playlist");
                                          enableFollowingMeSwitchX = this.getBinding().enableLikeVideoSwitch;
                                          Intrinsics.checkNotNullExpressionValue(enableFollowingMeSwitchX, "binding.enableLikeVideoSwitch");
                                          this.bindEnabledSwitch(enableFollowingMeSwitchX, "like_video");
                                          enableFollowingMeSwitchX = this.getBinding().enableJoinMultiSwitch;
                                          Intrinsics.checkNotNullExpressionValue(enableFollowingMeSwitchX, "binding.enableJoinMultiSwitch");
                                          this.bindEnabledSwitch(enableFollowingMeSwitchX, "join_multi");
                                          // The last three switches use local boolean preferences
                                          // instead, quick_resume, quick_multi and
                                          // activity_posted, and each is on when unset.
                                          enableFollowingMeSwitchX = (SwitchMaterial) this.getBinding().enableQuickJoinSwitch;
                                          Intrinsics.checkNotNullExpressionValue(enableFollowingMeSwitchX, "binding.enableQuickJoinSwitch");
                                          this.bindPrefSwitch(enableFollowingMeSwitchX, "quick_resume");
                                          enableFollowingMeSwitchX = (SwitchMaterial) this.getBinding().enableQuickJoinMultiSwitch;
                                          Intrinsics.checkNotNullExpressionValue(enableFollowingMeSwitchX, "binding.enableQuickJoinMultiSwitch");
                                          this.bindPrefSwitch(enableFollowingMeSwitchX, "quick_multi");
                                          enableFollowingMeSwitchX = this.getBinding().enableEndActivityNotificationSwitch;
                                          Intrinsics.checkNotNullExpressionValue(enableFollowingMeSwitchX, "binding.enableEndActivityNotificationSwitch");
                                          this.bindPrefSwitch(enableFollowingMeSwitchX, "activity_posted");
                                          // The returned view is the ScrollView root held by the
                                          // binding, not a separate inflation.
                                          return (ScrollView)this.getBinding().root;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. id still holds that view's id, so if
      // enableJoinMultiSwitch is absent the message ends with that id's resource name.
      throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
   }

   /**
    * Sets the switch from the boolean preference named pref, or true when it is absent, then
    * attaches a PrefCheckedListener for the same key. The listener is attached after setChecked,
    * so the initial value is never written back.
    */
   public final void bindPrefSwitch(SwitchMaterial switchMaterial, String pref) {
      switchMaterial.setChecked(this.getPreferences().getBoolean(pref, true));
      switchMaterial.setOnCheckedChangeListener(new PrefCheckedListener(this, pref));
   }

   /**
    * Checks the switch only when pref is an element of enabledKeys, so this must run after
    * enabledKeys has been loaded. A duplicate key changes nothing. The EnabledCheckedListener is
    * added afterwards, so the initial state does not trigger it.
    */
   public final void bindEnabledSwitch(SwitchMaterial switchMaterial, String pref) {
      switchMaterial.setChecked(this.enabledKeys.contains(pref));
      switchMaterial.setOnCheckedChangeListener(new EnabledCheckedListener(this, pref, 1));
   }

   /**
    * Runs the superclass teardown first, then empties cache2 through clearCache.
    */
   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearCache();
   }

   @Override
   public void clearCache() {
      this.cache2.clear();
   }

   /**
    * Returns the binding set in onCreateView. When it is still null, it raises an
    * uninitialized-property error naming "binding" instead of returning null.
    */
   public final NotificationsSettingsBinding getBinding() {
      NotificationsSettingsBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      return currentBinding;
   }
}
