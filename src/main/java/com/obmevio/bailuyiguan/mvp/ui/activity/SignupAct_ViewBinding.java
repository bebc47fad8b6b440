/*
 * Connects SignupAct's views to its fields by id and sends clicks on five of them to
 * onViewClicked. The two-argument constructor searches source for each view and stops on a missing
 * or wrongly typed view. It keeps the five clickable views in fields so that unbind can detach
 * their listeners. unbind clears the activity's view fields and those listeners exactly once; a
 * second call throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;

public class SignupAct_ViewBinding implements Unbinder {
    private SignupAct target;

    private View view7f0a10e3;

    private View view7f0a10de;

    private View view7f0a14ef;

    private View view7f0a1535;

    private View view7f0a1534;

    /**
     * Searches from the activity window's decor view, so the activity's layout must already be in
     * place or the required lookups fail.
     */
    public SignupAct_ViewBinding(SignupAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignupAct_ViewBinding(final SignupAct target, View source) {
        this.target = target;

        View view;
        target.etDocName = Utils.findRequiredViewAsType(source, R.id.et_doc_name, "field 'etDocName'", EditText.class);
        target.etDocPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_doc_phone_number, "field 'etDocPhoneNumber'", EditText.class);
        target.tvGetSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
        target.etDocSmsToken = Utils.findRequiredViewAsType(source, R.id.et_doc_sms_token, "field 'etDocSmsToken'", EditText.class);
        // tvDocRegion and tvDocHospital are both fields and click targets. Each is found once,
        // cast to TextView and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_doc_region, "field 'tvDocRegion' and method 'onViewClicked'");
        target.tvDocRegion = Utils.castView(view, R.id.tv_doc_region, "field 'tvDocRegion'", TextView.class);
        view7f0a10e3 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one from any of
        // these listeners is still pending, so a double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_doc_hospital, "field 'tvDocHospital' and method 'onViewClicked'");
        target.tvDocHospital = Utils.castView(view, R.id.tv_doc_hospital, "field 'tvDocHospital'", TextView.class);
        view7f0a10de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.civTermsOfService = Utils.findRequiredViewAsType(source, R.id.civ_terms_of_service, "field 'civTermsOfService'", AppCheckedImageView.class);
        target.rbNewDocMale = Utils.findRequiredViewAsType(source, R.id.rb_new_doc_male, "field 'rbNewDocMale'", RadioButton.class);
        target.rbNewDocFemale = Utils.findRequiredViewAsType(source, R.id.rb_new_doc_female, "field 'rbNewDocFemale'", RadioButton.class);
        target.rgNewDocSex = Utils.findRequiredViewAsType(source, R.id.rg_new_doc_sex, "field 'rgNewDocSex'", RadioGroup.class);
        // Sign-up and the two terms links have no field in the activity; only their listeners and
        // the stored views are needed.
        view = Utils.findRequiredView(source, R.id.tv_sign_up, "method 'onViewClicked'");
        view7f0a14ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_terms_of_service, "method 'onViewClicked'");
        view7f0a1535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_terms_of_privacy, "method 'onViewClicked'");
        view7f0a1534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SignupAct target = this.target;
        // A null target means unbind already ran. Nulling it straight away makes the method work
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDocName = null;
        target.etDocPhoneNumber = null;
        target.tvGetSmsCode = null;
        target.etDocSmsToken = null;
        target.tvDocRegion = null;
        target.tvDocHospital = null;
        target.civTermsOfService = null;
        target.rbNewDocMale = null;
        target.rbNewDocFemale = null;
        target.rgNewDocSex = null;

        // Removing the listeners stops these views from keeping a reference to the activity
        // through the anonymous listeners.
        view7f0a10e3.setOnClickListener(null);
        view7f0a10e3 = null;
        view7f0a10de.setOnClickListener(null);
        view7f0a10de = null;
        view7f0a14ef.setOnClickListener(null);
        view7f0a14ef = null;
        view7f0a1535.setOnClickListener(null);
        view7f0a1535 = null;
        view7f0a1534.setOnClickListener(null);
        view7f0a1534 = null;
    }
}
