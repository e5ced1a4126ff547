package com.sydato.sdk.lib;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import java.io.IOException;
import java.util.List;

public class BitGymPreview {
    private final String TAG = "BG-Preview";

    private Camera.Parameters parameters;
    List<Camera.Size> mSupportedPreviewSizes;

    Camera mCamera;
    SurfaceTexture mSurfaceTexture;
    Camera.Size mPreviewSize;

    private boolean _display = true;

    public BitGymPreview(Activity activity){
        // The texture is created here, so starting the preview waits only on a camera being set.
        mSurfaceTexture = new SurfaceTexture(100);
    }
    /**
     * Starts the preview only once a camera exists; an IOException from attaching the texture
     * returns silently and leaves the preview stopped.
     */
    private void ConnectCameraAndSurfaceIfBothAvailable(){
        if (mCamera != null && mSurfaceTexture == null){
            mSurfaceTexture = new SurfaceTexture(100);
        }
        if (mCamera != null && mSurfaceTexture != null){
            // Retrieve the preview size.
            Camera.Size previewSizeActual = mCamera.getParameters().getPreviewSize(); // this is the actual preview size we're able to get.
            try {
                mCamera.setPreviewTexture(mSurfaceTexture);
                mCamera.startPreview();
            }
            catch(IOException e){
                String exceptionMessage = e.getMessage();
                return;
            }
        }
    }
    public void EndPreview(){
        if (mCamera != null){
            try{                
                // Stopping before the preview has started throws, so the exception is swallowed to
                // let EndPreview be called at any time.
                mCamera.stopPreview();
            }
            catch (RuntimeException e){
                // Runtime exception when being unable to stop a preview if the preview hasn't started.
            }
        }
        if (mSurfaceTexture != null){
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
    }
    public void Hide(){ this._display = false;}
    public void Show(){ this._display = true;}

    /**
     * Throws only when the camera lists no preview sizes. A desired height of zero makes every
     * ratio test fail, so the last resort size is used.
     */
    public void setCamera(Camera camera, int desiredWidth, int desiredHeight)  throws CameraSetupException{
        this.mCamera = camera;
        // We need to make sure that our preview size is supported by the
        // camera. Query camera to find all the sizes and choose the optimal size given the
        // desired dimensions.
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> mSupportedPreviewSizes = parameters.getSupportedPreviewSizes();
        Camera.Size optimalSize = null;
        Camera.Size lastResortSize = null; // if we can't find a good optimal size, we'll use this one.

        // We need to guarantee our aspect ratio.
        float desiredAspectRatio = ((float)desiredWidth/(float)desiredHeight);
        // define an 'acceptable' range for the aspect ratio.
        float aspectRatioTolerance = 0.1f;
        // Pick the smallest size that still covers our desired (width, height).
        int sizeIndex = 0;

        while(sizeIndex < mSupportedPreviewSizes.size()){
            Camera.Size currentSize = mSupportedPreviewSizes.get(sizeIndex);
            int currentWidth = currentSize.width;
            int currentHeight = currentSize.height;
            // let's set the last resort size to this if it's smaller than the last resort size.
            if (lastResortSize == null){
                // The first listed size is taken even if smaller than desired, so a last resort
                // exists whenever the list is non-empty.
                lastResortSize = currentSize;
            }
            else {
                // if the current size is at least our desired size but no larger than the last resort size, choose this as the new last resort size.
                if (currentWidth >= desiredWidth && currentHeight >= desiredHeight && currentWidth <= lastResortSize.width && currentHeight <= lastResortSize.height){
                    lastResortSize = currentSize;
                }
            }
            float currentSizeRatio = ((float) currentWidth / (float) currentHeight);
            float deltaRatio = desiredAspectRatio - currentSizeRatio;
            // With 640x480 desired (ratio 1.33), 800x600 passes and 1280x720 (ratio 1.78, delta
            // -0.44) is rejected.
            if (deltaRatio > -aspectRatioTolerance && deltaRatio < aspectRatioTolerance){
                if (optimalSize == null && currentWidth >= desiredWidth && currentHeight >= desiredHeight){
                    optimalSize = currentSize; // sets the optimal size if we haven't set it yet.
                }
                else {
                    // ignore sizes smaller than desired, larger than the current optimal size, or not an even multiple of the desired dimensions.
                    if (currentWidth < desiredWidth || currentHeight < desiredHeight ||
                            currentWidth > optimalSize.width || currentHeight > optimalSize.height
                            || (currentWidth/desiredWidth % 2 != 0) || (currentHeight/desiredHeight % 2 != 0)){
                        // do nothing for now.
                    }
                    else{
                        optimalSize = currentSize;
                    }
                }
            }
            sizeIndex++;
        }
        // if we could not find an 'optimal' size, use the last resort size.
        if (optimalSize != null){
            parameters.setPreviewSize(optimalSize.width, optimalSize.height);
        }
        else {
            // check if the last resort size is available. if not, report an error.
            if (lastResortSize == null){
                throw new CameraSetupException("Could not find a camera preview size that would work for us.");
            }
            parameters.setPreviewSize(lastResortSize.width, lastResortSize.height);
        }
        // Parameters are applied before the preview is started below.
        mCamera.setParameters(parameters);

        ConnectCameraAndSurfaceIfBothAvailable();
    }

    public void switchCamera(Camera camera, int desiredWidth, int desiredHeight) throws CameraSetupException{
        setCamera(camera, desiredWidth, desiredHeight);
    }
}
