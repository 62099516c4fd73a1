/*
 * Adds nothing to the picture selector's preview adapter; the constructor only passes the selector
 * config to it.
 */
package com.evdania.szgl.adapter;

import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.luck.picture.lib.config.SelectorConfig;

/**
 * 图片选择器预览页的适配器（CustomPreviewFragment 使用）
 */
public class CustomPreviewAdapter extends PicturePreviewAdapter {

    public CustomPreviewAdapter(SelectorConfig config) {
        super(config);
    }
}
