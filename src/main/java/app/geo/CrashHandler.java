/*
 * Installs itself as the process-wide uncaught exception handler. On a crash it writes a text
 * report to external storage and then hands the exception to the handler that was installed before
 * it, or kills the process if there was none. init must run before any crash is expected, because
 * it captures the previous handler and the application context that writeDeviceInfo needs. The
 * report holds a timestamp, app and OS versions, the current user's id and name, a device id, and
 * the stack trace.
 */
package app.geo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.ixbefen.base.App;

import app.session.SessionManager;
import app.util.DeviceUtils;
import app.util.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序,并记录错误报告.
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static CrashHandler INSTANCE = new CrashHandler();

    /**
     * The handler that was in place before init, kept so the platform's usual crash handling still
     * runs after the log is written.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public Context context;

    public void init(Context context) {
        // A host that creates the application more than once per process must not chain this to itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
        // Keeps the application context rather than the given one, so the handler does not hold an
        // activity for the life of the process.
        this.context = context.getApplicationContext();
    }

    /**
     * 保存错误日志
     *
     * @param e
     * @throws IOException
     */
    @SuppressLint("SimpleDateFormat")
    public final void saveCrashLog(Throwable e) throws IOException {
        Logger.debug("devtag", "1111111111111111111111111111111111111111111111111111");
        String message = e.getMessage();
        // Exceptions whose message contains either of these text fragments are not logged at all,
        // but they are still passed on by uncaughtException.
        if (message != null && (message.contains("java.lang.NullPointerException:") || message.contains("java.lang.RuntimeException"))) {
            return;
        }
        // Nothing is written unless external storage is mounted.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Log.w("CrashHandler", "sdcard unmounted,skip dump exception");
            return;
        }
        Logger.debug("devtag", "44444444444444444444444444444444444444444444444444");
        String path = FileStorage.getStoragePath() + "/Crash/" + "log/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        long current = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = formatter.format(new Date(current));
        // File name is crash plus the current user's id, a separator character and the
        // yyyyMMddHHmmss time, so two crashes of one user in the same second share a file name.
        File file = new File(path + "crash" + String.valueOf(SessionManager.getInstance().getUser().getUserId()) + "\u2014" + time + ".txt");

        // Any failure while writing, including a missing package in writeDeviceInfo, is only
        // logged here, so saveCrashLog throws IOException only from code before this block.
        try {
            PrintWriter pw = new PrintWriter(new BufferedWriter(
                    new FileWriter(file)));
            pw.println(time);
            writeDeviceInfo(pw);
            pw.println();
            e.printStackTrace(pw);
            pw.close();
        } catch (Exception e1) {
            Log.e("CrashHandler", "dump crash info failed");
        }
    }

    /**
     * Declared to throw NameNotFoundException because it looks up this app's own package; the
     * caller's catch block absorbs that exception.
     */
    public final void writeDeviceInfo(PrintWriter pw) throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                PackageManager.GET_ACTIVITIES);
        pw.print("App Version: ");
        pw.print(pi.versionName);
        pw.print('_');
        pw.println(pi.versionCode);
        pw.print("OS Version: ");
        pw.print(Build.VERSION.RELEASE);
        pw.print("_");
        pw.println(Build.VERSION.SDK_INT);
        pw.print("Vendor: ");
        pw.println(Build.MANUFACTURER);
        pw.print("用户id：");
        pw.println(SessionManager.getInstance().getUser().getUserId());
        pw.print("用户名：");
        pw.println(SessionManager.getInstance().getUser().getName());
        pw.print("设备号：");
        pw.println(DeviceUtils.getDeviceId(App.getContext()));
        pw.print("Model: ");
        pw.println(Build.MODEL);
    }


    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            saveCrashLog(ex);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ex.printStackTrace();
        // Chaining to the earlier handler comes after the log is written, because that handler may
        // end the process.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }

    }
}
