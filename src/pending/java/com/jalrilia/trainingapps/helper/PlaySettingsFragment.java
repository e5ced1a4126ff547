/*
 * Settings panel shown during playback: it builds a view binding over fragment_play_settings and
 * fills each switch from shared preferences. It hides the options that do not apply to the sport,
 * training mode, session or remote display state, then attaches change listeners. The constructor
 * takes the player, which may be null, plus the video, the starting media format, the play manager
 * and a device id. onCreateView must run before onViewCreated, because it sets binding,
 * playbackControls and playerMissing, which onViewCreated reads. Format choices come back through
 * setMediaFormat, and findCachedView looks views up by id through a cache that onDestroyView
 * empties.
 */
package com.jalrilia.trainingapps.helper;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent;
import com.jalrilia.trainingapps.helper.activity.play.PlayerFragmentGeneric;
import com.jalrilia.trainingapps.helper.remotedisplay.RemoteDisplayManager;

import java.util.LinkedHashMap;
import java.util.Set;

import unnamed.ActivityDetails;
import unnamed.AppServices;
import unnamed.CoachingIntervalStore;
import unnamed.ConnectionSource;
import unnamed.CollectionUtils;
import unnamed.FormatSelector;
import unnamed.ImmersionListener;
import unnamed.Intrinsics;
import unnamed.MediaFormat;
import unnamed.MediaFormatListener;
import unnamed.MultiplayerSession;
import unnamed.MuteAllListener;
import unnamed.MuteMeListener;
import unnamed.PlayManager;
import unnamed.PlaySettingsBinding;
import unnamed.PlaybackController;
import unnamed.PreferenceHelper;
import unnamed.PreferenceStore;
import unnamed.QualityStore;
import unnamed.QualitySwitchBinding;
import unnamed.SettingsClickListener;
import unnamed.TagCheckListener;
import unnamed.VideoFormatBinding;
import unnamed.ViewFinder;

/**
 * Implements MediaFormatListener so a format selector handed this fragment can report a new media
 * format to it.
 */
public final class PlaySettingsFragment extends Fragment implements MediaFormatListener {
  public final PlayerFragmentGeneric player;
  public PlaySettingsBinding binding;
  public final ActivityDetails video;
  /**
   * Working format choice: it starts as the constructor's selected format and is replaced by
   * setMediaFormat.
   */
  public MediaFormat mediaFormat;
  public PlaybackController playbackControls;
  public final PlayManager playManager;
  public PreferenceStore preferenceStore;
  public final String deviceId;
  /**
   * True when no player was given; set in onCreateView and used in onViewCreated to hide the
   * quality and zoom controls.
   */
  public boolean playerMissing;
  /**
   * Keeps the format passed to the constructor; setMediaFormat never changes it.
   */
  public final MediaFormat defaultMediaFormat;
  /**
   * Built once, and attached to the reconnect button only when a remote display is known but not
   * active.
   */
  public final SettingsClickListener reconnectClickListener;

  /**
   * Used as the SharedPreferences mode in onViewCreated; 0 is Context.MODE_PRIVATE.
   */
  public static final int DEFAULT_INT;

  static {
    DEFAULT_INT = 0;
  }

