/*
 * Holds the tracking state for one named gesture. It keeps source and target signals labelled from
 * the name, their timestamps and last values, and Compose-backed scale, zoom, active, paused and
 * start-time state.
 */
package unnamed;

public final class GestureTracker {
  public final LabeledSignal sourceSignal;
  public final LabeledSignal targetSignal;

  public long sourceTimestamp;
  public long targetTimestamp;

  public long lastSource;
  public long lastTarget;

  public final FloatValueHolder scale = androidx.compose.runtime.d.a(0.0F);
  public final MutableState isActive = androidx.compose.runtime.i.g(Boolean.TRUE);
    public final MutableState isPaused = androidx.compose.runtime.i.g(Boolean.FALSE);

    public final TimestampProvider startTime = androidx.compose.runtime.h.a(0L);

  /**
   * Zoom starts at 1, the neutral factor, while scale starts at 0.
   */
  public final FloatValueHolder zoom = androidx.compose.runtime.d.a(1.0F);

  public GestureTracker(String name) {
    sourceSignal = new LabeledSignal(name.concat(" source"));
    targetSignal = new LabeledSignal(name.concat(" target"));

    sourceTimestamp = -1;
    targetTimestamp = -1;

    lastSource = -1;
    lastTarget = -1;
  }
}
