/*
 * Enum of three event timeline states, which @Keep protects from code shrinking.
 */
package com.jalrilia.api.helper.retrofit.repositories;

import androidx.annotation.Keep;

@Keep
public enum EventTimeLine {
    ACTIF,
    NEXT,
    PAST
}
