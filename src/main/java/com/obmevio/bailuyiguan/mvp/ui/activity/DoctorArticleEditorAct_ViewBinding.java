/*
 * Binds the editor activity's view fields: the constructor looks up each required view id inside a
 * source view and assigns it to the matching field, and unbind nulls all of them again. The target
 * reference doubles as the bound state, so unbind may run only once per binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.even.mricheditor.ui.ActionImageView;

public class DoctorArticleEditorAct_ViewBinding implements Unbinder {
	private DoctorArticleEditorAct target;

	public DoctorArticleEditorAct_ViewBinding(DoctorArticleEditorAct target) {
		// With no source given, lookups run against the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	public DoctorArticleEditorAct_ViewBinding(DoctorArticleEditorAct target, View source) {
		this.target = target;

		// Each lookup requires the view to exist with the given type; the quoted field name
		// describes that field if the lookup fails.
		target.etArticleTitle = Utils.findRequiredViewAsType(source, R.id.et_article_title, "field 'etArticleTitle'", EditText.class);
		target.ivPickPic = Utils.findRequiredViewAsType(source, R.id.iv_pick_pic, "field 'ivPickPic'", ImageView.class);
		target.aivBold = Utils.findRequiredViewAsType(source, R.id.aiv_bold, "field 'aivBold'", ActionImageView.class);
		target.aivQuote = Utils.findRequiredViewAsType(source, R.id.aiv_quote, "field 'aivQuote'", ActionImageView.class);
		target.ivImport = Utils.findRequiredViewAsType(source, R.id.iv_import, "field 'ivImport'", ImageView.class);
		target.ivComputer = Utils.findRequiredViewAsType(source, R.id.iv_computer, "field 'ivComputer'", ImageView.class);
		target.wvEditor = Utils.findRequiredViewAsType(source, R.id.wv_editor, "field 'wvEditor'", WebView.class);
		target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		DoctorArticleEditorAct target = this.target;
		// Clearing target first means a second unbind finds null and throws, rather than nulling
		// the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.etArticleTitle = null;
		target.ivPickPic = null;
		target.aivBold = null;
		target.aivQuote = null;
		target.ivImport = null;
		target.ivComputer = null;
		target.wvEditor = null;
		target.llContainer = null;
	}
}
