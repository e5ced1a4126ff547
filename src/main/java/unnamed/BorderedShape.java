/*
 * Holds variwide series options plus an optional border color and width. The constructor and both
 * setters notify observers after each change, and buildMap extends the parent's map with only
 * those border fields that are non-null.
 */
package unnamed;

import java.util.HashMap;

/**
 * Options for a variwide series.
 */
public final class BorderedShape extends SeriesOptions {
  /**
   * Border color.
   */
  public ReedSolomonBlockDecoder borderColor;
  /**
   * Border width.
   */
  public Integer borderWidth;

  public BorderedShape() {
    this.type = "variwide";
    this.setChanged();
    this.notifyObservers();
  }

  @Override
  public final HashMap toMap() {
    return buildMap();
  }

  @Override
  public final HashMap<String, Object> buildMap() {
    new HashMap();
    HashMap<String, Object> map = super.buildMap();
    if (this.borderColor != null) {
      map.put("borderColor", (String) this.borderColor.decoder);
    }
    if (this.borderWidth != null) {
      map.put("borderWidth", this.borderWidth);
    }
    return map;
  }

  /**
   * Set the border color.
   *
   * @param color Color of the border.
   */
  public final void setBorderColor(ReedSolomonBlockDecoder color) {
    this.borderColor = color;
    this.setChanged();
    this.notifyObservers();
  }

  /**
   * Sets the width back to 1 instead of clearing it to null, so buildMap still writes a
   * borderWidth entry afterwards.
   */
  public final void resetBorderWidth() {
    this.borderWidth = 1;
    this.setChanged();
    this.notifyObservers();
  }
}
