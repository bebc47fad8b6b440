/*
 * Lists medical scales that the user can browse, collect, or pick one of to send to a patient.
 * With an empty search box, rvContent uses Adpt over categories. This is a flat list in which
 * tapping a category row inserts its scale rows after it. With a keyword, rvContent swaps to
 * SearchAdpt over medicalScales. refreshLoad chooses its request by the same empty-keyword test,
 * so the data fetched matches the adapter in place. When the extras set sendMedicalInquiry, scale
 * rows become a single-choice picker. The send button then posts the chosen scale's id, sends the
 * returned rich message into the patient's private conversation and closes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicalInquiryCategoriesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendInquiryResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.rong.imlib.model.Conversation;
import io.rong.message.RichContentMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 医学量表
 */
public class MedicalInquiryAct extends BaseActivity {
    /**
     * Filled by MedicalInquiryAct_ViewBinding from the layout; each of these views must exist
     * there or binding fails.
     */
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_send_medical_inquiry)
    TextView tvSendMedicalInquiry;
    @BindView(R.id.searchableTitleBar)
    SearchableTitleBar searchableTitleBar;
    /**
     * Whichever adapter currently backs rvContent; reassigned when the keyword switches between
     * empty and non-empty, so load callbacks notify the adapter on screen.
     */
    private BaseQuickAdapter adpt;
    /**
     * Category-mode data: category beans plus, after each expanded category, the scale beans
     * expand() inserts. Final because Adpt holds this same list, so loads clear and refill it in
     * place rather than replacing it.
     */
    private final List<MultiItemEntity> categories = new ArrayList<>();
    /**
     * Search-mode results backing SearchAdpt, refilled in place by refreshLoad.
     */
    private final List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> medicalScales = new ArrayList<>();
    /**
     * Set from the extras; when true it shows the send button and turns scale-row taps into single
     * selection instead of opening the template screen.
     */
    private boolean sendMedicalInquiry;
    /**
     * Rebuilt on each send tap from whichever list matches the current mode.
     */
    private List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> activeMedicalScales = new ArrayList<>();

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return "医学量表";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_medical_inquiry;
    }

    @Override
    protected void initialData(Intent intent) {
        // Each keyword change swaps adapters: empty text returns to the category tree, any text
        // shows flat search results. Load-more is allowed only in category mode, then refreshLoad
        // fetches for the new text.
        TextContentListener.addChangeListener(searchableTitleBar.etSearchKeyword, (editText, s) -> {
            if (TextUtils.isEmpty(s)) {
                adpt = new Adpt(categories);
            } else {
                adpt = new SearchAdpt(R.layout.item_medical_inquiry_list, medicalScales);
            }
            myRefreshLayout.setEnableLoadMore(TextUtils.isEmpty(s));
            rvContent.setAdapter(adpt);
            refreshLoad();
        });
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(categories);
        rvContent.setAdapter(adpt);
        // Pull-to-refresh is off; data arrives from keyword changes, load-more and the initial
        // refreshLoad below.
        myRefreshLayout.setEnableRefresh(false);
        // Load-more replaces categories with this response, because the request is not paged. The
        // batch size decides whether the footer keeps offering more.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout -> userPresenter.getMedicalInquiryCategories(UserConfig.getUserSessionId(), resp -> {
            categories.clear();
            categories.addAll(resp.getCategoriesData());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getCategoriesData().size());
        }));
        // Initial fetch; with an empty search box this loads the categories.
        refreshLoad();
        // Without extras, the send button keeps the layout's visibility and has no click handler,
        // and sendMedicalInquiry stays false.
        if (mExtras != null) {
            sendMedicalInquiry = mExtras.getBoolean("sendMedicalInquiry");
            String patientId = mExtras.getString("patientId");
            tvSendMedicalInquiry.setVisibility(sendMedicalInquiry ? View.VISIBLE : View.GONE);
            tvSendMedicalInquiry.setOnClickListener(v -> {
                // In category mode the candidates are the scale entries currently in categories,
                // meaning only those under expanded categories; in search mode they are
                // medicalScales itself.
                activeMedicalScales = TextUtils.isEmpty(ConvertUtils.getString(searchableTitleBar.etSearchKeyword))
                        ? ConvertUtils.convertList(categories,
                        index -> categories.get(index) instanceof MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean,
                        entity -> (MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean) entity) : medicalScales;
                // Index of the first selected bean, or -1 when none is selected; e.g. with scale
                // rows A, B, C and B tapped, idx is 1 and B's id is sent.
                int idx = ConvertUtils.contains(activeMedicalScales, null, (bean, tag) -> bean.isSelected());
                if (idx == -1) {
                    UiUtils.showToast("请选择医学量表");
                    // The tap is tracked on this early return too, so each click is reported once
                    // whichever branch runs.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The response is cast to SendInquiryResp; its title, content, image and url
                // become a rich content message in the private conversation with patientId, and
                // the screen finishes once it is handed to RCUtils.
                userPresenter.sendMedicalInquiry(mActivity, UserConfig.getUserSessionId(), patientId, RCUtils.getCurrentUserId(), activeMedicalScales.get(idx).getIdX(), o -> {
                    SendInquiryResp resp = (SendInquiryResp) o;
                    RCUtils.sendCustomMessage(io.rong.imlib.model.Message.obtain(patientId, Conversation.ConversationType.PRIVATE,
                            RichContentMessage.obtain(resp.getMsg_title(), resp.getContent(), resp.getImg(), resp.getUrl())), null, null);
                    finish();
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Reloads for the current mode: categories when the keyword is empty, otherwise scales
     * matching the keyword with an empty category id. Both callbacks refill their list in place,
     * notify adpt and report the batch size as a refresh result.
     */
    private void refreshLoad() {
        if (TextUtils.isEmpty(ConvertUtils.getString(searchableTitleBar.etSearchKeyword))) {
            userPresenter.getMedicalInquiryCategories(UserConfig.getUserSessionId(), resp -> {
                categories.clear();
                categories.addAll(resp.getCategoriesData());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getCategoriesData().size());
            });
        } else {
            userPresenter.getMedicalScales(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getString(searchableTitleBar.etSearchKeyword), "", resp -> {
                medicalScales.clear();
                medicalScales.addAll(resp.getMedical_scales());
                adpt.notifyDataSetChanged();
                LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getMedical_scales().size());
            });
        }
    }

    /**
     * Two-level list over categories: type 0 rows are categories, type 1 rows are scales that
     * expand() places after their category.
     */
    private class Adpt extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        public Adpt(List<MultiItemEntity> data) {
            super(data);
            // Type 0 maps to the category layout and 1 to the scale layout; the item type each
            // bean reports must use these same keys.
            addItemType(0, R.layout.item_medical_inquiry_category);
            addItemType(1, R.layout.item_medical_inquiry_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
            // Rows are told apart by view type, which comes from each entity's item type.
            switch (holder.getItemViewType()) {
                case 0:
                    MedicalInquiryCategoriesResp.CategoriesBean category = (MedicalInquiryCategoriesResp.CategoriesBean) multiItemEntity;
                    holder.setText(R.id.tv_medicine_inquiry_category_name, category.getName());
                    holder.setImageResource(R.id.iv_medicine_inquiry_category_arrow, category.isExpanded() ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
                    holder.itemView.setOnClickListener(v -> {
                        // Collapsing first clears the selection of this category's scales, so they
                        // do not reappear selected next to a newer choice when expanded again.
                        if (category.isExpanded()) {
                            if (category.getSubItems() != null) {
                                ConvertUtils.list(category.getSubItems(), bean -> {
                                    bean.setSelected(false);
                                    return false;
                                });
                                notifyDataSetChanged();
                            }
                            // Uses the row's current layout position, since rows above may have
                            // expanded or collapsed since it was bound.
                            collapse(holder.getLayoutPosition());
                        } else {
                            // Scales are fetched by category id while getMedical_scales() is null.
                            // The response is attached as sub items only if none exist yet, then
                            // the row expands at its current position.
                            if (category.getMedical_scales() == null) {
                                userPresenter.getMedicalScales(mActivity, UserConfig.getUserSessionId(), "", String.valueOf(category.getId()), resp -> {
                                    if (category.getSubItems() == null)
                                        category.setSubItems(resp.getMedical_scales());
                                    notifyDataSetChanged();
                                    expand(holder.getLayoutPosition());
                                });
                            } else {
                                expand(holder.getLayoutPosition());
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    break;
                case 1:
                    MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean medicalScalesBean = (MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean) multiItemEntity;
                    holder.setText(R.id.tv_medicine_inquiry_name, medicalScalesBean.getNameX());
                    holder.setText(R.id.tv_medicine_inquiry_quesiton_num, String.format("共%s题", medicalScalesBean.getQuestion_num()));
                    TextView tvCollection = UiUtils.getView(TextView.class, holder.itemView, R.id.tv_collect_medical_inquiry);
                    // A positive collection id marks the scale as collected; it drives the label,
                    // colour and icon here and decides which request the collect button sends.
                    tvCollection.setText(medicalScalesBean.getCollection_id() > 0 ? "已收藏" : "收藏");
                    tvCollection.setTextColor(medicalScalesBean.getCollection_id() > 0 ? UiUtils.getColor(R.color.app_text_color_red) : Color.parseColor("#CCCCCC"));
                    holder.setImageDrawable(R.id.iv_collect_medical_inquiry_icon, UiUtils.getDrawable(medicalScalesBean.getCollection_id() > 0 ? R.drawable.icon_collect : R.drawable.icon_uncollect));
                    holder.getView(R.id.view_collect).setOnClickListener(v -> {
                        // Uncollecting sends the stored collection id and resets it to 0;
                        // collecting sends the scale id and stores the collection id the server
                        // returns. Only this row is redrawn.
                        if (medicalScalesBean.getCollection_id() > 0) {
                            userPresenter.cancelCollection(UserConfig.getUserSessionId(), String.valueOf(medicalScalesBean.getCollection_id()), resp -> {
                                UiUtils.showToast(resp.getMessage());
                                medicalScalesBean.setCollection_id(0);
                                notifyItemChanged(holder.getLayoutPosition());
                            });
                        } else {
                            userPresenter.setCollection(UserConfig.getUserSessionId(), String.valueOf(medicalScalesBean.getIdX()), resp -> {
                                UiUtils.showToast(resp.getMessage());
                                medicalScalesBean.setCollection_id(resp.getCollection_id());
                                notifyItemChanged(holder.getLayoutPosition());
                            });
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // The selection marker's visibility follows isSelected().
                    holder.setGone(R.id.rl_selected_medical_inquiry, medicalScalesBean.isSelected());
                    holder.itemView.setOnClickListener(v -> {
                        // In send mode taps are single choice: every scale entry in categories is
                        // deselected before this one is selected, and the whole list redraws so
                        // the old marker disappears.
                        if (sendMedicalInquiry) {
                            for (MultiItemEntity entity : categories) {
                                if (entity instanceof MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean)
                                    ((MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean) entity).setSelected(false);
                            }
                            medicalScalesBean.setSelected(true);
                            notifyDataSetChanged();
                        } else {
                            // Otherwise opens the template screen with the scale id as tplId and
                            // isMedicalScale set to true.
                            Bundle bundle = new Bundle();
                            bundle.putInt("tplId", medicalScalesBean.getIdX());
                            bundle.putBoolean("isMedicalScale", true);
                            startNewAct(CheckMedicalInquiryTemplateAct.class, bundle);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    break;
            }
        }
    }

    /**
     * Flat search-result list over medicalScales; rows bind, toggle collection and open the
     * template screen the same way as Adpt's scale rows.
     */
    private class SearchAdpt extends BaseQuickAdapter<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean, BaseViewHolder> {

        public SearchAdpt(int layoutResId, List<MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean medicalScalesBean) {
            holder.setText(R.id.tv_medicine_inquiry_name, medicalScalesBean.getNameX());
            // Question count shown as 共N题, e.g. 12 becomes 共12题.
            holder.setText(R.id.tv_medicine_inquiry_quesiton_num, String.format("共%s题", medicalScalesBean.getQuestion_num()));
            TextView tvCollection = UiUtils.getView(TextView.class, holder.itemView, R.id.tv_collect_medical_inquiry);
            tvCollection.setText(medicalScalesBean.getCollection_id() > 0 ? "已收藏" : "收藏");
            tvCollection.setTextColor(medicalScalesBean.getCollection_id() > 0 ? UiUtils.getColor(R.color.app_text_color_red) : Color.parseColor("#CCCCCC"));
            holder.setImageDrawable(R.id.iv_collect_medical_inquiry_icon, UiUtils.getDrawable(medicalScalesBean.getCollection_id() > 0 ? R.drawable.icon_collect : R.drawable.icon_uncollect));
            holder.getView(R.id.view_collect).setOnClickListener(v -> {
                if (medicalScalesBean.getCollection_id() > 0) {
                    userPresenter.cancelCollection(UserConfig.getUserSessionId(), String.valueOf(medicalScalesBean.getCollection_id()), resp -> {
                        UiUtils.showToast(resp.getMessage());
                        medicalScalesBean.setCollection_id(0);
                        notifyItemChanged(holder.getLayoutPosition());
                    });
                } else {
                    userPresenter.setCollection(UserConfig.getUserSessionId(), String.valueOf(medicalScalesBean.getIdX()), resp -> {
                        UiUtils.showToast(resp.getMessage());
                        medicalScalesBean.setCollection_id(resp.getCollection_id());
                        notifyItemChanged(holder.getLayoutPosition());
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            holder.setGone(R.id.rl_selected_medical_inquiry, medicalScalesBean.isSelected());
            holder.itemView.setOnClickListener(v -> {
                // Single choice within medicalScales only; selections held in categories are left
                // untouched here.
                if (sendMedicalInquiry) {
                    for (MedicalInquiryCategoriesResp.CategoriesBean.MedicalScalesBean bean : medicalScales) {
                        bean.setSelected(false);
                    }
                    medicalScalesBean.setSelected(true);
                    notifyDataSetChanged();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("tplId", medicalScalesBean.getIdX());
                    bundle.putBoolean("isMedicalScale", true);
                    startNewAct(CheckMedicalInquiryTemplateAct.class, bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
