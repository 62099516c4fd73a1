/*
 * Holds eight views of one inflated layout, including a ShapeEditText, a NoScrollViewPager and a
 * ShapeTextView, as public final fields set once in the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.szgl.im.widgets.NoScrollViewPager;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base type holding the views of layout message_input_view. A subclass locates them and passes them in.
 */
public abstract class MessageInputViewBinding extends ViewDataBinding {

    public final ImageView ivAdd;

    public final ImageView ivEmotion;

    public final ShapeEditText etMessage;

    public final RelativeLayout layoutPanel;

    /**
     * NoScrollViewPager comes from the app's im widgets package, so only that type or a subclass
     * fits this parameter.
     */
    public final NoScrollViewPager vpPanel;

    public final TextView btnVoiceRecord;

    public final ShapeTextView btnSend;

    /**
     * ivVoice is declared and passed last, apart from the other two ImageViews, ivAdd and
     * ivEmotion.
     */
    public final ImageView ivVoice;

    /**
     * The three ImageView parameters share a type, so moving ivVoice next to ivAdd and ivEmotion
     * in a call would compile and misbind them.
     */
    public MessageInputViewBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivAdd, ImageView ivEmotion, ShapeEditText etMessage, RelativeLayout layoutPanel
        , NoScrollViewPager vpPanel, TextView btnVoiceRecord, ShapeTextView btnSend, ImageView ivVoice) {
        super((Object) bindingComponent, root, 0);
        this.ivAdd = ivAdd;
        this.ivEmotion = ivEmotion;
        this.etMessage = etMessage;
        this.layoutPanel = layoutPanel;
        this.vpPanel = vpPanel;
        this.btnVoiceRecord = btnVoiceRecord;
        this.btnSend = btnSend;
        this.ivVoice = ivVoice;
    }
}
