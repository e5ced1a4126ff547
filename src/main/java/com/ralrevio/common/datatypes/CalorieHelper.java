package com.ralrevio.common.datatypes;

import com.ralrevio.common.log.Logger;

/**
 * Provides static methods for estimating calories.
 */
public class CalorieHelper {
    /**
     * Given an activity level and a BMR, calculate the calories per day.
     */
    public static double calcCaloriesPerDay(int activityLevel, double baseBMR) {

        // Activity levels 0..4 map to increasing multipliers; unknown levels use the moderate one
        switch (activityLevel) {
        case 0:
            return baseBMR * 1.2;
        case 1:
            return baseBMR * 1.375;
        case 2:
            return baseBMR * 1.55;
        case 3:
            return baseBMR * 1.725;
        case 4:
            return baseBMR * 1.9;
        default:
            // An unknown level is reported through Logger.assert_ and then treated like level 2
            // (×1.55).
            Logger.assert_(activityLevel);
            return baseBMR * 1.55;
        }
    }
    
    /**
     * Fraction of the max heart rate above which the heart rate based estimate is used.
     */
    private static final double LOW_HEART_RATE_FACTOR = 0.64;
    
    /**
     * Estimates calories from heart rate, or from the BMR when the heart rate is low.
     * 
     * Outputs calories/minute.
     */
    public static double calcFoodCalPerMinFromHeartrateBpm(double heartRate, double hrMax, boolean isMale, double weight, double height,
            double age, int lifeStyle) {
        // P = (0.2017 * aa + (0.09036 * aw + 0.6309 * ah) - 55.0969)/4.184.
        // P = (0.074 * aa + (0.4472 * ah - 0.05741 * aw) - 20.4022)/4.184.
        if (heartRate > LOW_HEART_RATE_FACTOR * hrMax) {
            // Used above 64% of hrMax, for example above 121.6 bpm when hrMax is 190. Weight
            // arrives in kg and is converted to pounds. The division by 4.184 is the
            // kilojoule-to-kilocalorie factor.
            double ah, aw, aa, calsPerMinute;

            // heart_rate (ah): heart rate in bpm
            ah = heartRate;
            // weight (aw): weight in pounds
            aw = 2.20462262 * weight;
            // age (aa):(years)
            aa = age;
            if (isMale) {
                calsPerMinute = (0.2017 * aa + (0.09036 * aw + 0.6309 * ah) - 55.0969) / 4.184;
            } else {
                calsPerMinute = (0.074 * aa + (0.4472 * ah - 0.05741 * aw) - 20.4022) / 4.184;
            }

            // A negative formula result is returned as its magnitude, not clamped to zero.
            return Math.abs(calsPerMinute);

        } else {
            double bmr = calcBmr(isMale, weight, height, age);
            double caloriesPerDay = calcCaloriesPerDay(lifeStyle, bmr);
            // Daily calories divided by 1440 minutes. For example, 1800 kcal/day gives 1.25 per
            // minute.
            final double calories = caloriesPerDay / (60 * 24);

            return calories;
        }
    }

    /**
     * Takes weight in kg, height in cm and age in years. For example, a 70 kg, 175 cm, 30-year-old
     * male gives 66 + 959 + 875 − 204 = 1696.
     */
    public static double calcBmr(boolean isMale, double weightKg, double heightCm, double age) {
        double baseBMR;
        if (isMale) {
            baseBMR = 66 + 13.7 * weightKg + 5 * heightCm;
            baseBMR -= 6.8 * age;
        } else {// female
            baseBMR = 655 + 9.6 * weightKg + 1.8 * heightCm;
            baseBMR -= 4.7 * age;
        }

        return baseBMR;
    }

    public static double calcFoodCalPerMinFromHeartrateBpm(double heartRate, IUserInfo userInfo) {
        // The user's lifestyle value is passed as the activity level.
        return calcFoodCalPerMinFromHeartrateBpm(heartRate, userInfo.getUserHrMax(), userInfo.isUserMale(),
                userInfo.getUserWeight().asKg(), userInfo.getUserHeight().asCm(), userInfo.getUserAgeYears(), userInfo.getUserLifestyle());
    }

}
