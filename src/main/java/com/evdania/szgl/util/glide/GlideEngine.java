/*
 * Static helpers that load images into views through Glide. Each builds RequestOptions for a crop
 * mode, fully or selectively rounded corners and a placeholder, then catches and prints any
 * exception from starting the request, so callers never see one. Several helpers return at once
 * when the Context is null. The class also serves as the picture selector's ImageEngine through
 * one lazily created instance. saveImgToLocal and saveFirstFrameToLocal fetch a source into
 * Glide's file cache, copy the file to a given path, and write that path onto the matching chat
 * message rows in the greenDAO store.
 */
package com.evdania.szgl.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evdania.szgl.R;
import com.evdania.szgl.greendao.ChatMessageDao;
import com.evdania.szgl.im.result.ChatMessage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType;
import unnamed.FileCopier;
import unnamed.PathUtils;
import unnamed.ChatSessionManager;
import unnamed.ReplacePolicy;

public class GlideEngine implements ImageEngine {

    /**
     * Shared by the requests that set it; false leaves Glide's memory cache in use.
     */
    private static final boolean SKIP_MEMORY_CACHE = false;

    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * Created on the first call under the class lock; the second null check stops two threads that
     * both passed the first check from each building an instance.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Builds a plain JPEG entry for the picture selector with the compressed, cut and original
     * flags off and choose model 1.
     */
    public static LocalMedia getImageMedia(String path) {
        LocalMedia mediaItem = new LocalMedia();
        mediaItem.setCompressed(false);
        mediaItem.setCut(false);
        mediaItem.setOriginal(false);
        mediaItem.setChooseModel(1);
        mediaItem.setPath(path);
        mediaItem.setMimeType("image/jpeg");
        return mediaItem;
    }

    public static void loadUrlImage(Context context, String imgUrl, ImageView imageView) {
        loadUrlImage(context, imgUrl, imageView, null);
    }

