/*
 * Binds one chat message per row, choosing the own-message views or the peer-message views by
 * comparing the sender with the signed-in user id from UserSession. Each bind first hides every
 * optional view, then shows the ones for the message type: 0 text, 2 image, 4 video, 6 file; other
 * types are only logged. Media messages carry a JSON body with fileUrl and fileType; a local copy
 * marked with the "android:" prefix is used when it exists on disk, otherwise the object is
 * fetched through OssUtils and saved while the remote URL is displayed. Recall state, read status
 * and the time view x are applied around the content.
 */
package com.evdania.szgl.im.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.adapter.BaseRvAdapter;
import com.evdania.szgl.databinding.ItemRvMessageBinding;
import com.evdania.szgl.im.result.ChatMessage;
import com.evdania.szgl.im.utils.FileUtils;
import com.evdania.szgl.im.utils.LoggerFile;
import com.evdania.szgl.im.utils.TimeUtil;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.OssUtils;
import com.evdania.szgl.util.glide.GlideEngine;

import java.io.File;
import java.util.ArrayList;

import unnamed.ChatMenuClickListener;
import unnamed.RecallClickListener;
import unnamed.FileClickListener;
import unnamed.MessageLongClickListener;
import com.alibaba.fastjson.JSONObject;
import unnamed.UserSession;
import com.alibaba.fastjson.JSON;

public class ChattingAdapter extends BaseRvAdapter<ChatMessage> {
    /**
     * Loaded into c for every message not sent by the current user, so all incoming rows show this
     * one avatar.
     */
    public final String peerAvatarUrl;

