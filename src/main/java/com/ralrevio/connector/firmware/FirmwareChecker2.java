package com.ralrevio.connector.firmware;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.Convert;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.packets.dfu4.DFU4CP_RequestProductInfoPacket;
import com.ralrevio.connector.packets.firmware.response.FCPR_ReadDeviceInfoPacket;
import com.ralrevio.connector.util.net.AsyncDownload;
import com.ralrevio.connector.util.net.AsyncStringDownload;
import com.ralrevio.connector.util.net.UrlBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Class to check for Firmware updates via the web.
 * 
 */
public abstract class FirmwareChecker2 {

    private static final Logger L = new Logger("FirmwareChecker2");

    public static class MustLock {
        AsyncStringDownload versionDownLoad = null;
        Collection<FirmwareVersion> availableVersions = null;
    }

    private final Context mContext;

    @NonNull
    private final ProductType mProductType;

    private final MustLock ML = new MustLock();

    public FirmwareChecker2(@NonNull Context c, @NonNull ProductType productType) {

        mContext = c;
        mProductType = productType;
    }

    /**
     * Check for Firmware updates via the web.
     * 
     * @param productInfo The device info response packet read from the device
     * @param versionNameOrCode The version of firmware on the device
     * @return true if a download was started or the versions were already known, false otherwise
     */
    public boolean checkFirmwareUsingDeviceInfo(@NonNull final FCPR_ReadDeviceInfoPacket productInfo,
            @NonNull final String versionNameOrCode) {
        L.i("checkFirmwareUsingDeviceInfo", productInfo, versionNameOrCode);

        UrlBuilder urlBuilder = createUrlBuilder().addQuery("legacy", "0").addQuery("device_info",
                Convert.byteToHexString(productInfo.getProductId(1)) +
                        Convert.byteToHexString(productInfo.getProductId(0)) +
                        Convert.byteToHexString(productInfo.getVendorId()) +
                        Convert.byteToHexString(productInfo.getHardwareVersion()) +
                        Convert.byteToHexString(productInfo.getModelNumber(0)) +
                        Convert.byteToHexString(productInfo.getModelNumber(1)) +
                        Convert.byteToHexString(productInfo.getDeviceCapabilities(0)) +
                        Convert.byteToHexString(productInfo.getDeviceCapabilities(1)));

        return checkFirmware(urlBuilder.buildUrl(), versionNameOrCode);
    }

    /**
     * Check for Firmware updates via the web for legacy products where we have no device info.
     * 
     * @param versionNameOrCode The version of firmware on the device
     */
    public boolean checkFirmwareUsingProductType(@NonNull final String versionNameOrCode) {
        L.i("checkFirmwareProductType", versionNameOrCode);

        String firmwareName = getFirmwareNameFromProductType(mProductType);

        if (firmwareName != null) {
            UrlBuilder urlBuilder = createUrlBuilder().addQuery("legacy", "1").addQuery("device_name", firmwareName);

            return checkFirmware(urlBuilder.buildUrl(), versionNameOrCode);
        } else {
            L.e("checkFirmwareProductType failed to find firmware name for productType", mProductType);
            return false;
        }
    }

    /**
     * Check for Firmware updates via the web, treating the device as running version 0.0.0.
     * 
     * @param productInfo The response packet from a DFU4 request product info request
     * @return true if a download was started or the versions were already known, false otherwise
     */
    public boolean forceCheckFirmwareUsingDeviceInfo(@NonNull final DFU4CP_RequestProductInfoPacket productInfo) {

        final int hardwareVersion = productInfo.getHardwareVersion();
        final int productId = productInfo.getProductId();

        L.i("checkFirmwareUsingDeviceInfo", mProductType, "versionNameOrCode=0.0.0",
                "hardwareVersion=" + hardwareVersion);

        if (productId == -1) {
            L.w("checkFirmwareUsingDeviceInfo no product ID match for", mProductType);
            return false;
        }

        String hexProductId = String.format(Locale.US, "%04X", productId);
        // vendor (zero), hardware version, model number (zero), capabilities (zero)
        String hexVendorId = String.format(Locale.US, "%02X%02X%04X%04X",
                0, hardwareVersion, 0, 0);

        UrlBuilder urlBuilder = createUrlBuilder().addQuery("legacy", "0").addQuery("device_info",
                hexProductId + hexVendorId);

        return checkFirmware(urlBuilder.buildUrl(), "0.0.0");
    }

