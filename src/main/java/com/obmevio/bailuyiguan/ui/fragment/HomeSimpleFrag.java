/*
 * Drives the doctor home screen: a paged grid of shortcut tiles, a doctor header with tags, a
 * banner carousel, the nearest outpatient schedule card and two app-version dialogs. initialView
 * builds the tile list and pager, wires the internet-hospital button and starts the version
 * checks. refreshHome runs when the fragment is unhidden and reloads the header, banners and
 * schedule from the server. navItems is shared state: applyPageChanged(true) slices its visible
 * items into pages of 12, and the header callback later writes the patient total into it and calls
 * applyPageChanged(false) to rebind the existing pages. Tile taps open a screen only after an
 * auth-state check.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HomePage.VersionInfo;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorInfoResp;
import com.obmevio.bailuyiguan.databinding.FragmentHomeSimple2Binding;
import com.obmevio.bailuyiguan.databinding.ItemHomeOutpatientAppointmentHeaderBinding;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.helper.JsInteractionHelper;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocProfileBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NewstVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.BannersDTO;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.CardBannerResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.DoctorOfflineInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleHomeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.ScheduleResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.BasicInfoAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.uVerify.login.OneKeyLoginActivity;
import com.obmevio.bailuyiguan.ui.activities.AllPatientListAct;
import com.obmevio.bailuyiguan.ui.activities.HistoricalPrescriptionAct;
import com.obmevio.bailuyiguan.ui.activities.MyBusinessCardSimpleAct;
import com.obmevio.bailuyiguan.ui.activities.OutpatientDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.VisitListAct;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.AppQuit;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.UpdateAppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.jakewharton.rxbinding4.view.RxView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The annotation gives the analytics library the page title it records for this fragment.
 */
@SensorsDataFragmentTitle(title = "医生端APP-首页")
public class HomeSimpleFrag extends BaseFragment2<FragmentHomeSimple2Binding> {
    /**
     * One RecyclerView per pager page, each holding up to 12 tiles; rebuilt only by
     * applyPageChanged(true) and served as-is by vpHomeAdapter.
     */
    private final List<RecyclerView> pages = new ArrayList<>();
    /**
     * Master tile list in display order; its order decides which page and grid cell each tile
     * lands in, and the id of each item is the key that both the view-type mapping and the click
     * routing switch on.
     */
    private final List<NavItem> navItems = new ArrayList<>();
    /**
     * Created lazily on the first schedule load and reused afterwards, so each refresh re-adds the
     * same root view instead of inflating a new one.
     */
    private ItemHomeOutpatientAppointmentHeaderBinding scheduleBinding;
    /**
     * Kept in a field so applyPageChanged can set it on the pager again after refilling pages.
     */
    private PagerAdapter vpHomeAdapter;

    @Override
    protected FragmentHomeSimple2Binding getViewBinding(LayoutInflater inflater, ViewGroup group) {
        // Not attached here; attachToParent is false, so attaching the returned root is left to
        // the caller.
        return FragmentHomeSimple2Binding.inflate(inflater, group, false);
    }

