/*
 * Test screen with three buttons, each given a click listener built from a number and this
 * activity. When permissions are reported as granted it logs each one under a fixed tag. On API
 * level 33 and above, if the notifications permission is among them, it enqueues
 * PostActivityWorker. Views are looked up through a small per-activity cache.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.jalrilia.core.BaseActivity;
import com.jalrilia.trainingapps.helper.workers.PostActivityWorker;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.ClickListener;
import unnamed.DetailsClickListener;
import unnamed.Logger;
import unnamed.NotificationPermission;

public final class LaboActivity extends BaseActivity {
    public static final int defaultFlag = 0;
    /**
     * Maps a view id, boxed as an Integer, to the view found for it; findViewCached fills it.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onPermissionsGranted(List<String> permissions) {
        Logger.Tree tree = Logger.Forest;
        tree.tag("TESTOPERMISSIO");
        tree.debug("This permissions has change:");
        // A null list still logs the header line, but nothing is listed and the worker is never
        // enqueued.
        if (permissions != null) {
            for (String permission : permissions) {
                Logger.Tree permissionTree = Logger.Forest;
                permissionTree.tag("TESTOPERMISSIO");
                permissionTree.debug(" - " + permission);
            }
        }
        // Below API 33 the method only logs, because the notifications check runs only from 33 on.
        if (Build.VERSION.SDK_INT >= 33) {
            boolean notificationsGranted = false;
            if (permissions != null) {
                List<NotificationPermission> notificationPermissions = NotificationPermission.PERMISSIONS;
                // The check looks for the exact permission string in the granted list; for
                // example, a list holding only a media permission leaves notificationsGranted
                // false.
                notificationsGranted = permissions.contains("android.permission.POST_NOTIFICATIONS");
            }
            if (notificationsGranted) {
                Logger.Tree resultTree = Logger.Forest;
                resultTree.tag("TESTOPERMISSIO");
                resultTree.info("onRequestPermissionsResult: Ok");
                // The worker receives this activity and -1L, and is enqueued each time the
                // notifications permission appears in a granted list.
                PostActivityWorker.Companion.enqueue(this, -1L);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below, or findViewCached would find none of
        // the buttons.
        setContentView(R.layout.activity_labo);
        ((Button) findViewCached(R.id.sendLongSessionButton)).setOnClickListener(new ActionClickListener(7, this));
        ((Button) findViewCached(R.id.gotoEquipmentProfileButton)).setOnClickListener(new ClickListener(10, this));
        ((Button) findViewCached(R.id.permissionMedia)).setOnClickListener(new DetailsClickListener(10, this));
    }

    // Looks a view up by id once and keeps it for later calls.
    public final View findViewCached(int id) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(id);
        // A null lookup is not cached, so a later call searches again instead of returning a
        // stored null.
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
