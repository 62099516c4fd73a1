/*
 * Plugs custom behaviour into a picture-selector library: cropping through uCrop screens,
 * compression through Luban, capture through a CameraX screen, a custom preview fragment, and
 * permission prompts. The crop and camera hooks build an extras Bundle, write process-wide static
 * fields (UCropDevelopConfig.imageLoader, CustomCameraConfig's listeners and engine), and then
 * start an activity for result on the calling fragment. Compression turns each source into a task
 * on a FetchContext, which archive hands to Luban, and each result comes back through the caller's
 * key-value callback. Permission banners are views tagged TAG_EXPLAIN_VIEW, so
 * removePermissionDescription can find and remove a banner that addPermissionDescription added
 * earlier.
 */
package com.evdania.szgl.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdania.szgl.R;
import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.view.fragment.pictureSelector.CustomPreviewFragment;
import com.luck.lib.camerax.CameraImageEngine;
import com.luck.lib.camerax.CustomCameraConfig;
import com.luck.lib.camerax.PictureCameraActivity;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.UCropMultipleActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.InputStreamAdapter;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;
import unnamed.ChatUtils;
import unnamed.CompressSource;
import unnamed.EasingInterpolator;
import unnamed.FetchContext;
import unnamed.UCropDevelopConfig;
import unnamed.ImageLoadCallback;
import unnamed.ImageLoader;
import unnamed.PermissionDialog;
import unnamed.ThrowHelper;
import unnamed.UriFetcher;

/**
 * @description： 图片选择器、拍照选择器公共类
 */
public class ImageSelectorUtils {

     // 权限说明布局的Tag
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";

    /**
     * 图片裁剪引擎
     */
    public static class ImageFileCropEngine implements CropFileEngine {

        // 裁剪框的宽高比例
        private float aspect_ratio_x;
        private float aspect_ratio_y;

        {
            // The instance initializer runs before any constructor body, so the no-argument
            // constructor keeps a 1:1 ratio and the two-argument constructor then overwrites both
            // values.
            this.aspect_ratio_x = 1f;
            this.aspect_ratio_y = 1f;
        }

        /**
         * Gives a square crop frame, because the initializer has already set both ratios to 1.
         */
        public ImageFileCropEngine() {}

        // 自定义裁剪框的宽高比例
        public ImageFileCropEngine(float aspect_ratio_x, float aspect_ratio_y) {
            this.aspect_ratio_x = aspect_ratio_x;
            this.aspect_ratio_y = aspect_ratio_y;
        }

        /**
         * Stores the input and output URIs, plus the full path list when there are several images,
         * in a Bundle held by a bare UCrop. It merges in buildOptions, installs a Glide-backed
         * loader and starts either the single or the multiple crop screen for result on the
         * fragment. A null or empty dataSource skips all of this and reaches the ThrowHelper call
         * at the end.
         */
        @Override
        public void onStartCrop(Fragment fragment, Uri currentUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
            final UCrop loadingBuilder;
            UCrop.Options cropOptions = buildOptions(aspect_ratio_x, aspect_ratio_y);
            if (dataSource != null && dataSource.size() > 0) {
                // With one image the CropTotalDataSource key is never written, so the later lookup
                // returns null and the single-image UCropActivity is chosen.
                if (dataSource.size() == 1) {
                    loadingBuilder = new UCrop();
                    loadingBuilder.intent = new Intent();
                    Bundle bundle = new Bundle();
                    loadingBuilder.options = bundle;
                    bundle.putParcelable("com.yalantis.ucrop.InputUri", currentUri);
                    bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
                } else {
                    loadingBuilder = new UCrop();
                    loadingBuilder.intent = new Intent();
                    Bundle bundle = new Bundle();
                    loadingBuilder.options = bundle;
                    bundle.putParcelable("com.yalantis.ucrop.InputUri", currentUri);
                    bundle.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
                    // The full list is stored only when there are two or more images, and its size
                    // later selects UCropMultipleActivity.
                    bundle.putStringArrayList("com.yalantis.ucrop.CropTotalDataSource", dataSource);
                }
                Bundle optionBundle = (Bundle) loadingBuilder.options;
                // The keys set by buildOptions differ from the input, output and data-source keys,
                // so the merge only adds style settings and overwrites none of the URIs.
                optionBundle.putAll(cropOptions.bundle);

                // Both overloads use Glide. The first fills an ImageView directly. The second
                // decodes a bitmap bounded by the requested size and hands it to the callback.
                ImageLoader uCropEngine = new ImageLoader() {
                    @Override
                    public void loadImage(Context context, String url, ImageView imageView) {
                        // The load is skipped silently when ImageLoaderUtils rejects the context.
                        if (!ImageLoaderUtils.assertValidRequest(context)) {
                            return;
                        }
                        // Path-based loads are resized to 200×200 pixels, which keeps previews
                        // small no matter how large the source is.
                        Glide.with(context).load(url).override(200, 200).into(imageView);
                    }

                    @Override
                    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, ImageLoadCallback callback) {
                        // Glide scales the decode to fit within maxWidth × maxHeight. For example,
                        // with 1080 × 1920 the bitmap is at most that size, which bounds its
                        // memory.
                        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // A cleared load is reported as a null bitmap.
                                if (callback != null) {
                                    callback.onBitmapResult(null);
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                if (callback != null) {
                                    callback.onBitmapResult(resource);
                                }
                            }
                        });
                    }
                };

