/*
 * Throws a bare IllegalArgumentException or IllegalStateException, with no message, when the given
 * condition is false.
 */
package com;

/**
 * Argument and state preconditions.
 */
final class Checks {
    private Checks() {
    }

    static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
