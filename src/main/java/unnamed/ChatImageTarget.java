package unnamed;

import android.graphics.Bitmap;

import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.im.utils.MediaFileUtil;
import com.evdania.szgl.util.ComMethod;

public final class ChatImageTarget extends ImageTargetBase {
    public final ChattingActivity activity;
    public final h60 chatMessage;
    public final String imagePath;
    public final int mode;

    public ChatImageTarget(ChattingActivity chattingActivity, h60 message, String path, int mode) {
        this.mode = mode;
        this.activity = chattingActivity;
        this.chatMessage = message;
        this.imagePath = path;
    }

    @Override
    public final void getSize(SizeCallback cb) {
        // Both dimensions are Integer.MIN_VALUE, the value the message calls Target#SIZE_ORIGINAL,
        // so the bitmap is requested at full size.
        if (SizeUtils.isValidSize(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            ((SizeRequest) cb).onSizeResolved(Integer.MIN_VALUE, Integer.MIN_VALUE);
            return;
        }
        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " + Integer.MIN_VALUE + " and height: " + Integer.MIN_VALUE + ", either provide dimensions in the constructor or call override()");
    }

    @Override
    public final void onResourceReady(Object obj, ResourceTransition transition) {
        // Mode 0 also saves the bitmap to the private image directory and stores the saved path
        // under "firstFame" before sending with type 4. Other modes store only the dimensions and
        // send with type 2.
        switch (this.mode) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                String savedPath = MediaFileUtil.saveBitmap(bitmap, ComMethod.imageSavePrivatePath(), false);
                this.chatMessage.k(width, "imageWidth");
                this.chatMessage.k(height, "imageHeight");
                this.chatMessage.k(savedPath, "firstFame");
                ChattingActivity current = ChattingActivity.current;
                this.activity.uploadAndSend(this.chatMessage, 4, this.imagePath);
                return;
            default:
                Bitmap frame = (Bitmap) obj;
                int frameWidth = frame.getWidth();
                int frameHeight = frame.getHeight();
                this.chatMessage.k(frameWidth, "imageWidth");
                this.chatMessage.k(frameHeight, "imageHeight");
                ChattingActivity currentActivity = ChattingActivity.current;
                this.activity.uploadAndSend(this.chatMessage, 2, this.imagePath);
                return;
        }
    }

    @Override
    public final void removeCallback(SizeCallback cb) {
    }
}
