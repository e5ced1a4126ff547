/*
 * Holds an optional key strength; toString includes it only when it is set, formatted through
 * ValueFormatter.
 */
package unnamed;

public final class KeyStrengthSettings {
	public StrengthLevel keyStrength;

	@Override
	public final String toString() {
		ToStringBuilders.Builder builder = ToStringBuilders.of(this);
		KeyConfig.Strength strength = this.keyStrength;
		if (strength != null) {
			builder.add(ValueFormatter.format(strength.toString()), "keyStrength");
		}
		return builder.toString();
	}
}
