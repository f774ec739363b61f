// Stand-in for the Qiyu (NIM) SDK's StatusBarNotificationConfig: notification settings, all defaults.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
