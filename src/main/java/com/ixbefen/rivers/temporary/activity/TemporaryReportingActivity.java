/*
 * Reuses the parent report form with only four mode fields and the screen title changed;
 * mDepositLin is hidden so its section is not offered for temporary events.
 */
package com.ixbefen.rivers.temporary.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lyc.rivers.R;
import com.ixbefen.rivers.myriver.activity.EventOutReportingActivity;

/**
 * 临时事件上报: the problem report form of EventOutReportingActivity, always kept as a temporary
 * event (listed, edited and committed later in AllTemporaryActivity, which reloads its list when
 * this returns result code 2). The picture, person and company adapters call back into it in their
 * temporary modes.
 */
public class TemporaryReportingActivity extends EventOutReportingActivity {

    /**
     * Set in the constructor so the parent's fields already hold these values when super.onCreate
     * runs.
     */
    public TemporaryReportingActivity() {
        personMode = 5;
        companyMode = 2;
        gridType = 8;
        tempFlg = 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_name)).setText("临时事件上报");
        mDepositLin.setVisibility(android.view.View.GONE);
    }
}
