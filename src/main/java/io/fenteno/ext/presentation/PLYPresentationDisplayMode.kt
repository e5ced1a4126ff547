package io.fenteno.ext.presentation

/**
 * Where a presentation's view is shown: on its own screen, or inside the app's layout.
 */
enum class PLYPresentationDisplayMode { DEFAULT, EMBEDDED }
