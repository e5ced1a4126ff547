/*
 * A closed set of singleton modal kinds that the content-details functions assign to MutableState
 * to pick the sheet's content. Each object is @Parcelize, so a selection can be written to a
 * Parcel or Bundle like any Parcelable value.
 */
package com.jalrilia.contentdetails

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ModalSelected : Parcelable {
    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object EditPlaylist : ModalSelected()

    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object AddPlaylist : ModalSelected()

    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object DeletePlaylist : ModalSelected()

    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object Playlist : ModalSelected()

    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object SpeedControl : ModalSelected()

    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object TrainingSettings : ModalSelected()

    /**
     * Chosen by DeviceSelectionCoroutine when streamingDevicesCheck returns true.
     * ScreenProjectionDeviceAdd is the false case.
     */
    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object ScreenProjectionDeviceSelection : ModalSelected()

    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object ScreenProjectionDeviceAdd : ModalSelected()

    /**
     * Set by ContentLaunchCoroutine when contentSuspendedCheck returns true. CorporateMode is set
     * before that check runs, and when it applies the check is skipped.
     */
    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object ScreenSuspendedSessions : ModalSelected()

    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object CorporateMode : ModalSelected()

    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object Download : ModalSelected()

    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object Options : ModalSelected()

    @SuppressLint("UnsafeOptInUsageError")
    @Parcelize
    object Empty : ModalSelected()
}
