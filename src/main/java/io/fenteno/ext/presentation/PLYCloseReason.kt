/*
 * Lists the reasons a presentation was closed.
 */
package io.fenteno.ext.presentation

enum class PLYCloseReason { DEFAULT, TAP_OUTSIDE, BACK_BUTTON, CLOSE_BUTTON, PURCHASE, RESTORE }
