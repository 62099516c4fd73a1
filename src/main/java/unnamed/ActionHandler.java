/*
 * Routes many callback interfaces into one class whose meaning comes from the object in target
 * and, for onConfirm, from kind. Each callback casts target to the single type it serves, such as
 * a UCropActivity, Fragment, SQLiteDatabase, ArrayDeque pool, TaggedHolder, Type or
 * ThrottleManager. The constructor that ran therefore decides which calls a handler can answer,
 * and any other call fails its cast.
 */
package unnamed;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;
import android.view.animation.AccelerateInterpolator;
import android.net.Uri;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.internal.ObjectConstructor;
import com.google.zxing.ChecksumException;
import com.evdania.szgl.util.upflow.SearchHistoryUtils;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;
import com.evdania.szgl.view.activity.find.ChooseCircleActivity;
import com.evdania.szgl.view.activity.find.EditArticleActivity;
import com.evdania.szgl.view.activity.find.FindPostInfoDetailsActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.yalantis.ucrop.UCropActivity;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnRecyclerViewScrollStateListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.EnumSet;
import java.util.Locale;

/**
 * 操作处理器，控制特定动作
 */
public final class ActionHandler implements
        SurfaceController,
        CropTransformListener,
        OnRecyclerViewScrollStateListener,
        ConfirmListener,
        ObjectConstructor,
        CropLoadListener, ErrorCountListener, ActionCallback, RetryRunnable.ErrorWindow,
        OnApplyWindowInsetsListener, RefreshListener, MessageDialogListener {
    public static volatile ActionHandler instance;// 单例对象
    public final int kind; // 动作类型标识
    public Object target;// 目标操作对象
    public IndicatorView indicatorView; // kind 8: a web page's progress view (ChromeClientImpl moves it)

    /**
     * kind 10 gets a deque of initial capacity 20 for obtainRecord to poll; every other kind gets
     * a TaggedHolder built from 18 and GaloisField.MAXICODE_FIELD_64, which deinterleaveBytes
     * uses.
     */
    public ActionHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.target = new ArrayDeque(20);
                break;
            default:
                this.target = new TaggedHolder(18, GaloisField.MAXICODE_FIELD_64);
        }
    }

    /**
     * Leaves target null for the caller to assign, as getInstance does.
     */
    public ActionHandler(int kind, boolean flag) {
        this.kind = kind;
    }

    public ActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionHandler(MediaActionDispatcher target, ScanOptions options) {
        this.kind = 19;
        this.target = target;
    }

    /**
     * Double-checked locking: the volatile read avoids the lock once set, and the handler is
     * finished in a local variable before it is published, so no thread sees it without its
     * SessionStore.
     */
    public static ActionHandler getInstance() {
        if (instance == null) {
            synchronized (ActionHandler.class) {
                if (instance == null) {
                    ActionHandler handler = new ActionHandler(0, false);
                    handler.target = null;
                    handler.target = SessionStore.create("AMapThreadUtil");
                    instance = handler;
                }
            }
        }

        return instance;
    }

    @Override
    public void onSurfaceChanged(SurfaceHolder holder, float v) {

    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder, float v) {
        // Left out: JCameraView's camera state machine; the JCameraView stand-in runs the camera (see README).
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder, float v) {
        // Left out: JCameraView's camera state machine; the JCameraView stand-in runs the camera (see README).
    }

    @Override
    public void onRotate(float angle) {
        // One decimal in the device locale: 12.345 shows as 12.3° (the separator may differ); a
        // null field y is skipped.
        final TextView angleTextView = ((UCropActivity) target).y;
        if (angleTextView != null) {
            angleTextView.setText(String.format(Locale.getDefault(), "%.1f°", angle));
        }
    }

    @Override
    public void onScale(float scale) {
        // Scale becomes a whole percent in field z; the int cast truncates, so 1.5 shows 150% and
        // 0.999 shows 99%.
        final TextView rotateTextView = ((UCropActivity) target).z;
        if (rotateTextView != null) {
            rotateTextView.setText(String.format(Locale.getDefault(), "%d%%", (int) (scale * 100)));
        }
    }

    @Override
    public void onLoadComplete() {
        UCropActivity cropActivity = (UCropActivity) target;
        // The animator starts on its own at the next frame, taking view o to full opacity over 300
        // ms.
        cropActivity.o.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
        // A is made unclickable, and clickable again only when the intent forbids cropping GIF or
        // WebP and the input Uri resolves to such a file.
        cropActivity.A.setClickable(false);
        if (((UCropActivity) target).getIntent().getBooleanExtra("com.yalantis.ucrop.ForbidCropGifWebp", false)) {
            String path = ImageTypeUtils.getFilePath(cropActivity, (Uri) ((UCropActivity) target).getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri"));
            if (ImageTypeUtils.isGif(path) || ImageTypeUtils.isWebp(path)) {
                cropActivity.A.setClickable(true);
            }
        }

        // Invalidating the options menu after clearing m forces the menu to be rebuilt so it sees
        // the new value.
        cropActivity.m = false;
        cropActivity.supportInvalidateOptionsMenu();
    }

    /**
     * Method i gets the exception before the activity finishes.
     */
    @Override
    public void onLoadFailure(Exception e) {
        ((UCropActivity) target).i(e);
        ((UCropActivity) target).finish();
    }

    @Override
    public void setFilter(float v, float v1, ActionHandler actionHandler) {

    }

    @Override
    public void setSpeed(float v, int percentRecognizedThreshold) {
        Log.i("BorrowPictureState","zoom");
    }

    @Override
    public void start() {
        // Left out: JCameraView's camera state machine; the JCameraView stand-in runs the camera (see README).
    }

    @Override
    public void setSource(String surface) {

    }

    @Override
    public void setOutputSurface(Surface surface, float v) {

    }

    @Override
    public void seekTo(long timeUs, boolean fast) {

    }

    /**
     * Fast scrolling pauses image requests for the fragment's context and onScrollSlow resumes
     * them; with no image engine configured both do nothing.
     */
    @Override
    public void onScrollFast() {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
        ImageEngine imageEngine = SelectorProviders.getInstance().getSelectorConfig().imageEngine;
        if (imageEngine != null) {
            imageEngine.pauseRequests(fragment.getContext());
        }
    }

    @Override
    public void onScrollSlow() {
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
        ImageEngine imageEngine = SelectorProviders.getInstance().getSelectorConfig().imageEngine;
        if (imageEngine != null) {
            imageEngine.resumeRequests(fragment.getContext());
        }
    }

    // SQLiteDatabase

    public void beginTransaction2() {
        ((SQLiteDatabase) this.target).beginTransaction();
    }

    /**
     * These wrappers need target to be an SQLiteDatabase; per Android's rule, endTransaction2
     * commits only if setTransactionSuccessful2 ran after beginTransaction2, otherwise the work
     * rolls back.
     */
    public void setTransactionSuccessful2() {
        ((SQLiteDatabase) this.target).setTransactionSuccessful();
    }

    public void endTransaction2() {
        ((SQLiteDatabase) this.target).endTransaction();
    }

    public void execSql(String sql) {
        ((SQLiteDatabase) this.target).execSQL(sql);
    }

    public EditCircleHolder compileStatement2(String sql) {
        return new EditCircleHolder(16, ((SQLiteDatabase) this.target).compileStatement(sql));
    }

    // ObjectCache
    public PooledRecord obtainRecord(Class clazz, int innerIndex) {
        // Needs the kind 10 deque; an empty pool returns null and a new record owned by this
        // handler is made. id and clazz are overwritten either way, so a reused record keeps
        // nothing of its last use in those fields.
        PooledRecord record = (PooledRecord) ((ArrayDeque) this.target).poll();// 缓存池
        if (record == null) {
            record = new PooledRecord(this); // 池中无，新建record
        }
        record.id = innerIndex;
        record.clazz = clazz;
        return record;
    }

    @Override
    public void release() {

    }

    // Left out: handleCapturedBitmap, JCameraView's captured-photo preview, which sets the camera view's
    // private fields; the JCameraView stand-in shows the photo itself (see README).

    public void deinterleaveBytes(byte[] bytes, int start, int dataBlocksCount, int ecBlocksCount,
                                  int parity) throws ChecksumException {
        // Parity 0 takes all dataBlocksCount + ecBlocksCount bytes from start, parity 1 the even
        // offsets and parity 2 the odd ones. Example: 10 data and 10 ec bytes with parity 1 give
        // step 2, a 10-entry block from offsets 0, 2, ..., 18, and 5 ec symbols for correctErrors.
        int blockSize = dataBlocksCount + ecBlocksCount;
        // 按奇偶交错时每隔一个字节取一个
        int step = parity == 0 ? 1 : 2;
        int[] blockBytes = new int[blockSize / step];

        for (int i = 0; i < blockSize; i++) {
            if (parity == 0 || i % 2 == parity - 1) {
                blockBytes[i / step] = bytes[start + i] & 0xFF;
            }
        }
        // Correction rewrites blockBytes in place through the default constructor's TaggedHolder;
        // a CorrectionException surfaces as ZXing's ChecksumException.
        try {
            ((TaggedHolder) target).correctErrors(ecBlocksCount / step, blockBytes);
        } catch (CorrectionException ignored) {
            throw ChecksumException.getChecksumInstance();
        }

        // Copy data block bytes back to original
        for (int i = 0; i < dataBlocksCount; i++) {
            // Only data offsets go back: in the example, offsets 0, 2, 4, 6 and 8 receive entries
            // 0 to 4, and ec bytes are left as read.
            if (parity == 0 || i % 2 == parity - 1) {
                bytes[start + i] = (byte) blockBytes[i / step];
            }
        }

    }

    @Override
    public Object construct() {
        // target must be a parameterized type whose first argument is a Class, e.g. EnumSet<Color>
        // yields an empty EnumSet of Color; anything else goes to ThrowHelper, and null is
        // returned only if that helper returns.
        Type type = (Type) this.target;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            } else {
                ThrowHelper.throwCustomFromObject(type, "Invalid EnumSet type: ");
            }
        } else {
            ThrowHelper.throwCustomFromObject(type, "Invalid EnumSet type: ");
        }
        return null;
    }

    /**
     * The insets are passed on unconsumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Left out: BottomSheetBehavior's private gesture-inset field and its update; the served
        // BottomSheetBehavior reads the insets itself (see README).
        return insets;
    }

    /**
     * Exceptions from the pool, such as a rejection, are printed and swallowed, so the caller is
     * never told the request was not queued.
     */
    public void executor(CancelableTask request) {
        try {
            ((ThreadPoolManager) target).execute(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorReported(int errorCode) {
        ThrottleManager manager = (ThrottleManager) target;

        // Non-positive codes and a manager with no handler are ignored, so nothing is counted
        // without a reset being posted.
        if (errorCode <= 0 || ThrottleManager.getHandler(manager) == null) {

            return;
        }

        // Codes are summed into the policy's elapsed value rather than counted once per call;
        // config is re-read and ensured again before logging.
        RequestConfig config = manager.config;
        if (config == null) {
            manager.ensureConfig();
            config = manager.config;
        }

        ((ThrottledRetryPolicy) config.policy).elapsed += (long) errorCode;

        config = manager.config;
        if (config == null) {
            manager.ensureConfig();
            config = manager.config;
        }

        ThrottleManager.logEvent(manager, "error", String.valueOf(((ThrottledRetryPolicy) config.policy).elapsed));

        // Each accepted error posts a RetryRunnable 11 × 60 × 1000 = 660,000 ms later. Example:
        // starting from 0, codes 3 then 4 log 3 and 7, and each posts its own reset.
        ThrottleManager.getHandler(manager)
                .postDelayed(new RetryRunnable(1, this), 11 * 60 * 1000);
    }

    /**
     * Ends the error window RetryRunnable was posted for: the count goes back to 0.
     */
    @Override
    public void resetErrors() {
        ThrottleManager manager = (ThrottleManager) target;
        // ensureConfig runs before config is dereferenced, as in onErrorReported.
        manager.ensureConfig();
        ((ThrottledRetryPolicy) manager.config.policy).elapsed = 0L;
    }

    @Override
    public void onRefresh() {
        ChooseCircleActivity activity = (ChooseCircleActivity) target;
        // Tab 0 is left alone; other tabs restart at page 1 and reload recommended circles.
        if (activity.selectedTab != 0) {
            activity.page = 1;
            activity.loadRecommendCircles();
        }
    }

    @Override
    public void onDialogClick() {
        onConfirm();
    }

    @Override
    public void onConfirm() {
        // kind 7 follows the member on a post page, kind 6 closes the article editor, and every
        // other kind treats target as a SearchPersonActivity, clearing its address-book search
        // history, refreshing it and showing a toast.
        switch (kind) {
            case 7:
                FindPostInfoDetailsActivity activity = (FindPostInfoDetailsActivity) this.target;
                activity.followMember();
                break;
            case 6:
                EditArticleActivity editArticleActivity = (EditArticleActivity) this.target;
                editArticleActivity.finish();
                break;
            default:
                SearchPersonActivity searchPersonActivity = (SearchPersonActivity) this.target;
                SearchHistoryUtils.clearALlSearchHistory(searchPersonActivity, "search_history_address_book");
                searchPersonActivity.refreshSearchHistory();
                ToastUtils.show("删除成功");
                break;
        }
    }

    @Override
    public void onResult(Object o) {
        // o must be a non-null Boolean; true calls the fragment's o with AppHelper.DEFAULT_MODE,
        // and false does nothing.
        if ((Boolean) o) {
            PictureCommonFragment fragment = (PictureCommonFragment) target;
            fragment.o(AppHelper.DEFAULT_MODE);
        }
    }
}
