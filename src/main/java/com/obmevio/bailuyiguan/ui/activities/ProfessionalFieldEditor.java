/*
 * Lets the user assemble a list of at most 16 diseases and returns it to the caller as a
 * Serializable list of id and name beans. Diseases can be picked from chips grouped by department,
 * from live search results, or typed by hand in a dialog when a search finds nothing. The
 * flexSelectedDiseases container is the only record of the selection: each child's name text and
 * Integer tag are read back when the result is built. The checked look of chips in the department
 * list and in the search results is kept in step with that container by comparing disease names,
 * not ids. Preselected diseases from the launching intent are added only after the department list
 * has loaded.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.ImprvInfo.DepartmentDiseasesResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.SearchDiseases;
import com.obmevio.bailuyiguan.bean.MyHosptl.DoctorOfficeResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfessionalFieldEditor extends BaseActivity {
    /**
     * Views bound from the layout by the generated ProfessionalFieldEditor_ViewBinding, so they
     * are null until binding has run.
     */
    @BindView(R.id.flex_selected_diseases)
    FlexboxLayout flexSelectedDiseases;
    @BindView(R.id.et_diseases_search_bar)
    EditText etDiseasesSearchBar;
    @BindView(R.id.flexbox_search_result)
    FlexboxLayout flexboxSearchResult;
    @BindView(R.id.tv_empty_view_search_result)
    TextView tvEmptyViewSearchResult;
    @BindView(R.id.flex_diseases_list)
    FlexboxLayout flexDiseasesList;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.rv_disease_dept)
    RecyclerView rvDiseaseDept;
    @BindView(R.id.tv_add_disease)
    TextView tvAddDisease;
    private final int dp4 = UiUtils.getDimens(R.dimen.dp_4);
    private final int dp14 = UiUtils.getDimens(R.dimen.dp_14);
    /**
     * Layout params for chips in the selected container: 28dp tall with a 10dp right and bottom
     * margin. Built in initialData, so nothing may add chips before that runs.
     */
    private LinearLayout.LayoutParams lp10;
    /**
     * Layout params for chips in the department and search result lists: 32dp tall with an 8dp
     * right and bottom margin.
     */
    private LinearLayout.LayoutParams lp8;

    /**
     * Holds the most recently built add-disease dialog so its confirm handler can dismiss it; a
     * new builder replaces it on each click of the empty view.
     */
    private AppSimpleDialogBuilder inputDialog;

    @Override
    protected int getLayout() {
        return R.layout.act_professional_field_edittor;
    }


    @Override
    protected String getActTitle() {
        return "选择擅长";
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    /**
     * Builds the shared layout params, wires the confirm button, loads departments, then attaches
     * the search listener. Department loading and search are both asynchronous, so their UI work
     * happens in presenter callbacks.
     */
    @Override
    public void initialData(Intent intent) {
        lp10 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_28));
        lp10.setMargins(0, 0, UiUtils.getDimens(R.dimen.dp_10), UiUtils.getDimens(R.dimen.dp_10));
        lp8 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_32));
        lp8.setMargins(0, 0, UiUtils.getDimens(R.dimen.dp_8), UiUtils.getDimens(R.dimen.dp_8));

        // Confirm: turns each selected chip, in display order, into a DiseasesBean and finishes
        // with RESULT_OK. With no chips it only shows a toast and the screen stays open.
        tvAddDisease.setOnClickListener(v->{
            if (flexSelectedDiseases.getChildCount() != 0) {
                List<DoctorOfficeResp.DoctorBean.DiseasesBean> selectedDiseases = new ArrayList<>();
                for (int i = 0; i < flexSelectedDiseases.getChildCount(); i++) {
                    View childAt = flexSelectedDiseases.getChildAt(i);
                    // The tag is cast to Integer, so every selected chip must carry an Integer
                    // tag; hand-typed diseases use 0.
                    selectedDiseases.add(new DoctorOfficeResp.DoctorBean.DiseasesBean((Integer) childAt.getTag(), ConvertUtils.getString((TextView) (childAt.findViewById(R.id.tv_disease_name)))));
                }
                Intent data = new Intent();
                data.putExtra("selectedDiseasesChange", (Serializable) selectedDiseases);
                setResult(Activity.RESULT_OK, data);
                finish();
            }else {
                ToastUtil.showToast("请先添加擅长病种");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The callback receives an untyped object that is cast to DepartmentDiseasesResp; all
        // department and preselection setup runs only after this response arrives.
        userPresenter.getDepartmentDiseases(mActivity, UserConfig.getUserSessionId(), (obj) -> {
            DepartmentDiseasesResp departmentDiseases = (DepartmentDiseasesResp) obj;
            List<DepartmentDiseasesResp.DiseasesBean> departments = departmentDiseases.getDiseases();
            // Marks the first department as selected so that the adapter fills flexDiseasesList
            // with its diseases on first bind; an empty response leaves the list blank.
            if (departments.size() > 0) {
                departments.get(0).setSelected(true);
            }

            // The caller's current selection travels under the "selectedDiseases" extra; when it
            // is absent, the screen starts with no chips.
            List<DoctorOfficeResp.DoctorBean.DiseasesBean> selectedDiseases = (List<DoctorOfficeResp.DoctorBean.DiseasesBean>) intent.getSerializableExtra("selectedDiseases");
            if (selectedDiseases != null) {
                for (DoctorOfficeResp.DoctorBean.DiseasesBean disease : selectedDiseases) {
                    View view = UiUtils.inflateView(mActivity, R.layout.app_selected_special_disease, null);
                    ((TextView) view.findViewById(R.id.tv_disease_name)).setText(disease.getName());
                    view.setTag(disease.getId());
                    // Removing a preselected chip also unchecks any chip of the same name in the
                    // department list and in the search results, so it can be picked again.
                    View.OnClickListener listener = v -> {
                        flexSelectedDiseases.removeView(view);
                        for (int j = 0; j < flexDiseasesList.getChildCount(); j++) {
                            View loopView = flexDiseasesList.getChildAt(j);
                            AppCompatCheckedTextView textView = (AppCompatCheckedTextView) loopView;
                            String name = textView.getText().toString();
                            if (disease.getName().equals(name)) {
                                textView.setChecked(false);
                                textView.setTextColor(Color.parseColor("#666666"));
                            }
                        }
                        for (int k = 0; k < flexboxSearchResult.getChildCount(); k++) {
                            View loopView = flexboxSearchResult.getChildAt(k);
                            AppCompatCheckedTextView textView = (AppCompatCheckedTextView) loopView;
                            String name = textView.getText().toString();
                            if (disease.getName().equals(name)) {
                                textView.setChecked(false);
                                textView.setTextColor(Color.parseColor("#666666"));
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    };
                    view.findViewById(R.id.tv_del_disease).setOnClickListener(listener);
                    flexSelectedDiseases.addView(view, lp10);
                    // Marks a matching department chip as checked if one is already shown; convert
                    // also derives checked state from the selected chips whenever it rebuilds the
                    // list.
                    for (int i = 0; i < flexDiseasesList.getChildCount(); i++) {
                        View loopView = flexDiseasesList.getChildAt(i);
                        AppCompatCheckedTextView textView = (AppCompatCheckedTextView) loopView;
                        String name = textView.getText().toString();
                        if (disease.getName().equals(name)) {
                            textView.setChecked(true);
                            textView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                        }
                    }
                }
            }
            rvDiseaseDept.setLayoutManager(new LinearLayoutManager(this));
            // Each department row shows its name in red when selected. Binding the selected row
            // clears and rebuilds flexDiseasesList with that department's diseases.
            rvDiseaseDept.setAdapter(new BaseQuickAdapter<DepartmentDiseasesResp.DiseasesBean, BaseViewHolder>(R.layout.item_disease_dept, departments) {
                @Override
                protected void convert(BaseViewHolder holder, DepartmentDiseasesResp.DiseasesBean bean) {
                    holder.setText(R.id.tv_disease_dept_name, bean.getName());
                    holder.setTextColor(R.id.tv_disease_dept_name, UiUtils.getColor(bean.isSelected() ? R.color.app_text_color_red : R.color.c_333333));
                    holder.setChecked(R.id.tv_disease_dept_name, bean.isSelected());
                    if (bean.isSelected()) {
                        // Clearing first keeps the chip list to one department: each rebind of the
                        // selected row starts from empty.
                        flexDiseasesList.removeAllViews();
                        for (DepartmentDiseasesResp.DiseasesBean.ChildrenBean childrenBean : bean.getChildren()) {
                            AppCompatCheckedTextView checkedTextView = new AppCompatCheckedTextView(mActivity);
                            checkedTextView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                            checkedTextView.setText(childrenBean.getName());
                            checkedTextView.setTag(childrenBean.getId());
                            checkedTextView.setGravity(Gravity.CENTER_VERTICAL);
                            checkedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            checkedTextView.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
                            checkedTextView.setBackgroundDrawable(UiUtils.getDrawable(R.drawable.app_disease_item_selector));
                            checkedTextView.setTextColor(Color.parseColor("#666666"));
                            checkedTextView.setChecked(false);
                            // A chip starts checked and white when a selected chip already has the
                            // same name, so switching departments keeps earlier picks marked.
                            for (int i = 0; i < flexSelectedDiseases.getChildCount(); i++) {
                                View selectedDiseaseView = flexSelectedDiseases.getChildAt(i);
                                TextView textView = selectedDiseaseView.findViewById(R.id.tv_disease_name);
                                String diseaseName = textView.getText().toString();
                                if (childrenBean.getName().equals(diseaseName)) {
                                    checkedTextView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                    checkedTextView.setChecked(true);
                                    break;
                                }
                            }
                            checkedTextView.setOnClickListener(v -> {
                                // Names are compared, not ids, so a disease already picked from
                                // search or preselection counts as added here too; the click then
                                // only shows a toast.
                                for (int i = 0; i < flexSelectedDiseases.getChildCount(); i++) {
                                    View selectedDiseaseView = flexSelectedDiseases.getChildAt(i);
                                    TextView textView = (selectedDiseaseView.findViewById(R.id.tv_disease_name));
                                    String diseaseName = textView.getText().toString();
                                    if (childrenBean.getName().equals(diseaseName)) {
                                        UiUtils.showToast(String.format("%s已添加", childrenBean.getName()));
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                }
                                if (!checkedTextView.isChecked()) {
                                    // The limit is checked before adding: with 15 chips a click
                                    // adds the 16th, and with 16 it only shows a toast and the
                                    // chip stays unchecked.
                                    if (flexSelectedDiseases.getChildCount() < 16) {
                                        checkedTextView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                        checkedTextView.setChecked(true);
                                        View addDiseaseView = UiUtils.inflateView(mActivity, R.layout.app_selected_special_disease, null);
                                        ((TextView) addDiseaseView.findViewById(R.id.tv_disease_name)).setText(childrenBean.getName());
                                        addDiseaseView.setTag(childrenBean.getId());
                                        // Deleting this chip unchecks the department chip with the
                                        // same name, removes the selected chip, and unchecks
                                        // matching search result chips.
                                        addDiseaseView.findViewById(R.id.tv_del_disease).setOnClickListener(v1 -> {
                                            for (int j = 0; j < flexDiseasesList.getChildCount(); j++) {
                                                View loopView = flexDiseasesList.getChildAt(j);
                                                AppCompatCheckedTextView textView = (AppCompatCheckedTextView) loopView;
                                                String name1 = textView.getText().toString();
                                                if (childrenBean.getName().equals(name1)) {
                                                    textView.setChecked(false);
                                                    textView.setTextColor(Color.parseColor("#666666"));
                                                }
                                            }
                                            flexSelectedDiseases.removeView(addDiseaseView);
                                            for (int k = 0; k < flexboxSearchResult.getChildCount(); k++) {
                                                View loopView = flexboxSearchResult.getChildAt(k);
                                                AppCompatCheckedTextView textView = (AppCompatCheckedTextView) loopView;
                                                String name1 = textView.getText().toString();
                                                if (childrenBean.getName().equals(name1)) {
                                                    textView.setChecked(false);
                                                    textView.setTextColor(Color.parseColor("#666666"));
                                                    flexSelectedDiseases.removeView(textView);
                                                }
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                        });
                                        flexSelectedDiseases.addView(addDiseaseView, lp10);
                                    } else {
                                        UiUtils.showToast("擅长治疗最多可选16个");
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            flexDiseasesList.addView(checkedTextView, lp8);
                        }
                    }
                    // Clicking a row clears every department's flag, selects this one, and calls
                    // notifyDataSetChanged. The rebind then rebuilds flexDiseasesList for the
                    // newly selected department.
                    holder.itemView.setOnClickListener(v -> {
                        for (DepartmentDiseasesResp.DiseasesBean diseasesBean : departments) {
                            diseasesBean.setSelected(false);
                        }
                        bean.setSelected(true);
                        notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
        });

        // Runs on each change of the search text; an empty query hides and clears the results, and
        // any other query starts a server search.
        TextContentListener.addChangeListener(etDiseasesSearchBar, new TextContentListener.TextChangeListener<EditText>() {
            @Override
            public void onChanged(EditText etContent, String content) {
                if (content.isEmpty()) {
                    llSearchResult.setVisibility(View.GONE);
                    flexboxSearchResult.removeAllViews();
                } else {
                    userPresenter.searchDiseases(mActivity, UserConfig.getUserSessionId(), content, (obj -> {
                        // Responses can arrive out of order. One whose query no longer equals the
                        // trimmed text in the box is dropped. For example, the reply for "ab" is
                        // ignored once the box holds "abc".
                        if (!content.equals(etDiseasesSearchBar.getText().toString().trim())) {
                            return;
                        }
                        llSearchResult.setVisibility(View.VISIBLE);
                        flexboxSearchResult.removeAllViews();
                        SearchDiseases result = (SearchDiseases) obj;
                        List<DepartmentDiseasesResp.DiseasesBean.ChildrenBean> searchResult = result.getDiseases();
                        // Zero results show the empty view. Its click handler, set only in that
                        // case, lets the user add the typed query as a custom disease.
                        tvEmptyViewSearchResult.setVisibility(searchResult.size() > 0 ? View.GONE : View.VISIBLE);
                        if (searchResult.size() == 0) {
                            tvEmptyViewSearchResult.setOnClickListener(v -> {
                                inputDialog = new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.content_add_disease)
                                        .setOutsideClickable(true)
                                        .setShowKeyboard(true, R.id.et_disease_name)
                                        .setDismissButton(new int[]{R.id.tv_close})
                                        .customEvent(dialog -> {
                                            EditText inputDiseaseName = dialog.findViewById(R.id.et_disease_name);
                                            // The dialog's input starts with the search query and
                                            // the cursor placed at its end.
                                            inputDiseaseName.setText(content);
                                            inputDiseaseName.setSelection(inputDiseaseName.length());
                                            dialog.findViewById(R.id.tv_confirm).setOnClickListener(v2 -> {
                                                String diseaseName = ConvertUtils.getString(inputDiseaseName);
                                                if (diseaseName.isEmpty()) {
                                                    UiUtils.showToast("请输入疾病名称");
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                                                    return;
                                                }
                                                // Rejects a name already present among the selected
                                                // chips, leaving the dialog open so it can be
                                                // edited.
                                                for (int l = 0; l < flexSelectedDiseases.getChildCount(); l++) {
                                                    if (diseaseName.equals(ConvertUtils.getString((TextView) flexSelectedDiseases.getChildAt(l).findViewById(R.id.tv_disease_name)))) {
                                                        UiUtils.showToast(String.format("%s已添加", diseaseName));
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                                                        return;
                                                    }
                                                }
                                                // The dialog is closed before the limit check, so at
                                                // 16 chips it closes and only shows the limit toast.
                                                inputDialog.dismiss();
                                                if (flexSelectedDiseases.getChildCount() < 16) {
                                                    View addDiseaseView = UiUtils.inflateView(mActivity, R.layout.app_selected_special_disease, null);
                                                    ((TextView) addDiseaseView.findViewById(R.id.tv_disease_name)).setText(diseaseName);
                                                    // Custom diseases have no server id, so the tag is 0
                                                    // and the returned bean carries id 0.
                                                    addDiseaseView.setTag(0);
                                                    // Deleting a custom chip only removes it, since no
                                                    // department or search chip exists for a typed name.
                                                    addDiseaseView.findViewById(R.id.tv_del_disease).setOnClickListener(v1 -> {
                                                        flexSelectedDiseases.removeView(addDiseaseView);
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                                    });
                                                    flexSelectedDiseases.addView(addDiseaseView, lp10);
                                                } else {
                                                    UiUtils.showToast("擅长治疗最多可选16个");
                                                }
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                                            });
                                        });
                                inputDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                        // Search result chips use their own background selector but otherwise
                        // match the department chips. They are rebuilt from scratch on each
                        // accepted response.
                        for (DepartmentDiseasesResp.DiseasesBean.ChildrenBean bean : searchResult) {
                            AppCompatCheckedTextView checkedTextView = new AppCompatCheckedTextView(mActivity);
                            checkedTextView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                            checkedTextView.setText(bean.getName());
                            checkedTextView.setTag(bean.getId());
                            checkedTextView.setGravity(Gravity.CENTER_VERTICAL);
                            checkedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            checkedTextView.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
                            checkedTextView.setBackgroundDrawable(UiUtils.getDrawable(R.drawable.app_disease_item_search_result_selector));
                            checkedTextView.setTextColor(Color.parseColor("#666666"));
                            // Marks the chip checked when a selected chip has the same name. With
                            // no selected chips the loop does not run, and the grey colour set
                            // above stands.
                            for (int i = 0; i < flexSelectedDiseases.getChildCount(); i++) {
                                String diseaseName = ((TextView) flexSelectedDiseases.getChildAt(i).findViewById(R.id.tv_disease_name)).getText().toString();
                                if (bean.getName().equals(diseaseName)) {
                                    checkedTextView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                    checkedTextView.setChecked(true);
                                    break;
                                }
                                if (i == flexSelectedDiseases.getChildCount() - 1) {
                                    checkedTextView.setTextColor(Color.parseColor("#666666"));
                                    checkedTextView.setChecked(false);
                                }
                            }
                            // Same rules as a department chip: a duplicate name shows a toast, and
                            // a new pick is added only below 16 chips.
                            checkedTextView.setOnClickListener(v -> {
                                for (int i = 0; i < flexSelectedDiseases.getChildCount(); i++) {
                                    String diseaseName = ((TextView) flexSelectedDiseases.getChildAt(i).findViewById(R.id.tv_disease_name)).getText().toString();
                                    if (bean.getName().equals(diseaseName)) {
                                        UiUtils.showToast(String.format("%s已添加", bean.getName()));
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }
                                }
                                if (!checkedTextView.isChecked()) {
                                    if (flexSelectedDiseases.getChildCount() < 16) {
                                        checkedTextView.setTextColor(UiUtils.getColor(R.color.app_color_white));
                                        checkedTextView.setChecked(true);
                                        View addDiseaseView = UiUtils.inflateView(mActivity, R.layout.app_selected_special_disease, null);
                                        ((TextView) addDiseaseView.findViewById(R.id.tv_disease_name)).setText(bean.getName());
                                        addDiseaseView.setTag(bean.getId());
                                        // Deleting unchecks this search chip directly by
                                        // reference, removes the selected chip, then unchecks any
                                        // department chip with the same name.
                                        addDiseaseView.findViewById(R.id.tv_del_disease).setOnClickListener(v1 -> {
                                            checkedTextView.setChecked(false);
                                            checkedTextView.setTextColor(Color.parseColor("#666666"));
                                            flexSelectedDiseases.removeView(addDiseaseView);
                                            for (int j = 0; j < flexDiseasesList.getChildCount(); j++) {
                                                View loopView = flexDiseasesList.getChildAt(j);
                                                AppCompatCheckedTextView textView = (AppCompatCheckedTextView) loopView;
                                                String name = textView.getText().toString();
                                                if (bean.getName().equals(name)) {
                                                    textView.setChecked(false);
                                                    textView.setTextColor(Color.parseColor("#666666"));
                                                    flexSelectedDiseases.removeView(textView);
                                                }
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                        });
                                        flexSelectedDiseases.addView(addDiseaseView, lp10);
                                    } else {
                                        UiUtils.showToast("擅长治疗最多可选16个");
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            flexboxSearchResult.addView(checkedTextView, lp8);
                        }
                    }));
                }
            }
        });
    }
}
