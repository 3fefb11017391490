// Stand-in for com.mindorks.paracamera.Camera (mindorks ParaCamera library, not served here).
// takePicture() asks the system camera app for a photo, written to a new file in the app's cache
// dir (cache/paracamera/) that is shared through the FileProvider "<package>.provider".
package com.mindorks.paracamera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

public class Camera {

    /** The request code of the last setTakePhotoRequestCode; onActivityResult compares against it. */
    public static int REQUEST_TAKE_PHOTO = 1;

    private final Fragment fragment;
    private final boolean resetToCorrectOrientation;
    private final int requestCode;
    private final String imageFormat;
    private File photoFile;

    private Camera(Builder builder) {
        this.fragment = builder.fragment;
        this.resetToCorrectOrientation = builder.resetToCorrectOrientation;
        this.requestCode = builder.requestCode;
        this.imageFormat = builder.imageFormat;
    }

    public static class Builder {
        private Fragment fragment;
        private boolean resetToCorrectOrientation;
        private int requestCode = REQUEST_TAKE_PHOTO;
        private String imageFormat = "jpeg";

        public Builder resetToCorrectOrientation(boolean reset) {
            this.resetToCorrectOrientation = reset;
            return this;
        }

        public Builder setTakePhotoRequestCode(int requestCode) {
            this.requestCode = requestCode;
            REQUEST_TAKE_PHOTO = requestCode;
            return this;
        }

        /** "jpeg"/"jpg" or "png": the extension of the photo file. */
        public Builder setImageFormat(String imageFormat) {
            this.imageFormat = imageFormat;
            return this;
        }

        public Camera build(Fragment fragment) {
            this.fragment = fragment;
            return new Camera(this);
        }
    }

    /** Starts the camera app for a result to the fragment; the photo goes to a new cache file. */
    public void takePicture() throws IOException {
        Context context = fragment.requireContext();
        File dir = new File(context.getCacheDir(), "paracamera");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        String extension = "png".equalsIgnoreCase(imageFormat) ? ".png" : ".jpg";
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + extension);
        Uri photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The photo file's path, or null before takePicture(). */
    public String getCameraBitmapPath() {
        return photoFile != null ? photoFile.getAbsolutePath() : null;
    }

    /** The taken photo, turned upright from its EXIF data if asked; null when there is none. */
    public Bitmap getCameraBitmap() {
        if (photoFile == null || !photoFile.isFile() || photoFile.length() == 0) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(photoFile.getAbsolutePath());
        if (bitmap == null || !resetToCorrectOrientation) {
            return bitmap;
        }
        int degrees = 0;
        try {
            int orientation = new ExifInterface(photoFile.getAbsolutePath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException e) {
            return bitmap;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
