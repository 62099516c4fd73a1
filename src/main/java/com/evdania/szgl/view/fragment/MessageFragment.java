/*
 * Supplies the message layout to the base fragment and leaves both setup hooks empty.
 */
package com.evdania.szgl.view.fragment;

import com.evdania.szgl.R;
import com.evdania.szgl.view.base.BaseRxFragment;

public class MessageFragment extends BaseRxFragment {

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public final void initView() {


    }

    @Override
    public final void initEvent() {

    }



}
