/*
 * Opens a camera view tied to this activity's lifecycle and waits for the capture button. A tap
 * calls takePicture, and the view hands the picture to the registered listener. The listener
 * writes a JPEG into getCacheDir, and only once that write finishes does it set the result and
 * close the screen. If the user backs out first, super.onBackPressed ends the activity without
 * setResult, so the caller gets the default RESULT_CANCELED.
 */
package com.taltemex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.taltemex.R;

import java.io.File;

/**
 * Camera screen used to photograph a card (request 1520). The picture is written to the cache
 * folder and returned with RESULT_OK as the File extra "imageFileName".
 */
public class DemoActivity extends BaseActivity {

    private Activity activity;
    CameraView camera;

    /**
     * Copies the incoming configuration with fontScale forced to 1.0, so text keeps its layout
     * size whatever the system font-size setting is; the override has to be applied here, before
     * resources are first used.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
        configuration.fontScale = 1.0f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        setContentView(R.layout.activity_demo);
        activity = this;
        callFace2FaceFirebaseListener(activity);
        initComponents();
        initClicks();
    }

    private void initComponents() {
        camera = findViewById(R.id.camera);
        // Pictures only: with audio on, the view would require RECORD_AUDIO in the manifest.
        camera.setAudio(Audio.OFF);
        // The view opens and closes the camera with this activity's lifecycle.
        camera.setLifecycleOwner(this);
        camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The millisecond timestamp gives each capture its own name, so a later picture
                // does not overwrite an earlier one.
                File file = new File(getCacheDir(), "card_" + System.currentTimeMillis() + ".jpg");
                // toFile writes asynchronously, so the result is set only in onFileReady and the
                // caller never receives a file still being written.
                result.toFile(file, new FileCallback() {
                    @Override
                    public void onFileReady(File file) {
                        setResult(RESULT_OK, new Intent().putExtra("imageFileName", file));
                        finish();
                    }
                });
            }
        });
    }

    private void initClicks() {
        findViewById(R.id.btnCapture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                camera.takePicture();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition must come after the finish inside super.onBackPressed to replace the
        // default exit animation.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
}
