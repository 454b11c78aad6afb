package com;

/**
 * Opaque content that SchedulerPool.createHandle makes and a Frame carries.
 */
class Handle {
}
