/*
 * Builds, in code, a white vertical panel with a centered title, the description inside a
 * ScrollView, and an OK button that dismisses the dialog. The scroll view gets zero height with
 * weight 1, so it fills whatever height is left after the title and the button. Long text
 * therefore scrolls instead of pushing the button off screen.
 */
package com.ixbefen.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lyc.rivers.R;

/**
 * Shows a block of rule text that scrolls, with a button that closes it.
 */
public class RuleDescriptionDialog extends Dialog {

    public RuleDescriptionDialog(Context context, String description) {
        super(context, R.style.dialog);
        // 16 dp in pixels, used both as the outer padding and as the gap above and below the text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        // With one argument, setTextSize takes the value in sp.
        title.setTextSize(17);
        title.setText("规则说明");
        layout.addView(title);
        ScrollView scrollView = new ScrollView(context);
        TextView text = new TextView(context);
        text.setPadding(0, padding, 0, padding);
        // Adds 30% to each line's height, with no fixed extra spacing.
        text.setLineSpacing(0, 1.3f);
        text.setText(description);
        scrollView.addView(text);
        layout.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button button = new Button(context);
        button.setText(R.string.sdk_label_ok);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(button);
        setContentView(layout);
    }
}
