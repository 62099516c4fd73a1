/*
 * Activity base that forces data binding, so the parent's onCreate fills rootBinding, then calls
 * initView, initEvent and onInit in that order; all three are empty hooks for subclasses.
 */
package com.evdania.szgl.view.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.evdania.szgl.R;

import unnamed.CryptoKeys;

/**
 *dataBinding
 */
@Deprecated
public abstract class BaseBindingActivity extends BasePersonActivity {
    /**
     * Uses Object's default toString, so each instance gets its own tag.
     */
    protected final String TAG = String.valueOf(this);

    protected Activity activity = this;
    @Override
    public boolean userDataBinding() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CryptoKeys.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        initView();
        initEvent();
        onInit();
    }

    public void initView() {
    }

    public void initEvent() {
    }

    public void onInit() {
    }

}
