package unnamed;

import com.jalrilia.training.R;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The backend environment the app talks to: the one stored under com.jalrilia.CURRENT_ENVIRONMENT_KEY
 * (development by default in debug builds), whose base URL the REST client is built on. The system
 * property {@code jalrilia.api.baseUrl} points every environment at another server, such as the
 * stand-in in stubs/ on this machine. {@code socketUrl} is the remote display middleware the old socket
 * service connects to (RemoteDisplayManager's sends; RemoteClient names the two hosts); the system
 * property {@code jalrilia.remoteDisplay.url}, read at each use, points it at another one.
 */
public enum ButtonStyle {
    PRODUCTION(0, "production", R.string.environment_production, "https://api.service.example/v3/",
            "https://remote-middleware.service.example:7000"),
    DEVELOPMENT(1, "development", R.string.environment_development, "http://preprod-api.service.example/v3/",
            "https://preprod-remote.service.example:7000");

    /** Every environment in declaration order (the settings picker lists them by labelRes). */
    public static final AbstractList<ButtonStyle> entries = new ArrayList<>(Arrays.asList(values()));
    public static final AbstractList<ButtonStyle> ENTRIES = entries;
    public static final AbstractList<ButtonStyle> ALL = entries;

    public final int id;
    public final String key;
    public final int labelRes;
    public final String baseUrl;
    private final String socketUrl;

    ButtonStyle(int id, String key, int labelRes, String baseUrl, String socketUrl) {
        this.id = id;
        this.key = key;
        this.labelRes = labelRes;
        this.baseUrl = System.getProperty("jalrilia.api.baseUrl", baseUrl);
        this.socketUrl = socketUrl;
    }

    public String getSocketUrl() {
        return System.getProperty("jalrilia.remoteDisplay.url", socketUrl);
    }
}
