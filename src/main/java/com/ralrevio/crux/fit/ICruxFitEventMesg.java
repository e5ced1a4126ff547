/*
 * Event message view in which event, event type and timer trigger each have an enum getter and a
 * raw int code getter, alongside gear readings, developer fields and a timestamp.
 */
package com.ralrevio.crux.fit;

import unnamed.TimerTrigger;
import unnamed.DateTime;
import unnamed.FitEvent;
import unnamed.EventType;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitEventMesg {
    FitEvent getEvent();
    int getEventCode();
    Iterable<ICruxFitDeveloperField> getCruxFitDeveloperFields();
    EventType getEventType();
    int getEventTypeCode();
    Short getFrontGear();
    Short getFrontGearNum();
    Short getRearGear();
    Short getRearGearNum();
    TimerTrigger getTimerTrigger();
    int getTimerTriggerCode();
    DateTime getTimestamp();
}
