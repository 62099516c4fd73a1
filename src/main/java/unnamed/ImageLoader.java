package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

//加载图片接口类
public interface ImageLoader {
    //url加载图片
    public void loadImage(Context context, String url, ImageView imageView);

    //uri加载图片，结果通过回调返回
    public void loadImage(Context context, Uri uri, int maxWidth,int maxHeight, final ImageLoadCallback callback);
}
