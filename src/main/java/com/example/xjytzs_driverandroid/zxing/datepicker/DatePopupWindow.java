package com.example.xjytzs_driverandroid.zxing.datepicker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xjytzs_driverandroid.R;
import com.example.xjytzs_driverandroid.databinding.AdapterHotelSelectDateBinding;
import com.example.xjytzs_driverandroid.databinding.AdapterHotelSelectDateChildBinding;
import com.example.xjytzs_driverandroid.databinding.PopupwindowHotelDateBinding;
import com.example.xjytzs_driverandroid.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Popup for picking a date range. It lists the MONTH_COUNT months that end with the month of the
 * given date, each as a grid of days; days after that date are struck through and cannot be
 * picked. A day is named by its group (month index, 0 = oldest, MONTH_COUNT - 1 = the date's
 * month) and its child (the day of month). The first tap picks the start day, the next tap on a
 * later or the same day the end day (an earlier day moves the start instead); a tap after a full
 * range starts again. "OK" hands the range to the listener as "yyyy-MM-dd" strings plus the group
 * and child of both ends (a range without an end day ends on its start day).
 */
public class DatePopupWindow extends PopupWindow {
    private static final int MONTH_COUNT = 7;

    public interface DateOnClickListener {
        void getDate(String startTime, String endTime, int startGroup, int startChild,
                int endGroup, int endChild);
    }

    private final Activity mContext;
    private final DateOnClickListener mListener;
    /**
     * First day of each listed month, oldest first.
     */
    private final Calendar[] mMonths = new Calendar[MONTH_COUNT];
    /**
     * Day of month of the given date: the last day that can be picked in the last month.
     */
    private final int mLastDay;
    private int mStartGroup = -1, mStartChild = -1, mEndGroup = -1, mEndChild = -1;
    private final MonthAdapter mMonthAdapter = new MonthAdapter();

