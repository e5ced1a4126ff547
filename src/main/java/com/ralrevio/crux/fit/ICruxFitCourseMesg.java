/*
 * Read-only view of a course message: its name and its sport.
 */
package com.ralrevio.crux.fit;

import unnamed.Sport;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitCourseMesg {
    String getName();
    Sport getSport();
}
