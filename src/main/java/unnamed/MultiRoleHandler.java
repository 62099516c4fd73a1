/*
 * Carries two untyped slots, primary and secondary, and gives each callback its own reading of
 * them. For ZXing geometry, primary is a BitMatrix that points are checked and sampled against.
 * For map styles it is a map of StyleItem whose valid entries land in secondary. Other roles pair
 * a LocalMedia with a size callback, a BitmapPool with a Bitmap encoder, an OSS callback to
 * forward to, or a feed item with its adapter. Whoever builds the handler must put the types each
 * callback casts to into the matching slot.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.collection.ArrayMap;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.autonavi.base.ae.gmap.style.StyleItem;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.MultiClassKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.view.activity.find.FindArticleDetailsActivity;
import com.evdania.szgl.view.activity.find.FindPostInfoDetailsActivity;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiRoleHandler implements OnCallbackListener<Object>,
        com.chad.library.adapter.base.listener.OnItemClickListener,
        OSSCompletedCallback<OSSRequest, OSSResult>,
        ResourceEncoder<BitmapDrawable> {

    public static volatile MultiRoleHandler instance;// 单例对象

    public Object primary;// 第一个对象
    public Object secondary;// 第二个对象

    public MultiRoleHandler() {}

    /**
     * Takes its arguments in the reverse order of the two-argument constructor: the first goes to
     * secondary.
     */
    public MultiRoleHandler(Object secondary, Object primary, boolean flag) {
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiRoleHandler(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static MultiRoleHandler getInstance(Context context) {
        // Uses the application context so the singleton holds no activity; secondary gets
        // AppUtils.md5 of the Codec-decoded constant, and the handler is published only once both
        // slots are set.
        if (instance == null) {
            synchronized (MultiRoleHandler.class) {
                if (instance == null) {
                    MultiRoleHandler handler = new MultiRoleHandler();
                    handler.primary = context.getApplicationContext();
                    handler.secondary = AppUtils.md5(Codec.decode("RYW1hcF9kZXZpY2VfYWRpdQ"));
                    instance = handler;
                }
            }
        }
        return instance;
    }

    public static ResultPoint nudgePoint(ResultPoint point, float dx, float dy) {
        // Pushes the point one unit away from (dx, dy) on each axis, with equality moving it in
        // the positive direction: (10, 20) against (15, 15) becomes (9, 21).
        float nx = point.getX() < dx ? point.getX() - 1.0f : point.getX() + 1.0f;
        float ny = point.getY() < dy ? point.getY() - 1.0f : point.getY() + 1.0f;
        return new ResultPoint(nx, ny);
    }

    public static ResultPoint interpolatePoint(ResultPoint start, ResultPoint end, int divisor) {
        // Steps 1/(divisor + 1) of the way from start to end: start (0, 0), end (10, 20) and
        // divisor 4 give (2, 4).
        float sx = start.getX() + (end.getX() - start.getX()) / (divisor + 1);
        float sy = start.getY() + (end.getY() - start.getY()) / (divisor + 1);
        return new ResultPoint(sx, sy);
    }

    public void collectValidStyleItems() {
        ConcurrentHashMap mapList = (ConcurrentHashMap) primary;
        if (mapList == null || mapList.size() == 0) {
            return;
        }

        List<StyleItem> itemList = new ArrayList<>();
        // Only entries whose isValid is true are kept; secondary is replaced only when at least
        // one survives, so with none valid it keeps its earlier value.
        for (Object obj : mapList.values()) {
            StyleItem item = (StyleItem) obj;
            if (item.isValid()) {
                itemList.add(item);
            }
        }

        int size = itemList.size();
        if (size > 0) {
            this.secondary = itemList.toArray(new StyleItem[size]);
        }
    }

    /**
     * The upper limits are the last column and last row of the BitMatrix held in primary.
     */
    public boolean isPointInBounds(ResultPoint point) {
        // Example: for a 100 by 50 matrix, (99, 49) passes while (100, 10) fails.
        return point.getX() >= 0 && point.getX() <= ((BitMatrix) primary).getWidth() - 1
                && point.getY() > 0 && point.getY() <= ((BitMatrix) primary).getHeight() - 1;
    }

    public void putClassList(Class firstClass, Class secondClass, Class thirdClass, List list) {
        // ArrayMap is not thread-safe, so writes lock on the map itself; the three classes form
        // one MultiClassKey, and putting an equal key again replaces its list.
        synchronized ((ArrayMap) secondary) {
            ((ArrayMap) secondary).put(new MultiClassKey(firstClass, secondClass, thirdClass), list);
        }
    }

    @Override
    public void onCall(Object entity) {
        MediaExtraInfo sizeInfo = (MediaExtraInfo) entity;
        LocalMedia mediaItem = (LocalMedia) primary;

        // Only positive sizes overwrite the media item, so an info with width 0 and height 1080
        // keeps the old width and sets height 1080; the callback in secondary then receives the
        // item's [width, height].
        if (sizeInfo.getWidth() > 0)
            mediaItem.setWidth(sizeInfo.getWidth());
        if (sizeInfo.getHeight() > 0)
            mediaItem.setHeight(sizeInfo.getHeight());

        ((OnCallbackListener<int[]>) secondary).onCall(new int[]{mediaItem.getWidth(), mediaItem.getHeight()});
    }

    /**
     * The drawable's bitmap is rewrapped with the bitmap pool in primary and passed to the encoder
     * in secondary.
     */
    @Override
    public boolean encode(Resource<BitmapDrawable> resource, File file, Options options) {
        Resource<BitmapDrawable> drawableResource = resource;
        ResourceEncoder<Bitmap> resEncoder = (ResourceEncoder<Bitmap>) secondary;
        Bitmap bitmap = drawableResource.get().getBitmap();

        boolean encoded = resEncoder.encode(new BitmapResource(bitmap, (BitmapPool) primary), file, options);
        return encoded;
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // TRANSFORMED tells Glide to write the transformed resource to its disk cache.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public void onSuccess(OSSRequest request, OSSResult data) {
        OSSRequest uploadProgressInfo = request;

        OSSCompletedCallback<OSSRequest, OSSResult> requestCallback = (OSSCompletedCallback<OSSRequest, OSSResult>) primary;

        // A ClientException raised in the try block is turned into a call to the delegate's
        // onFailure with a null ServiceException.
        try {
            if (false) {
                throw (ClientException) null;
            }
            requestCallback.onSuccess(uploadProgressInfo, data);
        } catch (ClientException requestError) {
            requestCallback.onFailure(uploadProgressInfo, requestError, null);
        }

    }

    @Override
    public void onFailure(OSSRequest request, ClientException error, ServiceException responseInfo) {
        OSSRequest uploadProgressInfo = request;

        OSSCompletedCallback<OSSRequest, OSSResult> requestCallback = (OSSCompletedCallback<OSSRequest, OSSResult>) primary;
        requestCallback.onFailure(uploadProgressInfo, error, responseInfo);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The feed adapter that holds the row: FindAllListAdapter or PersonPostAllAdapter.
        BaseQuickAdapter findContentAdapter = (BaseQuickAdapter) secondary;
        FindContentBean item = (FindContentBean) primary;

        // The item comes from primary rather than from position. Types 0 and 1 open post details
        // and type 2 opens article details, both with the same extras and comments hidden; any
        // other type does nothing.
        if (item.getItemType() == 0 || 1 == item.getItemType()) {
            findContentAdapter.getContext().startActivity(
                    new Intent(findContentAdapter.getContext(), FindPostInfoDetailsActivity.class)
                            .putExtra("work_id", item.getMember_data().getWork_id())
                            .putExtra("copy_url", item.getCopy_url())
                            .putExtra("post_id", item.getId())
                            .putExtra("showComment", false));

        } else if (2 == item.getItemType()) {
            findContentAdapter.getContext().startActivity(
                    new Intent(findContentAdapter.getContext(), FindArticleDetailsActivity.class)
                            .putExtra("work_id", item.getMember_data().getWork_id())
                            .putExtra("copy_url", item.getCopy_url())
                            .putExtra("post_id", item.getId())
                            .putExtra("showComment", false));
        }
    }

    public int countLineTransitions(ResultPoint startPt, ResultPoint endPt) {
        // Walks the pixels on the line from start toward end with Bresenham's algorithm and counts
        // each change between black and white. Coordinates are truncated to int, and the end row
        // is clamped to the matrix's last row.
        int fromX = (int) startPt.getX();
        int fromY = (int) startPt.getY();

        int toX = (int) endPt.getX();
        BitMatrix grid = (BitMatrix) primary;
        int toY = Math.min(grid.getHeight() - 1, (int) endPt.getY());

        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);

        // 陡峭时交换坐标轴，沿较长的方向步进
        if (steep) {
            int temp = fromX;
            fromX = fromY;
            fromY = temp;
            temp = toX;
            toX = toY;
            toY = temp;
        }

        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // error starts at -dx/2 and gains dy per step; once it is positive, the minor axis
        // advances by one and dx is subtracted, spreading dy minor steps evenly over dx major
        // steps.
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;

        int transitions = 0;
        // Reads swap the axes back when steep, so grid.get always receives (column, row).
        boolean inBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
        // The end pixel itself is never read, since the loop stops when x reaches toX. Example:
        // from (0, 5) to (4, 5) over white, black, black, white at x = 0 to 3, dy is 0 so y stays
        // 5, and the count is 2.
        for (int x = fromX, y = fromY; x != toX; x += xStep) {
            boolean newIsBlack = grid.get(steep ? y : x, steep ? x : y);
            if (newIsBlack != inBlack) {
                transitions++;
                inBlack = newIsBlack;
            }
            error += dy;
            if (error > 0) {
                // Stops as soon as the minor axis would step past its end.
                if (y == toY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
        }
        return transitions;
    }
}
