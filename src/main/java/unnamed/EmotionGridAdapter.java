/*
 * Supplies the cells of one emoji page grid: each emoji string becomes a centred text cell,
 * followed by one delete cell.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** One emoji page: a cell per emoji and a delete cell after them. */
public final class EmotionGridAdapter extends BaseAdapter {
    public Context context;
    public List<String> emotions;
    public int itemSize;

    @Override
    public int getCount() {
        // The extra cell is the delete cell. A page of 20 emojis gives 21 cells, and an empty list
        // still gives the single delete cell.
        return emotions.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The delete cell has no item behind it, so it yields null.
        return position < emotions.size() ? emotions.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled TextView is reused, but its size, gravity and text are set again each time.
        // The recycled cell may have shown another emoji or the delete cell. Each cell is an
        // itemSize square.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(24);
        cell.setText(position < emotions.size() ? emotions.get(position) : "⌫");
        return cell;
    }
}
