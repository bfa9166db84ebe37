/*
 * Serves as the base for bindings whose layout contains a relative layout, and stores that view
 * from the subclass constructor so callers can reach it. LoadingFragmentBinding passes the view
 * from its mapped slot 1.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {

    public final RelativeLayout loadingLayout;

    public RelativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout loadingLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
    }
}
