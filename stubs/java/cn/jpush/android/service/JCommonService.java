// Stand-in for the JPush client (cn.jpush.android:jpush), which no registry serves: only the members the app calls.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the app declares so the push client can keep its connection in the app's process. */
public class JCommonService extends Service {
    public JCommonService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
