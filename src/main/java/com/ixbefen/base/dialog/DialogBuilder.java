/*
 * Wraps an Android Dialog inflated from R.layout.dialog_layout and fills it through chainable
 * setters. The constructor looks up each panel, text and button once, and the setters write into
 * those views. The setters also record in topPanelShown and buttonPanelShown whether a title area
 * and a button row were asked for. show() turns those two flags into panel visibility just before
 * showing, so setters meant to shape the layout belong before show(). Button handlers close the
 * dialog through dismiss().
 */
package com.ixbefen.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lyc.rivers.R;

public class DialogBuilder {
    public RelativeLayout iconTitleLayout;
    public TextView centerTitle;

    public TextView titleText;
    public TextView messageText;
    public Button positiveButton;
    public Button negativeButton;
    public LinearLayout contentPanel;
    public Context context;
    public Dialog dialog;
    public View buttonPanel;
    public ImageView iconView;
    public View topPanel;
    /**
     * Title setters set this flag and setMessageWithColor clears it. If no title setter is ever
     * called, show() hides the top panel.
     */
    public boolean topPanelShown = false;
    /**
     * Stays false until a button setter runs. With no button set, show() hides the whole button
     * panel.
     */
    public boolean buttonPanelShown;

    public DialogBuilder(Context context) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.dialog);
        // Back-press cancel and outside-touch cancel start enabled; setCancelable and
        // setCanceledOnTouchOutside can change them later.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        dialog.setContentView(R.layout.dialog_layout);

        iconTitleLayout = dialog.findViewById(R.id.icon_title);
        centerTitle = dialog.findViewById(R.id.center_title);
        topPanel = dialog.findViewById(R.id.dialog_top_panel);
        contentPanel = dialog.findViewById(R.id.dialog_content_panel);
        buttonPanel = dialog.findViewById(R.id.dialog_button_panel);

        iconView = dialog.findViewById(R.id.dialog_icon);
        titleText = dialog.findViewById(R.id.dialog_title);
        messageText = dialog.findViewById(R.id.dialog_message);

        positiveButton = dialog.findViewById(R.id.dialog_positive_button);
        negativeButton =  dialog.findViewById(R.id.dialog_negative_button);

        // Replaces the window's background with a transparent one, so only the inflated layout is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Returns this, so a chain can start with new DialogBuilder(context).builder().
     */
    public DialogBuilder builder() {
        return this;
    }

    public void dismiss() {
        // Does nothing when the dialog is not showing, so a button handler or a caller may call it
        // more than once.
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.dialog.setCancelable(cancelable);
        return this;
    }

    public DialogBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this;
    }

    /**
     * Shows the centered title instead of the icon-and-title row. resId is a color resource,
     * resolved through ContextCompat, for the title text.
     */
    public DialogBuilder setCenterTitle(String title, int resId) {
        topPanelShown = true;
        topPanel.setVisibility(View.VISIBLE);
        iconTitleLayout.setVisibility(View.GONE);
        centerTitle.setVisibility(View.VISIBLE);
        centerTitle.setText(title);
        centerTitle.setTextColor(ContextCompat.getColor(this.context, resId));
        return this;
    }

    /**
     * Hides the plain message and appends the view to the content panel. Each call adds another
     * view. addView throws if the view already has a parent.
     */
    public DialogBuilder setContent(View view) {
        messageText.setVisibility(View.GONE);
        contentPanel.addView(view);
        return this;
    }

    public DialogBuilder setMessageResource(int redId) {
        messageText.setText(redId);
        return this;
    }

    public DialogBuilder setMessage(String message) {
        messageText.setText(message);
        return this;
    }

    /**
     * Clears topPanelShown, so show() hides the title area even if a title was set earlier; a
     * later title setter turns it back on. The second argument is a color resource for the message
     * text.
     */
    public DialogBuilder setMessageWithColor(String title, int modelSelectNo) {
        topPanelShown = false;
        topPanel.setVisibility(View.GONE);
        messageText.setText(title);
        messageText.setTextColor(ContextCompat.getColor(this.context, modelSelectNo));
        return this;
    }

    /**
     * With a null callback the button simply closes the dialog. Otherwise shouldDismiss() decides,
     * and a return of false keeps the dialog open.
     */
    public DialogBuilder setNegativeButton(int id, final ClickCallback callback) {
        buttonPanelShown = true;
        negativeButton.setText(id);
        negativeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback == null || callback.shouldDismiss()) {
                            dismiss();
                        }
                    }
                });
        return this;
    }

    /**
     * The listener runs first, then the dialog closes.
     */
    public DialogBuilder setNegativeButton(String text, final View.OnClickListener listener) {
        buttonPanelShown = true;
        negativeButton.setText(text);
        negativeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(v);
                        }
                        dismiss();
                    }
                });
        return this;
    }

    /**
     * Toggles only this button's own visibility and leaves buttonPanelShown unchanged.
     */
    public DialogBuilder setNegativeButtonVisible(boolean resId) {
        if (resId == true) {
            negativeButton.setVisibility(View.VISIBLE);
        } else {
            negativeButton.setVisibility(View.GONE);
        }
        return this;
    }

    public DialogBuilder setPositiveButton(int id, final ClickCallback callback) {
        buttonPanelShown = true;
        positiveButton.setText(id);
        positiveButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback == null || callback.shouldDismiss()) {
                            dismiss();
                        }
                    }
                });
        return this;
    }

    /**
     * The listener runs first, then the dialog closes.
     */
    public DialogBuilder setPositiveButton(String text, final View.OnClickListener listener) {
        buttonPanelShown = true;
        positiveButton.setText(text);
        positiveButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(v);
                        }
                        dismiss();
                    }
                });
        return this;
    }

    /**
     * Sets only the flag, not the view's visibility; show() applies it later.
     */
    public DialogBuilder setTitleResource(int redId) {
        titleText.setText(redId);
        topPanelShown = true;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        titleText.setText(title);
        topPanelShown = true;
        return this;
    }

    /**
     * Visibility is settled here rather than in each setter, so the last flag values win. For
     * example, setTitle followed by setMessageWithColor leaves the top panel hidden.
     */
    public void show() {
        if (topPanelShown) {
            topPanel.setVisibility(View.VISIBLE);
        } else {
            topPanel.setVisibility(View.GONE);
        }
        if (this.buttonPanelShown) {
            buttonPanel.setVisibility(View.VISIBLE);
        } else {
            buttonPanel.setVisibility(View.GONE);
        }
        this.dialog.show();
    }

    /**
     * Asked after a button click; returning true closes the dialog.
     */
    public interface ClickCallback {
        boolean shouldDismiss();
    }
}
