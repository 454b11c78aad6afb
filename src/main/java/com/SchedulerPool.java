/*
 * Keeps fixed pools of 10 reusable tasks and 2 output frames, and turns filled tasks into frames
 * when their time comes. A caller takes the single pending task with obtainTask or acquireObject,
 * fills it, and hands that same task back through schedule or returnItem. The task then waits in a
 * set kept in Task's own ordering. nextFrame or pollObject drains the tasks that are due against
 * currentTime. Subclasses decide through prepare, isReady and createHandle whether a due task
 * yields a frame, and spent frames return through recycleFrame.
 */
package com;

import java.util.LinkedList;
import java.util.TreeSet;

abstract class SchedulerPool implements Scheduler {
    /**
     * The one task handed out and not yet scheduled; null when none is outstanding, and obtainTask
     * refuses to hand out another while it is set.
     */
    private Task pendingTask;
    private long currentTime;
    private final LinkedList<Task> freeTasks;
    private final LinkedList<Frame> freeFrames;
    private final TreeSet<Task> scheduledTasks;

    public SchedulerPool() {
        this.freeTasks = new LinkedList<>();

        int i;
        // Neither pool grows: once all tasks or all frames are out, obtainTask or nextFrame
        // returns null.
        for(i = 0; i < 10; ++i) {
            this.freeTasks.add(new Task());
        }

        this.freeFrames = new LinkedList<>();

        for(i = 0; i < 2; ++i) {
            this.freeFrames.add(new PooledFrame(this));
        }

        this.scheduledTasks = new TreeSet<>();
    }

    private void recycleTask(Task task) {
        task.clear();
        this.freeTasks.add(task);
    }

    @Override
    public Object acquireObject() {
        return this.obtainTask();
    }

    @Override
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    protected abstract void prepare(Task task);

    protected void recycleFrame(Frame frame) {
        frame.clear();
        this.freeFrames.add(frame);
    }

    @Override
    public void returnItem(Object o) {
        this.schedule((Task)o);
    }

    @Override
    public Object pollObject() {
        return this.nextFrame();
    }

    /**
     * Only the exact task last handed out is accepted, so obtain and schedule must alternate one
     * to one.
     */
    public void schedule(Task task) {
        Checks.checkArgument(task != null);
        Checks.checkArgument(task == this.pendingTask);
        this.scheduledTasks.add(task);
        this.pendingTask = null;
    }

    @Override
    public void reset() {
        this.currentTime = 0L;

        while(!this.scheduledTasks.isEmpty()) {
            this.recycleTask(this.scheduledTasks.pollFirst());
        }

        if (this.pendingTask != null) {
            this.recycleTask(this.pendingTask);
            this.pendingTask = null;
        }

    }

    @Override
    public void onIdle() {
    }

    protected abstract boolean isReady();

    protected abstract Handle createHandle();

    /**
     * Due tasks are consumed in order until one yields a frame, and tasks that are decode-only or
     * not ready are recycled and skipped. For example, with currentTime 100 and tasks at 50
     * (decode-only), 90 and 150, task 50 is dropped, task 90 returns a frame and task 150 keeps
     * waiting.
     */
    public Frame nextFrame() {
        if (this.freeFrames.isEmpty()) {
            return null;
        } else {
            // Process every scheduled task that is due at the current time
            while(!this.scheduledTasks.isEmpty() && this.scheduledTasks.first().timeUs <= this.currentTime) {
                Task task = this.scheduledTasks.pollFirst();
                Frame frame;
                if (task.isEndOfStream()) {
                    frame = this.freeFrames.pollFirst();
                    // An end-of-stream task yields a frame flagged 4 without going through
                    // prepare.
                    frame.addFlag(4);
                    this.recycleTask(task);
                    return frame;
                }

                this.prepare(task);
                if (this.isReady()) {
                    Handle handle = this.createHandle();
                    if (!task.isDecodeOnly()) {
                        frame = this.freeFrames.pollFirst();
                        frame.setContent(task.timeUs, handle, 0L);
                        this.recycleTask(task);
                        return frame;
                    }
                }

                this.recycleTask(task);
            }

            return null;
        }
    }

    public Task obtainTask() {
        Checks.checkState(this.pendingTask == null);
        Task task;
        if (this.freeTasks.isEmpty()) {
            task = null;
        } else {
            this.pendingTask = this.freeTasks.pollFirst();
            task = this.pendingTask;
        }

        return task;
    }
}
