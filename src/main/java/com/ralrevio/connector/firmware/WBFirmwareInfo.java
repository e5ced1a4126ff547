/*
 * Holds version parts as char fields; toString joins major, minor, build and format with dots,
 * appending each as a character rather than its number, and leaves out the vendor.
 */
package com.ralrevio.connector.firmware;

class WBFirmwareInfo {
    public char ucVendor;
    public char ucMajor;
    public char ucMinor;
    public char ucBuild;
    public char chFormat;

    public WBFirmwareInfo() {}

    public WBFirmwareInfo(char chFormat) {
        this();    // own ctor
        this.chFormat = chFormat;
    }

    @Override
    public String toString() {
        return "" + this.ucMajor + "." + this.ucMinor + "." + this.ucBuild + "." + this.chFormat;
    }

    public String versionString() {
        return this.toString();
    }
}
