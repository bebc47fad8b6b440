/*
 * ButterKnife binding for the Setting screen: the constructor finds eighteen rows and buttons by
 * id, keeps each in a field and gives it a debouncing click listener that passes the tapped view
 * to Setting.onViewClicked. unbind then removes every listener and clears every field. The
 * constructor must have run before unbind, and unbind may run only once.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * Connects each settings row to Setting.onViewClicked, and undoes this in unbind.
 */
public class Setting_ViewBinding implements Unbinder {
    /**
     * The activity that receives the clicks; null once unbind has run.
     */
    private Setting target;

    /**
     * Each bound view is kept in a field so unbind can detach its listener.
     */
    private View view7f0a0d04;

    /**
     * Holds the rl_default_fee row.
     */
    private View view7f0a0d20;

    /**
     * Holds the rl_team_account row.
     */
    private View view7f0a0daa;

    /**
     * Holds the rl_new_scanner row.
     */
    private View view7f0a0d63;

    /**
     * Holds the rl_hide_income row.
     */
    private View view7f0a0d40;

    /**
     * Holds the rl_weekly_log_notification row.
     */
    private View view7f0a0db6;

    /**
     * Holds the rl_block_patient row.
     */
    private View view7f0a0cf9;

    /**
     * Holds the rl_feedback row.
     */
    private View view7f0a0d2f;

    /**
     * Holds the rl_scoreforus row.
     */
    private View view7f0a0d8b;

    /**
     * Holds the rl_serviceagreement row.
     */
    private View view7f0a0d9d;

    /**
     * Holds the rl_privacy_policy row.
     */
    private View view7f0a0d73;

    /**
     * Holds the rl_network_diagnosis row.
     */
    private View view7f0a0d61;

    /**
     * Holds the rl_aboutbailu row.
     */
    private View view7f0a0ce6;

    /**
     * Holds the tv_sign_out button.
     */
    private View view7f0a1755;

    /**
     * Holds the rl_adjust_textsize row.
     */
    private View view7f0a0cee;

    /**
     * Holds the tv_switch_account button.
     */
    private View view7f0a1780;

    /**
     * Holds the rl_delete_account row.
     */
    private View view7f0a0d24;

    /**
     * Holds the rl_medicine_discount row.
     */
    private View view7f0a0d56;

    /**
     * Binds against the window's decor view, so the ids are looked up across the whole activity
     * layout.
     */
    public Setting_ViewBinding(Setting target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view that contains all eighteen ids; the one-argument constructor passes
     * the decor view.
     */
    public Setting_ViewBinding(final Setting target, View source) {
        this.target = target;

        // Reused for each lookup; only the per-view fields keep the views for unbind.
        View view;
        // findRequiredView throws if the id is missing from the layout. The error names the method
        // the view was meant for.
        view = Utils.findRequiredView(source, R.id.rl_change_passwd, "method 'onViewClicked'");
        view7f0a0d04 = view;
        // DebouncingOnClickListener drops further clicks until the current one finishes
        // dispatching, so a double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookups run in this order, so when several ids are missing the first one here is the one
        // reported; each view still gets its own listener.
        view = Utils.findRequiredView(source, R.id.rl_default_fee, "method 'onViewClicked'");
        view7f0a0d20 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_team_account, "method 'onViewClicked'");
        view7f0a0daa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_new_scanner, "method 'onViewClicked'");
        view7f0a0d63 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hide_income, "method 'onViewClicked'");
        view7f0a0d40 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_weekly_log_notification, "method 'onViewClicked'");
        view7f0a0db6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_block_patient, "method 'onViewClicked'");
        view7f0a0cf9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_feedback, "method 'onViewClicked'");
        view7f0a0d2f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_scoreforus, "method 'onViewClicked'");
        view7f0a0d8b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_serviceagreement, "method 'onViewClicked'");
        view7f0a0d9d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onViewClicked'");
        view7f0a0d73 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_network_diagnosis, "method 'onViewClicked'");
        view7f0a0d61 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_aboutbailu, "method 'onViewClicked'");
        view7f0a0ce6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The sign-out button is a TextView id but is wired exactly like the rows.
        view = Utils.findRequiredView(source, R.id.tv_sign_out, "method 'onViewClicked'");
        view7f0a1755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_adjust_textsize, "method 'onViewClicked'");
        view7f0a0cee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The switch-account button, likewise a TextView id with the same listener.
        view = Utils.findRequiredView(source, R.id.tv_switch_account, "method 'onViewClicked'");
        view7f0a1780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_delete_account, "method 'onViewClicked'");
        view7f0a0d24 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The last view bound; a new row needs a block like this, a field of its own and two
        // matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.rl_medicine_discount, "method 'onViewClicked'");
        view7f0a0d56 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Relies on the constructor having set all eighteen fields; none of them is null until this
     * runs.
     */
    @Override
    public void unbind() {
        // Unbinding twice is an error. The null target marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The anonymous listeners captured the constructor's final target. Clearing the field
        // alone would leave the activity reachable through those listeners, so each listener is
        // removed below as well.
        target = null;

        // Each listener is removed before its field is cleared; swapping the two lines would call
        // setOnClickListener on null.
        view7f0a0d04.setOnClickListener(null);
        view7f0a0d04 = null;
        view7f0a0d20.setOnClickListener(null);
        view7f0a0d20 = null;
        view7f0a0daa.setOnClickListener(null);
        view7f0a0daa = null;
        view7f0a0d63.setOnClickListener(null);
        view7f0a0d63 = null;
        view7f0a0d40.setOnClickListener(null);
        view7f0a0d40 = null;
        view7f0a0db6.setOnClickListener(null);
        view7f0a0db6 = null;
        view7f0a0cf9.setOnClickListener(null);
        view7f0a0cf9 = null;
        view7f0a0d2f.setOnClickListener(null);
        view7f0a0d2f = null;
        view7f0a0d8b.setOnClickListener(null);
        view7f0a0d8b = null;
        view7f0a0d9d.setOnClickListener(null);
        view7f0a0d9d = null;
        view7f0a0d73.setOnClickListener(null);
        view7f0a0d73 = null;
        view7f0a0d61.setOnClickListener(null);
        view7f0a0d61 = null;
        view7f0a0ce6.setOnClickListener(null);
        view7f0a0ce6 = null;
        view7f0a1755.setOnClickListener(null);
        view7f0a1755 = null;
        view7f0a0cee.setOnClickListener(null);
        view7f0a0cee = null;
        view7f0a1780.setOnClickListener(null);
        view7f0a1780 = null;
        view7f0a0d24.setOnClickListener(null);
        view7f0a0d24 = null;
        // Last of the eighteen; after this the binding holds no views and no activity.
        view7f0a0d56.setOnClickListener(null);
        view7f0a0d56 = null;
    }
}
