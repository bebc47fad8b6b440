/*
 * Shows the signed-in doctor's articles in a pull-to-refresh list, in one of two modes fixed by
 * selectable when the view is built. In browse mode the header shows a patient comment count,
 * tapping an article opens its details and a long press edits or deletes it. In pick mode tapping
 * marks one article and the send button returns it to the calling activity. refreshLoad fetches
 * page 1 and replaces docArticles, while load-more raises page and appends to it, and the adapter
 * displays that same list below a header at adapter position 0.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorArticleMsgNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ArticleDetailsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.OfficialReleaseRepo;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.DocReleasePop;
import com.obmevio.bailuyiguan.ui.activities.ArticleSettingAct;
import com.obmevio.bailuyiguan.ui.activities.PatientCommentMsgAct;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：医生文章列表
 */
public class DoctorArticlesFrag extends BaseFragment {

    /**
     * Must be set through setSelectable before initialView runs, because the header, the send
     * button's visibility and the click listeners are chosen only once, there.
     */
    private boolean selectable;

    /**
     * The adapter is given this same instance, so changing it and then calling a notify method is
     * what updates the screen.
     */
    private final List<DocArticleResp.ArticleListBean> docArticles = new ArrayList<>();
    @BindView(R.id.rv_doc_release)
    RecyclerView rvDocRelease;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_send_article)
    TextView tvSendArticle;
    /**
     * Last requested page: refreshLoad resets it to 1 and each load-more increments it before the
     * request, so the pages go 1, 2, 3 and so on, with 20 items per request.
     */
    private int page;
    private DoctorArticlesFrag.Adpt adpt;
    /**
     * View of the first article row, captured in convert; it stays null until a row at layout
     * position 1 has been bound.
     */
    private View firstItem;
    /**
     * Kept in a field so the highlight's own click handler can remove the guide it belongs to.
     */
    private Controller myArticleController;

    public boolean isGuide() {
        return guide;
    }

    public void setGuide(boolean guide) {
        this.guide = guide;
    }

    /**
     * When true, refreshLoad may show the newbie guide over the first article; the time field
     * limits it to one showing.
     */
    private boolean guide;

    /**
     * Returns this so the call can be chained right after construction.
     */
    public DoctorArticlesFrag setSelectable(boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    @Override
    protected void initialView() {
        tvSendArticle.setVisibility(selectable ? View.VISIBLE : View.GONE);
        rvDocRelease.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_doc_release, docArticles);
        int tipsId = (selectable ? R.layout.header_selectalbe_doc_article : R.layout.header_doc_article);
        View headerView = UiUtils.inflateView(mActivity, tipsId, null);
        Bundle bundle = new Bundle();
        bundle.putBoolean("selectable", selectable);
        headerView.findViewById(R.id.ll_official_release).setOnClickListener(v -> {
            UiUtils.startNewAct(mActivity, OfficialReleaseRepo.class, bundle);
        });
        // Only browse mode fetches the comment count, and it is fetched once when the view is
        // built, not on each refresh.
        if (!selectable)
            Req.get(mActivity, DoctorArticlePresenter.class).getDoctorArticleMessageNum(UserConfig.getUserSessionId(), response -> {
                DoctorArticleMsgNumResp doctorArticleMsgNumResp = (DoctorArticleMsgNumResp) response;
                TextView textView = headerView.findViewById(R.id.tv_patient_comment_num);
                textView.setText(String.format("患者留言(%s)", doctorArticleMsgNumResp.getMsg_num()));
                textView.setOnClickListener(v -> startNewAct(PatientCommentMsgAct.class));
            });
        adpt.addHeaderView(headerView);
        View emptyView = UiUtils.inflateView(mActivity, R.layout.bg_emptyimg_docarticle, null);
        adpt.setEmptyView(emptyView);
        // Keeps the header shown together with the empty view when there are no articles.
        adpt.setHeaderAndEmpty(true);
        adpt.setOnItemClickListener((adapter, view, position) -> {
            if (!selectable) {
                // position is used directly as an index into docArticles, while deleteArticle adds
                // 1 for the header when it notifies the adapter.
                DocArticleResp.ArticleListBean bean = docArticles.get(position);
                Bundle bundle1 = new Bundle();
                bundle1.putInt("articleId", bean.getId());
                bundle1.putInt("articleSource", 2);
                bundle1.putInt("article_status", bean.getArticle_status());
                bundle1.putInt("type", bean.getType());
                bundle1.putInt("target_id", bean.getTarget_id());
                UiUtils.startNewAct(mActivity, ArticleDetailsAct.class, bundle1);
            }
        });
        // Long press exists only in browse mode, and returning true keeps the tap handler from
        // also running.
        if (!selectable)
            adpt.setOnItemLongClickListener((adapter, view, position) -> {
                DocArticleResp.ArticleListBean articleBean = docArticles.get(position);
                // Type 1 articles get a two-option popup: index 0 opens the settings screen and
                // index 1 asks to delete. Other types go straight to the delete confirmation.
                if (articleBean.getType() == 1)
                    new DocReleasePop(mActivity, (index) -> {
                        switch (index) {
                            case 0:
                                ArticleSettingAct.start(mActivity, articleBean.getId(), "", "");
                                break;
                            case 1:
                                deleteArticle(position, articleBean);
                                break;
                        }
                    })
                            .setItemText("修改文章设置", "删除此篇文章")
                            .showWindow(view, view.getWidth() / 3, -view.getHeight() / 2, Gravity.START);
                else
                    deleteArticle(position, articleBean);
                // Returning true consumes the long click so the item click does not also fire.
                return true;
            });
        rvDocRelease.setAdapter(adpt);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Load-more raises page before the request, appends the results and passes the number
        // received to LoadResultUtils, which ends the load-more state.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, DoctorArticlePresenter.class).getDocArticleList(mActivity, UserConfig.getUserSessionId(), ++page, 20, 1, (response) -> {
            docArticles.addAll(response.getArticle_list());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasMoreLoaded(mRefreshLayout, response.getArticle_list().size());
        }));
    }

    /**
     * Removes the article locally only after the user confirms and the server's delete callback
     * runs. position is the data index and the adapter position is position + 1. For example, the
     * third article has position 2, so item 3 is removed and the items from 3 onward are marked
     * changed.
     */
    private void deleteArticle(final int position, final DocArticleResp.ArticleListBean articleBean) {
        GroupManageDialog dialog = new GroupManageDialog(mActivity);
        dialog.setMessage("删除此文章后，患者将无法在文章列表内查看到此篇文章。若文章为收费文章，已购买的患者仍可继续查看。")
                .setPositive("确认删除").setNegative("取消").setSingle(false)
                .setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        Req.get(mActivity, DoctorArticlePresenter.class).delDocArticle(mActivity, UserConfig.getUserSessionId(), articleBean.getId(), response -> {
                            UiUtils.showToast(((BaseResponse) response).getMessage());
                            docArticles.remove(position);
                            try {
                                adpt.notifyItemRemoved(position + 1);
                                // Rebinds the rows after the removed one so that their positions
                                // match the shortened list.
                                adpt.notifyItemRangeChanged(position + 1, adpt.getItemCount());
                            } catch (Exception e) {
                                // 头部视图占第一个位置，刷新异常时忽略
                            }
                        });
                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                    }

                }).show();

    }

    /**
     * Counts guide showings; refreshLoad shows the guide only while this is 0, so it appears at
     * most once per fragment instance.
     */
    private int time;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads when the user comes back, for example from the details or settings screen, but
        // only while this fragment is the visible one.
        if (getUserVisibleHint())
            refreshLoad();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        if (isFirstVisible)
            refreshLoad();
    }

    private void refreshLoad() {
        // Assigning page = 1 inside the call resets paging, so the next load-more asks for page 2.
        Req.get(mActivity, DoctorArticlePresenter.class).getDocArticleList(mActivity, UserConfig.getUserSessionId(), page = 1, 20, 1, (response) -> {
            docArticles.clear();
            docArticles.addAll(response.getArticle_list());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, response.getArticle_list().size());
            // firstItem must already have been set by an earlier bind, because the rows changed by
            // notifyDataSetChanged bind in a later layout pass, not inside this callback.
            if (isGuide() && time == 0 && firstItem != null) {
                ++time;
                // Shown after 500 ms, labelled with the current user id plus a fixed suffix, with
                // the first row highlighted and tv_skip in the guide layout.
                UiUtils.postTaskDelay(() -> {
                    myArticleController = NewbieGuide.with(mActivity)
                            .setLabel(RCUtils.getCurrentUserId() + "myArticleController")
                            .addGuidePage(GuidePage.newInstance()
                                    .addHighLightWithOptions(firstItem, new HighlightOptions.Builder().setOnClickListener(v -> {
                                        myArticleController.remove();
                                    }).build())
                                    .setLayoutRes(R.layout.guide_select_article, R.id.tv_skip))
                            .show();
                }, 500);
            }
        });
    }

    @OnClick(R.id.tv_send_article)
    public void onViewClicked() {
        // Returns the first selected article as the "selectedArticle" extra with RESULT_OK and
        // closes the activity. The toast appears only when the last item is reached with nothing
        // selected, and an empty list does nothing.
        for (int i = 0; i < docArticles.size(); i++) {
            DocArticleResp.ArticleListBean articleListBean = docArticles.get(i);
            if (articleListBean.isSelected()) {
                mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("selectedArticle", articleListBean));
                mActivity.finish();
                break;
            } else if (i == docArticles.size() - 1) {
                UiUtils.showToast("选择您要发送的文章");
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_doctor_tips;
    }

    private class Adpt extends BaseQuickAdapter<DocArticleResp.ArticleListBean, BaseViewHolder> {

        Adpt(int layoutResId, @Nullable List<DocArticleResp.ArticleListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final DocArticleResp.ArticleListBean pa) {
            // Layout position 1 is the first article because the header takes position 0.
            if (helper.getLayoutPosition() == 1) {
                firstItem = helper.itemView;
            }
            helper.setVisible(R.id.line_article_list_bottom, true);
            helper.setText(R.id.tv_act_title, pa.getTitle());
            helper.setText(R.id.tv_sub_title, pa.getSub_title());
            helper.setText(R.id.tv_author, pa.getAuthor());
            helper.setText(R.id.tv_charge_desc, pa.getCharge_desc());
            helper.setText(R.id.tv_read_num, String.format("%s阅读", pa.getRead_num()));
            AppImageLoader.loadImg(mActivity, pa.getAvatar(), helper.getView(R.id.civ_avatar));
            if (selectable) {
                FrameLayout layout = helper.getView(R.id.fl_item_doc_release);
                // The foreground drawable is the only visual mark of selection, so every selection
                // change calls notifyDataSetChanged to redraw it.
                layout.setForeground(pa.isSelected() ? UiUtils.getDrawable(R.drawable.fg_article_selected) : null);
                layout.setOnClickListener(view -> {
                    // Clears every flag before setting this one, so at most one article is
                    // selected, which onViewClicked relies on. Tapping the selected article again
                    // does not deselect it.
                    if (!pa.isSelected()) {
                        for (DocArticleResp.ArticleListBean docArticle : docArticles) {
                            docArticle.setSelected(false);
                        }
                        pa.setSelected(true);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

}
