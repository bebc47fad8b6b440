/*
 * Offers the withdrawal channels fetched from the server and opens the matching withdrawal screen
 * for the channel picked. The balance and the contracted user's name come from the extras; the
 * balance is passed on to the chosen screen, and the name fills a notice header above the list.
 * Each row's description text is turned into HTML with highlighted phrases. The activity closes
 * itself when a "WithdrawCommited" event arrives on RxBus.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WithdrawalPaymentsResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.AlipayWithdrawAct;
import com.obmevio.bailuyiguan.ui.activities.BankWithdraw;
import com.obmevio.bailuyiguan.ui.activities.WechatWithdraw;
import com.obmevio.bailuyiguan.ui.activities.WithdrawHistory;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SelectWithdrawalMethodsAct extends BaseActivity {

    /**
     * May be absent; each click falls back to "0.00" when it is null or empty.
     */
    private String balanceMoney;
    /**
     * Shown in the header; if the extra is missing, the format prints "null" in its place.
     */
    private String certificateName;

    @BindView(R.id.rv_withdraw_methods)
    RecyclerView rvWithdrawMethods;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_withdrawal_methos;
    }

    @Override
    protected String getActTitle() {
        return "选择提现方式";
    }

    @Override
    protected void initialData(Intent mIntent) {
        UiUtils.addTitlebarMenu(this,"提现记录", v -> startNewAct(WithdrawHistory.class));

        if (mExtras != null) {
            balanceMoney = mExtras.getString("balanceMoney");
            certificateName = mExtras.getString("certificateName");
        }

        // The layout manager, adapter and header are built only once the payment list comes back,
        // so the list stays unset until then.
        userPresenter.getWithdrawalPayments(UserConfig.getUserSessionId(), resp -> {
            rvWithdrawMethods.setLayoutManager(new LinearLayoutManager(mActivity));
            BaseQuickAdapter<WithdrawalPaymentsResp.PaymentsBean, BaseViewHolder> adapter = new BaseQuickAdapter<WithdrawalPaymentsResp.PaymentsBean, BaseViewHolder>(R.layout.item_withdraw_method, resp.getPayments()) {
                @Override
                protected void convert(BaseViewHolder helper, WithdrawalPaymentsResp.PaymentsBean item) {
                    AppImageLoader.loadImg(mActivity, item.getImg(), helper.getView(R.id.iv_withdraw_method_logo));
                    helper.setText(R.id.tv_withdraw_method_name, item.getTitle());
                    // Toggles the recommended tag according to whether is_recommend equals 1.
                    helper.setGone(R.id.tv_recommend_withdraw_method, item.getIs_recommend() == 1);
                    String content = item.getContent();
                    // Each highlight wraps every occurrence of its text in a colored font tag; for
                    // example, content "到账快" with highlight "快" and color "#f00" becomes "到账<font
                    // color="#f00">快</font>".
                    for (WithdrawalPaymentsResp.PaymentsBean.HighlightBean highlight : item.getHighlight()) {
                        content = content.replace(highlight.getContent(), String.format("<font color=\"%s\">%s</font>", highlight.getColor(), highlight.getContent()));
                    }
                    // Newlines become br tags because Html.fromHtml does not keep raw line breaks.
                    helper.setText(R.id.tv_withdraw_method_desc, Html.fromHtml(content.replace("\n", "<br>")));

                    helper.itemView.setOnClickListener(v -> {
                        // Pay code 3 opens the Alipay screen, 2 the bank screen and 1 the WeChat
                        // screen; any other code makes the row do nothing when tapped.
                        switch (item.getPay_code()) {
                            case 3:
                                Bundle bundle_alipay = new Bundle();
                                bundle_alipay.putString("balanceMoney", balanceMoney != null && !balanceMoney.isEmpty() ? balanceMoney : "0.00");
                                startNewAct(AlipayWithdrawAct.class, bundle_alipay);
                                break;
                            case 2:
                                Bundle bundle_bank = new Bundle();
                                bundle_bank.putString("balanceMoney", balanceMoney != null && !balanceMoney.isEmpty() ? balanceMoney : "0.00");
                                startNewAct(BankWithdraw.class, bundle_bank);
                                break;
                            case 1:
                                Bundle bundle_wx = new Bundle();
                                bundle_wx.putString("balanceMoney", balanceMoney != null && !balanceMoney.isEmpty() ? balanceMoney : "0.00");
                                startNewAct(WechatWithdraw.class, bundle_wx);
                                break;
                        }
                    });
                }
            };
            // Keeps the notice header visible even when the payment list is empty.
            adapter.setHeaderAndEmpty(true);
            TextView tvHeader = new TextView(mActivity);
            tvHeader.setText(String.format("温馨提示：请提现至签约用户【%s】的账号", certificateName));
            tvHeader.setTextColor(Color.parseColor("#ff666666"));
            tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // Top padding of dp_15 separates the notice from the title bar.
            int dp15 = UiUtils.getDimens(R.dimen.dp_15);
            tvHeader.setPadding(0, dp15, 0, 0);
            tvHeader.setGravity(Gravity.CENTER_HORIZONTAL);
            adapter.setHeaderView(tvHeader);
            rvWithdrawMethods.setAdapter(adapter);
        });

        // Closing on this event takes the user back past this chooser once a withdrawal has been
        // submitted elsewhere.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
            if (response.getStatus().equals("WithdrawCommited")) {
                finish();
            }
        }));
    }
}
