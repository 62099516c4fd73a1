/*
 * Handles clicks on the person-details screen; the action code fixed at construction picks the
 * response. Code 0 opens a single-image picker with cropping, 1 copies the shown phone text to the
 * clipboard, 2 opens a chat with the person shown, and any other code closes the screen. Every
 * branch acts on the PersonDetailsActivity the listener was built with.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.activity.address_book.PersonDetailsActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

public final class PersonDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final PersonDetailsActivity activity;

    public PersonDetailsClickListener(PersonDetailsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index;
        PersonDetailsActivity host;
        switch (this.action) {
            case 0:
                host = this.activity;
                index = PersonDetailsActivity.defaultIndex;
                // open the image selector for a single picture, cropped; the result goes to
                // ImagePickResultListener on the same host.
                PictureSelector.create(host).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setPreviewInterceptListener(ImageSelectorUtils.getPreviewInterceptListener())
                        .setPermissionDescriptionListener(new ImageSelectorUtils.MeOnPermissionDescriptionListener())
                        .setPermissionDeniedListener(new ImageSelectorUtils.MeOnPermissionDeniedListener())
                        .setCropEngine(new ImageSelectorUtils.ImageFileCropEngine())
                        .setMaxSelectNum(1)
                        .forResult(new ImagePickResultListener(host));
                return;
            case 1:
                host = this.activity;
                index = PersonDetailsActivity.defaultIndex;
                ((ClipboardManager)host.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", host.binding.tvPhone.getText()));
                // This confirmation toast follows setPrimaryClip, which has put the tvPhone text
                // on the clipboard as plain text under the label "Label".
                ToastUtils.show("复制成功");
                return;
            case 2:
                host = this.activity;
                // Compares the person's getBianhao() value with the session's user id. When they
                // match, it shows a toast and stops, so no chat is opened with the signed-in user.
                if (host.details.getBianhao().equals(SessionStore.getInstance().getUserId())) {
                    ToastUtils.show("暂不支持给自己发消息");
                    return;
                }

                // Opens the chat with the person's getXingming() value, head image and
                // getBianhao() value; 0L and the support fragment manager are passed as they are.
                ChattingActivity.start(host, host.details.getXingming(), host.details.getHeadImage(), host.details.getBianhao(), 0L, host.getSupportFragmentManager());
                return;
            default:
                host = this.activity;
                index = PersonDetailsActivity.defaultIndex;
                // Any action code other than 0, 1 or 2 only finishes the activity.
                host.finish();
        }
    }
}
