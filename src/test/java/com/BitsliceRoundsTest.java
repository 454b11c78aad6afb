/*
 * Runs the same checks on five BitsliceState-based transforms, each built from a state by a
 * constructor reference, inside one Parameterized class. State goes in and out by reflection:
 * stateOf writes an int array into a new BitsliceState field by field, and valuesOf reads it back.
 * Both follow FIELDS order, so an array index names the same field on both sides. Each check runs
 * transform with null byte arrays, so the state is the only input and output.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/** Runs the same checks on each of the five bitsliced rounds. */
@RunWith(Parameterized.class)
public class BitsliceRoundsTest {
    /**
     * Filled once in the static block, and BitsliceRound2Test reuses it, so both test classes
     * share one index order within a run.
     */
    static final List<Field> FIELDS = new ArrayList<>();

    static {
        for (Field field : BitsliceState.class.getDeclaredFields()) {
            // Static and compiler-made fields are skipped so only the state's own fields count;
            // setInt and getInt below then need every kept field to be an int.
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                FIELDS.add(field);
            }
        }
    }

    @Parameters(name = "{0}")
    public static Object[][] rounds() {
        return new Object[][] {
            {"BitsliceRound2", (Function<BitsliceState, BlockTransform>) BitsliceRound2::new},
            {"BitsliceRound3", (Function<BitsliceState, BlockTransform>) BitsliceRound3::new},
            {"BitsliceRound4", (Function<BitsliceState, BlockTransform>) BitsliceRound4::new},
            {"BitslicedCipher", (Function<BitsliceState, BlockTransform>) BitslicedCipher::new},
            {"PermutationImpl", (Function<BitsliceState, BlockTransform>) PermutationImpl::new},
        };
    }

    @Parameter(0)
    public String name;

    @Parameter(1)
    public Function<BitsliceState, BlockTransform> round;

    static BitsliceState stateOf(int[] values) throws IllegalAccessException {
        BitsliceState state = new BitsliceState();
        for (int i = 0; i < values.length; i++) {
            FIELDS.get(i).setInt(state, values[i]);
        }
        return state;
    }

    static int[] valuesOf(BitsliceState state) throws IllegalAccessException {
        int[] values = new int[FIELDS.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = FIELDS.get(i).getInt(state);
        }
        return values;
    }

    /** Runs the round on a fresh state holding the given values, with null byte arrays. */
    private int[] run(int[] values) throws IllegalAccessException {
        BitsliceState state = stateOf(values);
        round.apply(state).transform(null, null);
        return valuesOf(state);
    }

    @Test
    public void transformChangesTheGivenStateInPlace() throws Exception {
        int[] before = new Random(1).ints(FIELDS.size()).toArray();
        // run copies before into a fresh state and reads that same state back, so any difference
        // means transform wrote into the object it was given.
        assertFalse(Arrays.equals(before, run(before)));
    }

    @Test
    public void everyBitLaneDependsOnlyOnTheSameLaneOfTheInputs() throws Exception {
        int[] random = new Random(2).ints(FIELDS.size()).toArray();
        int[] full = run(random);
        // Covers the lowest bits, one in the middle and the top two, including sign bit 31, which
        // the unsigned shift reads like any other.
        for (int bit : new int[] {0, 1, 13, 30, 31}) {
            int[] lane = new int[random.length];
            for (int i = 0; i < random.length; i++) {
                // Spreads one bit across the whole word, so bit set gives -1 (all ones) and bit
                // clear gives 0; for example, random[i] = 6 and bit = 1 give (6 >>> 1) & 1 = 1, so
                // -1.
                lane[i] = -((random[i] >>> bit) & 1);
            }
            int[] laneResult = run(lane);
            for (int i = 0; i < full.length; i++) {
                String where = FIELDS.get(i).getName() + " bit " + bit;
                // A lane-wise round fed all-equal lanes must return all-equal lanes, so every
                // field is 0 or -1, and its bit must match the same bit of the full run.
                assertTrue(where, laneResult[i] == 0 || laneResult[i] == -1);
                assertEquals(where, (full[i] >>> bit) & 1, laneResult[i] & 1);
            }
        }
    }
}
