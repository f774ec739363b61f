/*
 * Lifecycle events go into one BehaviorSubject, which hands its latest event to each new
 * subscriber; bindUntilEvent turns it into a transformer that ends a stream once the chosen event
 * is emitted.
 */
package com.alnenex.lichi.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the MVP screens: shows getContentLayout(), binds the screen's ButterKnife views
 * (XxxActivity_ViewBinding), lets the screen create its presenter in setP, then runs initView and
 * initData. Each lifecycle step is published as an ActivityEvent for bindUntilEvent.
 */
public abstract class BaseActivity<P extends IP> extends AppCompatActivity implements IV {

    protected P mP;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    private Unbinder unbinder;

    public abstract int getContentLayout();

    public abstract void setP();

    public abstract void initView();

    public abstract void initData();

    @Override
    public LifecycleTransformer bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        setContentView(getContentLayout());
        // ButterKnife fills the bound fields only after setContentView, and the Unbinder is kept
        // for onDestroy.
        unbinder = ButterKnife.bind(this);
        // setP runs before initView and initData, so both can use mP.
        setP();
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Teardown events go out before super, so streams bound to PAUSE, STOP or DESTROY end
        // while the activity is still whole.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Unbinding after the DESTROY event keeps views set until destroy-bound streams have
        // ended.
        unbinder.unbind();
        super.onDestroy();
    }
}
