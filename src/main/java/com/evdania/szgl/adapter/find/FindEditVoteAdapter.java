/*
 * Binds editable vote options, where each row's text field writes into its VoteParamsBean through
 * a watcher that is replaced on every bind.
 */
package com.evdania.szgl.adapter.find;

import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.VoteParamsBean;

import java.util.List;

import unnamed.TextChangeListener;

public class FindEditVoteAdapter extends BaseQuickAdapter<VoteParamsBean, BaseViewHolder> {

    public FindEditVoteAdapter(List<VoteParamsBean> data, int itemLayoutResId) {
        super(itemLayoutResId, data);
    }


    @Override
    public final void convert(BaseViewHolder holder, VoteParamsBean bean) {
        EditText editText = holder.getView(R.id.et_input_item_name);
        // The previous watcher is removed before setText so a recycled field does not write the
        // new text into the option it showed before. The new watcher is attached before setText,
        // so it sees the restored content.
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
        editText.setEnabled(true);

        TextChangeListener textChangedListener = new TextChangeListener(6, bean);
        editText.addTextChangedListener(textChangedListener);

        editText.setTag(textChangedListener);
        editText.setText(bean.getContent());

        // The hint numbers options from 1, so the item at index 2 ends with 3.
        editText.setHint("请填写选项" + (getItemPosition(bean) + 1));
    }
}
