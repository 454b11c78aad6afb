package com;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A pooled unit of work with a time in microseconds and flags. Ordered by time; two distinct
 * tasks never compare equal, so tasks with the same time all stay in a sorted set.
 */
final class Task implements Comparable<Task> {
    static final int FLAG_END_OF_STREAM = 4;
    static final int FLAG_DECODE_ONLY = 0x80000000;

    private static final AtomicLong NEXT_SEQUENCE = new AtomicLong();

    public long timeUs;
    private int flags;
    /** Breaks ties between tasks with the same time: the older instance comes first. */
    private final long sequence = NEXT_SEQUENCE.getAndIncrement();

    void setFlags(int flags) {
        this.flags = flags;
    }

    boolean isEndOfStream() {
        return (flags & FLAG_END_OF_STREAM) != 0;
    }

    boolean isDecodeOnly() {
        return (flags & FLAG_DECODE_ONLY) != 0;
    }

    void clear() {
        timeUs = 0L;
        flags = 0;
    }

    @Override
    public int compareTo(Task other) {
        int byTime = Long.compare(timeUs, other.timeUs);
        return byTime != 0 ? byTime : Long.compare(sequence, other.sequence);
    }
}
