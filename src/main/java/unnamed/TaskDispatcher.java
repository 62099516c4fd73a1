/*
 * One Runnable class standing in for many small tasks: the type chosen at construction selects a
 * case in run, and target is cast to the class that case expects. Cases release camera surfaces
 * and processors, report a capture error, refresh views, advance a clock display, show the soft
 * keyboard on search fields, update video progress, and stop an executor or handler thread. A
 * target of the wrong class for its type fails with ClassCastException when run.
 */
package unnamed;

import android.os.HandlerThread;
import android.view.Surface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;
import com.evdania.szgl.view.activity.find.CreateCircleSearchPersonActivity;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;
import com.evdania.szgl.view.activity.staging.ClockInActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;

import java.util.concurrent.ExecutorService;

public final class TaskDispatcher implements Runnable
{
    public final int type;
    /**
     * Its required class depends on type; nothing checks the pairing before run.
     */
    public final Object target;
    public TaskDispatcher(int type,Object target){
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        int type = this.type;
        Object target = this.target;
        switch (type){
            case 0:{
                ((CameraStateRegistry.OnOpenAvailableListener)target).onOpenAvailable();break;
            }
            case 1:{
                ((Carousel)target).refresh();break;
            }
            case 2:{
                ClockInActivity clockInActivity = ((ClockInTimerTask)target).activity;
                // Each run adds exactly one second, whatever time really passed, then shows it as
                // HH:mm:ss; 09:59:59 becomes 10:00:00.
                clockInActivity.timestamp += 1000L;
                clockInActivity.binding.p.setText(ComMethod.getCurrentTimeString(clockInActivity.timestamp,"HH:mm:ss"));
                break;
            }
            case 3:{
                ComMethod.requestInputFocus((EditText)target);break;
            }
            case 4:{
                // "input_method" is Context.INPUT_METHOD_SERVICE; flag 0 requests the keyboard
                // with no implicit or forced flag, as in cases 12 to 14.
                CreateCircleSearchPersonActivity activity = (CreateCircleSearchPersonActivity)target;
                ((InputMethodManager)activity.binding.etSearch.getContext().getSystemService("input_method")).showSoftInput(activity.binding.etSearch,0);break;
            }
            case 5:{
                ((DefaultSurfaceProcessor)target).release();break;
            }
            case 6:{
                RecyclerView.Adapter adapter2 = ((ListRefreshTask) target).recyclerView.getAdapter();
                // A RecyclerView with no adapter set is skipped instead of throwing.
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                break;
            }
            // Reports ERROR_CAMERA_CLOSED to the capture callback, with no cause attached.
            case 7:{
                ((ImageCapture.OnImageCapturedCallback)target).onError(new ImageCaptureException(ImageCapture.ERROR_CAMERA_CLOSED, "Camera is closed.", null));break;
            }
            // shutdown refuses new submissions but lets queued tasks finish.
            case 8:{
                ((ExecutorService)target).shutdown();break;
            }
            case 9:{
                // The JZVD player's progress tick: percent played, e.g. 30000 of 120000 ms gives
                // 25; a zero duration divides by 1 to avoid ArithmeticException. The served player
                // sets its bars and time texts from it.
                Jzvd player = (Jzvd) target;
                long currentPosition = player.getCurrentPositionWhenPlaying();
                long duration = player.getDuration();
                // The product is taken in long, so positions beyond about 21,474,836 ms do not
                // overflow as int math would.
                int i = (int) ((100L * currentPosition) / (duration == 0L ? 1L : duration));
                player.onProgress(i, currentPosition, duration);
                break;
            }
            // quitSafely lets messages already due run before the looper stops; later-dated ones
            // are dropped.
            case 10:{
                ((HandlerThread)target).quitSafely();break;
            }
            // Kind 11 (ProcessLifecycleOwner's delayed pause dispatch) is left out: the served
            // lifecycle library runs that step itself through package-private methods.
            case 12:{
                SearchFindArticleActivity searchFindArticleActivity = (SearchFindArticleActivity)target;
                ((InputMethodManager)searchFindArticleActivity.binding.searchInput.getContext().getSystemService("input_method")).showSoftInput(searchFindArticleActivity.binding.searchInput,0);
                break;
            }
            case 13:{
                SearchPersonActivity searchPersonActivity = (SearchPersonActivity)target;
                ((InputMethodManager)searchPersonActivity.binding.etSearch.getContext().getSystemService("input_method")).showSoftInput(searchPersonActivity.binding.etSearch,0);
                break;
            }
            case 14:{
                SearchStagingAppActivity searchStagingAppActivity = (SearchStagingAppActivity)target;
                ((InputMethodManager)searchStagingAppActivity.binding.searchEdit.getContext().getSystemService("input_method")).showSoftInput(searchStagingAppActivity.binding.searchEdit,0);
                break;
            }
            case 15:{
                ((DeferrableSurface)target).close(); break;
            }
            case 16:{
                ((SurfaceProcessorNode)target).release(); break;
            }
            // Tells the surface requester that no surface will be supplied.
            case 17:{
                ((SurfaceRequest)target).willNotProvideSurface(); break;
            }
            case 18:{
                ((Surface)target).release(); break;
            }
            // Every unmatched type, including 11, 19 and above, and negatives, reaches this case,
            // so its target must be a SafeCloseImageReaderProxy.
            default:{
                ((SafeCloseImageReaderProxy)target).safeClose();
                break;
            }
        }
    }
}