    private DatePopupWindow(Builder builder) {
        super(builder.context);
        mContext = builder.context;
        mListener = builder.listener;

        Calendar date = Calendar.getInstance();
        date.setTime(builder.date);
        mLastDay = date.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < MONTH_COUNT; i++) {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), 1);
            month.add(Calendar.MONTH, i - (MONTH_COUNT - 1));
            mMonths[i] = month;
        }
        if (builder.initDay && canPick(builder.startGroup, builder.startChild)) {
            mStartGroup = builder.startGroup;
            mStartChild = builder.startChild;
            if (canPick(builder.endGroup, builder.endChild)
                    && key(builder.endGroup, builder.endChild) >= key(mStartGroup, mStartChild)) {
                mEndGroup = builder.endGroup;
                mEndChild = builder.endChild;
            }
        }

        PopupwindowHotelDateBinding binding =
                PopupwindowHotelDateBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight((int) (mContext.getResources().getDisplayMetrics().heightPixels * builder.screenHeightP));
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.setAdapter(mMonthAdapter);
        binding.rv.scrollToPosition(mStartGroup >= 0 ? mStartGroup : MONTH_COUNT - 1);
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    private void confirm() {
        if (mStartGroup < 0) {
            Toast.makeText(mContext, "请选择开始日期", Toast.LENGTH_SHORT).show();
            return;
        }
        int endGroup = mEndGroup >= 0 ? mEndGroup : mStartGroup;
        int endChild = mEndGroup >= 0 ? mEndChild : mStartChild;
        if (mListener != null) {
            mListener.getDate(format(mStartGroup, mStartChild), format(endGroup, endChild),
                    mStartGroup, mStartChild, endGroup, endChild);
        }
        dismiss();
    }

    private String format(int group, int day) {
        Calendar calendar = (Calendar) mMonths[group].clone();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return DateUtil.dateToString(DateUtil.DATE_LONG4, calendar.getTime());
    }

    private static int key(int group, int day) {
        return group * 32 + day;
    }

    private boolean canPick(int group, int day) {
        return group >= 0 && group < MONTH_COUNT && day >= 1
                && day <= mMonths[group].getActualMaximum(Calendar.DAY_OF_MONTH)
                && key(group, day) <= key(MONTH_COUNT - 1, mLastDay);
    }

    private void onDayClick(int group, int day) {
        if (mStartGroup < 0 || mEndGroup >= 0 || key(group, day) < key(mStartGroup, mStartChild)) {
            mStartGroup = group;
            mStartChild = day;
            mEndGroup = -1;
            mEndChild = -1;
        } else {
            mEndGroup = group;
            mEndChild = day;
        }
        mMonthAdapter.notifyDataSetChanged();
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final AdapterHotelSelectDateBinding binding;
            final DayAdapter days = new DayAdapter();

            Holder(AdapterHotelSelectDateBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.rvDate.setLayoutManager(new GridLayoutManager(mContext, 7));
                binding.rvDate.setNestedScrollingEnabled(false);
                binding.rvDate.setAdapter(days);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AdapterHotelSelectDateBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Calendar month = mMonths[position];
            holder.binding.tvDate.setText(month.get(Calendar.YEAR) + "年"
                    + (month.get(Calendar.MONTH) + 1) + "月");
            holder.days.setGroup(position);
        }

        @Override
        public int getItemCount() {
            return MONTH_COUNT;
        }
    }

    /**
     * The days of one month, Sunday first: blank cells up to the weekday of the 1st, then the days.
     */
    private class DayAdapter extends RecyclerView.Adapter<DayAdapter.Holder> {
        private int mGroup;
        private int mOffset;
        private int mDays;

        class Holder extends RecyclerView.ViewHolder {
            final AdapterHotelSelectDateChildBinding binding;

            Holder(AdapterHotelSelectDateChildBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        void setGroup(int group) {
            mGroup = group;
            Calendar month = mMonths[group];
            mOffset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            mDays = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AdapterHotelSelectDateChildBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AdapterHotelSelectDateChildBinding b = holder.binding;
            final int group = mGroup;
            final int day = position - mOffset + 1;
            b.llBg.setOnClickListener(null);
            b.llBg.setClickable(false);
            b.llBg.setBackgroundColor(Color.TRANSPARENT);
            b.tvStatus.setText("");
            if (day < 1) {
                b.tvDate.setVisibility(View.VISIBLE);
                b.tvDate.setText("");
                b.tvDateDel.setVisibility(View.GONE);
                return;
            }
            if (!canPick(group, day)) {
                b.tvDate.setVisibility(View.GONE);
                b.tvDateDel.setVisibility(View.VISIBLE);
                b.tvDateDel.setText(String.valueOf(day));
                b.tvDateDel.setTextColor(ContextCompat.getColor(mContext, R.color.color_c4c4c4));
                return;
            }
            b.tvDateDel.setVisibility(View.GONE);
            b.tvDate.setVisibility(View.VISIBLE);
            b.tvDate.setText(String.valueOf(day));

            int k = key(group, day);
            boolean isStart = mStartGroup >= 0 && k == key(mStartGroup, mStartChild);
            boolean isEnd = mEndGroup >= 0 && k == key(mEndGroup, mEndChild);
            boolean inRange = mStartGroup >= 0 && mEndGroup >= 0
                    && k > key(mStartGroup, mStartChild) && k < key(mEndGroup, mEndChild);
            int textColor = Color.parseColor("#333333");
            if (isStart || isEnd) {
                b.llBg.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
                textColor = ContextCompat.getColor(mContext, R.color.white_color);
                b.tvStatus.setText(isStart && isEnd ? "开始/结束" : isStart ? "开始" : "结束");
            } else if (inRange) {
                b.llBg.setBackgroundColor(0x333F7EF8);
            } else if (group == MONTH_COUNT - 1 && day == mLastDay) {
                b.tvStatus.setText("今天");
            }
            b.tvDate.setTextColor(textColor);
            b.tvStatus.setTextColor(textColor);
            b.llBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClick(group, day);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mOffset + mDays;
        }
    }

    public static class Builder {
        private final Activity context;
        private final Date date;
        private final View parentView;
        private int startGroup = -1, startChild = -1, endGroup = -1, endChild = -1;
        private boolean initDay;
        private float screenHeightP = 0.6f;
        private DateOnClickListener listener;

        /**
         * date is the last day that can be picked; the popup is shown over parentView's window.
         */
        public Builder(Activity context, Date date, View parentView) {
            this.context = context;
            this.date = date;
            this.parentView = parentView;
        }

        /**
         * The range marked when the popup opens (see setInitDay); each end is a group (month
         * index) and a child (day of month). An end that cannot be picked is left unmarked.
         */
        public Builder setInitSelect(int startGroup, int startChild, int endGroup, int endChild) {
            this.startGroup = startGroup;
            this.startChild = startChild;
            this.endGroup = endGroup;
            this.endChild = endChild;
            return this;
        }

        /**
         * true opens the popup with the setInitSelect range marked; false opens it with no day
         * picked.
         */
        public Builder setInitDay(boolean initDay) {
            this.initDay = initDay;
            return this;
        }

        /**
         * The popup's height as a share of the screen height.
         */
        public Builder setScreenHeightP(float screenHeightP) {
            this.screenHeightP = screenHeightP;
            return this;
        }

        public Builder setDateOnClickListener(DateOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Creates the popup and shows it at the bottom of the screen.
         */
        public DatePopupWindow builder() {
            DatePopupWindow window = new DatePopupWindow(this);
            window.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            return window;
        }
    }
}
