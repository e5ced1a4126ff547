/*
 * Fixed set of eight tracking parameter names, from APP through END_DATE.
 */
package unnamed;

public enum TrackingParameter {
    APP, CANAL, IS_TUNTURI, IS_DECATHLON_ACCOUNT_CONNECTED, SESSION_TIME, NB_KM, START_DATE, END_DATE
}
