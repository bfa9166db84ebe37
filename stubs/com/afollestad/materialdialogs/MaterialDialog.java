/*
 * Stand-in for com.afollestad.material-dialogs:core (com.afollestad.materialdialogs.MaterialDialog).
 * The served 0.9.6.0 is built on the pre-AndroidX support library, and its support-library
 * resources clash with AndroidX's here, so it cannot be linked. This replacement keeps the real
 * names of what the app calls: Builder(Context), content(int), cancelable(boolean),
 * progress(boolean, int) and build(); show() and dismiss() are the Dialog's own. It is a plain
 * Dialog showing a progress bar beside the content text.
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends android.app.Dialog {

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(builder.cancelable);

        int pad = Math.round(24 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(builder.indeterminate ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);

        ProgressBar progressBar;
        if (builder.indeterminate) {
            progressBar = new ProgressBar(builder.context);
            progressBar.setIndeterminate(true);
        } else {
            progressBar = new ProgressBar(builder.context, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(builder.max);
        }
        if (builder.progress) {
            layout.addView(progressBar);
        }

        if (builder.content != null) {
            TextView contentView = new TextView(builder.context);
            contentView.setText(builder.content);
            contentView.setPadding(builder.progress && builder.indeterminate ? pad : 0, 0, 0, 0);
            layout.addView(contentView);
        }
        setContentView(layout);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence content;
        protected boolean cancelable = true;
        protected boolean progress;
        protected boolean indeterminate;
        protected int max;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder content(int contentRes) {
            this.content = context.getText(contentRes);
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** indeterminate: a spinner; otherwise a horizontal bar out of max. */
        public Builder progress(boolean indeterminate, int max) {
            this.progress = true;
            this.indeterminate = indeterminate;
            this.max = max;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
