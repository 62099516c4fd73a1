/*
 * Backs a post editor built from text inputs, images and videos (types 1, 2 and 3), where each
 * text block keeps its typed content in its bean. convert rebinds each input with a fresh watcher
 * and restores its text. resetInputFocus marks the last text block for focus and refreshes the
 * list, and the next convert of that block then requests focus, so focus handling depends on
 * convert running after the flag is set.
 */
package com.evdania.szgl.adapter.find;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.EditArticleItemBean;
import com.evdania.szgl.util.ComMethod;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleInputFocusListener;
import unnamed.CommonUtils;
import unnamed.EditArticleTextWatcher;
import unnamed.InputClickListener;

public class FindEditArticleAdapter extends BaseMultiItemQuickAdapter<EditArticleItemBean, BaseViewHolder> {

    public static final int DEFAULT_ITEM_TYPE = 0;


    public FindEditArticleAdapter(ArrayList<EditArticleItemBean> data) {
        super(data);
        addItemType(Integer.MAX_VALUE, R.layout.rv_item_find_article_type_empty);
        addItemType(Integer.MIN_VALUE, R.layout.rv_item_find_article_type_empty);
        addItemType(1, R.layout.rv_item_find_article_type1);
        addItemType(2, R.layout.rv_item_find_article_type2);
        addItemType(3, R.layout.rv_item_find_article_type3);
    }


    @Override
    public final void convert(BaseViewHolder holder, EditArticleItemBean bean) {

        // The position is looked up from the bean, so it is the item's index in the data at bind
        // time.
        int position = getItemPosition(bean);
        if (1 == bean.getItemType()) {
            EditText etInputItem = holder.getView(R.id.et_input_item);
            // The watcher from the holder's previous bind is kept in the tag and removed first.
            // Without this, setText below would fire it and write this bean's text into the bean
            // the holder showed before.
            if (etInputItem.getTag() != null && etInputItem.getTag() instanceof TextWatcher) {
                etInputItem.removeTextChangedListener((TextWatcher) etInputItem.getTag());
                etInputItem.clearFocus();
            }
            etInputItem.setEnabled(true);

            etInputItem.setOnFocusChangeListener(new ArticleInputFocusListener(bean, etInputItem));
            EditArticleTextWatcher textWatcher = new EditArticleTextWatcher(this, etInputItem, bean);
            etInputItem.setOnClickListener(new InputClickListener(1));
            // The new watcher is attached before setText, so it also receives the change caused by
            // restoring the saved content.
            etInputItem.addTextChangedListener(textWatcher);
            etInputItem.setTag(textWatcher);

            etInputItem.setText(bean.getEtInputContent());

            // Only the first item shows the placeholder hint; later text blocks have an empty
            // hint.
            if (position == 0) {
                etInputItem.setHint("分享这一刻的想法...");
            } else {
                etInputItem.setHint("");
            }

            // The cursor is moved to the end of the restored text before focus is requested. The
            // bean is then marked focused, and "true" is posted under the key
            // edit_article_edittext_has_focus.
            if (bean.isRefreshGetFocus()) {

                Log.d("TAG", "convert:requestFocus " + position);

                if (!TextUtils.isEmpty(bean.getEtInputContent())) {
                    etInputItem.setSelection(bean.getEtInputContent().length());
                }
                ComMethod.requestInputFocus(etInputItem);
                bean.setFocus(true);
                CommonUtils.getCacheEntry("edit_article_edittext_has_focus").post("true");
            }

        } else if (2 == bean.getItemType()) {
            Glide.with(getContext()).load(bean.getImageUrl()).into((ImageView) holder.getView(R.id.iv_item_image));

        } else if (3 == bean.getItemType()) {
            // Type 3 shows a video poster: TARGET_FRAME 0 decodes the frame at time zero, and the
            // placeholder is used while loading and on error.
            RequestOptions requestOptions = new RequestOptions()
                    .set(VideoDecoder.TARGET_FRAME, 0L);
            requestOptions = requestOptions
                    .placeholder(R.mipmap.icon_rectangle_placeholder)
                    .error(R.mipmap.icon_rectangle_placeholder);
            Glide.with(getContext())
                    .asBitmap()
                    .load(bean.getImageUrl())
                    .apply(requestOptions)
                    .into((ImageView) holder.getView(R.id.iv_item_image));
        }
    }

    /**
     * Clears the saved previous input and the focus flag on every item, then searches from the end
     * and sets the focus flag only on the last type-1 item. For example, types 1, 2, 1, 3 flag
     * index 2. With no items, or no text blocks, nothing is flagged, but the list is still
     * refreshed.
     */
    public final void resetInputFocus() {
        List<EditArticleItemBean> data = this.getData();
        int size = data.size();
        if (size > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setBeforeEtInputContent("");
                data.get(i).setRefreshGetFocus(false);
            }

            for (int i = data.size() - 1; i >= 0; i--) {
                if (data.get(i).getItemType() == 1) {
                    data.get(i).setRefreshGetFocus(true);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }
}
