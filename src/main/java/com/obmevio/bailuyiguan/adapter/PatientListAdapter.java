/*
 * Fills one patient row per ListBean through the library base adapter, which inflates item_patient
 * and calls convert for each item. Name, source, sex, age and nickname are shown as given, while
 * the badge, revisit line, follow time and avatar are derived.
 */
package com.obmevio.bailuyiguan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PatientListAdapter extends BaseQuickAdapter<RespOfPatientList.ListBean, BaseViewHolder> {

    public PatientListAdapter(List<RespOfPatientList.ListBean> listBeans) {
        super(R.layout.item_patient, listBeans);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RespOfPatientList.ListBean bean) {
        // Only has_month_pkg equal to 1 shows the VIP badge; any other value hides it with GONE.
        helper.getView(R.id.iv_vip_user).setVisibility(bean.getHas_month_pkg() == 1 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_chatlist_name, bean.getName());
        // Joins two fields with a space: revisited_at "A" and status "B" give "A B". The follow
        // line appends 关注 to created_at, and its visibility follows whether created_at is empty.
        helper.setText(R.id.tv_chatlist_revisited_at, String.format("%s %s", bean.getRevisited_at(), bean.getStatus()));
        helper.setText(R.id.tv_following_time, String.format("%s 关注", bean.getCreated_at()));
        helper.setGone(R.id.tv_following_time, !TextUtils.isEmpty(bean.getCreated_at()));
        helper.setText(R.id.tv_chatlist_source, bean.getSource());
        helper.setText(R.id.tv_patient_sex, bean.getSex());
        helper.setText(R.id.tv_patient_age, bean.getAge());
        helper.setText(R.id.tv_nick_name, bean.getNickname());

        String avatar = bean.getAvatar();
        // A null or empty avatar falls back to the local default head drawable instead of loading
        // a URL.
        if (TextUtils.isEmpty(avatar)) {
            helper.setImageDrawable(R.id.iv_chatlist_avatar, CommonUtil.getDrawable(R.drawable.bg_head_nor));
        } else {
            AppImageLoader.loadImg(CoreApp.getMainContext(), avatar, (ImageView) helper.getView(R.id.iv_chatlist_avatar));
        }
    }
}
