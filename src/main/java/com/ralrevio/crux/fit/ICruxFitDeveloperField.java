package com.ralrevio.crux.fit;

/**
 * A developer field carried by a FIT message.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitDeveloperField {
}
