/*
 * Wraps the PickerView library to show either a wheel picker over up to three linked option lists
 * or a date/time picker, and hands the user's choice back through callbacks. Each constructor
 * first stores its inputs in fields and then builds exactly one picker: the two option
 * constructors call getInstance, and the time constructor calls initTimePickerBuilder. So on a
 * given instance only show/dismiss or only showTime/dismissTime have a picker to act on. The
 * static open helpers read the current text of a TextView to preselect a value, build an instance
 * and show it at once.
 */
package com.example.xjytzs_driverandroid.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.entity.dto.CarInfomationInfo;
import com.example.xjytzs_driverandroid.utils.DateUtil;
import com.example.xjytzs_driverandroid.utils.StringUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SingleOptionsPicker<T> {
    /**
     * Zero-based starting rows for the three wheels, passed to setSelectOptions when the options
     * picker is built; when a constructor leaves one unset it stays 0, the first row.
     */
    private int options1;
    private int options2;
    private int options3;
    /**
     * Column data for the options picker; each nested list gives, per row of the column to its
     * left, the rows of the next column. The single-column constructor leaves the second and third
     * lists null.
     */
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private Activity activity;
    private OptionsPickerView pvOptions;
    private String mTitleName;
    /**
     * Set only by the time constructor and null otherwise, which the null checks in showTime and
     * dismissTime depend on.
     */
    private TimePickerView pvCustomTime;
    private OnTimeSelectListener mTimeSelectListener;
    private Calendar mSelectTime;
    /**
     * Which time columns the wheel shows, passed straight to setType.
     */
    private boolean[] timeType;
    private OnPickerOptionsClickListener listener;

    /**
     * Single-column picker: information must be non-null because equals is called on it, and it is
     * compared with each item's toString to pick the starting row.
     */
    public SingleOptionsPicker(Activity activity, String information, String title, List<T> options1Items, OnPickerOptionsClickListener mListener) {
        this.activity = activity;
        listener = mListener;
        this.options1Items = options1Items;
        // 预选与当前文字相同的选项
        boolean flag = true;
        // The flag stops the loop at the first match, so with duplicates the earliest index wins,
        // and with no match options1 keeps 0; e.g. items A, B, B with information "B" start on
        // index 1.
        for (int i = 0; i < options1Items.size() && flag; i++) {
            if (information.equals(options1Items.get(i).toString())) {
                options1 = i;
                flag = false;
            }
        }
        mTitleName = title;
        // Called last because the builder reads options1 and the item lists assigned above.
        getInstance();

    }

    /**
     * Cascading picker of up to three columns with starting positions given by the caller;
     * mTitleName is not set on this path.
     */
    public SingleOptionsPicker(Activity activity, int options1, int options2, int options3, List<T> options1Items,
                               List<List<T>> options2Items, List<List<List<T>>> options3Items,
                               OnPickerOptionsClickListener mListener) {
        this.activity = activity;
        this.listener = mListener;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        getInstance();
    }

    public SingleOptionsPicker(Activity activity, String title, Calendar selectTime, boolean[] type, OnTimeSelectListener timeSelectListener) {
        this.activity = activity;
        this.mTitleName = title;
        this.timeType = type;
        this.mTimeSelectListener = timeSelectListener;
        this.mSelectTime = selectTime;
        initTimePickerBuilder();
    }

    /**
     * Non-blank text in textView is parsed with DATE_LONG5 so the wheel opens on that moment,
     * otherwise on the current time; the picked date is written back formatted with DATE_LONG4.
     */
    public static void openTimeOptionsPicker(Activity activity,  String title, boolean[] timeType, TextView textView) {
        Calendar calendar = Calendar.getInstance();
        String info = textView.getText().toString();
        if (!StringUtil.isBlank(info))
            calendar.setTime(DateUtil.parseStringDate(DateUtil.DATE_LONG5, info));
        // The type argument only fills the generic parameter; the time path never touches the
        // option lists.
        SingleOptionsPicker singleOptionsPicker = new SingleOptionsPicker<CarInfomationInfo.CarDesInfo>(activity, title, calendar, timeType, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(DateUtil.dateToString(DateUtil.DATE_LONG4, date));
            }
        });
        singleOptionsPicker.showTime();
    }


    /**
     * 显示选择的内容
     *
     * @param activity
     * @param list     选项内容
     * @param title
     * @param textView
     */
    public static void openOptionsPicker(Activity activity, List<CarInfomationInfo.CarDesInfo> list, String title, TextView textView) {
        String information = textView.getText().toString();
        SingleOptionsPicker singleOptionsPicker = new SingleOptionsPicker<CarInfomationInfo.CarDesInfo>(activity,
                information, title, list, new OnPickerOptionsClickListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only options1 is read because this picker has a single column.
                textView.setText(list.get(options1).getName()); //返回结果
            }
        });
        singleOptionsPicker.show();
    }

    /**
     * 显示选择的内容
     *
     * @param activity
     * @param list     选项内容
     * @param title
     * @param textView
     */
    public static void openOptionsPicker(Activity activity, List<CarInfomationInfo.CarDesInfo> list, String title, TextView textView, OnPickerOptionsClickListener mListener) {
        String information = textView.getText().toString();
        SingleOptionsPicker singleOptionsPicker = new SingleOptionsPicker<CarInfomationInfo.CarDesInfo>(activity, information, title, list, mListener);
        singleOptionsPicker.show();
    }


    /**
     * 绑定时间选择器
     */
    private TimePickerView initTimePickerBuilder() {
        pvCustomTime = new TimePickerBuilder(activity, mTimeSelectListener)
                .setDate(mSelectTime)
                .setContentTextSize(18)
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(timeType)
                .setTitleText(mTitleName)
                .setLineSpacingMultiplier(2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(activity.getResources().getColor(R.color.text_unselect))
                .build();
        return pvCustomTime;
    }

    /**
     * 设置数据
     */
    private OptionsPickerView getInstance() {
        // Forwards the library's selection to the caller's listener; the null check covers an
        // instance created with no listener.
        pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (listener != null)
                    listener.onOptionsSelect(options1, options2, options3, v);
            }
        })
                .setDividerColor(Color.parseColor("#BBBBBB"))
                .setBgColor(Color.parseColor("#F5F5F5"))
                .setLineSpacingMultiplier(1.8f)
                .setTextColorCenter(Color.parseColor("#333333"))
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")
                .setTitleText("文字")
                .setSelectOptions(options1, options2, options3)
                .setLayoutRes(R.layout.item_picker_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView cancel = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView title = (TextView) v.findViewById(R.id.tv_unit);
                        title.setText(mTitleName);
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel positions to the select
                                // listener above, so a choice is delivered only when this view is
                                // tapped; dismiss then closes the picker.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .build();
        // On the single-column path the second and third lists are passed here as null.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        return pvOptions;
    }

    /**
     * Does nothing on a time-only instance, where pvOptions is null, or when the picker is already
     * visible, so repeated calls open it once.
     */
    public void show() {
        if (pvOptions != null && !pvOptions.isShowing())
            pvOptions.show();
    }

    public void dismiss() {
        if (pvOptions != null && pvOptions.isShowing())
            pvOptions.dismiss();
    }


    /**
     * Time-picker counterpart of show; does nothing on an options instance, where pvCustomTime is
     * null.
     */
    public void showTime() {
        if (pvCustomTime != null && !pvCustomTime.isShowing())
            pvCustomTime.show();
    }

    public void dismissTime() {
        if (pvCustomTime != null && pvCustomTime.isShowing())
            pvCustomTime.dismiss();
    }


    /**
     * Positions are zero-based indexes into options1Items and the nested lists.
     */
    public interface OnPickerOptionsClickListener {
        /**
         * @param options1 第一列选中位置
         * @param options2 第二列选中位置
         * @param options3 第三列选中位置
         * @param v        View
         */
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }
}
