/*
 * Implements the OTP layout binding: it pushes presenter values into the countdown text and the
 * code field, and writes code edits back to the presenter. Dirty bits drive each pass:
 * setPresenter sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears them
 * under the object lock before acting. Either bit refreshes both texts from the presenter, but
 * only 0x4 attaches the text watcher, so the watcher is attached on the first pass after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.InverseBindingListener;

import io.cymezo.go.parent.bakhita.R;

import app.viewmodel.TripViewModel;

public class OtpInputBindingImpl extends OtpInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id views fill slots 3 to 7 and are passed to the superclass; slots 0 to 2 (root,
        // countdown text, code field) come from binding tags that the constructor clears.
        sViewsWithIds.put(R.id.txi_otp, 3);
        sViewsWithIds.put(R.id.btn_done, 4);
        sViewsWithIds.put(R.id.txt_resend_in, 5);
        sViewsWithIds.put(R.id.btn_resend, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
    }
    // Writes the edited code back to the presenter
    public InverseBindingListener otpTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The code field's text is stored as busId, the same property executeBindings reads
            // back into this field; with no presenter the edit is dropped.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(OtpInputBindingImpl.this.otpInput);
            TripViewModel presenter = OtpInputBindingImpl.this.presenter;
            if (presenter != null) {
                presenter.setBusId(text);
            }
        }
    };
    /**
     * Starts at -1 so a pending binding is reported even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;
    public final TextView countdownText;
    public final TextInputEditText otpInput;

    public OtpInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 sizes the array for slots 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the presenter; any other id returns false so the caller knows it was
        // not handled.
        if (variableId == 1) {
            setPresenter((TripViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full pass; on it, executeBindings() sets both texts and attaches the watcher.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public OtpInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so this order must match the superclass parameter list:
        // back, done, resend, OTP layout, resend text.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[6]
            , (TextInputLayout) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countdownText = (TextView) bindings[1];
        this.countdownText.setTag(null);
        this.otpInput = (TextInputEditText) bindings[2];
        this.otpInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCountdown(Integer countdown) {}

    @Override
    public void setPresenter(TripViewModel presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x2 refreshes both texts on the next pass without re-attaching the watcher.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter running during this
            // pass sets fresh bits for the following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripViewModel presenter = this.presenter;
        // 0x6 covers both the presenter bit 0x2 and the full-pass bit 0x4; after construction the
        // flags are 0x4, so 0x4 & 0x6 = 0x4 and both texts are set.
        long presenterChanged = 0x6L & dirtyFlags;
        String busId;
        String message;
        if (presenterChanged != 0) {
            String tripId;
            if (presenter != null) {
                busId = presenter.getBusId();
                tripId = presenter.getTripId();
            } else {
                tripId = null;
                busId = null;
            }
            // With a null presenter, tripId stays null and Java string concatenation appends the
            // text "null".
            message = "Enter the 6 digit code sent to your phone no " + tripId;
        } else {
            message = null;
            busId = null;
        }
        if (presenterChanged != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countdownText, message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(otpInput, busId);
        }
        // Only a full pass attaches the watcher; a presenter change alone (0x2) skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(otpInput, null, null, null, otpTextWatcher);
        }
    }
}
