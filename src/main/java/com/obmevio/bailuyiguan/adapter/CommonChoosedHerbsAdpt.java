/*
 * Binds a list of chosen herbs as editable rows, each with a name, a decoction note, a delete
 * button and a weight field. Taps on the delete button and on the name go to one listener. Weight
 * edits, and the weight field gaining focus, go to a second listener, each with the row position.
 * The list is kept by reference. Each item's type controls focus: type 1 clears the weight field's
 * focus, and type 0 on the last row pulls focus into its weight field. When a recycled row is
 * rebound, the earlier text watcher stored in the field's tag is removed before the stored weight
 * is written, so writing it is not reported as an edit.
 */
package com.obmevio.bailuyiguan.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.HerbsBean;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 常用方剂-选中药材适配器
 */
@Deprecated()
public class CommonChoosedHerbsAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Kept by reference. Each HerbsBean supplies the name, decoction text, weight text and an item
     * type that steers focus during binding.
     */
    private final List<HerbsBean> mDatas;// 数据集合

    public CommonChoosedHerbsAdpt(Context context, List<HerbsBean> mDatas) {
        this.mContext = context;
        this.mDatas = mDatas;
    }

    // 定义接口
    public interface OnItemClickLitener {
        /**
         * Called from the delete button, while onMedicineNameClick is called from the name text.
         */
        void onItemClick(View view, int position);

        void onMedicineNameClick(View view,int position);
    }

    // 声明自定义的接口
    private OnItemClickLitener mOnComponentClickLitener;
