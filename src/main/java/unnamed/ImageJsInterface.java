package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.evdania.szgl.bean.media.GalleryBean;
import com.evdania.szgl.bean.media.ImageDate;
import com.evdania.szgl.view.activity.find.FindArticleDetailsActivity;
import com.evdania.szgl.view.activity.find.FindPostInfoDetailsActivity;
import com.evdania.szgl.view.activity.media.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The page object "imagelistner" of the article and post pages: a tapped image (ConfigurableWebClient
 * puts the tap on every img) opens full screen among the page's images, at the tapped one.
 */
public final class ImageJsInterface {
    public final Activity activity;

    public ImageJsInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openImage(String src) {
        List<String> urls = activity instanceof FindArticleDetailsActivity
                ? ((FindArticleDetailsActivity) activity).imageUrls
                : ((FindPostInfoDetailsActivity) activity).imageList;
        ArrayList<GalleryBean> images = new ArrayList<>();
        int index = 0;
        if (urls != null) {
            for (String url : urls) {
                if (url.equals(src)) {
                    index = images.size();
                }
                images.add(new GalleryBean(false, url));
            }
        }
        if (images.isEmpty()) {
            images.add(new GalleryBean(false, src));
        }
        ImageDate.getInstance().save("data", images);
        activity.startActivity(new Intent(activity, PhotoViewActivity.class).putExtra("index", index));
    }
}
