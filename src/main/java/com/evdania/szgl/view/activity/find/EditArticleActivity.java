/*
 * Article editor built from rows held in items: text (type 1), image (type 2) and video (type 3),
 * shown by FindEditArticleAdapter. It starts with one empty text row. Upload callbacks add media
 * rows through insertMediaItem, and they set coverUrl and the cover layouts after a cover upload.
 * updatePublishButton enables publishing only when there is a title, a cover and at least one row
 * with content. appendContentHtml turns one row into an HTML fragment.
 */
package com.evdania.szgl.view.activity.find;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.FindEditArticleAdapter;
import com.evdania.szgl.bean.find.EditArticleItemBean;
import com.evdania.szgl.databinding.ActivityEditArticleBinding;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.util.SoftKeyboardHelper;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.base.BaseNoTitleActivity;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;

import java.util.ArrayList;
import java.util.List;

import unnamed.EditArticleClickListener;
import unnamed.EditArticleEventObserver;
import unnamed.EditArticleKeyboardListener;
import unnamed.EditTextFocusListener;
import unnamed.CommonUtils;
import unnamed.MultiCallback;
import unnamed.TextChangeListener;

public class EditArticleActivity extends BaseNoTitleActivity {

    public static final int INITIAL_VALUE = 0;

    public ActivityEditArticleBinding binding;
    public FindEditArticleAdapter adapter;
    // 发表文章的内容list
    public final ArrayList<EditArticleItemBean> items = new ArrayList<>();
    public boolean isPublishing = false;
    /**
     * Set back to true by ArticleSubmitCallback's finish hook.
     */
    public boolean canSubmit = true;
    /**
     * An empty value means no cover yet, which keeps publishing disabled;
     * ArticleCoverUploadCallback fills it in.
     */
    public String coverUrl = "";

    // 插入多媒体行item到指定的index，适用于图片和视频item
    public static void insertMediaItem(EditArticleActivity activity, int index, int type, String url) {
        EditArticleItemBean bean = new EditArticleItemBean();
        bean.setType(type);
        bean.setImageUrl(url);
        // size is the index of the last row. A smaller index inserts in place; any other index
        // appends. With 4 rows, size is 3: index 2 inserts at position 2, while index 3 or more
        // appends at the end.
        int size = activity.adapter.getData().size() - 1;
        //如果不是在最后插入，则使用add方法
        if (index < size) {
            activity.adapter.getData().add(index, bean);
        } else {
            activity.adapter.getData().add(bean);
        }
        // Runs after the insert. Empty text rows, including the one the user may have been on, are
        // removed; the new media row stays because non-text rows are always kept.
        activity.removeEmptyItems();
        //图片或视频item后，添加一个空得文章内容item
        EditArticleItemBean bean1 = new EditArticleItemBean();
        bean1.setType(1);
        // The empty text row goes at the very end of the list, not directly after the inserted
        // media row.
        activity.adapter.getData().add(bean1);
        activity.adapter.resetInputFocus();
    }

    /**
     * Appends one row as HTML. Text and URLs are escaped with htmlEncode, and null becomes empty.
     * For example, type 1 with "a<b" gives <p>a&lt;b</p>. Any type other than 1 or 2 is written as
     * a video.
     */
    public static void appendContentHtml(StringBuffer htmlSb, int type, String content, String url) {
        // 文本
        if (1 == type) {
            htmlSb.append("<p>");
            htmlSb.append(content == null ? "" : TextUtils.htmlEncode(content));
            htmlSb.append("</p>");
        } else if (2 == type) {
            //图片
            htmlSb.append("<img src=\"");
            htmlSb.append(url == null ? "" : TextUtils.htmlEncode(url));
            htmlSb.append("\">");
        } else {
            //视频
            htmlSb.append("<video controls=\"true\"><source src=\"");
            htmlSb.append(url == null ? "" : TextUtils.htmlEncode(url));
            htmlSb.append("\"></video>");
        }
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_article;
    }

    @Override
    public final void initEvent() {
        //接收页面内容输入框的焦点事件信息
        CommonUtils.getCacheEntry("edit_article_edittext_has_focus").observe(this, new EditArticleEventObserver(this, 0));
        // 监听文章内容文本
        CommonUtils.getCacheEntry("find_add_article_store_content_text").observe(this, new EditArticleEventObserver(this, 1));

    }

