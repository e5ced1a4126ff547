/*
 * Read-only view of a place: flags, texts, an id and several counts, plus coordinates. Boxed
 * Boolean and Integer results allow null, while latitude and longitude are primitive floats and
 * cannot be null.
 */
package unnamed;

public interface PlaceInfo {
  public Boolean isActive();

  public FocusState getFocusState();

  public String getName();

  public String getDescription();

  public Integer getCount();

  public String getAddress();

  public Boolean isVisible();

  public Integer getDistance();

  public Integer getId();

  public float getLatitude();

  public float getLongitude();

  public Boolean isFavorite();

  public Boolean isSelected();

  public Integer getRank();

  public Boolean isEnabled();

  public Boolean isVerified();

  public Integer getLevel();

  public String getLabel();
}
