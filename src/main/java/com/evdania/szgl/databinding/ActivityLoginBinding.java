/*
 * Abstract base exposing the login screen's point-selection input and its three buttons as final
 * fields, each assigned once in the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * ActivityLoginBindingImpl fills this from slot 4 (et_custom_point) and the three buttons from
     * slots 2, 3 and 5.
     */
    public final EditText customPointInput;

    public final ShapeTextView commonPointButton;

    public final ShapeTextView customPointButton;

    public final ShapeTextView nextButton;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root
        , EditText customPointInput, ShapeTextView commonPointButton, ShapeTextView customPointButton
        , ShapeTextView nextButton) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super((Object) bindingComponent, root, 0);
        this.customPointInput = customPointInput;
        this.commonPointButton = commonPointButton;
        this.customPointButton = customPointButton;
        this.nextButton = nextButton;
    }
}