    @Override
    public final void initView() {
        binding = (ActivityEditArticleBinding) rootBinding;
        adapter = new FindEditArticleAdapter(items);
        // 设置默认封面状态
        binding.layoutCover.setVisibility(View.GONE);
        binding.ivDeleteCover.setOnClickListener(new EditArticleClickListener(this, 0));
        binding.layoutAddCover.setVisibility(View.VISIBLE);
        binding.layoutAddCover.setOnClickListener(new EditArticleClickListener(this, 1));

        //---页面初始化---
        EditArticleItemBean bean = new EditArticleItemBean();
        // The editor always opens with one text row to type into.
        bean.setType(1);//默认为文本
        adapter.getData().add(bean);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.etTitle.setOnFocusChangeListener(new EditTextFocusListener(2, this));
        binding.ivAddMedia.setOnClickListener(new EditArticleClickListener(this, 2));

        // Taps on a row's delete-image and image views go to the child click listener below.
        adapter.addChildClickViewIds(R.id.iv_delete_image, R.id.iv_item_image);
        adapter.setOnItemChildClickListener(new MultiCallback(8, this));
        //监听键盘收起事件
        new SoftKeyboardHelper(this, true).setKeyboardListener(binding.getRoot(), new EditArticleKeyboardListener(this));
        binding.ivBack.setOnClickListener(new EditArticleClickListener(this, 3));
        binding.btnPublish.setOnClickListener(new ClickHandler(this, 1));
        binding.etTitle.addTextChangedListener(new TextChangeListener(3, this));
    }


    /**
     * 打开图片选择器
     */
    public final void openImageSelector() {
        // Picks a single image, with crop and compress engines set; the result goes to
        // ArticleUploadListener.
        PictureSelectionModel picker = PictureSelector.create(this).openGallery(1);
        picker.setPreviewInterceptListener(ImageSelectorUtils.getPreviewInterceptListener());
        picker.setImageEngine(GlideEngine.createGlideEngine());
        picker.setPermissionDescriptionListener(new ImageSelectorUtils.MeOnPermissionDescriptionListener());
        picker.setPermissionDeniedListener(new ImageSelectorUtils.MeOnPermissionDeniedListener());
        picker.setCropEngine(new ImageSelectorUtils.ImageFileCropEngine(2, 1));
        picker.setMaxSelectNum(1);
        picker.setCompressEngine(new ImageSelectorUtils.ImageFileCompressEngine());
        picker.isPreviewImage(true);
        picker.forResult(new ArticleUploadListener(this));
    }

    /**
     * 移除没有文本内容的文本item
     */
    public final void removeEmptyItems() {
        // Keeps every non-text row and only those text rows that have content, then replaces the
        // adapter data with the kept rows in their original order. No notify call happens here.
        ArrayList<EditArticleItemBean> list = new ArrayList<>();
        for (EditArticleItemBean item : adapter.getData()) {
            if (1 == item.getItemType()) {
                String content = item.getEtInputContent();//文本
                if (!TextUtils.isEmpty(content)) list.add(item);
            } else {
                list.add(item);
            }
        }
        adapter.getData().clear();
        adapter.getData().addAll(list);
    }

    /**
     * 更新发布按钮
     */
    public final void updatePublishButton() {
        // 判断输入框内容是否为空
        List<EditArticleItemBean> itemList = adapter.getData();
        // true means the button stays disabled. It turns false only when the title and coverUrl
        // are both non-empty and some row has content.
        boolean isChanged = true;
        if (!TextUtils.isEmpty(binding.etTitle.getText().toString()) && !TextUtils.isEmpty(coverUrl)) {
            if (itemList != null && itemList.size() > 0) {
                // The first row with content is enough. For example, title "x", a cover, and rows
                // [empty text, image with URL] enable the button.
                for (EditArticleItemBean item : adapter.getData()) {
                    if (1 == item.getItemType()) {
                        if (!TextUtils.isEmpty(item.getEtInputContent())) {
                            isChanged = false;
                            break;
                        }
                    } else {
                        // A non-text row counts only once its imageUrl is set.
                        if (!TextUtils.isEmpty(item.getImageUrl())) {
                            isChanged = false;
                            break;
                        }
                    }
                }
            }
        }
        if (isChanged) {
            binding.btnPublish.setMSolid(Color.parseColor("#F2F1F6"));
            binding.btnPublish.setTextColor(Color.parseColor("#AAAAAA"));
            binding.btnPublish.setEnabled(false);
        } else {
            binding.btnPublish.setMSolid(Color.parseColor("#161A1D"));
            binding.btnPublish.setTextColor(Color.parseColor("#ffffff"));
            binding.btnPublish.setEnabled(true);
        }
    }

}
