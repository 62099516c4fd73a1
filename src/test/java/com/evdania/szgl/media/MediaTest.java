/*
 * Robolectric tests for three media paths. A compress engine is fed two JPEG files and reports one
 * output path per source through its listener. The photo viewer is built from a list saved in
 * ImageDate and shows a page counter that follows the pager. The camera screen finishes with
 * RESULT_OK and a file path after a capture. The picture helper writes the JPEG files that the
 * compress test feeds in.
 */
package com.evdania.szgl.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;


import com.evdania.szgl.Screen;
import com.evdania.szgl.bean.media.GalleryBean;
import com.evdania.szgl.bean.media.ImageDate;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.view.activity.CameraActivity;
import com.evdania.szgl.view.activity.media.PhotoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Media: the picker's compress step, the photo viewer and the chat camera. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Writes a 40×30 solid blue bitmap as a JPEG at quality 90 into the app's cache directory
     * under the given name, so the test has a decodable image file; an existing file of that name
     * is overwritten.
     */
    private static File picture(String name) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    @Test
    public void twoPickedImagesReachTheCallersListener() throws Exception {
        File first = picture("first.jpg");
        File second = picture("second.jpg");
        Map<String, String> results = new HashMap<>();
        // The listener is results::put, so every callback stores one pair; the checks below read
        // the keys as source absolute paths and the values as output paths.
        new ImageSelectorUtils.ImageFileCompressEngine().onStartCompress(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(Uri.fromFile(first), Uri.fromFile(second))), results::put);
        // Polls at most 200 times with 25 ms sleeps, about 5 s in all, and drains the main looper
        // each round so callbacks posted there run; it stops early once both results are in.
        for (int i = 0; i < 200 && results.size() < 2; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, results.size());
        // Each picked file must map to a non-null path that names an existing regular file.
        for (File picked : Arrays.asList(first, second)) {
            String path = results.get(picked.getAbsolutePath());
            assertTrue(path != null && new File(path).isFile());
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void viewerCountsItsPages() {
        // The viewer takes its images from ImageDate under the key "data", so the list has to be
        // saved before the activity is built; two entries make the counter read n/2.
        ImageDate.getInstance().save("data", new ArrayList<>(Arrays.asList(
                new GalleryBean(false, "file:///sdcard/a.jpg"), new GalleryBean(false, "file:///sdcard/b.jpg"))));
        PhotoViewActivity viewer = Robolectric.buildActivity(PhotoViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity.class).putExtra("index", 0)).setup().get();
        android.widget.TextView counter = viewer.findViewById(com.evdania.szgl.R.id.photo_index);
        // The "index" extra 0 selects the first page, so right after setup the counter reads
        // "1/2".
        assertEquals("1/2", counter.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        Screen.assertOnScreen("关闭", viewer.findViewById(com.evdania.szgl.R.id.image_close));
        Screen.assertOnScreen("页码点", viewer.findViewById(com.evdania.szgl.R.id.guideGroup));
        ((androidx.viewpager.widget.ViewPager) viewer.findViewById(com.evdania.szgl.R.id.photo_viewPager)).setCurrentItem(1);
        assertEquals("2/2", counter.getText().toString());
    }

    @Test
    public void cameraReturnsTheTakenPicture() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Lays the camera view out at 320×480 pixels before the capture, so it has a non-zero
        // size.
        camera.cameraView.layout(0, 0, 320, 480);
        camera.cameraView.capture();
        // Right after capture, and with no looper run, the activity must be finishing with
        // RESULT_OK and a "path" extra that names a written file.
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertTrue(new File(shadowOf(camera).getResultIntent().getStringExtra("path")).isFile());
    }
}
