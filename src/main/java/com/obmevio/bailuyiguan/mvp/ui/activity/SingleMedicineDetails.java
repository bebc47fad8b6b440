/*
 * Shows a read-only list of medicines from the MedicineDetailsResp passed in the launching intent
 * under MedicineDetails, with the item count and the total price. Each row fills name, price, dose
 * and line total from one MedicineBean.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineDetailsResp;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.ui.BaseActivity;

public class SingleMedicineDetails extends BaseActivity {
    @BindView(R.id.rv_medicine_details)
    RecyclerView rvMedicineDetails;
    @BindView(R.id.tv_medicine_num)
    TextView tvMedicineNum;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    private MedicineDetailsResp medicineDetails;

    @Override
    public void initialData(Intent intent) {
        // When the extra is absent, the method returns before the list is set up and the screen
        // stays empty.
        medicineDetails = (MedicineDetailsResp) intent.getExtras().getSerializable("MedicineDetails");
        if (medicineDetails == null) return;
        rvMedicineDetails.setLayoutManager(new LinearLayoutManager(this));
        // getLayoutId returns the same row layout whatever the viewType, so every row has the four
        // text views that convert fills.
        rvMedicineDetails.setAdapter(new GeneralRvAdapter<MedicineDetailsResp.MedicineBean>(medicineDetails.getMedicine()) {
            @Override
            public void convert(VH holder, MedicineDetailsResp.MedicineBean medicineBean, int position) {
                holder.setText(R.id.tv_medicine_name, medicineBean.getMedicine_name());
                holder.setText(R.id.tv_medicine_price, medicineBean.getMedicine_price());
                holder.setText(R.id.tv_medicine_dose_and_unit, medicineBean.getMedicine_dose());
                holder.setText(R.id.tv_medicine_total_price, medicineBean.getMedicine_total_price());
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_single_medicine_details;
            }
        });
        // The count is the list size plus 味, so 12 medicines show 12味. The total price is shown as
        // received, with 元 added.
        tvMedicineNum.setText(String.format("%s味", medicineDetails.getMedicine().size()));
        tvTotalPrice.setText(String.format("%s元", medicineDetails.getTotal_price()));
    }

    @Override
    protected String getActTitle() {
        return "单付药材明细";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_single_medicine_details;
    }
}
