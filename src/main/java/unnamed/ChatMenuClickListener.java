/*
 * Handles taps on chat items by choosing an action from the type given at construction. Types 0
 * and 3 open PersonDetailsActivity with path passed as the "personId" extra. Types 1 and 4 open
 * PhotoViewActivity on an image. Type 2 and every other value open PhotoViewActivity in
 * "playVideo" mode. Each media branch first checks that the file at path exists and does nothing
 * if it does not. The one-item list goes through the ImageDate singleton under the "data" key
 * rather than in the Intent, which carries only the starting index.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.bean.media.GalleryBean;
import com.evdania.szgl.bean.media.ImageDate;
import com.evdania.szgl.im.adapter.ChattingAdapter;
import com.evdania.szgl.im.utils.FileUtils;
import com.evdania.szgl.view.activity.address_book.PersonDetailsActivity;
import com.evdania.szgl.view.activity.media.PhotoViewActivity;

import java.util.ArrayList;

public final class ChatMenuClickListener implements View.OnClickListener {
    /**
     * The adapter supplies the Context used both to build each Intent and to start it.
     */
    public final ChattingAdapter adapter;
    /**
     * Holds either a person id or a file path, depending on type; the same string serves both
     * uses.
     */
    public final String path;
    public final int type;

    public ChatMenuClickListener(ChattingAdapter adapter, String path, int type) {
        this.type = type;
        this.adapter = adapter;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        ArrayList temp;
        switch (type) {
            case 0:
                adapter.context.startActivity(new Intent(adapter.context, PersonDetailsActivity.class).putExtra("personId", path));
                return;
            case 1:
                // A missing file makes the click a silent no-op, and nothing is stored in
                // ImageDate.
                if (FileUtils.isFileExists(path)) {
                    temp = new ArrayList();
                    // The first GalleryBean argument is false in the image branches and true in
                    // the video branches.
                    temp.add(new GalleryBean(false, path));
                    ImageDate.getInstance().save("data", temp);
                    Intent intent = new Intent(adapter.context, PhotoViewActivity.class);
                    // Index 0 selects the only item of the one-element list just saved.
                    intent.putExtra("index", 0);
                    adapter.context.startActivity(intent);
                    return;
                }
                return;
            case 2:
                if (FileUtils.isFileExists(path)) {
                    temp = new ArrayList();
                    temp.add(new GalleryBean(true, path));
                    ImageDate.getInstance().save("data", temp);
                    Intent intent2 = new Intent(adapter.context, PhotoViewActivity.class);
                    // The "type" = "playVideo" extra is what separates this launch from the image
                    // branch, which sends only the index.
                    intent2.putExtra("type", "playVideo");
                    intent2.putExtra("index", 0);
                    adapter.context.startActivity(intent2);
                    return;
                }
                return;
            case 3:
                adapter.context.startActivity(new Intent(adapter.context, PersonDetailsActivity.class).putExtra("personId", path));
                return;
            case 4:
                if (FileUtils.isFileExists(path)) {
                    temp = new ArrayList();
                    temp.add(new GalleryBean(false, path));
                    ImageDate.getInstance().save("data", temp);
                    Intent intent3 = new Intent(adapter.context, PhotoViewActivity.class);
                    intent3.putExtra("index", 0);
                    adapter.context.startActivity(intent3);
                    return;
                }
                return;
            // Any type other than 0 to 4 lands here and behaves exactly like type 2.
            default:
                if (FileUtils.isFileExists(path)) {
                    temp = new ArrayList();
                    temp.add(new GalleryBean(true, path));
                    ImageDate.getInstance().save("data", temp);
                    Intent intent4 = new Intent(adapter.context, PhotoViewActivity.class);
                    intent4.putExtra("type", "playVideo");
                    intent4.putExtra("index", 0);
                    adapter.context.startActivity(intent4);
                    return;
                }
                return;
        }
    }
}
