/*
 * Shows a full-width popup menu for one of the user's own feed items, with a copy-link action and
 * a delete action. The constructor stores the item's data, inflates the layout and hands the
 * window itself to the two click listeners. The static copyToClipboard and confirmDelete read the
 * stored fields from the window they are given, then close it through dismissPopup once their
 * action has started.
 */
package com.evdania.szgl.dialog.pop_window;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.evdania.szgl.R;
import com.evdania.szgl.dialog.MessageCustomDialog;

import java.lang.reflect.Field;

import unnamed.PositionClickListener;
import unnamed.RecallClickListener;
import unnamed.ToastUtils;

/**
 * @describe:编辑内容弹框
 * The menu of the user's own feed row: copy the share link, or delete the post / article.
 **/
public final class EditFindContentWindow extends PopupWindow {
    public final Activity activity;
    public final String copyText;
    public final int index;
    public final String dataType;
    /**
     * index, dataType and itemId are not read in this class; they travel with the window, which
     * confirmDelete passes to DeleteFindContentTask.
     */
    public final String itemId;

    public EditFindContentWindow(int index, String dataType, Context context, Activity activity, String itemId, String copyUrl) {
        this.activity = activity;
        this.dataType = dataType;
        this.itemId = itemId;
        this.index = index;
        this.copyText = copyUrl;
        View contentView = LayoutInflater.from(context).inflate(R.layout.find_edit_my_content_layout, null);
        contentView.findViewById(R.id.ll_click_delete).setOnClickListener(new RecallClickListener(2, this));
        contentView.findViewById(R.id.ll_click_copy).setOnClickListener(new PositionClickListener(0, this, context));
        setContentView(contentView);
        // Full width, height of its content.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with setOutsideTouchable lets a touch outside the popup
        // dismiss it, and the transparent color keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        try {
            // Sets PopupWindow's private mLayoutInScreen flag by reflection; if the field is
            // absent or inaccessible, the error is only printed and the window is still built.
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void dismissPopup() {
        super.dismiss();
    }

    public static void copyToClipboard(EditFindContentWindow popup, Context context) {
        String text = popup.copyText;
        // Null or empty copyText does nothing: there is no clipboard write and no toast, and the
        // popup stays open.
        if (!TextUtils.isEmpty(text)) {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils.show("复制链接成功");
            popup.dismissPopup();
        }
    }

    public static void confirmDelete(EditFindContentWindow popup) {
        DeleteFindContentTask deleteTask = new DeleteFindContentTask(popup);
        MessageCustomDialog dialog = new MessageCustomDialog();
        dialog.title = "确定要删除吗？";
        dialog.cancelListener = null;
        dialog.confirmListener = deleteTask;
        dialog.cancelText = "取消";
        dialog.confirmText = "确认";
        dialog.setCancelable(true);
        // The cast requires the window's activity to be an AppCompatActivity, or a
        // ClassCastException is thrown. The dialog is shown before the popup is dismissed, and its
        // confirm button carries the delete task.
        dialog.showDialog(((AppCompatActivity) popup.activity).getSupportFragmentManager());
        popup.dismissPopup();
    }
}
