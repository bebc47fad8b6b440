package com.obmevio.bailuyiguan.callback;

/**
 * 数据监听代理
 *
 *
 */
public class Data {
    /**
     * 订阅者
     */
    public interface Subscriber<T> {
        /**
         * 订阅
         *
         * @param observer 观察接收者
         * @param objects  主题
         */
        void onSubscribe(Observer<T> observer, Object... objects);
    }

    /**
     * 观察者
     */
    public interface Observer<T> {
        /**
         * 观察
         *
         * @param t T
         */
        void onObserve(T t);
    }
}
