package com;

import static org.junit.Assert.assertEquals;

import java.util.Random;
import org.junit.Test;

/** A rule of BitsliceRound2 that the checks shared by all rounds don't reach. */
public class BitsliceRound2Test {

    /**
     * aN's value from before the call is read once, where aN is cleared against the new ad, and ad
     * is not written after that. In every lane where ad ends set, the old aN must reach no field.
     */
    @Test
    public void oldANReachesNoLaneWhereTheNewAdIsSet() throws Exception {
        BitsliceState state = BitsliceRoundsTest.stateOf(new Random(3).ints(BitsliceRoundsTest.FIELDS.size()).toArray());
        BitsliceState flipped = BitsliceRoundsTest.stateOf(BitsliceRoundsTest.valuesOf(state));
        flipped.aN = ~state.aN;
        new BitsliceRound2(state).transform(null, null);
        new BitsliceRound2(flipped).transform(null, null);

        int[] result = BitsliceRoundsTest.valuesOf(state);
        int[] other = BitsliceRoundsTest.valuesOf(flipped);
        for (int i = 0; i < result.length; i++) {
            assertEquals(BitsliceRoundsTest.FIELDS.get(i).getName(), 0, (result[i] ^ other[i]) & state.ad);
        }
    }
}
