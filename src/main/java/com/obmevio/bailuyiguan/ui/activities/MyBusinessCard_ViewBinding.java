/*
 * Connects a MyBusinessCard screen to its views. Each field on the target is looked up by its
 * resource id under the source view and cast to its widget type, and unbind later clears every one
 * of those fields. All eleven lookups must succeed or construction fails, and unbind may be called
 * only once.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.ImageTextView;

public class MyBusinessCard_ViewBinding implements Unbinder {
  /**
   * The screen being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MyBusinessCard target;

  public MyBusinessCard_ViewBinding(MyBusinessCard target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyBusinessCard_ViewBinding(MyBusinessCard target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.tvSaveToPhotos = Utils.findRequiredViewAsType(source, R.id.tv_save_to_photos, "field 'tvSaveToPhotos'", TextView.class);
    target.tvWechatShare = Utils.findRequiredViewAsType(source, R.id.tv_wechat_share, "field 'tvWechatShare'", TextView.class);
    target.tvWechatShareLink = Utils.findRequiredViewAsType(source, R.id.tv_wechat_share_link, "field 'tvWechatShareLink'", TextView.class);
    target.rbStyle1 = Utils.findRequiredViewAsType(source, R.id.rb_style_1, "field 'rbStyle1'", RadioButton.class);
    target.rbStyle2 = Utils.findRequiredViewAsType(source, R.id.rb_style_2, "field 'rbStyle2'", RadioButton.class);
    target.rgSwitchCardStyle = Utils.findRequiredViewAsType(source, R.id.rg_switch_card_style, "field 'rgSwitchCardStyle'", RadioGroup.class);
    target.vpSwitchCardStyle = Utils.findRequiredViewAsType(source, R.id.vp_switch_card_style, "field 'vpSwitchCardStyle'", ViewPager.class);
    target.clCardContainer = Utils.findRequiredViewAsType(source, R.id.cl_card_contaner, "field 'clCardContainer'", ConstraintLayout.class);
    target.itvShowHospital = Utils.findRequiredViewAsType(source, R.id.itv_show_hospital, "field 'itvShowHospital'", ImageTextView.class);
    target.rbStyle3 = Utils.findRequiredViewAsType(source, R.id.rb_style_3, "field 'rbStyle3'", RadioButton.class);
    target.rbStyle4 = Utils.findRequiredViewAsType(source, R.id.rb_style_4, "field 'rbStyle4'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MyBusinessCard target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this object holds no reference to the screen afterwards.
    this.target = null;

    target.tvSaveToPhotos = null;
    target.tvWechatShare = null;
    target.tvWechatShareLink = null;
    target.rbStyle1 = null;
    target.rbStyle2 = null;
    target.rgSwitchCardStyle = null;
    target.vpSwitchCardStyle = null;
    target.clCardContainer = null;
    target.itvShowHospital = null;
    target.rbStyle3 = null;
    target.rbStyle4 = null;
  }
}
