/*
 * Builds, in code, a centered column with a ProgressBar above white message text, on a transparent
 * window so only the spinner and the text show. DialogBuilder gathers the message and the cancel
 * behavior and applies them to a new LoadingDialog in create. Both cancel options default to true,
 * so the dialog can be dismissed with back or an outside tap unless the caller turns that off.
 */
package com.ixbefen.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lyc.rivers.R;

/**
 * Spinner with a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    /**
     * Kept as a field so the shown message can be changed after construction.
     */
    public TextView messageText;

    public LoadingDialog(Context context, String message) {
        super(context, R.style.dialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels. Density 3.0 gives 48 px, and the int cast drops any fraction,
        // so 1.33 gives 21.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        messageText = new TextView(context);
        messageText.setTextColor(Color.WHITE);
        messageText.setText(message);
        layout.addView(messageText);
        setContentView(layout);
        // Replaces the style's window background, so the white text sits directly over whatever is
        // behind the dialog.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Keeps the settings only; the dialog is made in create(), so the context may still be null
     * when the builder is constructed.
     */
    public static class DialogBuilder {
        private final Context context;
        private String message;
        /**
         * These two defaults apply when their setters are never called.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        public DialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public DialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public LoadingDialog create() {
            // If setMessage was never called, the message is null and the TextView shows empty
            // text.
            LoadingDialog dialog = new LoadingDialog(context, message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
