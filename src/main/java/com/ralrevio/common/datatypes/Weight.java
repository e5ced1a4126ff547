package com.ralrevio.common.datatypes;

/**
 * Stores kilograms only. Every factory converts into kilograms and every getter converts out.
 */
public class Weight {

    private final double kilograms;

    private Weight(double kilograms) {
        this.kilograms = kilograms;
    }

    /**
     * Construct Weight using an hectogram.
     * 
     * @param value
     *            as hectogram
     * 
     * @return Weight object
     */
    public static Weight fromHg(double value) {
        // One hectogram is 0.1 kg, so fromHg(725) is 72.5 kg.
        return new Weight(hg_to_kg(value));
    }

    /**
     * @param value
     *            in units of kilograms.
     * 
     * @return Weight instance calculated from input.
     */
    public static Weight fromKg(double value) {
        return new Weight(value);
    }

    public static Weight fromKilograms(double kilograms) {
        return new Weight(kilograms);
    }

    /**
     * Construct Weight using Pounds.
     */
    public static Weight fromLbs(double pounds) {
        // Divides by 2.20462 lb per kg, so fromLbs(150) is about 68.04 kg.
        return new Weight(convertLbsToKg(pounds));
    }

    public double asHg() {
        return kg_to_hg(kilograms);
    }

    /**
     * @return value in units of kilograms.
     */
    public double asKg() {
        return kilograms;
    }

    /**
     * @return value in units of kilograms.
     */
    public double asKilograms() {
        return kilograms;
    }

    /**
     * @return value in units of Pounds.
     */
    public double asLbs() {
        return convertKgToLbs(kilograms);
    }

    /**
     * @param weight
     *            in units of kilograms.
     * @return weight in units of Pounds.
     * @deprecated
     */
    @Deprecated
    public static double convertKgToLbs(double weight) {
        // Same factor as kg_to_lbs. The deprecated and snake-case converters give identical
        // results.
        return weight * 2.20462;
    }

    /**
     * @param weight
     *            in units of Pounds.
     * @return weight in units of kilograms.
     * @deprecated
     */
    @Deprecated
    public static double convertLbsToKg(double weight) {
        // Same factor as lbs_to_kg, so either may be used without changing stored values.
        return weight / 2.20462;
    }

    public static double hg_to_kg(double weight) {
        return weight / 10.0;
    }

    public static double kg_to_hg(double weight) {
        return weight * 10.0;
    }

    public static double kg_to_lbs(double weight) {
        return weight * 2.20462;
    }

    public static double lbs_to_kg(double weight) {
        return weight / 2.20462;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Weight [kilograms=");
        builder.append(kilograms);
        builder.append("]");
        return builder.toString();
    }

}
