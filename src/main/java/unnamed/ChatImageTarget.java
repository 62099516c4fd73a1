/*
 * Turns a bitmap that Glide delivers at its decoded size into message fields, then hands the
 * message to the chatting activity for upload and sending. In mode 0 the frame is also saved to
 * the private image folder first, so its saved path can be recorded alongside the width and
 * height. Any other mode records only the dimensions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.im.utils.MediaFileUtil;
import com.evdania.szgl.util.ComMethod;

/**
 * Receives a picture (mode 1), or a video's first frame (mode 0), decoded at full size, adds its size (and the
 * saved frame) to the message body and uploads and sends it.
 */
public final class ChatImageTarget extends CustomTarget<Bitmap> {
    public final ChattingActivity activity;
    public final JsonObject chatMessage;
    public final String imagePath;
    public final int mode;

    public ChatImageTarget(ChattingActivity chattingActivity, JsonObject message, String path, int mode) {
        // SIZE_ORIGINAL asks Glide for the resource at its own pixel size rather than scaled to a
        // view, so the recorded width and height match the source.
        super(SIZE_ORIGINAL, SIZE_ORIGINAL);
        this.mode = mode;
        this.activity = chattingActivity;
        this.chatMessage = message;
        this.imagePath = path;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap obj, @Nullable Transition<? super Bitmap> transition) {
        switch (this.mode) {
            case 0:
                Bitmap bitmap = obj;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The frame is saved before anything is sent, because the returned path has to be
                // in the message body when uploadAndSend reads it.
                String savedPath = MediaFileUtil.saveBitmap(bitmap, ComMethod.imageSavePrivatePath(), false);
                this.chatMessage.k(width, "imageWidth");
                this.chatMessage.k(height, "imageHeight");
                this.chatMessage.k(savedPath, "firstFame");
                // This branch passes 4 with the original file path, while every non-zero mode
                // passes 2, so the second argument is what tells uploadAndSend which branch built
                // the message.
                this.activity.uploadAndSend(this.chatMessage, 4, this.imagePath);
                return;
            default:
                Bitmap frame = obj;
                int frameWidth = frame.getWidth();
                int frameHeight = frame.getHeight();
                this.chatMessage.k(frameWidth, "imageWidth");
                this.chatMessage.k(frameHeight, "imageHeight");
                this.activity.uploadAndSend(this.chatMessage, 2, this.imagePath);
                return;
        }
    }

    /**
     * The bitmap is never kept by this target, so there is nothing to release when the load is
     * cleared.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
