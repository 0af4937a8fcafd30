/*
 * Reusable carrier that pairs one message with two runnables built once in the constructor:
 * BackProcessTask for incoming messages and OutChatRunnable for outgoing ones. DataMonitor loads
 * the message through an initialize method before submitting a runnable, and recycle clears it
 * when the task returns to the pool.
 */
package com.mimefen.monitor;

import org.jivesoftware.smack.packet.Message;

public class MonitorTask implements BackProcessTask.BRunnableMonitorTask,
        OutChatRunnable.TaskRunnableOutNotification {

    private static DataMonitor mDataMonitor;

    private Runnable mOutChatRunnable;
    private Runnable mBackProcessRunnable;

    Thread mThreadThis;     // This Thread
    private Thread mCurrentThread;

    private Message message;          // Message for data process

    MonitorTask() {
        mOutChatRunnable = new OutChatRunnable(this);
        mBackProcessRunnable = new BackProcessTask(this);

        mDataMonitor = DataMonitor.getInstance();
    }

    @Override
    public DataMonitor getDataMonitor() {
        return mDataMonitor;
    }

    @Override
    public Message getMessage() {
        return message;
    }

    public Runnable getOutChatRunnable() { return mOutChatRunnable; }

    public Runnable getBackProcessRunnable() { return mBackProcessRunnable; }
    // Initialize for Message Notification
    public void initializeForOutNotification(DataMonitor dm, Message message) {
        mDataMonitor = dm;
        this.message = message;
    }

    // Initialize for Data Process
    public void initializeForBackProcess(DataMonitor dm, Message message) {
        mDataMonitor = dm;
        this.message = message;
    }

    /**
     * Drops the message reference so a pooled task holds no stale chat.
     */
    void recycle() {
        message = null;
    }
}
