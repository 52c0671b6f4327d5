/*
 * Receives the OboutMeBean on success, plus IBaseView's failure callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.OboutMeBean;

public interface IOboutMeView extends IBaseView {
    void GetKeFuSuccess(OboutMeBean body);

}
