/*
 * Dialog fragment base whose layout is inflated through data binding once and then reused, whose
 * window becomes a centred wrap-content box over a light dim, and which is shown through
 * showDialog; initView and initEvent run only on the first inflation.
 */
package com.evdania.szgl.view.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdania.szgl.R;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Identity-based, so each instance gets its own fragment tag in showDialog.
     */
    public final String tag=String.valueOf(this);

    public ViewDataBinding binding;
    public View rootView;


    //添加缓存,在第一次加载之后,就不改变布局
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentManager manager = getChildFragmentManager();
        // A reused view may still hang on its old parent, and a view that has a parent cannot be
        // added again, so it is detached first.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = binding.getRoot();
            initView();
            initEvent();
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentManager manager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if(dialog!=null && dialog.getWindow()!=null){
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setDimAmount(0.3f);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity= Gravity.CENTER;
            // -2 is WRAP_CONTENT for both width and height.
            window.setLayout(-2,-2);

        }
    }

    public  void initView(){}

    public  void initEvent(){}

    public abstract int getLayoutId();

    /**
     * Sets the two DialogFragment fields that show() would set, then commits with
     * commitAllowingStateLoss so it does not throw after state is saved; if either field is
     * missing, the error is printed and nothing is shown.
     */
    public final void showDialog(FragmentManager manager) {
        try {
        Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
        Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        FragmentTransaction ft = manager.beginTransaction();
        // Adds the fragment on first show; otherwise it only makes the attached fragment visible
        // again.
        if (!isAdded()) {
            ft.add(this, tag);
        } else {
            ft.show(this);
        }
        ft.commitAllowingStateLoss();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
