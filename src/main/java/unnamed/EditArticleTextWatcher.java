/*
 * Keeps an article item's bean in step with its EditText. After each edit, the bean stores both
 * the previous and the new trimmed text. The item is removed from the adapter's list when its text
 * has just become empty and it is not the only item. The raw text is then posted to a shared cache
 * entry. The before-change and on-change callbacks only log the cursor position.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import com.evdania.szgl.adapter.find.FindEditArticleAdapter;
import com.evdania.szgl.bean.find.EditArticleItemBean;

import java.util.List;

/**
 * 监听文章输入框文本类
 */
public final class EditArticleTextWatcher implements TextWatcher {
    public final FindEditArticleAdapter adapter;
    public final EditText editText;
    public final EditArticleItemBean item;

    public EditArticleTextWatcher(FindEditArticleAdapter findEditArticleAdapter1, EditText editText, EditArticleItemBean editArticleItemBean) {
        this.adapter = findEditArticleAdapter1;
        this.editText = editText;
        this.item = editArticleItemBean;
    }

    /**
     * 文本变化后回调处理
     *
     * @param editable 文本内容
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        FindEditArticleAdapter adapter = this.adapter;
        List list = adapter.getData();
        Log.d("TAG", "setEtBaseConfig:afterTextChanged " + this.editText.getSelectionStart());
        String str = editable.toString().trim();
        EditArticleItemBean item = this.item;
        // The old value is saved before being overwritten, so the removal check can tell "just
        // cleared" apart from "was already empty".
        item.setBeforeEtInputContent(item.getEtInputContent());
        item.setEtInputContent(str);
        // Exceptions from removal or refresh are printed and swallowed, so the cache post below
        // still runs.
        try {
            // Example: the list holds 3 items and this item had "abc". The user deletes it all, so
            // the content is "" and the previous content is "abc": the item is removed, focus is
            // reset and the list is redrawn. A text of only spaces counts as empty after trim. An
            // item that is the only one in the list is never removed.
            if (TextUtils.isEmpty(item.getEtInputContent()) && list.size() != 1 && !TextUtils.isEmpty(item.getBeforeEtInputContent())) {
                list.remove(item);
                adapter.resetInputFocus();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts the untrimmed text, unlike the trimmed value stored on the bean. The entry is
        // created on first use under this fixed key.
        CommonUtils.getCacheEntry("find_add_article_store_content_text").post(editable.toString());
    }

    /**
     * 文本输入改变处理
     *
     * @param charSequence 输入框内容
     * @param start 起始位置
     * @param count 被替换的字符长度
     * @param after 新文本长度
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Log.d("TAG", "setEtBaseConfig:beforeTextChanged " + this.editText.getSelectionStart());
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Log.d("TAG", "setEtBaseConfig:onTextChanged " + this.editText.getSelectionStart());
    }
}