  public PlaySettingsFragment(
      PlayerFragmentGeneric player,
      ActivityDetails video,
      MediaFormat selectedMediaFormat,
      PlayManager playManager,
      String deviceId) {
    super();

    // Every argument except player is checked for null; a null player is allowed and later makes
    // playerMissing true.
    Intrinsics.checkNotNullParameter(video, "video");
    Intrinsics.checkNotNullParameter(selectedMediaFormat, "selectedMediaFormat");
    Intrinsics.checkNotNullParameter(playManager, "playManager");
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");

    this.player = player;
    this.video = video;
    this.mediaFormat = selectedMediaFormat;
    this.playManager = playManager;
    this.deviceId = deviceId;
    this.defaultMediaFormat = selectedMediaFormat;
    this.reconnectClickListener  = new SettingsClickListener(this, 1);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Done in onCreate because requireContext throws until the fragment is attached.
    Context context = requireContext();
    SharedPreferences preferences = PreferenceHelper.getDefaultSharedPreferences(context);
    Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(requireContext())");
    this.preferenceStore = new PreferenceStore(preferences);
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    super.onCreateView(inflater, container, savedInstanceState);

    // Inflated with attachToRoot false; the fragment system adds the returned view to the
    // container itself.
    View defaultView =
        inflater.inflate(R.layout.fragment_play_settings, container, false);
    View rootView = defaultView;

    Button playSettingsSaveButton;
    TextView reconnectremoteDislay;
    SwitchMaterial videoRatioZoomSwitch;
    SwitchMaterial toggleMuteMeSwitch;
    SwitchMaterial toggleMuteAllSwitch;
    SwitchMaterial toggleImmersion;
    SwitchMaterial toggleAvatar;
    SwitchMaterial toggleSignage;
    ImageButton reconnectRemoteDisplayImageButton;
    SwitchMaterial toggleBitgymSwitch;
    Group reconnectremoteDisplayGroup;
    QualitySwitchBinding qualitySwitch;
    // id always holds the view id being checked, so a missing view's exception names that id
    // through getResourceName. The save button is checked first, and the final else branch handles
    // its absence. Every later view throws as soon as it is missing, so the binding is only built
    // when all twelve child views are present.
    int id = R.id.playSettingsSaveButton;

    playSettingsSaveButton = (Button) ViewFinder.findChildViewById(id, defaultView);
    if (playSettingsSaveButton != null) {
      id = R.id.qualitySwitchLayout;
      View qualitySwitchView = ViewFinder.findChildViewById(id, defaultView);
      if (qualitySwitchView == null) {
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
      }
      // The quality switch view gets its own binding so its nested format views can be reached in
      // onViewCreated.
      qualitySwitch = QualitySwitchBinding.bind(qualitySwitchView);

      id = R.id.reconnectRemoteDislayTextView;
      reconnectremoteDislay = (TextView) ViewFinder.findChildViewById(id, defaultView);
      if (reconnectremoteDislay == null) {
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
      }

      id = R.id.reconnectRemoteDisplayImageButton;
      reconnectRemoteDisplayImageButton = (ImageButton) ViewFinder.findChildViewById(id, defaultView);
      if (reconnectRemoteDisplayImageButton == null) {
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
      }

      id = R.id.reconnectremoteDisplayGroup;
      reconnectremoteDisplayGroup = (Group) ViewFinder.findChildViewById(id, defaultView);
      if (reconnectremoteDisplayGroup == null) {
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
      }

      id = R.id.toggleAvatar;
      toggleAvatar = (SwitchMaterial) ViewFinder.findChildViewById(id, defaultView);
      if (toggleAvatar == null) {
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
      }

      id = R.id.toggleBitgymSwitch;
      toggleBitgymSwitch = (SwitchMaterial) ViewFinder.findChildViewById(id, defaultView);
      if (toggleBitgymSwitch == null) {
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
      }

      id = R.id.toggleImmersion;
      toggleImmersion = (SwitchMaterial) ViewFinder.findChildViewById(id, defaultView);
      if (toggleImmersion == null) {
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
      }

      id = R.id.toggleMuteAllSwitch;
      toggleMuteAllSwitch = (SwitchMaterial) ViewFinder.findChildViewById(id, defaultView);
      if (toggleMuteAllSwitch == null) {
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
      }

      id = R.id.toggleMuteMeSwitch;
      toggleMuteMeSwitch = (SwitchMaterial) ViewFinder.findChildViewById(id, defaultView);
      if (toggleMuteMeSwitch == null) {
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
      }

      id = R.id.toggleSignage;
      toggleSignage = (SwitchMaterial) ViewFinder.findChildViewById(id, defaultView);
      if (toggleSignage == null) {
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
      }

      id = R.id.videoRatioZoomSwitch;
      videoRatioZoomSwitch = (SwitchMaterial) ViewFinder.findChildViewById(id, defaultView);
      if (videoRatioZoomSwitch == null) {
        String prefix = "Missing required view with ID: ";
        String resourceName = rootView.getResources().getResourceName(id);
        String message = prefix.concat(resourceName);
        throw new NullPointerException(message);
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout rootViewResult =
          (ConstraintLayout) rootView;

      binding =
          new PlaySettingsBinding(
              rootViewResult,
              playSettingsSaveButton,
              qualitySwitch,
              reconnectremoteDislay,
              reconnectRemoteDisplayImageButton,
              reconnectremoteDisplayGroup,
              toggleAvatar,
              toggleBitgymSwitch,
              toggleImmersion,
              toggleMuteAllSwitch,
              toggleMuteMeSwitch,
              toggleSignage,
              videoRatioZoomSwitch);

      // Set here rather than in onViewCreated, which runs after this method and already reads
      // playerMissing.
      this.playbackControls = this.playManager.playbackController;
      this.playerMissing = this.player == null;

      return rootViewResult;
    } else {
      String prefix = "Missing required view with ID: ";
      String resourceName = rootView.getResources().getResourceName(id);
      String message = prefix.concat(resourceName);
      throw new NullPointerException(message);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // Without a context all preference-driven setup is skipped, but the listeners at the end are
    // still attached.
    Context context = this.getContext();
    if (context != null) {
      SharedPreferences preferences =
          context.getSharedPreferences(PreferenceHelper.getDefaultSharedPreferencesName(context), DEFAULT_INT);

      // For rowing, the signage toggle and the resistance-sound mute switch become GONE (8), so
      // they take no space.
      if (Intrinsics.areEqual(this.video.getSport(), "rowing")) {
        SwitchMaterial signageSwitch = view.findViewById(R.id.toggleSignage);
        SwitchCompat soundKilled = view.findViewById(R.id.resistanceSoundMuteSwitch);
        signageSwitch.setVisibility(8);
        soundKilled.setVisibility(8);
      }

      // Coaching mode hides the avatar toggle, though its saved checked state is still loaded
      // below.
      if (PlayManager.TrainingMode.COACHING == this.playManager.trainingMode) {
        view.findViewById(R.id.toggleAvatar).setVisibility(8);
      }

      SwitchCompat switchMute = view.findViewById(R.id.switchMute);
      PlayerFragmentGeneric currentPlayer = this.player;
      // With no player the mute switch starts unchecked; otherwise it mirrors the player's
      // useFullscreen flag.
      boolean useFullscreen = currentPlayer != null ? currentPlayer.useFullscreen : false;
      switchMute.setChecked(useFullscreen);

      // Missing preference keys fall back to the defaults given in each call; here muting is off.
      boolean mute_resistance_sound = preferences.getBoolean("play_settings_mute_resistance_sound", false);
      ((SwitchCompat) view.findViewById(R.id.resistanceSoundMuteSwitch)).setChecked(mute_resistance_sound);
      // INVISIBLE (4) hides the format picker and the quality label but keeps their space in the
      // layout.
      if (this.playerMissing) {
        PlaySettingsBinding binding = this.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        QualitySwitchBinding qualitySwitchLayout = (QualitySwitchBinding) binding.qualitySwitchLayout;
        FrameLayout videoFormatLayout = (FrameLayout) ((VideoFormatBinding) qualitySwitchLayout.incVideoFormat).rootLayout;
        videoFormatLayout.setVisibility(4);
        TextView qualityLabel = (TextView) qualitySwitchLayout.qualityLabel;
        qualityLabel.setVisibility(4);
      } else {
        PlaySettingsBinding binding = this.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        VideoFormatBinding incVideoFormatBinding = (VideoFormatBinding) ((QualitySwitchBinding) binding.qualitySwitchLayout).incVideoFormat;
        Intrinsics.checkNotNullExpressionValue(incVideoFormatBinding, "binding.qualitySwitchLayout.incVideoFormat");
        ActivityDetails currentVideo = this.video;

        MediaFormat currentFormat = this.mediaFormat;

        Context fragmentContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(fragmentContext, "requireContext()");
        // The selectable qualities come from QualityStore turned into a set, so duplicate entries
        // collapse.
        Set qualities = CollectionUtils.toSet(QualityStore.qualities);
        MediaFormat.Factory factory = MediaFormat.defaultFactory;

        JalriliaDatabase database = JalriliaDatabase.getInstance(this.requireContext());
        Intrinsics.checkNotNullExpressionValue(database, "getInstance(requireContext())");

        // The download format is derived from the quality stored for this video in the database
        // and is passed along with the current format. This fragment goes in as the listener,
        // which is how setMediaFormat can receive a new choice.
        Integer currentQuality = currentVideo.getDownloadQuality(database);

        MediaFormat downloadFormat = factory.fromQuality(currentQuality);
        new FormatSelector(fragmentContext, incVideoFormatBinding, this, qualities, false, currentVideo, currentFormat, downloadFormat, 272);
      }

      SwitchMaterial videoRatioZoomSwitch = view.findViewById(R.id.videoRatioZoomSwitch);
      // Zoom defaults to on when the key is absent, and the switch is made invisible when there is
      // no player.
      boolean videoRatioZoom = preferences.getBoolean("play_settings_video_ratio_key", true);
      videoRatioZoomSwitch.setChecked(videoRatioZoom);
      if (this.playerMissing) {
        videoRatioZoomSwitch.setVisibility(4);
      }

      // An active remote display hides the immersion toggle; its saved state is still applied
      // right after.
      if (this.playManager.remoteDisplayActive) {
        view.findViewById(R.id.toggleImmersion).setVisibility(8);
      }

      ((SwitchMaterial) view.findViewById(R.id.toggleImmersion)).setChecked(preferences.getBoolean("play_settings_mode_immersion", false));
      ((SwitchMaterial) view.findViewById(R.id.toggleAvatar)).setChecked(preferences.getBoolean("play_settings_avatar_on_screen", true));

      // Interactive sessions hide the signage toggle, which otherwise shows the saved value and
      // defaults to on.
      ConnectionSource.InteractivityType interactivityType = AppServices.getInstance().currentSession.getInteractivityType();
      if (interactivityType == ConnectionSource.InteractivityType.INTERACTIVE) {
        view.findViewById(R.id.toggleSignage).setVisibility(8);
      }

      boolean signage = preferences.getBoolean("play_settings_signage", true);
      SwitchMaterial signageSwitch = view.findViewById(R.id.toggleSignage);
      signageSwitch.setChecked(signage);
      // The BitGym switch shows the saved hide_bitgym value only when BitGym is enabled; otherwise
      // it is removed from the layout.
      if (AppServices.getInstance().isBitgymEnabled()) {
        boolean hideBitgym = preferences.getBoolean("hide_bitgym", false);
        ((SwitchMaterial) view.findViewById(R.id.toggleBitgymSwitch)).setChecked(hideBitgym);
      } else {
        SwitchMaterial bitgymSwitch = (SwitchMaterial) view.findViewById(R.id.toggleBitgymSwitch);
        bitgymSwitch.setVisibility(8);
      }

      MultiplayerEvent currentEvent = MultiplayerSession.currentEvent;
      // Both mute switches are shown only during an active coaching interval whose current event
      // has audio. The null check comes before isAudioAvailable, so a missing event short-circuits
      // instead of throwing.
      boolean audioAvailable = CoachingIntervalStore.active
              && currentEvent != null
              && currentEvent.isAudioAvailable();
      if (audioAvailable) {
        boolean muteAllValue = preferences.getBoolean("mute_all", false);
        ((SwitchMaterial) view.findViewById(R.id.toggleMuteAllSwitch)).setChecked(muteAllValue);
        boolean muteMeValue = preferences.getBoolean("mute_me", false);
        ((SwitchMaterial) view.findViewById(R.id.toggleMuteMeSwitch)).setChecked(muteMeValue);
      } else {
        SwitchMaterial muteAllSwitch = (SwitchMaterial) view.findViewById(R.id.toggleMuteAllSwitch);
        muteAllSwitch.setVisibility(8);
        SwitchMaterial muteMeSwitch = (SwitchMaterial) view.findViewById(R.id.toggleMuteMeSwitch);
        muteMeSwitch.setVisibility(8);
      }

      // Reconnect controls appear only when a display is known but not in use. findCachedView
      // works here because getView already returns this fragment's view during onViewCreated.
      if (!this.playManager.remoteDisplayActive && RemoteDisplayManager.currentDisplay != null) {
        Group groupVisible = (Group) this.findCachedView(R.id.reconnectremoteDisplayGroup);
        groupVisible.setVisibility(0);
        ImageButton reconnectButton = (ImageButton) this.findCachedView(R.id.reconnectRemoteDisplayImageButton);
        reconnectButton.setOnClickListener(this.reconnectClickListener);
      }

      // During a started rowing session the playback controller is enabled again when the panel
      // opens.
      if (this.playManager.started && Intrinsics.areEqual(this.video.getSport(), "rowing")) {
        PlaybackController controller = this.playManager.playbackController;
        if (controller != null) {
          controller.setEnabled(true);
        }
      }
    }

    // Listeners are attached after all setChecked calls, so loading the saved values does not fire
    // them.
    view.findViewById(R.id.playSettingsSaveButton).setOnClickListener(new SettingsClickListener(this, 0));
    SwitchMaterial bitgymToggle = view.findViewById(R.id.toggleBitgymSwitch);
    bitgymToggle.setOnCheckedChangeListener(new TagCheckListener(1, this));

    SwitchMaterial muteAllToggle = view.findViewById(R.id.toggleMuteAllSwitch);
    muteAllToggle.setOnCheckedChangeListener(new MuteAllListener(this, view, 0));

    SwitchMaterial muteMeToggle = view.findViewById(R.id.toggleMuteMeSwitch);
    muteMeToggle.setOnCheckedChangeListener(new MuteMeListener(0, this));

    SwitchMaterial immersionToggle = view.findViewById(R.id.toggleImmersion);
    immersionToggle.setOnCheckedChangeListener(new ImmersionListener(0, this));
  }

  /**
   * Only the working choice changes; defaultMediaFormat still holds the constructor's value.
   */
  @Override
  public final void setMediaFormat(MediaFormat mediaFormat) {
    this.mediaFormat = mediaFormat;
  }

  /**
   * Maps view id to view. It is filled lazily by findCachedView and emptied in onDestroyView, so
   * views from a destroyed hierarchy are never returned.
   */
  public LinkedHashMap viewCache = new LinkedHashMap();

  /**
   * Returns the cached view for the id; otherwise it searches the current root view and caches
   * only a view it finds. For example, the first call for reconnectremoteDisplayGroup searches the
   * tree and stores the group, and a second call returns it from the map. With no root view or no
   * match it returns null and caches nothing.
   */
  public final View findCachedView(int viewId) {
    LinkedHashMap cache = viewCache;
    View cacheView = (View) cache.get(viewId);

    if (cacheView == null) {
      View rootView = this.getView();
      if (rootView != null) {
        cacheView = rootView.findViewById(viewId);
        if (cacheView != null) {
          cache.put(viewId, cacheView);
          return cacheView;
        }
      }

      cacheView = null;
    }

    return cacheView;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    this.viewCache.clear();
  }
}
