package com;

/**
 * One step over a block. The bitsliced rounds keep their data in a shared BitsliceState and ignore
 * both arrays.
 */
interface BlockTransform {
    void transform(byte[] in, byte[] out);
}
