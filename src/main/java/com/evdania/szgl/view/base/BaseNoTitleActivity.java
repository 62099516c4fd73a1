/*
 * Activity base without the shared title layout: the subclass's getLayoutId becomes the content
 * view, then initView and initEvent run once the base onCreate has set it up.
 */
package com.evdania.szgl.view.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

@SuppressLint("Registered")
public abstract class BaseNoTitleActivity extends BasePersonActivity{
    @Override
    public final int getPersonLayoutId() {
        return getLayoutId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initEvent();
    }

    public abstract void initView();

    public abstract void initEvent();

    public abstract int getLayoutId();
}
