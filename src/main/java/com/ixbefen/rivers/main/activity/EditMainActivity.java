/*
 * Lets the current user turn four settings on or off and stores the choices per user. onCreate
 * reads four string values from ConfigStore, under keys made of the user id plus a suffix, and
 * opens each SwitchView whose value is exactly "true". While the user edits, the switches change
 * only on screen. The four values are written back as "true" or "false" only when the user leaves,
 * by the back button or the system back key.
 */
package com.ixbefen.rivers.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.SwitchView;
import com.ixbefen.rivers.model.BaseUser;

import app.util.ConfigStore;

import app.session.SessionManager;

public class EditMainActivity extends BaseActivity {

    @BindView(R.id.back)
    public ImageView mBack;

    @BindView(R.id.my_river_switch)
    public SwitchView mMyRiverSwitch;

    @BindView(R.id.water_quality_switch)
    public SwitchView mWaterQualitySwitch;

    @BindView(R.id.no_handle_switch)
    public SwitchView mNoHandleSwitch;

    @BindView(R.id.command_switch)
    public SwitchView mCommandSwitch;

    /**
     * 当前登录用户
     */
    public BaseUser.User currentUser;

    /**
     * These hold the raw stored values read in onCreate. Each key is the user id followed by
     * "river", "water", "thing" or "command", so user id 42 reads "42river".
     */
    public String riverSetting;

    public String waterSetting;

    public String thingSetting;

    public String commandSetting;

    /**
     * Writes the same four values as the back button handler before the activity closes, so
     * leaving by the system back key also keeps the choices.
     */
    @Override
    public void onBackPressed() {

        // Each switch maps to one key: mNoHandleSwitch to thing, mWaterQualitySwitch to water,
        // mMyRiverSwitch to river and mCommandSwitch to command. Because the key names differ from
        // the field names, keep both save paths and onCreate in step when changing any one of
        // them.
        if (mNoHandleSwitch.isOpened()) {

            ConfigStore.getInstance().putString(currentUser.getUserId()+"thing","true");
        } else {

            ConfigStore.getInstance().putString(currentUser.getUserId()+"thing","false");
        }

        if (mWaterQualitySwitch.isOpened()) {

            ConfigStore.getInstance().putString(currentUser.getUserId()+"water","true");
        } else {

            ConfigStore.getInstance().putString(currentUser.getUserId()+"water","false");
        }

        if (mMyRiverSwitch.isOpened()) {

            ConfigStore.getInstance().putString(currentUser.getUserId()+"river","true");
        } else {

            ConfigStore.getInstance().putString(currentUser.getUserId()+"river","false");
        }

        if (mCommandSwitch.isOpened()) {

            ConfigStore.getInstance().putString(currentUser.getUserId()+"command","true");
        } else {

            ConfigStore.getInstance().putString(currentUser.getUserId()+"command","false");
        }
        // super is called last, so all four values are stored before the activity finishes.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        super.onClick(v);

        if (v.getId() == R.id.back) {

            // Repeats the saving done in onBackPressed; any change to the keys or the stored
            // values must be made in both places.
            if (mNoHandleSwitch.isOpened()) {

                ConfigStore.getInstance().putString(currentUser.getUserId()+"thing","true");
            } else {

                ConfigStore.getInstance().putString(currentUser.getUserId()+"thing","false");
            }

            if (mWaterQualitySwitch.isOpened()) {

                ConfigStore.getInstance().putString(currentUser.getUserId()+"water","true");
            } else {

                ConfigStore.getInstance().putString(currentUser.getUserId()+"water","false");
            }

            if (mMyRiverSwitch.isOpened()) {

                ConfigStore.getInstance().putString(currentUser.getUserId()+"river","true");
            } else {

                ConfigStore.getInstance().putString(currentUser.getUserId()+"river","false");
            }

            if (mCommandSwitch.isOpened()) {

                ConfigStore.getInstance().putString(currentUser.getUserId()+"command","true");
            } else {

                ConfigStore.getInstance().putString(currentUser.getUserId()+"command","false");
            }

            // finish runs only after all four values are written.
            finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_main);

        ButterKnife.bind(this);

        mBack.setOnClickListener(this);

        //获取当前用户
        currentUser = SessionManager.getInstance().getUser();

        riverSetting = ConfigStore.getInstance().getString(currentUser.getUserId()+"river");
        waterSetting = ConfigStore.getInstance().getString(currentUser.getUserId()+"water");
        thingSetting = ConfigStore.getInstance().getString(currentUser.getUserId()+"thing");
        commandSetting = ConfigStore.getInstance().getString(currentUser.getUserId()+"command");

        // Only the exact string "true" opens a switch; "false" or any other stored text leaves it
        // closed.
        if (riverSetting.equals("true")) {

            mMyRiverSwitch.setOpened(true);
        }else{

            mMyRiverSwitch.setOpened(false);
        }

        if (waterSetting.equals("true")) {

            mWaterQualitySwitch.setOpened(true);
        }else{

            mWaterQualitySwitch.setOpened(false);
        }

        if (thingSetting.equals("true")) {

            mNoHandleSwitch.setOpened(true);
        }else{

            mNoHandleSwitch.setOpened(false);
        }

        if (commandSetting.equals("true")) {

            mCommandSwitch.setOpened(true);
        }else{

            mCommandSwitch.setOpened(false);
        }


        // Each listener sets its own switch to the state the user asked for. Nothing is stored
        // here; the values are saved only on leaving the screen.
        mMyRiverSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

            @Override
            public void toggleToOn(SwitchView view) {

                mMyRiverSwitch.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {

                mMyRiverSwitch.setOpened(false);
            }
        });

        mWaterQualitySwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

            @Override
            public void toggleToOn(SwitchView view) {

                mWaterQualitySwitch.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {

                mWaterQualitySwitch.setOpened(false);
            }
        });

        mNoHandleSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

            @Override
            public void toggleToOn(SwitchView view) {

                mNoHandleSwitch.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {

                mNoHandleSwitch.setOpened(false);
            }
        });

        mCommandSwitch.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {

            @Override
            public void toggleToOn(SwitchView view) {

                mCommandSwitch.setOpened(true);
            }

            @Override
            public void toggleToOff(SwitchView view) {

                mCommandSwitch.setOpened(false);
            }
        });

    }


}
