package com;

/**
 * Output of SchedulerPool: the time, handle and offset of a task, or a flag such as end of stream.
 */
class Frame {
    public long timeUs;
    public Handle handle;
    public long offset;
    public int flags;

    void addFlag(int flag) {
        flags |= flag;
    }

    void setContent(long timeUs, Handle handle, long offset) {
        this.timeUs = timeUs;
        this.handle = handle;
        this.offset = offset;
    }

    void clear() {
        timeUs = 0L;
        handle = null;
        offset = 0L;
        flags = 0;
    }
}
