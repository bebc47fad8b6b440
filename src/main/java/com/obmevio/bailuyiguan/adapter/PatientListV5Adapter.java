/*
 * Fills a clinic patient row from a PatientListResp through the library adapter's convert
 * callback. Time fields arrive as strings; each is parsed to a long, formatted by
 * TimeUtil.getyMdBias and given a suffix. The source is fixed text, and the VIP badge is always
 * hidden.
 */
package com.obmevio.bailuyiguan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo.PatientListResp;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PatientListV5Adapter extends BaseQuickAdapter<PatientListResp, BaseViewHolder> {

    public PatientListV5Adapter(List<PatientListResp> listBeans) {
        super(R.layout.item_patient_clinic, listBeans);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PatientListResp patient) {
        helper.getView(R.id.iv_vip_user).setVisibility(View.GONE);
        helper.setText(R.id.tv_chatlist_name, patient.getPatient_name());
        // Each time string is parsed twice, once for the text and once for visibility. A parsed
        // value of 0 or below hides the label, though its text is still set.
        helper.setText(R.id.tv_chatlist_revisited_at, String.format("%s 复诊", TimeUtil.getyMdBias(CommonUtil.formatString2Long(patient.getLast_treat_time()))));
        helper.setVisible(R.id.tv_chatlist_revisited_at, CommonUtil.formatString2Long(patient.getLast_treat_time()) > 0);
        helper.setText(R.id.tv_following_time, String.format("%s 首诊", TimeUtil.getyMdBias(CommonUtil.formatString2Long(patient.getInsert_time()))));
        helper.setVisible(R.id.tv_following_time, CommonUtil.formatString2Long(patient.getInsert_time()) > 0);
        // Every row here shows the same source text.
        helper.setText(R.id.tv_chatlist_source, "门诊");
        helper.setText(R.id.tv_patient_sex, patient.getSex());
        helper.setText(R.id.tv_patient_age, patient.getAge());
        helper.setText(R.id.tv_nick_name, patient.getNickname());
        // Sex and age pass "non-empty" to setGone after their text is set, so each label's
        // visibility follows whether its value exists.
        helper.setGone(R.id.tv_patient_sex, !TextUtils.isEmpty(patient.getSex()));
        helper.setGone(R.id.tv_patient_age, !TextUtils.isEmpty(patient.getAge()));

        String avatar = patient.getAvatar();
        // A null or empty avatar shows the default head drawable instead of loading a URL.
        if (TextUtils.isEmpty(avatar)) {
            helper.setImageDrawable(R.id.iv_chatlist_avatar, CommonUtil.getDrawable(R.drawable.bg_head_nor));
        } else {
            AppImageLoader.loadImg(CoreApp.getMainContext(), avatar, (ImageView) helper.getView(R.id.iv_chatlist_avatar));
        }
    }
}
