package com.ralrevio.crux.fit;

/**
 * Any message read from a FIT file.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitMesg {
}
