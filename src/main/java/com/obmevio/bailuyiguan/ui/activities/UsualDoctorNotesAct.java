/*
 * Lists a doctor's frequently used advice texts in a paged list, 20 per page, with pull-to-refresh
 * and load-more. The title bar's add button opens an edit dialog that saves a new entry. Tapping a
 * row opens the same dialog layout prefilled, with delete and set-as-default actions added. Every
 * successful action calls refreshLoad, which resets paging to page 1 and replaces the list
 * contents. Each dialog creates its own presenters and detaches them when it is dismissed.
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
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorRecipeAdviceResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class UsualDoctorNotesAct extends BaseActivity {
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * The adapter is built on this same list instance, so the list is changed in place and
     * followed by notifyDataSetChanged instead of being reassigned.
     */
    private final List<DoctorRecipeAdviceResp.AdvicesBean> adviceList = new ArrayList<>();
    private Adpt adpt;
    /**
     * Number of the last page loaded; refreshLoad sets it back to 1 and load-more raises it.
     */
    private int page = 1;

    @Override
    protected void initialData(Intent extras) {
        UiUtils.addTitlebarMenu(this, "新增", new AppClickCallback() {
            @Override
            public void onClick(int PoPositionInAdpt) {
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_edit_usual_doc_note_content).setShowKeyboard(true)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            ((TextView) dialog.findViewById(R.id.tv_usual_doc_note_title)).setText("新增常用医嘱");
                            ((TextView) dialog.findViewById(R.id.tv_save_reply_content)).setText("确认保存");
                            EditText etUsualDocNote = dialog.findViewById(R.id.et_edit_reply_content);
                            // Each dialog gets its own presenter instance, which is detached in
                            // the dismiss listener below.
                            final UserPresenter presenter = new UserPresenter();
                            dialog.findViewById(R.id.tv_save_reply_content).setOnClickListener(v -> {
                                // Passes 0 as the advice id here, while the edit dialog passes the
                                // tapped item's id to the same saveAdvice call. The dialog closes
                                // only after the save callback runs, right after the list reloads.
                                presenter.saveAdvice(UserConfig.getUserSessionId(), ConvertUtils.getString(etUsualDocNote), 0, response -> {
                                    refreshLoad();
                                    dialog.dismiss();
                                });
                            });
                            // Runs on every kind of dismissal, including a save, a tap outside the
                            // dialog or the back key, so the presenter is always detached when the
                            // dialog closes.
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
        adpt = new Adpt(R.layout.item_select_usual_doc_note, adviceList);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            // The click position indexes adviceList directly because the adapter displays that
            // same list.
            DoctorRecipeAdviceResp.AdvicesBean advice = adviceList.get(position);
            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                    .setContentViewId(R.layout.layout_edit_usual_doc_note_content).setShowKeyboard(true)
                    .setOutsideClickable(true)
                    .customEvent(dialog -> {
                        // Two presenters are used here: setting the default goes through
                        // DoctorPresenter, while editing and deleting go through UserPresenter.
                        // Both are detached together on dismiss.
                        DoctorPresenter doctorPresenter = new DoctorPresenter();
                        UserPresenter userPresenter = new UserPresenter();
                        ((TextView) dialog.findViewById(R.id.tv_usual_doc_note_title)).setText("编辑常用医嘱");
                        final TextView tvSetAsDefault = UiUtils.getView(TextView.class, dialog, R.id.tv_set_as_default);
                        tvSetAsDefault.setVisibility(View.VISIBLE);
                        tvSetAsDefault.setText("设为默认医嘱");
                        tvSetAsDefault.setOnClickListener(v -> {
                            // The double-brace anonymous ApiHashMap fills in its only request
                            // parameter, doctor_advice_id, in its instance initializer when the
                            // map is created.
                            doctorPresenter.setRecipeConfig(new ApiHashMap() {{
                                put("doctor_advice_id", advice.getId());
                            }}, response -> {
                                // Shows the server's message, then reloads so the default marker
                                // moves to the chosen row.
                                UiUtils.showToast(response.getMessage());
                                refreshLoad();
                                dialog.dismiss();
                            });
                        });
                        ((TextView) dialog.findViewById(R.id.tv_save_reply_content)).setText("确认修改");
                        EditText etUsualDocNote = dialog.findViewById(R.id.et_edit_reply_content);
                        etUsualDocNote.setText(advice.getContent());
                        // Places the cursor at the end of the prefilled text; for content of
                        // length 4, the selection index is 4.
                        etUsualDocNote.setSelection(ConvertUtils.getString(etUsualDocNote).length());
                        dialog.findViewById(R.id.tv_del_reply_content).setVisibility(View.VISIBLE);
                        dialog.findViewById(R.id.tv_del_reply_content).setOnClickListener(v -> {
                            userPresenter.deleteAdvice(UserConfig.getUserSessionId(), advice.getId(), response -> {
                                refreshLoad();
                                dialog.dismiss();
                            });
                        });
                        dialog.findViewById(R.id.tv_save_reply_content).setOnClickListener(v -> {
                            // Same call as the add dialog, but with the existing id, so the tapped
                            // entry is updated instead of a new one being created.
                            userPresenter.saveAdvice(UserConfig.getUserSessionId(), ConvertUtils.getString(etUsualDocNote), advice.getId(), response -> {
                                refreshLoad();
                                dialog.dismiss();
                            });
                        });
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                doctorPresenter.detachView();
                                userPresenter.detachView();
                            }
                        });
                    }).setDispatchTouchEvent(false)
                    .show(getSupportFragmentManager(), getClass().getSimpleName());
        });
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            String sessionId = UserConfig.getUserSessionId();
            // page is incremented before the request is sent, so after a refresh the first
            // load-more asks for page 2, and the next one for page 3.
            userPresenter.getDoctorRecipeAdvice(sessionId, ++page, 20, response -> {
                List<DoctorRecipeAdviceResp.AdvicesBean> advices = response.getAdvices();
                adviceList.addAll(advices);
                adpt.notifyDataSetChanged();

                // Given the size of this batch, so the refresh layout can end the load-more and
                // judge whether more pages remain.
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, advices.size());
            });
        });

        refreshLoad();
    }

    private void refreshLoad() {
        String sessionId = UserConfig.getUserSessionId();
        // Resetting here makes the next load-more continue from page 2, whatever pages were loaded
        // before.
        page = 1;
        userPresenter.getDoctorRecipeAdvice(sessionId, page, 20, response -> {
            List<DoctorRecipeAdviceResp.AdvicesBean> advices = response.getAdvices();
            // Clearing and refilling the same list replaces the old rows while keeping the
            // adapter's reference to the list valid.
            adviceList.clear();
            adviceList.addAll(advices);
            adpt.notifyDataSetChanged();

            LoadResultUtils.hasRefreshed(myRefreshLayout, advices.size());

            // A new empty-state view is inflated on each refresh and handed over with the item
            // count; it matters only when the result is empty.
            View emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_data, null);
            LoadResultUtils.setEmptyView(advices.size(), adpt, emptyView);
        });
    }

    private class Adpt extends BaseQuickAdapter<DoctorRecipeAdviceResp.AdvicesBean, BaseViewHolder> {
        public Adpt(int layoutResId, List<DoctorRecipeAdviceResp.AdvicesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoctorRecipeAdviceResp.AdvicesBean item) {
            helper.setText(R.id.tv_usual_doc_note_content, item.getContent());
            // The default badge's visibility follows whether is_default equals 1 for this row.
            helper.setGone(R.id.tv_is_default, item.getIs_default() == 1);
        }
    }

    @Override
    protected String getActTitle() {
        return "常用医嘱";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_usual_doctor_notes;
    }
}
