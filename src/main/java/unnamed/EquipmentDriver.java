package unnamed;

/**
 * The machine's readings and settings as TechnogymTrainingManager hands them to the equipment:
 * the console's values, or the simulator while no console is connected.
 */
public interface EquipmentDriver {
    double getDistance();

    int getHeartRate();

    double getSpeed();

    int getCalories();

    double getIncline();

    int getCadence();

    int getAdjustedPower();

    int getPower();

    void setIncline(float incline);

    void setResistance(long resistance);

    void setDistance(double distance);

    void setElevation(double elevation);

    /** Starts the training on the machine. */
    void refresh();

    /** Ends the training on the machine. */
    void finish();
}
