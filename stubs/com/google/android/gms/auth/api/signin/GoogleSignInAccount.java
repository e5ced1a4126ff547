/*
 * Holds the seven account details given to its constructor and returns each unchanged from its
 * getter, with no checks or defaults.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * Stand-in for play-services-auth's signed-in account (see GoogleSignIn): the account details a
 * sign-in hands over. No sign-in here gives one.
 */
public final class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final Uri photoUrl;
    private final String serverAuthCode;

    public GoogleSignInAccount(String id, String email, String displayName, String givenName, String familyName,
                               Uri photoUrl, String serverAuthCode) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public Uri getPhotoUrl() {
        return photoUrl;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
