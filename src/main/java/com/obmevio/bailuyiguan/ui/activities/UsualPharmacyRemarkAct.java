/*
 * Lists the doctor's frequently used pharmacy remarks, loaded 20 per page, with pull-to-refresh
 * and load-more. Requests go through DoctorPharmacyRemarkPresenter as parameter maps. The title
 * bar's add button opens a dialog that saves a new remark with remark_id 0. Tapping a row reopens
 * that dialog prefilled for editing, deleting or making the remark the default, the last through
 * DoctorPresenter. Each successful action calls refreshLoad, which resets page to 1 and rebuilds
 * the list that the adapter shares.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetRemarks;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPharmacyRemarkPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UsualPharmacyRemarkAct extends BaseActivity {
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Shared by reference with the adapter; all updates change this list in place and then notify
     * the adapter.
     */
    private final List<RespOfGetRemarks.RemarksBean> remarkList = new ArrayList<>();
    private Adpt adpt;
    /**
     * Page number of the last successful load. It is set to 1 by refreshLoad and advances only
     * inside the load-more success callback.
     */
    private int page = 1;

    @Override
    protected void initialData(Intent extras) {
        UiUtils.addTitlebarMenu(this, "新增", new AppClickCallback() {
            @Override
            public void onClick(int PoPositionInAdpt) {
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_edit_usual_doc_note_content).setShowKeyboard(true)
                        .setOutsideClickable(true).customEvent(dialog -> {
                    ((TextView) dialog.findViewById(R.id.tv_usual_doc_note_title)).setText("新增药房备注");
                    ((TextView) dialog.findViewById(R.id.tv_save_reply_content)).setText("确认保存");
                    EditText etUsualDocNote = dialog.findViewById(R.id.et_edit_reply_content);
                    // The presenter belongs to this dialog only and is detached by the dismiss
                    // listener, whatever way the dialog closes.
                    final DoctorPharmacyRemarkPresenter presenter = new DoctorPharmacyRemarkPresenter();
                    dialog.findViewById(R.id.tv_save_reply_content).setOnClickListener(v -> {
                        // remark_id 0 goes to the same saveRemark call that the edit dialog uses
                        // with a real id, so this request stores a new remark. The content is read
                        // from the text field at the moment of the click.
                        presenter.saveRemark(new ApiHashMap() {{
                            put("remark_id", 0);
                            put("content", ConvertUtils.getString(etUsualDocNote));
                        }}, remark -> {
                            refreshLoad();
                            dialog.dismiss();
                        });
                    });
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            presenter.detachView();
                        }
                    });
                }).setDispatchTouchEvent(false)
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
            }
        });
        //将数据和适配器进行绑定
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_select_usual_doc_note, remarkList);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // The click position maps straight into remarkList because the adapter shows that same
            // list.
            RespOfGetRemarks.RemarksBean remarksBean = remarkList.get(position);
            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                    .setContentViewId(R.layout.layout_edit_usual_doc_note_content).setShowKeyboard(true)
                    .setOutsideClickable(true)
                    .customEvent(dialog -> {
                        // Setting the default uses DoctorPresenter, and editing and deleting use
                        // the dialog's own DoctorPharmacyRemarkPresenter; both are detached
                        // together on dismiss.
                        DoctorPresenter doctorPresenter = new DoctorPresenter();
                        final DoctorPharmacyRemarkPresenter remarkPresenter = new DoctorPharmacyRemarkPresenter();
                        ((TextView) dialog.findViewById(R.id.tv_usual_doc_note_title)).setText("编辑药房备注");
                        final TextView tvSetAsDefault = UiUtils.getView(TextView.class, dialog, R.id.tv_set_as_default);
                        tvSetAsDefault.setVisibility(View.VISIBLE);
                        tvSetAsDefault.setText("设为默认备注");
                        tvSetAsDefault.setOnClickListener(v -> {
                            // The only parameter, doctor_remark_id, is set in the anonymous map's
                            // initializer. The same setRecipeConfig call is used with
                            // doctor_advice_id for advice entries.
                            doctorPresenter.setRecipeConfig(new ApiHashMap() {{
                                put("doctor_remark_id", remarksBean.getId());
                            }}, response -> {
                                // Shows the server's message, then reloads so the default marker
                                // reflects the new choice before the dialog closes.
                                UiUtils.showToast(response.getMessage());
                                refreshLoad();
                                dialog.dismiss();
                            });
                        });
                        ((TextView) dialog.findViewById(R.id.tv_save_reply_content)).setText("确认修改");
                        EditText etUsualDocNote = dialog.findViewById(R.id.et_edit_reply_content);
                        etUsualDocNote.setText(remarksBean.getContent());
                        // Moves the cursor to the end of the prefilled text; for a 6-character
                        // remark, the selection index is 6.
                        etUsualDocNote.setSelection(ConvertUtils.getString(etUsualDocNote).length());
                        dialog.findViewById(R.id.tv_del_reply_content).setVisibility(View.VISIBLE);
                        dialog.findViewById(R.id.tv_del_reply_content).setOnClickListener(v -> {
                            // The delete request sends the remark's id, and also the text
                            // currently in the edit field as content.
                            remarkPresenter.deleteRemark(new ApiHashMap() {{
                                put("remark_id", remarksBean.getId());
                                put("content", ConvertUtils.getString(etUsualDocNote));
                            }}, response -> {
                                refreshLoad();
                                dialog.dismiss();
                            });
                        });
                        dialog.findViewById(R.id.tv_save_reply_content).setOnClickListener(v -> {
                            // Reuses saveRemark with the existing remark_id, which updates the
                            // tapped remark instead of creating a new one.
                            remarkPresenter.saveRemark(new ApiHashMap() {{
                                put("remark_id", remarksBean.getId());
                                put("content", ConvertUtils.getString(etUsualDocNote));
                            }}, remark -> {
                                refreshLoad();
                                dialog.dismiss();
                            });
                        });
                        // Fires on every dismissal, whether after a save, a delete or a tap
                        // outside the dialog, so neither presenter outlives the dialog.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                doctorPresenter.detachView();
                                remarkPresenter.detachView();
                            }
                        });
                    }).setDispatchTouchEvent(false)
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
        });
        // The click listener is attached before the adapter is installed, so rows are clickable
        // from the first load.
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Each load-more fetches a presenter through Req.get instead of keeping a field.
            Req.get(mActivity, DoctorPharmacyRemarkPresenter.class).getRemarks(new ApiHashMap() {{
                // The next page is requested here, and page advances only once its response
                // arrives. The first load-more sends page 2 with a page_size of 20.
                put("page", page + 1);
                put("page_size", 20);
            }}, remarks -> {
                page++;
                List<RespOfGetRemarks.RemarksBean> remarksList = remarks.getRemarks();
                // Appends the new page after the rows already shown instead of replacing them.
                remarkList.addAll(remarksList);
                adpt.notifyDataSetChanged();
                // Receives this batch's size, so the refresh layout can end the load-more and
                // decide whether more data may follow.
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, remarksList.size());
            });
        });

        refreshLoad();
    }

    private void refreshLoad() {
        Req.get(mActivity, DoctorPharmacyRemarkPresenter.class).getRemarks(new ApiHashMap() {{
            // page is reset inside the map's initializer, which runs while the request map is
            // built and before the request is sent. A later load-more therefore asks for page 2.
            page = 1;
            put("page", page);
            put("page_size", 20);
        }}, remarks -> {
            List<RespOfGetRemarks.RemarksBean> remarksList = remarks.getRemarks();
            // Clears and refills the list in place, so the adapter, which holds this same list,
            // shows exactly the first page.
            remarkList.clear();
            remarkList.addAll(remarksList);
            adpt.notifyDataSetChanged();

            LoadResultUtils.hasRefreshed(myRefreshLayout, remarksList.size());

            // A fresh empty-state view is inflated on each refresh and passed along with the
            // count; it is shown only when no remarks come back.
            View emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_data, null);
            LoadResultUtils.setEmptyView(remarksList.size(), adpt, emptyView);
        });
    }

    private class Adpt extends BaseQuickAdapter<RespOfGetRemarks.RemarksBean, BaseViewHolder> {
        public Adpt(int layoutResId, List<RespOfGetRemarks.RemarksBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RespOfGetRemarks.RemarksBean item) {
            helper.setText(R.id.tv_usual_doc_note_content, item.getContent());
            // The default badge's visibility depends on whether is_default equals 1 for the row.
            helper.setGone(R.id.tv_is_default, item.getIs_default() == 1);
        }
    }

    @Override
    protected String getActTitle() {
        return "常用药房备注";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_usual_pharmacy_remark;
    }
}
