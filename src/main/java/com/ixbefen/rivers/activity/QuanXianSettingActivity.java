/*
 * Helps the user keep the app running in the background in two ways: a request to exempt it from
 * battery optimization, and a brand-specific jump into the device's own autostart or
 * background-management screen. onCreate binds the views, registers this activity as their click
 * listener and greys out the battery button if the exemption is already granted. It then fills the
 * shared iconIds and stepTexts lists with screenshot-and-caption steps for the detected brand and
 * hands them to the adapter. onClick uses the same chain of Build.BRAND predicates, in the same
 * order plus two extra brands, to pick a settings launcher. Most launchers try one or two vendor
 * components inside try/catch and fall back to this app's system details page when starting one
 * throws.
 */
package com.ixbefen.rivers.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lyc.rivers.R;
import com.ixbefen.base.ui.BaseActivity;
import com.ixbefen.base.view.HorizontalListView;
import com.ixbefen.rivers.main.adapter.QuanXianSettingIntriduceAdapter;

import app.util.Logger;

import java.util.ArrayList;

import app.geo.BatteryOptimizationUtil;

/**
 * The activity itself is passed to setOnClickListener and its onClick overrides BaseActivity's, so
 * BaseActivity supplies the View.OnClickListener contract.
 */
public class QuanXianSettingActivity extends BaseActivity {

