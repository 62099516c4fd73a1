package com.evdania.szgl.util.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.evdania.szgl.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import unnamed.FileCopier;
import unnamed.Target;
import unnamed.ReplacePolicy;
import unnamed.DataSource;
import unnamed.PathUtils;
import unnamed.ViewTarget;
import unnamed.MediaItem;
import unnamed.RequestListener;
import unnamed.CacheStrategy;
import unnamed.RequestBuilderBase;
import unnamed.MultiTransformation;
import unnamed.ImageEngine;
import unnamed.CenterCrop;
import unnamed.ResourceTarget;
import unnamed.Transition;
import unnamed.GlideException;
import unnamed.FitCenter;
import unnamed.RoundedCorners;
import unnamed.CornerType;
import unnamed.TargetRequest;
import unnamed.RequestOptionsBase;

public class GlideEngine implements ImageEngine {

    private static final boolean SKIP_MEMORY_CACHE = false;

    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * Created lazily and only once. The lock is taken only while no instance exists yet.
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

    public static MediaItem getImageMedia(String path) {
        MediaItem mediaItem = new MediaItem();
        mediaItem.compressed = false;
        mediaItem.cut = false;
        mediaItem.original = false;
        mediaItem.mediaType = 1;
        mediaItem.path = path;
        mediaItem.mimeType = "image/jpeg";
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
            RequestOptionsBase options = new RequestOptionsBase().centerCrop().dontAnimate(SKIP_MEMORY_CACHE);
            // Both callbacks return false, so Glide still shows the loaded image or the failure
            // itself. The listener may be null.
            Glide.f(context).load(imgUrl).apply(options).listener(new RequestListener<Drawable>() {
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
        // A resource id of 0 falls back to the default placeholder.
        if (defaultResId == 0) {
            defaultResId = R.drawable.app_nopic;
        }
        // A null context loads nothing, after the placeholder fallback has already been picked.
        if (context == null) {
            return;
        }
        // The radius is truncated to int, e.g. 8.7 becomes 8. The crop runs before the rounding,
        // so the corners are cut from the cropped image.
        RequestOptionsBase options = new RequestOptionsBase().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) roundRadius)), true).placeholder(defaultResId).dontAnimate(SKIP_MEMORY_CACHE);
        try {
            Glide.c(context)
                    .b(context)
                    .asDrawable()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, int imgResId, ImageView imageView, float roundRadius) {
        RequestOptionsBase options = new RequestOptionsBase().transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) roundRadius)), true).dontAnimate(SKIP_MEMORY_CACHE);
        try {
            Glide.f(context).asDrawable().load(imgResId).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(Context context, String imgUrl, ImageView imageView, float roundRadius, CornerType corners) {
        if (context == null) {
            return;
        }
        // Unlike the plain-radius variant, this sets no placeholder, and only the given corners
        // are rounded.
        RequestOptionsBase options = new RequestOptionsBase().dontAnimate(SKIP_MEMORY_CACHE).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) roundRadius, corners)));
        try {
            Glide.c(context)
                    .b(context)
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
        RequestOptionsBase options = new RequestOptionsBase().dontAnimate(SKIP_MEMORY_CACHE).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) roundRadius, corners)));
        try {
            Glide.c(context)
                    .b(context)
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
        // Although named as an error image, this id is used only as the placeholder, with 0
        // falling back to the default.
        if (errImgResId == 0) {
            errImgResId = R.drawable.app_nopic;
        }
        if (context == null) {
            return;
        }
        RequestOptionsBase options = new RequestOptionsBase().transform(new MultiTransformation<>(new FitCenter(), new RoundedCorners((int) radius)), true).placeholder(errImgResId).dontAnimate(SKIP_MEMORY_CACHE);
        try {
            Glide.c(context)
                    .b(context)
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
        // No crop or fit transform is applied; only the corners are rounded.
        RequestOptionsBase options = new RequestOptionsBase().transform(new MultiTransformation<>(new RoundedCorners((int) radius)), true).placeholder(R.drawable.app_nopic).dontAnimate(SKIP_MEMORY_CACHE);
        try {
            Glide.c(context)
                    .b(context)
                    .asDrawable()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadUrlImageBackground(Context context, String imgUrl, final View view) {
        // There is no null-context check or try/catch here, unlike the other loaders.
        Glide.f(context)
                .load(imgUrl)
                .apply(new RequestOptionsBase().diskCacheStrategy(CacheStrategy.DATA))
                .into(new ViewTarget<Drawable>(0) {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // The drawable is also stored as the view's tag. onLoadCleared does
                        // nothing, so the background stays after a clear.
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
        RequestOptionsBase options = new RequestOptionsBase().dontAnimate(SKIP_MEMORY_CACHE).transform(new MultiTransformation<>(new RoundedCorners((int) radius, corners)));
        try {
            Glide.c(context)
                    .b(context)
                    .asDrawable()
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadGoodsImage(Context context, String imgUrl, ImageView imageView) {
        // A radius of 0 takes the unrounded branch of loadImageWithPlaceHolder.
        loadImageWithPlaceHolder(context, imgUrl, imageView, R.drawable.app_nopic, 0);
    }

    public static void loadGoodsImage(Context context, String imgUrl, ImageView imageView, int radius) {
        loadImageWithPlaceHolder(context, imgUrl, imageView, R.drawable.app_nopic, radius);
    }

    public static void loadImageWithPlaceHolder(Context context, String imgUrl, ImageView imageView, int resId, PicRequestListener listener, int roundRadius) {
        // Any nonzero radius, including a negative one, takes this branch. In this branch the
        // listener is never called.
        if (roundRadius != 0) {
            // The same resource is used both while loading and on failure.
            RequestOptionsBase options = new RequestOptionsBase().placeholder(resId).error(resId).centerCrop().transform(new RoundedCorners(roundRadius)).dontAnimate(SKIP_MEMORY_CACHE);
            try {
                Glide.f(context).asDrawable().load(imgUrl).apply(options).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // No crop or rounding here. This is the only branch that reports to the listener.
        RequestOptionsBase options = new RequestOptionsBase().placeholder(resId).error(resId);
        try {
            TargetRequest srb = Glide.f(context).load(imgUrl);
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

    public static void loadImageWithPlaceHolder(Context context, String imgUrl, ImageView imageView, int placeHolderResId) {
        loadImageWithPlaceHolder(context, imgUrl, imageView, placeHolderResId, 0);
    }

    private static void loadCircle(Context context, String imgUrl, ImageView imageView) {
        RequestOptionsBase options;
        // Nothing is cached on disk, so every call fetches the image again.
        options = new RequestOptionsBase().transform(new GlideCircleTransform(), true).diskCacheStrategy(CacheStrategy.NONE);
        try {
            Glide.f(context).load(imgUrl).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveImgToLocal(Context context, String originImg, String compactImgPath,
                                      String senderId, String messageToId, long messageId) {
        saveImgToLocal(context, true, originImg, compactImgPath, senderId, messageToId, messageId);
    }

    public static void saveFirstFrameToLocal(Context context, String videoPath, String compactImgPath,
                                             String senderId, String messageToId, long messageId) {
        saveImgToLocal(context, false, videoPath, compactImgPath, senderId, messageToId, messageId);
    }

    /**
     * 保存图片到硬盘
     *
     */
    public static void saveImgToLocal(final Context context, final boolean savePicture, String showImgUrl,
                                      final String fixedLocalImgPath, final String senderId, final String messageToId, final long messageId) {
        // The image is downloaded as a file, which is copied to fixedLocalImgPath once it is
        // ready. A failure is ignored silently.
        TargetRequest request = Glide.f(context).asFile().load(showImgUrl)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets the target still receive the file after the copy
                        // has run.
                        String sourcePath = resource.getAbsolutePath();
                        copyImageToPrivateDir(savePicture, sourcePath, fixedLocalImgPath, senderId, messageToId, messageId);
                        return false;
                    }
                });
        RequestBuilderBase owner = request.owner;
        request.into(new ResourceTarget(owner));
    }

    /**
     * 复制图片到私有目录
     */
    private static void copyImageToPrivateDir(boolean savePicture, String sourcePath, String targetPath, String senderId, String messageToId, long messageId) {
        // This policy always allows an existing target to be replaced.
        ReplacePolicy policy = new ReplacePolicy() {
            @Override
            public boolean onReplace() {
                return true;
            }
        };
        File sourceFile = PathUtils.getFileByPath(sourcePath);
        File targetFile = PathUtils.getFileByPath(targetPath);
        // The copy runs only if both paths resolve to different files and the source is an
        // existing regular file. Otherwise the method just returns.
        if (null != sourceFile && null != targetFile && !sourceFile.equals(targetFile)
                && sourceFile.exists() && sourceFile.isFile()) {
            copy:
            {
                if (targetFile.exists()) {
                    if (!policy.onReplace()) {
                        break copy;
                    }
                    // If the old target cannot be deleted, the method returns without copying.
                    if (!targetFile.delete()) {
                        return;
                    }
                }
                File parentFile = targetFile.getParentFile();
                // The parent must already be a directory or be created now. A parent path that
                // exists as a regular file stops the copy.
                if (null == parentFile
                        || (parentFile.exists() ? !parentFile.isDirectory() : !parentFile.mkdirs())) {
                    return;
                }
                try {
                    // A false result from writeStream ends the method quietly, with the target
                    // possibly already deleted.
                    boolean isSuccess = FileCopier.writeStream(targetFile, new FileInputStream(sourceFile));
                    if (!isSuccess) {
                        return;
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Both cases end by throwing a NullPointerException
            if (savePicture) {
                throw null;
            }
            throw null;
        }
    }

    public static void loadImage(Context context, int resourceId, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptionsBase options = new RequestOptionsBase().dontAnimate(SKIP_MEMORY_CACHE);
        try {
            Glide.c(context).b(context).asDrawable().load(resourceId).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing, so callers of this overload get no image.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {

    }

    @Override
    public void loadAlbumCover(Context context, String path, ImageView imageView) {

    }

    @Override
    public void loadImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {

        try {
            Glide.f(context).load(url).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The image is decoded at a 200 x 200 pixel override with no transform applied, whatever
        // the size of the view.
        RequestOptionsBase options = new RequestOptionsBase().override(200, 200).dontTransform();
        try {
            Glide.f(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseRequests(Context context) {

    }

    @Override
    public void resumeRequests(Context context) {

    }

    public interface PicRequestListener {

        void onLoadFailed();

        void onResourceReady();

    }

}
