/*
 * Inflates a panel with two counters and two tappable rows, and each row opens the web view
 * activity on its own fixed page, passed as an intent extra. The complaint row's visibility is
 * decided once, in the constructor, from the role of the current session user, so an instance
 * already built does not react to a later role change. Callers fill the two counters through
 * setNoHandelText after the view is built.
 */
package com.ixbefen.rivers.main.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.activity.WebViewActivity;

import app.session.SessionManager;

/**
 * 我的河段未处理
 */
public class MyRiverNoHandelView extends LinearLayout {

    public TextView thingText;
    public TextView complaintText;
    public LinearLayout untreatedLayout; // 待办事项
    public LinearLayout myComplaintLayout; // 我的投诉

    /**
     * The context is captured by both click listeners, so it must stay usable for as long as this
     * view can be tapped.
     */
    public MyRiverNoHandelView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_my_river_no_handel, this);

        thingText = findViewById(R.id.no_handel_thing);
        complaintText = findViewById(R.id.no_handel_complaint);
        untreatedLayout = findViewById(R.id.untreated_lin);
        myComplaintLayout = findViewById(R.id.my_complaint_lin);
        // Both listeners are built the same way and differ only in the page they pass under the
        // same extra key.
        untreatedLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/toDoList.html");
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context passed
                // in is not an Activity, such as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        myComplaintLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("com.wiiun.care.EXTRA_CHARGING", "http://www.portal.example:8891//page/work/complaintInformation.html");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // 角色为6时隐藏投诉入口
        if (SessionManager.getInstance().getUser().getRoleId().equals("6")) {
            // The user and role id are read without checks, so a user must be in the session
            // before this view is built, and only the exact string "6" hides the row.
            myComplaintLayout.setVisibility(GONE);
        } else {
            myComplaintLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets both counters in one call and shows the strings exactly as given, with no formatting
     * here.
     */
    public void setNoHandelText(String thiingText, String complaintText) {
        this.thingText.setText(thiingText);
        this.complaintText.setText(complaintText);
    }

}
