package unnamed;

import android.content.SharedPreferences;

/**
 * Keeps the access token in memory, backed by SharedPreferences.
 */
public final class AuthPreferences {

    public final SharedPreferences preferences;
    public final ApplicationStateHandler session;
    
    public String accessToken;
    public Integer userId;
    public String fcmToken;
    
    public AuthPreferences(SharedPreferences preferences, ApplicationStateHandler session) {
        preferences.getClass();
        session.getClass();
        
        this.preferences = preferences;
        this.session = session;
    }
    
    /**
     * Clears the three stored keys, the in-memory fields and the session state. apply() updates
     * preferences at once and writes to disk in the background; the keys go first, so that a token
     * read while the rest is cleared is not taken back from them.
     */
    public final void clear() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("com.jalrilia.training.authentication.user_id");
        editor.remove("com.jalrilia.training.authentication.user_access_token");
        editor.remove("FCMToken");
        editor.apply();

        userId = null;
        accessToken = null;
        fcmToken = null;
        
        session.setUserConnected(null);
        session.setProfile(null);
        session.resetToMigrate();
    }
    
    public final String getAccessToken() {
        // A cached token is reused only when non-empty. A null or empty cache rereads preferences
        // on every call.
        if (accessToken == null || accessToken.isEmpty()) {
            this.accessToken = this.preferences.getString("com.jalrilia.training.authentication.user_access_token", null);
        }

        return accessToken;
    }
    
    public final void saveCredentials(Integer userId, String accessToken) {
        SharedPreferences.Editor editor = preferences.edit();
      
        // A null userId leaves any stored id in place, and the userId field is never updated here.
        if (userId != null) {
            editor.putInt("com.jalrilia.training.authentication.user_id", userId.intValue());
        }

        // Always written. A null token removes the stored key.
        editor.putString("com.jalrilia.training.authentication.user_access_token", accessToken);
        editor.apply();
        
        this.accessToken = accessToken;
    }

}
