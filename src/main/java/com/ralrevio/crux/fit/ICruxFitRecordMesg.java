package com.ralrevio.crux.fit;

/**
 * A record message; isActive tells a record of the activity from one written while paused.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public interface ICruxFitRecordMesg extends CruxRecordMesg, ICruxFitMesg {

    boolean isActive();
    Iterable<ICruxFitDeveloperField> getCruxFitDeveloperFields();

}
