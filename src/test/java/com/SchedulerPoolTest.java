/*
 * Exercises SchedulerPool's task cycle. obtainTask hands out one Task at a time, schedule queues
 * it, setCurrentTime moves the clock, and nextFrame turns the earliest due task into a frame until
 * none is due. A subclass fills in the three hooks so tests can mark tasks not ready and see which
 * handle each frame carries. The tests also check that frames must be released before more come
 * out, and that reset takes every task back.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

/** Drives SchedulerPool through a small subclass standing in for its caller. */
public class SchedulerPoolTest {

    /** Records every handle it makes; tasks whose time is in notReady are not ready. */
    private static final class TestPool extends SchedulerPool {
        final List<Handle> handles = new ArrayList<>();
        final Set<Long> notReady = new HashSet<>();
        /**
         * The task most recently passed to prepare; isReady judges that task, so the not-ready
         * check relies on prepare being called for a task before isReady.
         */
        private Task prepared;

        @Override
        protected void prepare(Task task) {
            prepared = task;
        }

        @Override
        protected boolean isReady() {
            return !notReady.contains(prepared.timeUs);
        }

        @Override
        protected Handle createHandle() {
            Handle handle = new Handle();
            handles.add(handle);
            return handle;
        }
    }

    private final TestPool pool = new TestPool();

    private Task schedule(long timeUs, int flags) {
        Task task = pool.obtainTask();
        task.timeUs = timeUs;
        task.setFlags(flags);
        pool.schedule(task);
        return task;
    }

    /** Takes the next frame, checks its time and handle, and releases it. */
    private void assertNextFrame(long timeUs) {
        PooledFrame frame = (PooledFrame) pool.nextFrame();
        assertNotNull("frame at " + timeUs, frame);
        assertEquals(timeUs, frame.timeUs);
        // The handle must be the newest one created, so one handle is expected per frame, made as
        // that frame is produced.
        assertSame(pool.handles.get(pool.handles.size() - 1), frame.handle);
        assertEquals(0L, frame.offset);
        assertEquals(0, frame.flags);
        frame.release();
    }

    @Test
    public void dueTasksComeOutInTimeOrderAsFramesWithTheirHandles() {
        schedule(30, 0);
        schedule(10, 0);
        schedule(20, 0);
        schedule(20, 0);
        // At time 25 the tasks at 10, 20 and 20 are due and the one at 30 is not, so three frames
        // come out in time order, duplicates included, then null.
        pool.setCurrentTime(25);
        assertNextFrame(10);
        assertNextFrame(20);
        assertNextFrame(20);
        assertNull(pool.nextFrame());
        pool.setCurrentTime(30);
        assertNextFrame(30);
    }

    @Test
    public void decodeOnlyAndNotReadyTasksGiveNoFrame() {
        schedule(10, Task.FLAG_DECODE_ONLY);
        schedule(20, 0);
        schedule(30, 0);
        pool.notReady.add(20L);
        pool.setCurrentTime(30);
        assertNextFrame(30);
        // The decode-only task at 10 and the not-ready one at 20 give no frame and are not
        // returned later, so nothing remains after 30.
        assertNull(pool.nextFrame());
    }

    @Test
    public void endOfStreamGivesAFrameWithFlag4AndStopsThere() {
        schedule(10, Task.FLAG_END_OF_STREAM);
        schedule(20, 0);
        pool.setCurrentTime(20);
        Frame frame = pool.nextFrame();
        // An end-of-stream task gives a frame with flag 4 and no handle, and createHandle is never
        // called for it.
        assertEquals(4, frame.flags);
        assertNull(frame.handle);
        assertEquals(0, pool.handles.size());
        assertNextFrame(20);
    }

    @Test
    public void tasksMustBeScheduledOneAtATimeAsHandedOut() {
        Task task = pool.obtainTask();
        // A second obtainTask before the first task is scheduled throws; scheduling null, a Task
        // not taken from the pool, or the same task twice is rejected.
        assertThrows(IllegalStateException.class, pool::obtainTask);
        assertThrows(IllegalArgumentException.class, () -> pool.schedule(new Task()));
        assertThrows(IllegalArgumentException.class, () -> pool.schedule(null));
        pool.schedule(task);
        assertThrows(IllegalArgumentException.class, () -> pool.schedule(task));
    }

    @Test
    public void poolRunsDryAfterTenTasksAndTwoUnreleasedFrames() {
        for (int i = 1; i <= 10; i++) {
            schedule(i, 0);
        }
        // Ten scheduled tasks exhaust the pool, and obtainTask then gives null rather than
        // throwing.
        assertNull(pool.obtainTask());
        pool.setCurrentTime(10);
        PooledFrame first = (PooledFrame) pool.nextFrame();
        assertNotNull(pool.nextFrame());
        // At most two frames can be out unreleased, so the third call gives null even though tasks
        // 3 to 10 are due.
        assertNull(pool.nextFrame());
        first.release();
        // Releasing the first frame lets the pool reuse that same object for the next due task, at
        // time 3.
        assertSame(first, pool.nextFrame());
        assertEquals(3, first.timeUs);
    }

    @Test
    public void resetReturnsEveryTaskCleared() {
        for (int i = 1; i <= 9; i++) {
            schedule(i, Task.FLAG_END_OF_STREAM);
        }
        // One task is left obtained but unscheduled, to check that reset also takes back a
        // handed-out task.
        pool.obtainTask();
        pool.reset();
        pool.setCurrentTime(100);
        assertNull(pool.nextFrame());
        for (int i = 0; i < 10; i++) {
            Task task = pool.obtainTask();
            // Every task comes back cleared, with time 0 and no end-of-stream flag, though all
            // nine scheduled ones had it set.
            assertEquals(0L, task.timeUs);
            assertFalse(task.isEndOfStream());
            pool.schedule(task);
        }
        assertNull(pool.obtainTask());
    }
}
