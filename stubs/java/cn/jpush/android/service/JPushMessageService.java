// Stand-in for the JPush client (cn.jpush.android:jpush), which no registry serves: only the members the app calls.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the app declares to receive push messages and results. */
public class JPushMessageService extends Service {
    public JPushMessageService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
