package unnamed;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Stand-in for PictureSelector's selection config as the preview page's listeners read it, over the
 * served config: z the zoom effect, P paged loading (also previewLoadMore), autoPlayVideo plays
 * videos on their page, b() / getSelectedResult() the selection so far.
 */
public class PreviewConfig {
    public final SelectorConfig config;
    public final boolean z;
    public final boolean P;
    public final boolean autoPlayVideo;
    public final boolean previewLoadMore;

    public PreviewConfig(SelectorConfig config) {
        this.config = config;
        this.z = config.isPreviewZoomEffect;
        this.P = config.isPageStrategy;
        this.autoPlayVideo = config.isAutoVideoPlay;
        this.previewLoadMore = config.isPageStrategy;
    }

    public ArrayList<LocalMedia> getSelectedResult() {
        return config.getSelectedResult();
    }

    public ArrayList<LocalMedia> b() {
        return getSelectedResult();
    }
}
