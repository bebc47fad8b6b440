/*
 * Process-wide singleton that relays posted objects to subscribers; the serialized
 * PublishProcessor lets several threads post, and each subscriber sees only events posted after it
 * subscribed, filtered by class.
 */
package com.example.public_lib;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Event bus of the public library (video call status between the call screens and the lists).
 */
public class RxPubLibBus {
    private static volatile RxPubLibBus instance;
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxPubLibBus get() {
        // Double-checked locking: volatile on instance makes the second check inside the lock see
        // a fully built bus.
        if (instance == null) {
            synchronized (RxPubLibBus.class) {
                if (instance == null) {
                    instance = new RxPubLibBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> eventType) {
        // ofType passes instances of eventType and its subclasses, cast to T.
        return bus.ofType(eventType);
    }
}
