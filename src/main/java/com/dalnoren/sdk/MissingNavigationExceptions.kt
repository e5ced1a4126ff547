package com.dalnoren.sdk

/** The SDK runs in SSO mode, so the host app must hand it a way to its own login screen. */
class MissingOnNavigateToLoginException :
    IllegalStateException("In SSO mode the app must provide navigateToLogin")

/** Some profile fields are managed by the app, so the host app must hand it its profile edit screen. */
class MissingOnNavigateToProfileEditException :
    IllegalStateException("With app managed profile fields the app must provide navigateToProfileEdit")
