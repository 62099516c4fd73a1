/*
 * Holds seven view references for one layout as public final fields, each set once by the
 * constructor after the component and root reach ViewDataBinding. The views are only stored here;
 * no listener, text or state is set on them.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base type holding the views of layout activity_login_phone. A subclass locates them and passes them in.
 */
public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {

    public final EditText etCode;

    /**
     * etPhone is a ShapeEditText while etCode is a plain EditText, and the constructor takes
     * etCode first.
     */
    public final ShapeEditText etPhone;

    public final ImageView ivAgress;

    public final LinearLayout llQyWx;

    public final ShapeTextView stvNextBtn;

    public final TextView tvAgreeMsg;

    /**
     * tvAgreeMsg and tvGetCode are adjacent TextView parameters, so their order at the call must
     * match.
     */
    public final TextView tvGetCode;

    public ActivityLoginPhoneBinding(DataBindingComponent bindingComponent, View root
        , EditText etCode, ShapeEditText etPhone, ImageView ivAgress, LinearLayout llQyWx
        , ShapeTextView stvNextBtn, TextView tvAgreeMsg, TextView tvGetCode) {
        super((Object) bindingComponent, root, 0);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivAgress = ivAgress;
        this.llQyWx = llQyWx;
        this.stvNextBtn = stvNextBtn;
        this.tvAgreeMsg = tvAgreeMsg;
        this.tvGetCode = tvGetCode;
    }
}
