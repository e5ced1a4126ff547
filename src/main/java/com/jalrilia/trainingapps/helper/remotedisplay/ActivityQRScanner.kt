/*
 * Full-screen QR code scanner that returns the decoded text to the activity that started it.
 * onCreate builds a BarcodeScanner, styles it and a FinderView from the same resources, gives it a
 * MultiFormatReader and adds it to the content frame. onResume then either starts the camera or
 * asks for the camera permission, and onRequestPermissionsResult continues that path. onPause and
 * onStop stop the scanner, so each resume opens the camera again. A decoded code arrives in
 * onResult, which returns RESULT_OK with the text; Back returns NO_RESULT instead.
 */
package com.jalrilia.trainingapps.helper.remotedisplay

import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jalrilia.training.R
import com.jalrilia.training.analytics.ScreenTag
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.Result
import java.util.EnumMap
import unnamed.CameraOpenTask
import unnamed.CameraThread
import unnamed.FinderView
import unnamed.FirebaseAnalyticsTracker
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import unnamed.ScannerBinding

class ActivityQRScanner: AppCompatActivity(), BarcodeScanner.ResultCallback {

    /**
     * Created in onCreate; every other method relies on onCreate having run, since reading a
     * lateinit property earlier throws.
     */
    private lateinit var scannerView : BarcodeScanner

    private lateinit var binding: ScannerBinding
    /**
     * Current flash and autofocus state; onCreate applies the starting values, flash off and
     * autofocus on, and each toggle flips one of them.
     */
    var flashOn = false
    var autoFocus = true

    //binding
    fun getBinding() : ScannerBinding {
        return this.binding
    }

    /**
     * Flips autoFocus, applies it to the scanner, and shows the button that would switch to the
     * other state: after turning autofocus off, autoFocusOn is visible. Both buttons call this, so
     * either tap just flips the state.
     */
    fun toggleAutoFocus(binding: ScannerBinding) {
        val autoFocusOn = binding.autoFocusOn
        val autoFocusOff = binding.autoFocusOff

        if (autoFocus) {
            autoFocus = false
            scannerView.setAutoFocus(autoFocus)
            autoFocusOff.visibility = View.GONE
            autoFocusOn.visibility = View.VISIBLE
        } else {
            autoFocus = true
            scannerView.setAutoFocus(autoFocus)
            autoFocusOn.visibility = View.GONE
            autoFocusOff.visibility = View.VISIBLE
        }
    }

    /**
     * Works like toggleAutoFocus for the flash: turning it on hides flashOn and shows flashOff.
     */
    fun toggleFlash(binding: ScannerBinding) {
        val flashOnView = binding.flashOn
        val flashOffView = binding.flashOff
        if (flashOn) {
            flashOn = false
            scannerView.setFlash(flashOn)
            flashOffView.visibility = View.GONE
            flashOnView.visibility = View.VISIBLE
        } else {
            flashOn = true
            scannerView.setFlash(flashOn)
            flashOnView.visibility = View.GONE
            flashOffView.visibility = View.VISIBLE
        }
    }

    /**
     * Called from onResume and from the permission callback, each time only once the camera
     * permission is granted.
     */
    fun startCamera() {
        this.scannerView.setResultHandler(this)
        var cameraId = -1
        var i = 0
        val numberOfCameras = Camera.getNumberOfCameras()
        val cameraInfo = Camera.CameraInfo()
        // Prefer the back camera, otherwise fall back to the last one checked
        while (i < numberOfCameras) {
            cameraId = i
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == 0) {
                break
            }
            i++
        }
        // Reuses the scanner's thread across resumes so only one CameraThread is started; a new
        // one gets the scanner as preview callback and is stored back on it.
        val cameraThread = this.scannerView.cameraThread ?: CameraThread("CameraHandlerThread").also {
            it.previewCallback = this.scannerView
            it.start()
            this.scannerView.cameraThread = it
        }
        // Posting to the thread's looper makes CameraOpenTask run on the camera thread rather than
        // the UI thread.
        Handler(cameraThread.looper).post(CameraOpenTask(cameraThread, cameraId))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // NO_RESULT is 0, the same value as RESULT_CANCELED, so the caller sees a cancel with an
        // empty Intent.
        setResult(NO_RESULT, Intent())
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScannerBinding.inflate(layoutInflater)
        // The content view must be set before content_frame is looked up further down, or that
        // lookup finds no view.
        setContentView(getBinding().getRoot())
        scannerView = BarcodeScanner(this)
        scannerView.borderVisible = true
        scannerView.laserVisible = true
        scannerView.laserEnabled = true
        scannerView.laserColor = scannerView.resources.getColor(R.color.lpv_color_scan_laser)
        scannerView.borderColor = scannerView.resources.getColor(R.color.lpv_color_scan_border)
        scannerView.maskColor = scannerView.resources.getColor(R.color.lpv_color_scan_mask)
        scannerView.borderStrokeWidth = scannerView.resources.getInteger(R.integer.lpv_border_width)
        scannerView.borderLineLength = scannerView.resources.getInteger(R.integer.lpv_border_length)
        scannerView.borderCornerRounded = false
        scannerView.borderCornerRadius = 0

