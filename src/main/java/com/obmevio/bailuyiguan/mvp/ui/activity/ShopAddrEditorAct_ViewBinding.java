/*
 * Links the seven widgets of ShopAddrEditorAct to its fields by view id and later clears them. The
 * one-argument constructor searches the activity's decor view. Utils.findRequiredViewAsType throws
 * if an id is missing or the view has the wrong type, so the layout must hold all seven views.
 * unbind nulls each field and drops the target, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ShopAddrEditorAct_ViewBinding implements Unbinder {
  private ShopAddrEditorAct target;

  public ShopAddrEditorAct_ViewBinding(ShopAddrEditorAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopAddrEditorAct_ViewBinding(ShopAddrEditorAct target, View source) {
    this.target = target;

    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.tvUserRegion = Utils.findRequiredViewAsType(source, R.id.tv_user_region, "field 'tvUserRegion'", TextView.class);
    target.llUserRegion = Utils.findRequiredViewAsType(source, R.id.ll_user_region, "field 'llUserRegion'", LinearLayout.class);
    target.etUserAddr = Utils.findRequiredViewAsType(source, R.id.et_user_addr, "field 'etUserAddr'", EditText.class);
    target.tvSaveAddress = Utils.findRequiredViewAsType(source, R.id.tv_save_address, "field 'tvSaveAddress'", TextView.class);
    // The view under this id must be a CheckBox or a subclass of it, or the typed lookup throws.
    target.cbSetDefault = Utils.findRequiredViewAsType(source, R.id.sw_set_default, "field 'cbSetDefault'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ShopAddrEditorAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the null check above.
    this.target = null;

    target.etUserName = null;
    target.etUserPhone = null;
    target.tvUserRegion = null;
    target.llUserRegion = null;
    target.etUserAddr = null;
    target.tvSaveAddress = null;
    target.cbSetDefault = null;
  }
}
