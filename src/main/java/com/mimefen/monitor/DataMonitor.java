/*
 * Singleton dispatcher that runs incoming and outgoing chat messages on two separate background
 * executors, reusing MonitorTask objects from a queue. Each static entry point takes a pooled task
 * or builds a new one, loads the message into it and submits one of the task's runnables. That
 * runnable hands the task back through recycleTask when it finishes.
 */
package com.mimefen.monitor;

import android.os.Handler;
import android.util.Log;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.jivesoftware.smack.packet.Message;

public class DataMonitor {
    private static int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE_ONE = 1;
    private static final int MAXIMUM_POOL_SIZE = 8;
    private static final int KEEP_ALIVE_TIME = 1;
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT;

    static {
        KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    }

    private static DataMonitor sInstance = null;
    static {
        // Static initializers run in textual order, so the keep-alive unit is set before this
        // block builds the executors. In the reverse order the unit would be null, and
        // ThreadPoolExecutor would throw NullPointerException.
        sInstance = new DataMonitor();
    }

    public static DataMonitor getInstance() { return sInstance; }

    /**
     * Idle MonitorTask objects; a LinkedBlockingQueue, so worker threads can offer recycled tasks
     * while callers poll concurrently.
     */
    private final Queue<MonitorTask> mMonitorTaskWorkQueue;
    private final ThreadPoolExecutor mBackProcessThreadPool;
    private final ThreadPoolExecutor mOutChatThreadPool;

    private final BlockingQueue<Runnable> mBackProcessWorkQueue;
    private final BlockingQueue<Runnable> mOutChatWorkQueue;

    private Handler mHandler;

    private DataMonitor() {
        mMonitorTaskWorkQueue = new LinkedBlockingQueue<MonitorTask>();

        mBackProcessWorkQueue = new LinkedBlockingQueue<Runnable>();
        mOutChatWorkQueue = new LinkedBlockingQueue<Runnable>();

        // An executor only grows past its core size when its queue refuses a task, and an
        // unbounded LinkedBlockingQueue never does. Jobs in each pool therefore run on one thread
        // in submission order.
        mBackProcessThreadPool = new ThreadPoolExecutor(
                CORE_POOL_SIZE_ONE,
                NUMBER_OF_CORES,
                KEEP_ALIVE_TIME,
                KEEP_ALIVE_TIME_UNIT,
                mBackProcessWorkQueue);

        mOutChatThreadPool = new ThreadPoolExecutor(
                CORE_POOL_SIZE_ONE,
                NUMBER_OF_CORES,
                KEEP_ALIVE_TIME,
                KEEP_ALIVE_TIME_UNIT,
                mOutChatWorkQueue);
    }

    public static void startBackProcess(Message message) {
        // An empty pool yields null, and a fresh task is built in its place.
        MonitorTask monitorTask = sInstance.mMonitorTaskWorkQueue.poll();
        if (monitorTask == null) {
            monitorTask = new MonitorTask();
        }

        monitorTask.initializeForBackProcess(getInstance(), message);

        sInstance.mBackProcessThreadPool.execute(monitorTask.getBackProcessRunnable());
    }

    public static void sendMessageNotification(Message message) {
        MonitorTask monitorTask = sInstance.mMonitorTaskWorkQueue.poll();
        if (monitorTask == null) {
            monitorTask = new MonitorTask();
        }

        monitorTask.initializeForOutNotification(getInstance(), message);
        sInstance.mOutChatThreadPool.execute(monitorTask.getOutChatRunnable());
    }

    void recycleTask(MonitorTask task) {
        Log.e("Recycle", "Performed..");
        task.recycle();
        // Returns the task, with both of its runnables, to the pool for the next entry-point call.
        mMonitorTaskWorkQueue.offer(task);
    }
}
