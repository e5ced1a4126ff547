/*
 * Builds a demo screen that plays a video file from device storage and shows a start button. The
 * button is relabelled for the connection type when the app is set to not touchable. onCreateView
 * wires up the video and the button. onViewCreated then finds the button through a view cache and
 * gives it focus, and onDestroyView empties that cache.
 */
package com.jalrilia.trainingapps.helper.activity.play;

import com.jalrilia.training.R;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AppServices;
import unnamed.CoachingIntervalStore;
import unnamed.ConnectionSource;
import unnamed.DetailsClickListener;
import unnamed.FileNames;
import unnamed.Intrinsics;
import unnamed.MathUtils;
import unnamed.PreferencesStore;
import unnamed.TrainingLabels;
import unnamed.VideoPreparedListener;

public final class DemoAdFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context ctx = this.getContext();
        MathUtils.getStoragePath(ctx);
        View view = inflater.inflate(R.layout.fragment_demo_ad, container, false);
        VideoView videoView = (VideoView) view.findViewById(R.id.videoView);
        // use the first known storage path, else the default one
        Context storageContext = this.getContext();
        ArrayList storagePaths = MathUtils.getStoragePaths(storageContext);
        // getStoragePaths is tried first, and only an empty list falls back to getStoragePath; the
        // fixed file name and the .mp4 extension are joined onto whichever directory is chosen.
        String storageDirectory = !storagePaths.isEmpty() ? (String) storagePaths.get(0) : MathUtils.getStoragePath(storageContext);
        Uri videoUri = Uri.fromFile(new File(FileNames.buildPath(storageDirectory, "domyos_jalrilia_bl", ".mp4")));
        videoView.setVideoURI(videoUri);
        // Playback setup is left to the listener, which receives the same VideoView and is called
        // once the media is prepared.
        videoView.setOnPreparedListener(new VideoPreparedListener(videoView));
        final Button startButton = (Button) view.findViewById(R.id.startButton);
        // configure text for not touchable mode
        if (PreferencesStore.getPreferences(this.requireContext()).getBoolean("is_not_touchable", false)) {
            Context context = this.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            AppServices appServices = AppServices.getInstance();
            Intrinsics.checkNotNullExpressionValue(appServices, "getInstance()");
            CoachingIntervalStore coachingIntervalStore = CoachingIntervalStore.INSTANCE;
            ConnectionSource.ConnectionType connectionType = AppServices.getInstance().getConnectionType();
            // A null connection type falls back to TYPE_BIKE, so a label is always looked up in
            // this branch.
            int defaultRes = TrainingLabels.getLabelRes(connectionType == null ? ConnectionSource.ConnectionType.TYPE_BIKE : connectionType, TrainingLabels.LabelType.EFFORT_TO_START);
            startButton.setText(this.getString(defaultRes));
        }
        startButton.setOnClickListener(new DetailsClickListener(6, this));

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // look the start button up through the view cache
        View startButton = (View) this.viewCache.get(R.id.startButton);
        if (startButton == null) {
            // getView is already set in onViewCreated because onCreateView has returned, so the
            // first call finds the inflated button and stores it for later lookups.
            View root = this.getView();
            if (root != null) {
                startButton = root.findViewById(R.id.startButton);
                if (startButton != null) {
                    this.viewCache.put(R.id.startButton, startButton);
                }
            }
        }
        ((Button) startButton).requestFocus();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed hierarchy, so a recreated view is looked up
        // fresh instead of reusing the old button.
        this.viewCache.clear();
    }
}
