package com.evdania.szgl.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * 全局自定义 Glide 模块
 */
@GlideModule
public class MyAppGlideModule extends AppGlideModule {

}
