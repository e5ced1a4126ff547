/*
 * Holds a profile-update request builder in one final, non-null public field that the constructor
 * assigns once, so every reader works on that same builder.
 */
package com.dalnoren;

public final class ProfileUpdateBuilderHolder {
    @org.jetbrains.annotations.NotNull
    public final UserServiceProto$ProfileUpdate.ProfileUpdateBuilder profileUpdateBuilder;
    
    public ProfileUpdateBuilderHolder(@org.jetbrains.annotations.NotNull
    UserServiceProto$ProfileUpdate.ProfileUpdateBuilder profileUpdateBuilder) {
        super();
        this.profileUpdateBuilder = profileUpdateBuilder;
    }
}
