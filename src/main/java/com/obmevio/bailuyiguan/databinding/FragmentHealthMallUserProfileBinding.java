/*
 * Wraps the fragment_health_mall_user_profile layout, whose root is a ScrollView, and exposes 25
 * of its descendant views as typed final fields so a fragment can fill in the profile, balance,
 * income and order figures without its own lookups. The two inflate overloads turn the layout
 * resource into a view tree and hand it to bind. bind resolves every id in a fixed order and
 * either returns a complete binding or throws, naming the first absent id. Once an instance exists
 * no field is null, because the private constructor is reached only after all lookups succeed, and
 * the binding keeps no other state.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 健康商城 "用户资料片段" Binding
 *
 */
public final class FragmentHealthMallUserProfileBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and handed out through getRoot as the ScrollView
     * type that bind casts the root to.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Typed ConstraintLayout, so the view with id cl_my_order must be that class or a subclass,
     * otherwise the typed assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout clMyOrder;

    /**
     * Typed as the circleimageview library's CircleImageView, so the layout must declare that
     * class under iv_doctor_avatar for bind to accept it.
     */
    @NonNull
    public final CircleImageView ivDoctorAvatar;

    /**
     * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvOrderCategories;

    @NonNull
    public final TextView tvAccountBalance;

    @NonNull
    public final TextView tvAmountAvailable;

    @NonNull
    public final TextView tvBuyNum;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvIncomeToday;

    @NonNull
    public final TextView tvIncomeTotal;

    @NonNull
    public final TextView tvItemAccountBalance;

    @NonNull
    public final TextView tvItemAmountAvailable;

    @NonNull
    public final TextView tvItemBuyNum;

    @NonNull
    public final TextView tvItemIncomeToday;

    @NonNull
    public final TextView tvItemIncomeTotal;

    @NonNull
    public final TextView tvItemOrderToday;

    @NonNull
    public final TextView tvItemOrderTotal;

    @NonNull
    public final TextView tvModuleIncomeToday;

    @NonNull
    public final TextView tvModuleIncomeTotal;

    @NonNull
    public final TextView tvMyIncome;

    @NonNull
    public final TextView tvMyOrderText;

    @NonNull
    public final TextView tvOrderToday;

    @NonNull
    public final TextView tvOrderTotal;

    @NonNull
    public final TextView tvWithdrawViaWechat;

    /**
     * Typed as a plain View, so any widget class declared under view_income_today passes the
     * lookup without a cast failure.
     */
    @NonNull
    public final View viewIncomeToday;

    @NonNull
    public final View viewIncomeTotal;

    /**
     * Private, so the only way to get an instance is bind, directly or through inflate, which
     * guarantees that no argument is null. Parameters are matched by position with the call at the
     * end of bind, and many neighbours share the TextView type, so swapping two of them would
     * still compile but bind the wrong views.
     */
    private FragmentHealthMallUserProfileBinding(@NonNull ScrollView rootView,
                                                 @NonNull ConstraintLayout clMyOrder, @NonNull CircleImageView ivDoctorAvatar,
                                                 @NonNull RecyclerView rvOrderCategories, @NonNull TextView tvAccountBalance,
                                                 @NonNull TextView tvAmountAvailable, @NonNull TextView tvBuyNum,
                                                 @NonNull TextView tvDoctorName, @NonNull TextView tvIncomeToday,
                                                 @NonNull TextView tvIncomeTotal, @NonNull TextView tvItemAccountBalance,
                                                 @NonNull TextView tvItemAmountAvailable, @NonNull TextView tvItemBuyNum,
                                                 @NonNull TextView tvItemIncomeToday, @NonNull TextView tvItemIncomeTotal,
                                                 @NonNull TextView tvItemOrderToday, @NonNull TextView tvItemOrderTotal,
                                                 @NonNull TextView tvModuleIncomeToday, @NonNull TextView tvModuleIncomeTotal,
                                                 @NonNull TextView tvMyIncome, @NonNull TextView tvMyOrderText,
                                                 @NonNull TextView tvOrderToday, @NonNull TextView tvOrderTotal,
                                                 @NonNull TextView tvWithdrawViaWechat, @NonNull View viewIncomeToday,
                                                 @NonNull View viewIncomeTotal) {
        this.rootView = rootView;
        this.clMyOrder = clMyOrder;
        this.ivDoctorAvatar = ivDoctorAvatar;
        this.rvOrderCategories = rvOrderCategories;
        this.tvAccountBalance = tvAccountBalance;
        this.tvAmountAvailable = tvAmountAvailable;
        this.tvBuyNum = tvBuyNum;
        this.tvDoctorName = tvDoctorName;
        this.tvIncomeToday = tvIncomeToday;
        this.tvIncomeTotal = tvIncomeTotal;
        this.tvItemAccountBalance = tvItemAccountBalance;
        this.tvItemAmountAvailable = tvItemAmountAvailable;
        this.tvItemBuyNum = tvItemBuyNum;
        this.tvItemIncomeToday = tvItemIncomeToday;
        this.tvItemIncomeTotal = tvItemIncomeTotal;
        this.tvItemOrderToday = tvItemOrderToday;
        this.tvItemOrderTotal = tvItemOrderTotal;
        this.tvModuleIncomeToday = tvModuleIncomeToday;
        this.tvModuleIncomeTotal = tvModuleIncomeTotal;
        this.tvMyIncome = tvMyIncome;
        this.tvMyOrderText = tvMyOrderText;
        this.tvOrderToday = tvOrderToday;
        this.tvOrderTotal = tvOrderTotal;
        this.tvWithdrawViaWechat = tvWithdrawViaWechat;
        this.viewIncomeToday = viewIncomeToday;
        this.viewIncomeTotal = viewIncomeTotal;
    }

    /**
     * Returns the exact root view that bind received, narrowed to ScrollView; no view is created
     * on each call.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent the inflater has no container to build layout params for, so layout_width and
     * layout_height on the root element are not applied as layout params until something adds the
     * view.
     */
    @NonNull
    public static FragmentHealthMallUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, only supplies matching layout params and is attached to manually below.
     * If attachToParent is true and parent is null, addView throws NullPointerException, so a
     * parent is required whenever attachment is requested.
     */
    @NonNull
    public static FragmentHealthMallUserProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root and makes it return the layout
        // root rather than parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_health_mall_user_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already added to parent at this point, so if bind throws, the view stays
        // attached.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, but rootView must be this layout's ScrollView
     * root, since it is cast at construction and any other class throws ClassCastException.
     */
    @NonNull
    public static FragmentHealthMallUserProfileBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives a break and
        // identifies the view that was not found.
        int id;
        // Labeled block used as a single exit: any failed lookup breaks to the throw after it, and
        // full success returns from inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.cl_my_order;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when none has the id; the result is cast to the
            // declared local type.
            ConstraintLayout clMyOrder = ViewBindings.findChildViewById(rootView, id);
            if (clMyOrder == null) {
                break missingId;
            }

            // The lookups run in this fixed order, so if several views are absent, only the first
            // is reported: with both iv_doctor_avatar and tv_buy_num missing, the exception names
            // iv_doctor_avatar.
            id = R.id.iv_doctor_avatar;
            CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivDoctorAvatar == null) {
                break missingId;
            }

            id = R.id.rv_order_categories;
            RecyclerView rvOrderCategories = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderCategories == null) {
                break missingId;
            }

            id = R.id.tv_account_balance;
            TextView tvAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountBalance == null) {
                break missingId;
            }

            id = R.id.tv_amount_available;
            TextView tvAmountAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountAvailable == null) {
                break missingId;
            }

            id = R.id.tv_buy_num;
            TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNum == null) {
                break missingId;
            }

            id = R.id.tv_doctor_name;
            TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorName == null) {
                break missingId;
            }

            id = R.id.tv_income_today;
            TextView tvIncomeToday = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeToday == null) {
                break missingId;
            }

            id = R.id.tv_income_total;
            TextView tvIncomeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeTotal == null) {
                break missingId;
            }

            id = R.id.tv_item_account_balance;
            TextView tvItemAccountBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAccountBalance == null) {
                break missingId;
            }

            id = R.id.tv_item_amount_available;
            TextView tvItemAmountAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvItemAmountAvailable == null) {
                break missingId;
            }

            id = R.id.tv_item_buy_num;
            TextView tvItemBuyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvItemBuyNum == null) {
                break missingId;
            }

            id = R.id.tv_item_income_today;
            TextView tvItemIncomeToday = ViewBindings.findChildViewById(rootView, id);
            if (tvItemIncomeToday == null) {
                break missingId;
            }

            id = R.id.tv_item_income_total;
            TextView tvItemIncomeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvItemIncomeTotal == null) {
                break missingId;
            }

            id = R.id.tv_item_order_today;
            TextView tvItemOrderToday = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOrderToday == null) {
                break missingId;
            }

            id = R.id.tv_item_order_total;
            TextView tvItemOrderTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOrderTotal == null) {
                break missingId;
            }

            id = R.id.tv_module_income_today;
            TextView tvModuleIncomeToday = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleIncomeToday == null) {
                break missingId;
            }

            id = R.id.tv_module_income_total;
            TextView tvModuleIncomeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvModuleIncomeTotal == null) {
                break missingId;
            }

            id = R.id.tv_my_income;
            TextView tvMyIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvMyIncome == null) {
                break missingId;
            }

            id = R.id.tv_my_order_text;
            TextView tvMyOrderText = ViewBindings.findChildViewById(rootView, id);
            if (tvMyOrderText == null) {
                break missingId;
            }

            id = R.id.tv_order_today;
            TextView tvOrderToday = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderToday == null) {
                break missingId;
            }

            id = R.id.tv_order_total;
            TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTotal == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_via_wechat;
            TextView tvWithdrawViaWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawViaWechat == null) {
                break missingId;
            }

            id = R.id.view_income_today;
            View viewIncomeToday = ViewBindings.findChildViewById(rootView, id);
            if (viewIncomeToday == null) {
                break missingId;
            }

            // Last check; getting past it means every lookup in the block found a view, so the
            // constructor receives no null.
            id = R.id.view_income_total;
            View viewIncomeTotal = ViewBindings.findChildViewById(rootView, id);
            if (viewIncomeTotal == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and this cast is the only check
            // made on the root's type.
            return new FragmentHealthMallUserProfileBinding((ScrollView) rootView, clMyOrder,
                    ivDoctorAvatar, rvOrderCategories, tvAccountBalance, tvAmountAvailable, tvBuyNum,
                    tvDoctorName, tvIncomeToday, tvIncomeTotal, tvItemAccountBalance,
                    tvItemAmountAvailable, tvItemBuyNum, tvItemIncomeToday, tvItemIncomeTotal,
                    tvItemOrderToday, tvItemOrderTotal, tvModuleIncomeToday, tvModuleIncomeTotal,
                    tvMyIncome, tvMyOrderText, tvOrderToday, tvOrderTotal, tvWithdrawViaWechat,
                    viewIncomeToday, viewIncomeTotal);
        }
        // getResourceName turns the numeric id into its full name, so a missing tv_doctor_name is
        // reported as com.obmevio.bailuyiguan:id/tv_doctor_name rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
