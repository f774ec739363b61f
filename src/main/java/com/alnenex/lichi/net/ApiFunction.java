/*
 * Unwraps a BaseRes envelope inside an RxJava mapping step, throwing an ApiException carrying the
 * response code and message whenever the response is unsuccessful or its token has timed out.
 */
package com.alnenex.lichi.net;

import com.alnenex.lichi.net.bean.BaseRes;
import com.alnenex.lichi.utils.SafeString;

import io.reactivex.functions.Function;

public class ApiFunction<T> implements Function<BaseRes<T>, T> {

    @Override
    public T apply(BaseRes<T> t) throws Exception {
        if (t.isTokenTimeout()) {
            //Token过期
            throw new ApiException(t.getCode(), SafeString.getString(t.getMsg()));
        } else if (!t.isSuccess()) {
            throw new ApiException(t.getCode(), SafeString.getString(t.getMsg()));
        }
        // A null body is swapped for a plain Object because RxJava 2 rejects null values from a
        // mapping function.
        return t.getBody() != null ? t.getBody() : (T) new Object();
    }

}
