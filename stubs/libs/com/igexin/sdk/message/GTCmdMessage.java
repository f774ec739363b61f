// Stand-in for the Getui push SDK's GTCmdMessage: a command receipt (no content is read).
package com.igexin.sdk.message;

public class GTCmdMessage {
}
