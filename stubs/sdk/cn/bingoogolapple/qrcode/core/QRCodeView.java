/*
 * Stand-in for BGAQRCode (not served by the registries here). The camera preview with the scan
 * box over it. The camera is the device's (android.hardware.Camera): while spotting, each preview
 * frame is checked for the ambient brightness and handed to the decoder of the subclass, and a
 * decoded text reaches Delegate.onScanQRCodeSuccess.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.RelativeLayout;

import java.io.IOException;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {

    /** Average luminance (0-255) under which the surroundings count as dark. */
    private static final int DARK_LUMINANCE = 60;

    protected final ScanBoxView scanBoxView;
    private final SurfaceView preview;
    protected Camera camera;
    protected Delegate delegate;
    private boolean spotting;
    private boolean surfaceReady;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(-1, -1));
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(-1, -1));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void changeToScanBarcodeStyle() {
        scanBoxView.setIsBarcode(true);
    }

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        showPreview();
    }

    public void stopCamera() {
        spotting = false;
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
        startCamera();
        if (camera != null) {
            spotting = true;
            camera.setPreviewCallback(this);
        }
    }

    public void openFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!spotting || delegate == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        if (size == null || size.width * size.height == 0 || data.length < size.width * size.height) {
            return;
        }
        reportBrightness(data, size.width * size.height);
        // Each frame is decoded right here, on the thread that delivers preview frames, and that
        // thread waits until decoding ends; BGAQRCode instead decodes each frame in a background
        // task.
        String result = processData(data, size.width, size.height);
        if (result != null && delegate != null) {
            spotting = false;
            camera.setPreviewCallback(null);
            delegate.onScanQRCodeSuccess(result);
        }
    }

    /** Decodes the luminance plane of one NV21 preview frame; null when nothing is found. */
    protected abstract String processData(byte[] data, int width, int height);

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        showPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private void showPreview() {
        if (camera == null) {
            return;
        }
        try {
            if (surfaceReady) {
                camera.setPreviewDisplay(preview.getHolder());
            }
        } catch (IOException e) {
            // The preview then runs without showing; frames still arrive.
        }
        // No display orientation and no focus mode are set before the preview starts, so the
        // preview keeps the camera's own orientation and default focus; BGAQRCode turns the
        // preview to match the screen and keeps the camera focusing.
        camera.startPreview();
    }

    private void setFlashMode(String mode) {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    private void reportBrightness(byte[] data, int pixels) {
        long sum = 0;
        int samples = 0;
        for (int i = 0; i < pixels; i += 10) {
            sum += data[i] & 0xff;
            samples++;
        }
        boolean isDark = sum / samples < DARK_LUMINANCE;
        if (dark == null || dark != isDark) {
            dark = isDark;
            delegate.onCameraAmbientBrightnessChanged(isDark);
        }
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
