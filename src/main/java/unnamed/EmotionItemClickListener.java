package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.evdania.szgl.im.fragments.ChatEmotionFragment;

import java.util.List;

/** A cell of an emoji page: an emoji, or (after the last one) the delete cell. */
public final class EmotionItemClickListener implements AdapterView.OnItemClickListener {
    public final ChatEmotionFragment fragment;
    public final List<String> page;

    public EmotionItemClickListener(ChatEmotionFragment fragment, List<String> page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < page.size()) {
            fragment.emotionCallback.onEmotion(page.get(position));
        } else {
            fragment.emotionCallback.onDelete();
        }
    }
}
