/*
 * Decoded frame of twelve bytes from a fitness machine, kept with its machine type. The
 * constructor stores each byte as an unsigned value from 0 to 255. Each getter combines two of
 * these values and returns zero for machine types it doesn't list. getSpeed reads the distance
 * pair, getCadence the speed pair, getDistanceWhole the calorie pair and getCalories the cadence
 * pair.
 */
package unnamed;

public final class MachineDataFrame {
    public final int caloriesHigh;
    public final int caloriesLow;
    public final int cadenceHigh;
    public final int cadenceLow;
    public final float distanceFraction;
    public final float distanceWhole;
    public final int elapsedMinutes;
    public final int heartRate;
    public final FitnessMachine.MachineType machineType;
    public final float powerHigh;
    public final float powerLow;
    public final float speedFraction;
    public final float speedWhole;

    public MachineDataFrame(FitnessMachine.MachineType machineType, byte b, byte b1, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7, byte b8, byte b9, byte b10, byte b11) {
        this.machineType = machineType;
        // Masking with 255 removes sign extension, so byte -1 becomes 255 rather than -1.
        this.speedWhole = b & 255;
        this.speedFraction = b1 & 255;
        this.heartRate = b2 & 255;
        this.elapsedMinutes = b3 & 255;
        this.distanceFraction = b4 & 255;
        this.distanceWhole = b5 & 255;
        this.caloriesHigh = b6 & 255;
        this.caloriesLow = b7 & 255;
        this.cadenceHigh = b8 & 255;
        this.cadenceLow = b9 & 255;
        this.powerHigh = b10 & 255;
        this.powerLow = b11 & 255;
    }

    public final float getSpeed() {
        FitnessMachine.MachineType machineType = this.machineType;
        if (machineType == FitnessMachine.MachineType.ICONSOLE_PLUS_TYPE_BIKE) {
            // Bike case: whole 50 and fraction 2 give (5 + 20) * 1000 = 25000.
            return ((this.distanceWhole / 10.0f) + (this.distanceFraction * 10.0f)) * 1000.0f;
        }
        if (machineType == FitnessMachine.MachineType.IRUNNING_TYPE_TREADMILL) {
            // Treadmill case: whole 50 and fraction 2 give 500 + 2000 = 2500.
            return (this.distanceWhole * 10.0f) + (this.distanceFraction * 1000.0f);
        }
        return 0.0f;
    }

    public final float getCadence() {
        FitnessMachine.MachineType machineType = this.machineType;
        if (machineType == FitnessMachine.MachineType.ICONSOLE_PLUS_TYPE_BIKE || machineType == FitnessMachine.MachineType.IRUNNING_TYPE_TREADMILL) {
            // Both types use one formula: whole 3 and fraction 5 give 0.5 + 30 = 30.5.
            return (this.speedFraction / 10.0f) + (this.speedWhole * 10.0f);
        }
        return 0.0f;
    }

    public final int getDistanceWhole() {
        FitnessMachine.MachineType machineType = this.machineType;
        if (machineType != FitnessMachine.MachineType.ICONSOLE_PLUS_TYPE_BIKE && machineType != FitnessMachine.MachineType.IRUNNING_TYPE_TREADMILL) {
            return 0;
        }
        // The high value counts hundreds, not 256s: high 2 and low 45 give 245.
        return (this.caloriesHigh * 100) + this.caloriesLow;
    }

    public final int getCalories() {
        FitnessMachine.MachineType machineType = this.machineType;
        // Unlike the other getters, this one also accepts IBIKING_TYPE_BIKE.
        if (machineType != FitnessMachine.MachineType.ICONSOLE_PLUS_TYPE_BIKE && machineType != FitnessMachine.MachineType.IRUNNING_TYPE_TREADMILL && machineType != FitnessMachine.MachineType.IBIKING_TYPE_BIKE) {
            return 0;
        }
        // High 1 and low 20 give 120.
        return (this.cadenceHigh * 100) + this.cadenceLow;
    }
}
