// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (android-image-cropper, not served).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows an image and crops it. The crop window is not movable here and covers the whole image.
 * Loading and cropping run on the calling thread; the listener is told before the call returns.
 */
public class CropImageView extends ImageView {

    private static final String TAG = "CropImageView";

    private Bitmap bitmap;

    private final Rect cropRect = new Rect();

    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads the image at uri and shows it. An image that cannot be read leaves the view empty.
     */
    public void setImageUriAsync(Uri uri) {
        bitmap = null;
        if (uri != null) {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "cannot load " + uri, e);
            }
        }
        if (bitmap != null) {
            cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        setImageBitmap(bitmap);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /**
     * The shown image cut to the crop window, or null when no image is shown.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
    }

    /**
     * Crops the shown image and hands the result to the listener; does nothing without an image.
     */
    public void getCroppedImageAsync() {
        Bitmap cropped = getCroppedImage();
        if (cropped != null && onCropImageCompleteListener != null) {
            onCropImageCompleteListener.onCropImageComplete(this, new CropResult());
        }
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * The outcome of a crop.
     */
    public static class CropResult {
    }
}
