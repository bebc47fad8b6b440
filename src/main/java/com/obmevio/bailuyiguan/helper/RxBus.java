package com.obmevio.bailuyiguan.helper;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * App-wide event bus: any object posted reaches the subscribers of its type. Events are delivered
 * on the posting thread and are not kept for later subscribers.
 */
public class RxBus {
    private static volatile RxBus instance;
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus get() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * Same as {@link #toFlowable(Class)} with the class of the given sample, for generic event
     * types.
     */
    @SuppressWarnings("unchecked")
    public <T> Flowable<T> toFlowable(T sample) {
        return toFlowable((Class<T>) sample.getClass());
    }
}
