/*
 * Binds a layout whose root is a coordinator layout holding a relative layout, and exposes both
 * views without binding any variables. The root-only constructor maps the views into an array and
 * passes the relative layout to the superclass. It then marks everything dirty so a first rebind
 * is requested. executeBindings only clears the dirty flags, because there is nothing to push.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import io.cymezo.go.parent.bakhita.R;

public class LoadingFragmentBinding extends RelativeLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The relative layout fills slot 1 of the mapped bindings array; slot 0 is the tagged
        // root.
        sViewsWithIds.put(R.id.loadingRelativeLayout, 1);
    }
    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true before the first pass;
     * invalidateAll then narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1L;
    public final CoordinatorLayout rootLayout;

    public LoadingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the bindings array for slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public LoadingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