        scannerView.squareViewFinder = false

        scannerView.aspectTolerance = 0.1f

        // View finder drawn over the camera preview
        val finderView = FinderView(scannerView.context)
        val laserColor = finderView.resources.getColor(R.color.lpv_color_scan_laser)
        val maskColor = finderView.resources.getColor(R.color.lpv_color_scan_mask)
        val borderColor = finderView.resources.getColor(R.color.lpv_color_scan_border)
        val borderWidth = finderView.resources.getInteger(R.integer.lpv_border_width)
        val borderLength = finderView.resources.getInteger(R.integer.lpv_border_length)
        finderView.scannerAlpha = 0
        val laserPaint = Paint()
        finderView.laserPaint = laserPaint
        laserPaint.color = laserColor
        laserPaint.style = Paint.Style.FILL
        val maskPaint = Paint()
        finderView.maskPaint = maskPaint
        maskPaint.color = maskColor
        val borderPaint = Paint()
        finderView.borderPaint = borderPaint
        borderPaint.color = borderColor
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = borderWidth.toFloat()
        borderPaint.isAntiAlias = true
        finderView.borderLength = borderLength
        finderView.setBorderColor(scannerView.borderColor)
        finderView.setLaserColor(scannerView.laserColor)
        finderView.setLaserEnabled(scannerView.laserEnabled)
        finderView.setBorderStrokeWidth(scannerView.borderStrokeWidth)
        finderView.setBorderLineLength(scannerView.borderLineLength)
        finderView.setMaskColor(scannerView.maskColor)
        finderView.setBorderCornerRounded(scannerView.borderCornerRounded)
        finderView.setBorderCornerRadius(scannerView.borderCornerRadius)
        finderView.setSquareViewFinder(scannerView.squareViewFinder)
        finderView.setViewFinderOffset(0)
        scannerView.cameraManager = finderView

        // Decoder limited to the scanner's formats
        val hints = EnumMap<DecodeHintType, Any?>(DecodeHintType::class.java)
        hints[DecodeHintType.POSSIBLE_FORMATS] = scannerView.formats
        val multiFormatReader = MultiFormatReader()
        scannerView.reader = multiFormatReader
        multiFormatReader.setHints(hints)

        scannerView.layoutParams = RelativeLayout.LayoutParams(-1, -1)

        val relativeLayout = findViewById<View>(R.id.content_frame) as RelativeLayout
        relativeLayout.addView(scannerView)

        window.setFlags(
            1024 /* WindowManager.LayoutParams.FLAG_FULLSCREEN */,
            1024 /* WindowManager.LayoutParams.FLAG_FULLSCREEN */
        )

        scannerView.setFormats(listOf(BarcodeFormat.QR_CODE))
        scannerView.setAspectTolerance(0.5f)

        scannerView.setAutoFocus(autoFocus)

        scannerView.setFlash(flashOn)


        // Each pair of buttons shares one toggle, whose visibility swap decides which button of
        // the pair the user sees.
        getBinding().flashOn.setOnClickListener { toggleFlash(getBinding()) }
        getBinding().flashOff.setOnClickListener { toggleFlash(getBinding()) }
        getBinding().autoFocusOn.setOnClickListener { toggleAutoFocus(getBinding()) }
        getBinding().autoFocusOff.setOnClickListener { toggleAutoFocus(getBinding()) }

    }

    override fun onPause() {
        super.onPause()
        scannerView.stop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 5678 is the request code used in onResume; results for other requests are ignored here.
        if (requestCode != 5678) {
            return
        }
        // 0 is PERMISSION_GRANTED; an empty result, as when the request is interrupted, counts as
        // a denial and ends the activity after a short toast.
        if (grantResults.isNotEmpty() && grantResults[0] == 0) {
            startCamera()
            return
        }
        Toast.makeText(this, R.string.message_camera_permission_denied, 0).show()
        finish()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsTracker.instance.logScreenView(this, ScreenTag.REMOTE_DISPLAY_SCAN)

        when {
            // 0 is PERMISSION_GRANTED; the camera is started on every resume because onPause and
            // onStop stop the scanner.
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == 0 -> {
                startCamera()
            }
            else -> {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.CAMERA),
                    5678
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        scannerView.stop()
    }

    override fun onResult(scanResult: Result) {
        scanResult.barcodeFormat.toString()

        // Prepare the result Intent
        val intent = Intent()
        // The caller reads the decoded text from the "scan_qr_code_data" extra; the barcode format
        // is not returned.
        intent.putExtra("scan_qr_code_data", scanResult.text)
        setResult(RESULT_OK, intent)

        // Close the activity
        finish()
    }

    companion object {
        /**
         * Result code sent when the user leaves with Back.
         */
        const val NO_RESULT = 0

    }
}
