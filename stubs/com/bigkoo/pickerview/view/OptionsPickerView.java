// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no package registry serves.
// Written from the app's caller (view.SingleOptionsPicker): only the members it uses; the picker
// is a dialog holding wheels.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Up to three linked option wheels: the second shows the sub-list of the first wheel's item, the
 * third the sub-list of the second's. A wheel without items (null list) is hidden.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;

    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        View content;
        List<WheelView> wheels;
        if (pickerOptions.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, null);
            wheels = findWheels(content);
            if (pickerOptions.customListener != null) {
                pickerOptions.customListener.customLayout(content);
            }
        } else {
            wheels = new ArrayList<>();
            content = createDefaultLayout(3, wheels);
        }
        wv1 = wheels.size() > 0 ? wheels.get(0) : null;
        wv2 = wheels.size() > 1 ? wheels.get(1) : null;
        wv3 = wheels.size() > 2 ? wheels.get(2) : null;
        for (WheelView wheel : wheels) {
            styleWheel(wheel);
        }
        if (wv1 != null) {
            wv1.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    updateWheel2(index, 0);
                }
            });
        }
        if (wv2 != null) {
            wv2.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    updateWheel3(current(wv1), index, 0);
                }
            });
        }
        setContent(content);
    }

    /** Sets the items of the wheels and selects the builder's select options. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        if (wv1 != null) {
            wv1.setItems(texts(items1, mPickerOptions.label1));
            wv1.setCurrentItem(mPickerOptions.option1);
        }
        if (wv2 != null) {
            wv2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        }
        if (wv3 != null) {
            wv3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        }
        updateWheel2(current(wv1), mPickerOptions.option2);
        updateWheel3(current(wv1), current(wv2), mPickerOptions.option3);
    }

    private void updateWheel2(int index1, int select) {
        if (wv2 == null || items2 == null) {
            return;
        }
        wv2.setItems(texts(subList(items2, index1), mPickerOptions.label2));
        wv2.setCurrentItem(select);
        updateWheel3(index1, current(wv2), 0);
    }

    private void updateWheel3(int index1, int index2, int select) {
        if (wv3 == null || items3 == null) {
            return;
        }
        List<List<T>> level2 = subList(items3, index1);
        wv3.setItems(texts(subList(level2, index2), mPickerOptions.label3));
        wv3.setCurrentItem(select);
    }

    private static <E> List<E> subList(List<List<E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    private static <E> List<String> texts(List<E> items, String label) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (E item : items) {
                texts.add(String.valueOf(item) + (label == null ? "" : label));
            }
        }
        return texts;
    }

    private static int current(WheelView wheel) {
        return wheel == null || wheel.getVisibility() == View.GONE ? 0 : wheel.getCurrentItem();
    }

    /** Hands the selected indexes to the select listener (0 for a wheel that isn't shown). */
    public void returnData() {
        returnData(null);
    }

    private void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(wv1),
                    items2 == null ? 0 : current(wv2), items3 == null ? 0 : current(wv3), v);
        }
    }

    @Override
    protected void onConfirm(View v) {
        returnData(v);
    }
}
