/*
 * Callbacks for picking a resource emoticon and for deleting the text or emoticon before the
 * cursor.
 */
package com.zalrerex.comon_ui.input.interfaces;

import com.zalrerex.comon_ui.emoticon.Emoticon;

public interface OnExpressionListener {
    // 资源文件表情选中
    void OnExpressionSelected(Emoticon emoticon);

    // 删除光标前的文字或表情
    void OnExpressionRemove();

}
