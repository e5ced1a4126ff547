/*
 * Holds one set of workout readings (calories, incline, level, speed, heart rate, rpm, spm, watts)
 * as a mutable bean whose accessors read and write the fields directly with no checks, so any
 * value passed to a setter, negative or not, is stored as given.
 */
package com.jalrilia.equipmentbranddyaco.embedded;

import androidx.annotation.Keep;

@Keep
public final class AnplusBean {
    /**
     * cal has a getter but no setter in this class; like every field here it holds 0 until it is
     * written.
     */
    private int cal;
    private float cur_incline;
    private float cur_level;
    private float cur_speed;
    private int heartRate;
    private int rpm;
    private int spm;
    private int watt;

    public final int getCal() {
        return this.cal;
    }

    public final float getCur_incline() {
        return this.cur_incline;
    }

    public final float getCur_level() {
        return this.cur_level;
    }

    public final float getCur_speed() {
        return this.cur_speed;
    }

    public final int getHeartRate() {
        return this.heartRate;
    }

    public final int getRpm() {
        return this.rpm;
    }

    public final int getSpm() {
        return this.spm;
    }

    public final int getWatt() {
        return this.watt;
    }

    public final void setCur_incline(float cur_incline) {
        this.cur_incline = cur_incline;
    }

    public final void setCur_level(float cur_level) {
        this.cur_level = cur_level;
    }

    public final void setCur_speed(float cur_speed) {
        this.cur_speed = cur_speed;
    }

    public final void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public final void setRpm(int rpm) {
        this.rpm = rpm;
    }

    public final void setSpm(int spm) {
        this.spm = spm;
    }

    public final void setWatt(int watt) {
        this.watt = watt;
    }
}
