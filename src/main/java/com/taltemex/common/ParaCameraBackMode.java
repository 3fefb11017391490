package com.taltemex.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.taltemex.R;

import java.io.File;
import java.io.IOException;

/**
 * Takes a photo with the device's camera app, which opens on its default (back) camera, and reads
 * it back as a Bitmap. Same use as the paracamera Camera: build it, call takePicture(), then in
 * onActivityResult compare the request code with REQUEST_TAKE_PHOTO and call getCameraBitmap().
 */
public class ParaCameraBackMode {

    /**
     * The request code of the last built camera. Callers compare onActivityResult's request code
     * with it.
     */
    public static int REQUEST_TAKE_PHOTO = 1;

    /**
     * Longest side a decoded photo may have; larger photos are decoded subsampled.
     */
    private static final int MAX_BITMAP_SIDE = 2048;

    private final Activity activity;
    private final int requestCode;
    private final boolean isCorrectOrientationRequired;
    private final String imageFormat;
    private String cameraBitmapPath = null;

    protected ParaCameraBackMode(Builder builder, Activity activity) {
        this.activity = activity;
        this.requestCode = builder.requestCode;
        this.isCorrectOrientationRequired = builder.isCorrectOrientationRequired;
        this.imageFormat = builder.imageFormat;
        REQUEST_TAKE_PHOTO = builder.requestCode;
    }

    /**
     * Starts the camera app for a result, with a new file in the app's external files folder as
     * the output. Throws when there is no camera app or the file cannot be created; callers catch
     * it.
     */
    public void takePicture() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = createImageFile();
        cameraBitmapPath = photoFile.getAbsolutePath();
        Uri photoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photoFile);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        addCameraExtras(takePictureIntent);
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(takePictureIntent, requestCode);
    }

    /**
     * Extras that choose the camera; the back mode leaves the camera app's default.
     */
    protected void addCameraExtras(Intent takePictureIntent) {
    }

    /**
     * The photo taken by the last takePicture(), or null when there is none (cancelled capture or
     * unreadable file).
     */
    public Bitmap getCameraBitmap() {
        if (cameraBitmapPath == null) {
            return null;
        }
        File file = new File(cameraBitmapPath);
        if (!file.exists() || file.length() == 0) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(cameraBitmapPath, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_BITMAP_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(cameraBitmapPath, options);
        if (bitmap != null && isCorrectOrientationRequired) {
            bitmap = rotateToExifOrientation(bitmap, cameraBitmapPath);
        }
        return bitmap;
    }

    public String getCameraBitmapPath() {
        return cameraBitmapPath;
    }

    private File createImageFile() {
        File baseDir = activity.getExternalFilesDir("");
        if (baseDir == null) {
            baseDir = activity.getFilesDir();
        }
        File dir = new File(baseDir, activity.getString(R.string.app_name) + "/Camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "IMG_" + System.currentTimeMillis() + "." + imageFormat);
    }

    private static Bitmap rotateToExifOrientation(Bitmap bitmap, String path) {
        int degrees;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            } else {
                return bitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static class Builder {
        private int requestCode = REQUEST_TAKE_PHOTO;
        private boolean isCorrectOrientationRequired = false;
        private String imageFormat = "jpeg";

        public Builder resetToCorrectOrientation(boolean reset) {
            this.isCorrectOrientationRequired = reset;
            return this;
        }

        public Builder setTakePhotoRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder setImageFormat(String imageFormat) {
            this.imageFormat = imageFormat;
            return this;
        }

        public ParaCameraBackMode build(Activity activity) {
            return new ParaCameraBackMode(this, activity);
        }
    }
}
