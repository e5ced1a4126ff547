/*
 * Callback interface for player events: string notifications such as title, error, URL and status,
 * a PlayerEvents.Event state change, and argument-less stop, pause, resume, finish and reset
 * signals.
 */
package unnamed;

public interface PlayerEventListener {

    void onTitle(String str);

    void onError(String str);

    void onStop();

    void onFinish();

    void onMessage(String str);

    void onPause();

    void onUrl(String str);

    void onResume();

    void onLabel(String str);

    void onStatus(String str);

    void onState(PlayerEvents.Event event);

    void onHint(String str);

    void onReset();
}
