/*
 * Stand-in for com.ycuwq.datepicker.date.DatePickerDialogFragment from the ycuwq DatePicker
 * library (com.ycuwq.datepicker). No registry that this build can reach serves that library, so
 * this small replacement keeps its package and the member names that the app calls
 * (SelectionCurtainView extends it, DashActivity shows it): the mDatePicker, mCancelButton and
 * mDecideButton fields, the initChild() hook, setOnDateChooseListener and OnDateChooseListener.
 * It builds its view in code instead of from the library's layout.
 */
package com.ycuwq.datepicker.date;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog holding a {@link DatePicker} and a cancel and a decide button. Decide hands the shown
 * date (month 1 to 12) to the listener, then dismisses; cancel only dismisses.
 */
public class DatePickerDialogFragment extends DialogFragment {

    protected DatePicker mDatePicker;
    private OnDateChooseListener mOnDateChooseListener;
    protected Button mCancelButton, mDecideButton;

    public void setOnDateChooseListener(OnDateChooseListener onDateChooseListener) {
        mOnDateChooseListener = onDateChooseListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);

        mDatePicker = new DatePicker(context);
        view.addView(mDatePicker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mCancelButton = new Button(context);
        mCancelButton.setText(android.R.string.cancel);
        mDecideButton = new Button(context);
        mDecideButton.setText(android.R.string.ok);
        buttons.addView(mCancelButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(mDecideButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        view.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mCancelButton.setOnClickListener(v -> dismiss());
        mDecideButton.setOnClickListener(v -> {
            if (mOnDateChooseListener != null) {
                mOnDateChooseListener.onDateChoose(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDay());
            }
            dismiss();
        });

        initChild();
        return view;
    }

    /**
     * Called once the picker and both buttons exist, for subclasses to restyle them.
     */
    protected void initChild() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public interface OnDateChooseListener {
        void onDateChoose(int year, int month, int day);
    }
}
