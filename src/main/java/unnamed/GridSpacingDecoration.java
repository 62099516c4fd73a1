/*
 * Sets item offsets for a three-column GridLayoutManager so that neighbouring cells are separated
 * by the full spacing while the outer left and right edges get none.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * 设置item间距
     */
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // 当前item所在列
        final int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // 这是子项item位置
        final int childAdapterPos = parent.getChildAdapterPosition(view);
        final int space = spacing;
        // Half below every item plus half above the next row's items adds up to one full spacing
        // between rows, e.g. spacing 20 gives 10 + 10; integer division drops the remainder, so
        // spacing 21 also gives 10 + 10.
        rect.bottom = space / 2;
        // 3是列数
        if (childAdapterPos == 0 || childAdapterPos == 1 || childAdapterPos == 2) {
            rect.top = space;
        } else {
            rect.top = space / 2;
        }

        // Adjacent columns each give half, so with spacing 20 the offsets are 0/10, 10/10, 10/0:
        // 20 between columns and nothing at the outer edges.
        switch (spanIndex % 3) {
            case 0:
                rect.left = 0;
                rect.right = space / 2;
                break;
            case 1:
                rect.left = space / 2;
                rect.right = space / 2;
                break;
            default:
                rect.left = space / 2;
                rect.right = 0;
                break;
        }
    }
}