    @Override
    protected void initialView() {
        // The four tiles are all shown, so getShowPageNum yields 4 / 12 = 0 plus 1 for the
        // remainder, giving a single page.
        navItems.add(new PatientNumNav(R.id.patientNumNav, "全部患者", true));
        navItems.add(new IconNav(R.id.addPatientNav, "添加患者", true, R.drawable.icon_addpatient_new));
        navItems.add(new IconNav(R.id.outpatientInfoNav, "门诊信息", true, R.drawable.icon_clinictime_new));
        navItems.add(new IconNav(R.id.historyRecipeNav, "历史处方", true, R.drawable.icon_oldrecipe_nor));
        // Serves the prebuilt page views directly: each page's view is its own key object, which
        // is why isViewFromObject compares by identity.
        vpHomeAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = pages.get(position);
                // The same RecyclerView instance is reused each time; destroyItem only detaches it
                // from the container and leaves it in pages.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        vb.vpHome.setAdapter(vpHomeAdapter);
        // Keeps up to two pages on each side of the current one attached, so swiping between pages
        // does not detach and re-add views.
        vb.vpHome.setOffscreenPageLimit(2);
        // pages is still empty at this point, so this hides the indicator; applyPageChanged(true)
        // below recomputes it once pages are filled.
        vb.indicatorView.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        vb.indicatorView.setIndicatorStyle(4);
        vb.indicatorView.setSliderColor(Color.parseColor("#E9E9E9"), Color.parseColor("#D65F4C"));
        vb.indicatorView.setSlideMode(2);
        vb.indicatorView.setSliderWidth(UiUtils.getDimens(R.dimen.dp_21));
        vb.indicatorView.setSliderHeight(UiUtils.getDimens(R.dimen.dp_3));
        vb.indicatorView.setSliderGap(UiUtils.getDimens(R.dimen.dp_6));
        vb.indicatorView.setupWithViewPager(vb.vpHome);
        // Builds the pages from the visible tiles and then resets the adapter so the pager picks
        // them up.
        applyPageChanged(true);
        // The pager height is forced to a fixed dimension in code after the adapter is set.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.vpHome.getLayoutParams();
        layoutParams.height = UiUtils.getDimens(R.dimen.dp_80);
        vb.vpHome.setLayoutParams(layoutParams);
        getAppUpdate();
        applyForInternetHospital();
    }


    private void applyForInternetHospital() {
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap fires only one request.
        RxView.clicks(vb.rlApplyForInternetHospital).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(unit -> {
            getGstDoctorInfo();
        });
    }

