/*
 * Fragment base that turns data binding on, so BaseRxFragment stores the inflated binding, and
 * gives initView and initEvent empty defaults.
 */
package com.evdania.szgl.view.base;

import android.app.Activity;
import android.content.Context;

@Deprecated
public abstract class BaseBindingFragment extends BaseRxFragment{

    @Override
    public void initView(){}

    @Override
    public void initEvent(){}

    @Override
    public final Boolean isUseDataBinding(){
        return true;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = (Activity) context;
    }

}