                ArrayList<String> totalDataSource = optionBundle.getStringArrayList("com.yalantis.ucrop.CropTotalDataSource");
                // Nothing above writes this flag, so getBoolean falls back to its default of false
                // unless the key arrives through buildOptions.
                boolean customLoader = optionBundle.getBoolean("com.yalantis.ucrop.CustomLoaderCropBitmap", false);
                if (totalDataSource != null && totalDataSource.size() > 1 && customLoader) {
                    if (uCropEngine == null) {
                        EasingInterpolator.throwNullPointer("Missing ImageEngine,please implement UCrop.setImageEngine");
                    }
                }

                // 设置裁剪图片框架加载图片引擎
                UCropDevelopConfig.imageLoader = uCropEngine;
                Intent intentCrop = (Intent) loadingBuilder.intent;
                Bundle optionsBundle = (Bundle) loadingBuilder.options;
                ArrayList<String> list = optionsBundle.getStringArrayList("com.yalantis.ucrop.CropTotalDataSource");
                Class<?> activityClass;
                // Example: three selected paths give a list of size 3, which opens
                // UCropMultipleActivity. One path leaves the list null, which opens UCropActivity.
                if (list != null && list.size() > 1) {
                    activityClass = UCropMultipleActivity.class;
                } else {
                    activityClass = UCropActivity.class;
                }
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this must run while the fragment is added.
                intentCrop.setClass(fragment.requireActivity(), activityClass);
                intentCrop.putExtras(optionsBundle);
                // The result goes to the fragment's onActivityResult with the same requestCode
                // that the selector passed in.
                fragment.startActivityForResult(intentCrop, requestCode);
                // Returning here keeps the success path from reaching the missing-parameters call
                // below.
                return;
            }
            // Reached only when dataSource is null or empty.
            ThrowHelper.throwIllegalArgumentMessage("Missing required parameters, count cannot be less than 1");
        }
    }

    /**
     * 图片压缩引擎
     */
    public static class ImageFileCompressEngine implements CompressFileEngine {

        /**
         * Wraps each source item in a task whose index is its position in source, attaches a
         * renamer and a filter, and passes the whole set to archive. Each success is reported as
         * (source, absolute path of the compressed file) and each failure as (source, null), both
         * through the caller's callback.
         */
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener callback) {
            FetchContext builder = new FetchContext();
            builder.context = context;
            ArrayList<InputStreamAdapter> preDataList = new ArrayList<>();
            builder.tasks = preDataList;
            // Starting at -1 and incrementing first gives the first element index 0, so each task
            // index equals the element's position in source.
            int index = -1;
            for (Object data : source) {
                index++;
                if (data instanceof String) {
                    // file or http url
                    preDataList.add(new CompressSource(index, 1, (String) data));
                } else if (data instanceof File) {
                    preDataList.add(new CompressSource(index, 0, (File) data));
                } else if (data instanceof Uri) {
                    // content://...
                     preDataList.add(new UriFetcher(builder, (Uri) data, index));
                } else {
                    ThrowHelper.throwIllegalArgumentMessage("Incoming data type exception, it must be String, File, Uri or Bitmap");
                    // An unsupported element ends the whole call before archive runs, so no
                    // callback fires for any element, including those already queued.
                    return;
                }
            }
            // Output names keep the text from the last dot onward. For example,
            // "/sdcard/DCIM/photo.png" becomes a CMP_-prefixed generated name ending in ".png",
            // and a path with no dot gets ".jpg".
            builder.renamer = new OnRenameListener() {
                @Override
                public String rename(String filePath) {
                    String postfix = ".jpg";
                    int dotIndex = filePath.lastIndexOf(".");
                    if (dotIndex != -1) {
                        postfix = filePath.substring(dotIndex);
                    }
                    return DateUtils.getCreateFileName("CMP_").concat(postfix);
                }
            };
            builder.filter = new CompressionPredicate() {
                @Override
                public boolean apply(String source) {
                    boolean filter = true;
                    // 以jpg|jpeg|png|heic等图片后缀命名的url需要经过压缩处理，而以gif后缀命名的url从不经过压缩处理，直接采用原图
                     if (!(source.toLowerCase().endsWith(".jpg") || source.toLowerCase().endsWith(".jpeg")
                             || source.toLowerCase().endsWith(".png") || source.toLowerCase().endsWith(".heic")) || PictureMimeType.isHasHttp(source)) {
                        filter = !source.toLowerCase().endsWith(".gif");
                    }
                    return filter;
                }
            };
            // onStart is deliberately empty; only the per-file outcome is passed to the caller.
            OnNewCompressListener listener = new OnNewCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (callback != null) {
                        // The callback key is Luban's source string, and the value is the path of
                        // the new compressed file.
                        callback.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    if (callback != null) {
                        // A failed file is reported with a null path under its own source key, so
                        // the caller can match it to its input.
                        callback.onCallback(source, null);
                    }
                }
            };
            // The filter, renamer and task list travel together in builder, and archive reads all
            // three back from it.
            archive(builder, listener);
        }

        /**
         * Configures one Luban builder from the FetchContext fields, loads every task into it and
         * launches the run. Its only caller is onStartCompress, after the tasks, renamer and
         * filter are all set.
         */
        private static void archive(FetchContext mBuilder, OnNewCompressListener compressListener) {
            // The cast relies on onStartCompress having stored an ArrayList<InputStreamAdapter> in
            // tasks.
            ArrayList<InputStreamAdapter> taskList = (ArrayList<InputStreamAdapter>) mBuilder.tasks;
            // Luban leaves images under 100 KB as they are, writes into its default cache
            // directory and reports each result on the main thread.
            Luban.Builder luban = Luban.with((Context) mBuilder.context).ignoreBy(100)
                    .setRenameListener((OnRenameListener) mBuilder.renamer)
                    .filter((CompressionPredicate) mBuilder.filter)
                    .setCompressListener(compressListener);
            // With no tasks, a single error is reported with an empty source string, so the caller
            // gets onCallback("", null).
            if (taskList == null || taskList.size() == 0) {
                compressListener.onError("", new NullPointerException("image file cannot be null"));
                return;
            }
            Iterator<InputStreamAdapter> iterator = taskList.iterator();
            while (iterator.hasNext()) {
                // Luban compresses the files one after another in this order. Removing each entry
                // empties taskList, which is the same list object as builder.tasks.
                luban.load(iterator.next());
                iterator.remove();
            }
            // launch is called once, after every task is loaded, so all files go through one Luban
            // run with the same listener.
            luban.launch();
        }
    }

    /**
     * 自定义照相
     */
    public static class MeOnCameraInterceptListener implements OnCameraInterceptListener {

        /**
         * Stays null with the no-argument constructor. In that case no output-directory extra is
         * added and the camera screen picks its own location.
         */
        private String cameraOutPath;

        public MeOnCameraInterceptListener() {

        }

        public MeOnCameraInterceptListener(String cameraOutPath) {
            this.cameraOutPath = cameraOutPath;
        }

        /**
         * Builds the camera extras and installs the permission listeners and a Glide image engine
         * on CustomCameraConfig. It then starts PictureCameraActivity for result on the fragment,
         * using the selector's cameraMode and requestCode.
         */
        @Override
        public void openCamera(Fragment fragment, int cameraMode, int requestCode) {
            Intent cameraIntent = new Intent();
            Bundle config = new Bundle();
            // These flags turn on auto-rotation, switching between front and back cameras, manual
            // focus and zoom preview for the CameraX screen.
            config.putBoolean("com.luck.lib.camerax.isAutoRotation", true);
            config.putInt("com.luck.lib.camerax.CameraMode", cameraMode);
            config.putBoolean("com.luck.lib.camerax.CameraAroundState", true);
            config.putBoolean("com.luck.lib.camerax.isManualFocus", true);
            config.putBoolean("com.luck.lib.camerax.isZoomPreview", true);
            config.putInt("com.luck.lib.camerax.CaptureLoadingColor", Color.parseColor("#4E9EFF"));
            // These listeners and the image engine below are static fields on CustomCameraConfig, so
            // every camera launch overwrites them for all later uses.
            CustomCameraConfig.explainListener = new MeOnSimpleXPermissionDescriptionListener();
            CustomCameraConfig.deniedListener = new MeOnSimpleXPermissionDeniedListener();
            // 单独设置相机输出目录
            if (!TextUtils.isEmpty(cameraOutPath)) {
                config.putString("com.luck.lib.camerax.OutputPathDir", cameraOutPath);
            }
            // This engine loads the URI with Glide at its natural size, with no override, unlike
            // the crop loader.
            CustomCameraConfig.imageEngine = new CameraImageEngine() {
                @Override
                public void loadImage(Context context, String uri, ImageView imageView) {
                    Glide.with(context).load(uri).into(imageView);
                }

            };
            // requireActivity throws IllegalStateException if the fragment has been detached
            // before the camera opens.
            FragmentActivity activity = fragment.requireActivity();
            if (CustomCameraConfig.imageEngine != null) {
                cameraIntent.setClass(activity, PictureCameraActivity.class);
                cameraIntent.putExtras(config);
                // The captured result goes to the fragment's onActivityResult with the selector's
                // requestCode.
                fragment.startActivityForResult(cameraIntent, requestCode);
            } else {
                EasingInterpolator.throwNullPointer("Missing ImageEngine,please implement SimpleCamerax.setImageEngine");
            }
        }
    }

    /**
     * 自定义预览
     */
   public static class MeOnPreviewInterceptListener implements OnPreviewInterceptListener {

        /**
         * The private constructor means instances come only from getPreviewInterceptListener.
         */
        private MeOnPreviewInterceptListener() {}

        /**
         * Replaces the library's own preview with CustomPreviewFragment. The position, album,
         * paging and media list are passed in unchanged. The context is cast to FragmentActivity,
         * so any other Context type throws ClassCastException.
         */
        @Override
        public void onPreview(Context context, int position, int totalNum, int mPage, long parent_id, String bucket_name, boolean sortOrder, ArrayList<LocalMedia> data, boolean limitDisplayCount) {
            CustomPreviewFragment fragment = new CustomPreviewFragment();
            fragment.setArguments(new Bundle());
            fragment.setInternalPreviewData(limitDisplayCount, bucket_name, sortOrder, position, totalNum, mPage, parent_id, data);
            // The fragment is added under the tag "PictureSelectorPreviewFragment", which lets it
            // be found again through the fragment manager.
            ChatUtils.addFragment((FragmentActivity) context, "PictureSelectorPreviewFragment", fragment);
        }
    }

    /**
     * Shows a dialog whose confirm button opens the app's settings page. The tip text depends on
     * the first requested permission: camera, record-audio, or storage for anything else.
     */
    public static class MeOnPermissionDeniedListener implements OnPermissionDeniedListener {

        @Override
        public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> request) {
            String tips = "缺少存储权限\n访问您设备上的照片、媒体内容和文件";
            // Only permissionArray[0] is checked, so an empty array throws
            // ArrayIndexOutOfBoundsException.
            if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                tips = "缺少相机权限\n可能会导致不能使用摄像头功能";
            } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
                tips = "缺少录音权限\n访问您设备上的音频、媒体内容和文件";
            }
            // Fragment.getContext returns null once the fragment is detached, so this must run
            // while the fragment is attached.
            Context mContext = fragment.getContext();
            PermissionDialog permissionDialog = new PermissionDialog(mContext, tips);
            TextView btnConfirm = permissionDialog.confirmButton;
            btnConfirm.setText("去设置");
            btnConfirm.setTextColor(0xFF7D7DFF);
            permissionDialog.cancelButton.setTextColor(0xFF333333);
            permissionDialog.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing the fragment and requestCode sends the return from the settings
                    // screen back to that fragment's onActivityResult.
                    PermissionUtil.goIntentSetting(fragment, requestCode);
                    permissionDialog.dismiss();
                }
            };
            permissionDialog.show();
        }
    }

    /**
     * Adds the banner to the fragment's root view when a permission is requested and removes it
     * from the same view when the request ends.
     */
    public static class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {

        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            View decorView = fragment.requireView();
            // Only a ViewGroup root can hold the banner. Passing false chooses the
            // ConstraintLayout placement below the title bar.
            if (decorView instanceof ViewGroup) {
                addPermissionDescription(false, (ViewGroup) decorView, permissionArray);
            }
        }

        @Override
        public void onDismiss(Fragment fragment) {
            // Removal finds the banner by TAG_EXPLAIN_VIEW, so it works only if
            // onPermissionDescription added one to this same root view.
            removePermissionDescription((ViewGroup) fragment.requireView());
        }
    }

    /**
     * The camera screen uses this variant through CustomCameraConfig. Its descriptions get the
     * RelativeLayout placement because isHasSimpleXFragment is passed as true.
     */
    public static class MeOnSimpleXPermissionDescriptionListener implements OnSimpleXPermissionDescriptionListener {

        /**
         * The private constructor means only openCamera, inside this outer class, creates these
         * listeners for CustomCameraConfig.
         */
        private MeOnSimpleXPermissionDescriptionListener() {}

        @Override
        public void onPermissionDescription(Context context, ViewGroup viewGroup, String permission) {
            // The single permission is wrapped in a one-element array because
            // addPermissionDescription reads only element 0.
            addPermissionDescription(true, viewGroup, new String[]{permission});
        }

        @Override
        public void onDismiss(ViewGroup decorView) {
            removePermissionDescription((ViewGroup) decorView);
        }
    }

    /**
     * Shows the same kind of settings dialog on the camera screen. The tip is for the camera
     * unless the permission is RECORD_AUDIO, which gets a microphone tip.
     */
    public static class MeOnSimpleXPermissionDeniedListener implements OnSimpleXPermissionDeniedListener {

        private MeOnSimpleXPermissionDeniedListener() {}

        @Override
        public void onDenied(Context context, String permission, int requestCode) {
            String tips = "缺少相机权限\n可能会导致不能使用摄像头功能";
            if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO)) {
                tips = "缺少麦克风权限\n可能会导致录视频无法采集声音";
            }
            PermissionDialog permissionDialog = new PermissionDialog(context, tips);
            TextView btnConfirm = permissionDialog.confirmButton;
            btnConfirm.setText("去设置");
            btnConfirm.setTextColor(0xFF7D7DFF);
            permissionDialog.cancelButton.setTextColor(0xFF333333);
            permissionDialog.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to Activity, so a non-Activity context throws
                    // ClassCastException. The settings result returns to that activity with
                    // requestCode.
                    SimpleXPermissionUtil.goIntentSetting((Activity) context, requestCode);
                    permissionDialog.dismiss();
                }
            };
            permissionDialog.show();
        }
    }

    /**
     * 构建裁剪参数
     *
     * @param aspectRatioX 裁剪框宽度比例
     * @param aspectRatioY 裁剪框高度比例
     * @return 裁剪参数
     */
    private static UCrop.Options buildOptions(float aspectRatioX, float aspectRatioY) {
        // The options hide uCrop's bottom controls, let the frame be resized freely, and draw both
        // the frame and the grid. The ratio values only set the starting frame.
        UCrop.Options options = new UCrop.Options();
        Bundle bundle = options.bundle;
        bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
        bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", true);
        bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", true);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", aspectRatioX);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", aspectRatioY);
        // Lets the user zoom in up to 100 times while cropping.
        bundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", 100f);
        // The colours are read through MyApplication.appContext, so that field must be set before
        // any crop starts.
        bundle.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(MyApplication.appContext, R.color.ps_color_grey));
        bundle.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(MyApplication.appContext, R.color.ps_color_grey));
        bundle.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(MyApplication.appContext, R.color.ps_color_white));
        return options;
    }

    /**
     * Each call returns a new listener, so callers share no state through it.
     */
    public static OnPreviewInterceptListener getPreviewInterceptListener() {
        return new ImageSelectorUtils.MeOnPreviewInterceptListener();
    }

    /**
     * 添加一个自定义权限说明
     */
    public static void addPermissionDescription(boolean isHasSimpleXFragment, ViewGroup decorView, String[] permissionArray) {
        // The values are converted from dp to pixels. 10 dp is used for the side padding and side
        // margins, and 15 dp for the top and bottom padding.
        int margin = DensityUtil.dip2px(decorView.getContext(), 10);
        int padding = DensityUtil.dip2px(decorView.getContext(), 15);
        MediumBoldTextView view = new MediumBoldTextView(decorView.getContext(), null);
        // This tag is how removePermissionDescription finds the banner again.
        view.setTag(TAG_EXPLAIN_VIEW);
        view.setTextSize(14);
        view.setTextColor(Color.parseColor("#333333"));
        view.setPadding(margin, padding, margin, padding);
        String title;
        String message;
        // The text is chosen from the first permission only. isHasSimpleXFragment changes the
        // wording just for RECORD_AUDIO: the camera screen says microphone and video, while other
        // screens use the generic audio text.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明";
            message = "相机权限使用说明扫一扫，用于扫码登录、扫码识别图片等功能";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isHasSimpleXFragment) {
                title = "麦克风权限使用说明";
                message = "麦克风权限使用说明\n用户app用于录视频时采集声音";
            } else {
                title = "录音权限使用说明";
                message = "录音权限使用说明\n用户app用于采集声音";
            }
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Log.d("TAG", "addPermissionDescription: description");
            title = "申请位置权限说明";
            message = "位置权限使用说明\n获取用户位置信息，用于打卡功能实现";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.READ_PHONE_STATE)) {
            Log.d("TAG", "addPermissionDescription: description");
            title = "访问电话权限使用说明";
            message = "访问电话权限使用说明\n获取用户电话相关信息，用于打卡功能实现";
        } else {
            title = "存储权限使用说明";
            message = "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
        }
        // The spans cover the first title.length() characters of message, which in each branch is
        // the heading line. For example, the storage heading has 8 characters, so characters 0–7
        // are drawn at 16 dp and the rest stays at 14 sp.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(message);
        stringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(decorView.getContext(), 16)), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ForegroundColorSpan(0xFF333333), 0, title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(stringBuilder);
        view.setBackground(ContextCompat.getDrawable(decorView.getContext(), R.drawable.radius_white_10dp));
        // The camera screen's root takes RelativeLayout params pushed down by the status-bar
        // height. Other screens get ConstraintLayout params that pin the banner below
        // R.id.title_bar and to the parent's left edge (parent id 0).
        if (isHasSimpleXFragment) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtil.getStatusBarHeight(decorView.getContext());
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            decorView.addView(view, layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topToBottom = R.id.title_bar;
            layoutParams.leftToLeft = 0;
            layoutParams.leftMargin = margin;
            layoutParams.rightMargin = margin;
            decorView.addView(view, layoutParams);
        }
    }

    /**
     * 销毁已添加的自定义权限说明
     */
    public static void removePermissionDescription(ViewGroup decorView) {
        // findViewWithTag returns a single view, so each call removes at most one banner. Two adds
        // without a remove in between leave one banner behind.
        View descView = decorView.findViewWithTag(TAG_EXPLAIN_VIEW);
        decorView.removeView(descView);
    }

}
