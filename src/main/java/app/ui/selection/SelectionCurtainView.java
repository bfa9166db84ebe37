/*
 * Customizes a date picker dialog fragment after its own child setup: relabels its two buttons,
 * makes their backgrounds transparent and hides the picker's curtain.
 */
package app.ui.selection;

import android.graphics.Color;

public class SelectionCurtainView extends com.ycuwq.datepicker.date.DatePickerDialogFragment {

    @Override
    public void initChild() {
        // The parent setup runs first, so these changes are applied on top of it.
        super.initChild();
        mCancelButton.setText("Cancel");
        mDecideButton.setText("Select");
        // #00FFFFFF has alpha 0, so the background is fully transparent.
        mCancelButton.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        mDecideButton.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        mDatePicker.setShowCurtain(false);
    }

}
