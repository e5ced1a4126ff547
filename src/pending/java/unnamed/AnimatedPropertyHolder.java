package unnamed;

import android.util.Property;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of {@link Property} objects together with a read-only view of it.
 *
 * @param <PropertyT> the type of {@link Property} held.
 */
public abstract class AnimatedPropertyHolder<PropertyT extends Property> {

  public final ArrayList values;
  public final List<PropertyT> readOnlyValues;
  public final float[] valueBuffer;
  /**
   * Starts with capacity 4 and grows as needed.
   */
  public final ArrayList pending = new ArrayList(4);

  public AnimatedPropertyHolder() {
    values = new ArrayList();
    // The read-only view wraps values instead of copying it, so later changes to values show
    // through it.
    readOnlyValues = DesugarCollections.unmodifiableList(values);
    // Fixed at 4 floats.
    valueBuffer = new float[4];
  }
}
