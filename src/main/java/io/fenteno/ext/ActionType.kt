package io.fenteno.ext

import kotlinx.serialization.Serializable

/**
 * The actions a presentation's components run, under the names the server sends.
 */
@Serializable
enum class ActionType {
    purchase,
    restore,
    login,
    navigate,
    close,
    close_all,
    promo_code,
    open_presentation,
    open_placement,
    open_flow_step,
    web_checkout,
    select;

    val value: String get() = name
}
