package com;

/**
 * What a caller drives in SchedulerPool: tasks go in, frames come out.
 */
interface Scheduler {
    Object acquireObject();

    void setCurrentTime(long currentTime);

    void returnItem(Object o);

    Object pollObject();

    void reset();

    void onIdle();
}
