/*
 * Builds a lookup from a Difficulty.Level ordinal to case numbers 1 to 4, for EASY, MEDIUM, HARD
 * and EXPERT in that order; entries for any other constant stay 0.
 */
package com.jalrilia.training;

// Maps each difficulty level's ordinal to its switch index
public final class DifficultyLevelMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] ordinals = new int[Difficulty.Level.values().length];
        // Each store catches NoSuchFieldError, so a constant absent at runtime leaves its entry 0
        // instead of failing class initialization.
        try {
            ordinals[Difficulty.Level.EASY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Difficulty.Level.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Difficulty.Level.HARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Difficulty.Level.EXPERT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = ordinals;
    }
}
