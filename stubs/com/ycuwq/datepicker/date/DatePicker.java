/*
 * Stand-in for com.ycuwq.datepicker.date.DatePicker from the ycuwq DatePicker library
 * (com.ycuwq.datepicker), used by the DatePickerDialogFragment stand-in beside it. No registry
 * that this build can reach serves that library. It keeps the library's names for what the app
 * and the dialog call: getYear(), getMonth() (1 to 12), getDay() and setShowCurtain(boolean).
 * Three number wheels (year, month, day) stand for the library's wheel pickers.
 */
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year, month and day wheels, starting on today. The day wheel's end follows the chosen month and
 * year. The curtain is a shaded band across the selected row.
 */
public class DatePicker extends LinearLayout {

    private final NumberPicker mYearPicker, mMonthPicker, mDayPicker;
    private final Paint mCurtainPaint = new Paint();
    private boolean mShowCurtain = true;

    public DatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        mCurtainPaint.setColor(Color.parseColor("#303d3d3d"));

        Calendar today = Calendar.getInstance();
        mYearPicker = addWheel(1900, 2100, today.get(Calendar.YEAR));
        mMonthPicker = addWheel(1, 12, today.get(Calendar.MONTH) + 1);
        mDayPicker = addWheel(1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener monthChange = (picker, oldVal, newVal) -> updateDayRange();
        mYearPicker.setOnValueChangedListener(monthChange);
        mMonthPicker.setOnValueChangedListener(monthChange);
    }

    private NumberPicker addWheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(getYear(), getMonth() - 1, 1);
        // NumberPicker clamps the day when its maximum drops below it.
        mDayPicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return mYearPicker.getValue();
    }

    /**
     * The month from 1 (January) to 12.
     */
    public int getMonth() {
        return mMonthPicker.getValue();
    }

    public int getDay() {
        return mDayPicker.getValue();
    }

    /**
     * Whether the selected row is covered by the shaded band.
     */
    public void setShowCurtain(boolean showCurtain) {
        mShowCurtain = showCurtain;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mShowCurtain) {
            int band = getHeight() / 3;
            canvas.drawRect(0, band, getWidth(), getHeight() - band, mCurtainPaint);
        }
    }
}
