package com.ixbefen.rivers.receiver;

import cn.jpush.android.service.JPushMessageService;

/**
 * 功能描述：极光推送消息服务。
 */
public class PushMessageService extends JPushMessageService {}
