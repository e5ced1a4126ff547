/*
 * Lists the supported training machine types, each carrying a lowercase snake_case string key.
 */
package unnamed;

public enum TrainingMachine {
    HOME_TRAINER("home_trainer"),
    EXERCISE_BIKE("exercise_bike"),
    TREADMILL("treadmill"),
    ELLIPTICAL("elliptical"),
    ROWING_MACHINE("rowing_machine");

    public final String key;

    TrainingMachine(String str) {
        this.key = str;
    }
}
