/*
 * Opens a chat file message's saved file in an outside app chosen by MIME type when it is tapped.
 * If the file isn't there yet, it shows a wait message.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.evdania.szgl.im.adapter.ChattingAdapter;
import com.evdania.szgl.im.utils.FileUtils;

import java.io.File;

/** A tap on a file message (side 0 own, 1 other's): opens the saved copy with an app for its type. */
public final class FileClickListener implements View.OnClickListener {
    public final ChattingAdapter adapter;
    public final String path;
    public final String mimeType;
    public final int side;

    public FileClickListener(ChattingAdapter adapter, String path, String mimeType, int side) {
        this.adapter = adapter;
        this.path = path;
        this.mimeType = mimeType;
        this.side = side;
    }

    @Override
    public void onClick(View v) {
        // A missing file is taken as still downloading. The toast asks the user to wait, and
        // nothing opens.
        if (!FileUtils.isFileExists(path)) {
            ToastUtils.show("文件下载中，请稍后");
            return;
        }
        // The file is shared as a content URI under the "<package>.fileprovider" authority, not as
        // a raw path. The receiving app reads it through the granted read permission.
        Uri uri = FileProvider.getUriForFile(v.getContext(), v.getContext().getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        // NEW_TASK lets the chooser start from whatever Context the view carries.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        v.getContext().startActivity(Intent.createChooser(intent, "打开文件"));
    }
}
