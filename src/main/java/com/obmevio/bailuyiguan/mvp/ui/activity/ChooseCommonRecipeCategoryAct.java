/*
 * Lets the user pick common-recipe categories shown as tags, add a new category through a dialog,
 * and send the picked list back to the caller. Categories chosen earlier arrive in the
 * "selectedCategories" extra, and the same key carries the result back with RESULT_OK. The
 * category list is fetched again on every onResume and after each successful add. Each fetch
 * redraws flexCategoryTag against the one shared selectedCategories list.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseCommonRecipeCategoryAct extends BaseActivity {
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;
    @BindView(R.id.flex_category_tag)
    FlexboxLayout flexCategoryTag;
    @BindView(R.id.tv_save_common_recipe_category)
    TextView tvSaveCommonRecipeCategory;
    /**
     * Starts empty, so saving without a usable incoming list returns an empty list rather than
     * null.
     */
    private List<ClassicRecipeCategoryResp.CategoriesBean> selectedCategories=new ArrayList<>();
    /**
     * Kept as a field so the add callback can dismiss the dialog it was built in. Each tap builds
     * a new dialog, so the field always refers to the one shown last.
     */
    private AppSimpleDialogBuilder dialogAddCommonRecipeCategory;

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_common_recipe_category;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // The editor is a separate screen; when the user comes back, onResume fetches the
        // categories again, so edits made there show up.
        UiUtils.addTitlebarMenu(this, "编辑", tv -> startNewAct(EditCommonRecipeGroupAct.class));
        tvAddCategory.setOnClickListener(v -> {
            dialogAddCommonRecipeCategory = new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomScaleDialog)
                    .setContentViewId(R.layout.layout_common_recipe_category)
                    .setShowKeyboard(true, R.id.et_category_name)
                    .setOutsideClickable(true)
                    .customEvent(new AppSimpleDialogBuilder.Customizable() {
                                     @Override
                                     public void custom(Dialog dialog) {
                                         UiUtils.getView(TextView.class, dialog, R.id.tv_category_title).setText("新增常用方分类");
                                         // The shared category layout also has a delete action,
                                         // which is hidden here because this dialog only adds
                                         // categories.
                                         UiUtils.getView(dialog, R.id.tv_category_delete).setVisibility(View.GONE);
                                         UiUtils.getView(dialog, R.id.tv_category_confirm).setOnClickListener(v -> {
                                             // The typed name is sent without a local check. On
                                             // success the dialog closes and the tags are fetched
                                             // again, so the new category appears.
                                             userPresenter.addCategory(UserConfig.getUserSessionId(),
                                                     ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name)),
                                                     new ResultCallback<BaseResponse>() {
                                                         @Override
                                                         public void success(BaseResponse resp) {
                                                             dialogAddCommonRecipeCategory.dismiss();
                                                             loadCategoriesData();
                                                         }
                                                     });
                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                         });
                                     }
                                 }
                    ).setDispatchTouchEvent(true);
            dialogAddCommonRecipeCategory.show(getSupportFragmentManager(), dialogAddCommonRecipeCategory.getClass().getSimpleName());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // An absent or empty list leaves the empty default in place, so both cases behave the
        // same.
        List<ClassicRecipeCategoryResp.CategoriesBean> categories = (List<ClassicRecipeCategoryResp.CategoriesBean>) mExtras.getSerializable("selectedCategories");
        if (categories != null && categories.size() > 0) {
            selectedCategories = categories;
        }

        tvSaveCommonRecipeCategory.setOnClickListener(v -> {
            // Returns whatever selectedCategories holds at tap time, under the same key the caller
            // used to pass it in.
            setResult(Activity.RESULT_OK, new Intent().putExtra("selectedCategories", (Serializable) selectedCategories));
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initialData also covers the first start, because onResume
        // always follows initialData.
        loadCategoriesData();
    }

    private void loadCategoriesData() {
        userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(),
                1,
                new ResultCallback<ClassicRecipeCategoryResp>() {
                    @Override
                    public void success(ClassicRecipeCategoryResp resp) {
                        // Keeps only entries with a positive id. For example, ids 0, 3 and 7 leave
                        // 3 and 7.
                        List<ClassicRecipeCategoryResp.CategoriesBean> categories = ConvertUtils.filterList(
                                resp.getCategories(), (elm, self) -> elm.getId() > 0
                        );
                        // Shown and selected categories are matched by id, not by object identity,
                        // so beans that came in through the extra still match freshly loaded beans
                        // with the same id.
                        UiUtils.showOptionsView(mActivity, categories, selectedCategories,
                                ClassicRecipeCategoryResp.CategoriesBean::getName, (elm, selObj) -> elm.getId() == selObj.getId(), (elm, selObj) -> elm.getId() == selObj.getId(),
                                (elm, isSelected) -> elm.getId() == isSelected.getId(), self -> self, flexCategoryTag);
                    }
                });
    }

    @Override
    protected String getActTitle() {
        return "选择常用方分类";
    }
}