//　定义方法并给控件注册监听器
    public void setOnItemClickLitener(OnItemClickLitener mOnComponentClickLitener) {
        this.mOnComponentClickLitener = mOnComponentClickLitener;
    }


    // 定义接口
    public interface OnWeightChangeLitener {
        /**
         * onWeightChanging gets the weight text on each edit. onWeightGetFocus gets the current
         * trimmed text when the field gains focus, or an empty string when the last row takes
         * focus during binding.
         */
        void onWeightChanging(String weight, int position);
        void onWeightGetFocus(String weight,int position);
    }

    // 声明重量变化监听
    private OnWeightChangeLitener mOnWeightChangeLitener;

    public void setOnWeightChangeLitener(OnWeightChangeLitener mOnWeightChangeLitener) {
        this.mOnWeightChangeLitener = mOnWeightChangeLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same editing layout, whatever viewType is passed.
        return new EditingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_common_herbs_editing, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HerbsBean bean = mDatas.get(position);
        LogUtils.d("ViewHolder\u7ed1\u5b9a");
        LogUtils.d(mDatas);
        if (holder instanceof EditingViewHolder) {
            EditingViewHolder editingHolder = (EditingViewHolder) holder;
            editingHolder.editingHerbsName.setText(bean.getHerbsName());
            String herbsDecoction = bean.getHerbsDecoction();
            editingHolder.tvMedicineDecoction.setText(herbsDecoction);
            // Types other than 0 and 1 leave focus as it is. For example, a type 0 item at
            // position 4 in a five-item list takes focus here, but the same item at position 2
            // does not.
            int itemType = bean.getItemType();
            if (itemType != 0) {
                if (itemType == 1) {
                    editingHolder.editingHerbsWeight.clearFocus();
                }
            } else if (mDatas.size() > 0 && position == mDatas.size() - 1) {
                // 最后一项获取焦点
                editingHolder.editingHerbsWeight.setFocusable(true);
                editingHolder.editingHerbsWeight.setFocusableInTouchMode(true);
                // The focus listener from an earlier bind is cleared before focus is requested, so
                // this programmatic focus does not run it. A new listener is attached at the end
                // of this method.
                editingHolder.editingHerbsWeight.setOnFocusChangeListener(null);
                editingHolder.editingHerbsWeight.requestFocus();
                if (mOnWeightChangeLitener != null) {
                    mOnWeightChangeLitener.onWeightGetFocus("", position);
                }
            }
            // Click handlers are attached only when a listener exists at bind time, so a row bound
            // before the listener was set gets none until it is bound again.
            if (mOnComponentClickLitener != null) {
                editingHolder.editingDelete.setOnClickListener(v -> {
                    mOnComponentClickLitener.onItemClick(v, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                editingHolder.editingHerbsName.setOnClickListener(v -> {
                    mOnComponentClickLitener.onMedicineNameClick(v, position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // 先移除复用时残留的监听，避免设置文本时触发回调
            Object tag = editingHolder.editingHerbsWeight.getTag();
            if (tag instanceof TextWatcher) {
                editingHolder.editingHerbsWeight.removeTextChangedListener((TextWatcher) tag);
            }
            editingHolder.editingHerbsWeight.setText(bean.getHerbsWeight());
            // When the field already has focus, selecting all its text lets the next keystroke
            // replace the whole weight.
            if (editingHolder.editingHerbsWeight.hasFocus()) {
                editingHolder.editingHerbsWeight.selectAll();
            }
            // The setTag reference lets the helper store a value in the field's tag. At the top of
            // the next bind, that value is unregistered only if it is a TextWatcher. Edits report
            // the weight text together with the position captured in this bind.
            TextContentListener.addChangeListener(editingHolder.editingHerbsWeight, (text, weight) -> {
                if (mOnWeightChangeLitener != null) {
                    mOnWeightChangeLitener.onWeightChanging(weight, position);
                }
            }, editingHolder.editingHerbsWeight::setTag);
            // When the field loses focus with blank text, it is filled with "0". When it gains
            // focus, the trimmed text is reported and the soft keyboard is forced open, but both
            // happen only when a weight listener is set.
            editingHolder.editingHerbsWeight.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    // 失去焦点时空值补0
                    if (TextUtils.isEmpty(editingHolder.editingHerbsWeight.getText().toString().trim())) {
                        editingHolder.editingHerbsWeight.setText("0");
                    }
                } else {
                    String weight = editingHolder.editingHerbsWeight.getText().toString().trim();
                    if (mOnWeightChangeLitener != null) {
                        mOnWeightChangeLitener.onWeightGetFocus(weight, position);
                        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .showSoftInput(editingHolder.editingHerbsWeight, InputMethodManager.SHOW_FORCED);
                    }
                }
            });
        }
    }

    // 模拟点击
    private void setSimulateClick(View view, float x, float y) {
        // Sends a synthetic down event, then an up event stamped 1000 ms later, at the given
        // view-local coordinates straight to the view's onTouchEvent. This bypasses dispatch
        // through parent views. Both events are recycled afterwards.
        long uptimeMillis = SystemClock.uptimeMillis();
        MotionEvent downEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_DOWN, x, y, 0);
        long upTime = uptimeMillis + 1000L;
        MotionEvent upEvent = MotionEvent.obtain(upTime, upTime, MotionEvent.ACTION_UP, x, y, 0);
        view.onTouchEvent(downEvent);
        view.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Caches the row's views once per inflated row, so binding does not look them up again.
     */
    class EditingViewHolder extends RecyclerView.ViewHolder {
        private final ImageButton editingDelete;
        private final EditText editingHerbsWeight;
        private final TextView editingHerbsName;
        private final LinearLayout background;
        private final TextView tvMedicineDecoction;

        public EditingViewHolder(View itemView) {
            super(itemView);
            editingDelete = itemView.findViewById(R.id.ivb_editing_delete);
            editingHerbsWeight = itemView.findViewById(R.id.et_editing_herbs_weight);
            editingHerbsName = itemView.findViewById(R.id.tv_editing_herbs_name);
            background = itemView.findViewById(R.id.ll_background);
            tvMedicineDecoction = itemView.findViewById(R.id.tv_medicine_decoction);
        }
    }

}
