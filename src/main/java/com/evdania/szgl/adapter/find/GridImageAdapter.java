/*
 * Shows the media picked for the article editor as a grid. An extra "add" cell sits at the end
 * while fewer than maxCount items are held. getItemCount adds that slot, and getItemViewType marks
 * position images.size() as the add cell. onBindViewHolder then sends that position to
 * showAddImage and every earlier position to showImage. Media cells show a thumbnail or an audio
 * placeholder, a video badge, duration text and a delete icon. Tap, long-press and delete are
 * handled by listener classes that receive this adapter or its listener, together with the holder.
 */
package com.evdania.szgl.adapter.find;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evdania.szgl.R;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;

import java.util.ArrayList;

import unnamed.EditCircleHolder;
import unnamed.ItemLongClickListener;
import unnamed.GridImageClickListener;
import unnamed.CommonUtils2;
import unnamed.PositionLongClickListener;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    /**
     * This listener is only checked for null here. When it is set, each media cell gets a
     * GridImageClickListener built with the argument 1, while the delete icon uses 0.
     */
    public EditCircleHolder itemClickListener;
    public ItemLongClickListener itemLongClickListener;
    /**
     * The constructor copies the given items into this list, so adding to or removing from the
     * caller's list later does not change the grid.
     */
    public final ArrayList<LocalMedia> images = new ArrayList<>();
    /**
     * This cap decides whether the add cell exists. Example with 9: 4 images give a count of 5,
     * and position 4 is the add cell. 9 images give a count of 9 and no add cell.
     */
    public int maxCount = 9;
    public final LayoutInflater inflater;

    public GridImageAdapter(EditCircleArticleActivity activity, ArrayList<LocalMedia> list) {
        this.inflater = LayoutInflater.from(activity);
        this.images.addAll(list);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View contentView = inflater.inflate(R.layout.gv_filter_image, parent, false);

        return new ViewHolder(contentView);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == ViewHolder.ADD_IMAGE) {
            showAddImage(holder);
        } else {
            showImage(holder, position);
        }
    }

    /**
     * 显示加图片
     */
    private void showAddImage(final ViewHolder holder) {
        // Clearing the image and hiding the video badge and delete icon keeps a recycled media
        // cell from showing its old content in the add cell. The delete icon is INVISIBLE rather
        // than GONE, so it still takes up its space.
        final View addPhotoView = holder.addPhotoView;
        final ImageView img_photo = holder.image;
        addPhotoView.setVisibility(View.VISIBLE);
        holder.videoIcon.setVisibility(View.GONE);
        img_photo.setImageResource(0);

        // Taps on the add cell's image are handled by ImagePickClickListener, which receives this
        // adapter.
        img_photo.setOnClickListener(new ImagePickClickListener(this));

        holder.deleteIcon.setVisibility(View.INVISIBLE);

    }

    /**
     * 显示图片
     */
    private void showImage(final ViewHolder holder, final int position) {
        final View noPhotoView = holder.addPhotoView;
        ImageView img_photo = holder.image;
        ImageView iv_del = holder.deleteIcon;
        TextView tv_duration = holder.durationText;

        noPhotoView.setVisibility(View.GONE);
        iv_del.setVisibility(View.VISIBLE);

        iv_del.setOnClickListener(new GridImageClickListener(this, holder, 0));

        LocalMedia image = images.get(position);
        int mediaMimeType = image.getChooseModel();
        String pathImage = image.getPath();
        long duration = image.getDuration();
        boolean isVideo = CommonUtils2.isVideoMime(image.getMimeType());
        // The duration text starts hidden and is shown only for audio. For other media the video
        // drawable is set, but the text stays hidden.
        tv_duration.setVisibility(View.GONE);
        holder.videoIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        // 3 为音频
        if (mediaMimeType == 3) {
            tv_duration.setVisibility(View.VISIBLE);
            tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ps_ic_audio, 0, 0, 0);
        } else {
            tv_duration.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ps_ic_video, 0, 0, 0);
        }

        tv_duration.setText(DateUtils.formatDurationTime(duration));
        if (mediaMimeType == 3) {
            img_photo.setImageResource(R.drawable.ps_audio_placeholder);
        } else {
            // A content URI is loaded as a Uri only when the item is not compressed and has no
            // usable cut path. Otherwise the path string goes to Glide unchanged. Example: a
            // content URI that was cut and has a non-empty cut path is loaded as a string.
            RequestBuilder<Drawable> request = Glide.with(holder.itemView.getContext()).load(CommonUtils2.isContentUri(pathImage) && !image.isCompressed() && (!image.isCut() || TextUtils.isEmpty(image.getCutPath())) ? Uri.parse(pathImage) : pathImage).centerCrop();
            request.placeholder(R.mipmap.icon_placeholder_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(img_photo);
        }

        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new GridImageClickListener(this, holder, 1));
        }

        // The long-press listener receives the outside listener and the holder rather than a fixed
        // position.
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new PositionLongClickListener(itemLongClickListener, holder, 0));
        }
    }


    @Override
    public final int getItemCount() {
        if (images.size() < maxCount) {
            return images.size() + 1;
        } else {
            return images.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Position images.size() is one past the last media item. getItemCount only includes it
        // while the list is below maxCount.
        if (position == images.size()) {
            return ViewHolder.ADD_IMAGE;
        } else {
            return ViewHolder.SHOW_IMAGE;
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both constants are private but are still read by the outer adapter, which Java allows
         * for nested classes.
         */
        private static final int ADD_IMAGE = 1;
        private static final int SHOW_IMAGE = 2;
        public final ImageView image;
        public final ImageView deleteIcon;
        public final TextView durationText;
        public final View addPhotoView;
        public final View videoIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            image = (ImageView) itemView.findViewById(R.id.fiv);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_del);
            durationText = (TextView) itemView.findViewById(R.id.tv_duration);
            addPhotoView = itemView.findViewById(R.id.img_photo_add);
            videoIcon = itemView.findViewById(R.id.iv_video_icon);
        }
    }

}
