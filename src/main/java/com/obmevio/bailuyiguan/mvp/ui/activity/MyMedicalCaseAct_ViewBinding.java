/*
 * Binds nine view fields of a MyMedicalCaseAct to views found by id under a root view, and clears
 * them again on unbind. The two-argument constructor looks up each view and casts it to its
 * field's type. It also keeps the activity so that unbind can null those same fields exactly once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyMedicalCaseAct_ViewBinding implements Unbinder {
  private MyMedicalCaseAct target;

  public MyMedicalCaseAct_ViewBinding(MyMedicalCaseAct target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyMedicalCaseAct_ViewBinding(MyMedicalCaseAct target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the quoted field
    // name appears in the error message.
    target.rbMyArticles = Utils.findRequiredViewAsType(source, R.id.rb_my_articles, "field 'rbMyArticles'", RadioButton.class);
    target.rbMyVideos = Utils.findRequiredViewAsType(source, R.id.rb_my_videos, "field 'rbMyVideos'", RadioButton.class);
    target.rgSwitchContentType = Utils.findRequiredViewAsType(source, R.id.rg_switch_content_type, "field 'rgSwitchContentType'", RadioGroup.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.tvPublishContent = Utils.findRequiredViewAsType(source, R.id.tv_publish_content, "field 'tvPublishContent'", TextView.class);
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorLevelDept = Utils.findRequiredViewAsType(source, R.id.tv_doctor_level_dept, "field 'tvDoctorLevelDept'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMedicalCaseAct target = this.target;
    // A second unbind call throws instead of passing silently, because target is set to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from reaching its old views after unbinding.
    target.rbMyArticles = null;
    target.rbMyVideos = null;
    target.rgSwitchContentType = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
    target.tvPublishContent = null;
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.tvDoctorLevelDept = null;
  }
}
