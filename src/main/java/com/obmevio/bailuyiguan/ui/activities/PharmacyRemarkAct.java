/*
 * Lets the user edit a free-text pharmacy remark, prefilled from the launching screen's extras,
 * and pick from a paged list of usual remarks fetched through DoctorPharmacyRemarkPresenter.
 * Tapping a usual remark appends its text to the editor. Pull-to-refresh and every onResume reload
 * page 1 and replace the list, while load-more appends the next page of 20. Confirming, or
 * choosing save in the prompt shown on back or title return, runs saveAction. It may first store
 * the text as a usual remark, then returns the text to the caller under "pharmacyRemark".
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetRemarks;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPharmacyRemarkPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PharmacyRemarkAct extends BaseActivity {

    @BindView(R.id.et_doctor_notes)
    EditText etDoctorNotes;
    @BindView(R.id.tv_clear_doctor_notes)
    TextView tvClearDoctorNotes;
    @BindView(R.id.cb_save_as_usual_doc_note)
    CheckBox cbSaveAsUsualDocNote;
    @BindView(R.id.view_save_as_usual_doc_note)
    View viewSaveAsUsualDocNote;
    @BindView(R.id.tv_confirm_pharmacy_remark)
    TextView tvConfirmPharmacyRemark;
    @BindView(R.id.tv_edit_usual_pharmacy_remark)
    TextView tvEditUsualPharmacyRemark;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * The adapter is given this same list instance, so it is only changed in place (clear, addAll)
     * and followed by notifyDataSetChanged, never reassigned.
     */
    private final List<RespOfGetRemarks.RemarksBean> remarkList = new ArrayList<>();//常用药房备注集合
    private final List<String> selectedUsingMethodList = new ArrayList<>();
    private Adpt adpt;
    /**
     * Last page loaded (or reset to 1 by a refresh); pages start at 1.
     */
    private int page = 1;
    private final List<String> selectedDragDiet = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_pharmacy_remark;
    }

    @Override
    protected String getActTitle() {
        return "药房备注";
    }

    @Override
    protected void initialData(Intent intent) {

        //初始化页面数据
        if (mExtras != null) {
            // A missing key leaves the editor empty; finishPage returns the text under the same
            // key, so the caller can hand it back in next time.
            etDoctorNotes.setText(mExtras.getString("pharmacyRemark", ""));
        }

        //清空备注
        tvClearDoctorNotes.setOnClickListener(view -> {
            etDoctorNotes.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //保存为常用备注打勾
        viewSaveAsUsualDocNote.setOnClickListener(v -> {
            // The whole row toggles the checkbox, and saveAction only reads its checked state.
            cbSaveAsUsualDocNote.setChecked(!cbSaveAsUsualDocNote.isChecked());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //保存药房备注
        tvConfirmPharmacyRemark.setOnClickListener(v -> {
            saveAction();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //编辑常用药房备注
        tvEditUsualPharmacyRemark.setOnClickListener(v -> {
            // When the user comes back, onResume reloads page 1, so changes made on that screen
            // show in this list.
            startNewAct(UsualPharmacyRemarkAct.class);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //初始化药房常用备注列表
        adpt = new Adpt(R.layout.item_select_usual_doc_note, remarkList);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // Appends the chosen remark on a new line, with no leading line break when the editor
            // is empty: text "A" plus remark "B" gives A, a line break, then B; an empty editor
            // gives just "B".
            String text = etDoctorNotes.getText() +
                    (ConvertUtils.getString(etDoctorNotes).isEmpty() ? "" : "\n") +
                    remarkList.get(position).getContent();
            etDoctorNotes.setText(text);
            // Puts the cursor after the appended remark so further typing continues from there.
            etDoctorNotes.setSelection(etDoctorNotes.length());
        });
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            final int nextPage = page + 1;
            Req.get(mActivity, DoctorPharmacyRemarkPresenter.class).getRemarks(new ApiHashMap() {
                {
                    // page advances only once the reply arrives. With page 1 shown, this asks
                    // for page 2.
                    put("page", nextPage);
                    put("page_size", 20);
                }
            }, data -> {
                page = nextPage;
                List<RespOfGetRemarks.RemarksBean> remarks = data.getRemarks();
                // Appends rather than replaces, keeping the pages already shown.
                remarkList.addAll(remarks);
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, remarks.size());
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return to this screen, discarding any pages added by
        // load-more.
        refreshLoad();
    }

    private void refreshLoad() {
        Req.get(mActivity, DoctorPharmacyRemarkPresenter.class).getRemarks(new ApiHashMap() {
            {
                // page is reset inside the map's initializer, before the request is sent, so a
                // load-more started after this asks for page 2.
                page = 1;
                put("page", page);
                put("page_size", 20);
            }
        }, data -> {
            List<RespOfGetRemarks.RemarksBean> remarks = data.getRemarks();
            // Replacing rather than appending keeps repeated resumes from duplicating entries.
            remarkList.clear();
            remarkList.addAll(remarks);
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, remarks.size());
            // A fresh empty-state view is inflated on every reply and passed along with the remark
            // count.
            View inflateView = UiUtils.inflateView(mActivity, R.layout.list_no_data, null);
            LoadResultUtils.setEmptyView(remarks.size(), adpt, inflateView);
        });
    }

    @Override
    public void appTitleReturnEvent() {
        // Back and the title-bar return both ask before leaving instead of finishing directly.
        saveAlert();
    }

    @Override
    public void onBackPressed() {
        saveAlert();
    }

    private void saveAlert() {
        SimpleAlert.with()
                .setTitle("确认保存")
                .setMsg("是否保存药房备注？")
                .setPositive("保存", v -> {
                    saveAction();
                })
                .setNegative("取消", v -> {
                    // Cancel finishes without setResult, so the caller gets
                    // Activity.RESULT_CANCELED with no remark, and the edited text is discarded.
                    finish();
                })
                .show(this);
    }

    private void saveAction() {
        // The text is stored as a usual remark only when the box is ticked and the editor is
        // non-empty; otherwise the page closes at once. In the saving branch the page closes only
        // from the success callback, so it stays open until the server replies.
        if (cbSaveAsUsualDocNote.isChecked() && !ConvertUtils.getString(etDoctorNotes).isEmpty()) {
            Req.get(mActivity, DoctorPharmacyRemarkPresenter.class).saveRemark(new ApiHashMap() {
                {
                    put("remark_id", 0);
                    put("content", ConvertUtils.getString(etDoctorNotes));
                }
            }, data -> {
                UiUtils.showToast(data.getMessage());
                finishPage();
            });
        } else {
            finishPage();
        }
    }

    private void finishPage() {
        try {
            // finish sits in finally so the page still closes if building or setting the result
            // throws.
            setResult(Activity.RESULT_OK, new Intent().putExtra("pharmacyRemark", ConvertUtils.getString(etDoctorNotes)));
        } finally {
            finish();
        }
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    /**
     * Shows each remark's content in the item layout; the click handling lives in initialData.
     */
    private class Adpt extends BaseQuickAdapter<RespOfGetRemarks.RemarksBean, BaseViewHolder> {

        public Adpt(int layoutResId, List<RespOfGetRemarks.RemarksBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetRemarks.RemarksBean item) {
            helper.setText(R.id.tv_usual_doc_note_content, item.getContent());
        }
    }
}
