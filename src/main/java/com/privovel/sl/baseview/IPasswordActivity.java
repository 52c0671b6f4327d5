/*
 * Receives CodeBean results from two separate callbacks, plus IBaseView's failure callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.CodeBean;

public interface IPasswordActivity extends IBaseView{

    void JudgeCodeSuccess(CodeBean body);

    void CodeSuccess(CodeBean body);

}
