/*
 * Holds a primary k and a secondary k that may be null, both tied to one index into each
 * SelectorResult's sampleStreams, plus an int trackState and one pending-reset flag per renderer.
 * getAssignedRenderer and canReplaceRenderer match the renderers against a selection by comparing
 * the stream each returns from w() by reference. processRenderer acts on one renderer and returns
 * 0, 1 or 3; it may disable that renderer and apply its pending reset. trackState decides which
 * renderer several checks skip.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.k;

public final class RendererSlot {

  public final k primaryRenderer;
  public final k secondaryRenderer;
  public final int rendererIndex;
  /**
   * applyPendingReset(true) resets primaryRenderer only while this is true and then clears it, so
   * each raised flag yields one reset.
   */
  public boolean primaryNeedsReset;
  public boolean secondaryNeedsReset;
  /**
   * Starts at 0. Values 0, 2 and 4 point isCurrentlyEnabled at primaryRenderer, and 2, 3 and 4
   * count as ready in isInReadyState.
   */
  public int trackState;

  public RendererSlot(k primaryRenderer, k secondaryRenderer, int rendererIndex) {
    this.primaryRenderer = primaryRenderer;
    this.rendererIndex = rendererIndex;
    this.secondaryRenderer = secondaryRenderer;
    trackState = 0;
    primaryNeedsReset = false;
    secondaryNeedsReset = false;
  }

  /**
   * Any state other than 0 counts as enabled, so states 1 and 2, which this class tests elsewhere,
   * both count.
   */
  public static boolean isEnabled(k renderer) {
    return renderer.getState() != 0;
  }

  /**
   * After renderer.i(), an OffsetRenderer also has finalPositionUs set to rendererPositionUs, once
   * Assertions.g has been passed its streamFinal flag.
   */
  public static void resetRenderer(k renderer, long rendererPositionUs) {
    renderer.i();
    if (renderer instanceof OffsetRenderer) {
      OffsetRenderer offsetRenderer = (OffsetRenderer) renderer;
      Assertions.g(offsetRenderer.streamFinal);
      offsetRenderer.finalPositionUs = rendererPositionUs;
    }
  }

  public final void disableRenderer(k renderer, RendererState rendererState) {
    Assertions.g(renderer == primaryRenderer || renderer == secondaryRenderer);
    if (!isEnabled(renderer)) {
      // The renderer is already disabled.
      return;
    }
    // Drop the clock if it was provided by this renderer.
    if (renderer == rendererState.clockRenderer) {
      rendererState.rendererClock = null;
      rendererState.clockRenderer = null;
      rendererState.useStandaloneClock = true;
    }
    if (renderer.getState() == 2) {
      renderer.stop();
    }
    renderer.a();
  }

  public final int countEnabledRenderers() {
    int enabled = 0;
    if (isEnabled(primaryRenderer)) {
      enabled++;
    }
    if (secondaryRenderer != null && isEnabled(secondaryRenderer)) {
      enabled++;
    }
    return enabled;
  }

  public final k getAssignedRenderer(SelectorResult trackSelectorResult) {
    if (trackSelectorResult == null) {
      return null;
    }
    // primaryRenderer is tried first, so it wins if both renderers return this stream; null comes
    // back when neither does.
    SampleStream selStream = trackSelectorResult.sampleStreams[rendererIndex];
    if (selStream == null) {
      return null;
    } else if (primaryRenderer.w() == selStream) {
      return primaryRenderer;
    } else if (secondaryRenderer != null && secondaryRenderer.w() == selStream) {
      return secondaryRenderer;
    } else {
      return null;
    }
  }

  public final boolean canReplaceRenderer(SelectorResult trackSelectorResult,
      k renderer) {
    if (renderer == null) {
      return true;
    }
    SampleStream selStream = trackSelectorResult.sampleStreams[rendererIndex];
    // A renderer whose w() is null falls straight through to true; otherwise the outcome depends
    // on the selected stream and on trackSelectorResult.next.
    if (renderer.w() != null) {
      if (renderer.w() == selStream) {
        if (selStream == null || renderer.g()) {
          return true;
        }
        SelectorResult oldSelection = trackSelectorResult.next;
        if (trackSelectorResult.info.isFollowedByTransitionToSameStream && oldSelection != null
            && oldSelection.prepared) {
          if (renderer instanceof OffsetRenderer || renderer instanceof SideRenderer) {
            return true;
          } else if (renderer.x() >= oldSelection.getStartPositionRendererTime()) {
            return true;
          }
        }
      }
      // Reached when w() differs from the selected stream or when the same-stream checks above
      // failed; the result is true only if next exists and holds w() at rendererIndex. For
      // example, with w() = S and selected stream T, next holding S gives true and a null next
      // gives false.
      SelectorResult oldSelection = trackSelectorResult.next;
      if (oldSelection == null || oldSelection.sampleStreams[rendererIndex] != renderer.w()) {
        return false;
      }
    }
    return true;
  }

  public final boolean isInReadyState() {
    return trackState == 2 || trackState == 4 || trackState == 3;
  }

  public final boolean isCurrentlyEnabled() {
    if (trackState == 0 || trackState == 2 || trackState == 4) {
      return isEnabled(primaryRenderer);
    }
    // Any other state refers to the secondary renderer.
    return isEnabled(secondaryRenderer);
  }

  public final void applyPendingReset(boolean enablePendingSampleStream) {
    if (enablePendingSampleStream) {
      if (primaryNeedsReset) {
        primaryRenderer.reset();
        primaryNeedsReset = false;
      }
    } else if (secondaryNeedsReset) {
      secondaryRenderer.reset();
      secondaryNeedsReset = false;
    }
  }

  public final int processRenderer(
      k renderer, SelectorResult result, ElementPair trackSelections,
      RendererState rendererState)
      throws ExoPlaybackException {
    // Returns 1 without touching the renderer when it is null or in state 0, or when trackState
    // excludes it: primary under 2 or 4, secondary under 3.
    if (renderer == null || renderer.getState() == 0) {
      return 1;
    }

    if (renderer == primaryRenderer && (trackState == 2 || trackState == 4)) {
      return 1;
    }

    if (renderer == secondaryRenderer && trackState == 3) {
      return 1;
    }

    boolean playSecondary = renderer.w() != result.sampleStreams[rendererIndex];

    boolean isCurrentlyEnabled = trackSelections.isRendererEnabled(rendererIndex);

    // A renderer that is enabled in trackSelections and already holds the selected stream is left
    // as is.
    boolean needsReset = isCurrentlyEnabled && !playSecondary;

    if (needsReset) {
      return 1;
    }

    // While m() is false, r() receives the selection's formats with the result's stream, start
    // time, offset and id, and 3 is returned; a null selection gives an empty format array.
    if (!renderer.m()) {
      RendererTrackSelection selection = trackSelections.selections[rendererIndex];
      int length = selection != null ? selection.length() : 0;
      androidx.media3.common.a[] formats = new androidx.media3.common.a[length];
      for (int i = 0; i < length; i++) {
        formats[i] = selection.getFormat(i);
      }
      renderer.r(formats,
                                 result.sampleStreams[rendererIndex], result.getStartPositionRendererTime(),
                                 result.rendererOffset,
                                 result.info.id);
      return 3;
    }

    if (!renderer.c()) {
      return 0;
    }

    disableRenderer(renderer, rendererState);

    // The pending reset for this renderer runs only if trackSelections has the index disabled or
    // trackState is 2, 3 or 4.
    if (!isCurrentlyEnabled || isInReadyState()) {
      applyPendingReset(renderer == primaryRenderer);
    }
    return 1;
  }

  public final void resetUnusedRenderers() {
    // A renderer in state 0 gets its pending reset here; an enabled one keeps its flag set.
    if (!isEnabled(primaryRenderer)) {
      applyPendingReset(true);
    }
    if (secondaryRenderer != null) {
      if (secondaryRenderer.getState() == 0) {
        applyPendingReset(false);
      }
    }
  }

  public final void startRenderers() throws ExoPlaybackException {
    // At most one renderer starts: primaryRenderer if it is in state 1 and trackState is not 4,
    // else secondaryRenderer if it is in state 1 and trackState is not 3. For example, both in
    // state 1 with trackState 0 starts only primaryRenderer.
    if (primaryRenderer.getState() == 1 && trackState != 4) {
      primaryRenderer.start();
    } else if (secondaryRenderer != null && secondaryRenderer.getState() == 1
         && trackState != 3) {
      secondaryRenderer.start();
    }
  }
}
