/*
 * Shows a live camera preview on a SurfaceView and sizes both the preview stream and the view to
 * match the screen. The activity hands in a Camera through the constructor or startCamera; surface
 * callbacks then bind that camera to the holder, choose a supported preview size close to the
 * screen's aspect ratio, apply the stored flash mode and start the preview. The camera and
 * flashMode fields are shared state: any later startCamera call reapplies the current flashMode
 * and preview size, which is how a flash change takes effect.
 */
package cn.com.elrotor.mobile.videorecord.record.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public static final String TAG = "CameraPreview";
    public SurfaceHolder surfaceHolder;
    public Camera camera;
    public Context mContext;
    /**
     * Written into the camera parameters on every configureCamera call, so a new value only takes
     * effect when the preview is restarted.
     */
    public String flashMode = Camera.Parameters.FLASH_MODE_OFF;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        this.mContext = context;
        this.surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        // Push-buffer surfaces were required for camera preview on old Android releases; newer
        // releases set the type automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * Picks the supported size whose long-to-short side ratio is within 0.1 of the screen's and
     * whose height is closest to h; if none matches the ratio, the closest height wins. Example:
     * w=1080, h=1920 with sizes 1280x720 and 1920x1080 gives both a ratio of about 1.78; height
     * differences are 1200 and 840, so 1920x1080 is returned. A null list returns null, and an
     * empty list also returns null.
     */
    public final Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {


        final double ASPECT_TOLERANCE = 0.1;


        double targetRatio = (double) h / w;


        if (w > h) {

            // Both branches give long side divided by short side, so portrait and landscape
            // screens compare the same way.
            targetRatio = (double) w / h;

        }


        if (sizes == null) return null;


        Camera.Size optimalSize = null;

        double minDiff = Double.MAX_VALUE;


        int targetHeight = h;


        // Try to find an size match aspect ratio and size

        for (Camera.Size size : sizes) {

            double ratio = (double) size.width / size.height;

            // Normalises each candidate to long over short, matching targetRatio.
            if (size.height >= size.width) {//手机竖屏时

                ratio = (float) size.height / size.width;

            }

            if (Math.abs(ratio - targetRatio) <= ASPECT_TOLERANCE) {

                if (Math.abs(size.height - targetHeight) < minDiff) {

                    optimalSize = size;

                    minDiff = Math.abs(size.height - targetHeight);

                }

            }

        }


        // Cannot find the one match the aspect ratio, ignore the requirement

        if (optimalSize == null) {

            // Second pass ignores aspect ratio entirely and keeps only the height distance.
            minDiff = Double.MAX_VALUE;

            for (Camera.Size size : sizes) {

                if (Math.abs(size.height - targetHeight) < minDiff) {

                    optimalSize = size;

                    minDiff = Math.abs(size.height - targetHeight);

                }

            }

        }

        return optimalSize;

    }


    /**
     * Fits the view to the screen width and sets its height from the chosen size's long-to-short
     * ratio. For example, a 1080-wide screen and a 1920x1080 preview give 1080 x 1920. Nothing is
     * changed when the camera reports no preview sizes.
     */
    public final void configureCamera(Camera camera) {
        int screenWidth = Screens.getScreenWidth(mContext);
        int screenHeight = Screens.getScreenHeight(mContext);
        List<Camera.Size> supportedSizes = camera.getParameters().getSupportedPreviewSizes();
        if (supportedSizes != null) {
            Camera.Size previewSize = getOptimalPreviewSize(supportedSizes, screenWidth, screenHeight);
            float previewSizeRatio = 0f;
            if (previewSize.height >= previewSize.width) {
                previewSizeRatio = (float) previewSize.height / (float) previewSize.width;
            } else {
                previewSizeRatio = (float) previewSize.width / (float) previewSize.height;
            }
            setMeasuredDimension(screenWidth, (int) (screenWidth * previewSizeRatio));
            Camera.Parameters parameters = camera.getParameters();
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
    }

    /**
     * Stops any preview on the currently held camera, rotates the new camera for portrait, adopts
     * it as this.camera, then binds, configures and starts it. Returns without changes while the
     * surface does not exist yet. Failures during binding or starting are only logged.
     */
    public void startCamera(Camera camera) {

        if (surfaceHolder.getSurface() == null) {
            return;
        }

        try {

            // Errors here are ignored, for instance when the held camera is null or has no running
            // preview.
            this.camera.stopPreview();

        } catch (Exception e) {

        }

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Only portrait gets a 90 degree display rotation; landscape keeps the camera's
            // default orientation.
            if (camera != null) camera.setDisplayOrientation(90);//竖屏才设置旋转角度为90度


        }
        this.setCamera(camera);

        try {

            this.camera.setPreviewDisplay(surfaceHolder);

            configureCamera(this.camera);
            this.camera.startPreview();

        } catch (Exception e) {

            Log.e(TAG, "Failed to start camera preview", e);

        }

    }

    public void setCamera(Camera camera) {
        this.camera = camera;
    }

    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
    }


    /**
     * Starts the preview as soon as the surface exists if a camera has already been set; otherwise
     * startCamera starts it later.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        try {
            if (camera != null) {
                camera.setPreviewDisplay(surfaceHolder);
                configureCamera(camera);
                camera.startPreview();
            }

        } catch (IOException ioe) {
            // The message is read and discarded, so a failed bind leaves no preview and no log.
            ioe.getMessage();
        }
    }

    /**
     * Every size or format change does a full stop, reconfigure and restart with the held camera.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        startCamera(camera);
    }

    /**
     * Releasing the camera is left to the owning activity.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

}
