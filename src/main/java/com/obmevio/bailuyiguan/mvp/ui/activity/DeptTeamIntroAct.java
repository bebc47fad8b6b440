/*
 * Shows the department team introduction. It requests the team options with the user's session id
 * and fills the banner with the returned intro images. The create button is wired only inside that
 * same response, so taps before the options arrive do nothing. Pressing create checks the current
 * team's enabled flag. It then either opens CreateDeptTeamAct carrying the options' commission
 * mode or shows a no-permission toast.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetOptions;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTeamPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.io.Serializable;
import java.util.List;

/**
 * 科室团队介绍
 */

public class DeptTeamIntroAct extends BaseActivity {
    @BindView(R.id.banner_dept_team_intro)
    Banner bannerDeptTeamIntro;
    @BindView(R.id.tv_create_dept_team)
    TextView tvCreateDeptTeam;

    @Override
    protected String getActTitle() {
        return "科室团队";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dept_team_intro;
    }

    @Override
    protected void initialData(Intent intent) {
        Req.get(this, DoctorTeamPresenter.class).getOptions(UserConfig.getUserSessionId(), doctorTeamOptions -> {
            RespOfGetOptions.OptionsBean options = doctorTeamOptions.getOptions();

            //轮播图
            List<String> introImgs = options.getIntro_imgs();
            // An empty image list leaves the banner without an adapter, so no carousel is set up
            // at all.
            if (introImgs.size() > 0) {
                // The banner is registered as an observer of this activity's lifecycle before its
                // adapter is set, and each slot loads its URL string into the holder's image view.
                bannerDeptTeamIntro.addBannerLifecycleObserver(mActivity).setAdapter(new BannerImageAdapter<String>(introImgs) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        AppImageLoader.loadImg(mActivity, data, holder.imageView);
                    }
                });
            }

            //创建科室团队
            tvCreateDeptTeam.setOnClickListener(v -> {
                // Only the value 1 allows creation; any other value, such as 0, falls through to
                // the toast.
                if (CoreApp.getTeam().getTeam_enabled() == 1) {
                    Bundle bundle = new Bundle();
                    // putSerializable takes a Serializable, hence the cast; CreateDeptTeamAct
                    // receives the mode under the key "commissionMode".
                    bundle.putSerializable("commissionMode", (Serializable) options.getCommission_mode());
                    startNewAct(CreateDeptTeamAct.class, bundle);
                } else {
                    UiUtils.showToast("暂无权限创建团队");
                }
            });
        });
    }
}
