/*
 * Shows the doctor's patient comments in a pull-to-refresh list that loads 20 rows per request.
 * The first time the page becomes visible, a refresh loads page 1; pulling down repeats that, and
 * pulling up asks for the page after the last one loaded and appends it. Both paths edit the
 * comments list in place, since the adapter holds that list, then notify the adapter and hand the
 * received count to LoadResultUtils to settle the refresh layout. Each row draws one star per
 * score point and one text view per tag.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.FragmentPatientCommentBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientCommentResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者评价: the patients' comments with score, stars and tags, 20 a page.
 */
public class PatientCommentFrag extends BaseFragment2<FragmentPatientCommentBinding> {

    /**
     * The adapter is built on this very list, so it must be changed in place and never replaced.
     */
    private final List<PatientCommentResp.CommentsBean> comments = new ArrayList<>();
    private Adpt adpt;
    /**
     * 最后加载成功的页码, 刷新时置为1, 加载更多成功后加1
     */
    private int page;

    @Override
    protected FragmentPatientCommentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPatientCommentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initialView() {
        vb.rvPatientComment.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_patient_comment, comments);
        vb.rvPatientComment.setAdapter(adpt);
        vb.mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        vb.mRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                userPresenter.getComments(mActivity, UserConfig.getUserSessionId(), page + 1, 20, data -> {
                    List<PatientCommentResp.CommentsBean> list = ((PatientCommentResp) data).getComments();
                    page++;
                    comments.addAll(list);
                    adpt.notifyDataSetChanged();
                    // The number of rows received lets the helper settle the load-more state.
                    LoadResultUtils.hasMoreLoaded(vb.mRefreshLayout, list.size());
                }));
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isFirstVisible) {
        // 首次可见时加载, 之后下拉刷新
        if (isFirstVisible) {
            refreshLoad();
        }
    }

    private void refreshLoad() {
        // page = 1 both resets the counter and passes 1 as the page argument. The list is cleared
        // only in the callback, so the old rows stay until the reply comes.
        userPresenter.getComments(mActivity, UserConfig.getUserSessionId(), page = 1, 20, data -> {
            List<PatientCommentResp.CommentsBean> list = ((PatientCommentResp) data).getComments();
            comments.clear();
            comments.addAll(list);
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(vb.mRefreshLayout, list.size());
        });
    }

    /**
     * Each row: avatar, nick name, date, score with as many stars, the comment and its tags.
     */
    private class Adpt extends BaseQuickAdapter<PatientCommentResp.CommentsBean, BaseViewHolder> {

        Adpt(int layoutResId, List<PatientCommentResp.CommentsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, PatientCommentResp.CommentsBean bean) {
            AppImageLoader.loadImg(mActivity, bean.getAvatar(), (ImageView) holder.getView(R.id.iv_patient_avatar));
            holder.setText(R.id.tv_nick_name, bean.getNick_name());
            holder.setText(R.id.tv_created_at, bean.getCreated_at());
            holder.setText(R.id.tv_comment_score, String.valueOf(bean.getScore()));
            holder.setText(R.id.tv_comment_content, bean.getContent());
            // 几分就显示几颗星
            LinearLayout llCommentStar = holder.getView(R.id.ll_comment_star);
            // Rows are reused, so stars and tags left from a previously shown comment must be
            // cleared first.
            llCommentStar.removeAllViews();
            int starSize = dp(14);
            // A score of 4 adds four 14dp stars; a score of 0 or less adds none.
            for (int i = 0; i < bean.getScore(); i++) {
                ImageView star = new ImageView(mActivity);
                star.setImageResource(android.R.drawable.btn_star_big_on);
                llCommentStar.addView(star, new LinearLayout.LayoutParams(starSize, starSize));
            }
            // 评价标签
            FlexboxLayout flexCommentTag = holder.getView(R.id.flex_comment_tag);
            flexCommentTag.removeAllViews();
            // A comment with no tags leaves the tag area empty.
            if (bean.getTags() != null) {
                for (String tag : bean.getTags()) {
                    TextView tvTag = new TextView(mActivity);
                    tvTag.setText(tag);
                    tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tvTag.setPadding(dp(8), dp(2), dp(8), dp(2));
                    FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, dp(6), dp(6));
                    flexCommentTag.addView(tvTag, lp);
                }
            }
        }
    }

    private int dp(int value) {
        // Converts dp to pixels using the screen density and truncates, so dp(14) at density 3.0
        // is 42 px. getResources needs the fragment to be attached.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
