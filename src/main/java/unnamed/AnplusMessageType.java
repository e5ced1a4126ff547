/*
 * Enumerates seven message kinds, four broadcast variants and three key variants, with no data
 * attached.
 */
package unnamed;

public enum AnplusMessageType {
    ANPLUS_BROADCAST_RUNNING_INFO,
    ANPLUS_BROADCAST_RUNNING_SETTING,
    ANPLUS_BROADCAST_MACHINE_INFO_GET,
    ANPLUS_BROADCAST_MACHINE_INFO_RESPONSE,
    ANPLUS_KEY_MACHINE_INFO,
    ANPLUS_KEY_RUNNING_INFO,
    ANPLUS_KEY_RUNNING_CTRL
}
