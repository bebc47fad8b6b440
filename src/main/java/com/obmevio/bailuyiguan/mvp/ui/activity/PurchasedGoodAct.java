/*
 * Shows the result of a points-mall exchange. On start it closes the good detail and purchase
 * screens, then, if extras were passed, fetches the order for the "orderSn" extra and fills four
 * text views with name, quantity, paid time and points price. The return button closes the points
 * mall and this screen together.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PurchasedGoodResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;

public class PurchasedGoodAct extends BaseActivity {
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.tv_exchange_time)
    TextView tvExchangeTime;
    @BindView(R.id.tv_good_price)
    TextView tvGoodPrice;

    @Override
    protected int getLayout() {
        return R.layout.activity_purchased_good;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Runs whether or not extras exist, so back navigation cannot lead into the finished
        // purchase flow.
        ActivityCollector.finishActivityByClass(PointsMallGoodDetailAct.class,GoodsPurchaseAct.class);
        if (mExtras!=null) {
            String orderSn = mExtras.getString("orderSn");
            // Without extras no request is made and the fields keep their layout text; the
            // response is cast to PurchasedGoodResp to read its order.
            userPresenter.getSuccessOrder(UserConfig.getUserSessionId(),orderSn,ret -> {
               PurchasedGoodResp.OrderBean order = ((PurchasedGoodResp) ret).getOrder();
               tvGoodName.setText(order.getGood_name());
               tvGoodNum.setText(String.valueOf(order.getGood_num()));
               tvExchangeTime.setText(order.getPaid_at());
               tvGoodPrice.setText(order.getIntegral_str());
            });
        }
    }

    @OnClick(R.id.tv_return_to_points_mall)
    public void onViewClicked() {
        // Finishing PointsMallAct and this class returns the user to the screen below the mall.
        ActivityCollector.finishActivityByClass(PointsMallAct.class,getClass());
    }

    @Override
    protected String getActTitle() {
        return "兑换成功";
    }
}