    /**
     * 加载网络图片
     */
    public static void loadUrlImage(Context context, String imgUrl, ImageView imageView, PicRequestListener listener) {
        try {
            RequestOptions options = new RequestOptions().centerCrop().skipMemoryCache(SKIP_MEMORY_CACHE);
            // Both callbacks return false, so Glide still puts the result or error on the view
            // itself; the listener is only notified, and a null listener is skipped.
            Glide.with(context).load(imgUrl).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onLoadFailed();
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onResourceReady();
                    }
                    return false;
                }
            }).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, String imgUrl, ImageView imageView, float roundRadius) {
        loadImage(context, imgUrl, imageView, roundRadius, R.drawable.app_nopic);
    }

    public static void loadImage(Context context, String imgUrl, ImageView imageView, float roundRadius, int defaultResId) {
        // A 0 resource id falls back to the default picture; this happens before the null-context
        // check, which then ends the call with nothing loaded.
        if (defaultResId == 0) {
            defaultResId = R.drawable.app_nopic;
        }
        if (context == null) {
            return;
        }
        // CenterCrop runs before RoundedCorners inside the MultiTransformation, so the corners are
        // cut on the already cropped bitmap; the float radius is truncated, so 7.9 becomes 7
        // pixels.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) roundRadius))).placeholder(defaultResId).skipMemoryCache(SKIP_MEMORY_CACHE);
        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, int imgResId, ImageView imageView, float roundRadius) {
        // Same crop-then-round order as the URL overload, applied to a drawable resource id.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) roundRadius))).skipMemoryCache(SKIP_MEMORY_CACHE);
        try {
            Glide.with(context).asDrawable().load(imgResId).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, String imgUrl, ImageView imageView, float roundRadius, CornerType corners) {
        if (context == null) {
            return;
        }
        // RoundedCornersTransformation rounds only the corners chosen by the CornerType, with a
        // margin of 0, after the center crop.
        RequestOptions options = new RequestOptions().skipMemoryCache(SKIP_MEMORY_CACHE).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation((int) roundRadius, 0, corners)));
        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, int imgResId, ImageView imageView, float roundRadius, CornerType corners) {
        if (context == null) {
            return;
        }
        RequestOptions options = new RequestOptions().skipMemoryCache(SKIP_MEMORY_CACHE).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation((int) roundRadius, 0, corners)));
        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imgResId)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageFitCenter(Context context, String imgUrl, ImageView imageView, float radius) {
        loadImageFitCenter(context, imgUrl, imageView, radius, R.drawable.app_nopic);
    }

    public static void loadImageFitCenter(Context context, String imgUrl, ImageView imageView, float radius, int errImgResId) {
        if (errImgResId == 0) {
            errImgResId = R.drawable.app_nopic;
        }
        if (context == null) {
            return;
        }
        // FitCenter scales the whole image to fit inside the view without cutting it, and the
        // corners are rounded on that scaled bitmap; the error id, defaulted when 0, is shown as
        // the placeholder.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(new FitCenter(), new RoundedCorners((int) radius))).placeholder(errImgResId).skipMemoryCache(SKIP_MEMORY_CACHE);
        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageFitXY(Context context, String imgUrl, ImageView imageView, float radius) {
        if (context == null) {
            return;
        }
        // There is no crop step: only the corners are rounded, and the view's own scale type
        // decides how the bitmap fills it.
        RequestOptions options = new RequestOptions().transform(new MultiTransformation<>(new RoundedCorners((int) radius))).placeholder(R.drawable.app_nopic).skipMemoryCache(SKIP_MEMORY_CACHE);
        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadUrlImageBackground(Context context, String imgUrl, final View view) {
        // A CustomTarget is used because the target is any View, not an ImageView; the drawable
        // becomes the background and is also stored as the view's tag. DATA caching keeps the
        // downloaded source bytes on disk. onLoadCleared does nothing, so the background stays
        // after the request is released.
        Glide.with(context)
                .load(imgUrl)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                        view.setTag(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    public static void loadImageNoCrop(Context context, String imgUrl, ImageView imageView, float radius, CornerType corners) {
        if (context == null) {
            return;
        }
        // Corners only, with no crop, so the full image is kept.
        RequestOptions options = new RequestOptions().skipMemoryCache(SKIP_MEMORY_CACHE).transform(new MultiTransformation<>(new RoundedCornersTransformation((int) radius, 0, corners)));
        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadGoodsImage(Context context, String imgUrl, ImageView imageView) {
        // Radius 0 selects the plain branch without transformations.
        loadImageWithPlaceHolder(context, imgUrl, imageView, R.drawable.app_nopic, 0);
    }

    public static void loadGoodsImage(Context context, String imgUrl, ImageView imageView, int radius) {
        loadImageWithPlaceHolder(context, imgUrl, imageView, R.drawable.app_nopic, radius);
    }

    public static void loadImageWithPlaceHolder(Context context, String imgUrl, ImageView imageView, int resId, PicRequestListener listener, int roundRadius) {
        // The radius chooses between two requests: a cropped and rounded one, or a plain one with
        // the listener attached. resId serves as both placeholder and error image in either case.
        if (roundRadius != 0) {
            RequestOptions options = new RequestOptions().placeholder(resId).error(resId).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(roundRadius))).skipMemoryCache(SKIP_MEMORY_CACHE);
            try {
                Glide.with(context).asDrawable().load(imgUrl).apply(options).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning here keeps the plain request below from also starting on the same view.
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(resId).error(resId);
        try {
            RequestBuilder<Drawable> srb = Glide.with(context).load(imgUrl);
            srb = srb.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onLoadFailed();
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (listener != null) {
                        listener.onResourceReady();
                    }
                    return false;
                }
            });
            srb.apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithPlaceHolder(Context context, String imgUrl, ImageView imageView, int placeHolderResId, PicRequestListener listener) {
        loadImageWithPlaceHolder(context, imgUrl, imageView, placeHolderResId, listener, 0);
    }

    public static void loadImageWithPlaceHolder(Context context, String imgUrl, ImageView imageView, int placeHolderResId, int roundRadius) {
        loadImageWithPlaceHolder(context, imgUrl, imageView, placeHolderResId, null, roundRadius);
    }

    /**
     * Fills in no listener and radius 0, so the plain branch is used.
     */
    public static void loadImageWithPlaceHolder(Context context, String imgUrl, ImageView imageView, int placeHolderResId) {
        loadImageWithPlaceHolder(context, imgUrl, imageView, placeHolderResId, 0);
    }

    private static void loadCircle(Context context, String imgUrl, ImageView imageView) {
        RequestOptions options;
        // Crops to a circle with GlideCircleTransform and turns off disk caching for this request.
        options = new RequestOptions().transform(new GlideCircleTransform()).diskCacheStrategy(DiskCacheStrategy.NONE);
        try {
            Glide.with(context).load(imgUrl).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveImgToLocal(Context context, String originImg, String compactImgPath,
                                      String senderId, String messageToId, long messageId) {
        // true marks a picture, so the copied path is stored as the message's local url.
        saveImgToLocal(context, true, originImg, compactImgPath, senderId, messageToId, messageId);
    }

    public static void saveFirstFrameToLocal(Context context, String videoPath, String compactImgPath,
                                             String senderId, String messageToId, long messageId) {
        // false routes the copied path to the message's first frame field instead of its local
        // url.
        saveImgToLocal(context, false, videoPath, compactImgPath, senderId, messageToId, messageId);
    }

    /**
     * 保存图片到硬盘
     *
     */
    public static void saveImgToLocal(final Context context, final boolean savePicture, String showImgUrl,
                                      final String fixedLocalImgPath, final String senderId, final String messageToId, final long messageId) {
        // asFile makes Glide return the cached file on disk rather than a decoded image. preload
        // starts the request with no view, so the copy runs inside onResourceReady once the file
        // exists. A failed load does nothing, and the message stays untouched.
        RequestBuilder<File> request = Glide.with(context).asFile().load(showImgUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        String sourcePath = resource.getAbsolutePath();
                        copyImageToPrivateDir(savePicture, sourcePath, fixedLocalImgPath, senderId, messageToId, messageId);
                        return false;
                    }
                });
        request.preload();
    }

    /**
     * 复制图片到私有目录
     */
    private static void copyImageToPrivateDir(boolean savePicture, String sourcePath, String targetPath, String senderId, String messageToId, long messageId) {
        // The policy always allows replacing, so an existing target is deleted and written again.
        // With this policy the labeled block's break, which would skip the copy but still update
        // the message, is never taken.
        ReplacePolicy policy = new ReplacePolicy() {
            @Override
            public boolean onReplace() {
                return true;
            }
        };
        File sourceFile = PathUtils.getFileByPath(sourcePath);
        File targetFile = PathUtils.getFileByPath(targetPath);
        // Nothing is copied or recorded unless both paths resolve to files, the two differ, and
        // the source is an existing regular file.
        if (null != sourceFile && null != targetFile && !sourceFile.equals(targetFile)
                && sourceFile.exists() && sourceFile.isFile()) {
            copy:
            {
                if (targetFile.exists()) {
                    if (!policy.onReplace()) {
                        break copy;
                    }
                    // If the old file can't be deleted, the method stops before touching the
                    // database.
                    if (!targetFile.delete()) {
                        return;
                    }
                }
                File parentFile = targetFile.getParentFile();
                if (null == parentFile
                        || (parentFile.exists() ? !parentFile.isDirectory() : !parentFile.mkdirs())) {
                    return;
                }
                try {
                    // writeStream reports success as a boolean. If it returns false, or if the
                    // source can't be opened, the message is not updated.
                    boolean isSuccess = FileCopier.writeStream(targetFile, new FileInputStream(sourceFile));
                    if (!isSuccess) {
                        return;
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // The copy is recorded on the chat message: a picture as its local url, a video's first
            // frame as its first frame. Readers strip the 8-character "android:" prefix.
            ChatMessageDao dao = ChatSessionManager.instance.daoSession().getChatMessageDao();
            // Every row whose id equals messageId is updated; with no match, the copy stays on
            // disk but no row points to it.
            for (ChatMessage message : dao.queryBuilder().where(ChatMessageDao.Properties.Id.eq(messageId)).list()) {
                if (savePicture) {
                    message.setLocalUrl("android:" + targetPath);
                } else {
                    message.setFirstFrame("android:" + targetPath);
                }
                dao.update(message);
            }
        }
    }

    public static void loadImage(Context context, int resourceId, ImageView imageView) {
        if (context == null) {
            return;
        }
        // A plain resource load with no transform or placeholder.
        RequestOptions options = new RequestOptions().skipMemoryCache(SKIP_MEMORY_CACHE);
        try {
            Glide.with(context).asDrawable().load(resourceId).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        try {
            // override asks Glide to decode at the selector's maximum width and height instead of
            // the view's size.
            Glide.with(context).load(url).apply(new RequestOptions().override(maxWidth, maxHeight)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAlbumCover(Context context, String path, ImageView imageView) {
        // Album covers decode as a 180 by 180 bitmap, center cropped, with the default picture
        // shown until the image is ready.
        RequestOptions options = new RequestOptions().override(180, 180).centerCrop().placeholder(R.drawable.app_nopic);
        try {
            Glide.with(context).asBitmap().load(path).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {

        try {
            Glide.with(context).load(url).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells decode at 200 by 200, and dontTransform drops any transform, including one
        // implied by the view's scale type.
        RequestOptions options = new RequestOptions().override(200, 200).dontTransform();
        try {
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseRequests(Context context) {
        // Acts on the requests of the RequestManager that Glide ties to this context;
        // resumeRequests undoes it.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /**
     * A callback-only listener for the URL and placeholder loaders: it receives no error or image,
     * only which way the load ended.
     */
    public interface PicRequestListener {

        void onLoadFailed();

        void onResourceReady();

    }

}
