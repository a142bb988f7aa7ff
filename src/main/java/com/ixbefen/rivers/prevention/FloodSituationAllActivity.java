/*
 * Shows a menu of tiles in which each tile opens a different screen and the back arrow closes this
 * one. onCreate inflates the layout, fills the view fields through ButterKnife and registers the
 * activity itself as the click listener of every bound view. Each click then reaches onClick,
 * which picks the target screen by view id. Only the tile with id dyl_lin passes data along, a
 * fixed area value in an extra.
 */
package com.ixbefen.rivers.prevention;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;

public class FloodSituationAllActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.dyl_lin)
    public LinearLayout mDylLin;
    @BindView(R.id.myl_lin)
    public LinearLayout mMylLin;
    @BindView(R.id.hdsq_lin)
    public LinearLayout mHdsqLin;
    @BindView(R.id.sksq_lin)
    public LinearLayout mSksqLin;
    @BindView(R.id.jydsq_lin)
    public LinearLayout mIydsqLin;
    @BindView(R.id.bzgq_lin)
    public LinearLayout mBzgqLin;
    @BindView(R.id.hd_lin)
    public LinearLayout mHdLin;
    @BindView(R.id.bz_lin)
    public LinearLayout mBzLin;

    /**
     * Dispatches on the clicked view's id after the base class has handled the click. An id with
     * no case does nothing. Adding a tile needs three changes: a bound field, a setOnClickListener
     * call in onCreate and a case here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.hdsq_lin:
                startActivity(new Intent(FloodSituationAllActivity.this, WaterRegimeActivity.class));
                break;
            case R.id.sksq_lin:
                startActivity(new Intent(FloodSituationAllActivity.this, ReservoirWaterRegimeActivity.class));
                break;
            case R.id.dyl_lin:
                // This is the only target that gets an extra: a fixed area value stored under the
                // key "areakey".
                Intent intent = new Intent(FloodSituationAllActivity.this, RainfallConditionActivity.class);
                intent.putExtra("areakey", "全部");
                startActivity(intent);
                break;
            case R.id.myl_lin:
                startActivity(new Intent(FloodSituationAllActivity.this, SurfaceRainfallActivity.class));
                break;
            case R.id.bzgq_lin:
                startActivity(new Intent(FloodSituationAllActivity.this, PumpingStationDetailActivity.class));
                break;
            case R.id.jydsq_lin:
                startActivity(new Intent(FloodSituationAllActivity.this, FloodingPointActivity.class));
                break;
            case R.id.hd_lin:
                startActivity(new Intent(FloodSituationAllActivity.this, PeripheryStationActivity.class));
                break;
            case R.id.bz_lin:
                startActivity(new Intent(FloodSituationAllActivity.this, HistoricalumpingStationActivity.class));
                break;
        }
    }

    /**
     * The order of these steps matters. The layout must be set before ButterKnife.bind, because
     * binding looks up views inside it. Binding must come before the listener calls, because until
     * then the fields are null and setOnClickListener would throw a NullPointerException.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flood_situation_all);
        ButterKnife.bind(this);
        // Passing this as the listener sends all nine clicks to the onClick switch above.
        mBack.setOnClickListener(this);
        mDylLin.setOnClickListener(this);
        mSksqLin.setOnClickListener(this);
        mMylLin.setOnClickListener(this);
        mHdsqLin.setOnClickListener(this);
        mIydsqLin.setOnClickListener(this);
        mBzgqLin.setOnClickListener(this);
        mHdLin.setOnClickListener(this);
        mBzLin.setOnClickListener(this);
    }

}
