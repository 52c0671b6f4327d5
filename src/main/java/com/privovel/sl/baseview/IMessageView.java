/*
 * Receives a message bean on success, plus IBaseView's failure callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.MessageBean;

public interface IMessageView extends IBaseView{

    void GetMessageSuccess(MessageBean body);

}
