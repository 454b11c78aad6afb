package com;

/**
 * A frame that belongs to a SchedulerPool and goes back to it on release.
 */
final class PooledFrame extends Frame {
    private final SchedulerPool owner;

    PooledFrame(SchedulerPool owner) {
        this.owner = owner;
    }

    void release() {
        owner.recycleFrame(this);
    }
}
