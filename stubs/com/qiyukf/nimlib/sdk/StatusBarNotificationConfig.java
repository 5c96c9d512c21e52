// Stand-in for qiyu Unicorn customer service (NIM): status bar notification settings.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
