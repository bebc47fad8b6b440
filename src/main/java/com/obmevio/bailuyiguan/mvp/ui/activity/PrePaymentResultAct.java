/*
 * Shows the screen reached after a payment made on someone's behalf succeeds, and offers two
 * actions: viewing the medicine or recipe details, or simply closing. Click listeners are set in
 * initialData only when the intent carries extras. The closing button, the system back press and
 * the title-bar return all route through back(), so they share one exit path.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.MultipleRecipeListAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PrePaymentResultAct extends BaseActivity{
    @BindView(R.id.tv_get_medicine_details)
    TextView tvGetMedicineDetails;
    @BindView(R.id.tv_start_session)
    TextView tvStartSession;

    private boolean createSelfPurchaseRecipe;
    private int turnType;

    @Override
    protected String getActTitle() {
        return "代付成功";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pre_payment_result;
    }

    @Override
    protected void initialData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            final int medicineId = extras.getInt("medicineId");
            final int collectionId = mExtras.getInt("collectionId");
            turnType = mExtras.getInt("turnType");
            createSelfPurchaseRecipe = mExtras.getBoolean("createSelfPurchaseRecipe");
            tvGetMedicineDetails.setOnClickListener(v -> {
                //若处方单处于“显示详情页”，则关闭该Activity并重新显示详情页；or创建新的处方详情页显示
                ActivityCollector.finishActivityByClass(ShowNormalPre.class);
                // Bundle.getInt returns 0 for a missing key, so a positive collectionId opens the
                // multi-recipe list (for example collectionId 5 passes 5 on), while 0 opens the
                // single detail screen keyed by medicineCaseId set to medicineId.
                Intent intent1 = new Intent(mActivity, collectionId > 0 ? MultipleRecipeListAct.class : ShowNormalPre.class);
                if (collectionId > 0) {
                    intent1.putExtra("collectionId", collectionId);
                } else {
                    intent1.putExtra("medicineCaseId", medicineId);
                }
                startActivity(intent1);
                // Finishing after startActivity leaves the detail screen on the stack instead of
                // this result screen.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvStartSession.setOnClickListener(v -> {
                back();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * This is the single exit point, so changing it changes the button, back-press and
     * title-return behaviour together.
     */
    private void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void appTitleReturnEvent() {
        back();
    }
}
