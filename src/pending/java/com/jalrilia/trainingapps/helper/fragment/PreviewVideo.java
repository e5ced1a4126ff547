/*
 * Provides a muted preview player view with no controller, built on StyledPlayerView. The first
 * constructor creates an ExoPlayer with fixed buffering limits and a listener that shows the view
 * once playback is ready and hides it on error; the view itself starts invisible. The second
 * constructor also loads the given URL from a start offset in seconds, but only while Wi-Fi is
 * connected; otherwise nothing is prepared and the view stays hidden. A seek runnable on the
 * main-thread handler moves playback to the next of three percentage positions and reposts itself
 * every five seconds. pause stops the player and removes that runnable.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityDetails;
import unnamed.Assertions;
import unnamed.ContextCompat;
import unnamed.CoroutineScopes;
import unnamed.DefaultAllocator;
import unnamed.DefaultLoadControl;
import unnamed.DefaultTrackSelector;
import unnamed.DistanceLabelFormatter;
import unnamed.ExoPlayerBuilder;
import unnamed.ExoPlayerImpl;
import unnamed.FrameWaitRegistry;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.Logger2;
import unnamed.MediaSource;
import unnamed.PlaybackException;
import unnamed.Player;
import unnamed.RequestBuilder;
import unnamed.RequestManager;
import unnamed.RequestManagerRetriever;
import unnamed.ResourceTarget;
import unnamed.SharedOutlines;
import unnamed.TrackSelectorFactory;
import unnamed.Transition;
import unnamed.UnsupportedLayoutException;
import unnamed.Util;

public final class PreviewVideo extends StyledPlayerView {
   /**
    * Created in the first constructor; every access below checks it for null and raises an
    * uninitialized-property error.
    */
   public ExoPlayerImpl exoPlayer;
   /**
    * Empty until the second constructor stores the URL.
    */
   public String mediaUrl;
   /**
    * Current seek stage, starting at 1; seekRunnable reads it to choose the next stage and then
    * stores that stage here.
    */
   public int seekPosition;
   /**
    * Bound to the main looper, so seekRunnable runs on the UI thread alongside the other player
    * calls.
    */
   public final Handler handler;
   public final Runnable seekRunnable;

   public PreviewVideo(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      this.seekPosition = 1;
      this.mediaUrl = "";
      this.handler = new Handler(Looper.getMainLooper());
      // Maps the current stage through SharedOutlines.resolve. Ordinal 0 leads to stage 2, ordinal
      // 1 to stage 3 and ordinal 2 to stage 1; any other ordinal throws. The seek target is
      // getCount(stage) / 100 times the duration. For example, a count of 25 on a 40000 ms video
      // seeks to 10000 ms.
      this.seekRunnable = new Runnable() {
         @Override
         public void run() {
            PreviewVideo video = PreviewVideo.this;
            int ordinal = SharedOutlines.resolve(video.seekPosition);
            // Stays 1 only in the ordinal-2 case.
            int nextPosition = 1;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new UnsupportedLayoutException();
                  }
               } else {
                  nextPosition = 3;
               }
            } else {
               nextPosition = 2;
            }

            Logger.Tree logger = Logger.INSTANCE;
            ExoPlayerImpl player = video.exoPlayer;
            if (player == null) {
               Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
               throw null;
            }

            // This duration and ratio feed only the log line; the seek below recomputes the same
            // product from a fresh duration.
            long duration = player.getDuration();
            float ratio = Logger2.getCount(nextPosition) / 100.0F;
            ExoPlayerImpl player1 = video.exoPlayer;
            if (player1 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
               throw null;
            }

            float duration1 = player1.getDuration();
            float targetPosition = Logger2.getCount(nextPosition) / 100.0F * duration1;
            logger.info(SharedOutlines.startBuilder("changeVideoPositionTo: ")
                    .append(Logger2.describe(nextPosition))
                    .append(" (")
                    .append(duration)
                    .append("*")
                    .append(ratio)
                    .append("=")
                    .append(targetPosition)
                    .append(")")
                    .toString());
            ExoPlayerImpl player2 = video.exoPlayer;
            if (player2 == null) {
               Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
               throw null;
            }

            float duration2 = player2.getDuration();
            player2.seekTo((long)(Logger2.getCount(nextPosition) / 100.0F * duration2));
            video.seekPosition = nextPosition;
            // Reposts itself, so once started it keeps seeking every 5000 ms until pause removes
            // it.
            PreviewVideo.this.handler.postDelayed(this, 5000L);
         }
      };
      // 4 is View.INVISIBLE; the player listener makes the view visible only when the player
      // reports ready.
      this.setVisibility(4);
      this.setUseController(false);
      Context viewContext = this.getContext();
      int placeholderId = R.drawable.ic_image_placeholder;
      this.setDefaultArtwork(ContextCompat.Api21Impl.getDrawable(viewContext, placeholderId));
      DefaultTrackSelector trackSelector = new DefaultTrackSelector(this.getContext());
      // These checks match the buffer rules of the load control: both playback thresholds are at
      // least 0, the minimum buffer (30000) is at least both thresholds, and the maximum (120000)
      // is at least the minimum.
      DefaultLoadControl.assertGreaterOrEqual(30000, "bufferForPlaybackMs", "0", 0);
      DefaultLoadControl.assertGreaterOrEqual(30000, "bufferForPlaybackAfterRebufferMs", "0", 0);
      DefaultLoadControl.assertGreaterOrEqual(30000, "minBufferMs", "bufferForPlaybackMs", 30000);
      DefaultLoadControl.assertGreaterOrEqual(30000, "minBufferMs", "bufferForPlaybackAfterRebufferMs", 30000);
      DefaultLoadControl.assertGreaterOrEqual(120000, "maxBufferMs", "minBufferMs", 30000);
      DefaultAllocator allocator = new DefaultAllocator();
      // Buffers between 30000 and 120000 ms, and waits for 30000 ms of media before starting or
      // resuming after a rebuffer.
      DefaultLoadControl loadControl = new DefaultLoadControl(allocator, 30000, 120000, 30000, 30000);
      ExoPlayerBuilder.Builder builder = new ExoPlayerBuilder.Builder(this.getContext());
      // Every builder setter first checks that the builder has not been built; isBuilt is set
      // before the player is created, so this builder cannot be reused.
      Assertions.checkState(!builder.isBuilt);
      builder.trackSelectorFactory = new TrackSelectorFactory(trackSelector);
      Assertions.checkState(!builder.isBuilt);
      builder.loadControlFactory = new DistanceLabelFormatter(0, loadControl);
      Assertions.checkState(!builder.isBuilt);
      builder.isBuilt = true;
      ExoPlayerImpl player = new ExoPlayerImpl(builder);
      // Keeps the last frame or artwork on screen when the player is reset.
      this.setKeepContentOnPlayerReset(true);
      player.addListener(this.getEventListener());
      // Muted, and with playWhenReady set, so a later prepare starts playback without another
      // call.
      player.setVolume(0.0F);
      player.setPlayWhenReady(true);
      this.exoPlayer = player;
      this.setPlayer(player);
   }

   /**
    * start is in seconds and is turned into milliseconds for the initial position; for example,
    * start 12 begins at 12000 ms.
    */
   public PreviewVideo(Context context, int start, String url) {
      this(context);
      Intrinsics.checkNotNullParameter(url, "url");
      this.mediaUrl = url;
      Reference<Context> contextReference = new WeakReference<>(context);
      ConnectivityManager connectivityManager = (ConnectivityManager) contextReference.get().getApplicationContext()
              .getSystemService("connectivity");
      // Cleared when there is no connectivity service, no Wi-Fi network info (type 1), or that
      // network is not connected.
      boolean onWifi = true;
      NetworkInfo networkInfo;
      // network type 1 is Wi-Fi: the preview only plays on a connected Wi-Fi network
      if (connectivityManager == null || (networkInfo = connectivityManager.getNetworkInfo(1)) == null
              || !networkInfo.isConnected()) {
         onWifi = false;
      }

      if (onWifi) {
         String media = this.mediaUrl;
         // Builds the source at SD quality from the stored URL.
         MediaSource mediaSource = CoroutineScopes.createMediaItem(ActivityDetails.Quality.SD, media);
         ExoPlayerImpl player = this.exoPlayer;
         if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
         }

         player.verifyApplicationThread();
         List sources = Collections.singletonList(mediaSource);
         player.verifyApplicationThread();
         // Replaces the playlist with this single source at index 0, positioned at start * 1000
         // ms.
         player.setMediaSourcesInternal(sources, 0, (long) 1000 * start, false);
         ExoPlayerImpl player1 = this.exoPlayer;
         if (player1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
         }

         // Starts loading; once the state reaches ready, the listener makes the view visible.
         player1.prepare();
      }

   }

   /**
    * An error hides the view (8 is View.GONE) and logs it. State 3, Player.STATE_READY, shows the
    * view (0 is View.VISIBLE). Any other state leaves visibility unchanged.
    */
   private final Player.Listener getEventListener() {
      return new Player.Listener() {
         @Override
         public void onPlayerError(PlaybackException error) {
            Intrinsics.checkNotNullParameter(error, "error");
            PreviewVideo.this.setVisibility(8);
            Logger.INSTANCE.error(error, "Error : " + error);
         }

         @Override
         public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == 3) {
               PreviewVideo.this.setVisibility(0);
            }

         }
      };
   }

   /**
    * Resolves a Glide request manager scoped to this view. It uses the application context on a
    * background thread. Otherwise it picks the nearest fragment whose root is an ancestor of this
    * view, falling back to the activity or the application context. It then loads a drawable into
    * a target that sets it as the default artwork, or turns artwork off when the load is cleared.
    */
   private final void getDrawableFromUrl() {
      // Resolves the request manager for this view the same way Glide does for a View
      RequestManagerRetriever retriever = Glide.getRetriever(this.getContext());
      RequestManager requestManager;
      if (Util.isOnBackgroundThread()) {
         requestManager = retriever.get(this.getContext().getApplicationContext());
      } else {
         if (this.getContext() == null) {
            throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
         }

         Activity activity = RequestManagerRetriever.findActivity(this.getContext());
         if (activity != null) {
            if (activity instanceof FragmentActivity) {
               FragmentActivity fragmentActivity = (FragmentActivity) activity;
               // The shared map is cleared before filling and again after the search, so stale
               // view-to-fragment entries from other lookups are never matched or kept.
               retriever.tempViewToSupportFragment.clear();
               RequestManagerRetriever.findAllSupportFragmentsWithViews(
                       fragmentActivity.getSupportFragmentManager().mFragmentStore.getFragments(),
                       retriever.tempViewToSupportFragment);
               View content = fragmentActivity.findViewById(android.R.id.content);
               Fragment fragment = null;
               // Walks up from this view toward the activity's content view. It stops at the first
               // view that is a fragment's root, or when the parent is no longer a View.
               for (View current = this; !current.equals(content); current = (View) current.getParent()) {
                  fragment = retriever.tempViewToSupportFragment.getOrDefault(current, null);
                  if (fragment != null || !(current.getParent() instanceof View)) {
                     break;
                  }
               }

               retriever.tempViewToSupportFragment.clear();
               // A matching support fragment gets a manager tied to its lifecycle; otherwise the
               // whole activity is used.
               requestManager = fragment != null ? retriever.get(fragment) : retriever.get(fragmentActivity);
            } else {
               retriever.tempViewToFragment.clear();
               retriever.findAllFragmentsWithViews(activity.getFragmentManager(), retriever.tempViewToFragment);
               View content = activity.findViewById(android.R.id.content);
               android.app.Fragment fragment = null;
               for (View current = this; !current.equals(content); current = (View) current.getParent()) {
                  fragment = retriever.tempViewToFragment.getOrDefault(current, null);
                  if (fragment != null || !(current.getParent() instanceof View)) {
                     break;
                  }
               }

               retriever.tempViewToFragment.clear();
               if (fragment == null) {
                  requestManager = retriever.get(activity);
               } else {
                  // A fragment with no activity is rejected, because its lifecycle cannot yet
                  // scope the request.
                  if (fragment.getActivity() == null) {
                     throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                  }

                  // On the main thread the manager is tied to the fragment's child fragment
                  // manager and its current visibility; off it, the application context is used.
                  if (!Util.isOnBackgroundThread()) {
                     if (fragment.getActivity() != null) {
                        FrameWaitRegistry frameWaiter = retriever.frameWaiter;
                        fragment.getActivity();
                        frameWaiter.register();
                     }

                     FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                     requestManager = retriever.fragmentGet(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                  } else {
                     requestManager = retriever.get(fragment.getActivity().getApplicationContext());
                  }
               }
            }
         } else {
            requestManager = retriever.get(this.getContext().getApplicationContext());
         }
      }

      RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable().load((String) null);
      requestBuilder.into(new ResourceTarget() {
         @Override
         public void onResourceReady(Object resource, Transition transition) {
            Drawable drawable = (Drawable) resource;
            PreviewVideo.this.setDefaultArtwork(drawable);
         }

         @Override
         public void onLoadCleared(Drawable placeholder) {
            PreviewVideo.this.setUseArtwork(false);
            PreviewVideo.this.setDefaultArtwork(null);
         }
      }, requestBuilder);
   }

   /**
    * The runnable is removed after stop so it cannot reschedule another seek. A GL surface is also
    * paused, while other surface types are left as they are.
    */
   public final void pause() {
      ExoPlayerImpl player = this.exoPlayer;
      if (player == null) {
         Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
         throw null;
      }

      player.stop();
      this.handler.removeCallbacks(this.seekRunnable);
      View surface = this.surfaceView;
      if (surface instanceof GLSurfaceView) {
         ((GLSurfaceView)surface).onPause();
      }

   }
}
