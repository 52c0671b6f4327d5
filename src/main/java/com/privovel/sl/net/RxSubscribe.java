/*
 * Base subscriber the presenters extend. It can show a loading dialog in onStart. It sends each
 * emitted value to _onNext, or sends an empty List to _onNoData. It maps each failure to a
 * readable message for _onError. Both onCompleted and onError dismiss the dialog and drop the
 * reference.
 */
package com.privovel.sl.net;

import android.content.Context;

import com.privovel.sl.R;
import com.privovel.sl.dialog.DialogLoading;
import com.privovel.sl.utils.LogUtils;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import retrofit2.HttpException;

import rx.Subscriber;

/**
 * 网络请求统一回调
 *
 */
public abstract class RxSubscribe<T> extends Subscriber<T> {

    private Context mContext;

    private DialogLoading mDialog;

    private boolean mShowDialog;


    /**
     * mContext is still used for string resources in onError even when showDialog is false.
     */
    public RxSubscribe(Context context, boolean showDialog) {
        mContext = context;
        mShowDialog = showDialog;
    }

    @Override
    public void onCompleted() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
        if (mDialog != null && mShowDialog) {
            mDialog.dissDialog();
        }
        mDialog = null;
    }

    @Override
    public void onStart() {
        // The null check keeps a repeated onStart from stacking a second dialog.
        if (mDialog == null && mShowDialog) {
            mDialog = new DialogLoading(mContext, mContext.getString(R.string.loading));
            mDialog.showDialog();
        }
    }

    @Override
    public void onNext(T t) {
        // Only a List payload can reach _onNoData: an empty list goes there, and any other value,
        // including null, goes to _onNext.
        if (t instanceof List) {
            if (((List) t).size() > 0) {
                _onNext(t);
            } else {
                _onNoData();
            }
        } else {
            _onNext(t);
        }

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();

        LogUtils.e("onError:" + e.getMessage() + "--" + e.toString());
        //网络请求超时、没有链接网络
        if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof SocketException) {
            _onError(mContext.getString(R.string.connect_timeout));

        } else if (e instanceof HttpException || e instanceof UnknownHostException) {
            //服务端出错
            _onError(mContext.getString(R.string.server_error));

        } else if (e instanceof CodeException) {
            //消息格式为 "错误码/错误信息"
            String[] res = e.getMessage().split("/");
            // For "-1/Token invalid", res is ["-1", "Token invalid"], so _onAccountError(-1) runs
            // and then _onError("Token invalid"). Codes other than -1 and -2 reach only _onError.
            if (Integer.valueOf(res[0]) == -1 || Integer.valueOf(res[0]) == -2) {
                _onAccountError(Integer.valueOf(res[0]));
            }
            _onError(res[1]);

        } else {
            _onError(mContext.getString(R.string.net_error));

        }

        // Dismissed here as well as in onCompleted, because an Rx stream that fails does not call
        // onCompleted.
        if (mDialog != null && mShowDialog) {
            mDialog.dissDialog();
        }
        mDialog = null;
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String msg);

    /**
     * Receives only -1 or -2, and always before _onError for the same failure.
     */
    protected abstract void _onAccountError(int code);

    protected abstract void _onNoData();
}
