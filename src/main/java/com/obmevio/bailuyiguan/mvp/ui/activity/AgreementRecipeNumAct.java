/*
 * Shows one agreement recipe passed in the extras and lets the user choose a purchase quantity,
 * then sends that many to a target through AgreementRecipePresenter. The quantity lives in the
 * shared field tag, which the plus and minus buttons and the typed-text listener all update. Each
 * of them recomputes the total as unit deal money times quantity, formatted with at most two
 * decimals. On a successful send, the response message is shown and both this screen and
 * AvailableAgreementRecipeAct are finished.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;

public class AgreementRecipeNumAct extends BaseActivity {

    @BindView(R.id.tv_agreement_recipe_price)
    TextView tvAgreementRecipePrice;

    @BindView(R.id.tv_recipe_efficacy)
    TextView tvRecipeEfficacy;

    @BindView(R.id.tv_recipe_medicine_desc)
    TextView tvRecipeMedicineDesc;

    @BindView(R.id.tv_recipe_pharmacy)
    TextView tvRecipePharmacy;

    @BindView(R.id.iv_num_reduce)
    ImageView ivNumReduce;

    @BindView(R.id.iv_num_increase)
    ImageView ivNumIncrease;

    @BindView(R.id.tv_purchase_num)
    EditText etPurchaseNum;

    @BindView(R.id.tv_agreement_recipe_name)
    TextView tvAgreementRecipeName;

    @BindView(R.id.tv_confirm_send)
    TextView tvConfirmSend;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    /**
     * Current quantity, starting at 1 so that it matches the initial total, which equals one
     * unit's price; clearing the input sets it to 0.
     */
    private int tag = 1;

    @Override
    protected void initialData(Intent intent) {
        // With no extras, or no "recipe" extra (checked below), fields stay empty and no listeners
        // are attached, so the buttons do nothing.
        if (mExtras != null) {
            final String targetId = mExtras.getString("targetId");
            AgreementRecipeListResp.AgreementRecipesBean items = (AgreementRecipeListResp.AgreementRecipesBean) mExtras.getSerializable("recipe");
            if (items == null) {
                return;
            }
            tvAgreementRecipePrice.setText(String.valueOf(items.getDeal_money()));
            tvAgreementRecipeName.setText(items.getName());
            tvRecipeEfficacy.setText(items.getEfficacy());
            tvRecipeMedicineDesc.setText(items.getMedicine_desc());
            tvRecipePharmacy.setText(items.getPharmacy());
            // The total starts at the unit price because tag starts at 1.
            tvTotalPrice.setText(String.valueOf(items.getDeal_money()));

            // Increments the quantity and moves the cursor to the end of the new text; with deal
            // money 12.5 and tag going from 2 to 3, the total shows "37.5", while 12.0 × 2 shows
            // "24" because "#.##" drops trailing zeros.
            ivNumIncrease.setOnClickListener(v -> {
                tag++;
                etPurchaseNum.setText(String.valueOf(tag));
                etPurchaseNum.setSelection(ConvertUtils.getString(etPurchaseNum).length());
                tvTotalPrice.setText(String.format("%s", new DecimalFormat("#.##").format(items.getDeal_money() * tag)));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            ivNumReduce.setOnClickListener(v -> {
                // The minus button stops at 1, but typing can still lower tag to 0; the click is
                // tracked even when nothing changes.
                if (tag > 1) {
                    tag--;
                    etPurchaseNum.setText(String.valueOf(tag));
                    etPurchaseNum.setSelection(ConvertUtils.getString(etPurchaseNum).length());
                    tvTotalPrice.setText(String.format("%s", new DecimalFormat("#.##").format(items.getDeal_money() * tag)));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            TextContentListener.addChangeListener(etPurchaseNum, (text, allText) -> {
                // An empty field sets both tag and the total to zero, and the total is written as
                // the literal "0" rather than formatted.
                if (allText.isEmpty()) {
                    tag = 0;
                    tvTotalPrice.setText("0");
                } else {
                    tag = ConvertUtils.getInt(ConvertUtils.getString(etPurchaseNum));
                    // The typed text is parsed again here rather than reusing tag, and both values
                    // come from the same call on the same text.
                    tvTotalPrice.setText(String.format("%s", new DecimalFormat("#.##").format(items.getDeal_money() * (ConvertUtils.getInt(ConvertUtils.getString(etPurchaseNum))))));
                }
            });

            tvConfirmSend.setOnClickListener(v -> {
                String num = ConvertUtils.getString(etPurchaseNum);
                // Checks run in order: empty text gives one toast, a parsed value of zero or less
                // gives another, and a template id that is not positive sends nothing with no
                // message.
                if (!num.isEmpty()) {
                    if (ConvertUtils.getInt(num) <= 0) {
                        UiUtils.showToast("数量必须大于0");
                        // Tracking is recorded before the early return, so every path through this
                        // listener records the click once.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    int templateId = items.getId();
                    if (templateId > 0) {
                        // The quantity sent is parsed from the field at click time, not taken from
                        // tag, along with the session id, the template id and targetId from the
                        // extras.
                        Req.get(mActivity, AgreementRecipePresenter.class).sendAgreementRecipe(mActivity, UserConfig.getUserSessionId(), templateId, targetId, ConvertUtils.getInt(num), resp -> {
                            UiUtils.showToast(((BaseResponse) resp).getMessage());
                            // Finishes the recipe list screen and this one together, so the user
                            // does not return to the quantity picker after sending.
                            ActivityCollector.finishActivityByClass(AvailableAgreementRecipeAct.class, getClass());
                        });
                    }
                } else {
                    UiUtils.showToast("数量不能为空");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_agreement_recipe_num;
    }

    @Override
    protected String getActTitle() {
        return "可用经验方";
    }
}
