/*
 * Reads a package file whose '; file:' header lines split it into sections, collects each
 * section's lines, and builds WBFirmware objects for the plain and encrypted sections of the side
 * the caller asks for. Lines before the first recognised header are dropped, and the other side's
 * lines are read but discarded. Either firmware is null when its section is empty, so both getters
 * may return null.
 */
package com.ralrevio.connector.firmware;

import com.ralrevio.common.io.FileHelper;
import com.ralrevio.common.log.Logger;

import java.io.File;
import java.util.ArrayList;

/**
 * Plain and encrypted firmware for either firmware A or B, read from a package file
 */
public class WBFirmwarePackage {
    /**
     * The section that incoming lines belong to; NONE means lines are dropped.
     */
    public enum WFPackageFirmwareFile {
        WF_PACKAGE_FIRMWARE_NONE,
        WF_PACKAGE_FIRMWARE_A,
        WF_PACKAGE_FIRMWARE_B,
        WF_PACKAGE_FIRMWARE_A_ENCRYPTED,
        WF_PACKAGE_FIRMWARE_B_ENCRYPTED
    }

    private static final String TAG = "WBFirmwarePackage";
    private static final Logger L = new Logger("WBFirmwarePackage");

    private final WBFirmware firmwarePlain;
    private final WBFirmware firmwareEncrypted;

    private WBFirmwarePackage(WBFirmware firmwarePlain, WBFirmware firmwareEncrypted) {
        this.firmwarePlain = firmwarePlain;
        this.firmwareEncrypted = firmwareEncrypted;
    }

    /**
     * Returns null only when the file cannot be read; otherwise a package is always returned,
     * possibly holding two nulls.
     */
    public static WBFirmwarePackage fromFile(File firmwareFile, boolean isFirmwareA) {
        L.d("fromFile", firmwareFile);
        ArrayList<String> arr = new ArrayList<>();
        FileHelper.Result result = FileHelper.readLines(firmwareFile, arr);
        if (result != FileHelper.Result.SUCCESS) {
            L.e("fromFile reading file FAILED", firmwareFile, result);
            return null;
        }

        WFPackageFirmwareFile currentFile = WFPackageFirmwareFile.WF_PACKAGE_FIRMWARE_NONE;
        ArrayList<String> plainFirmwareA = new ArrayList<>();
        ArrayList<String> plainFirmwareB = new ArrayList<>();
        ArrayList<String> encryptedFirmwareA = new ArrayList<>();
        ArrayList<String> encryptedFirmwareB = new ArrayList<>();
        for (String line : arr) {
            int nlen = line.length();
            if (nlen > 0) {
                // Header lines only switch sections and are never added to a section themselves.
                if (line.startsWith("; file:")) {
                    String token = parseFilename(line);
                    if (token.equalsIgnoreCase("firmwareA")) {
                        currentFile = WFPackageFirmwareFile.WF_PACKAGE_FIRMWARE_A;
                    } else if (token.equalsIgnoreCase("firmwareB")) {
                        currentFile = WFPackageFirmwareFile.WF_PACKAGE_FIRMWARE_B;
                    } else if (token.equalsIgnoreCase("firmwareA_Encrypted") || token.equalsIgnoreCase("firmwareA_Encyrpted")) {
                        currentFile = WFPackageFirmwareFile.WF_PACKAGE_FIRMWARE_A_ENCRYPTED;
                    } else if (token.equalsIgnoreCase("firmwareB_Encrypted") || token.equalsIgnoreCase("firmwareB_Encyrpted")) {
                        currentFile = WFPackageFirmwareFile.WF_PACKAGE_FIRMWARE_B_ENCRYPTED;
                    } else {
                        L.e("fromFile unexpected file token", token);
                    }
                    continue;
                }
                switch (currentFile) {
                    case WF_PACKAGE_FIRMWARE_A:
                        plainFirmwareA.add(line);
                        break;
                    case WF_PACKAGE_FIRMWARE_B:
                        plainFirmwareB.add(line);
                        break;
                    case WF_PACKAGE_FIRMWARE_A_ENCRYPTED:
                        encryptedFirmwareA.add(line);
                        break;
                    case WF_PACKAGE_FIRMWARE_B_ENCRYPTED:
                        encryptedFirmwareB.add(line);
                        break;
                    default:
                        break;
                }
            }
        }

        WBFirmwarePackage pkg;
        // Each section is parsed by a new WBFirmware, and the boolean from loadFromLineArray is
        // not checked, so a section that stops at a bad line still yields an object.
        if (isFirmwareA) {
            L.i("fromFile creating package for firmware A");
            WBFirmware plainFirmware = null;
            if (plainFirmwareA.size() > 0) {
                L.i("fromFile firmwareA (plain) supported");
                plainFirmware = new WBFirmware();
                plainFirmware.loadFromLineArray(plainFirmwareA);
            } else {
                L.e("fromFile firmwareA (plain) not supported");
            }
            WBFirmware encryptedFirmwareA2 = null;
            if (encryptedFirmwareA.size() > 0) {
                L.i("fromFile firmwareA (encrypted) supported");
                encryptedFirmwareA2 = new WBFirmware();
                encryptedFirmwareA2.loadFromLineArray(encryptedFirmwareA);
            } else {
                L.e("fromFile firmwareA (encrypted) not supported");
            }
            pkg = new WBFirmwarePackage(plainFirmware, encryptedFirmwareA2);
        } else {
            L.i("fromFile creating package for firmware B");
            WBFirmware plainFirmware = null;
            if (plainFirmwareB.size() > 0) {
                L.i("fromFile firmwareB (plain) supported");
                plainFirmware = new WBFirmware();
                plainFirmware.loadFromLineArray(plainFirmwareB);
            } else {
                L.e("fromFile firmwareB (plain) not supported");
            }
            WBFirmware encryptedFirmwareB2 = null;
            if (encryptedFirmwareB.size() > 0) {
                L.i("fromFile firmwareB (encrypted) supported");
                encryptedFirmwareB2 = new WBFirmware();
                encryptedFirmwareB2.loadFromLineArray(encryptedFirmwareB);
            } else {
                L.e("fromFile firmwareB (encrypted) not supported");
            }
            pkg = new WBFirmwarePackage(plainFirmware, encryptedFirmwareB2);
        }
        return pkg;
    }

    /**
     * Splits on ':' and needs exactly two parts, so "; file: firmwareA" gives "firmwareA". A name
     * that itself contains ':', or a line with nothing after the colon, gives "", which matches no
     * section name.
     */
    private static String parseFilename(String line) {
        String fields[] = line.split(":");
        if (fields.length == 2) {
            return (fields[1].trim());
        }
        return ("");
    }

    /**
     * Null when the package had no encrypted section for the chosen side.
     */
    public WBFirmware getFirmwareEncrypted() {
        return firmwareEncrypted;
    }

    /**
     * Null when the package had no plain section for the chosen side.
     */
    public WBFirmware getFirmwarePlain() {
        return firmwarePlain;
    }
}
