package com.ixbefen.rivers.receiver;

import cn.jpush.android.service.JCommonService;

/**
 * 实现极光推送
 */
public class PushService extends JCommonService {

}
