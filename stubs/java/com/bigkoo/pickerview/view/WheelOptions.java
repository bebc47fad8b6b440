// Stand-in for Android-PickerView WheelOptions (com.bigkoo.pickerview, not served): up to three linked or independent wheels.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/** Fills up to three wheels; with linkage the second and third wheel follow the first. */
public class WheelOptions<T> {

    private final WheelView wv1, wv2, wv3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private boolean linkage;
    private OnOptionsSelectChangeListener changeListener;

    public WheelOptions(List<WheelView> wheels) {
        wv1 = wheels.size() > 0 ? wheels.get(0) : null;
        wv2 = wheels.size() > 1 ? wheels.get(1) : null;
        wv3 = wheels.size() > 2 ? wheels.get(2) : null;
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        this.changeListener = listener;
    }

    /** Linked lists: items2.get(i) belongs to items1.get(i), items3.get(i).get(j) to items2.get(i).get(j). */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linkage = true;
        items1 = options1;
        items2 = options2;
        items3 = options3;
        show(wv1, options1 != null);
        show(wv2, options2 != null);
        show(wv3, options3 != null);
        if (wv1 != null) {
            wv1.setAdapter(options1);
            wv1.setCurrentItem(0);
            wv1.setOnItemSelectedListener(index -> {
                fillSecond(index, 0);
                notifyChange();
            });
        }
        fillSecond(0, 0);
        if (wv2 != null) {
            wv2.setOnItemSelectedListener(index -> {
                fillThird(wv1 == null ? 0 : wv1.getCurrentItem(), index, 0);
                notifyChange();
            });
        }
        if (wv3 != null) wv3.setOnItemSelectedListener(index -> notifyChange());
    }

    /** Independent lists, one per wheel. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linkage = false;
        show(wv1, options1 != null);
        show(wv2, options2 != null);
        show(wv3, options3 != null);
        if (wv1 != null) wv1.setAdapter(options1);
        if (wv2 != null) wv2.setAdapter(options2);
        if (wv3 != null) wv3.setAdapter(options3);
        for (WheelView wv : new WheelView[]{wv1, wv2, wv3}) {
            if (wv != null) wv.setOnItemSelectedListener(index -> notifyChange());
        }
    }

    private void fillSecond(int index1, int index2) {
        if (wv2 == null || items2 == null) return;
        wv2.setAdapter(index1 < items2.size() ? items2.get(index1) : null);
        wv2.setCurrentItem(index2);
        fillThird(index1, wv2.getCurrentItem(), 0);
    }

    private void fillThird(int index1, int index2, int index3) {
        if (wv3 == null || items3 == null) return;
        List<List<T>> level = index1 < items3.size() ? items3.get(index1) : null;
        wv3.setAdapter(level != null && index2 < level.size() ? level.get(index2) : null);
        wv3.setCurrentItem(index3);
    }

    private void notifyChange() {
        if (changeListener != null) {
            int[] items = getCurrentItems();
            changeListener.onOptionsSelectChanged(items[0], items[1], items[2]);
        }
    }

    private static void show(WheelView wv, boolean visible) {
        if (wv != null) wv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public int[] getCurrentItems() {
        return new int[]{current(wv1), current(wv2), current(wv3)};
    }

    private static int current(WheelView wv) {
        return wv == null ? 0 : wv.getCurrentItem();
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        if (linkage) {
            if (wv1 != null) wv1.setCurrentItem(option1);
            if (wv2 != null && items2 != null) {
                fillSecond(option1, option2);
                fillThird(option1, option2, option3);
            }
        } else {
            if (wv1 != null) wv1.setCurrentItem(option1);
            if (wv2 != null) wv2.setCurrentItem(option2);
            if (wv3 != null) wv3.setCurrentItem(option3);
        }
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        if (wv1 != null) wv1.setCyclic(cyclic1);
        if (wv2 != null) wv2.setCyclic(cyclic2);
        if (wv3 != null) wv3.setCyclic(cyclic3);
    }
}
