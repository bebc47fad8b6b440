/*
 * Base fragment for screens built from either a ViewBinding or a layout id. onCreateView builds
 * the root, binds ButterKnife, sets the status-bar mode and calls initialView. Visibility from
 * setUserVisibleHint and onViewCreated is merged into onFragmentVisibleChange, whose isFirst flag
 * is true only on the first delivery. onResume calls onNotFirstResume on later resumes while the
 * fragment is visible. onDestroy clears Rx subscriptions, detaches presenters and cancels
 * countDownTimer, and lifecycle events are also passed to the Sensors Analytics tracking helpers.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiClient;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiStores;
import com.obmevio.bailuyiguan.mvp.mvp_p.BasePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment基类
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    protected View rootView;

    /**
     * Cleared right after the first onFragmentVisibleChange delivery, whether that comes from
     * onViewCreated or from setUserVisibleHint.
     */
    private boolean isFirst = true;

    /**
     * Set at the end of onViewCreated, so visibility hints that arrive before then are only
     * recorded, not delivered.
     */
    public boolean isViewCreated = false;//页面是否加载完成

    /**
     * Cleared by onResume, so the first resume never triggers onNotFirstResume.
     */
    public boolean isFirstResume = true;//是否首次加载生命周期

    protected VB vb;//ViewBinding

    //状态观察者
    class RefreshStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The analytics helper is called before the null check on the intent.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent != null) {
                //收到审核状态广播
                switch (intent.getAction()) {
                    case "com.obmevio.bailuyiguan.UNDER_REVIEW":
                        if (mOnAuthStateChangeLitener != null) {
                            mOnAuthStateChangeLitener.onUnderReview();
                        }
                        break;
                    case "com.obmevio.bailuyiguan.REVIEW_PASSED":
                        if (mOnAuthStateChangeLitener != null) {
                            mOnAuthStateChangeLitener.onReviewPassed();
                        }
                        break;
                    case "com.obmevio.bailuyiguan.REVIEW_NOT_PASSED":
                        if (mOnAuthStateChangeLitener != null) {
                            mOnAuthStateChangeLitener.onReviewNotPassed();
                        }
                        break;
                }
            }
        }
    }

    private RefreshStateReceiver refreshStateReceiver;

    /**
     * Set through setOnAuthStateChangeListener and may be null, in which case broadcasts are
     * received but ignored.
     */
    private OnAuthStateChangeLitener mOnAuthStateChangeLitener;
    public CountDownTimer countDownTimer;

    public void setOnAuthStateChangeListener(OnAuthStateChangeLitener mOnAuthStateChangeLitener) {
        this.mOnAuthStateChangeLitener = mOnAuthStateChangeLitener;
    }

    public FragmentActivity mActivity;

    public interface OnAuthStateChangeLitener {
        /**
         * 审核中
         */
        void onUnderReview();

        /**
         * 审核通过
         */
        void onReviewPassed();

        /**
         * 审核不通过
         */
        void onReviewNotPassed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity holds the activity returned by getActivity() at onCreate; the WeakReference is
        // read once and the result is kept in the field.
        WeakReference<FragmentActivity> mWeakActivity = new WeakReference<>(getActivity());
        mActivity = mWeakActivity.get();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragLayoutInflater = inflater;
        // Subclasses that override getViewBinding use its root, and otherwise getLayout() is
        // inflated with attachToRoot false. getLayout must be implemented in both cases because it
        // is abstract.
        vb = getViewBinding(inflater, container);
        rootView = vb != null ? vb.getRoot() : inflater.inflate(getLayout(), container, false);

        // ButterKnife binds against whichever root was built, and the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);/*状态栏颜色*/
        // setStatusBar returns false by default, giving light mode, and subclasses return true for
        // dark mode. This runs on every view creation.
        if (setStatusBar()) {
            StatusBarUtil.setDarkMode(mActivity);
        } else {
            StatusBarUtil.setLightMode(mActivity);
        }
        // initialView runs after vb and rootView are set, so subclasses can use the binding there.
        initialView();//初始化视图
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogUtils.d("FragmentLog>" + getClass().getSimpleName() + "[onViewCreated]/isVisibleToUser=" + isFragmentVisible);

        // If a visible hint arrived before the view existed, setUserVisibleHint only recorded it,
        // and this line delivers that pending event once the view is ready.
        if (isFragmentVisible) {
            onFragmentVisibleChange(true, isFirst);
            isFirst = false;
        }

        // Set after the pending dispatch above, so setUserVisibleHint calls made before this point
        // are not delivered a second time.
        isViewCreated = true;

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only records itself and returns, because the initial load goes through
        // onFragmentVisibleChange. Later resumes call onNotFirstResume only while the fragment is
        // visible and its view was created.
        if (isFirstResume) {
            isFirstResume = false;
            FragmentTrackHelper.trackFragmentResume(this);
            return;
        }
        if (isFragmentVisible && isViewCreated) {
            onNotFirstResume();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onDestroyView() {
        // The binding, ButterKnife bindings and root are released when the view is destroyed,
        // while the fragment instance itself may live on.
        if (vb != null) {
            vb = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        if (rootView != null) {
            rootView = null;
        }
        super.onDestroyView();
    }



    @Override
    public void onDestroy() {
        // Rx subscriptions are cleared, then userPresenter and each registered presenter is
        // detached, then any timer is cancelled, all before super.onDestroy().
        onUnsubscribe();

        if (userPresenter != null) {
            userPresenter.detachView();
        }
        for (BasePresenter<MvpView> presenter : registeredPresenters) {
            presenter.detachView();
        }

        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.d("FragmentLog>" + getClass().getSimpleName() + "[setUserVisibleHint]" +
                "/isVisibleToUser=" + isVisibleToUser + "/rootView=" + rootView);

        // Visibility is stored before the early returns below, so onViewCreated can still read it
        // later.
        this.isFragmentVisible = isVisibleToUser;
        // Before the view exists the change is only tracked, and delivery is deferred to
        // onViewCreated.
        if (rootView == null) {
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }
        if (!isViewCreated) {
            FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
            return;
        }

        // Once the view is created, every hint change is delivered, including false, and isFirst
        // is true only for the first delivery.
        onFragmentVisibleChange(isVisibleToUser, isFirst);
        isFirst = false;

        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }

    public boolean isFragmentVisible;//当前Fragment是否可见

    /**
     * 当前Fragment是否可见状态发生变化
     * <br/><br/>
     * isFirst：是不是第一次加载
     * <br/>
     * 如果isFirst=true，表示首次加载，此时isVisibleToUser可能为true也可能为false
     * <br/>
     * 为true的话可以在这里做一些数据请求操作，不为true的话需要在isVisibleToUser=true时才能做数据请求操作
     */
    protected void onFragmentVisibleChange(boolean isVisibleToUser, boolean isFirst) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 不是首次resume
     */
    public void onNotFirstResume() {

    }

    //获取布局
    protected abstract int getLayout();

    //初始化控件
    protected abstract void initialView();

    protected boolean setStatusBar() {
        return false;
    }

    public LayoutInflater fragLayoutInflater;

    //ButterKnife解绑
    private Unbinder unbinder;

    /**
     * The intent targets clazz, using mActivity as the context.
     */
    public void startNewAct(Class<?> clazz) {
        Intent intent = new Intent(mActivity, clazz);
        startActivity(intent);
    }

    public void startNewAct(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clazz);
        // The bundle's entries are copied into the intent extras.
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startNewActForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(mActivity, clazz);
        startActivityForResult(intent, requestCode);
    }

    //===========================↓↓↓↓↓↓↓↓↓MVP相关↓↓↓↓↓↓↓↓↓===========================↓↓↓↓↓↓↓↓↓MVP相关↓↓↓↓↓↓↓↓↓===========================↓↓↓↓↓↓↓↓↓MVP相关↓↓↓↓↓↓↓↓↓===========================

    protected UserPresenter userPresenter = new UserPresenter(null);

    /**
     * Returning null selects the getLayout() inflation path in onCreateView.
     */
    protected VB getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    /**
     * Holds at most one presenter per simple class name. Each is detached in onDestroy.
     */
    private final List<BasePresenter<MvpView>> registeredPresenters = new ArrayList<>();

    /**
     * First looks for an existing presenter whose simple class name matches and returns it.
     * Otherwise it creates one through the no-argument constructor and registers it. Any exception
     * during creation returns null and registers nothing.
     */
    @SuppressWarnings("unchecked")
    protected <P extends BasePresenter<MvpView>> P registerPresenter(Class<P> presenterClass) {
        for (BasePresenter<MvpView> presenter : registeredPresenters) {
            String pName = presenter.getClass().getSimpleName();
            if (pName.equals(presenterClass.getSimpleName())) {
                return (P) presenter;
            }
        }

        try {
            P p = presenterClass.newInstance();
            registeredPresenters.add(p);
            return p;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each call asks ApiClient.retrofit() for a new ApiStores service object.
     */
    public ApiStores apiStores() {
        return ApiClient.retrofit().create(ApiStores.class);
    }

    //===========================↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑MVP相关 ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑

    //RxJava取消注册，避免内存泄漏
    private CompositeDisposable mCompositeDisposable;

    /**
     * The container is created lazily on the first add, so fragments that never subscribe allocate
     * none.
     */
    public void addSubscription(Disposable s) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }

        this.mCompositeDisposable.add(s);
    }

    /**
     * CompositeDisposable.clear disposes every added subscription but keeps the container usable
     * for later adds. It does nothing if addSubscription was never called.
     */
    public void onUnsubscribe() {
        if (this.mCompositeDisposable != null) {
            this.mCompositeDisposable.clear();
        }
    }
}
