/*
 * Generic callback that receives either a typed result or the failure's Throwable.
 */
package com.zh.pocket.api;

/**
 * 请求结果回调
 */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailure(Throwable throwable);
}
