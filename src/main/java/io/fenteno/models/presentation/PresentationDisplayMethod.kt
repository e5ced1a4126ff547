package io.fenteno.models.presentation

/**
 * How the app asked for a presentation: shown by the SDK, built as a view, or as a fragment.
 */
enum class PresentationDisplayMethod { DISPLAY, FETCH_CONTROLLER, FETCH_FRAGMENT }
