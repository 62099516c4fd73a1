package com.evdania.szgl.app;

import unnamed.CommonUtils2;

/**
 * 全局自定义 Glide 模块
 */
public class MyAppGlideModule extends CommonUtils2 {

}