    /**
     * Check for Firmware updates via the web.
     * 
     * @param versionNameOrCode The version of firmware on the device
     * @param hardwareVersion The hardware version of the device
     * @return true if a download was started or the versions were already known, false otherwise
     */
    public boolean checkFirmwareUsingDeviceInfo(@NonNull final String versionNameOrCode, int hardwareVersion) {

        L.i("checkFirmwareUsingDeviceInfo", mProductType, "versionNameOrCode=" + versionNameOrCode,
                "hardwareVersion=" + hardwareVersion);

        final Integer productId = WahooProductType.fromProductType(mProductType);

        if (productId == null) {
            L.w("checkFirmwareUsingDeviceInfo no product ID match for", mProductType);
            return false;
        }

        String hexProductId = String.format(Locale.US, "%04X", productId);
        // vendor (zero), hardware version, model number (zero), capabilities (zero)
        String hexVendorId = String.format(Locale.US, "%02X%02X%04X%04X",
                0, hardwareVersion, 0, 0);

        UrlBuilder urlBuilder = createUrlBuilder().addQuery("legacy", "0").addQuery("device_info",
                hexProductId + hexVendorId);

        return checkFirmware(urlBuilder.buildUrl(), versionNameOrCode);
    }

    /**
     * @return the available firmware versions after we have called checkFirmwareXXX()
     */
    public Collection<FirmwareVersion> getAvailableVersions() {
        Collection<FirmwareVersion> availableVersions = null;

        synchronized (ML) {
            if (ML.availableVersions == null) {
                return new ArrayList<>();
            }

            availableVersions = new ArrayList<>(ML.availableVersions);
        }

        return availableVersions;
    }

    public FirmwareVersion getFirmwareVersion(String version) {
        for (final FirmwareVersion firmwareVersion : getAvailableVersions()) {
            if (firmwareVersion.matches(version)) {
                return firmwareVersion;
            }
        }
        return null;
    }

    /**
     * @return the recommended version (only makes sense after a checkFirmwareXXX() call
     */
    public FirmwareVersion getRecommendedVersion() {
        for (final FirmwareVersion firmwareVersion : getAvailableVersions()) {
            if (mProductType == ProductType.WAHOO_RFLKT) {
                if (firmwareVersion.getVersion().equals("1.2.18")) {
                    return firmwareVersion;
                }
            } else if (mProductType == ProductType.WAHOO_RFLKT_PLUS) {
                if (firmwareVersion.getVersion().equals("1.2.20")) {
                    return firmwareVersion;
                }
            } else if (firmwareVersion.isCurrentVersion()) {
                return firmwareVersion;
            }
        }
        return null;
    }

    /**
     * @return the recommended version (only makes sense after a checkFirmwareXXX() call
     */
    public String getRecommendedVersionName() {
        FirmwareVersion firmwareVersion = getRecommendedVersion();
        if (firmwareVersion != null) {
            return firmwareVersion.getVersion();
        }
        return null;
    }

    public void onFirmwareUpToDate() {
    }

    /**
     * Callback method for result of checkFirmwareXXX()
     * 
     * @param currentFirmware The version of firmware on the device
     * @param recommendedVersion The recommended version to upgrade to
     */
    public abstract void onFirmwareUpdateRequired(String currentFirmware, String recommendedVersion);

    /**
     * Check to see if we should upgrade the firmware on this device.
     * 
     * NOTE: only makes any sense after a call to checkFirmwareXXX() - it is based on the downloaded versions.
     * 
     * 
     * @param versionNameOrCode The current version running on the device to check
     * @return null if no need to upgrade otherwise the name of the recommended version.
     */
    public String isFirmwareUpgradeRequired(@NonNull String versionNameOrCode) {
        // Check if we are a beta version...
        for (final FirmwareVersion firmwareVersion : getAvailableVersions()) {
            if (firmwareVersion.isBetaVersion() && firmwareVersion.matches(versionNameOrCode)) {
                L.v("isFirmwareUpgradeRequired current version is BETA, no need to upgrade", versionNameOrCode);
                return null;
            }
        }

        final FirmwareVersion recommendedVersion = getRecommendedVersion();

        if (recommendedVersion != null) {
            if (recommendedVersion.matches(versionNameOrCode)) {
                L.v("isFirmwareUpgradeRequired current version is recommended, no need to upgrade", versionNameOrCode);
                return null;
            }
            String recommendedName = recommendedVersion.getVersion();
            L.v("isFirmwareUpgradeRequired upgrade available", versionNameOrCode, recommendedName);
            return recommendedName;
        }

        L.e("isFirmwareUpgradeRequired no versions are marked as current/recommended", versionNameOrCode);
        return null;
    }

