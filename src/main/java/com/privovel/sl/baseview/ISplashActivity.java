/*
 * Receives an UpDateBean on success, plus IBaseView's failure callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.UpDateBean;

public interface ISplashActivity extends IBaseView{

    void GetDataSuccess(UpDateBean body);

}
