/*
 * Wraps an optional underlying cause under a fixed profile-update error message.
 */
package com.jalrilia.profile

class ProfileException(cause: Throwable? = null) :
    Exception("[Profile] An error occurred when updating profile :", cause)