    private boolean checkFirmware(@NonNull String url, @NonNull final String versionNameOrCode) {
        L.i("checkFirmware", url, versionNameOrCode);

        if (versionNameOrCode.isEmpty()) {
            L.e("checkFirmware invalid arg versionNameOrCode '", versionNameOrCode, "'");
            return false;
        }

        Collection<FirmwareVersion> availableVersions = null;

        synchronized (ML) {
            availableVersions = ML.availableVersions;
        }

        if (availableVersions != null) {
            L.w("checkFirmware versions have already been downloaded");

            final String recommenddVersion = isFirmwareUpgradeRequired(versionNameOrCode);
            if (recommenddVersion != null) {
                onFirmwareUpdateRequired(versionNameOrCode, recommenddVersion);
                return true;
            } else {
                onFirmwareUpToDate();
                return true;
            }
        }

        AsyncStringDownload.Observer lObserver = new AsyncStringDownload.Observer() {

            @Override
            public void onDownloadComplete(AsyncStringDownload download, String jsonText) {
                // The JSON may contain firmware passwords, so only its length is logged
                L.i("checkFirmware onDownloadComplete", jsonText != null ? jsonText.length() : 0);

                List<FirmwareVersion> availableVersions = FirmwareVersion.fromJson(jsonText);

                if (availableVersions != null) {

                    synchronized (ML) {
                        ML.availableVersions = new ArrayList<FirmwareVersion>(availableVersions);
                    }

                    final String recommendedVersion = isFirmwareUpgradeRequired(versionNameOrCode);
                    if (recommendedVersion != null) {
                        onFirmwareUpdateRequired(versionNameOrCode, recommendedVersion);
                    } else {
                        onFirmwareUpToDate();
                    }
                } else {
                    L.e("checkFirmware onDownloadComplete failed to parse JSON '", jsonText, "'");
                }

                synchronized (ML) {
                    ML.versionDownLoad = null;
                }
            }

            @Override
            public void onDownloadFailed(AsyncStringDownload download, AsyncDownload.AsyncDownloadError error) {
                L.e("checkFirmware onDownloadFailed", error);

                synchronized (ML) {
                    ML.versionDownLoad = null;
                }
            }

            @Override
            public void onDownloadProgressChanged(AsyncStringDownload p, int percent) {
                L.d("checkFirmware onDownloadProgressChanged", percent);
            }

        };

        AsyncStringDownload download = new AsyncStringDownload(url, mContext, lObserver);

        boolean started = false;

        // Check we aren't already downloading the available versions...
        synchronized (ML) {
            if (ML.versionDownLoad == null) {
                ML.versionDownLoad = download;
                started = true;
            }
        }

        if (started) {
            L.i("checkFirmware starting download of versions", url);

            if (download.begin().success()) {
                L.i("checkFirmware download started OK");
                return true;
            } else {
                L.i("checkFirmware download start FAILED");
                return false;
            }
        } else {
            L.e("checkFirmware download already in progress");
            return false;
        }

    }

    private static UrlBuilder createUrlBuilder() {
        return new UrlBuilder().setUrl(FirmwareServer.getBaseUrl() + "firmware.php");
    }

    private static String getFirmwareNameFromProductType(ProductType deviceName) {
        switch (deviceName) {
            case WAHOO_RFLKT:
                return "RFLKT";
            case WAHOO_RFLKT_PLUS:
                return "RFLKTPlus";
            case WAHOO_KICKR:
                return "KICKR";
            case MAGELLAN_ECHO:
                return "Echo";
            case MAGELLAN_BOISE:
                return "Boise";
            case STAGES_POWER:
                return "stages";
            case WAHOO_RPM:
                return "CadencePod";
            default:
                L.e("getFirmwareNameFromDeviceName Unexpected device", deviceName);
                break;
        }
        return null;
    }
}
