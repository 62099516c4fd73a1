/*
 * Takes the picker's result, uploads the first file to "/shop/api/ibi/upload" through a
 * dialog-backed callback tied to the activity, and on success writes the returned file_url to the
 * activity and posts it to the activity's handler. The upload only starts from onResult. A
 * cancelled pick does nothing.
 */
package unnamed;

import android.os.Message;

import com.evdania.szgl.bean.find.FindUploadBatchFileBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.activity.address_book.PersonDetailsActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/**
 * The picked and cropped avatar: uploads the file, keeps its URL as the activity's avatarUrl and
 * hands the URL to the activity's handler (message 999), which saves it as the head image.
 */
public final class ImagePickResultListener implements OnResultCallbackListener<LocalMedia> {
    public final PersonDetailsActivity activity;

    public ImagePickResultListener(PersonDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> result) {
        // With an empty pick nothing is uploaded, and get(0) below never runs on an empty list.
        if (result.isEmpty()) {
            return;
        }
        // Only the first picked item is uploaded; any others are ignored.
        File file = new File(result.get(0).getAvailablePath());
        HttpRequests.uploadFile(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/upload"), activity, file,
                new DialogCallback<ResponseBean<FindUploadBatchFileBean>>(activity) {
                    @Override
                    public void onSuccess(OkGoResponse<ResponseBean<FindUploadBatchFileBean>> response) {
                        // avatarUrl is set before the message is sent, so the field and the
                        // message's obj hold the same URL.
                        activity.avatarUrl = response.body.getData().getFile_url();
                        activity.handler.sendMessage(Message.obtain(activity.handler, 999, activity.avatarUrl));
                    }
                });
    }

    @Override
    public final void onCancel() {
    }
}
