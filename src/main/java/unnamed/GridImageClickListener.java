/*
 * Handles clicks on an item of GridImageAdapter's grid. The int passed as type and stored in
 * position selects the action: 0 removes the item, and any other value opens a preview. Removal
 * deletes the LocalMedia at the holder's current absolute position from the adapter's images list,
 * notifies the adapter and posts to the "update_add_circle_btn" cache entry. Preview turns every
 * item of the hosting EditCircleArticleActivity's adapter into a GalleryBean, stores that list in
 * the ImageDate singleton under "data", and starts PhotoViewActivity. The list travels through
 * that store, while only the clicked index goes in the Intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.adapter.find.GridImageAdapter;
import com.evdania.szgl.bean.media.GalleryBean;
import com.evdania.szgl.bean.media.ImageDate;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;
import com.evdania.szgl.view.activity.media.PhotoViewActivity;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 图片列表条目的点击处理：删除条目或打开预览
 */
public final class GridImageClickListener implements View.OnClickListener {
    /**
     * This holds the action selector given as the constructor's type argument, not a list
     * position; the item position is read from holder at click time.
     */
    public final int position;
    public final GridImageAdapter adapter;
    public final GridImageAdapter.ViewHolder holder;

    public GridImageClickListener(GridImageAdapter gridImageAdapter, GridImageAdapter.ViewHolder viewHolder, int type) {
        this.position = type;
        this.adapter = gridImageAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        GridImageAdapter.ViewHolder viewHolder = this.holder;
        GridImageAdapter gridImageAdapter = this.adapter;
        switch (this.position) {
            case 0:
                ArrayList<LocalMedia> images = gridImageAdapter.images;
                // Reading the position at click time takes earlier removals into account. -1 (no
                // position) or an index past the end of the list makes the click do nothing.
                int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
                if (absoluteAdapterPosition == -1 || images.size() <= absoluteAdapterPosition) {
                    return;
                }
                images.remove(absoluteAdapterPosition);
                gridImageAdapter.notifyItemRemoved(absoluteAdapterPosition);
                // After the removal notice, items from the removed index onward are marked changed
                // so their holders rebind with their shifted positions.
                gridImageAdapter.notifyItemRangeChanged(absoluteAdapterPosition, images.size());
                CommonUtils.getCacheEntry("update_add_circle_btn").post("");
                return;
            default:
                int adapterPosition = viewHolder.getAbsoluteAdapterPosition();
                EditCircleHolder editCircleHolder = gridImageAdapter.itemClickListener;
                // getClass() throws NullPointerException at this point if the adapter has no
                // itemClickListener.
                editCircleHolder.getClass();
                ArrayList<GalleryBean> galleryList = new ArrayList<>();
                // The listener's target is cast to EditCircleArticleActivity, so any other target
                // type throws ClassCastException. The media list is read from that activity's
                // adapter, not from this adapter.
                EditCircleArticleActivity editCircleArticleActivity = (EditCircleArticleActivity) editCircleHolder.target;
                Iterator<LocalMedia> iterator = editCircleArticleActivity.adapter.images.iterator();
                while (iterator.hasNext()) {
                    LocalMedia item = iterator.next();
                    GalleryBean galleryBean;
                    // Image MIME types use getAvailablePath and are marked as non-video. Every
                    // other item is treated as video and uses getRealPath.
                    if (CommonUtils2.isImageMime(item.getMimeType())) {
                        galleryBean = new GalleryBean(true, item.getAvailablePath());
                        galleryBean.setVideo(false);
                    } else {
                        galleryBean = new GalleryBean(true, item.getRealPath());
                        galleryBean.setVideo(true);
                    }
                    galleryList.add(galleryBean);
                }
                ImageDate.getInstance().save("data", galleryList);
                Intent intent = new Intent(editCircleArticleActivity, (Class<?>) PhotoViewActivity.class);
                intent.putExtra("type", "playVideo");
                // Unlike the removal branch, this position is not range-checked; the preview
                // receives whatever getAbsoluteAdapterPosition returned.
                intent.putExtra("index", adapterPosition);
                editCircleArticleActivity.startActivity(intent);
                return;
        }
    }
}
