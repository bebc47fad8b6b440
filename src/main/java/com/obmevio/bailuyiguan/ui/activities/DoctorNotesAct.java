/*
 * Lets the user edit a doctor's note and the usage-method and taboo selections for a recipe, then
 * hands them back to the calling screen as an activity result. initialData reads the incoming
 * extras. It splits each earlier selection into preset chips, built by showOptionsView, and free
 * text placed in the matching edit field. A bottom dialog lists saved notes page by page through
 * refreshLoad and the load-more listener, which share page and adviceList. Save, back and the
 * title return all end in finishPage, which appends the free text to the selection lists and sets
 * RESULT_OK before finishing.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorRecipeAdviceResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class DoctorNotesAct extends BaseActivity {
    @BindView(R.id.et_doctor_notes)
    EditText etDoctorSuggestions;
    @BindView(R.id.tv_clear_doctor_notes)
    TextView tvClearDoctorNotes;
    @BindView(R.id.cl_medicine_using_method)
    ConstraintLayout clMedicineUsingMethod;
    @BindView(R.id.et_medicine_using_method)
    EditText etMedicineUsingMethod;
    @BindView(R.id.tv_clear_medicine_using_method)
    TextView tvClearMedicineUsingMethod;
    @BindView(R.id.flex_medicine_using_method)
    FlexboxLayout flexMedicineUsingMethod;
    @BindView(R.id.cl_medicine_using_taboos)
    ConstraintLayout clMedicineUsingTaboos;
    @BindView(R.id.et_medicine_using_taboos)
    EditText etMedicineUsingTaboos;
    @BindView(R.id.tv_clear_medicine_using_taboos)
    TextView tvClearMedicineUsingTaboos;
    @BindView(R.id.flex_medicine_using_taboos)
    FlexboxLayout flexMedicineUsingTaboos;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.cb_save_as_usual_doc_note)
    CheckBox cbSaveAsUsualDocNote;
    @BindView(R.id.view_save_as_usual_doc_note)
    View viewSaveAsUsualDocNote;
    @BindView(R.id.tv_usual_doc_notes)
    TextView tvUsualDocNotes;

    /**
     * Backing list for the saved-note dialog's adapter. It is cleared each time the dialog opens,
     * replaced on refresh and appended to on load more.
     */
    private final List<DoctorRecipeAdviceResp.AdvicesBean> adviceList = new ArrayList<>();
    /**
     * Seeded from the comma-separated extra, pruned to known options by showOptionsView, then
     * changed in place by chip toggles and finally by finishPage.
     */
    private final List<String> selectedUsingMethodList = new ArrayList<>();  //已选择的用药方法
    /**
     * Page of the last saved-note request. refreshLoad resets it to 1 and load more pre-increments
     * it, so the first load more asks for page 2.
     */
    private int page = 1;

    private List<String> usingMethodOptions = new ArrayList<>();   //用药方法列表数据
    private String selectedUsingMethod = "";
    private List<String> dragDietOptions = new ArrayList<>();  //禁忌列表数据
    /**
     * This same list object is pruned by showOptionsView, updated by chip toggles and returned as
     * a Serializable extra.
     */
    private List<String> selectedDragDiet = new ArrayList<>();
    private String selectedDocNote = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_doctor_notes;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras, no section is filled and no option chips are built; only the click
        // listeners below are set.
        if (mExtras != null) {
            int recipeType = mExtras.getInt("recipeType");
            // The usage-method section is hidden for recipe types 7, 9 and 10, and the taboo
            // section only for type 9.
            clMedicineUsingMethod.setVisibility(
                    recipeType == 7 || recipeType == 9 || recipeType == 10 ? View.GONE : View.VISIBLE
            );
            clMedicineUsingTaboos.setVisibility(
                    recipeType == 9 ? View.GONE : View.VISIBLE
            );

            usingMethodOptions = CommonUtil.formatList((List<String>) mExtras.getSerializable("usingMethodOptions"));
            selectedUsingMethod = mExtras.getString("selectedUsingMethod", "");
            // "a,b" splits into ["a","b"]. An empty string yields one empty element, which
            // showOptionsView drops unless it matches an option.
            String[] selectedUsingMethodArr = selectedUsingMethod.split(",");
            Collections.addAll(selectedUsingMethodList, selectedUsingMethodArr);

            dragDietOptions = CommonUtil.formatList((List<String>) mExtras.getSerializable("dragDietOptions"));
            selectedDragDiet = CommonUtil.formatList((List<String>) mExtras.getSerializable("selectedDragDiet"));

            selectedDocNote = mExtras.getString("selectedDocNote");

            // Entries not among the preset options count as free text. For example, "A,B,custom"
            // with options [A,B] puts "custom" into the field, joined with commas, while A and B
            // become checked chips. Hidden types get an empty field.
            List<String> selectedUsingMethodCopyList = new ArrayList<>(selectedUsingMethodList);
            selectedUsingMethodCopyList.removeAll(usingMethodOptions);
            etMedicineUsingMethod.setText(recipeType == 7 || recipeType == 9 || recipeType == 10 ?
                    "" : ConvertUtils.toStrWithoutLastComma(
                    ConvertUtils.toSbWithDelimiter(selectedUsingMethodCopyList, ",")
            ));
            etDoctorSuggestions.setText(selectedDocNote);
            // When isWaiYong is set, no method chips are shown and the selected list is emptied,
            // so only the field's text is returned for methods.
            boolean isWaiYong = mExtras.getBoolean("isWaiYong");
            flexMedicineUsingMethod.setVisibility(isWaiYong ? View.GONE : View.VISIBLE);
            if (!isWaiYong) {
                showOptionsView(selectedUsingMethodList, usingMethodOptions, flexMedicineUsingMethod);
            } else {
                selectedUsingMethodList.clear();
            }

            // Taboos get the same split: entries outside dragDietOptions go to the field, and
            // preset ones become chips.
            List<String> selectedDrugDietCopyList = new ArrayList<>(selectedDragDiet);
            selectedDrugDietCopyList.removeAll(dragDietOptions);
            etMedicineUsingTaboos.setText(ConvertUtils.toStrWithoutLastComma(
                    ConvertUtils.toSbWithDelimiter(selectedDrugDietCopyList, ",")
            ));
            showOptionsView(selectedDragDiet, dragDietOptions, flexMedicineUsingTaboos);
        }


        tvSave.setOnClickListener(v -> saveAction());

        tvClearDoctorNotes.setOnClickListener(v -> etDoctorSuggestions.setText(""));

        tvClearMedicineUsingMethod.setOnClickListener(v -> etMedicineUsingMethod.setText(""));

        tvClearMedicineUsingTaboos.setOnClickListener(v -> etMedicineUsingTaboos.setText(""));

        // Taps on this separate view flip the checkbox.
        viewSaveAsUsualDocNote.setOnClickListener(v -> {
            cbSaveAsUsualDocNote.setChecked(!cbSaveAsUsualDocNote.isChecked());
        });

        // The dialog content is wired in customEvent each time the dialog is shown.
        tvUsualDocNotes.setOnClickListener(v -> new AppSimpleDialogBuilder()
                .setThemeResId(R.style.CustomTransDialog)
                .setContentViewId(R.layout.layout_select_usual_doc_notes)
                .setRelativeWidthDistance(true)
                .setBottomWindow(true)
                .setOutsideClickable(true)
                .customEvent(dialog -> {
                    SmartRefreshLayout smartRefreshLayout = dialog.findViewById(R.id.my_refreshLayout);
                    RecyclerView rvContent = dialog.findViewById(R.id.rv_content);
                    // adviceList outlives each dialog, so it is emptied before the new adapter
                    // binds to it.
                    adviceList.clear();
                    // Held in a one-element array so the lambdas below can reference the adapter.
                    final AdviceAdapter[] adapter = {new AdviceAdapter(R.layout.item_select_usual_doc_note, adviceList)};
                    adapter[0].setOnItemClickListener((adapter1, view, position) -> {
                        // The chosen note's content is appended to the current text with no
                        // separator, so "Rest" plus "Drink water" gives "RestDrink water". An
                        // empty field just takes the content.
                        String topDocNotes = ConvertUtils.getString(etDoctorSuggestions);
                        String advice = adviceList.get(position).getContent();
                        etDoctorSuggestions.setText(
                                !TextUtils.isEmpty(topDocNotes) ? String.format("%s%s", topDocNotes, advice) : advice
                        );
                        dialog.dismiss();
                    });
                    rvContent.setLayoutManager(new LinearLayoutManager(dialog.getContext()));
                    rvContent.setAdapter(adapter[0]);
                    View view = UiUtils.inflateView(dialog.getContext(), R.layout.list_no_data, null);
                    // A new presenter is made for each dialog and detached when the dialog is
                    // dismissed.
                    UserPresenter userPresenter = new UserPresenter();
                    smartRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad(dialog, userPresenter, adapter[0], smartRefreshLayout, view));
                    smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                        // Requests 20 notes per page, using the incremented page.
                        userPresenter.getDoctorRecipeAdvice(
                                UserConfig.getUserSessionId(),
                                ++page,
                                20,
                                doctorRecipeAdviceResp -> {
                                    // Replies arriving after the dialog has closed are ignored, so
                                    // the list and adapter are left alone.
                                    if(!dialog.isShowing()){
                                        return;
                                    }
                                    List<DoctorRecipeAdviceResp.AdvicesBean> list = doctorRecipeAdviceResp.getAdvices();
                                    adviceList.addAll(list);
                                    adapter[0].notifyDataSetChanged();
                                    LoadResultUtils.hasMoreLoaded(smartRefreshLayout, list.size());
                                });
                    });
                    // The first page loads as soon as the dialog content is set up.
                    refreshLoad(dialog, userPresenter, adapter[0], smartRefreshLayout, view);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            userPresenter.detachView();
                        }
                    });
                })
                .addUiClickListener((viewId, dialog) -> {
                    startNewAct(UsualDoctorNotesAct.class);
                }, R.id.tv_edit_usual_doc_note)
                .show(getSupportFragmentManager(), getClass().getSimpleName()));
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    public void appTitleReturnEvent() {
        // Leaving through the title or back both ask first. Either choice ends in finishPage, so
        // RESULT_OK is set even when the user picks cancel.
        saveAlert();
    }

    @Override
    public void onBackPressed() {
        saveAlert();
    }

    private void saveAlert() {
        SimpleAlert.with()
                .setTitle("确认保存")
                .setMsg("是否保存医生嘱咐？")
                .setPositive("保存", i -> saveAction())
                .setNegative("取消", i -> finishPage())
                .show(this);
    }

    /**
     * The note is stored as a saved note first only when the box is checked and the note is not
     * empty. The page then finishes from the save response callback instead of immediately.
     */
    private void saveAction() {
        if (cbSaveAsUsualDocNote.isChecked() && !ConvertUtils.getString(etDoctorSuggestions).isEmpty()) {
            userPresenter.saveAdvice(
                    UserConfig.getUserSessionId(),
                    ConvertUtils.getString(etDoctorSuggestions),
                    0,
                    response -> finishPage()
            );
        } else {
            finishPage();
        }
    }

    /**
     * Each field's free text is added as one more entry to its selection list. Methods are
     * returned as a comma-joined string, for example chips [A] plus field "x" gives "A,x", and
     * taboos as the list itself. The finally block closes the activity even if building the result
     * throws.
     */
    private void finishPage() {
        try {
            selectedUsingMethodList.add(ConvertUtils.getString(etMedicineUsingMethod));
            selectedDragDiet.add(ConvertUtils.getString(etMedicineUsingTaboos));
            setResult(Activity.RESULT_OK,
                    new Intent()
                            .putExtra("selectedUsingMethod",
                                    ConvertUtils.toStrWithoutLastComma(
                                            ConvertUtils.toSbWithDelimiter(selectedUsingMethodList, ",")
                                    ))
                            .putExtra("selectedDragDiet", (Serializable) selectedDragDiet)
                            .putExtra("selectedDocNote", ConvertUtils.getString(etDoctorSuggestions))
            );
        } finally {
            finish();
        }
    }

    /**
     * Builds one styled toggle chip per option into the flexbox and binds each chip to
     * checkedList, which is changed in place. A null options list adds no chips and leaves
     * checkedList untouched.
     */
    private void showOptionsView(List<String> checkedList, List<String> options, FlexboxLayout flexboxLayout) {
        if (options == null) return;
        // Entries that match no option are removed first. Afterwards checkedList holds only preset
        // entries, and the free text lives in the edit field.
        if (checkedList != null && checkedList.size() > 0) {
            ListIterator<String> iterator = checkedList.listIterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (!options.contains(next)) {
                    iterator.remove();
                }
            }
        }

        for (String option : options) {
            CheckBox cb = new CheckBox(mActivity);
            cb.setText(option);
            cb.setGravity(Gravity.CENTER_VERTICAL);
            cb.setHeight(UiUtils.getDimens(R.dimen.dp_32));
            cb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
            cb.setButtonDrawable(null);

            cb.setPadding(UiUtils.getDimens(R.dimen.dp_10),
                    0,
                    UiUtils.getDimens(R.dimen.dp_10),
                    0
            );

            // Each chip starts unchecked and is then checked if a selected entry equals its text.
            // The listener is attached only afterwards, so these initial calls do not touch
            // checkedList.
            setChecked(cb, false);

            if (checkedList != null && checkedList.size() > 0) {
                for (String str : checkedList) {
                    if (str.equals(option)) {
                        setChecked(cb, true);
                    }
                }
            }

            // Checking adds the chip text if it is not yet present, and unchecking removes it, so
            // checkedList follows the chips without duplicates.
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String text = cb.getText().toString();
                if (isChecked) {
                    setChecked(cb, true);
                    if (!checkedList.contains(text)) {
                        checkedList.add(text);
                    }
                } else {
                    setChecked(cb, false);
                    checkedList.remove(text);
                }
            });

            // Each chip is wrap-sized with right and bottom margins, giving gaps between chips and
            // between wrapped rows.
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(0,
                    0,
                    UiUtils.getDimens(R.dimen.dp_10),
                    UiUtils.getDimens(R.dimen.dp_8)
            );

            flexboxLayout.addView(cb, lp);
        }
    }

   /**
    * Reloads page 1 with 20 notes and replaces adviceList, resetting page so a later load more
    * continues at page 2. view is the no-data layout handed to setEmptyView together with the
    * result size.
    */
   private void refreshLoad(Dialog dialog, UserPresenter userPresenter, AdviceAdapter adapter, SmartRefreshLayout smartRefreshLayout, View view) {
        String userSessionId = UserConfig.getUserSessionId();
        page = 1;
        userPresenter.getDoctorRecipeAdvice(
                userSessionId,
                1,
                20,
                doctorRecipeAdviceResp -> {
                    // A null dialog or one that has closed drops the response.
                    if (dialog == null || !dialog.isShowing()) {
                        return;
                    }
                    List<DoctorRecipeAdviceResp.AdvicesBean> list = doctorRecipeAdviceResp.getAdvices();
                    adviceList.clear();
                    adviceList.addAll(list);
                    adapter.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(smartRefreshLayout, list.size());
                    LoadResultUtils.setEmptyView(list.size(), adapter, view);
                });
    }

    /**
     * Shows each saved note's content in the item's text view.
     */
    private class AdviceAdapter extends BaseQuickAdapter<DoctorRecipeAdviceResp.AdvicesBean, BaseViewHolder> {
        //构造方法
        public AdviceAdapter(int layoutResId, @Nullable List<DoctorRecipeAdviceResp.AdvicesBean> data) {
            super(layoutResId, data);
        }

        //该方法用于设置控件的显示内容
        @Override
        protected void convert(BaseViewHolder holder, DoctorRecipeAdviceResp.AdvicesBean item) {
            holder.setText(R.id.tv_usual_doc_note_content, item.getContent());
        }
    }

    /**
     * Checked state and look change together: a red rounded background with white text when
     * checked, otherwise the normal background with dark grey text.
     */
    private void setChecked(CheckBox checkBox, boolean isChecked) {
        checkBox.setChecked(isChecked);
        checkBox.setBackground(UiUtils.getDrawable(isChecked ? R.drawable.shape_bg_red_radius_4 : R.drawable.bg_shape_doc_note_normal));
        checkBox.setTextColor(isChecked ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#4A4A4A"));
    }

    @Override
    protected String getActTitle() {
        return "医生嘱咐";
    }
}
