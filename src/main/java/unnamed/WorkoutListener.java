/*
 * Workout lifecycle callbacks, plus error, refresh and setting a SensorSample listener.
 */
package unnamed;

public interface WorkoutListener {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onReset();

    void onFinish();

    void setListener(SensorSample listener);

    void onError();

    void onRefresh();
}
