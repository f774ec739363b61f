// Stand-in for TUIKit chat's SoundMessageBean: the message kind only; its content is read from the
// wrapped V2TIMMessage.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class SoundMessageBean extends TUIMessageBean {
}
