/*
 * Fragment base that inflates getLayoutId either plainly or through data binding, emits each
 * lifecycle stage into a public BehaviorSubject, and owns a CompositeDisposable that is replaced
 * on each view creation and cleared in onDestroy. initView and initEvent run after onViewCreated's
 * super call, so the view exists when they do.
 */
package com.evdania.szgl.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.evdania.szgl.app.MyApplication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.AppExecutors;
import unnamed.LifecycleEvent;

public abstract class BaseRxFragment extends Fragment {

    public final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();

    public CompositeDisposable disposables;
    public ViewDataBinding binding;

    public Boolean isUseDataBinding(){
        return false;
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MyApplication application = (MyApplication) getActivity().getApplication();

        // binding is set only in the data-binding branch; in the other branch it keeps its
        // previous value.
        View view= isUseDataBinding()?(binding=DataBindingUtil.inflate(inflater,getLayoutId(), container, false)).getRoot()
        :inflater.inflate(getLayoutId(),container,false);
        // onCreateView can run again for the same fragment, so the old container is disposed
        // before a new one takes its place.
        if (disposables != null) {
            disposables.dispose();
        }
        disposables = new CompositeDisposable();
        // CREATE is emitted here, when the view is made, not in onCreate.
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
        return view;

    }
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }
    @Override
    public final void onPause() {
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @Override
    public final void onStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        //清空事件解绑内部切断
        if (disposables != null) {
            // clear disposes the current items but leaves the container usable.
            disposables.clear();
        }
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