    public ChattingAdapter(String avatarUrl) {
        // Starts the inherited list empty so position lookups have a list before any message is
        // added.
        dataList = new ArrayList<>();
        this.peerAvatarUrl = avatarUrl;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Runs the base binding first; the row view must have been inflated through data binding
        // as ItemRvMessageBinding, or getBinding returns null.
        super.onBindViewHolder(holder, position);
        ChatMessage chatMessage = getDataList().get(position);
        ItemRvMessageBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Read on each bind, so a change of signed-in user is picked up on the next rebind.
        String currenUserId = UserSession.getInstance().getUserId();
        int msgType = chatMessage.getMsgType();
        // Rows are recycled, so every optional view is hidden before any branch shows its own;
        // without this a view shown for an earlier message in the same holder would remain. r is
        // made INVISIBLE rather than GONE, so it keeps its space.
        binding.x.setVisibility(View.GONE);
        binding.l.setVisibility(View.GONE);
        binding.m.setVisibility(View.GONE);
        binding.r.setVisibility(View.INVISIBLE);
        binding.k.setVisibility(View.GONE);
        binding.w.setVisibility(View.GONE);
        binding.i.setVisibility(View.GONE);
        binding.j.setVisibility(View.GONE);
        binding.p.setVisibility(View.GONE);
        binding.q.setVisibility(View.GONE);
        binding.a.setVisibility(View.GONE);
        binding.b.setVisibility(View.GONE);
        binding.n.setVisibility(View.GONE);
        binding.o.setVisibility(View.GONE);
        binding.g.setVisibility(View.GONE);
        binding.h.setVisibility(View.GONE);

        // A sender equal to the current user id selects the own-message views; every other message
        // takes the peer branch below.
        if (chatMessage.getSender().equals(currenUserId)) {
            // For own messages the peer is the recipient; it is passed after the current user to
            // the save calls, keeping the sender-then-recipient order also used in the peer
            // branch.
            String peerId = chatMessage.getToId();
            GlideEngine.loadUrlImage(mContext, UserSession.getInstance().getAvatar(), binding.d);
            // ChatMenuClickListener codes 0, 1 and 2 are used for own avatar, image and video; the
            // peer branch uses 3, 4 and 5 for the same items.
            binding.d.setOnClickListener(new ChatMenuClickListener(this, currenUserId, 0));
            // A recalled own message shows k with the recall text and a RecallClickListener on w;
            // unlike the peer branch this does not return, so the type branch below still runs.
            if (chatMessage.getRecall() == 1) {
                binding.k.setVisibility(View.VISIBLE);
                binding.A.setText("你撤回了一条消息");
                binding.w.setOnClickListener(new RecallClickListener(0, chatMessage));
            } else {
                binding.j.setVisibility(View.VISIBLE);
                long timestamp = chatMessage.getTimeStamp();
                // The first row always shows x. Later rows show it only when the gap to the
                // previous message exceeds 300000 ms: previous 1000000 and current 1300001 give
                // 300001, shown; current 1300000 gives exactly 300000, hidden.
                if (position == 0) {
                    binding.x.setVisibility(View.VISIBLE);
                } else {
                    long previousTimestamp = getDataList().get(position - 1).getTimeStamp();
                    if (timestamp - previousTimestamp > 5 * 60 * 1000) {
                        binding.x.setVisibility(View.VISIBLE);
                    } else {
                        binding.x.setVisibility(View.GONE);
                    }
                }
                binding.x.setText(TimeUtil.getFormattedTimeString(chatMessage.getTimeStamp()));
                // Read status picks one indicator: -1 shows m, 3 shows l, 0 or 2 shows r as unread
                // in blue, 1 shows r as read in grey; any other value leaves r invisible from the
                // reset.
                if (chatMessage.getReadStatus() == -1) {
                    binding.m.setVisibility(View.VISIBLE);
                } else if (chatMessage.getReadStatus() == 3) {
                    binding.l.setVisibility(View.VISIBLE);
                } else if (chatMessage.getReadStatus() == 0 || chatMessage.getReadStatus() == 2) { //未读
                    binding.r.setVisibility(View.VISIBLE);
                    binding.r.setTextColor(Color.parseColor("#2D81FF"));
                    binding.r.setText("未读");
                } else if (chatMessage.getReadStatus() == 1) { //已读
                    binding.r.setVisibility(View.VISIBLE);
                    binding.r.setTextColor(Color.parseColor("#717171"));
                    binding.r.setText("已读");
                }
            }
            if (msgType == 0) {
                binding.w.setVisibility(View.VISIBLE);
                binding.q.setVisibility(View.VISIBLE);
                binding.q.setText(chatMessage.getMsg());
                // MessageLongClickListener codes run 0 to 3 for own text, image, video and file,
                // and 4 to 7 for the peer's.
                binding.q.setOnLongClickListener(new MessageLongClickListener(chatMessage, 0));
            } else if (msgType == 2) {
                binding.b.setVisibility(View.VISIBLE);
                //先保存到本地再加载
                JSONObject imgJson = JSON.parseObject(chatMessage.getMsg());
                // fileUrl must be present, since contains is called on it directly. When it holds
                // OssUtils.startUrlTag, the object key is the text after the first occurrence,
                // taken with String.split, which treats the tag as a regular expression.
                String rightKeyUrl = imgJson.getString("fileUrl");
                String fileType = imgJson.getString("fileType");
                if (imgJson.getString("fileUrl").contains(OssUtils.startUrlTag)) {
                    rightKeyUrl = imgJson.getString("fileUrl").split(OssUtils.startUrlTag)[1];
                }
                String imagePath;
                String localUrl = chatMessage.getLocalUrl();
                // A usable local copy needs the "android:" prefix and an existing file;
                // substring(8) drops that 8-character prefix, so "android:/sdcard/a.jpg" becomes
                // "/sdcard/a.jpg".
                if (!TextUtils.isEmpty(localUrl) && localUrl.startsWith("android:") && FileUtils.isFileExists(localUrl.substring(8))) {
                    //如果文件存在，直接加载本地文件
                    imagePath = localUrl.substring(8);
                    GlideEngine.loadUrlImage(mContext, imagePath, binding.b);
                } else {
                    //如果文件不存在则需要从OSS上下载并保存到本地
                    imagePath = ComMethod.imageSavePrivatePath() + chatMessage.getChatId() + chatMessage.getId() + System.currentTimeMillis() + FileUtils.getEXTFromMimeType(fileType);
                    // Without a local copy a new target path is built from the image directory,
                    // chat id, message id, current time in milliseconds and the extension for
                    // fileType; because of the time part, each bind before a local copy is
                    // recorded picks a different name. The image is shown straight from the OSS
                    // URL while saveImgToLocal writes it, given sender then recipient ids and the
                    // message id.
                    String imageUrl = OssUtils.getInstance().getTempFileUrl(rightKeyUrl);
                    GlideEngine.saveImgToLocal(mContext, imageUrl, imagePath, currenUserId, peerId, chatMessage.getId());
                    GlideEngine.loadUrlImage(mContext, imageUrl, binding.b);
                }
                String finalImagePath = imagePath;
                // The click target is the local path whether the file already exists or is still
                // being saved.
                binding.b.setOnClickListener(new ChatMenuClickListener(this, finalImagePath, 1));
                binding.b.setOnLongClickListener(new MessageLongClickListener(chatMessage, 1));
            } else if (msgType == 4) {
                binding.o.setVisibility(View.VISIBLE);//视频
                //先保存到本地再加载
                JSONObject videoJson = JSON.parseObject(chatMessage.getMsg());
                String rightKeyUrl = videoJson.getString("fileUrl");
                String fileType = videoJson.getString("fileType");
                if (videoJson.getString("fileUrl").contains(OssUtils.startUrlTag)) {
                    rightKeyUrl = videoJson.getString("fileUrl").split(OssUtils.startUrlTag)[1];
                }
                String duration = videoJson.getString("videoTime");
                binding.z.setText(duration);
                String videoPath;
                String localUrl = chatMessage.getLocalUrl();
                String firstFrame = chatMessage.getFirstFrame();
                // Two local files are tracked separately: firstFrame for the preview image,
                // checked here, and localUrl for the video itself, checked below.
                if (!TextUtils.isEmpty(firstFrame) && firstFrame.startsWith("android:") && FileUtils.isFileExists(firstFrame.substring(8))) {
                    //如果文件存在，直接加载本地文件
                    videoPath = firstFrame.substring(8);
                    GlideEngine.loadUrlImage(mContext, videoPath, binding.f);
                } else {
                    //如果文件不存在则需要从OSS上下载并保存到本地
                    videoPath = ComMethod.imageSavePrivatePath() + chatMessage.getChatId() + chatMessage.getId() + System.currentTimeMillis() + FileUtils.getEXTFromMimeType(fileType);
                    // saveFirstFrameToLocal is given the remote video URL and an image-directory
                    // path named with the video's fileType extension; meanwhile f loads the remote
                    // URL.
                    String videoUrl = OssUtils.getInstance().getTempFileUrl(rightKeyUrl);
                    GlideEngine.saveFirstFrameToLocal(mContext, videoUrl, videoPath, currenUserId, peerId, chatMessage.getId());
                    GlideEngine.loadUrlImage(mContext, videoUrl, binding.f);
                }
                String videoTemp;
                if (!TextUtils.isEmpty(localUrl) && localUrl.startsWith("android:") && FileUtils.isFileExists(localUrl.substring(8))) {
                    //如果文件存在，直接加载本地视频
                    videoTemp = localUrl.substring(8);
                } else {
                    //如果文件不存在则需要从OSS上下载并保存到本地
                    videoTemp = ComMethod.videoSavePrivatePath() + chatMessage.getChatId() + chatMessage.getId() + System.currentTimeMillis() + FileUtils.getEXTFromMimeType(fileType);
                    // The video file is saved through OssUtils using the object key rather than a
                    // URL, into the video directory with the same chat id, message id and time
                    // naming.
                    OssUtils.getInstance().saveFileToLocal(rightKeyUrl, videoTemp, currenUserId, peerId, chatMessage.getId());
                }
                String finalVideoTemp = videoTemp;
                binding.o.setOnClickListener(new ChatMenuClickListener(this, finalVideoTemp, 2));
                binding.o.setOnLongClickListener(new MessageLongClickListener(chatMessage, 2));
            } else if (msgType == 6) {
                binding.h.setVisibility(View.VISIBLE);
                //先保存到本地再加载
                JSONObject fileJson = JSON.parseObject(chatMessage.getMsg());
                String rightKeyUrl = fileJson.getString("fileUrl");
                String fileType = fileJson.getString("fileType");
                if (fileJson.getString("fileUrl").contains(OssUtils.startUrlTag)) {
                    rightKeyUrl = fileJson.getString("fileUrl").split(OssUtils.startUrlTag)[1];
                }
                String fileName = fileJson.getString("fileName");
                String fileSize = fileJson.getString("fileSize");
                binding.t.setText(fileName);
                binding.v.setText(fileSize);
                String finalFilePath = "";
                String localFileUri = chatMessage.getLocalUrl();
                if (!TextUtils.isEmpty(localFileUri) && localFileUri.startsWith("android:") && FileUtils.isFileExists(localFileUri.substring(8))) {
                    //如果文件存在，直接加载本地文件
                    finalFilePath = localFileUri.substring(8);
                } else {
                    //如果文件不存在则需要从OSS上下载并保存到本地
                    finalFilePath = ComMethod.fileSavePath() + localFileName(fileName);
                    // Files are saved under fileSavePath using only the last path segment of
                    // fileName, with no chat id or time, so the same fileName always maps to the
                    // same path.
                    OssUtils.getInstance().saveFileToLocal(rightKeyUrl, finalFilePath, currenUserId, peerId, chatMessage.getId());
                }
                String finalFilePath1 = finalFilePath;
                // FileClickListener gets the path and fileType; code 0 marks the own side and 1
                // the peer side.
                binding.h.setOnClickListener(new FileClickListener(this, finalFilePath1, fileType, 0));
                binding.h.setOnLongClickListener(new MessageLongClickListener(chatMessage, 3));
            } else {
                // Unknown types are only logged; no content view is shown for them.
                LoggerFile.LogError("Illegal msg type:" + msgType);
            }
        } else {
            // For incoming messages the sender is the peer, and its id comes before the current
            // user's in the save calls.
            String peerId = chatMessage.getSender();
            GlideEngine.loadUrlImage(mContext, peerAvatarUrl, binding.c);
            // Code 3 passes the peer's id to the avatar listener.
            binding.c.setOnClickListener(new ChatMenuClickListener(this, peerId, 3));
            if (msgType == 0) {
                binding.p.setVisibility(View.VISIBLE);
                binding.p.setText(chatMessage.getMsg());
                binding.p.setOnLongClickListener(new MessageLongClickListener(chatMessage, 4));
            } else if (msgType == 2) {
                binding.a.setVisibility(View.VISIBLE);
                //先保存到本地再加载
                JSONObject imgJson = JSON.parseObject(chatMessage.getMsg());
                String rightKeyUrl = imgJson.getString("fileUrl");
                String fileType = imgJson.getString("fileType");
                if (imgJson.getString("fileUrl").contains(OssUtils.startUrlTag)) {
                    rightKeyUrl = imgJson.getString("fileUrl").split(OssUtils.startUrlTag)[1];
                }
                String imagePath;
                String localUrl = chatMessage.getLocalUrl();
                // Same lookup as for own images: a present "android:" path is loaded from disk,
                // otherwise the key is fetched and saved.
                if (!TextUtils.isEmpty(localUrl) && localUrl.startsWith("android:") && FileUtils.isFileExists(localUrl.substring(8))) {
                    //如果文件存在，直接加载本地文件
                    imagePath = localUrl.substring(8);
                    GlideEngine.loadUrlImage(mContext, imagePath, binding.a);
                } else {
                    //如果文件不存在则需要从OSS上下载并保存到本地
                    imagePath = ComMethod.imageSavePrivatePath() + chatMessage.getChatId() + chatMessage.getId() + System.currentTimeMillis() + FileUtils.getEXTFromMimeType(fileType);
                    String imageUrl = OssUtils.getInstance().getTempFileUrl(rightKeyUrl);
                    GlideEngine.saveImgToLocal(mContext, imageUrl, imagePath, peerId, currenUserId, chatMessage.getId());
                    GlideEngine.loadUrlImage(mContext, imageUrl, binding.a);
                }
                String finalImagePath = imagePath;
                binding.a.setOnClickListener(new ChatMenuClickListener(this, finalImagePath, 4));
                binding.a.setOnLongClickListener(new MessageLongClickListener(chatMessage, 5));
            } else if (msgType == 4) {
                binding.n.setVisibility(View.VISIBLE);//视频
                //先保存到本地再加载
                JSONObject videoJson = JSON.parseObject(chatMessage.getMsg());
                String rightKeyUrl = videoJson.getString("fileUrl");
                String fileType = videoJson.getString("fileType");
                if (videoJson.getString("fileUrl").contains(OssUtils.startUrlTag)) {
                    rightKeyUrl = videoJson.getString("fileUrl").split(OssUtils.startUrlTag)[1];
                }
                String duration = videoJson.getString("videoTime");
                binding.y.setText(duration);
                String videoPath = "";
                String localUrl = chatMessage.getLocalUrl();
                String firstFrame = chatMessage.getFirstFrame();
                // Preview and video file are resolved separately, as in the own branch.
                if (!TextUtils.isEmpty(firstFrame) && firstFrame.startsWith("android:") && FileUtils.isFileExists(firstFrame.substring(8))) {
                    //如果文件存在，直接加载本地文件
                    videoPath = firstFrame.substring(8);
                    GlideEngine.loadUrlImage(mContext, videoPath, binding.e);
                } else {
                    //如果文件不存在则需要从OSS上下载并保存到本地
                    videoPath = ComMethod.imageSavePrivatePath() + chatMessage.getChatId() + chatMessage.getId() + System.currentTimeMillis() + FileUtils.getEXTFromMimeType(fileType);
                    String videoUrl = OssUtils.getInstance().getTempFileUrl(rightKeyUrl);
                    GlideEngine.saveFirstFrameToLocal(mContext, videoUrl, videoPath, peerId, currenUserId, chatMessage.getId());
                    GlideEngine.loadUrlImage(mContext, videoUrl, binding.e);
                }
                String videoTemp = "";
                if (!TextUtils.isEmpty(localUrl) && localUrl.startsWith("android:") && FileUtils.isFileExists(localUrl.substring(8))) {
                    //如果文件存在，直接加载本地视频
                    videoTemp = localUrl.substring(8);
                } else {
                    //如果文件不存在则需要从OSS上下载并保存到本地
                    videoTemp = ComMethod.videoSavePrivatePath() + chatMessage.getChatId() + chatMessage.getId() + System.currentTimeMillis() + FileUtils.getEXTFromMimeType(fileType);
                    OssUtils.getInstance().saveFileToLocal(rightKeyUrl, videoTemp, peerId, currenUserId, chatMessage.getId());
                }
                String finalVideoTemp = videoTemp;
                binding.n.setOnClickListener(new ChatMenuClickListener(this, finalVideoTemp, 5));
                binding.n.setOnLongClickListener(new MessageLongClickListener(chatMessage, 6));
            } else if (msgType == 6) {
                binding.g.setVisibility(View.VISIBLE);
                //先保存到本地再加载
                JSONObject fileJson = JSON.parseObject(chatMessage.getMsg());
                String rightKeyUrl = fileJson.getString("fileUrl");
                String fileType = fileJson.getString("fileType");
                if (fileJson.getString("fileUrl").contains(OssUtils.startUrlTag)) {
                    rightKeyUrl = fileJson.getString("fileUrl").split(OssUtils.startUrlTag)[1];
                }
                String fileName = fileJson.getString("fileName");
                String fileSize = fileJson.getString("fileSize");
                binding.s.setText(fileName);
                binding.u.setText(fileSize);
                String finalFilePath = "";
                String localFileUri = chatMessage.getLocalUrl();
                if (!TextUtils.isEmpty(localFileUri) && localFileUri.startsWith("android:") && FileUtils.isFileExists(localFileUri.substring(8))) {
                    //如果文件存在，直接加载本地文件
                    finalFilePath = localFileUri.substring(8);
                } else {
                    //如果文件不存在则需要从OSS上下载并保存到本地
                    finalFilePath = ComMethod.fileSavePath() + localFileName(fileName);
                    // Same fixed-name path as own files, so an incoming file with the same name as
                    // a saved one maps to the same location.
                    OssUtils.getInstance().saveFileToLocal(rightKeyUrl, finalFilePath, peerId, currenUserId, chatMessage.getId());
                }
                String finalFilePath1 = finalFilePath;
                binding.g.setOnClickListener(new FileClickListener(this, finalFilePath1, fileType, 1));
                binding.g.setOnLongClickListener(new MessageLongClickListener(chatMessage, 7));
            } else {
                LoggerFile.LogError("Illegal msg type:" + msgType);
            }

            // The content branch above has already run, so its views remain; the return skips i
            // and the time view x, which keep the hidden state from the reset.
            if (chatMessage.getRecall() == 1) {
                binding.k.setVisibility(View.VISIBLE);
                binding.A.setText("对方撤回了一条消息");
                return;
            } else {
                binding.i.setVisibility(View.VISIBLE);
            }
            // Same five-minute rule as the own branch; no read status is shown for incoming
            // messages.
            long timestamp = chatMessage.getTimeStamp();
            if (position == 0) {
                binding.x.setVisibility(View.VISIBLE);
            } else {
                long previousTimestamp = getDataList().get(position - 1).getTimeStamp();
                if (timestamp - previousTimestamp > 5 * 60 * 1000) {
                    binding.x.setVisibility(View.VISIBLE);
                } else {
                    binding.x.setVisibility(View.GONE);
                }
            }
            binding.x.setText(TimeUtil.getFormattedTimeString(chatMessage.getTimeStamp()));
        }
    }

    @Override
    public void onBindData(Object object) {
        // All binding happens in onBindViewHolder; this override only casts the item, which must
        // be a ChatMessage.
        ChatMessage msg = (ChatMessage) object;
    }

    /**
     * Keeps the last path segment, so "docs/report.pdf" gives "report.pdf"; a null name returns
     * null, which string concatenation at the call sites turns into the text "null".
     */
    private static String localFileName(String fileName) {
        return fileName == null ? null : new File(fileName).getName();
    }
}
