/*
 * Shows a dialog of prescriptions awaiting confirmation, built from a list the caller hands over
 * with setReviewList before the dialog is created. initViewAndData draws a header with the entry
 * count and fills a RecyclerView from that list. It also wires a clear action: after a second
 * confirmation, every id goes to RecipePresenter.abolishReviewRecipes as one comma-joined string,
 * and the response triggers the change callback with -1. Tapping a row closes the dialog and
 * passes the entry to the item listener, but only when its id is non-negative. The presenter is
 * detached in onDestroy, and a nested ItemDecoration can clip list drawing to a rounded rectangle.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.ReviewListAdapter;
import com.obmevio.bailuyiguan.bean.Prescription.ReviewListResp.ListBean;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppDialogFrag;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ReviewPreList extends AppDialogFrag {

    /**
     * Starts as an empty list so the header count and adapter work even if setReviewList is never
     * called; getReviewRecipeStr still checks for null because the setter accepts any reference.
     */
    private List<ListBean> reviewList = new ArrayList<>();
    /**
     * Shared by the clear action's request and onDestroy, which detaches it.
     */
    private final RecipePresenter recipePresenter = new RecipePresenter(null);
    private AppClickCallback appClickCallback;
    private OnRvLstItemClickListener onRvLstItemClickListener;

    /**
     * The listener is invoked only for rows whose id is zero or greater; other rows show a toast
     * instead.
     */
    public void setOnRvLstItmClickListener(OnRvLstItemClickListener onRvLstItemClickListener) {
        this.onRvLstItemClickListener = onRvLstItemClickListener;
    }

    /**
     * Receives onClick(-1) once the abolish request answers, so the host can reload its pending
     * list.
     */
    public void setOnChangeListener(AppClickCallback appClickCallback) {
        this.appClickCallback = appClickCallback;
    }

    /**
     * Stores the reference as given; it is read when the dialog view is set up, so it must be set
     * before showing.
     */
    public void setReviewList(List<ListBean> reviewList) {
        this.reviewList = reviewList;
    }

    @Override
    protected void getArgs(Bundle arguments) {

    }

    @Override
    protected int getContentView() {
        return R.layout.layout_reviewpre_list;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        ((TextView) dialog.findViewById(R.id.tv_review_recipe_num)).setText(Html.fromHtml(
                String.format("待确认处方 <font color=\"#D55F4C\">%s</font> 个", reviewList.size())));
        dialog.findViewById(R.id.tv_clean_review_recipe).setOnClickListener(view -> {
            GroupManageDialog cleanReviewRecipeDialog = new GroupManageDialog(mActivity);
            cleanReviewRecipeDialog.setMessage(
                    "是否确认废除拍方回传待确认列表？清空后列表中所有方案将被取消并无法恢复，再次开方需重新拍照回传。")
                    .setPositive("确认废除").setNegative("取消").setSingle(false)
                    .setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                        @Override
                        public void onPositiveClick() {
                            // Both the confirmation and this list close before the request is
                            // sent, so the user leaves the dialog whatever the server answers.
                            cleanReviewRecipeDialog.dismiss();
                            dismiss();
                            //网络请求,废除处方（RecipePresenter）
                            recipePresenter.abolishReviewRecipes(mActivity,
                                    UserConfig.getUserSessionId(), getReviewRecipeStr(),
                                    baseResponse -> {
                                        // The response is cast to BaseResponse to read the
                                        // server's message, which is shown as a toast whether or
                                        // not the host registered a callback.
                                        UiUtils.showToast(((BaseResponse) baseResponse).getMessage());
                                        if (appClickCallback != null) {
                                            // -1 carries no row position; it only signals that the
                                            // whole pending list was abolished.
                                            appClickCallback.onClick(-1);
                                        }
                                    });
                        }

                        @Override
                        public void onNegativeClick() {
                            // Cancelling also closes the list dialog, not just the confirmation.
                            cleanReviewRecipeDialog.dismiss();
                            dismiss();
                        }
                    }).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        RecyclerView rvList = dialog.findViewById(R.id.rv_review_list);
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        ReviewListAdapter reviewListAdapter = new ReviewListAdapter(reviewList, mActivity);
        rvList.setAdapter(reviewListAdapter);
        reviewListAdapter.setOnItemClickLitener(position -> {
            // The dialog is dismissed first, then the entry at the adapter position is looked up
            // in the same reviewList the adapter was built from.
            dismiss();
            ListBean listBean = reviewList.get(position);
            // An id of 0 counts as valid; only negative ids are rejected.
            if (listBean.getId() >= 0) {
                if (onRvLstItemClickListener != null) {
                    onRvLstItemClickListener.onRvLstItmClick(listBean);
                }
            } else {
                ToastUtil.showToast("无效的待确认方案");
            }
        });
    }

    /**
     * Joins all ids with commas for the abolish request, e.g. ids 12, 15 and 20 give "12,15,20";
     * an empty or null list gives "".
     */
    private String getReviewRecipeStr() {
        if (reviewList != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < reviewList.size(); i++) {
                ListBean listBean = reviewList.get(i);
                // The comma is prefixed only from the second element on, so there is no leading or
                // trailing separator.
                builder.append(i > 0 ? "," : "").append(listBean.getId());
            }
            return builder.toString();
        }
        return "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recipePresenter.detachView();
    }

    @Override
    protected boolean getBottomWindow() {
        return false;
    }

    @Override
    protected View[] getClickComponents() {
        // No views are registered for the base class's click dispatch; the clear button and list
        // items get their listeners directly in initViewAndData.
        return new View[0];
    }

    @Override
    protected void onClickEvent(View view) {

    }

    public interface OnRvLstItemClickListener {
        void onRvLstItmClick(ListBean listBean);
    }

    /**
     * Clips the RecyclerView's drawing to a rectangle with per-corner radii, all 0 by default,
     * using a path built from the view's measured size.
     */
    class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {

        public static final String TAG = "RecyclerViewCornerRadius";

        private int topLeftRadius = 0;
        private int topRightRadius = 0;
        private int bottomLeftRadius = 0;
        private int bottomRightRadius = 0;

        private Path path;
        private RectF rectF;

        public RecyclerViewCornerRadius(final RecyclerView recyclerView) {
            // The listener removes itself after its first run, so the rectangle and path reflect
            // the first measured size and are never rebuilt on later layouts.
            recyclerView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            rectF = new RectF(0, 0, recyclerView.getMeasuredWidth(),
                                    recyclerView.getMeasuredHeight());
                            path = new Path();
                            path.reset();
                            // The radii array takes x/y pairs in the order top-left, top-right,
                            // bottom-right, bottom-left, which is why bottom-right comes before
                            // bottom-left here.
                            path.addRoundRect(rectF, new float[]{topLeftRadius, topLeftRadius,
                                    topRightRadius, topRightRadius, bottomRightRadius,
                                    bottomRightRadius, bottomLeftRadius, bottomLeftRadius},
                                    Path.Direction.CCW);

                            recyclerView.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);

                        }
                    });
        }

        /**
         * The radii are read only when the global layout listener builds the path, so changes take
         * effect only if made before that first layout.
         */
        public void setCornerRadius(int cornerRadius) {
            topLeftRadius = cornerRadius;
            topRightRadius = cornerRadius;
            bottomLeftRadius = cornerRadius;
            bottomRightRadius = cornerRadius;
        }

        public void setCornerRadius(int topLeftRadius, int topRightRadius, int bottomLeftRadius,
                int bottomRightRadius) {
            this.topLeftRadius = topLeftRadius;
            this.topRightRadius = topRightRadius;
            this.bottomLeftRadius = bottomLeftRadius;
            this.bottomRightRadius = bottomRightRadius;
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            // The canvas is clipped to the bounding rectangle first and then to the rounded path;
            // from API 28 the path clip intersects with it, while older versions use
            // Region.Op.REPLACE.
            canvas.clipRect(rectF);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //当SDK版本在28或以上时，可以使用canvas.clipPath(path)
                canvas.clipPath(path);
            } else {
                //当SDK版本在28以下时，得使用canvas.clipPath(path, Op.REPLACE)
                canvas.clipPath(path, Region.Op.REPLACE);
            }
        }
    }
}
