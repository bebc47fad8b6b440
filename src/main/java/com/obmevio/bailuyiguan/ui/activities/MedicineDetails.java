/*
 * Shows a read-only breakdown of a prescription's medicines: initialData reads a serialized
 * MedicineDetailsResp from the launching intent, feeds its medicine list to a one-row-per-item
 * RecyclerView and writes the overall total below it.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineDetailsResp;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.ui.BaseActivity;

public class MedicineDetails extends BaseActivity{

    /**
     * Set only from the intent extra "MedicineDetails"; both the list adapter and the total line
     * read from it.
     */
    private MedicineDetailsResp medicineDetails;
    private RecyclerView rvMedicineDetails;
    private TextView tvTotalPrice;

    @Override
    protected int getLayout() {
        return R.layout.activity_medicine_details;
    }

    @Override
    protected String getActTitle() {
        return "药材明细";
    }

    @Override
    public void initialData(Intent intent) {
        medicineDetails = (MedicineDetailsResp) intent.getExtras().getSerializable("MedicineDetails");

        tvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        rvMedicineDetails = (RecyclerView) findViewById(R.id.rv_medicine_details);
        rvMedicineDetails.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the bean's medicine list; convert fills one row per MedicineBean
        // with name, dose, count, unit price and line total.
        rvMedicineDetails.setAdapter(new GeneralRvAdapter<MedicineDetailsResp.MedicineBean>(medicineDetails.getMedicine()) {
            @Override
            public void convert(VH holder, MedicineDetailsResp.MedicineBean itemData, int position) {
                holder.setText(R.id.tv_medicine_name, itemData.getMedicine_name());
                holder.setText(R.id.tv_medicine_dose, itemData.getMedicine_dose());
                // The count is turned into a String by appending an empty string before it is
                // shown.
                holder.setText(R.id.tv_medicine_num, itemData.getMedicine_num()+"");
                holder.setText(R.id.tv_medicine_price, itemData.getMedicine_price());
                holder.setText(R.id.tv_medicine_total_price, itemData.getMedicine_total_price());
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_medicine_details;
            }
        });

        // Html.fromHtml renders only the amount in the red font colour while the label keeps the
        // default colour, e.g. a total of 36.5 shows as 总计：36.5元 with just 36.5元 coloured.
        tvTotalPrice.setText(Html.fromHtml(String.format("总计：<font color=\"#d65f4c\">%s元</font>", medicineDetails.getTotal_price())));
    }
}