    /**
     * 去重新登录获取线上线下统一账号
     */
    private void getGstDoctorInfo() {
        // Asks the server for the doctor's unified account state using the stored session and
        // doctor id; nothing happens when the response or its data is null.
        Req.get(mActivity, DoctorPresenter.class).getGstDoctorInfo(mActivity, UserConfig.getUserSessionId(), UserConfig.getGstDoctorId(),
                new ResultCallback<DoctorInfoResp>() {
                    @Override
                    public void success(DoctorInfoResp resp) {
                        if (resp != null && resp.getData() != null) {
                            DoctorInfoResp.DataBean data = resp.getData();
                            // A state of "registered" means the online account already exists, so
                            // the doctor is sent to log in again instead of registering.
                            if (TextUtils.equals("registered", data.getState())) {
                                //已经开通互联网医院 接口线上返回字段有登录态
                                GroupManageDialog confirmPayDialog = new GroupManageDialog(mActivity);
                                confirmPayDialog.setMessage("已开通互联网医院账号，请重新登录后使用")
                                        .setPositive("去登录")
                                        .setNegative("取消")
                                        .setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                                            @Override
                                            public void onPositiveClick() {
                                                // The app is closed first and the one-key login
                                                // screen opened afterwards, so the new login starts
                                                // from a fresh state.
                                                AppQuit.CloseApp();
                                                startNewAct(OneKeyLoginActivity.class);
                                            }

                                            @Override
                                            public void onNegativeClick() {
                                                confirmPayDialog.dismiss();
                                            }
                                        }).show();
                            } else {
                                // For any other state the returned doctor record is converted to a
                                // profile bean and handed to the basic-info screen flagged as
                                // coming from offline; with no doctor record nothing opens.
                                DoctorInfoResp.DataBean.DoctorBean doctor = data.getDoctor();
                                if (doctor != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("docProfile", DocProfileBean.convertDoctorProfile(doctor));
                                    bundle.putBoolean("register_from_offline", true);
                                    startNewAct(BasicInfoAct.class, bundle);
                                }
                            }
                        }
                    }
                });
    }

    private void getAppUpdate() {
        // The cached version code records the last installed version for which the new-features
        // dialog was requested.
        int versionCodeCache = UserConfig.getVersionCodeCache();
        int appVersionCode = AppUtils.getAppVersionCode();
        if (appVersionCode != versionCodeCache) {
            // The cache is written before the request, so the features dialog is requested at most
            // once per installed version code, even if the request does not succeed.
            UserConfig.setVersionCodeCache(appVersionCode);
            userPresenter.getNewestVersion(UserConfig.getUserSessionId(), 1, response -> {
                NewstVersionResp.VersionBean version = ((NewstVersionResp) response).getVersion();
                List<String> list_img = version.getList_img();

                //更新版本
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.content_newversion_features)
                        .setRelativeWidthDistance(false)
                        .setBottomWindow(false)
                        .setDismissButton(new int[]{R.id.iv_close})
                        .customEvent(dialog -> {
                            Banner banner = dialog.findViewById(R.id.banner);
                            // The image carousel is filled only when there is at least one guide
                            // image and the dialog layout has a banner view.
                            if (list_img.size() > 0 && banner != null) {
                                banner.setAdapter(new BannerImageAdapter<String>(list_img) {
                                    @Override
                                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                        AppImageLoader.loadImg(dialog.getContext(), data, holder.imageView);
                                    }
                                }).setIndicator(new CircleIndicator(dialog.getContext()));
                            }

                            //btn
                            dialog.findViewById(R.id.tv_get_update_detail).setOnClickListener(v -> {
                                // Opens the detail page for this version id in the in-app browser
                                // and closes the dialog.
                                new AppBrowser().open(dialog.getOwnerActivity(), "https://api.clinic-app.example/mobile/appVersion/getDetail/" + version.getId());
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }).show(getChildFragmentManager(), "NewVersionFeaturesDialog");
            });
        }

        // Runs on every call, independently of the features check above, so both dialogs can
        // appear in one launch.
        userPresenter.getVersion(UserConfig.getUserSessionId(), 1, new ResultCallback() {
            @Override
            public void success(Object response) {
                VersionInfo.VersionBean version = ((VersionInfo) response).getVersion();
                int is_force = version.getIs_force();//是否需要强制更新
                int version_code = version.getVersion_code();//版本code
                List<String> list_img = version.getList_img();//引导图

                // The update dialog appears only when the server's version code is higher than the
                // installed one, e.g. 120 against 118; an equal or lower code shows nothing.
                if (version_code > AppUtils.getAppVersionCode()) {
                    // The response may arrive after the fragment has lost its activity, in which
                    // case no dialog is built.
                    if (mActivity == null) return;
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.content_newversion_update)
                            .customEvent(dialog -> {

                                Banner banner = dialog.findViewById(R.id.banner);
                                if (list_img.size() > 0 && banner != null) {
                                    banner.setAdapter(new BannerImageAdapter<String>(list_img) {
                                        @Override
                                        public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                            AppImageLoader.loadImg(dialog.getContext(), data, holder.imageView);
                                        }
                                    }).setIndicator(new CircleIndicator(dialog.getContext()));
                                }

                                // With is_force equal to 1 the "later" button is hidden, leaving
                                // download as the only way out of the dialog.
                                dialog.findViewById(R.id.tv_just_later).setVisibility(is_force == 1 ? View.GONE : View.VISIBLE);
                                //btns
                                dialog.findViewById(R.id.tv_just_later).setOnClickListener(v -> {
                                    // Even if the hidden button were tapped during a forced
                                    // update, the dialog is not dismissed; only the click is
                                    // tracked.
                                    if (is_force == 1) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }

                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });

                                dialog.findViewById(R.id.tv_download_now).setOnClickListener(v -> {
                                    // Hands the download URL to the update helper and closes the
                                    // dialog.
                                    UpdateAppUtil.get().updateApp(mActivity, version.getDown_url());
                                    dialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }).show(getChildFragmentManager(), "NewVersionUpdateDialog");
                }
            }
        });
    }

    /**
     * With init true, rebuilds every page and its adapter from the visible tiles; with init false,
     * keeps the pages and only pushes fresh slices of data into their existing adapters.
     */
    private void applyPageChanged(boolean init) {
        if (init) {
            pages.clear();
            // Example with 13 visible tiles: page 0 gets subList(0, 12) and page 1 gets
            // subList(12, min(24, 13)), a single tile.
            for (int i = 0; i < getShowPageNum(); i++) {
                RecyclerView rv = (RecyclerView) UiUtils.inflateView(mActivity, R.layout.layout_header_new_home_page_rv, null);
                // Four columns per row, so a full page of 12 tiles spans three rows.
                rv.setLayoutManager(new GridLayoutManager(mActivity, 4));
                int finalIndex = i;
                rv.setAdapter(new NavItemAdapter(getShowNavItems().subList(finalIndex * 12, Math.min((finalIndex + 1) * 12, getShowNavItems().size()))) {
                    @Override
                    protected void convert(BaseViewHolder holder, NavItem item) {
                        // The view type comes from NavItemAdapter's delegate: 1 for the patient
                        // count tile, 2 for the draft tile, 3 for icon tiles.
                        switch (holder.getItemViewType()) {
                            case 1:
                                PatientNumNav patientNumNav = (PatientNumNav) item;
                                holder.setText(R.id.tv_patient_title, patientNumNav.getText());
                                holder.setText(R.id.btn_allpatient, String.valueOf(patientNumNav.getTotalNum()));
                                // The today label is visible only for a positive count; its text
                                // is still set when hidden.
                                holder.setVisible(R.id.tv_today_num, patientNumNav.getTodayNum() > 0);
                                holder.setText(R.id.tv_today_num, String.format("今日新增%s名", patientNumNav.getTodayNum()));
                                holder.itemView.setOnClickListener(v -> {
                                    // The patient list opens only when the auth check reports
                                    // state 4; any other state does nothing here, while the click
                                    // is tracked either way.
                                    CoreApp.checkAuthState(mActivity, state -> {
                                        if (state == 4) {
                                            Bundle bundle = new Bundle();
                                            startNewAct(AllPatientListAct.class, bundle);
                                        }
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                                break;
                            case 2:

                                break;
                            case 3:
                                IconNav iconNav = (IconNav) item;
                                holder.setImageDrawable(R.id.iv_icon_nav, UiUtils.getDrawable(iconNav.icon));
                                holder.setText(R.id.tv_icon_nav, iconNav.getText());
                                holder.itemView.setOnClickListener(v -> {
                                    CoreApp.checkAuthState(mActivity, state -> {
                                        if (state == 4) {
                                            // Routes by tile id; an id not listed here does
                                            // nothing even after a passing auth check.
                                            switch (iconNav.getId()) {
                                                case R.id.addPatientNav:
                                                    startNewAct(MyBusinessCardSimpleAct.class);
                                                    break;
                                                case R.id.outpatientInfoNav:
                                                    startNewAct(VisitListAct.class);
                                                    break;
                                                case R.id.historyRecipeNav:
                                                    startNewAct(HistoricalPrescriptionAct.class);
                                                    break;
                                            }
                                        }
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                                break;
                        }
                    }
                });
                pages.add(rv);
            }
            // Setting the adapter again makes the pager drop its old page views and instantiate
            // the new ones from pages.
            vb.vpHome.setAdapter(vpHomeAdapter);
            vb.indicatorView.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
            // The indicator shows only with more than one page and is told to redraw for the new
            // page count.
            vb.indicatorView.notifyDataChanged();
        } else {
            for (int i = 0; i < pages.size(); i++) {
                // Any missing pager or page view stops the whole rebind, leaving the remaining
                // pages with their old data.
                if (vb.vpHome == null) return;
                RecyclerView rv = (RecyclerView) vb.vpHome.getChildAt(i);
                if (rv == null)
                    return;
                int finalIndex = i;
                // Each page gets the same slice formula as the initial build, and setNewData is
                // posted through postTaskSafely rather than called directly from the response
                // callback.
                UiUtils.postTaskSafely(() -> ((BaseQuickAdapter<NavItem, BaseViewHolder>) rv.getAdapter()).setNewData(getShowNavItems().subList(finalIndex * 12, Math.min((finalIndex + 1) * 12, getShowNavItems().size()))));
            }
        }
    }

    private int getShowPageNum() {
        // Ceiling division by 12: 12 tiles give 1 page, 13 give 1 + 1 = 2, 24 give 2 + 0 = 2, and
        // zero visible tiles give 0 pages.
        return getShowNavItems().size() / 12 + (getShowNavItems().size() % 12 == 0 ? 0 : 1);
    }

    private List<NavItem> getShowNavItems() {
        // Keeps the navItems order and passes isShow as the filter condition; it is recomputed on
        // every call, so getShowPageNum and each slice call it afresh.
        return ConvertUtils.filterList(navItems, (item, i) -> item.isShow());
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirst) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Fires three independent requests; each updates its own part of the screen when its response
     * arrives, in whatever order they come back.
     */
    public void refreshHome() {
        updateHomePageOffLine();
        homeGetBanners();
        loadOutpatientSchedule();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refresh only when the fragment becomes visible again; hiding it triggers no requests.
        if (!hidden) {
            refreshHome();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 更新首页 线下信息
     */
    private void updateHomePageOffLine() {
        // Loads the offline doctor profile for the stored doctor id; a failure is ignored and
        // leaves the header as it was.
        Req.get(mActivity, OmoV5Presenter.class).homeDoctorInfo(false, String.valueOf(UserConfig.getGDoctorId()), new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<DoctorOfflineInfoResp>>() {
            @Override
            public void success(OmoBaseResponse<DoctorOfflineInfoResp> response) {
                DoctorOfflineInfoResp data = response.getData();
                if (data != null) {
                    String avatar = data.getAvatar();
                    // An empty avatar URL skips loading, so the view keeps whatever image it
                    // already shows.
                    if (!TextUtils.isEmpty(avatar)) {
                        AppImageLoader.loadImg(mActivity, avatar, R.mipmap.icon_avatar_default_offline, vb.ivDoctorinfo);
                    }
                    vb.tvUserName.setText(String.format("%s医生的工作台", data.getDoctor_name()));

                    // The callback returns true only for the patient count tile, after storing the
                    // server's patient total in it and rebinding the existing pages so the grid
                    // shows the new number.
                    ConvertUtils.list(navItems, item -> {
                        if (item.getId() == R.id.patientNumNav) {
                            ((PatientNumNav) item).setTotalNum(data.getPatient_count());
                            applyPageChanged(false);
                            return true;
                        }
                        return false;
                    });

                    List<String> label = data.getLable();
                    // The tag row is hidden for an empty label list and otherwise cleared before
                    // the tags are re-added, so repeated refreshes do not stack duplicate tags.
                    vb.llDoctorTags.setVisibility(CommonUtil.isEmpty(label) ? View.GONE : View.VISIBLE);
                    if (!CommonUtil.isEmpty(label)) {
                        vb.llDoctorTags.removeAllViews();
                        for (String tag : label) {
                            TextView tv1 = new TextView(mActivity);
                            tv1.setText(tag);
                            tv1.setTextColor(UiUtils.getColor(R.color.app_text_color_red));
                            tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                            tv1.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_ffeeec_radius_dp4));
                            tv1.setPadding(UiUtils.getDimens(R.dimen.dp_8), UiUtils.getDimens(R.dimen.dp_2), UiUtils.getDimens(R.dimen.dp_8), UiUtils.getDimens(R.dimen.dp_2));
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_6);
                            vb.llDoctorTags.addView(tv1, layoutParams);
                        }
                    }

                    //缓存
                    UserConfig.setUserAvatar(data.getAvatar());
                    UserConfig.setUserName(data.getDoctor_name());
                    UserConfig.setUserLevel(data.getLevel_name());
                }
            }

            @Override
            public void fail(String msg) {

            }
        });
    }


    /**
     * 获取首页banner
     */
    private void homeGetBanners() {
        // Fetches the home banners; a null result leaves the banner untouched, while an empty list
        // hides it.
        userPresenter.homeGetBanners(mActivity, UserConfig.getUserSessionId(), res -> {
            if (res == null) return;
            List<BannersDTO> banners = res.getBanners();

            vb.bannerAct.setVisibility(CommonUtil.isEmpty(banners) ? View.GONE : View.VISIBLE);
            if (!CommonUtil.isEmpty(banners))
                vb.bannerAct.addBannerLifecycleObserver(this)//添加生命周期观察者
                        .setAdapter(new BannerImageAdapter<BannersDTO>(banners) {
                            @Override
                            public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                                // Each banner page uses the rounded image layout stretched to fill
                                // the banner.
                                RoundedImageView ri = (RoundedImageView) UiUtils.inflateView(mActivity, R.layout.layout_health_mall_banner, null);
                                ri.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                return new BannerImageHolder(ri);
                            }

                            @Override
                            public void onBindView(BannerImageHolder holder, BannersDTO data, int position, int size) {
                                AppImageLoader.loadImg(mActivity, data.getImg(), holder.imageView);
                                holder.imageView.setOnClickListener(v -> {
                                    // The tapped banner is looked up in the list by the position
                                    // given to onBindView.
                                    BannersDTO bannersDTO = banners.get(position);

                                    CardBannerResp card_banner_conf = bannersDTO.getCard_banner_conf();
                                    if (card_banner_conf != null && card_banner_conf.getAction() != null) {
                                        JsInteractionHelper.startStrategy("skipApp://" + ConvertUtils.toJson(card_banner_conf));
                                    } else {
                                        JsInteractionHelper.startStrategy(bannersDTO.getUrl());
                                    }

                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        }).setIndicator(new CircleIndicator(mActivity));
        });
    }

    /**
     * 门诊排班列表，展示最近一次
     */
    private void loadOutpatientSchedule() {
        // Inflated without a parent; setOutpatientScheduleUI attaches it to the recent-visits
        // container.
        if (scheduleBinding == null) {
            scheduleBinding = ItemHomeOutpatientAppointmentHeaderBinding.inflate(getLayoutInflater());
        }
        Map<String, Object> map = new HashMap<>();
        // Asks for the first page of up to 10 schedules for this doctor, with after_now set to 1.
        map.put("doctor_id", UserConfig.getGstDoctorId());
        map.put("page_no", 1);
        map.put("page_size", 10);
        map.put("after_now", 1);
        Req.get(mActivity, OmoV5Presenter.class).omoScheduleHome(false, map, new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<ScheduleHomeResp>>() {
            @Override
            public void success(OmoBaseResponse<ScheduleHomeResp> response) {
                ScheduleHomeResp data = response.getData();
                // Only the first schedule in the list is shown; a null body or an empty list
                // clears the card.
                if (data == null || CommonUtil.isEmpty(data.getSchedule())) {
                    setOutpatientScheduleUI(null);
                } else {
                    List<ScheduleResp> schedule = data.getSchedule();
                    setOutpatientScheduleUI(schedule.get(0));
                }
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    private void setOutpatientScheduleUI(ScheduleResp scheduleResp) {
        // The shared card root is detached first, because a view can have only one parent and
        // re-adding it without removal would fail on the next refresh.
        vb.llHomeRecentVisits.removeAllViews();
        if (scheduleResp == null) {
            return;
        }
        try {
            // Appends the weekday computed from the date parsed as yyyy-MM-dd; if that throws, the
            // raw date string is shown alone.
            scheduleBinding.tvDate.setText(String.format("%s %s", UiUtils.getStringEmpty(scheduleResp.getDate()), TimeUtils.getChineseWeek(scheduleResp.getDate(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"))));
        } catch (Exception e) {
            e.printStackTrace();
            scheduleBinding.tvDate.setText(UiUtils.getStringEmpty(scheduleResp.getDate()));
        }
        // Start and end reservation times are converted with Long.valueOf and formatted by
        // TimeUtil, joined by a wave dash.
        scheduleBinding.tvTime.setText(String.format("%s～%s", TimeUtil.getyHm(Long.valueOf(scheduleResp.showReservation_start_time())), TimeUtil.getyHm(Long.valueOf(scheduleResp.showReservation_end_time()))));
        scheduleBinding.tvTimeDuration.setText(UiUtils.getStringEmpty(scheduleResp.showTimeDuration()));
        // Shift 1 and shift 2 each get their own text colour and background; every other shift
        // value falls to the third style.
        if (scheduleResp.getShift() == 1) {//1 上午
            scheduleBinding.tvTimeDuration.setTextColor(UiUtils.getColor(R.color.cl_9EB087));
            scheduleBinding.tvTimeDuration.setBackgroundResource(R.drawable.bg_shape_e5e7da_radius_4);
        } else if (scheduleResp.getShift() == 2) {//2 下午
            scheduleBinding.tvTimeDuration.setTextColor(UiUtils.getColor(R.color.cl_B09687));
            scheduleBinding.tvTimeDuration.setBackgroundResource(R.drawable.bg_shape_e7dcda_radius_4);
        } else {
            scheduleBinding.tvTimeDuration.setTextColor(UiUtils.getColor(R.color.cl_8796B0));
            scheduleBinding.tvTimeDuration.setBackgroundResource(R.drawable.bg_shape_dae0e7_radius_4);
        }
        scheduleBinding.tvHospitalName.setText(UiUtils.getStringEmpty(scheduleResp.getClinic_name()));
        // Booked count and capacity are shown apart, e.g. used 3 and total 20 appear as "3" and
        // "/20人".
        scheduleBinding.tvNumSum.setText(String.format("/%s人",scheduleResp.getTotal_count()));
        scheduleBinding.tvNum.setText(String.format("%s", scheduleResp.getUsed()));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int dimen12 = UiUtils.getDimens(R.dimen.dp_12);
        layoutParams.setMargins(dimen12, dimen12, dimen12, 0);
        vb.llHomeRecentVisits.addView(scheduleBinding.getRoot(), layoutParams);

        // The listener sits on the container, so tapping anywhere on the card opens the details
        // screen with this schedule passed as a serializable extra.
        vb.llHomeRecentVisits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("outpatient", scheduleResp);
                startNewAct(OutpatientDetailsAct.class, bundle);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Base grid adapter for the tile pages; subclasses supply convert, and the constructor fixes
     * how each tile id maps to a view type and layout.
     */
    static abstract class NavItemAdapter extends BaseQuickAdapter<NavItem, BaseViewHolder> {
        public NavItemAdapter(List<NavItem> data) {
            super(data);
            setMultiTypeDelegate(new MultiTypeDelegate<NavItem>() {
                @Override
                protected int getItemType(NavItem navItem) {
                    // The patient count id maps to type 1 and the draft id to type 2; every other
                    // id, including all icon tiles, maps to type 3.
                    switch (navItem.getId()) {
                        case R.id.patientNumNav:
                            return 1;
                        case R.id.recipeDraftNav:
                            return 2;
                        default:
                            return 3;
                    }
                }
            });
            // Each view type is bound to its own item layout, which convert must match when
            // looking up child views.
            getMultiTypeDelegate().registerItemType(1, R.layout.item_home_page_patient_nav)
                    .registerItemType(2, R.layout.item_home_page_draft_nav)
                    .registerItemType(3, R.layout.item_home_page_icon_nav);
        }
    }

    /**
     * One home tile: id is a view resource id used as the tile's key, text is its label, and show
     * decides whether it is included in the visible list.
     */
    static class NavItem {
        private final int id;
        private final String text;
        private boolean show;

        public NavItem(int id, String text, boolean show) {
            this.id = id;
            this.text = text;
            this.show = show;
        }

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public boolean isShow() {
            return show;
        }
    }

    /**
     * Patient count tile; totalNum comes from the doctor profile response, while todayNum stays 0
     * unless setTodayNum is called, which keeps the today label hidden.
     */
    static class PatientNumNav extends NavItem {
        private int totalNum, todayNum;

        public PatientNumNav(int id, String text, boolean show) {
            super(id, text, show);
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTodayNum() {
            return todayNum;
        }

        public void setTodayNum(int todayNum) {
            this.todayNum = todayNum;
        }
    }

    /**
     * Tile with a drawable resource id, which convert reads directly through the field to set the
     * icon.
     */
    static class IconNav extends NavItem {
        private final int icon;

        public IconNav(int id, String text, boolean show, int icon) {
            super(id, text, show);
            this.icon = icon;
        }
    }

}
