package unnamed;

import android.os.HandlerThread;
import android.view.Surface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SettableSurface;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;
import com.evdania.szgl.view.activity.find.CreateCircleSearchPersonActivity;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;
import com.evdania.szgl.view.activity.staging.ClockInActivity;
import com.evdania.szgl.view.activity.staging.SearchStagingAppActivity;

import java.util.concurrent.ExecutorService;

/**
 * One Runnable for many deferred actions. type picks the action, and target must have the matching
 * class or the cast throws ClassCastException.
 */
public final class TaskDispatcher implements Runnable
{
    public final int type;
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
                Carousel.a((Carousel)target);break;
            }
            case 2:{
                // Each run adds 1000 ms, so the shown time keeps pace only if this runs once a
                // second.
                ClockInActivity clockInActivity = ((ClockInTimerTask)target).activity;
                clockInActivity.timestamp += 1000L;
                clockInActivity.binding.timeText.setText(ComMethod.getCurrentTimeString(clockInActivity.timestamp,"HH:mm:ss"));
                break;
            }
            case 3:{
                ComMethod.requestInputFocus((EditText)target);break;
            }
            case 4:{
                // "input_method" is the input method service name; showSoftInput with flags 0
                // opens the keyboard on the search field. Cases 12 to 14 do the same.
                CreateCircleSearchPersonActivity activity = (CreateCircleSearchPersonActivity)target;
                ((InputMethodManager)activity.binding.searchInput.getContext().getSystemService("input_method")).showSoftInput(activity.binding.searchInput,0);break;
            }
            case 5:{
                DefaultSurfaceProcessor.e((DefaultSurfaceProcessor)target);break;
            }
            case 6:{
                RecyclerView.Adapter adapter2 = ((ListRefreshTask) target).recyclerView.getAdapter();
                // With no adapter set, nothing is refreshed.
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                break;
            }
            case 7:{
                ImageCapture.i((ImageCapture.OnImageCapturedCallback)target);break;
            }
            case 8:{
                ((ExecutorService)target).shutdown();break;
            }
            case 9:{
                ProgressTimerTask exoPlayerView = (ProgressTimerTask)target;
                BaseVideoPlayer simpleExoPlayer = exoPlayerView.player;
                long currentPosition = simpleExoPlayer.getCurrentPositionWhenPlaying();
                long duration = simpleExoPlayer.getDuration();
                // Percent played, e.g. 30000 of 120000 ms gives 25; a zero duration divides by 1
                // to avoid ArithmeticException.
                int i = (int) ((100L * currentPosition) / (duration == 0L ? 1L : duration));
                // The player must be a StandardVideoPlayer, or the cast throws.
                StandardVideoPlayer videoPlayer = (StandardVideoPlayer) simpleExoPlayer;
                videoPlayer.currentPosition = currentPosition;
                updateTexts: {
                    // While the user drags the bar, progress is not set, but the time texts still
                    // update.
                    if (!videoPlayer.touchingProgress) {
                        int pendingProgress = videoPlayer.pendingProgress;
                        if (pendingProgress != -1) {
                            // keep the seek position until playback catches up with it
                            if (pendingProgress > i) {
                                // Leaving the block also skips both time texts; the bottom bar
                                // below still updates.
                                break updateTexts;
                            }
                            // Playback has reached the seek point, so the pending value is
                            // cleared; the bar is not set on this run.
                            videoPlayer.pendingProgress = -1;
                        } else if (i != 0) {
                            // 0 is never written, so the bar keeps its last value at 0 percent.
                            videoPlayer.progressBar.setProgress(i);
                        }
                    }
                    if (currentPosition != 0L) {
                        videoPlayer.currentTimeText.setText(NetworkUtil.formatTime(currentPosition));
                    }
                    videoPlayer.totalTimeText.setText(NetworkUtil.formatTime(duration));
                }
                if (i != 0) {
                    videoPlayer.bottomProgressBar.setProgress(i);
                }
                break;
            }
            // quitSafely lets messages already due run before the looper stops.
            case 10:{
                ((HandlerThread)target).quitSafely();break;
            }
            case 11:{
                ProcessLifecycleOwner.a((ProcessLifecycleOwner)target);break;
            }
            case 12:{
                SearchFindArticleActivity searchFindArticleActivity = (SearchFindArticleActivity)target;
                ((InputMethodManager)searchFindArticleActivity.binding.searchInput.getContext().getSystemService("input_method")).showSoftInput(searchFindArticleActivity.binding.searchInput,0);
                break;
            }
            case 13:{
                SearchPersonActivity searchPersonActivity = (SearchPersonActivity)target;
                ((InputMethodManager)searchPersonActivity.binding.searchInput.getContext().getSystemService("input_method")).showSoftInput(searchPersonActivity.binding.searchInput,0);
                break;
            }
            case 14:{
                SearchStagingAppActivity searchStagingAppActivity = (SearchStagingAppActivity)target;
                ((InputMethodManager)searchStagingAppActivity.binding.searchInput.getContext().getSystemService("input_method")).showSoftInput(searchStagingAppActivity.binding.searchInput,0);
                break;
            }
            case 15:{
                SettableSurface.c((DeferrableSurface)target); break;
            }
            case 16:{
                SurfaceProcessorNode.a((SurfaceProcessorNode)target); break;
            }
            case 17:{
                SurfaceRequest.c((SurfaceRequest)target); break;
            }
            case 18:{
                ((Surface)target).release(); break;
            }
            // Every type not listed above lands here, so target must be a
            // SafeCloseImageReaderProxy.
            default:{
                ((SafeCloseImageReaderProxy)target).safeClose();
                break;
            }
        }
    }
}
