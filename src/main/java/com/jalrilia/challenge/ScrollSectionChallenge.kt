package com.jalrilia.challenge

/**
 * The sections of the challenge screen it can scroll to; [id] is the section a challenge id names
 * (the screen's `challengeId`), UNKNOWN when it names none.
 */
enum class ScrollSectionChallenge(val id: String) {
    EVENT("event"),
    PERSONAL_CHALLENGE("personal_challenge"),
    EVENT_MULTIPLAYER_SESSIONS("event_multiplayer_sessions"),
    MULTIPLAYER_SESSIONS("multiplayer_sessions"),
    UNKNOWN("unknown");
}
