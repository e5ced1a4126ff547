/*
 * Declares two float transforms, toDp and mapRange, for implementers to supply.
 */
package unnamed;

public interface ScaleMapper {
  float toDp(float value);
  float mapRange(float value, float normalized);
}
