package com.zenlenia.wenshu.manager;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class WorkThreadPool extends ThreadPoolExecutor implements AutoCloseable {
    /**
     * Built lazily on first getInstance, made thread-safe by class initialization.
     */
    private static class InstanceHolder {
        private static final WorkThreadPool INSTANCE = new WorkThreadPool();
    }
    public static WorkThreadPool getInstance(){
        return InstanceHolder.INSTANCE;
    }
    @Override
    public void close() {
        shutdown();
        try { while (!awaitTermination(1L, TimeUnit.DAYS)); } catch (InterruptedException e) { shutdownNow(); Thread.currentThread().interrupt(); }
    }

    /**
     * With 4 cores this gives 8 core and 40 maximum threads. Extra threads start only after 1000
     * tasks are queued, and beyond that AbortPolicy throws RejectedExecutionException. Idle extra
     * threads end after 60 seconds.
     */
    private WorkThreadPool() {
        super(Runtime.getRuntime().availableProcessors() * 2,
                Runtime.getRuntime().availableProcessors() * 10,
                60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(1000),
                new AbortPolicy());
    }
}
