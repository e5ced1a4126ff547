package com.ralrevio.crux.fit;

/**
 * The file id message; it exposes no fields.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitFileIdMesg extends ICruxFitMesg {
}
