package com.taltemex.common;

import android.app.Activity;
import android.content.Intent;

/**
 * Takes a photo with the device's camera app, asking it to open on the front camera, and reads it
 * back as a Bitmap. Used as ParaCameraBackMode is: build it, call takePicture(), then in
 * onActivityResult compare the request code with REQUEST_TAKE_PHOTO and call getCameraBitmap().
 */
public class ParaCameraSelfieMode extends ParaCameraBackMode {

    private ParaCameraSelfieMode(Builder builder, Activity activity) {
        super(builder, activity);
    }

    @Override
    protected void addCameraExtras(Intent takePictureIntent) {
        // No standard extra selects the camera; these are the ones camera apps are known to read.
        takePictureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        takePictureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        takePictureIntent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
    }

    public static class Builder extends ParaCameraBackMode.Builder {

        @Override
        public Builder resetToCorrectOrientation(boolean reset) {
            super.resetToCorrectOrientation(reset);
            return this;
        }

        @Override
        public Builder setTakePhotoRequestCode(int requestCode) {
            super.setTakePhotoRequestCode(requestCode);
            return this;
        }

        @Override
        public Builder setImageFormat(String imageFormat) {
            super.setImageFormat(imageFormat);
            return this;
        }

        @Override
        public ParaCameraSelfieMode build(Activity activity) {
            return new ParaCameraSelfieMode(this, activity);
        }
    }
}
