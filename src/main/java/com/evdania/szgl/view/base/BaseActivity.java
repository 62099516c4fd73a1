/*
 * Activity base built on the shared activity_base title layout: it adds activity_newfriend into
 * the title bar's grandparent view, makes the status bar white, sends back-button clicks into a
 * throttled click stream, clears the title text, and only then calls initView.
 */
package com.evdania.szgl.view.base;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.szgl.R;

import unnamed.ClickObserver;
import unnamed.CryptoKeys;
import unnamed.MultiCallback;

public abstract class BaseActivity extends BasePersonActivity {
    public static final int DEFAULT_FLAG=0;
    public TextView titleView;

    @Override
    public final int getPersonLayoutId(){
        return R.layout.activity_base;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = findViewById(R.id.title_title);
        TextView rightText = findViewById(R.id.title_right);

        // titleView's grandparent must be a ViewGroup, or this cast throws ClassCastException.
        getLayoutInflater().inflate(R.layout.activity_newfriend,
                (ViewGroup) titleView.getParent().getParent());

        CryptoKeys.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        MultiCallback afterCallback = new MultiCallback(3, this);
        ClickObserver clickObserver = new ClickObserver(afterCallback);
        rxClick(findViewById(R.id.title_back))
                .subscribe(clickObserver);
        // Registering the observer lets onDestroy clear it along with the other disposables.
        addDisposable(clickObserver);
        titleView.setText(null);
        initView();
    }

    public abstract void initView();
}
