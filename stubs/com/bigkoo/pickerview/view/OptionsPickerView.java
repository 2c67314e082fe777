// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no package registry serves.
// Written from the app's caller (view.SingleOptionsPicker): only the members it uses; the picker
// is a dialog holding wheels.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * One option wheel in the builder's layout (see setLayoutRes): its first WheelView shows the
 * items, its other wheels are hidden. The layout's own buttons (wired by the CustomListener) call
 * {@link #returnData()} and {@link #dismiss()}.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wv1;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        View content = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, null);
        List<WheelView> wheels = new ArrayList<>();
        collectWheels(content, wheels);
        wv1 = wheels.get(0);
        styleWheel(wv1);
        for (int i = 1; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(View.GONE);
        }
        pickerOptions.customListener.customLayout(content);
        setContent(content);
    }

    /** Adds the WheelViews inside {@code view} to {@code wheels}, in layout order. */
    private static void collectWheels(View view, List<WheelView> wheels) {
        if (view instanceof WheelView) {
            wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), wheels);
            }
        }
    }

    /**
     * Sets the items of the wheel and selects the builder's select option. The linked second and
     * third levels are not supported: the app has none (it passes null).
     */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        List<String> texts = new ArrayList<>();
        for (T item : options1Items) {
            texts.add(String.valueOf(item));
        }
        wv1.setItems(texts);
        wv1.setCurrentItem(mPickerOptions.option1);
    }

    /** Hands the selected index to the select listener (0 for the levels the picker lacks). */
    public void returnData() {
        mPickerOptions.optionsSelectListener.onOptionsSelect(wv1.getCurrentItem(), 0, 0, null);
    }
}
