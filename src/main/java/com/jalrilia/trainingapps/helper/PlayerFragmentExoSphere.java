/*
 * Sphere-video player fragment that passes EXOPLAYER_SPHERE to the shared ExoPlayer fragment and
 * empties its own view cache when the view is destroyed.
 */
package com.jalrilia.trainingapps.helper;

import com.jalrilia.trainingapps.helper.activity.play.PlayerFragmentGeneric;

import java.util.LinkedHashMap;

/**
 * Specialisation of {@link PlayerFragmentExo} for sphere videos.
 */
public final class PlayerFragmentExoSphere extends PlayerFragmentExo {
  public PlayerFragmentExoSphere() {
    super(PlayerFragmentGeneric.PlayerType.EXOPLAYER_SPHERE);
  }

  public LinkedHashMap viewCache = new LinkedHashMap();

  @Override
  public final void clearCache() {
    viewCache.clear();
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // Clearing after super drops views that belonged to the destroyed hierarchy.
    this.clearCache();
  }
}