    /**
     * Request code for the battery-exemption dialog; onActivityResult acts only when the returned
     * code equals it.
     */
    private static final int REQUEST_IGNORE_BATTERY_OPTIMIZATIONS = 1;

    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.dianliang_setting)
    public TextView mDianliangSetting;
    @BindView(R.id.houtai_setting)
    public TextView mHoutaiSetting;
    @BindView(R.id.horizontalListView)
    public HorizontalListView mHorizontalListView;
    @BindView(R.id.xiaomi_houtai_select)
    public TextView mXiaomiHoutaiSelect;
    @BindView(R.id.xiaomi_houtai)
    public LinearLayout mXiaomiHoutai;
    @BindView(R.id.vivo_houtai_select)
    public TextView mVivoHoutaiSelect;
    @BindView(R.id.vivo_houtai)
    public LinearLayout mVivoHoutai;
    @BindView(R.id.buzou)
    public TextView mBuzou;
    /**
     * Parallel to stepTexts: entry i is the screenshot shown with caption i, and every brand
     * branch in onCreate adds equal counts (for example four and four). Both stay empty on brands
     * without a branch.
     */
    public ArrayList<Integer> iconIds = new ArrayList<Integer>();
    public ArrayList<String> stepTexts = new ArrayList<String>();
    /**
     * Created in onCreate before any data exists, then fed both lists by setData at the end of
     * onCreate.
     */
    public QuanXianSettingIntriduceAdapter adapter;
    /**
     * 是否为华为或荣耀手机;
     */
    public boolean isHuawei() {
        // A null brand counts as no match. Otherwise the brand is lowercased, so an upper-case
        // brand value still equals one of the two accepted strings.
        if (Build.BRAND == null) {
            return false;
        } else {
            return Build.BRAND.toLowerCase().equals("huawei") ||
                    Build.BRAND.toLowerCase().equals("honor");
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is only logged; the decision below re-reads the real exemption state instead.
        Logger.debug("qx_debug", "requestCode==" + requestCode + "resultCode==" + resultCode + "isIgnoringBatteryOptimizations" + BatteryOptimizationUtil.isBatteryOptimizationIgnored());
        if (requestCode == REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) {
            // If the user declined in the dialog, the state is still not exempt and the button
            // stays enabled, so they can try again.
            if (BatteryOptimizationUtil.isBatteryOptimizationIgnored()) {
                // Same disabled styling as the whitelist block in onCreate; the two must be kept
                // in sync.
                mDianliangSetting.setClickable(false);
                mDianliangSetting.setEnabled(false);
                mDianliangSetting.setBackgroundResource(R.drawable.tv_white_bg);
                mDianliangSetting.setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * 请求忽略电池优化
     */
    public void requestIgnoreBatteryOptimization() {
        try {
            // The package URI makes the system dialog ask about this app only, and it returns
            // through onActivityResult with REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);

        } catch (Exception e) {
            // A failure to start the dialog is printed and swallowed, so no result callback
            // follows and the button keeps its state.
            e.printStackTrace();
        }

    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        // BaseActivity's handling runs first, before the id dispatch below.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.dianliang_setting:
                // Skips the dialog when the exemption already exists; onCreate normally disables
                // the button in that case anyway.
                if (!BatteryOptimizationUtil.isBatteryOptimizationIgnored()) {
                    requestIgnoreBatteryOptimization();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.houtai_setting:
                // The first matching brand wins. A device that matches none of the eight
                // predicates gets no reaction to this button.
                if (isHuawei()) {
                    startHuaweiSettings();
                } else if (isOppo()) {
                    startOppoSettings();
                } else if (isXiaomi()) {
                    startXiaomiAutostart();
                } else if (isVivo()) {
                    startVivoPermissionSettings();
                } else if (isMeizu()) {
                    startMeizuSettings();
                } else if (isSamsung()) {
                    startSamsungSettings();
                } else if (isLetv()) {
                    startLetvSettings();
                } else if (isSmartisan()) {
                    startSmartisanSettings();
                }
                break;
            // The listeners for these two ids are registered only in onCreate's matching brand
            // branches, so these cases are reached only on those devices.
            case R.id.xiaomi_houtai_select:
                startXiaomiHiddenApps();
                break;
            case R.id.vivo_houtai_select:
                openSystemSettings();
                break;
            default:
                break;
        }
    }

    /**
     * Like the other brand predicates below: a null brand gives false, otherwise a lowercase exact
     * match. Here either of two brand strings is accepted.
     */
    public static boolean isXiaomi() {
        String brand = Build.BRAND;
        if (null == brand) return false;
        if (brand.toLowerCase().equals("xiaomi") || brand.toLowerCase().equals("redmi")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isMeizu() {
        String brand = Build.BRAND;
        if (null == brand) return false;
        if (brand.toLowerCase().equals("meizu")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isVivo() {
        String brand = Build.BRAND;
        if (null == brand) return false;
        if (brand.toLowerCase().equals("vivo")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isOppo() {
        String brand = Build.BRAND;
        if (null == brand) return false;
        if (brand.toLowerCase().equals("oppo")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSamsung() {
        String brand = Build.BRAND;
        if (null == brand) return false;

        if (brand.toLowerCase().equals("samsung")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isLetv() {
        String brand = Build.BRAND;
        if (null == brand) return false;
        if (brand.toLowerCase().equals("letv")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSmartisan() {
        String brand = Build.BRAND;
        if (null == brand) return false;
        if (brand.toLowerCase().equals("smartisan")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Picks the component by API level: 28 and up uses the first path, 26–27 the second, and
     * anything lower the third. For example, SDK_INT 27 fails the first test, passes the second
     * and opens the second component.
     */
    public final void startHuaweiSettings() {
        int apiVersion = Build.VERSION.SDK_INT;
        try {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (apiVersion >= 28) {
                intent.setComponent(ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity"));
            } else if (apiVersion >= 26) {
                intent.setComponent(ComponentName.unflattenFromString("com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity"));
            } else {
                intent.setComponent(ComponentName.unflattenFromString("com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity"));
            }
            startActivity(intent);
        } catch (Exception e) {
            // Any exception from startActivity, such as the component not existing on this device,
            // lands here. Uri.fromParts builds a package URI for this app's own package, which
            // opens its system details page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    public final void startXiaomiHiddenApps() {
        // The action string is this app's package name. The extras identify the app and its label
        // to the target screen.
        Intent intent = new Intent(getPackageName());
        ComponentName comp = new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity");
        intent.setComponent(comp);
        intent.putExtra("package_name", getPackageName());
        intent.putExtra("package_label", getResources().getString(R.string.app_name));
        // Starts only when the package manager resolves at least one activity. Otherwise the
        // method does nothing, with no fallback page.
        if (getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
            startActivity(intent);
        }
    }

    public final void openSystemSettings() {
        // Opens the top-level system settings screen, which is reached from the second
        // brand-specific select button.
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    public final void startXiaomiAutostart() {
        // No resolution check is done here; a missing component makes startActivity throw, which
        // selects the fallback.
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent1.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent1);
        }
    }

    public final void startVivoPermissionSettings() {
        try {
            String model = Build.MODEL;
            // && binds tighter than ||, so this is (first substring and not the longer excluded
            // one) or the third substring. A model containing both the first substring and the
            // excluded one fails both parts and takes the else branch.
            if (model.contains("Y85") && !model.contains("Y85A") || model.contains("vivo Y53L")) {
                Intent intent = new Intent();
                intent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                intent.putExtra("packagename", getPackageName());
                // Passed as a string, not an int, to select a tab on the target screen.
                intent.putExtra("tabId", "1");
                this.startActivity(intent);
            } else {
                Intent intentPermission = new Intent();
                intentPermission.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                // Sets both an explicit class name and a custom action on the same intent.
                intentPermission.setAction("secure.intent.action.softPermissionDetail");
                intentPermission.putExtra("packagename", getPackageName());
                this.startActivity(intentPermission);
            }
        } catch (Exception e) {
            // Reached on any exception in either branch, including one from reading or matching
            // the model string.
            Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent1.setData(Uri.fromParts("package", getPackageName(), null));
            this.startActivity(intent1);
        }
    }

    public final void startMeizuSettings() {
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The first of three stages. Each catch tries the next target, ending with the app
            // details page.
            intent.setComponent(ComponentName.unflattenFromString("com.meizu.safe/.permission.SmartBGActivity"));
            startActivity(intent);
        } catch (Exception e) {
            try {
                // Reuses the same intent, so the NEW_TASK flag set above carries over and only the
                // component is swapped.
                intent.setComponent(ComponentName.unflattenFromString("com.meizu.safe/.permission.PermissionMainActivity"));
                startActivity(intent);
            } catch (Exception e1) {
                Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent1.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent1);
            }
        }
    }

    public final void startOppoSettings() {
        Intent intent = new Intent();
        try {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The package name here is a fixed literal, while the second attempt uses
            // getPackageName().
            intent.putExtra("packageName", "com.lyc.rivers");
            intent.setComponent(new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity"));
            startActivity(intent);
        } catch (Exception e) {
            try {
                // setFlags replaces rather than adds. Extras put on the intent in the first
                // attempt are still present alongside the new ones.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("pkg_name", getPackageName());
                intent.putExtra("app_name", getString(R.string.app_name));
                intent.putExtra("class_name", "com.welab.notificationdemo.MainActivity");
                intent.setComponent(new ComponentName("com.coloros.notificationmanager", "com.coloros.notificationmanager.AppDetailPreferenceActivity"));
                startActivity(intent);
            } catch (Exception e1) {
                Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent1.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent1);
            }
        }
    }

    public final void startSamsungSettings() {
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(ComponentName.unflattenFromString("com.samsung.android.sm/.app.dashboard.SmartManagerDashBoardActivity"));
            startActivity(intent);
        } catch (Exception e) {
            try {
                // The second attempt builds a ComponentName from separate package and class
                // strings instead of parsing a flattened one.
                intent.setComponent(new ComponentName("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.ram.AutoRunActivity"));
                startActivity(intent);
            } catch (Exception e1) {
                Intent intent1 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent1.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent1);
            }
        }
    }

    public final void startLetvSettings() {
        // Delegates to startComponent, which has no catch, so no fallback page is tried here.
        startComponent("com.letv.android.letvsafe",
                "com.letv.android.letvsafe.AutobootManageActivity");
    }

    public final void startSmartisanSettings() {
        // Opens the security app's launcher entry rather than a specific screen.
        launchPackage("com.smartisanos.security");
    }

    /**
     * 启动一个应用程序的组件
     *
     * @param pkg       要启动程序的包名
     * @param componory 要启动组件的类目
     */
    public final void startComponent(@NonNull String pkg, @NonNull String componory) {
        // A plain explicit intent with NEW_TASK. Any exception from startActivity reaches the
        // caller.
        Intent result = new Intent();
        result.setComponent(new ComponentName(pkg, componory));
        result.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(result);
    }

    /**
     * 启动一个应用程序
     *
     * @param pkg 要启动程序的包名
     */
    public final void launchPackage(@NonNull String pkg) {
        // getLaunchIntentForPackage returns null when the package has no launchable activity.
        Intent result = this.getPackageManager().getLaunchIntentForPackage(pkg);
        this.startActivity(result);
    }
    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        // bind must run before the listener calls below, because the fields are null until then.
        setContentView(R.layout.activity_quanxian_setting);
        ButterKnife.bind(this);
        mBack.setOnClickListener(this);
        mDianliangSetting.setOnClickListener(this);
        mHoutaiSetting.setOnClickListener(this);
        // The adapter is attached while still empty; setData and notifyDataSetChanged at the end
        // of onCreate fill it.
        adapter = new QuanXianSettingIntriduceAdapter(this);
        mHorizontalListView.setAdapter(adapter);

        // Checked once at creation. Later changes arrive through onActivityResult after the
        // dialog.
        if (BatteryOptimizationUtil.isBatteryOptimizationIgnored()) {//加入白名单
            mDianliangSetting.setClickable(false);
            mDianliangSetting.setEnabled(false);
            mDianliangSetting.setBackgroundResource(R.drawable.tv_white_bg);
            mDianliangSetting.setTextColor(getResources().getColor(R.color.black));
        }
        //定制化权限


        if (isHuawei()) {
            iconIds.add(R.mipmap.icon_huwei_1);
            iconIds.add(R.mipmap.icon_huawei_2);
            iconIds.add(R.mipmap.icon_huawei_3);
            iconIds.add(R.mipmap.icon_huawei_4);
            stepTexts.add("1.找到手机管家应用");
            stepTexts.add("2.步找到应用启动管理");
            stepTexts.add("3.步找到清溪助手");
            stepTexts.add("4.步将权限都点击允许");
        } else if (isOppo()) {
            iconIds.add(R.mipmap.icon_oppo_1);
            iconIds.add(R.mipmap.icon_oppo_2);
            iconIds.add(R.mipmap.icon_oppo_3);
            iconIds.add(R.mipmap.icon_oppo_4);
            iconIds.add(R.mipmap.icon_oppo_5);
            iconIds.add(R.mipmap.icon_oppo_6);
            stepTexts.add("1.找到设置应用");
            stepTexts.add("2.点击应用管理");
            stepTexts.add("3.点击应用列表");
            stepTexts.add("4.找到清溪助手");
            stepTexts.add("5.允许自动启动后点击耗电保护");
            stepTexts.add("6.允许后台运行");
        } else if (isXiaomi()) {
            // Reveals the extra select row and wires its click only on this brand, so the hidden
            // row cannot fire onClick elsewhere.
            mXiaomiHoutai.setVisibility(View.VISIBLE);
            mXiaomiHoutaiSelect.setOnClickListener(this);
            iconIds.add(R.mipmap.icon_xiaomi_1);
            iconIds.add(R.mipmap.icon_xiaomi_2);
            iconIds.add(R.mipmap.icon_xiaomi_3);
            iconIds.add(R.mipmap.icon_xiaomi_4);
            iconIds.add(R.mipmap.icon_xiaomi_5);
            stepTexts.add("1.找到手机管家应用");
            stepTexts.add("2.点击应用管理");
            stepTexts.add("3.找到清溪助手");
            stepTexts.add("4.打开自启动后点击省电策略");
            stepTexts.add("5.选择无限制");
        } else if (isVivo()) {
            mVivoHoutai.setVisibility(View.VISIBLE);
            mVivoHoutaiSelect.setOnClickListener(this);
            iconIds.add(R.mipmap.icon_vivo_1);
            iconIds.add(R.mipmap.icon_vivo_2);
            iconIds.add(R.mipmap.icon_vivo_3);
            iconIds.add(R.mipmap.icon_vivo_4);
            iconIds.add(R.mipmap.icon_vivo_5);
            iconIds.add(R.mipmap.icon_vivo_6);
            iconIds.add(R.mipmap.icon_vivo_7);
            iconIds.add(R.mipmap.icon_vivo_8);
            stepTexts.add("1.找到设置应用");
            stepTexts.add("2.点击电池");
            stepTexts.add("3.允许清溪助手高耗电");
            stepTexts.add("4.打开应用和权限");
            stepTexts.add("5.打开权限管理");
            stepTexts.add("6.找到清溪助手");
            stepTexts.add("7.找到权限自启动");
            stepTexts.add("8.允许后台自启动");
        } else if (isMeizu()) {
            iconIds.add(R.mipmap.icon_meizu_1);
            iconIds.add(R.mipmap.icon_meizu_2);
            iconIds.add(R.mipmap.icon_meizu_3);
            iconIds.add(R.mipmap.icon_meizu_4);
            iconIds.add(R.mipmap.icon_meizu_5);
            stepTexts.add("1.找到手机管家应用");
            stepTexts.add("2.找到权限管理");
            stepTexts.add("3.点击后台管理");
            stepTexts.add("4.找到清溪助手");
            stepTexts.add("5.点击允许后台运行");
        } else if (isSamsung()) {
            iconIds.add(R.mipmap.icon_samsung_1);
            iconIds.add(R.mipmap.icon_samsung_2);
            iconIds.add(R.mipmap.icon_samsung_3);
            iconIds.add(R.mipmap.icon_samsung_4);
            iconIds.add(R.mipmap.icon_samsung_5);
            stepTexts.add("1.找到手机设置");
            stepTexts.add("2.点击应用程序");
            stepTexts.add("3.找到清溪助手");
            stepTexts.add("4.点击电池");
            stepTexts.add("5.允许后台活动");
        } else {
            // Brands without a step list hide this view and leave both lists empty. That includes
            // the two brands onClick still handles.
            mBuzou.setVisibility(View.GONE);
        }
        // Both lists go to the adapter together, so their equal length per branch is what pairs
        // each image with its caption.
        adapter.setData(iconIds, stepTexts);
        adapter.notifyDataSetChanged();

    }






}
