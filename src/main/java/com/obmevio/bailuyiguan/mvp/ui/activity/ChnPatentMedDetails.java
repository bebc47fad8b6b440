/*
 * Shows the medicine lines of a MedicineDetailsResp that arrives in the launching intent under the
 * "MedicineDetails" key. initialData reads that object and, when it is present, gives
 * rvMedicineDetails a vertical linear layout and an anonymous GeneralRvAdapter over its medicine
 * list. The adapter's convert fills each row with name, spec, producer, unit price, a coloured
 * dose and total price. rvMedicineDetails has to be bound already when initialData runs, because
 * it is used there directly.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.MedicineDetailsResp;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.ui.BaseActivity;

public class ChnPatentMedDetails extends BaseActivity {


    @BindView(R.id.rv_medicine_details)
    RecyclerView rvMedicineDetails;
    private MedicineDetailsResp medicineDetails;

    @Override
    protected int getLayout() {
        return R.layout.activity_chn_patent_med_details;
    }

    @Override
    protected String getActTitle() {
        return "方案明细";
    }

    @Override
    public void initialData(Intent intent) {
        Bundle extras = intent.getExtras();
        medicineDetails = (MedicineDetailsResp) extras.getSerializable("MedicineDetails");
        // If the extra is missing or null, no layout manager or adapter is set and the list stays
        // empty.
        if (null != medicineDetails) {
            rvMedicineDetails.setLayoutManager(new LinearLayoutManager(this));
            rvMedicineDetails.setAdapter(new GeneralRvAdapter<MedicineDetailsResp.MedicineBean>(medicineDetails.getMedicine()) {
                @Override
                public void convert(VH holder, MedicineDetailsResp.MedicineBean item, int position) {
                    holder.setText(R.id.tv_chn_patent_med_name, item.getMedicine_name());
                    // %s prints a null field as the text "null", so a missing spec, producer or
                    // price shows up literally in the row.
                    holder.setText(R.id.tv_chn_patent_med_spec_str, String.format("规格：%s", item.getSpec_str()));
                    holder.setText(R.id.tv_chn_patent_med_producer, String.format("厂商：%s", item.getProducer()));
                    holder.setText(R.id.tv_chn_patent_med_price, String.format("¥%s", item.getMedicine_price()));
                    TextView tvChnPatentMedNum = holder.getView(R.id.tv_chn_patent_med_num);
                    // The dose is wrapped in a font tag and parsed with Html.fromHtml so only the
                    // dose value takes the fixed colour; the row's other texts keep their layout
                    // styling.
                    tvChnPatentMedNum.setText(Html.fromHtml(String.format("<font color=\"#D65F4C\">%s</font>", item.getMedicine_dose())));
                    holder.setText(R.id.tv_chn_patent_med_total_price, String.format("¥%s", item.getMedicine_total_price()));
                }

                @Override
                public int getLayoutId(int position) {
                    // Every row uses the same item layout whatever its position.
                    return R.layout.item_chn_patent_med_details;
                }
            });
        }
    }
}
