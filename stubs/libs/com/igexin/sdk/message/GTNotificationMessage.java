// Stand-in for the Getui push SDK's GTNotificationMessage: a notification event (only logged).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
