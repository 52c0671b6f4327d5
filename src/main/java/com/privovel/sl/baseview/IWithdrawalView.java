/*
 * Receives withdrawal info, a withdrawal result and account progress beans through separate
 * callbacks, plus IBaseView's failure callbacks.
 */
package com.privovel.sl.baseview;

import com.privovel.sl.bean.AccountsProgressInfo;
import com.privovel.sl.bean.WithdrawalBean;
import com.privovel.sl.bean.WithdrawalSuccessBean;

public interface IWithdrawalView extends IBaseView{

    void WithdrawalInfoSuccess(WithdrawalBean body);

    void WithdrawalSuccess(WithdrawalSuccessBean body);

    void WithdrawalListSuccess(AccountsProgressInfo body);


}
