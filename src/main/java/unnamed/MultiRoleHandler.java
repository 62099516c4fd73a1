package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.collection.ArrayMap;

import com.autonavi.base.ae.gmap.style.StyleItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.view.activity.find.FindArticleDetailsActivity;
import com.evdania.szgl.view.activity.find.FindPostInfoDetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One object plays several callback roles. Each method casts primary and secondary to the types
 * its role needs, so an instance only works for the methods whose types it was built with.
 */
public final class MultiRoleHandler implements ResultListener,
        com.chad.library.adapter.base.listener.OnItemClickListener,
        RequestCallback,
        SizeListener,
        Callback {

    public static MultiRoleHandler instance;// 单例对象

    public Object primary;// 第一个对象
    public Object secondary;// 第二个对象

    public MultiRoleHandler() {}

    /**
     * Argument order is the reverse of the two-argument constructor, and the boolean is ignored.
     */
    public MultiRoleHandler(Object secondary, Object primary, boolean flag) {
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiRoleHandler(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Lazy double-checked creation. It keeps the application context rather than the caller's, so
     * the shared instance does not hold on to a shorter-lived context.
     */
    public static MultiRoleHandler getInstance(Context context) {
        if (instance == null) {
            synchronized (MultiRoleHandler.class) {
                if (instance == null) {
                    MultiRoleHandler handler = new MultiRoleHandler();
                    handler.primary = context.getApplicationContext();
                    handler.secondary = AppUtils2.md5(Codec.decode("RYW1hcF9kZXZpY2VfYWRpdQ"));
                    instance = handler;
                }
            }
        }
        return instance;
    }

    /**
     * Moves the point one unit away from (dx, dy) on each axis, and a tie moves it in the positive
     * direction. Example: point (3, 5) with reference (4, 4) gives (2, 6).
     */
    public static BoundSpec nudgePoint(BoundSpec point, float dx, float dy) {
        float nx = point.x < dx ? point.x - 1.0f : point.x + 1.0f;
        float ny = point.y < dy ? point.y - 1.0f : point.y + 1.0f;
        return new BoundSpec(nx, ny);
    }

    /**
     * Moves 1/(divisor + 1) of the way from start to end. With divisor 1 this is the midpoint, so
     * (0, 0) to (10, 4) gives (5, 2). Float division means divisor -1 gives infinite or NaN
     * coordinates, not an exception.
     */
    public static BoundSpec interpolatePoint(BoundSpec start, BoundSpec end, int divisor) {
        float sx = start.x + (end.x - start.x) / (divisor + 1);
        float sy = start.y + (end.y - start.y) / (divisor + 1);
        return new BoundSpec(sx, sy);
    }

    /**
     * primary must map to StyleItem values. secondary is replaced only when at least one item is
     * valid; otherwise it keeps its previous value.
     */
    public void collectValidStyleItems() {
        ConcurrentHashMap mapList = (ConcurrentHashMap) primary;
        if (mapList == null || mapList.size() == 0) {
            return;
        }

        List<StyleItem> itemList = new ArrayList<>();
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
     * The upper limits are the last column and last row of the Grid held in primary.
     */
    public boolean isPointInBounds(BoundSpec point) {
        return point.x >= 0 && point.x <= ((Grid) primary).width - 1
                && point.y > 0 && point.y <= ((Grid) primary).height - 1;
    }

    /**
     * The result is used only if this request is still the context's current one, compared by
     * identity. Results for superseded requests are dropped.
     */
    @Override
    public void onDataReady(Object data) {
        RequestContext context = (RequestContext) secondary;

        ActiveRequest currentReq = (ActiveRequest) primary;
        // 只处理当前仍在进行的请求
        if (!(context.current != null && context.current == currentReq)) {
            return;
        }

        // If the engine policy accepts this data origin, the data is parked in context.payload and
        // only readiness is signalled. Otherwise the data goes straight to notifySuccess.
        if (data != null && context.engine.policy.isAllowed(currentReq.worker.getResult())) {
            context.payload = data;
            context.dispatcher.notifyReady();
            return;
        }
        context.dispatcher.notifySuccess(
                currentReq.key,
                data,
                currentReq.worker,
                currentReq.worker.getResult(),
                context.args);
    }

    @Override
    public void onLoadFailed(Exception e) {
        RequestContext context = (RequestContext) secondary;
        ActiveRequest currentReq = (ActiveRequest) primary;

        // Same identity check as onDataReady, so failures of superseded requests are never
        // reported.
        if (context.current != null && context.current == currentReq) {
            context.dispatcher.notifyFailed(
                    context.args,
                    e,
                    currentReq.worker,
                    currentReq.worker.getResult());
        }
    }

    /**
     * ArrayMap is not thread-safe, so writers lock on the map itself. Readers must lock the same
     * object.
     */
    public void putClassList(Class firstClass, Class secondClass, Class thirdClass, List list) {
        synchronized ((ArrayMap) secondary) {
            ((ArrayMap) secondary).put(new MultiClassKey(firstClass, secondClass, thirdClass), list);
        }
    }

    /**
     * Only positive sizes overwrite the stored dimensions, so zero or negative values keep the old
     * ones. The listener receives [width, height].
     */
    @Override
    public void onResult(Object entity) {
        SizeInfo sizeInfo = (SizeInfo) entity;
        MediaItem mediaItem = (MediaItem) primary;

        if (sizeInfo.width > 0)
            mediaItem.width = sizeInfo.width;
        if (sizeInfo.height > 0)
            mediaItem.height = sizeInfo.height;

        ((SizeListener) secondary).onResult(new int[]{mediaItem.width, mediaItem.height});
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws. Its bitmap is rewrapped with the
     * BitmapStore in primary and passed to the encoder in secondary.
     */
    @Override
    public boolean encode(Object resource, File file, EncodeOptions options) {
        ResourceHolder drawableResource = (ResourceHolder) resource;
        BitmapResourceEncoder resEncoder = (BitmapResourceEncoder) secondary;
        Bitmap bitmap = ((BitmapDrawable) drawableResource.get()).getBitmap();

        boolean encoded = resEncoder.encode(new ResourceDrawable((BitmapStore) primary, bitmap), file, options);
        return encoded;
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        return 2;
    }

    @Override
    public void onSuccess(RequestBase request, ResponseData data) {
        UploadProgressInfo uploadProgressInfo = (UploadProgressInfo) request;

        RequestCallback requestCallback = (RequestCallback) primary;

        try {
            if (false) {
                throw (RequestError) null;
            }
            if (uploadProgressInfo.state == TriState.YES) {
                Object obj = null;
                obj.toString();
            }
            requestCallback.onSuccess(uploadProgressInfo, null);
        } catch (RequestError requestError) {
            requestCallback.onFailure(uploadProgressInfo, requestError, null);
        }

    }

    @Override
    public void onFailure(RequestBase request, RequestError error, ResponseInfo responseInfo) {
        UploadProgressInfo uploadProgressInfo = (UploadProgressInfo) request;

        RequestCallback requestCallback = (RequestCallback) primary;
        requestCallback.onFailure(uploadProgressInfo, error, responseInfo);
    }

    /**
     * adapter, view and position are not used; the item bound at construction decides. Types 0 and
     * 1 open post details, type 2 opens the article screen, and any other type does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The feed adapter that holds the row: FindAllListAdapter or PersonPostAllAdapter.
        BaseQuickAdapter findContentAdapter = (BaseQuickAdapter) secondary;
        FindContentBean item = (FindContentBean) primary;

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

    /**
     * Walks a Bresenham line from startPt to endPt and counts changes between set and unset grid
     * cells. The end row is clamped to the last grid row.
     */
    public int countLineTransitions(BoundSpec startPt, BoundSpec endPt) {
        int fromX = (int) startPt.x;
        int fromY = (int) startPt.y;

        int toX = (int) endPt.x;
        Grid grid = (Grid) primary;
        int toY = Math.min(grid.height - 1, (int) endPt.y);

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
        // Starting the error at -dx/2 steps y at the midpoints. Example: dx = 4 and dy = 2 give
        // errors 0, 2, 0, 2, so y steps on the 2nd and 4th x.
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;

        int transitions = 0;
        // The colour of the start cell is taken first, so the start cell itself never counts as a
        // transition.
        boolean inBlack = grid.isSet(steep ? fromY : fromX, steep ? fromX : fromY);
        // The cell at toX is never sampled. The loop also stops early if y is already at toY when
        // another y step is due.
        for (int x = fromX, y = fromY; x != toX; x += xStep) {
            boolean newIsBlack = grid.isSet(steep ? y : x, steep ? x : y);
            if (newIsBlack != inBlack) {
                transitions++;
                inBlack = newIsBlack;
            }
            error += dy;
            if (error > 0) {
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
