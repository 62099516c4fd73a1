/*
 * Bridges an OSS file upload to the chat screen. When the upload succeeds with non-null results,
 * it sends a chat message carrying the stored path, type and file name to the activity's chat and
 * friend ids. On error it marks the pending message as failed, and progress callbacks are ignored.
 */
package unnamed;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.util.OssUtils;
import com.evdania.szgl.util.TLog;

public final class ChatUploadListener
        implements OssUtils.uploadFileListener {

    public final ChattingActivity activity;
    public final String path;
    public final int type;
    public final String fileName;

    public ChatUploadListener(ChattingActivity activity, String path, int type, String fileName) {
        super();
        this.activity = activity;
        this.path = path;
        this.type = type;
        this.fileName = fileName;
    }

    @Override
    public final void uploadSuccess(Object... results) {
        StringBuilder message;
        message = (new StringBuilder())
                .append("发消息，文件上传完毕");
        TLog.i(message.toString());
        // A null results array means nothing is sent: only the first log line is written.
        if (results != null) {
            message = (new StringBuilder())
                    .append("发消息，准备发出去");
            TLog.i(message.toString());
            ChattingActivity chatActivity = activity;
            // Chat and friend ids are read when the callback fires, not at construction, so they
            // reflect the activity's state when the upload finishes.
            long chatId = activity.chatId;
            chatActivity.sendMessageRequest(chatId, activity.friendId, path, this.type, fileName);
        }
    }

    @Override
    public final void onProgress(PutObjectRequest progress, long current, long total) {
    }

    @Override
    public final void uploadError(Object... errors) {
        // This uses the static current chat screen, not the activity captured at construction, so
        // the failure is recorded on whichever screen is current.
        ChattingActivity current = ChattingActivity.current;
        MessageCache cache = MessageCache.instance;
        // 上传失败：这条消息标记为发送失败（fileName 是它的临时 id）
        current.markSent(fileName, 0, 3);
    }
}
