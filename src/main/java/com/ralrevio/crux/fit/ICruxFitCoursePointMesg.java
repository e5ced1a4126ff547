/*
 * Read-only view of a course point: distance, name, position, and type as an enum or as a raw
 * code.
 */
package com.ralrevio.crux.fit;

import unnamed.CoursePointType;

public interface ICruxFitCoursePointMesg {
    Float getDistance();
    String getName();
    Integer getPositionLat();
    Integer getPositionLong();
    CoursePointType getType();
    int getTypeCode();
}
