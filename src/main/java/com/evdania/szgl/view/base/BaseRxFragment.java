package com.evdania.szgl.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evdania.szgl.app.MyApplication;

import unnamed.AppExecutors;
import unnamed.DisposableContainer;
import unnamed.LifecycleEvent;
import unnamed.LifecycleSubject;
import unnamed.RxInitializer;

public abstract class BaseRxFragment extends Fragment {

    static {
        new RxInitializer(1);
    }

    public final LifecycleSubject lifecycleSubject = new LifecycleSubject();

    public DisposableContainer disposables;
    public ViewDataBinding binding;

    public Boolean isUseDataBinding(){
        return false;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyApplication application = (MyApplication) getActivity().getApplication();

        View view= isUseDataBinding()?(binding=DataBindingUtil.inflate(inflater,getLayoutId(), container, false)).getRoot()
        :inflater.inflate(getLayoutId(),container,false);
        disposables = new DisposableContainer();
        lifecycleSubject.onEvent(LifecycleEvent.CREATE);
        return view;

    }
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onEvent(LifecycleEvent.RESUME);
    }
    @Override
    public final void onPause() {
        lifecycleSubject.onEvent(LifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycleSubject.onEvent(LifecycleEvent.START);
    }

    @Override
    public final void onStop() {
        lifecycleSubject.onEvent(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleSubject.onEvent(LifecycleEvent.DESTROY);
        //清空事件解绑内部切断
        disposables.clear();
        AppExecutors.instance.unregister(this);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initEvent();
    }

    public abstract int getLayoutId();

    public abstract void initEvent();

    public abstract void initView();
}
