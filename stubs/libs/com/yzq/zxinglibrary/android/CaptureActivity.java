package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the yzq zxing scanner's CaptureActivity. There is no camera here: the code to
 * "scan" comes in the starting intent's "codedContent" extra, and the activity returns it under the
 * same key with RESULT_OK, as a scan would. Without a code it returns RESULT_CANCELED.
 */
public class CaptureActivity extends AppCompatActivity {

    public static final String CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(CODED_CONTENT);
        if (TextUtils.isEmpty(code)) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            setResult(Activity.RESULT_OK, new Intent().putExtra(CODED_CONTENT, code));
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
