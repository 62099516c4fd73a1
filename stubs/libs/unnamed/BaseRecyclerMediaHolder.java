package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for PictureSelector's grid item holder under the reader's member names (the served holder
 * keeps them private): a the picture, b the check view, e the config, i the select listener;
 * g(media) tells whether media is picked, i(selected) shows the pick state.
 */
public class BaseRecyclerMediaHolder extends com.luck.picture.lib.adapter.holder.BaseRecyclerMediaHolder {
    public ImageView a;
    public TextView b;
    public SelectorConfig e = new SelectorConfig();
    public MediaCheckListener i;

    public BaseRecyclerMediaHolder(View itemView) {
        super(itemView);
        a = ivPicture;
        b = tvCheck;
    }

    public boolean g(MediaItem media) {
        return e.selectedResult.contains(media);
    }

    public void i(boolean selected) {
        if (b != null) {
            b.setSelected(selected);
        }
        if (a != null) {
            a.setColorFilter(selected ? 0x80000000 : 0);
        }
    }
}
