/*
 * Lists the user's saved prescription drafts in pages of 20 and lets the user clear all drafts,
 * delete one, or reopen one for editing in CompoundMedicamentAct. initialData wires the title bar
 * clear menu, the list, and the refresh and load-more gestures. Loading itself happens in onResume
 * through refreshLoad, so the first page is fetched again on every return to this screen. Refresh,
 * load-more, clear and delete all change the drafts list in place, and that list backs the
 * adapter; page tracks the last page fetched.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeDraftRecipesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx_activity_result2.RxActivityResult;

public class RecipeDraftBoxAct extends BaseActivity {

    private final List<RecipeDraftRecipesResp.RecipesBean> drafts = new ArrayList<>();
    private Adpt adpt;
    /**
     * Set to 1 by refreshLoad and pre-incremented by each load-more, so the first load-more after
     * a refresh asks for page 2.
     */
    private int page;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    @Override
    protected String getActTitle() {
        return "方案草稿箱";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recipe_draft_box;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        UiUtils.addTitlebarMenu(this, "清空", new AppClickCallback() {
            @Override
            public void onClick(int index) {
                // Confirm (tv_confirm) sends the delete-all request, while tv_cancel only
                // dismisses. The dialog is tagged with this class's simple name.
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_clear_recipe_draft_warning)
                        .setOutsideClickable(true)
                        .addUiClickListener((i, dialog) -> {
                            Req.get(mActivity, RecipeDraftPresenter.class).deleteAllDrafts(UserConfig.getUserSessionId(), response -> {
                                UiUtils.showToast(response.getMessage());
                                // The local list is emptied in the response callback, after the
                                // server answers, not at the moment confirm is tapped.
                                drafts.clear();
                                adpt.notifyDataSetChanged();
                            });
                        }, R.id.tv_confirm)
                        .setDismissButton(new int[]{R.id.tv_cancel})
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            }
        });
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_recipe_draft, drafts);
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            Req.get(mActivity, RecipeDraftPresenter.class).getDrafts(UserConfig.getUserSessionId(), ++page, 20,
                    response -> {
                        drafts.addAll(response.getRecipes());
                        adpt.notifyDataSetChanged();
                        LoadResultUtils.hasMoreLoaded(myRefreshLayout, response.getRecipes().size());
                    });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initialData means drafts changed on other screens show up
        // on return.
        refreshLoad();
    }

    private void refreshLoad() {
        Req.get(mActivity, RecipeDraftPresenter.class).getDrafts(UserConfig.getUserSessionId(), (page = 1), 20,
                response -> {
                    drafts.clear();
                    drafts.addAll(response.getRecipes());
                    adpt.notifyDataSetChanged();
                    // After clear and addAll, drafts.size() equals the number of rows in this
                    // response.
                    LoadResultUtils.hasRefreshed(myRefreshLayout, drafts.size());
                });
    }

    private class Adpt extends BaseQuickAdapter<RecipeDraftRecipesResp.RecipesBean, BaseViewHolder> {

        Adpt(int layoutResId, List<RecipeDraftRecipesResp.RecipesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, RecipeDraftRecipesResp.RecipesBean item) {
            //患者信息
            helper.setText(R.id.tv_name_sex_age, String.format("%s%s%s",
                    item.getName(),
                    TextUtils.isEmpty(item.getSex()) ? "" : String.format(" %s", item.getSex()),
                    TextUtils.isEmpty(item.getAge()) ? "" : String.format(" %s", item.getAge())));
            // The text set just above joins name, sex and age, putting a space before sex or age
            // only when that value is present: name A, empty sex and age 30 give "A 30". This call
            // then ties the row's visibility to whether a name exists.
            helper.setGone(R.id.tv_name_sex_age, !TextUtils.isEmpty(item.getName()));
            //方案名称
            helper.setText(R.id.tv_recipe_type, item.getRecipe_type_str());
            //创建时间
            helper.setText(R.id.tv_recipe_date, String.format("%s %s", item.getCreated_at(), item.getTurn_type_str()));
            //删除
            helper.getView(R.id.iv_delete).setOnClickListener(v -> {
                // The row is removed only when the server replies. drafts.remove(item) returns
                // false if a refresh or clear has already dropped this object, so no stale removal
                // is notified. The position is read from the holder at reply time, not at tap
                // time.
                Req.get(mActivity, RecipeDraftPresenter.class).deleteDraft(UserConfig.getUserSessionId(), item.getId(), response -> {
                    UiUtils.showToast(response.getMessage());
                    if (drafts.remove(item)) {
                        notifyItemRemoved(helper.getLayoutPosition());
                    }
                });
                // Records the click for the analytics auto-tracking helper. The request above is
                // asynchronous, so this line runs before its reply arrives.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            //编辑 复用复方开方界面
            RxView.clicks(helper.getView(R.id.cl_recipe_draft_content))
                    .throttleFirst(2, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        // throttleFirst drops repeat taps within two seconds of the first one, so
                        // a double tap sends only one detail request. Users for whom
                        // isAdvancedUser(true) is false stop here.
                        if (!UserConfig.isAdvancedUser(true)) return;
                        Req.get(mActivity, RecipeDraftPresenter.class).getDraftDetailById(UserConfig.getUserSessionId(), item.getId(), response -> {
                            // Preview state left from an earlier edit is cleared before a new
                            // draft is loaded.
                            PreviewRecipeAct.PreviewRecipeManager.clear();
                            PrescriptionBean prescriptionBean = response.getPrescription();
                            // A missing prescription, or an id of zero or less, means the draft no
                            // longer matches the list. The list is reloaded instead of opening the
                            // editor.
                            if (prescriptionBean == null || prescriptionBean.getId() <= 0) {
                                UiUtils.showToast("该草稿已修改，请等待列表刷新后重新选择");
                                refreshLoad();
                                return;
                            }
                            // Copies the draft id onto the prescription before the response is
                            // passed on as the restoreMedicineDetails extra.
                            prescriptionBean.setDraftId(item.getId());
                            RxActivityResult.on(mActivity)
                                    .startIntent(new Intent(mActivity, CompoundMedicamentAct.class)
                                            .putExtra("updateCache", true)
                                            .putExtra("fromDraftBox", true)
                                            .putExtra("recipeType", prescriptionBean.getRecipe_type())
                                            .putExtra("targetId", prescriptionBean.getPatient_id())
                                            .putExtra("turnType", prescriptionBean.getTurn_type())
                                            .putExtra("isRestoreMedicine", true)
                                            .putExtra("restoreMedicineDetails", response)
                                            .putExtra("inquiryId", 0)
                                            .putExtra("dosageForm", prescriptionBean.getDosage_form()))
                                    .subscribe(activityResult -> {
                                        // Only a RESULT_OK return reloads the list; a cancelled
                                        // edit leaves it as it is.
                                        if (activityResult.resultCode() == Activity.RESULT_OK) {
                                            refreshLoad();
                                        }
                                    });
                        });
                    });
        }
    }
}
