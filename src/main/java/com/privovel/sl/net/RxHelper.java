/*
 * Provides two RxJava transformers that unwrap server responses before the caller sees them. Each
 * one flatMaps an incoming item into either a single value or an error. The error holds a
 * CodeException whose message joins the code and the message with a slash. Upstream work is
 * subscribed on the io scheduler and results are delivered on the Android main thread. The first
 * transformer reads a BaseBean wrapper; the second expects a Gson-parsed Map and passes it on as a
 * JSONObject.
 */
package com.privovel.sl.net;

import com.privovel.sl.bean.BaseBean;

import org.json.JSONObject;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 统一处理返回结果
 */
public class RxHelper {

    //code == 1 时发出 data, 否则以 "code/msg" 的 CodeException 结束
    public static <T> Observable.Transformer<BaseBean<T>, T> handleResult() {
        return new Observable.Transformer<BaseBean<T>, T>() {
            @Override
            public Observable<T> call(Observable<BaseBean<T>> observable) {
                return observable.flatMap(new Func1<BaseBean<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseBean<T> result) {
                        if (result.getCode() == 1) {
                            // On success only the data payload continues downstream, and code and
                            // msg are dropped.
                            return Observable.just(result.getData());
                        }
                        return Observable.error(new CodeException(result.getCode() + "/" + result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    //微信接口: Gson 解析出的 Map 转成 JSONObject 发出, errcode 不为 0 时以 "errcode/errmsg" 的 CodeException 结束
    public static <T> Observable.Transformer<T, T> handleResult_WX() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.flatMap(new Func1<T, Observable<T>>() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public Observable<T> call(T result) {
                        // The cast assumes the upstream item is a Map. The JSONObject built from
                        // it is passed on as T by an unchecked cast, so subscribers receive a
                        // JSONObject.
                        JSONObject json = new JSONObject((Map) result);
                        int errcode = json.optInt("errcode");//Gson 的数字是 Double, 如 40029.0
                        // A body with no errcode reads as 0 and counts as success.
                        if (errcode != 0) {
                            return Observable.error(new CodeException(errcode + "/" + json.optString("errmsg")));
                        }
                        return Observable.just((T) json);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
