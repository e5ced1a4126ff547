/*
 * Mutable record of bicycle device readings along with the previous and current status, plus a
 * toString that lists every field.
 */
package unnamed;

public final class FitBicycleData extends FitDeviceData {
	public int maxResistance;
	public int deviceParagraph;
	public int configuration;
	public int frequency;
	public int resistance;
	public int watt;
	public int paragraph;

	public BikeStatus previousStatus;
	public BikeStatus currentStatus;


	@Override
	public final String toString() {
		// minResistance is printed as a fixed 0, because the class has no field for it.
		return "FitBicycleData{" +
			"maxResistance=" + maxResistance +
			", minResistance=" + 0 +
			", deviceParagraph=" + deviceParagraph +
			", configuration=" + configuration +
			", frequency=" + frequency +
			", resistance=" + resistance +
			", watt=" + watt +
			", paragraph=" + paragraph +
			", previousStatus=" + previousStatus +
			", currentStatus=" + currentStatus +
			'}';
	}
}
