package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.view.GestureCropImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's UCropActivity. There is no crop screen: it reads the image at the
 * "com.yalantis.ucrop.InputUri" extra, cuts the largest centred part that has the asked aspect
 * ratio ("com.yalantis.ucrop.AspectRatioX"/"AspectRatioY"; none keeps the whole image), writes it
 * as JPEG to "com.yalantis.ucrop.OutputUri" and returns that Uri under "output" with RESULT_OK, as
 * PictureSelector reads a crop result. A failure returns result 96 with the error under
 * "com.yalantis.ucrop.Error".
 */
public class UCropActivity extends AppCompatActivity {

    public static final int RESULT_ERROR = 96;

    /** The crop image view as the scale wheel's callbacks (MediaActionDispatcher) reach it; this stand-in shows none. */
    public GestureCropImageView p;

    /** The crop screen's parts as the image's transform and load listeners (ActionHandler) reach them: y the
     * angle text, z the scale text, o the image, A the "crop" wrapper, m whether the menu shows the loader;
     * this stand-in shows none. */
    public TextView y;
    public TextView z;
    public View o;
    public View A;
    public boolean m = true;

    /** Returns the error as the crop's result (result 96, the error under "com.yalantis.ucrop.Error"). */
    public void i(Throwable error) {
        setResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", error));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        float ratioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0);
        float ratioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0);
        try {
            Bitmap cropped = crop(input, ratioX, ratioY);
            try (OutputStream stream = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            setResult(Activity.RESULT_OK, new Intent()
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .putExtra("com.yalantis.ucrop.ImageWidth", cropped.getWidth())
                    .putExtra("com.yalantis.ucrop.ImageHeight", cropped.getHeight())
                    .putExtra("com.yalantis.ucrop.CropAspectRatio", (float) cropped.getWidth() / cropped.getHeight()));
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }

    private Bitmap crop(Uri input, float ratioX, float ratioY) throws IOException {
        Bitmap source;
        try (InputStream stream = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(stream);
        }
        if (source == null) {
            throw new IOException("not an image: " + input);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            // Keeps the full width when the image is taller than the ratio, else the full height.
            if (width * ratioY <= height * ratioX) {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            } else {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            }
        }
        return Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
    }
}
