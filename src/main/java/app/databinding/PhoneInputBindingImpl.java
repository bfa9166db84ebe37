/*
 * Implements the phone-entry binding: it shows the presenter's tripId in the phone field and
 * writes edits back into it. setPresenter sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock, refreshes the field when either
 * bit is set, and attaches the watcher only on 0x2. The constructor calls invalidateAll, so the
 * first pass both fills the field and attaches the watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.InverseBindingListener;

import io.cymezo.go.parent.bakhita.R;

import app.viewmodel.TripViewModel;

public class PhoneInputBindingImpl extends PhoneInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id views fill slots 2 and 3; slot 0 is the root and slot 1 the tagged phone field.
        sViewsWithIds.put(R.id.txi_phone_no, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    // Writes the edited phone number back to the presenter
    public InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits are stored as tripId, the value executeBindings pushes back into this field;
            // without a presenter they are dropped.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PhoneInputBindingImpl.this.phoneInput);
            TripViewModel presenter = PhoneInputBindingImpl.this.presenter;
            if (presenter != null) {
                presenter.setTripId(text);
            }
        }
    };
    /**
     * Starting at -1 keeps hasPendingBindings true until the first pass, even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;
    public final TextInputEditText phoneInput;

    public PhoneInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 sizes the array for slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1, the presenter, is accepted; other ids return false.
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
            // Bit 0x2 marks a full pass; on it, executeBindings() pushes tripId and attaches the watcher.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public PhoneInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the button from slot 3, then the layout from slot
        // 2.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextInputLayout) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneInput = (TextInputEditText) bindings[1];
        this.phoneInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPresenter(TripViewModel presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 refreshes the field text without re-attaching the watcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing inside the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TripViewModel presenter = this.presenter;
        // Mask 0x3 covers both bits. For example, setPresenter alone gives 0x1 & 0x3 = 0x1, so the
        // text is refreshed, while 0x1 & 0x2 = 0 skips the watcher.
        long presenterChanged = 0x3L & dirtyFlags;
        // tripId is null when nothing changed or no presenter is set, and setText then receives
        // null.
        String tripId = presenterChanged != 0 && presenter != null ? presenter.getTripId() : null;
        if (presenterChanged != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneInput, tripId);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneTextWatcher);
        }
    }
}
