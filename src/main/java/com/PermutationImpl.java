/*
 * Rewrites the integral word fields of a BitsliceState in place with one fixed, straight-line run
 * of XOR, AND, AND-NOT, OR and NOT assignments. Only bitwise operators appear, so bit i of any
 * result depends only on bit i of the words it reads, and each bit lane runs the same circuit on
 * its own. Many fields are read first as circuit inputs and later reused as scratch for unrelated
 * values, so the order of statements decides which version of a field each line sees. A second
 * call starts from whatever words the first call left in the state.
 */
package com;

/**
 * Holds nothing but the state reference, so a call to transform shows its effect only through the
 * BitsliceState passed to the constructor.
 */
final class PermutationImpl implements BlockTransform {

    /**
     * Not final, and every statement of transform goes through this.state, so each assignment
     * lands in the shared object at once and later statements in the same call see it. No lock is
     * taken around the sequence.
     */
    private BitsliceState state;

    /**
     * The reference is stored as given, not copied. Instances built on one state share and change
     * it, and a null state fails only when transform first reads a field.
     */
    PermutationImpl(BitsliceState state) {
        this.state = state;
    }

    // Bitsliced boolean circuit over the shared state words; the byte arrays are not read or written here.
    @Override
    public final void transform(byte[] input, byte[] output) {
        // The opening stage builds slice91 = slice28 ^ ((slice95 ^ slice91) & ~slice121). Example
        // with 4-bit lanes: slice95 = 1100 and slice91 = 1010 XOR to 0110; slice121 = 0100 clears
        // bit 2, leaving 0010; slice28 = 0001 gives 0011. The AND-NOT must come after the XOR
        // because it reads the XORed word, not the incoming slice91.
        this.state.slice91 = this.state.slice95 ^ this.state.slice91;
        this.state.slice91 = this.state.slice91 & ~this.state.slice121;
        this.state.slice91 = this.state.slice28 ^ this.state.slice91;
        // slice66 becomes slice177 ^ (slice123 & ~(slice91 ^ slice66)) over three steps, and the
        // result is folded into slice46. slice177 and slice123 must still hold their incoming
        // values here, because both are overwritten as scratch a few statements later; moving
        // those writes above this group would change slice46.
        this.state.slice66 = this.state.slice91 ^ this.state.slice66;
        this.state.slice66 = this.state.slice123 & ~this.state.slice66;
        this.state.slice66 = this.state.slice177 ^ this.state.slice66;
        this.state.slice46 = this.state.slice66 ^ this.state.slice46;
        // slice66 is reused and from here holds slice46 & ~slice164, computed from the slice46
        // just updated. The same value is rebuilt into slice173 further down as (slice46 |
        // slice164) & ~slice164, so the two words stay equal until slice46 or slice164 changes.
        this.state.slice66 = this.state.slice46 & ~this.state.slice164;
        // slice177, slice123, slice91 and slice28 are overwritten here with ANDs of slice38,
        // slice46 and slice164, after all their incoming values were consumed above. Example:
        // slice38 = 1100, slice46 = 1010 and slice164 = 0110 give slice177 = 1000, slice123 =
        // 0100, slice91 = 1000 and slice28 = 0010.
        this.state.slice177 = this.state.slice38 & this.state.slice66;
        this.state.slice123 = this.state.slice38 & ~this.state.slice46;
        this.state.slice91 = this.state.slice38 & this.state.slice46;
        this.state.slice28 = this.state.slice46 & this.state.slice164;
        // slice28 is slice46 & slice164, so slice164 & ~slice28 reduces to slice164 & ~slice46;
        // with the numbers above, 0110 & ~1010 = 0100. slice131 then absorbs slice28, and slice91
        // becomes slice28 ^ (slice38 & slice46).
        this.state.slice95 = this.state.slice164 & ~this.state.slice28;
        this.state.slice131 = this.state.slice28 ^ this.state.slice131;
        this.state.slice91 = this.state.slice28 ^ this.state.slice91;
        // slice33 takes slice76 & slice91 before slice91 is widened by OR with slice76. Swapping
        // these two statements would make slice33 equal to slice76 & (slice91 | slice76), which is
        // just slice76.
        this.state.slice33 = this.state.slice76 & this.state.slice91;
        this.state.slice91 = this.state.slice91 | this.state.slice76;
        // slice185 becomes (slice46 ^ (slice38 & slice28)) | slice76. Here slice28 is the AND of
        // slice46 and slice164, not its incoming value.
        this.state.slice185 = this.state.slice38 & this.state.slice28;
        this.state.slice185 = this.state.slice46 ^ this.state.slice185;
        this.state.slice185 = this.state.slice185 | this.state.slice76;
        // slice173 absorbs slice28 and feeds two results that share slice131: slice74 = slice131 ^
        // (slice76 & slice173) and slice85 = slice131 ^ (slice173 | slice76). They differ exactly
        // in the lanes where slice173 ^ slice76 is 1. Example: slice173 = 0110 and slice76 = 0011
        // give AND 0010 and OR 0111, which differ by 0101.
        this.state.slice173 = this.state.slice28 ^ this.state.slice173;
        this.state.slice74 = this.state.slice76 & this.state.slice173;
        this.state.slice74 = this.state.slice131 ^ this.state.slice74;
        this.state.slice85 = this.state.slice173 | this.state.slice76;
        this.state.slice85 = this.state.slice131 ^ this.state.slice85;
        // slice58 becomes ((slice76 & (slice46 ^ slice58)) ^ slice173) & ~slice30, using the
        // slice173 that just absorbed slice28. slice30 acts as a mask and clears the lanes where
        // it is 1.
        this.state.slice58 = this.state.slice46 ^ this.state.slice58;
        this.state.slice58 = this.state.slice76 & this.state.slice58;
        this.state.slice58 = this.state.slice173 ^ this.state.slice58;
        this.state.slice58 = this.state.slice58 & ~this.state.slice30;
        // slice173 is recycled as slice46 | slice164 now that its previous value has fed slice74,
        // slice85 and slice58. slice131 is likewise rebuilt as slice76 & (slice164 ^ (slice38 &
        // ~slice173)), after its old value was read into slice74 and slice85.
        this.state.slice173 = this.state.slice46 | this.state.slice164;
        this.state.slice131 = this.state.slice38 & ~this.state.slice173;
        this.state.slice131 = this.state.slice164 ^ this.state.slice131;
        this.state.slice131 = this.state.slice76 & this.state.slice131;
        // slice187 = slice95 ^ (slice38 & slice173), where slice95 is slice164 & ~slice46. slice94
        // then combines slice187 with slice76 and the incoming slice119, whose last read this is
        // before slice119 is reassigned.
        this.state.slice187 = this.state.slice38 & this.state.slice173;
        this.state.slice187 = this.state.slice95 ^ this.state.slice187;
        this.state.slice94 = this.state.slice76 | this.state.slice187;
        this.state.slice94 = this.state.slice119 ^ this.state.slice94;
        // slice131 folds in slice187 and is then masked by ~slice30, so the lanes where slice30 is
        // 1 are 0 in slice131.
        this.state.slice131 = this.state.slice187 ^ this.state.slice131;
        this.state.slice131 = this.state.slice131 & ~this.state.slice30;
        // slice38 & slice173 is computed again because slice187 was overwritten above. slice173
        // then drops the slice164 bits: (slice46 | slice164) & ~slice164 equals slice46 &
        // ~slice164. For example, 1010 | 0110 = 1110, and 1110 & 1001 = 1000.
        this.state.slice187 = this.state.slice38 & this.state.slice173;
        this.state.slice173 = this.state.slice173 & ~this.state.slice164;
        this.state.slice187 = this.state.slice173 ^ this.state.slice187;
        this.state.slice187 = this.state.slice76 | this.state.slice187;
        // slice119 becomes (slice66 ^ (slice38 & ~slice173)) & ~slice76. At this point slice66 and
        // slice173 both equal slice46 & ~slice164, so the inner term is slice66 ^ (slice38 &
        // ~slice66), which equals slice66 | slice38.
        this.state.slice119 = this.state.slice38 & ~this.state.slice173;
        this.state.slice119 = this.state.slice66 ^ this.state.slice119;
        this.state.slice119 = this.state.slice119 & ~this.state.slice76;
        // slice99 = slice164 & ~slice46, the same value slice95 still holds. It is XORed into
        // slice6, and slice73 then builds slice94 ^ (slice30 | (slice123 ^ (slice6 & ~slice76))),
        // where slice123 is still slice38 & ~slice46.
        this.state.slice99 = this.state.slice164 & ~this.state.slice46;
        this.state.slice6 = this.state.slice99 ^ this.state.slice6;
        this.state.slice73 = this.state.slice6 & ~this.state.slice76;
        this.state.slice73 = this.state.slice123 ^ this.state.slice73;
        this.state.slice73 = this.state.slice30 | this.state.slice73;
        this.state.slice73 = this.state.slice94 ^ this.state.slice73;
        // slice94 is reused after its value went into slice73; it now holds slice30 | (slice46 ^
        // (slice6 & ~slice76)). Both results use slice6 & ~slice76, which is computed a second
        // time here rather than kept.
        this.state.slice94 = this.state.slice6 & ~this.state.slice76;
        this.state.slice94 = this.state.slice46 ^ this.state.slice94;
        this.state.slice94 = this.state.slice30 | this.state.slice94;
        // slice123 is rebuilt as slice173 ^ (slice38 & slice99), and slice119 becomes slice30 |
        // (slice123 ^ slice119). In lanes where slice30 is 1, slice119 is 1 whatever the other
        // words hold.
        this.state.slice123 = this.state.slice38 & this.state.slice99;
        this.state.slice123 = this.state.slice173 ^ this.state.slice123;
        this.state.slice119 = this.state.slice123 ^ this.state.slice119;
        this.state.slice119 = this.state.slice30 | this.state.slice119;
        // slice173 takes a fourth meaning, slice46 ^ slice164. The chain that follows accumulates
        // XORs: slice177 (slice38 & slice66) absorbs slice173, slice185 absorbs slice177, and
        // slice58 absorbs slice185.
        this.state.slice173 = this.state.slice46 ^ this.state.slice164;
        this.state.slice177 = this.state.slice173 ^ this.state.slice177;
        this.state.slice185 = this.state.slice177 ^ this.state.slice185;
        this.state.slice58 = this.state.slice185 ^ this.state.slice58;
        // slice185 is reset to slice95 ^ (slice38 & ~slice173) and passed through slice187 into
        // slice119. slice119 ends this group as the XOR of the new slice185, the earlier slice187
        // and the earlier slice119.
        this.state.slice185 = this.state.slice38 & ~this.state.slice173;
        this.state.slice185 = this.state.slice95 ^ this.state.slice185;
        this.state.slice187 = this.state.slice185 ^ this.state.slice187;
        this.state.slice119 = this.state.slice187 ^ this.state.slice119;
        // slice187 is rebuilt as slice54 & ~(slice74 ^ (((slice76 & (slice66 ^ (slice38 &
        // ~slice173))) ^ slice6) & ~slice30)). The final AND-NOT makes slice54 a gate: lanes where
        // slice54 is 0 end as 0.
        this.state.slice187 = this.state.slice38 & ~this.state.slice173;
        this.state.slice187 = this.state.slice66 ^ this.state.slice187;
        this.state.slice187 = this.state.slice76 & this.state.slice187;
        this.state.slice187 = this.state.slice6 ^ this.state.slice187;
        this.state.slice187 = this.state.slice187 & ~this.state.slice30;
        this.state.slice187 = this.state.slice74 ^ this.state.slice187;
        this.state.slice187 = this.state.slice54 & ~this.state.slice187;
        // slice74 is built by a parallel chain that is gated by slice54 with a plain AND and then
        // XORed with slice119: slice119 ^ (slice54 & (slice85 ^ ((slice28 ^ ((slice66 ^ (slice38 &
        // slice173)) & ~slice76)) & ~slice30))). In lanes where slice54 is 0, slice74 equals
        // slice119.
        this.state.slice74 = this.state.slice38 & this.state.slice173;
        this.state.slice74 = this.state.slice66 ^ this.state.slice74;
        this.state.slice74 = this.state.slice74 & ~this.state.slice76;
        this.state.slice74 = this.state.slice28 ^ this.state.slice74;
        this.state.slice74 = this.state.slice74 & ~this.state.slice30;
        this.state.slice74 = this.state.slice85 ^ this.state.slice74;
        this.state.slice74 = this.state.slice74 & this.state.slice54;
        this.state.slice74 = this.state.slice119 ^ this.state.slice74;
        // slice129 absorbs slice74. From here the updated slice129 is ANDed or ORed into slice143,
        // slice52, slice49, slice60, slice128, slice150, slice65 and slice146.
        this.state.slice129 = this.state.slice74 ^ this.state.slice129;
        // slice143 = slice52 ^ (slice143 & slice129) must read slice52 before slice52 is replaced
        // by slice90 ^ (slice129 & slice126).
        this.state.slice143 = this.state.slice143 & this.state.slice129;
        this.state.slice143 = this.state.slice52 ^ this.state.slice143;
        this.state.slice52 = this.state.slice129 & this.state.slice126;
        this.state.slice52 = this.state.slice90 ^ this.state.slice52;
        // slice49 = slice60' ^ (slice161 & (slice8 ^ (slice129 & slice49))), where slice60' =
        // slice126 ^ (slice129 | slice60). slice126 is read here before it is reassigned from
        // slice64 and slice49, and slice38 is XORed in afterwards.
        this.state.slice49 = this.state.slice129 & this.state.slice49;
        this.state.slice49 = this.state.slice8 ^ this.state.slice49;
        this.state.slice49 = this.state.slice161 & this.state.slice49;
        this.state.slice60 = this.state.slice129 | this.state.slice60;
        this.state.slice60 = this.state.slice126 ^ this.state.slice60;
        this.state.slice49 = this.state.slice60 ^ this.state.slice49;
        this.state.slice49 = this.state.slice49 ^ this.state.slice38;
        // This group derives from slice49 and slice64 their AND, XOR and OR and both AND-NOTs,
        // plus slice14 & slice49. Example: slice49 = 1100 and slice64 = 1010 give slice60 = 1000,
        // slice126 = 0010, slice8 = 0100, slice74 = 0110, slice119 = 1110 and slice85 = 0010.
        // slice126 (slice64 & ~slice60) and slice85 hold equal words, and the slice132 stage below
        // reads them.
        this.state.slice60 = this.state.slice49 & this.state.slice64;
        this.state.slice126 = this.state.slice64 & ~this.state.slice60;
        this.state.slice8 = this.state.slice49 & ~this.state.slice64;
        this.state.slice90 = this.state.slice14 & this.state.slice49;
        this.state.slice74 = this.state.slice49 ^ this.state.slice64;
        this.state.slice119 = this.state.slice64 | this.state.slice49;
        this.state.slice85 = this.state.slice64 & ~this.state.slice49;
        // slice128 = slice143 ^ (slice161 & ~(slice3 ^ (slice129 & ~slice128))) is folded into
        // slice24; slice161 decides which lanes receive the middle term.
        this.state.slice128 = this.state.slice129 & ~this.state.slice128;
        this.state.slice128 = this.state.slice3 ^ this.state.slice128;
        this.state.slice128 = this.state.slice161 & ~this.state.slice128;
        this.state.slice128 = this.state.slice143 ^ this.state.slice128;
        this.state.slice24 = this.state.slice128 ^ this.state.slice24;
        // (slice24 | slice86) ^ slice86 equals slice24 & ~slice86, which is then masked by
        // ~slice44. Example: slice24 = 1100 and slice86 = 1010 give OR 1110 and XOR 0100, the same
        // as 1100 & 0101.
        this.state.slice128 = this.state.slice24 | this.state.slice86;
        this.state.slice128 = this.state.slice86 ^ this.state.slice128;
        this.state.slice128 = this.state.slice128 & ~this.state.slice44;
        // These words come from the updated slice24 together with slice86 and slice44: its
        // complement, slice44 | (slice86 & ~slice24), slice86 ^ slice24, that XOR masked by
        // slice44, and slice24 | slice86. slice6 is overwritten here; its earlier value was last
        // read in the slice187 chain.
        this.state.slice143 = ~this.state.slice24;
        this.state.slice3 = this.state.slice86 & ~this.state.slice24;
        this.state.slice3 = this.state.slice44 | this.state.slice3;
        this.state.slice66 = this.state.slice86 ^ this.state.slice24;
        this.state.slice6 = this.state.slice66 & this.state.slice44;
        this.state.slice185 = this.state.slice24 | this.state.slice86;
        // slice93 absorbs slice65' ^ (slice161 & ~(slice168 ^ (slice150 & slice129))), where
        // slice65' = slice17 ^ (slice129 & ~slice65). The two statements after it store the same
        // value, slice93 & ~slice122, into both slice150 and slice65.
        this.state.slice150 = this.state.slice150 & this.state.slice129;
        this.state.slice150 = this.state.slice168 ^ this.state.slice150;
        this.state.slice150 = this.state.slice161 & ~this.state.slice150;
        this.state.slice65 = this.state.slice129 & ~this.state.slice65;
        this.state.slice65 = this.state.slice17 ^ this.state.slice65;
        this.state.slice150 = this.state.slice65 ^ this.state.slice150;
        this.state.slice93 = this.state.slice150 ^ this.state.slice93;
        this.state.slice150 = this.state.slice93 & ~this.state.slice122;
        this.state.slice65 = this.state.slice93 & ~this.state.slice122;
        // slice42 absorbs slice52 ^ (slice161 & ~(slice165 ^ (slice146 & slice129))), using the
        // slice52 just built from slice90 and slice126. slice146 and slice52 are then replaced by
        // slice124 & ~slice42 and by ~slice42.
        this.state.slice146 = this.state.slice146 & this.state.slice129;
        this.state.slice146 = this.state.slice165 ^ this.state.slice146;
        this.state.slice146 = this.state.slice161 & ~this.state.slice146;
        this.state.slice146 = this.state.slice52 ^ this.state.slice146;
        this.state.slice42 = this.state.slice146 ^ this.state.slice42;
        this.state.slice146 = this.state.slice124 & ~this.state.slice42;
        this.state.slice52 = ~this.state.slice42;
        // slice121 absorbs the XOR of slice187, slice131 and slice123 ^ ((slice164 ^ (slice38 &
        // ~slice173)) | slice76). slice121 was read with its incoming value in the opening
        // statements. From here the updated word selects inputs for many of the words that follow,
        // so this update must come before them.
        this.state.slice165 = this.state.slice38 & ~this.state.slice173;
        this.state.slice165 = this.state.slice164 ^ this.state.slice165;
        this.state.slice165 = this.state.slice165 | this.state.slice76;
        this.state.slice165 = this.state.slice123 ^ this.state.slice165;
        this.state.slice131 = this.state.slice165 ^ this.state.slice131;
        this.state.slice187 = this.state.slice131 ^ this.state.slice187;
        this.state.slice121 = this.state.slice187 ^ this.state.slice121;
        // slice183 = slice179 ^ (slice183 & ~slice121) reads slice179 before slice179 is rebuilt
        // from slice121, slice88, slice125, slice97, slice0 and slice83. Reordering these would
        // feed the new slice179 into slice183.
        this.state.slice183 = this.state.slice183 & ~this.state.slice121;
        this.state.slice183 = this.state.slice179 ^ this.state.slice183;
        // slice179 = (slice0 ^ (slice97 & ~(slice125 ^ (slice121 | slice88)))) | slice83, so lanes
        // where slice83 is 1 become 1. slice88 and slice125 are read here with their earlier
        // values.
        this.state.slice179 = this.state.slice121 | this.state.slice88;
        this.state.slice179 = this.state.slice125 ^ this.state.slice179;
        this.state.slice179 = this.state.slice97 & ~this.state.slice179;
        this.state.slice179 = this.state.slice0 ^ this.state.slice179;
        this.state.slice179 = this.state.slice179 | this.state.slice83;
        // slice96, slice142 and slice138 are each a word combined with slice121 and then XORed
        // with another word. slice138 is read into slice96 before it is replaced by slice163 ^
        // (slice88 & ~slice121).
        this.state.slice96 = this.state.slice96 & ~this.state.slice121;
        this.state.slice96 = this.state.slice138 ^ this.state.slice96;
        this.state.slice96 = this.state.slice97 & ~this.state.slice96;
        this.state.slice142 = this.state.slice121 & ~this.state.slice142;
        this.state.slice142 = this.state.slice163 ^ this.state.slice142;
        this.state.slice138 = this.state.slice88 & ~this.state.slice121;
        this.state.slice138 = this.state.slice163 ^ this.state.slice138;
        // slice92 = slice142 ^ (slice97 & ~(slice180 ^ (slice121 | slice92))) and slice48 =
        // slice92 ^ ((slice138 ^ (slice97 & (slice43 ^ (slice121 | slice48)))) | slice83). slice97
        // gates both middle terms, and in lanes where slice83 is 1, slice48 equals ~slice92.
        this.state.slice92 = this.state.slice121 | this.state.slice92;
        this.state.slice92 = this.state.slice180 ^ this.state.slice92;
        this.state.slice92 = this.state.slice97 & ~this.state.slice92;
        this.state.slice92 = this.state.slice142 ^ this.state.slice92;
        this.state.slice48 = this.state.slice121 | this.state.slice48;
        this.state.slice48 = this.state.slice43 ^ this.state.slice48;
        this.state.slice48 = this.state.slice48 & this.state.slice97;
        this.state.slice48 = this.state.slice138 ^ this.state.slice48;
        this.state.slice48 = this.state.slice48 | this.state.slice83;
        this.state.slice48 = this.state.slice92 ^ this.state.slice48;
        // slice132 absorbs slice48. The statements through the slice60 rebuild combine it with
        // slice14 and with the slice49/slice64 family computed above (slice60, slice126, slice8,
        // slice74, slice119, slice85).
        this.state.slice132 = this.state.slice48 ^ this.state.slice132;
        // slice48 = slice14 & (slice85 ^ (slice132 & ~slice49)). slice92 = slice49 ^ (slice132 &
        // ~slice49), which equals slice49 | slice132; for example 1100 and 0110 give 1110. slice48
        // then absorbs slice92.
        this.state.slice48 = this.state.slice132 & ~this.state.slice49;
        this.state.slice48 = this.state.slice85 ^ this.state.slice48;
        this.state.slice48 = this.state.slice14 & this.state.slice48;
        this.state.slice92 = this.state.slice132 & ~this.state.slice49;
        this.state.slice92 = this.state.slice49 ^ this.state.slice92;
        this.state.slice48 = this.state.slice92 ^ this.state.slice48;
        // slice138 = slice74 ^ (slice132 & slice60), where slice74 is still slice49 ^ slice64.
        // slice90, which holds slice14 & slice49, absorbs it.
        this.state.slice138 = this.state.slice132 & this.state.slice60;
        this.state.slice138 = this.state.slice74 ^ this.state.slice138;
        this.state.slice90 = this.state.slice138 ^ this.state.slice90;
        // slice43 = slice132 & ~slice60 feeds slice142 = slice138 ^ (slice43 & ~slice14) before it
        // is widened to slice92 ^ (slice14 | slice43). slice142 must read the narrower value.
        this.state.slice43 = this.state.slice132 & ~this.state.slice60;
        this.state.slice142 = this.state.slice43 & ~this.state.slice14;
        this.state.slice142 = this.state.slice138 ^ this.state.slice142;
        this.state.slice43 = this.state.slice14 | this.state.slice43;
        this.state.slice43 = this.state.slice92 ^ this.state.slice43;
        // slice119 ^ (slice132 & ~slice119) equals slice119 | slice132, so slice92 ends as
        // slice119 | slice132 | slice14. slice138 is then reset to slice8 ^ (slice132 & slice119).
        this.state.slice92 = this.state.slice132 & ~this.state.slice119;
        this.state.slice92 = this.state.slice119 ^ this.state.slice92;
        this.state.slice92 = this.state.slice92 | this.state.slice14;
        this.state.slice138 = this.state.slice132 & this.state.slice119;
        this.state.slice138 = this.state.slice8 ^ this.state.slice138;
        // slice180 = slice74 ^ (slice132 & slice49) reads slice74 as slice49 ^ slice64 for the
        // last time. slice74 then becomes slice64 ^ (slice132 & ~slice64), that is slice64 |
        // slice132. slice163 XORs in slice132 & ~slice64 & ~slice14; for example slice64 = 1010,
        // slice132 = 0110 and slice14 = 0000 give 1110 ^ 0100 = 1010.
        this.state.slice180 = this.state.slice132 & this.state.slice49;
        this.state.slice180 = this.state.slice74 ^ this.state.slice180;
        this.state.slice74 = this.state.slice132 & ~this.state.slice64;
        this.state.slice74 = this.state.slice64 ^ this.state.slice74;
        this.state.slice163 = this.state.slice132 & ~this.state.slice64;
        this.state.slice163 = this.state.slice163 & ~this.state.slice14;
        this.state.slice163 = this.state.slice74 ^ this.state.slice163;
        // slice74 is reset to slice132 & slice60, the value that slice126 and slice60 read at the
        // end of this stage. slice0 = slice64 ^ (slice132 & slice85) and slice125 = slice85 ^
        // (slice132 & ~slice60).
        this.state.slice74 = this.state.slice132 & this.state.slice60;
        this.state.slice0 = this.state.slice132 & this.state.slice85;
        this.state.slice0 = this.state.slice64 ^ this.state.slice0;
        this.state.slice125 = this.state.slice132 & ~this.state.slice60;
        this.state.slice125 = this.state.slice85 ^ this.state.slice125;
        // slice187 = slice132 & slice8, and slice131 = slice180 ^ ((slice8 ^ (slice132 & slice64))
        // & ~slice14). slice180 is read here before it is overwritten with slice49 ^ slice132 ^
        // slice14.
        this.state.slice187 = this.state.slice132 & this.state.slice8;
        this.state.slice131 = this.state.slice132 & this.state.slice64;
        this.state.slice131 = this.state.slice8 ^ this.state.slice131;
        this.state.slice131 = this.state.slice131 & ~this.state.slice14;
        this.state.slice131 = this.state.slice180 ^ this.state.slice131;
        this.state.slice180 = this.state.slice49 ^ this.state.slice132;
        this.state.slice180 = this.state.slice180 ^ this.state.slice14;
        // The remaining words of this stage end as XORs with slice74 or slice0. slice126 = slice74
        // ^ (slice14 & ~(slice126 ^ slice132)), slice119 = slice0 ^ (slice14 | (slice132 &
        // ~slice119)), and slice60 = slice74 ^ (slice14 & (slice64 ^ (slice132 & slice60))). Each
        // one reads its own old value first.
        this.state.slice126 = this.state.slice126 ^ this.state.slice132;
        this.state.slice126 = this.state.slice14 & ~this.state.slice126;
        this.state.slice126 = this.state.slice74 ^ this.state.slice126;
        this.state.slice119 = this.state.slice132 & ~this.state.slice119;
        this.state.slice119 = this.state.slice14 | this.state.slice119;
        this.state.slice119 = this.state.slice0 ^ this.state.slice119;
        this.state.slice60 = this.state.slice132 & this.state.slice60;
        this.state.slice60 = this.state.slice64 ^ this.state.slice60;
        this.state.slice60 = this.state.slice14 & this.state.slice60;
        this.state.slice60 = this.state.slice74 ^ this.state.slice60;
        // slice88 absorbs slice121 only after the earlier slice88 has fed slice179 and slice138,
        // and slice96 then absorbs it. Right after, slice88 is reused as slice18 ^ (slice121 |
        // slice181).
        this.state.slice88 = this.state.slice88 ^ this.state.slice121;
        this.state.slice96 = this.state.slice88 ^ this.state.slice96;
        // slice141 = (slice141 ^ slice18 ^ (slice121 | slice181)) & ~slice83, which clears the
        // lanes where slice83 is 1.
        this.state.slice88 = this.state.slice121 | this.state.slice181;
        this.state.slice88 = this.state.slice18 ^ this.state.slice88;
        this.state.slice141 = this.state.slice88 ^ this.state.slice141;
        this.state.slice141 = this.state.slice141 & ~this.state.slice83;
        // slice164 absorbs slice184 ^ (slice182 & ~slice121), and slice88 becomes its complement.
        // Every earlier read of slice164 in this method used its incoming value; reads from here
        // on use the updated one.
        this.state.slice88 = this.state.slice182 & ~this.state.slice121;
        this.state.slice88 = this.state.slice184 ^ this.state.slice88;
        this.state.slice164 = this.state.slice88 ^ this.state.slice164;
        this.state.slice88 = ~this.state.slice164;
        // slice34 absorbs slice57 ^ (slice87 & slice121). slice87 is read here before it is
        // replaced in the slice149 update further down.
        this.state.slice18 = this.state.slice87 & this.state.slice121;
        this.state.slice18 = this.state.slice57 ^ this.state.slice18;
        this.state.slice34 = this.state.slice18 ^ this.state.slice34;
        // Combinations of slice34 and slice124 follow. Example: slice34 = 1100 and slice124 = 1010
        // give slice18 = 0100, slice0 = 0010, slice8 = 1000, slice165 = 0010, slice123 = 0110,
        // slice168 = 0011, slice95 = 1110 and slice177 = 0100. slice165 (slice124 & ~slice8)
        // equals slice0, and slice177 (slice95 & ~slice124) equals slice18. slice17 = slice123 &
        // slice42.
        this.state.slice18 = this.state.slice34 & ~this.state.slice124;
        this.state.slice0 = this.state.slice124 & ~this.state.slice34;
        this.state.slice8 = this.state.slice34 & this.state.slice124;
        this.state.slice165 = this.state.slice124 & ~this.state.slice8;
        this.state.slice123 = this.state.slice34 ^ this.state.slice124;
        this.state.slice17 = this.state.slice123 & this.state.slice42;
        this.state.slice168 = ~this.state.slice34;
        this.state.slice95 = this.state.slice34 | this.state.slice124;
        this.state.slice177 = this.state.slice95 & ~this.state.slice124;
        // slice157 = slice97 & (slice114 ^ (slice121 | slice157)); slice97 zeroes the lanes where
        // it is 0.
        this.state.slice157 = this.state.slice121 | this.state.slice157;
        this.state.slice157 = this.state.slice114 ^ this.state.slice157;
        this.state.slice157 = this.state.slice157 & this.state.slice97;
        // slice108 absorbs slice184 ^ (slice121 & ~slice182). slice184 and slice182 are both read
        // before they are reused as slice108 & ~slice93 and slice108 & slice122.
        this.state.slice182 = this.state.slice121 & ~this.state.slice182;
        this.state.slice182 = this.state.slice184 ^ this.state.slice182;
        this.state.slice108 = this.state.slice182 ^ this.state.slice108;
        this.state.slice182 = this.state.slice108 & this.state.slice122;
        this.state.slice184 = this.state.slice108 & ~this.state.slice93;
        // slice166 = slice162 ^ (slice121 | slice166) is XORed into slice144, slice144 into
        // slice141, and slice141 into slice20. So slice20 absorbs the old slice144 ^ slice166 ^
        // slice141, while slice144 and slice141 keep their updated values.
        this.state.slice166 = this.state.slice121 | this.state.slice166;
        this.state.slice166 = this.state.slice162 ^ this.state.slice166;
        this.state.slice144 = this.state.slice166 ^ this.state.slice144;
        this.state.slice141 = this.state.slice144 ^ this.state.slice141;
        this.state.slice20 = this.state.slice141 ^ this.state.slice20;
        // slice19 = ((slice183 ^ (slice97 & ~(slice181 ^ (slice19 & slice121)))) & ~slice83) ^
        // slice96 is XORed into slice135. slice19 is then reused as slice135 & slice24.
        this.state.slice19 = this.state.slice19 & this.state.slice121;
        this.state.slice19 = this.state.slice181 ^ this.state.slice19;
        this.state.slice19 = this.state.slice97 & ~this.state.slice19;
        this.state.slice19 = this.state.slice183 ^ this.state.slice19;
        this.state.slice19 = this.state.slice19 & ~this.state.slice83;
        this.state.slice19 = this.state.slice96 ^ this.state.slice19;
        this.state.slice135 = this.state.slice19 ^ this.state.slice135;
        this.state.slice19 = this.state.slice135 & this.state.slice24;
        // slice162' = slice70 ^ (slice162 & ~slice121) is absorbed by slice157, and slice157 by
        // slice179, which then absorbs slice46, still holding its opening-stage value. So slice179
        // ends as old slice179 ^ old slice157 ^ slice162' ^ slice46. slice157, slice162 and
        // slice70 are then reset to slice179 | slice44, slice179 & slice44 and ~slice179.
        this.state.slice162 = this.state.slice162 & ~this.state.slice121;
        this.state.slice162 = this.state.slice70 ^ this.state.slice162;
        this.state.slice157 = this.state.slice162 ^ this.state.slice157;
        this.state.slice179 = this.state.slice157 ^ this.state.slice179;
        this.state.slice179 = this.state.slice179 ^ this.state.slice46;
        this.state.slice157 = this.state.slice179 | this.state.slice44;
        this.state.slice162 = this.state.slice179 & this.state.slice44;
        this.state.slice70 = ~this.state.slice179;
        // slice149 absorbs slice57 ^ (slice121 | slice87), and slice87 becomes ~slice149. slice57
        // is the same word read into slice34 above, unchanged since then.
        this.state.slice87 = this.state.slice121 | this.state.slice87;
        this.state.slice87 = this.state.slice57 ^ this.state.slice87;
        this.state.slice149 = this.state.slice87 ^ this.state.slice149;
        this.state.slice87 = ~this.state.slice149;
        // Back to opening-stage words: slice173, still slice46 ^ slice164 with the incoming
        // slice164, gives slice76 & (slice99 ^ (slice38 & slice173)). slice46 is then rebuilt as
        // slice28 ^ (slice38 & ~slice46).
        this.state.slice173 = this.state.slice38 & this.state.slice173;
        this.state.slice173 = this.state.slice99 ^ this.state.slice173;
        this.state.slice173 = this.state.slice76 & this.state.slice173;
        this.state.slice46 = this.state.slice38 & ~this.state.slice46;
        this.state.slice46 = this.state.slice28 ^ this.state.slice46;
        // slice173 = slice58 ^ (slice54 & ~(slice33 ^ (slice30 | (slice46 ^ slice173)))), after
        // slice33 first absorbs the new slice46. The result is XORed into slice9.
        this.state.slice173 = this.state.slice46 ^ this.state.slice173;
        this.state.slice173 = this.state.slice30 | this.state.slice173;
        this.state.slice33 = this.state.slice46 ^ this.state.slice33;
        this.state.slice173 = this.state.slice33 ^ this.state.slice173;
        this.state.slice173 = this.state.slice54 & ~this.state.slice173;
        this.state.slice173 = this.state.slice58 ^ this.state.slice173;
        this.state.slice9 = this.state.slice173 ^ this.state.slice9;
        // slice9 and slice89 start a new family. slice33 takes (slice9 | slice89) & slice112
        // before slice173 becomes slice58 ^ (slice112 & ~(slice9 | slice89)), where slice58 is
        // slice9 ^ (slice115 | slice9 | slice89).
        this.state.slice173 = this.state.slice9 | this.state.slice89;
        this.state.slice58 = this.state.slice115 | this.state.slice173;
        this.state.slice58 = this.state.slice9 ^ this.state.slice58;
        this.state.slice33 = this.state.slice173 & this.state.slice112;
        this.state.slice173 = this.state.slice112 & ~this.state.slice173;
        this.state.slice173 = this.state.slice58 ^ this.state.slice173;
        // slice58 = slice89 & ~slice9, so slice89 & ~slice58 equals slice89 & slice9. For example,
        // slice89 = 1100 and slice9 = 1010 give slice58 = 0100 and slice28 = 1000. slice133
        // becomes slice158 ^ ((slice58 ^ slice133) & ~slice112), and slice118 absorbs slice58.
        this.state.slice58 = this.state.slice89 & ~this.state.slice9;
        this.state.slice28 = this.state.slice89 & ~this.state.slice58;
        this.state.slice133 = this.state.slice58 ^ this.state.slice133;
        this.state.slice133 = this.state.slice133 & ~this.state.slice112;
        this.state.slice133 = this.state.slice158 ^ this.state.slice133;
        this.state.slice118 = this.state.slice58 ^ this.state.slice118;
        // slice38 = slice9 & ~slice89, which is 0010 in the example above. slice76 = slice118 ^
        // (slice112 & ~slice38) is XORed into slice35.
        this.state.slice38 = this.state.slice9 & ~this.state.slice89;
        this.state.slice76 = this.state.slice112 & ~this.state.slice38;
        this.state.slice76 = this.state.slice118 ^ this.state.slice76;
        this.state.slice35 = this.state.slice76 ^ this.state.slice35;
        // slice153 = slice134 & ~(slice28 ^ (slice112 & ~(slice38 ^ slice153))). slice28 is then
        // widened to slice89 | slice38, which equals slice89 | slice9 (1110 in the example).
        this.state.slice153 = this.state.slice38 ^ this.state.slice153;
        this.state.slice153 = this.state.slice112 & ~this.state.slice153;
        this.state.slice153 = this.state.slice28 ^ this.state.slice153;
        this.state.slice153 = this.state.slice134 & ~this.state.slice153;
        this.state.slice28 = this.state.slice89 | this.state.slice38;
        // slice76 becomes slice9 ^ slice89. Because slice76 ^ (slice76 & ~slice115) equals slice76
        // & slice115, slice118 ends as slice63 | (slice173 ^ (slice134 & ~(slice158 ^ (slice112 &
        // slice76 & slice115)))), so lanes where slice63 is 1 are 1.
        this.state.slice76 = this.state.slice9 ^ this.state.slice89;
        this.state.slice118 = this.state.slice76 & ~this.state.slice115;
        this.state.slice118 = this.state.slice76 ^ this.state.slice118;
        this.state.slice118 = this.state.slice118 & this.state.slice112;
        this.state.slice118 = this.state.slice158 ^ this.state.slice118;
        this.state.slice118 = this.state.slice134 & ~this.state.slice118;
        this.state.slice118 = this.state.slice173 ^ this.state.slice118;
        this.state.slice118 = this.state.slice63 | this.state.slice118;
        // slice109 absorbs slice76. slice109 ^ (slice109 & ~slice112) equals slice109 & slice112,
        // the same value stored in slice158, so slice173 and slice158 hold equal words until
        // either changes. slice109 is then replaced by slice58 ^ (slice112 & ~slice109).
        this.state.slice109 = this.state.slice76 ^ this.state.slice109;
        this.state.slice173 = this.state.slice109 & ~this.state.slice112;
        this.state.slice173 = this.state.slice109 ^ this.state.slice173;
        this.state.slice158 = this.state.slice109 & this.state.slice112;
        this.state.slice109 = this.state.slice112 & ~this.state.slice109;
        this.state.slice109 = this.state.slice58 ^ this.state.slice109;
        // slice58 = slice112 & ~(slice38 ^ (slice115 | slice76)). slice38 is then reused as
        // slice76 ^ slice115 and XORed down a chain in which slice33, slice153, slice118 and
        // finally slice26 each absorb the word before them.
        this.state.slice58 = this.state.slice115 | this.state.slice76;
        this.state.slice58 = this.state.slice38 ^ this.state.slice58;
        this.state.slice58 = this.state.slice112 & ~this.state.slice58;
        this.state.slice38 = this.state.slice76 ^ this.state.slice115;
        this.state.slice33 = this.state.slice38 ^ this.state.slice33;
        this.state.slice153 = this.state.slice33 ^ this.state.slice153;
        this.state.slice118 = this.state.slice153 ^ this.state.slice118;
        this.state.slice26 = this.state.slice118 ^ this.state.slice26;
        // slice26 is not written again in this method. Below it combines with slice135 and with
        // the slice34/slice124 words set above (slice95, slice18, slice177, slice34, slice123,
        // slice42, slice124, slice8, slice165, slice0).
        this.state.slice118 = this.state.slice135 & ~this.state.slice26;
        // slice33 = slice26 & slice95 and slice38 = slice177 ^ (slice26 & slice18) are both built
        // before slice95, slice18 and slice177 are rewritten below. slice99 = (slice123 ^ (slice26
        // & slice34)) & slice42.
        this.state.slice33 = this.state.slice26 & this.state.slice95;
        this.state.slice38 = this.state.slice26 & this.state.slice18;
        this.state.slice38 = this.state.slice177 ^ this.state.slice38;
        this.state.slice99 = this.state.slice26 & this.state.slice34;
        this.state.slice99 = this.state.slice123 ^ this.state.slice99;
        this.state.slice99 = this.state.slice99 & this.state.slice42;
        // slice57 is replaced by slice26 ^ slice135 after its last read in the slice149 update.
        // slice96 = slice34 ^ (slice26 & slice124), and then slice183 = slice96 & ~slice42.
        this.state.slice57 = this.state.slice26 ^ this.state.slice135;
        this.state.slice96 = this.state.slice26 & this.state.slice124;
        this.state.slice96 = this.state.slice34 ^ this.state.slice96;
        this.state.slice183 = this.state.slice96 & ~this.state.slice42;
        // slice181 and slice177 are each an AND-NOT with slice26, XORed with a slice34/slice124
        // word and masked by ~slice42: (slice18 ^ (slice26 & ~slice34)) & ~slice42 and (slice0 ^
        // (slice26 & ~slice177)) & ~slice42. slice177 reads its own old value, slice34 &
        // ~slice124.
        this.state.slice181 = this.state.slice26 & ~this.state.slice34;
        this.state.slice181 = this.state.slice18 ^ this.state.slice181;
        this.state.slice181 = this.state.slice181 & ~this.state.slice42;
        this.state.slice177 = this.state.slice26 & ~this.state.slice177;
        this.state.slice177 = this.state.slice0 ^ this.state.slice177;
        this.state.slice177 = this.state.slice177 & ~this.state.slice42;
        // slice18 = slice95 ^ (slice26 & ~slice8). slice141 first holds slice26 & slice124 so
        // slice183 can absorb it, then is reused as slice123 ^ (slice26 & ~slice165), and slice144
        // = slice42 | slice141.
        this.state.slice18 = this.state.slice26 & ~this.state.slice8;
        this.state.slice18 = this.state.slice95 ^ this.state.slice18;
        this.state.slice141 = this.state.slice26 & this.state.slice124;
        this.state.slice183 = this.state.slice141 ^ this.state.slice183;
        this.state.slice141 = this.state.slice26 & ~this.state.slice165;
        this.state.slice141 = this.state.slice123 ^ this.state.slice141;
        this.state.slice144 = this.state.slice42 | this.state.slice141;
        // slice166 = slice124 ^ (slice26 & ~slice34). The next two statements store the same word,
        // slice42 | slice166, into slice114 and slice166; the two differ later when each absorbs a
        // different term. slice0 = slice42 | (slice26 & slice0).
        this.state.slice166 = this.state.slice26 & ~this.state.slice34;
        this.state.slice166 = this.state.slice124 ^ this.state.slice166;
        this.state.slice114 = this.state.slice42 | this.state.slice166;
        this.state.slice166 = this.state.slice42 | this.state.slice166;
        this.state.slice0 = this.state.slice26 & this.state.slice0;
        this.state.slice0 = this.state.slice42 | this.state.slice0;
        // Combinations of slice26 and slice135 follow: slice175 is their AND, slice71 is slice135
        // & ~slice26, slice127 is their OR, and slice101 = slice127 & ~slice135 = slice26 &
        // ~slice135, which equals slice139. slice147 and slice154 both start as slice105 &
        // slice139. Example: slice26 = 1100 and slice135 = 1010 give 1000, 0010, 1110 and 0100.
        this.state.slice175 = this.state.slice26 & this.state.slice135;
        this.state.slice71 = this.state.slice135 & ~this.state.slice175;
        this.state.slice104 = this.state.slice105 & this.state.slice175;
        this.state.slice127 = this.state.slice26 | this.state.slice135;
        this.state.slice101 = this.state.slice127 & ~this.state.slice135;
        this.state.slice139 = this.state.slice26 & ~this.state.slice135;
        this.state.slice147 = this.state.slice105 & this.state.slice139;
        this.state.slice154 = this.state.slice105 & this.state.slice139;
        // slice156 = slice95 ^ (slice26 & ~slice165) is XORed into both slice0 and slice144.
        // slice156 is then rebuilt as slice33 ^ (slice42 | (slice95 ^ (slice26 & ~slice95))),
        // where the inner XOR equals slice26 | slice95.
        this.state.slice156 = this.state.slice26 & ~this.state.slice165;
        this.state.slice156 = this.state.slice95 ^ this.state.slice156;
        this.state.slice0 = this.state.slice156 ^ this.state.slice0;
        this.state.slice144 = this.state.slice156 ^ this.state.slice144;
        this.state.slice156 = this.state.slice26 & ~this.state.slice95;
        this.state.slice156 = this.state.slice95 ^ this.state.slice156;
        this.state.slice156 = this.state.slice42 | this.state.slice156;
        this.state.slice156 = this.state.slice33 ^ this.state.slice156;
        // slice33 is rebuilt as slice26 & ~slice165 and used twice: slice72 = slice141 ^ (slice42
        // | slice33), and slice114 absorbs it. It then becomes slice26 & ~slice123, which gives
        // slice141 = slice18 ^ (slice33 & ~slice42) and is absorbed into slice17.
        this.state.slice33 = this.state.slice26 & ~this.state.slice165;
        this.state.slice72 = this.state.slice42 | this.state.slice33;
        this.state.slice72 = this.state.slice141 ^ this.state.slice72;
        this.state.slice114 = this.state.slice33 ^ this.state.slice114;
        this.state.slice33 = this.state.slice26 & ~this.state.slice123;
        this.state.slice141 = this.state.slice33 & ~this.state.slice42;
        this.state.slice141 = this.state.slice18 ^ this.state.slice141;
        this.state.slice17 = this.state.slice33 ^ this.state.slice17;
        // slice124 ^ (slice26 & ~slice124) equals slice124 | slice26. Masked by ~slice42 and XORed
        // with slice96, it becomes the final slice33 of this group.
        this.state.slice33 = this.state.slice26 & ~this.state.slice124;
        this.state.slice33 = this.state.slice124 ^ this.state.slice33;
        this.state.slice33 = this.state.slice33 & ~this.state.slice42;
        this.state.slice33 = this.state.slice96 ^ this.state.slice33;
        // slice96 = slice123 ^ (slice26 & ~slice34) is absorbed by slice166 and slice177. slice42
        // is reused here as slice38 ^ (slice96 & ~slice42), so every read of the previous slice42
        // in this group must come before this statement.
        this.state.slice96 = this.state.slice26 & ~this.state.slice34;
        this.state.slice96 = this.state.slice123 ^ this.state.slice96;
        this.state.slice166 = this.state.slice96 ^ this.state.slice166;
        this.state.slice42 = this.state.slice96 & ~this.state.slice42;
        this.state.slice42 = this.state.slice38 ^ this.state.slice42;
        this.state.slice177 = this.state.slice96 ^ this.state.slice177;
        // slice95 = slice8 ^ (slice26 & slice95) is absorbed by slice146. slice95 and slice8 are
        // then reused for the slice9/slice115 family: slice95 = slice9 & ~slice115 and slice8 =
        // slice63 | (slice173 ^ (slice134 & slice95 & slice112)), where slice173 is slice109 &
        // slice112.
        this.state.slice95 = this.state.slice26 & this.state.slice95;
        this.state.slice95 = this.state.slice8 ^ this.state.slice95;
        this.state.slice146 = this.state.slice95 ^ this.state.slice146;
        this.state.slice95 = this.state.slice9 & ~this.state.slice115;
        this.state.slice8 = this.state.slice95 & this.state.slice112;
        this.state.slice8 = this.state.slice134 & this.state.slice8;
        this.state.slice8 = this.state.slice173 ^ this.state.slice8;
        this.state.slice8 = this.state.slice63 | this.state.slice8;
        // slice36 = ((slice9 & slice89) ^ slice36) & slice112. slice173 then becomes slice76 ^
        // (slice9 & ~slice115) and feeds slice58 = slice153 ^ (slice63 & (slice109 ^ (slice134 &
        // ~(slice173 ^ slice58)))), which slice30 absorbs.
        this.state.slice173 = this.state.slice9 & this.state.slice89;
        this.state.slice36 = this.state.slice173 ^ this.state.slice36;
        this.state.slice36 = this.state.slice36 & this.state.slice112;
        this.state.slice173 = this.state.slice9 & ~this.state.slice115;
        this.state.slice173 = this.state.slice76 ^ this.state.slice173;
        this.state.slice58 = this.state.slice173 ^ this.state.slice58;
        this.state.slice58 = this.state.slice134 & ~this.state.slice58;
        this.state.slice58 = this.state.slice109 ^ this.state.slice58;
        this.state.slice58 = this.state.slice63 & this.state.slice58;
        this.state.slice58 = this.state.slice153 ^ this.state.slice58;
        this.state.slice30 = this.state.slice58 ^ this.state.slice30;
        // The updated slice30 and slice44 give slice58 as their XOR, slice153 as their AND,
        // slice109 = slice44 & ~slice30, slice76 = slice30 & ~slice44, slice96 = slice30 &
        // ~slice76 = slice30 & slice44, slice18 as their OR, and slice111 = ~slice30. slice173 =
        // (slice30 | slice109) & ~slice179, that is (slice30 | slice44) & ~slice179. Example:
        // slice44 = 1100 and slice30 = 1010 give 0110, 1000, 0100, 0010, 1000 and 1110.
        this.state.slice58 = this.state.slice44 ^ this.state.slice30;
        this.state.slice153 = this.state.slice44 & this.state.slice30;
        this.state.slice109 = this.state.slice44 & ~this.state.slice30;
        this.state.slice173 = this.state.slice30 | this.state.slice109;
        this.state.slice173 = this.state.slice173 & ~this.state.slice179;
        this.state.slice76 = this.state.slice30 & ~this.state.slice44;
        this.state.slice96 = this.state.slice30 & ~this.state.slice76;
        // slice38 and slice123 split slice30 & slice44 by slice179: slice38 keeps the lanes where
        // slice179 is 0, and slice123 sets every lane where slice179 is 1.
        this.state.slice38 = this.state.slice96 & ~this.state.slice179;
        this.state.slice123 = this.state.slice179 | this.state.slice96;
        this.state.slice18 = this.state.slice44 | this.state.slice30;
        this.state.slice111 = ~this.state.slice30;
        // slice69 = slice28 ^ (slice115 | slice9), where slice28 is slice89 | slice9. slice28 is
        // then reused as slice133 ^ (slice134 & (slice95 ^ (slice112 | slice69))) and absorbed
        // into slice8, which slice40 absorbs; slice8 then becomes ~slice40.
        this.state.slice69 = this.state.slice115 | this.state.slice9;
        this.state.slice69 = this.state.slice28 ^ this.state.slice69;
        this.state.slice28 = this.state.slice112 | this.state.slice69;
        this.state.slice28 = this.state.slice95 ^ this.state.slice28;
        this.state.slice28 = this.state.slice134 & this.state.slice28;
        this.state.slice28 = this.state.slice133 ^ this.state.slice28;
        this.state.slice8 = this.state.slice28 ^ this.state.slice8;
        this.state.slice40 = this.state.slice8 ^ this.state.slice40;
        this.state.slice8 = ~this.state.slice40;
        // slice36 becomes slice35 ^ (((slice69 ^ slice158) ^ (slice134 & (slice69 ^ slice36))) &
        // ~slice63), while slice158 also keeps slice69 ^ slice158. slice12 absorbs the result.
        this.state.slice36 = this.state.slice69 ^ this.state.slice36;
        this.state.slice36 = this.state.slice134 & this.state.slice36;
        this.state.slice158 = this.state.slice69 ^ this.state.slice158;
        this.state.slice36 = this.state.slice158 ^ this.state.slice36;
        this.state.slice36 = this.state.slice36 & ~this.state.slice63;
        this.state.slice36 = this.state.slice35 ^ this.state.slice36;
        this.state.slice12 = this.state.slice36 ^ this.state.slice12;
        // Combinations of slice12 and slice20 follow: slice36 = slice20 & ~slice12, slice35 = that
        // & ~slice122, slice158 their XOR, slice69 = slice12 & ~slice20, slice28 = slice69 |
        // slice20 = slice12 | slice20, slice133 = ~slice12, and slice95 their AND. The slice140
        // stage at the end reads these.
        this.state.slice36 = this.state.slice20 & ~this.state.slice12;
        this.state.slice35 = this.state.slice36 & ~this.state.slice122;
        this.state.slice158 = this.state.slice12 ^ this.state.slice20;
        this.state.slice69 = this.state.slice12 & ~this.state.slice20;
        this.state.slice28 = this.state.slice69 | this.state.slice20;
        this.state.slice133 = ~this.state.slice12;
        this.state.slice95 = this.state.slice20 & this.state.slice12;
        // slice91 absorbs slice46, now slice28 ^ (slice38 & ~slice46) from the opening words.
        // slice94 = slice73 ^ (slice54 & (slice91 ^ slice94)) is then XORed into slice61.
        this.state.slice91 = this.state.slice46 ^ this.state.slice91;
        this.state.slice94 = this.state.slice91 ^ this.state.slice94;
        this.state.slice94 = this.state.slice54 & this.state.slice94;
        this.state.slice94 = this.state.slice73 ^ this.state.slice94;
        this.state.slice61 = this.state.slice94 ^ this.state.slice61;
        // slice61 now selects terms together with words such as slice100, slice136, slice39,
        // slice1, slice15, slice81, slice171, slice155, slice186, slice31, slice23, slice7 and
        // slice148. Several of these are both inputs to and later results of this stretch, so each
        // is read here before its own rewrite further down.
        this.state.slice94 = this.state.slice61 & ~this.state.slice100;
        this.state.slice94 = this.state.slice136 ^ this.state.slice94;
        // slice73 = slice81 ^ ((slice1 ^ (slice61 & ~slice39)) & ~slice15). slice91 = slice31 |
        // (slice39 ^ (slice61 & ~slice39)), and the inner XOR equals slice39 | slice61.
        this.state.slice73 = this.state.slice61 & ~this.state.slice39;
        this.state.slice73 = this.state.slice1 ^ this.state.slice73;
        this.state.slice73 = this.state.slice73 & ~this.state.slice15;
        this.state.slice73 = this.state.slice81 ^ this.state.slice73;
        this.state.slice91 = this.state.slice61 & ~this.state.slice39;
        this.state.slice91 = this.state.slice39 ^ this.state.slice91;
        this.state.slice91 = this.state.slice31 | this.state.slice91;
        // slice46 = slice39 ^ (slice61 & slice136); slice113 absorbs slice155 ^ (slice61 &
        // slice171); slice98 = slice1 ^ (slice61 & ~slice136).
        this.state.slice46 = this.state.slice61 & this.state.slice136;
        this.state.slice46 = this.state.slice39 ^ this.state.slice46;
        this.state.slice98 = this.state.slice61 & this.state.slice171;
        this.state.slice98 = this.state.slice155 ^ this.state.slice98;
        this.state.slice113 = this.state.slice98 ^ this.state.slice113;
        this.state.slice98 = this.state.slice61 & ~this.state.slice136;
        this.state.slice98 = this.state.slice1 ^ this.state.slice98;
        // slice91 = slice23 & ((slice61 & slice171) ^ slice91), so lanes where slice23 is 0 end as
        // 0. slice68 = slice46 ^ (slice15 | (slice61 & ~slice186)), and only after that read is
        // slice46 reused as slice155 ^ (slice61 & ~slice100).
        this.state.slice68 = this.state.slice61 & this.state.slice171;
        this.state.slice91 = this.state.slice68 ^ this.state.slice91;
        this.state.slice91 = this.state.slice23 & this.state.slice91;
        this.state.slice68 = this.state.slice61 & ~this.state.slice186;
        this.state.slice68 = this.state.slice15 | this.state.slice68;
        this.state.slice68 = this.state.slice46 ^ this.state.slice68;
        this.state.slice46 = this.state.slice61 & ~this.state.slice100;
        this.state.slice46 = this.state.slice155 ^ this.state.slice46;
        // slice13 = slice31 | (slice100 ^ (slice61 & slice171)). slice159 absorbs slice130 ^
        // (slice61 & ~slice151), and slice159 together with slice86, slice24 and slice44 builds
        // the next family.
        this.state.slice13 = this.state.slice61 & this.state.slice171;
        this.state.slice13 = this.state.slice100 ^ this.state.slice13;
        this.state.slice13 = this.state.slice31 | this.state.slice13;
        this.state.slice151 = this.state.slice61 & ~this.state.slice151;
        this.state.slice151 = this.state.slice130 ^ this.state.slice151;
        this.state.slice159 = this.state.slice151 ^ this.state.slice159;
        // slice151 = slice86 ^ (slice159 & slice86 & ~slice24) is XORed into slice6, which holds
        // slice66 & slice44 from the slice24 group. slice130 = slice86 ^ (slice86 & ~slice159 &
        // ~slice24) is the same shape with slice159 inverted.
        this.state.slice151 = this.state.slice159 & this.state.slice86;
        this.state.slice151 = this.state.slice151 & ~this.state.slice24;
        this.state.slice151 = this.state.slice86 ^ this.state.slice151;
        this.state.slice6 = this.state.slice151 ^ this.state.slice6;
        this.state.slice130 = this.state.slice86 & ~this.state.slice159;
        this.state.slice130 = this.state.slice130 & ~this.state.slice24;
        this.state.slice130 = this.state.slice86 ^ this.state.slice130;
        // slice137 = slice159 & ~slice86, and slice137 ^ (slice137 & ~slice24) equals slice137 &
        // slice24, which slice128 absorbs. slice116 = slice86 ^ (slice24 | slice137), and then
        // slice137 is widened to slice24 | slice137.
        this.state.slice137 = this.state.slice159 & ~this.state.slice86;
        this.state.slice116 = this.state.slice137 & ~this.state.slice24;
        this.state.slice116 = this.state.slice137 ^ this.state.slice116;
        this.state.slice128 = this.state.slice116 ^ this.state.slice128;
        this.state.slice116 = this.state.slice24 | this.state.slice137;
        this.state.slice116 = this.state.slice86 ^ this.state.slice116;
        this.state.slice137 = this.state.slice24 | this.state.slice137;
        // slice79 = ((slice159 | slice86) ^ slice24) & slice44 later absorbs slice106 = slice86 ^
        // (slice159 & ~slice24). slice152 = slice151 ^ (slice44 | slice106) and slice151 = slice86
        // ^ (slice106 & ~slice44) both read slice106 before it becomes ~slice159.
        this.state.slice79 = this.state.slice159 | this.state.slice86;
        this.state.slice79 = this.state.slice79 ^ this.state.slice24;
        this.state.slice79 = this.state.slice79 & this.state.slice44;
        this.state.slice106 = this.state.slice159 & ~this.state.slice24;
        this.state.slice106 = this.state.slice86 ^ this.state.slice106;
        this.state.slice152 = this.state.slice44 | this.state.slice106;
        this.state.slice152 = this.state.slice151 ^ this.state.slice152;
        this.state.slice151 = this.state.slice106 & ~this.state.slice44;
        this.state.slice151 = this.state.slice86 ^ this.state.slice151;
        this.state.slice79 = this.state.slice106 ^ this.state.slice79;
        this.state.slice106 = ~this.state.slice159;
        // slice80 = slice159 ^ slice86 is absorbed by slice185, which holds slice24 | slice86 from
        // the slice24 group. slice59 = slice137 ^ (slice44 | slice185) reads slice185 before it is
        // masked by ~slice44.
        this.state.slice80 = this.state.slice159 ^ this.state.slice86;
        this.state.slice185 = this.state.slice80 ^ this.state.slice185;
        this.state.slice59 = this.state.slice44 | this.state.slice185;
        this.state.slice59 = this.state.slice137 ^ this.state.slice59;
        this.state.slice185 = this.state.slice185 & ~this.state.slice44;
        // slice137 is reset to slice159 ^ (slice24 | slice80) and read twice: first for slice16 =
        // slice86 ^ (slice44 | slice137), then for slice137 = slice116 ^ (slice44 | slice137).
        this.state.slice137 = this.state.slice24 | this.state.slice80;
        this.state.slice137 = this.state.slice159 ^ this.state.slice137;
        this.state.slice16 = this.state.slice44 | this.state.slice137;
        this.state.slice16 = this.state.slice86 ^ this.state.slice16;
        this.state.slice137 = this.state.slice44 | this.state.slice137;
        this.state.slice137 = this.state.slice116 ^ this.state.slice137;
        // slice116 = slice86 ^ (slice24 | slice80), and slice116 ^ (slice116 & ~slice44) equals
        // slice116 & slice44, which replaces slice86. From here on, reads of slice86, including
        // those in the slice32 stage, see this word.
        this.state.slice116 = this.state.slice24 | this.state.slice80;
        this.state.slice116 = this.state.slice86 ^ this.state.slice116;
        this.state.slice86 = this.state.slice116 & ~this.state.slice44;
        this.state.slice86 = this.state.slice116 ^ this.state.slice86;
        // slice3 absorbs slice80 ^ slice24, and slice185 absorbs slice159 ^ (slice80 & ~slice24).
        // slice80 becomes slice66 ^ (slice80 & slice44), with slice66 still the XOR of the earlier
        // slice86 and slice24. slice159 = slice130 ^ (slice159 & ~slice44).
        this.state.slice116 = this.state.slice80 ^ this.state.slice24;
        this.state.slice3 = this.state.slice116 ^ this.state.slice3;
        this.state.slice116 = this.state.slice80 & ~this.state.slice24;
        this.state.slice116 = this.state.slice159 ^ this.state.slice116;
        this.state.slice185 = this.state.slice116 ^ this.state.slice185;
        this.state.slice80 = this.state.slice80 & this.state.slice44;
        this.state.slice80 = this.state.slice66 ^ this.state.slice80;
        this.state.slice159 = this.state.slice159 & ~this.state.slice44;
        this.state.slice159 = this.state.slice130 ^ this.state.slice159;
        // slice2 absorbs slice172 ^ (slice61 & ~slice148). The long stretch that follows combines
        // slice2 with slice105, slice135, slice24, slice127, slice139, slice149, slice40, slice10,
        // slice57 and slice34.
        this.state.slice148 = this.state.slice61 & ~this.state.slice148;
        this.state.slice148 = this.state.slice172 ^ this.state.slice148;
        this.state.slice2 = this.state.slice148 ^ this.state.slice2;
        // slice148 = slice57 ^ (slice105 & slice2), with slice57 = slice26 ^ slice135. slice172 =
        // slice135 & slice2, and slice101 = slice118 ^ (slice2 | slice101), where slice101 is
        // slice26 & ~slice135.
        this.state.slice148 = this.state.slice105 & this.state.slice2;
        this.state.slice148 = this.state.slice57 ^ this.state.slice148;
        this.state.slice172 = this.state.slice135 & this.state.slice2;
        this.state.slice101 = this.state.slice2 | this.state.slice101;
        this.state.slice101 = this.state.slice118 ^ this.state.slice101;
        // slice130 = slice2 & ~slice24, and slice116 = (slice130 ^ (slice135 & slice130)) &
        // slice149, that is slice2 & ~slice24 & ~slice135 & slice149. Example: slice2 = 1111,
        // slice24 = 0011, slice135 = 0101 and slice149 = 1110 give 1000.
        this.state.slice130 = this.state.slice2 & ~this.state.slice24;
        this.state.slice66 = this.state.slice130 ^ this.state.slice135;
        this.state.slice116 = this.state.slice135 & this.state.slice130;
        this.state.slice116 = this.state.slice130 ^ this.state.slice116;
        this.state.slice116 = this.state.slice116 & this.state.slice149;
        // slice130 is reused as slice139 ^ (slice127 & ~slice2). slice75 = slice10 & ~(slice2 |
        // slice71), and slice104 = slice148 ^ (slice10 & ~(slice175 ^ slice2 ^ slice104)), with
        // slice175 and slice104 read from the slice26/slice135 group.
        this.state.slice130 = this.state.slice127 & ~this.state.slice2;
        this.state.slice130 = this.state.slice139 ^ this.state.slice130;
        this.state.slice75 = this.state.slice2 | this.state.slice71;
        this.state.slice75 = this.state.slice10 & ~this.state.slice75;
        this.state.slice175 = this.state.slice175 ^ this.state.slice2;
        this.state.slice104 = this.state.slice175 ^ this.state.slice104;
        this.state.slice104 = this.state.slice10 & ~this.state.slice104;
        this.state.slice104 = this.state.slice148 ^ this.state.slice104;
        // (slice2 | slice127) ^ slice127 equals slice2 & ~slice127, and slice147 = slice10 & (that
        // ^ slice147).
        this.state.slice148 = this.state.slice2 | this.state.slice127;
        this.state.slice148 = this.state.slice127 ^ this.state.slice148;
        this.state.slice147 = this.state.slice148 ^ this.state.slice147;
        this.state.slice147 = this.state.slice10 & this.state.slice147;
        // slice175 = slice2 | slice24 feeds slice169, slice116, slice120, slice103 and slice25
        // before it is narrowed to slice175 & ~slice24, which equals slice2 & ~slice24. slice169 =
        // ((slice24 ^ (slice135 & slice175)) ^ (slice149 | (slice175 ^ (slice135 & ~slice175)))) &
        // ~slice40.
        this.state.slice175 = this.state.slice2 | this.state.slice24;
        this.state.slice169 = this.state.slice135 & ~this.state.slice175;
        this.state.slice169 = this.state.slice175 ^ this.state.slice169;
        this.state.slice169 = this.state.slice149 | this.state.slice169;
        this.state.slice116 = this.state.slice175 ^ this.state.slice116;
        this.state.slice120 = this.state.slice135 & this.state.slice175;
        this.state.slice103 = this.state.slice149 | this.state.slice175;
        this.state.slice25 = this.state.slice135 & this.state.slice175;
        this.state.slice25 = this.state.slice24 ^ this.state.slice25;
        this.state.slice169 = this.state.slice25 ^ this.state.slice169;
        this.state.slice169 = this.state.slice169 & ~this.state.slice40;
        this.state.slice175 = this.state.slice175 & ~this.state.slice24;
        // slice25 = slice57 ^ (slice118 & ~slice2) is split by slice105 into slice145 = slice105 &
        // ~slice25 and slice77 = slice105 & slice25. slice107 = ~slice2.
        this.state.slice25 = this.state.slice118 & ~this.state.slice2;
        this.state.slice25 = this.state.slice57 ^ this.state.slice25;
        this.state.slice145 = this.state.slice105 & ~this.state.slice25;
        this.state.slice77 = this.state.slice105 & this.state.slice25;
        this.state.slice107 = ~this.state.slice2;
        // slice188 = slice101 ^ (slice105 & (slice71 ^ (slice2 | slice127))). slice101 is read
        // there before it becomes slice127 ^ (slice2 | slice135), from which slice170 = slice105 &
        // ~slice101.
        this.state.slice188 = this.state.slice2 | this.state.slice127;
        this.state.slice188 = this.state.slice71 ^ this.state.slice188;
        this.state.slice188 = this.state.slice105 & this.state.slice188;
        this.state.slice188 = this.state.slice101 ^ this.state.slice188;
        this.state.slice101 = this.state.slice2 | this.state.slice135;
        this.state.slice101 = this.state.slice127 ^ this.state.slice101;
        this.state.slice170 = this.state.slice105 & ~this.state.slice101;
        // slice62 = slice24 & ~slice2 is read into slice189, slice190 and slice66 before it is
        // narrowed to slice62 & slice149: slice189 = slice135 & slice62 & ~slice149, slice190 =
        // slice66 ^ (slice149 | slice62), and slice66 = slice135 & slice62.
        this.state.slice62 = this.state.slice24 & ~this.state.slice2;
        this.state.slice189 = this.state.slice135 & this.state.slice62;
        this.state.slice189 = this.state.slice189 & ~this.state.slice149;
        this.state.slice190 = this.state.slice149 | this.state.slice62;
        this.state.slice190 = this.state.slice66 ^ this.state.slice190;
        this.state.slice66 = this.state.slice135 & this.state.slice62;
        this.state.slice62 = this.state.slice62 & this.state.slice149;
        // slice191 = slice10 & ~(slice139 & ~slice2). slice192 = slice2 ^ slice24 is the base for
        // slice193 = slice192 & ~slice149 and for slice194 = slice24 ^ (slice135 & ~slice192).
        this.state.slice191 = this.state.slice139 & ~this.state.slice2;
        this.state.slice191 = this.state.slice10 & ~this.state.slice191;
        this.state.slice192 = this.state.slice2 ^ this.state.slice24;
        this.state.slice193 = this.state.slice192 & ~this.state.slice149;
        this.state.slice194 = this.state.slice135 & ~this.state.slice192;
        this.state.slice194 = this.state.slice24 ^ this.state.slice194;
        // slice62 becomes slice116 ^ (slice40 | (slice194 ^ slice62)). slice66 absorbs slice192,
        // and slice193 = (slice66 ^ slice193) & ~slice40, which clears the lanes where slice40 is
        // 1.
        this.state.slice62 = this.state.slice194 ^ this.state.slice62;
        this.state.slice62 = this.state.slice40 | this.state.slice62;
        this.state.slice62 = this.state.slice116 ^ this.state.slice62;
        this.state.slice66 = this.state.slice192 ^ this.state.slice66;
        this.state.slice193 = this.state.slice66 ^ this.state.slice193;
        this.state.slice193 = this.state.slice193 & ~this.state.slice40;
        // slice66 is rebuilt as slice25 ^ (slice105 & (slice57 ^ (slice127 & ~slice2))) and feeds
        // slice75 = slice34 | (slice66 ^ slice75). slice57 is then narrowed to slice57 & ~slice2
        // and absorbed into slice77.
        this.state.slice66 = this.state.slice127 & ~this.state.slice2;
        this.state.slice66 = this.state.slice57 ^ this.state.slice66;
        this.state.slice66 = this.state.slice105 & this.state.slice66;
        this.state.slice66 = this.state.slice25 ^ this.state.slice66;
        this.state.slice75 = this.state.slice66 ^ this.state.slice75;
        this.state.slice75 = this.state.slice34 | this.state.slice75;
        this.state.slice57 = this.state.slice57 & ~this.state.slice2;
        this.state.slice77 = this.state.slice57 ^ this.state.slice77;
        // slice71 = slice135 ^ (slice2 | slice71). slice66 = slice25 ^ (slice71 | slice105) is
        // absorbed by slice191, slice191 by slice75, and slice75 by slice45; slice145 then absorbs
        // slice71.
        this.state.slice71 = this.state.slice2 | this.state.slice71;
        this.state.slice71 = this.state.slice135 ^ this.state.slice71;
        this.state.slice66 = this.state.slice71 | this.state.slice105;
        this.state.slice66 = this.state.slice25 ^ this.state.slice66;
        this.state.slice191 = this.state.slice66 ^ this.state.slice191;
        this.state.slice75 = this.state.slice191 ^ this.state.slice75;
        this.state.slice45 = this.state.slice75 ^ this.state.slice45;
        this.state.slice145 = this.state.slice71 ^ this.state.slice145;
        // slice127 = slice135 ^ (slice127 & ~slice2) is absorbed by slice170. It then becomes
        // slice101 ^ (slice127 & ~slice105), is absorbed by slice147, and slice147 = slice34 |
        // slice147.
        this.state.slice127 = this.state.slice127 & ~this.state.slice2;
        this.state.slice127 = this.state.slice135 ^ this.state.slice127;
        this.state.slice170 = this.state.slice127 ^ this.state.slice170;
        this.state.slice127 = this.state.slice127 & ~this.state.slice105;
        this.state.slice127 = this.state.slice101 ^ this.state.slice127;
        this.state.slice147 = this.state.slice127 ^ this.state.slice147;
        this.state.slice147 = this.state.slice34 | this.state.slice147;
        // slice127 is reset to slice2 & slice24 and drives slice101, slice120, slice19 and
        // slice71. slice19, still slice135 & slice24 from the slice135 update, is read into
        // slice101 before it is reassigned to slice135 & slice127.
        this.state.slice127 = this.state.slice2 & this.state.slice24;
        this.state.slice101 = this.state.slice149 | this.state.slice127;
        this.state.slice101 = this.state.slice19 ^ this.state.slice101;
        this.state.slice101 = this.state.slice40 | this.state.slice101;
        this.state.slice120 = this.state.slice127 ^ this.state.slice120;
        // slice71 = slice40 | slice19, and slice101 absorbs slice19, both using slice135 &
        // slice127. slice19 is then rebuilt as slice120 ^ ((slice2 ^ (slice135 & ~slice127)) &
        // ~slice149), where slice120 = slice127 ^ (slice135 & (slice2 | slice24)).
        this.state.slice19 = this.state.slice135 & this.state.slice127;
        this.state.slice71 = this.state.slice40 | this.state.slice19;
        this.state.slice101 = this.state.slice19 ^ this.state.slice101;
        this.state.slice19 = this.state.slice135 & ~this.state.slice127;
        this.state.slice19 = this.state.slice2 ^ this.state.slice19;
        this.state.slice19 = this.state.slice19 & ~this.state.slice149;
        this.state.slice19 = this.state.slice120 ^ this.state.slice19;
        // slice135 & ~slice127 is computed three times, and each copy is used differently. Here it
        // becomes slice192 ^ (slice149 | it), which slice71 absorbs. Next it becomes slice24 ^ it,
        // which slice189 absorbs before slice189 = slice190 ^ (slice189 & ~slice40). In between,
        // slice172 absorbs slice127.
        this.state.slice120 = this.state.slice135 & ~this.state.slice127;
        this.state.slice120 = this.state.slice149 | this.state.slice120;
        this.state.slice120 = this.state.slice192 ^ this.state.slice120;
        this.state.slice71 = this.state.slice120 ^ this.state.slice71;
        this.state.slice172 = this.state.slice127 ^ this.state.slice172;
        this.state.slice120 = this.state.slice135 & ~this.state.slice127;
        this.state.slice120 = this.state.slice24 ^ this.state.slice120;
        this.state.slice189 = this.state.slice120 ^ this.state.slice189;
        this.state.slice189 = this.state.slice189 & ~this.state.slice40;
        this.state.slice189 = this.state.slice190 ^ this.state.slice189;
        // slice127 = slice149 & ~(slice175 ^ (slice135 & ~(slice24 & ~slice127))), where slice175
        // is slice2 & ~slice24. slice175 is then rebuilt as slice172 ^ ((slice2 ^ (slice135 &
        // slice2)) & ~slice149), and slice2 ^ (slice135 & slice2) equals slice2 & ~slice135.
        this.state.slice127 = this.state.slice24 & ~this.state.slice127;
        this.state.slice127 = this.state.slice135 & ~this.state.slice127;
        this.state.slice127 = this.state.slice175 ^ this.state.slice127;
        this.state.slice127 = this.state.slice149 & ~this.state.slice127;
        this.state.slice175 = this.state.slice135 & this.state.slice2;
        this.state.slice175 = this.state.slice2 ^ this.state.slice175;
        this.state.slice175 = this.state.slice175 & ~this.state.slice149;
        this.state.slice175 = this.state.slice172 ^ this.state.slice175;
        // slice135 ^ (slice135 & ~slice2) equals slice135 & slice2. slice24 is reused here as
        // slice188 ^ (slice10 & ~(slice148 ^ (slice172 & ~slice105))); the slice2/slice24
        // combinations above all used the earlier slice24.
        this.state.slice172 = this.state.slice135 & ~this.state.slice2;
        this.state.slice172 = this.state.slice135 ^ this.state.slice172;
        this.state.slice24 = this.state.slice172 & ~this.state.slice105;
        this.state.slice24 = this.state.slice148 ^ this.state.slice24;
        this.state.slice24 = this.state.slice10 & ~this.state.slice24;
        this.state.slice24 = this.state.slice188 ^ this.state.slice24;
        // slice147 absorbs the new slice24 and slice39. slice172 = slice104 ^ ((slice170 ^
        // (slice10 & (slice130 ^ (slice105 & slice172)))) & ~slice34) is XORed into slice56, which
        // is then inverted.
        this.state.slice147 = this.state.slice24 ^ this.state.slice147;
        this.state.slice147 = this.state.slice147 ^ this.state.slice39;
        this.state.slice172 = this.state.slice105 & this.state.slice172;
        this.state.slice172 = this.state.slice130 ^ this.state.slice172;
        this.state.slice172 = this.state.slice10 & this.state.slice172;
        this.state.slice172 = this.state.slice170 ^ this.state.slice172;
        this.state.slice172 = this.state.slice172 & ~this.state.slice34;
        this.state.slice172 = this.state.slice104 ^ this.state.slice172;
        this.state.slice56 = this.state.slice172 ^ this.state.slice56;
        this.state.slice56 = ~this.state.slice56;
        // slice118 = slice26 ^ (slice118 & ~slice2), where slice118 was slice135 & ~slice26.
        // slice154 = slice145 ^ (slice10 & ~(slice118 ^ slice154)).
        this.state.slice118 = this.state.slice118 & ~this.state.slice2;
        this.state.slice118 = this.state.slice26 ^ this.state.slice118;
        this.state.slice154 = this.state.slice118 ^ this.state.slice154;
        this.state.slice154 = this.state.slice10 & ~this.state.slice154;
        this.state.slice154 = this.state.slice145 ^ this.state.slice154;
        // slice145 = slice192 ^ (slice135 & slice2) is absorbed by slice127, then by slice169, and
        // by slice103, which becomes slice175 ^ (slice103 & ~slice40). slice149 is reused as
        // slice19 ^ (slice40 | (slice194 ^ (slice145 & ~slice149))) after its last read as a
        // selector.
        this.state.slice145 = this.state.slice135 & this.state.slice2;
        this.state.slice145 = this.state.slice192 ^ this.state.slice145;
        this.state.slice127 = this.state.slice145 ^ this.state.slice127;
        this.state.slice169 = this.state.slice127 ^ this.state.slice169;
        this.state.slice103 = this.state.slice145 ^ this.state.slice103;
        this.state.slice103 = this.state.slice103 & ~this.state.slice40;
        this.state.slice103 = this.state.slice175 ^ this.state.slice103;
        this.state.slice149 = this.state.slice145 & ~this.state.slice149;
        this.state.slice149 = this.state.slice194 ^ this.state.slice149;
        this.state.slice149 = this.state.slice40 | this.state.slice149;
        this.state.slice149 = this.state.slice19 ^ this.state.slice149;
        // slice2 is reused as slice154 ^ (slice34 | (slice77 ^ (slice10 & (slice57 ^ (slice105 &
        // ~(slice139 ^ slice2)))))) and absorbed into slice134. It is overwritten again in the
        // slice98 group below.
        this.state.slice2 = this.state.slice139 ^ this.state.slice2;
        this.state.slice2 = this.state.slice105 & ~this.state.slice2;
        this.state.slice2 = this.state.slice57 ^ this.state.slice2;
        this.state.slice2 = this.state.slice10 & this.state.slice2;
        this.state.slice2 = this.state.slice77 ^ this.state.slice2;
        this.state.slice2 = this.state.slice34 | this.state.slice2;
        this.state.slice2 = this.state.slice154 ^ this.state.slice2;
        this.state.slice134 = this.state.slice2 ^ this.state.slice134;
        // slice136 = slice61 & ~slice136 comes after its reads into slice94, slice46 and slice98.
        // slice81 = slice23 & ~(slice98 ^ (slice31 | (slice7 ^ (slice61 & ~slice81)))) reads
        // slice81 before replacing it.
        this.state.slice136 = this.state.slice61 & ~this.state.slice136;
        this.state.slice81 = this.state.slice61 & ~this.state.slice81;
        this.state.slice81 = this.state.slice7 ^ this.state.slice81;
        this.state.slice81 = this.state.slice31 | this.state.slice81;
        this.state.slice81 = this.state.slice98 ^ this.state.slice81;
        this.state.slice81 = this.state.slice23 & ~this.state.slice81;
        // slice98 = slice61 & ~slice7. slice2 serves as scratch here, holding slice61 ^ (slice98 &
        // ~slice15) so that slice13 = slice23 & ~(slice2 ^ slice13). slice98 is then widened to
        // slice15 | slice98, and slice1 = slice15 & (slice39 ^ (slice61 & slice1)).
        this.state.slice98 = this.state.slice61 & ~this.state.slice7;
        this.state.slice2 = this.state.slice98 & ~this.state.slice15;
        this.state.slice2 = this.state.slice61 ^ this.state.slice2;
        this.state.slice13 = this.state.slice2 ^ this.state.slice13;
        this.state.slice13 = this.state.slice23 & ~this.state.slice13;
        this.state.slice98 = this.state.slice15 | this.state.slice98;
        this.state.slice1 = this.state.slice61 & this.state.slice1;
        this.state.slice1 = this.state.slice39 ^ this.state.slice1;
        this.state.slice1 = this.state.slice1 & this.state.slice15;
        // slice39 = slice68 ^ (slice31 | (slice94 ^ (slice15 | (slice7 ^ (slice61 & ~slice155)))))
        // is absorbed by slice81, slice81 by slice50, and slice81 then becomes ~slice50.
        this.state.slice39 = this.state.slice61 & ~this.state.slice155;
        this.state.slice39 = this.state.slice7 ^ this.state.slice39;
        this.state.slice39 = this.state.slice15 | this.state.slice39;
        this.state.slice39 = this.state.slice94 ^ this.state.slice39;
        this.state.slice39 = this.state.slice31 | this.state.slice39;
        this.state.slice39 = this.state.slice68 ^ this.state.slice39;
        this.state.slice81 = this.state.slice39 ^ this.state.slice81;
        this.state.slice50 = this.state.slice81 ^ this.state.slice50;
        this.state.slice81 = ~this.state.slice50;
        // slice155 absorbs slice61, and slice98 absorbs slice155. slice22 absorbs slice78 ^
        // (slice61 & ~slice110) and then selects the words of the slice132 stage.
        this.state.slice155 = this.state.slice155 ^ this.state.slice61;
        this.state.slice98 = this.state.slice155 ^ this.state.slice98;
        this.state.slice110 = this.state.slice61 & ~this.state.slice110;
        this.state.slice110 = this.state.slice78 ^ this.state.slice110;
        this.state.slice22 = this.state.slice110 ^ this.state.slice22;
        // slice187 = slice142 ^ (slice22 & ~slice187), where slice187 was slice132 & slice8.
        // slice90 = slice30 & (slice92 ^ (slice22 & ~slice90)) then absorbs slice48 = slice126 ^
        // (slice22 & slice48), and slice55 becomes ~(slice90 ^ slice55). slice30 here is the value
        // updated in the slice9 stage.
        this.state.slice187 = this.state.slice22 & ~this.state.slice187;
        this.state.slice187 = this.state.slice142 ^ this.state.slice187;
        this.state.slice90 = this.state.slice22 & ~this.state.slice90;
        this.state.slice90 = this.state.slice92 ^ this.state.slice90;
        this.state.slice90 = this.state.slice30 & this.state.slice90;
        this.state.slice48 = this.state.slice22 & this.state.slice48;
        this.state.slice48 = this.state.slice126 ^ this.state.slice48;
        this.state.slice90 = this.state.slice48 ^ this.state.slice90;
        this.state.slice55 = this.state.slice90 ^ this.state.slice55;
        this.state.slice55 = ~this.state.slice55;
        // slice125 = slice119 ^ (slice22 & slice125). slice85 = slice187 ^ (slice30 & ~(slice43 ^
        // (slice22 & slice85))) is absorbed by slice29.
        this.state.slice125 = this.state.slice22 & this.state.slice125;
        this.state.slice125 = this.state.slice119 ^ this.state.slice125;
        this.state.slice85 = this.state.slice22 & this.state.slice85;
        this.state.slice85 = this.state.slice43 ^ this.state.slice85;
        this.state.slice85 = this.state.slice30 & ~this.state.slice85;
        this.state.slice85 = this.state.slice187 ^ this.state.slice85;
        this.state.slice29 = this.state.slice85 ^ this.state.slice29;
        // slice163 = slice180 ^ (slice22 & ~slice163) and slice74 = slice163 ^ (slice30 & (slice60
        // ^ (slice22 & ~slice74))); slice112 absorbs slice74. slice112 was read earlier as a
        // selector in the slice9 stage with its previous value.
        this.state.slice163 = this.state.slice22 & ~this.state.slice163;
        this.state.slice163 = this.state.slice180 ^ this.state.slice163;
        this.state.slice74 = this.state.slice22 & ~this.state.slice74;
        this.state.slice74 = this.state.slice60 ^ this.state.slice74;
        this.state.slice74 = this.state.slice74 & this.state.slice30;
        this.state.slice74 = this.state.slice163 ^ this.state.slice74;
        this.state.slice112 = this.state.slice74 ^ this.state.slice112;
        // slice138 = slice125 ^ (slice30 & ~(slice131 ^ (slice22 & slice138))) goes into slice51,
        // which is then inverted, the same XOR-then-complement step used for slice55.
        this.state.slice138 = this.state.slice22 & this.state.slice138;
        this.state.slice138 = this.state.slice131 ^ this.state.slice138;
        this.state.slice138 = this.state.slice30 & ~this.state.slice138;
        this.state.slice138 = this.state.slice125 ^ this.state.slice138;
        this.state.slice51 = this.state.slice138 ^ this.state.slice51;
        this.state.slice51 = ~this.state.slice51;
        // slice4 absorbs slice27 ^ (slice61 & slice102) and then selects slice26-group words;
        // slice50 from the slice81 update acts as an OR mask in several of them.
        this.state.slice102 = this.state.slice61 & this.state.slice102;
        this.state.slice102 = this.state.slice27 ^ this.state.slice102;
        this.state.slice4 = this.state.slice102 ^ this.state.slice4;
        // slice156 = slice72 ^ (slice4 & ~slice156); slice17 = slice50 | (slice42 ^ (slice4 &
        // slice17)); slice114 = (slice146 ^ (slice4 & ~slice114)) & ~slice50. slice144 = slice177
        // ^ (slice4 & ~slice144) is absorbed by slice17, and slice7 = ~(slice17 ^ slice7).
        this.state.slice156 = this.state.slice4 & ~this.state.slice156;
        this.state.slice156 = this.state.slice72 ^ this.state.slice156;
        this.state.slice17 = this.state.slice4 & this.state.slice17;
        this.state.slice17 = this.state.slice42 ^ this.state.slice17;
        this.state.slice17 = this.state.slice50 | this.state.slice17;
        this.state.slice114 = this.state.slice4 & ~this.state.slice114;
        this.state.slice114 = this.state.slice146 ^ this.state.slice114;
        this.state.slice114 = this.state.slice114 & ~this.state.slice50;
        this.state.slice144 = this.state.slice4 & ~this.state.slice144;
        this.state.slice144 = this.state.slice177 ^ this.state.slice144;
        this.state.slice17 = this.state.slice144 ^ this.state.slice17;
        this.state.slice7 = this.state.slice17 ^ this.state.slice7;
        this.state.slice7 = ~this.state.slice7;
        // slice99 = slice33 ^ (slice4 & ~slice99). slice141 = slice156 ^ (slice50 | (slice165 ^
        // (slice4 & slice141))), and slice161 = ~(slice141 ^ slice161); slice161 was read as a
        // gate above with its incoming value.
        this.state.slice99 = this.state.slice4 & ~this.state.slice99;
        this.state.slice99 = this.state.slice33 ^ this.state.slice99;
        this.state.slice141 = this.state.slice4 & this.state.slice141;
        this.state.slice141 = this.state.slice165 ^ this.state.slice141;
        this.state.slice141 = this.state.slice50 | this.state.slice141;
        this.state.slice141 = this.state.slice156 ^ this.state.slice141;
        this.state.slice161 = this.state.slice141 ^ this.state.slice161;
        this.state.slice161 = ~this.state.slice161;
        // slice181 = slice0 ^ (slice4 & ~slice181) is absorbed by slice114 and then by slice47.
        // slice183 = slice99 ^ (slice50 | (slice166 ^ (slice4 & slice183))) goes into slice21.
        this.state.slice181 = this.state.slice4 & ~this.state.slice181;
        this.state.slice181 = this.state.slice0 ^ this.state.slice181;
        this.state.slice114 = this.state.slice181 ^ this.state.slice114;
        this.state.slice47 = this.state.slice114 ^ this.state.slice47;
        this.state.slice183 = this.state.slice4 & this.state.slice183;
        this.state.slice183 = this.state.slice166 ^ this.state.slice183;
        this.state.slice183 = this.state.slice50 | this.state.slice183;
        this.state.slice183 = this.state.slice99 ^ this.state.slice183;
        this.state.slice21 = this.state.slice183 ^ this.state.slice21;
        // slice100 ^ (slice61 & ~slice100) equals slice100 | slice61. slice176 = slice23 &
        // ~(slice73 ^ ((slice183 ^ slice176) & ~slice31)) and slice1 = slice113 ^ (slice31 |
        // (slice183 ^ slice1)); slice176 absorbs slice1, and slice54 absorbs slice176.
        this.state.slice183 = this.state.slice61 & ~this.state.slice100;
        this.state.slice183 = this.state.slice100 ^ this.state.slice183;
        this.state.slice176 = this.state.slice183 ^ this.state.slice176;
        this.state.slice176 = this.state.slice176 & ~this.state.slice31;
        this.state.slice176 = this.state.slice73 ^ this.state.slice176;
        this.state.slice176 = this.state.slice23 & ~this.state.slice176;
        this.state.slice1 = this.state.slice183 ^ this.state.slice1;
        this.state.slice1 = this.state.slice31 | this.state.slice1;
        this.state.slice1 = this.state.slice113 ^ this.state.slice1;
        this.state.slice176 = this.state.slice1 ^ this.state.slice176;
        this.state.slice54 = this.state.slice176 ^ this.state.slice54;
        // The updated slice54 combines with slice44, slice30, slice58, slice18, slice76, slice109,
        // slice153, slice179 and slice164. slice176 = slice44 ^ slice54 and slice1 = slice179 |
        // (slice58 ^ (slice54 | slice18)), with slice58 = slice44 ^ slice30 and slice18 = slice44
        // | slice30.
        this.state.slice176 = this.state.slice44 ^ this.state.slice54;
        this.state.slice1 = this.state.slice54 | this.state.slice18;
        this.state.slice1 = this.state.slice58 ^ this.state.slice1;
        this.state.slice1 = this.state.slice179 | this.state.slice1;
        // slice38 absorbs slice58 ^ (slice54 | slice30). slice113 = slice76 & ~slice54 is absorbed
        // by slice173, and then slice173 = slice164 | slice173. slice73 = slice30 ^ (slice54 |
        // slice76) and slice100 = slice58 & ~slice54.
        this.state.slice113 = this.state.slice54 | this.state.slice30;
        this.state.slice113 = this.state.slice58 ^ this.state.slice113;
        this.state.slice38 = this.state.slice113 ^ this.state.slice38;
        this.state.slice113 = this.state.slice76 & ~this.state.slice54;
        this.state.slice173 = this.state.slice113 ^ this.state.slice173;
        this.state.slice173 = this.state.slice164 | this.state.slice173;
        this.state.slice73 = this.state.slice54 | this.state.slice76;
        this.state.slice73 = this.state.slice30 ^ this.state.slice73;
        this.state.slice100 = this.state.slice58 & ~this.state.slice54;
        // slice18 is widened in place to slice44 ^ (slice54 | slice18), then read into slice99 =
        // slice179 | slice18 and into slice157 = slice164 | (slice18 ^ slice157).
        this.state.slice18 = this.state.slice54 | this.state.slice18;
        this.state.slice18 = this.state.slice44 ^ this.state.slice18;
        this.state.slice99 = this.state.slice179 | this.state.slice18;
        this.state.slice157 = this.state.slice18 ^ this.state.slice157;
        this.state.slice157 = this.state.slice164 | this.state.slice157;
        // slice50 = slice164 | (slice153 & ~slice54 & ~slice179), and slice166 = slice96 ^
        // (slice54 | slice30). slice96 is then reused: slice76 ^ (slice76 & ~slice54) equals
        // slice76 & slice54, giving slice96 = (slice30 & ~slice54) ^ (slice179 | (slice76 &
        // slice54)).
        this.state.slice50 = this.state.slice153 & ~this.state.slice54;
        this.state.slice50 = this.state.slice50 & ~this.state.slice179;
        this.state.slice50 = this.state.slice164 | this.state.slice50;
        this.state.slice166 = this.state.slice54 | this.state.slice30;
        this.state.slice166 = this.state.slice96 ^ this.state.slice166;
        this.state.slice96 = this.state.slice76 & ~this.state.slice54;
        this.state.slice96 = this.state.slice76 ^ this.state.slice96;
        this.state.slice96 = this.state.slice179 | this.state.slice96;
        this.state.slice114 = this.state.slice30 & ~this.state.slice54;
        this.state.slice96 = this.state.slice114 ^ this.state.slice96;
        // (slice54 | slice30) ^ slice30 equals slice54 & ~slice30, so slice114 = slice100 ^
        // (slice54 & ~slice30 & ~slice179). slice100 is then reused as slice109 ^ (slice109 &
        // ~slice54), that is slice109 & slice54, and slice181 = slice176 ^ (slice179 | slice100).
        this.state.slice114 = this.state.slice54 | this.state.slice30;
        this.state.slice114 = this.state.slice30 ^ this.state.slice114;
        this.state.slice114 = this.state.slice114 & ~this.state.slice179;
        this.state.slice114 = this.state.slice100 ^ this.state.slice114;
        this.state.slice100 = this.state.slice109 & ~this.state.slice54;
        this.state.slice100 = this.state.slice109 ^ this.state.slice100;
        this.state.slice181 = this.state.slice179 | this.state.slice100;
        this.state.slice181 = this.state.slice176 ^ this.state.slice181;
        // slice176 = slice30 ^ (slice44 & ~slice54) is absorbed by slice1, and slice1 by slice50.
        // slice176 then becomes slice113 ^ (slice179 & slice176) and is absorbed by slice157,
        // which is masked by ~slice49.
        this.state.slice176 = this.state.slice44 & ~this.state.slice54;
        this.state.slice176 = this.state.slice30 ^ this.state.slice176;
        this.state.slice1 = this.state.slice176 ^ this.state.slice1;
        this.state.slice50 = this.state.slice1 ^ this.state.slice50;
        this.state.slice176 = this.state.slice179 & this.state.slice176;
        this.state.slice176 = this.state.slice113 ^ this.state.slice176;
        this.state.slice157 = this.state.slice176 ^ this.state.slice157;
        this.state.slice157 = this.state.slice157 & ~this.state.slice49;
        // slice44 = slice76 ^ (slice54 | slice44) is absorbed by slice99. slice44 is then rebuilt
        // as slice114 ^ (slice164 | (slice18 ^ ((slice54 | slice76) & ~slice179))) and absorbed by
        // slice157, which also absorbs slice61 and is inverted.
        this.state.slice44 = this.state.slice54 | this.state.slice44;
        this.state.slice44 = this.state.slice76 ^ this.state.slice44;
        this.state.slice99 = this.state.slice44 ^ this.state.slice99;
        this.state.slice44 = this.state.slice54 | this.state.slice76;
        this.state.slice44 = this.state.slice44 & ~this.state.slice179;
        this.state.slice44 = this.state.slice18 ^ this.state.slice44;
        this.state.slice44 = this.state.slice164 | this.state.slice44;
        this.state.slice44 = this.state.slice114 ^ this.state.slice44;
        this.state.slice157 = this.state.slice44 ^ this.state.slice157;
        this.state.slice157 = this.state.slice157 ^ this.state.slice61;
        this.state.slice157 = ~this.state.slice157;
        // slice44 becomes ~slice54 after its last read above. slice114 = slice153 ^ (slice76 &
        // ~slice54) feeds slice153 = slice38 ^ ((slice100 ^ (slice179 | slice114)) & ~slice164)
        // before slice114 is replaced by slice181 ^ ((slice166 ^ (slice114 & ~slice179)) &
        // ~slice164).
        this.state.slice44 = ~this.state.slice54;
        this.state.slice114 = this.state.slice76 & ~this.state.slice54;
        this.state.slice114 = this.state.slice153 ^ this.state.slice114;
        this.state.slice153 = this.state.slice179 | this.state.slice114;
        this.state.slice153 = this.state.slice100 ^ this.state.slice153;
        this.state.slice153 = this.state.slice153 & ~this.state.slice164;
        this.state.slice153 = this.state.slice38 ^ this.state.slice153;
        this.state.slice114 = this.state.slice114 & ~this.state.slice179;
        this.state.slice114 = this.state.slice166 ^ this.state.slice114;
        this.state.slice114 = this.state.slice114 & ~this.state.slice164;
        this.state.slice114 = this.state.slice181 ^ this.state.slice114;
        // slice181 = slice58 ^ (slice109 & ~slice54) is absorbed by slice162, and slice162 =
        // slice153 ^ (slice49 | (slice96 ^ (slice164 | slice162))) goes into slice9. Here slice49
        // acts as an OR mask, the counterpart of its AND-NOT use in slice157.
        this.state.slice181 = this.state.slice109 & ~this.state.slice54;
        this.state.slice181 = this.state.slice58 ^ this.state.slice181;
        this.state.slice162 = this.state.slice181 ^ this.state.slice162;
        this.state.slice162 = this.state.slice164 | this.state.slice162;
        this.state.slice162 = this.state.slice96 ^ this.state.slice162;
        this.state.slice162 = this.state.slice49 | this.state.slice162;
        this.state.slice162 = this.state.slice153 ^ this.state.slice162;
        this.state.slice9 = this.state.slice162 ^ this.state.slice9;
        // slice179 = slice73 ^ (slice181 & ~slice179) reads slice179 as its own mask before
        // overwriting it. slice173 = slice114 ^ ((slice179 ^ slice173) & ~slice49) is absorbed by
        // slice121.
        this.state.slice179 = this.state.slice181 & ~this.state.slice179;
        this.state.slice179 = this.state.slice73 ^ this.state.slice179;
        this.state.slice173 = this.state.slice179 ^ this.state.slice173;
        this.state.slice173 = this.state.slice173 & ~this.state.slice49;
        this.state.slice173 = this.state.slice114 ^ this.state.slice173;
        this.state.slice121 = this.state.slice173 ^ this.state.slice121;
        // slice76 = slice109 ^ (slice54 | slice76) is absorbed by slice123, which held slice179 |
        // slice96 from the slice30 group. slice123 = slice50 ^ (slice49 | (slice99 ^ (slice123 &
        // ~slice164))) goes into slice129, which is then inverted.
        this.state.slice76 = this.state.slice54 | this.state.slice76;
        this.state.slice76 = this.state.slice109 ^ this.state.slice76;
        this.state.slice123 = this.state.slice76 ^ this.state.slice123;
        this.state.slice123 = this.state.slice123 & ~this.state.slice164;
        this.state.slice123 = this.state.slice99 ^ this.state.slice123;
        this.state.slice123 = this.state.slice49 | this.state.slice123;
        this.state.slice123 = this.state.slice50 ^ this.state.slice123;
        this.state.slice129 = this.state.slice123 ^ this.state.slice129;
        this.state.slice129 = ~this.state.slice129;
        // slice183, still slice100 | slice61, becomes slice98 ^ ((slice15 | slice183) & ~slice31).
        // slice13 absorbs it, slice32 absorbs slice13, and slice32 then selects words from the
        // slice159 and slice2 groups.
        this.state.slice183 = this.state.slice15 | this.state.slice183;
        this.state.slice183 = this.state.slice183 & ~this.state.slice31;
        this.state.slice183 = this.state.slice98 ^ this.state.slice183;
        this.state.slice13 = this.state.slice183 ^ this.state.slice13;
        this.state.slice32 = this.state.slice13 ^ this.state.slice32;
        // slice193 = slice149 ^ (slice32 | slice193) goes into slice37. slice137 ends as ~(slice86
        // ^ (slice164 & ~(slice6 ^ (slice32 & ~slice137))) ^ slice31), where slice86 is slice3 ^
        // (slice32 & ~slice86), computed in between.
        this.state.slice193 = this.state.slice32 | this.state.slice193;
        this.state.slice193 = this.state.slice149 ^ this.state.slice193;
        this.state.slice37 = this.state.slice193 ^ this.state.slice37;
        this.state.slice137 = this.state.slice32 & ~this.state.slice137;
        this.state.slice137 = this.state.slice6 ^ this.state.slice137;
        this.state.slice137 = this.state.slice164 & ~this.state.slice137;
        // slice152 = slice86 ^ ((slice79 ^ (slice32 & slice152)) & ~slice164) is absorbed by
        // slice83, which is then inverted. slice159 = slice164 | (slice32 & slice159) is read
        // later on the way into slice41.
        this.state.slice152 = this.state.slice32 & this.state.slice152;
        this.state.slice152 = this.state.slice79 ^ this.state.slice152;
        this.state.slice152 = this.state.slice152 & ~this.state.slice164;
        this.state.slice159 = this.state.slice32 & this.state.slice159;
        this.state.slice159 = this.state.slice164 | this.state.slice159;
        // slice103 = slice169 ^ (slice103 | slice32) is absorbed by slice89; slice89 was read as a
        // selector in the slice9 stage with its previous value.
        this.state.slice103 = this.state.slice103 | this.state.slice32;
        this.state.slice103 = this.state.slice169 ^ this.state.slice103;
        this.state.slice89 = this.state.slice103 ^ this.state.slice89;
        this.state.slice86 = this.state.slice32 & ~this.state.slice86;
        this.state.slice86 = this.state.slice3 ^ this.state.slice86;
        this.state.slice152 = this.state.slice86 ^ this.state.slice152;
        this.state.slice83 = this.state.slice152 ^ this.state.slice83;
        this.state.slice83 = ~this.state.slice83;
        this.state.slice137 = this.state.slice86 ^ this.state.slice137;
        this.state.slice137 = this.state.slice137 ^ this.state.slice31;
        this.state.slice137 = ~this.state.slice137;
        // slice59 = slice185 ^ (slice32 & slice59) is absorbed by slice159, and slice159 by
        // slice41. slice62 = slice189 ^ (slice62 & ~slice32) is absorbed by slice67.
        this.state.slice59 = this.state.slice32 & this.state.slice59;
        this.state.slice59 = this.state.slice185 ^ this.state.slice59;
        this.state.slice159 = this.state.slice59 ^ this.state.slice159;
        this.state.slice41 = this.state.slice159 ^ this.state.slice41;
        this.state.slice62 = this.state.slice62 & ~this.state.slice32;
        this.state.slice62 = this.state.slice189 ^ this.state.slice62;
        this.state.slice67 = this.state.slice62 ^ this.state.slice67;
        // slice16 = slice128 ^ (slice32 & ~slice16). slice164 is reassigned to slice16 & ~slice164
        // after its last read as a mask here, then absorbs slice80 ^ (slice32 & ~slice151) and is
        // absorbed by slice84.
        this.state.slice16 = this.state.slice32 & ~this.state.slice16;
        this.state.slice16 = this.state.slice128 ^ this.state.slice16;
        this.state.slice164 = this.state.slice16 & ~this.state.slice164;
        this.state.slice151 = this.state.slice32 & ~this.state.slice151;
        this.state.slice151 = this.state.slice80 ^ this.state.slice151;
        this.state.slice164 = this.state.slice151 ^ this.state.slice164;
        this.state.slice84 = this.state.slice164 ^ this.state.slice84;
        // slice101 ends as ~(slice71 ^ (slice101 & ~slice32) ^ slice15).
        this.state.slice101 = this.state.slice101 & ~this.state.slice32;
        this.state.slice101 = this.state.slice71 ^ this.state.slice101;
        this.state.slice101 = this.state.slice101 ^ this.state.slice15;
        this.state.slice101 = ~this.state.slice101;
        // slice171 = slice186 ^ (slice61 & slice171); slice186 = slice136 ^ (slice171 & ~slice15);
        // slice31 = slice186 & ~slice31; slice171 = slice46 ^ (slice15 | slice171). slice31
        // absorbs slice171, slice91 absorbs slice31, and slice140 absorbs slice91.
        this.state.slice171 = this.state.slice61 & this.state.slice171;
        this.state.slice171 = this.state.slice186 ^ this.state.slice171;
        this.state.slice186 = this.state.slice171 & ~this.state.slice15;
        this.state.slice186 = this.state.slice136 ^ this.state.slice186;
        this.state.slice31 = this.state.slice186 & ~this.state.slice31;
        this.state.slice171 = this.state.slice15 | this.state.slice171;
        this.state.slice171 = this.state.slice46 ^ this.state.slice171;
        this.state.slice31 = this.state.slice171 ^ this.state.slice31;
        this.state.slice91 = this.state.slice31 ^ this.state.slice91;
        this.state.slice140 = this.state.slice91 ^ this.state.slice140;
        // slice140 combines with slice108, slice93, slice122, slice20, slice12, slice28, slice69,
        // slice158, slice4, slice36 and slice124. slice91 = slice108 & ~slice140, and slice95 =
        // slice122 & (slice20 ^ (slice95 & ~slice140)), with slice95 still slice20 & slice12.
        this.state.slice91 = this.state.slice108 & ~this.state.slice140;
        this.state.slice95 = this.state.slice95 & ~this.state.slice140;
        this.state.slice95 = this.state.slice20 ^ this.state.slice95;
        this.state.slice95 = this.state.slice95 & this.state.slice122;
        // slice31 = slice93 & slice140 and slice171 = slice132 & ~(slice108 & slice31 &
        // ~slice122). slice46 = slice20 ^ (slice28 & ~slice140), with slice28 still slice12 |
        // slice20.
        this.state.slice31 = this.state.slice93 & this.state.slice140;
        this.state.slice171 = this.state.slice31 & ~this.state.slice122;
        this.state.slice171 = this.state.slice108 & this.state.slice171;
        this.state.slice171 = this.state.slice132 & ~this.state.slice171;
        this.state.slice46 = this.state.slice28 & ~this.state.slice140;
        this.state.slice46 = this.state.slice20 ^ this.state.slice46;
        // slice15 = slice122 | slice140 is read for slice186 = slice15 & ~slice108 before it is
        // widened to slice122 | slice140 | slice108.
        this.state.slice15 = this.state.slice122 | this.state.slice140;
        this.state.slice186 = this.state.slice15 & ~this.state.slice108;
        this.state.slice15 = this.state.slice15 | this.state.slice108;
        // slice136 = slice122 & ~(slice69 ^ (slice20 & ~slice140)), and slice61 = slice4 &
        // ~(slice158 ^ (slice122 | (slice20 ^ (slice12 & ~slice140)))).
        this.state.slice136 = this.state.slice20 & ~this.state.slice140;
        this.state.slice136 = this.state.slice69 ^ this.state.slice136;
        this.state.slice136 = this.state.slice122 & ~this.state.slice136;
        this.state.slice61 = this.state.slice12 & ~this.state.slice140;
        this.state.slice61 = this.state.slice20 ^ this.state.slice61;
        this.state.slice61 = this.state.slice122 | this.state.slice61;
        this.state.slice61 = this.state.slice158 ^ this.state.slice61;
        this.state.slice61 = this.state.slice4 & ~this.state.slice61;
        // slice71 = slice158 ^ (slice140 | slice20) feeds slice164 = slice46 ^ (slice71 &
        // ~slice122) and slice95, which then goes into slice61.
        this.state.slice71 = this.state.slice140 | this.state.slice20;
        this.state.slice71 = this.state.slice158 ^ this.state.slice71;
        this.state.slice164 = this.state.slice71 & ~this.state.slice122;
        this.state.slice164 = this.state.slice46 ^ this.state.slice164;
        this.state.slice95 = this.state.slice71 ^ this.state.slice95;
        this.state.slice61 = this.state.slice95 ^ this.state.slice61;
        // slice95 is reset to slice93 & ~slice140, and together with slice31 (slice93 & slice140)
        // it builds slice71 = slice31 ^ (slice95 & ~slice122), which slice91 absorbs. slice31 and
        // slice95 have no set bit in common, so that XOR acts as an OR.
        this.state.slice95 = this.state.slice93 & ~this.state.slice140;
        this.state.slice71 = this.state.slice95 & ~this.state.slice122;
        this.state.slice71 = this.state.slice31 ^ this.state.slice71;
        this.state.slice91 = this.state.slice71 ^ this.state.slice91;
        // slice71 = slice108 & slice95. slice46 = slice95 & ~slice122 is absorbed into slice184
        // (slice108 & ~slice93), giving slice184 = (slice186 ^ (slice132 & slice184)) & ~slice64.
        // slice95 then becomes slice95 ^ slice122 ^ slice108.
        this.state.slice71 = this.state.slice108 & this.state.slice95;
        this.state.slice46 = this.state.slice95 & ~this.state.slice122;
        this.state.slice184 = this.state.slice46 ^ this.state.slice184;
        this.state.slice184 = this.state.slice132 & this.state.slice184;
        this.state.slice184 = this.state.slice186 ^ this.state.slice184;
        this.state.slice184 = this.state.slice184 & ~this.state.slice64;
        this.state.slice95 = this.state.slice95 ^ this.state.slice122;
        this.state.slice95 = this.state.slice95 ^ this.state.slice108;
        // slice186 = slice20 ^ (slice140 | slice158), and slice46 = (slice36 ^ (slice140 |
        // slice20)) & ~slice122, with slice36 still slice20 & ~slice12.
        this.state.slice186 = this.state.slice140 | this.state.slice158;
        this.state.slice186 = this.state.slice20 ^ this.state.slice186;
        this.state.slice46 = this.state.slice140 | this.state.slice20;
        this.state.slice46 = this.state.slice36 ^ this.state.slice46;
        this.state.slice46 = this.state.slice46 & ~this.state.slice122;
        // slice151 = slice4 & (slice158 ^ (slice122 & ~(slice20 ^ (slice140 | slice12)))), and
        // slice80 = slice31 ^ (slice140 & ~slice122).
        this.state.slice151 = this.state.slice140 | this.state.slice12;
        this.state.slice151 = this.state.slice20 ^ this.state.slice151;
        this.state.slice151 = this.state.slice122 & ~this.state.slice151;
        this.state.slice151 = this.state.slice158 ^ this.state.slice151;
        this.state.slice151 = this.state.slice4 & this.state.slice151;
        this.state.slice80 = this.state.slice140 & ~this.state.slice122;
        this.state.slice80 = this.state.slice31 ^ this.state.slice80;
        // slice36 = slice186 ^ (slice122 | (slice36 & ~slice140)) is absorbed by slice151.
        // slice158 then becomes slice12 ^ (slice140 | slice158), which is read into slice46.
        this.state.slice36 = this.state.slice36 & ~this.state.slice140;
        this.state.slice36 = this.state.slice122 | this.state.slice36;
        this.state.slice36 = this.state.slice186 ^ this.state.slice36;
        this.state.slice151 = this.state.slice36 ^ this.state.slice151;
        this.state.slice158 = this.state.slice140 | this.state.slice158;
        this.state.slice158 = this.state.slice12 ^ this.state.slice158;
        this.state.slice46 = this.state.slice158 ^ this.state.slice46;
        // slice46 = slice164 ^ (slice4 & (slice158 ^ slice46)) is split by slice124: slice164 =
        // slice61 ^ (slice46 & slice124) goes into slice11, and slice46 = slice61 ^ (slice124 |
        // slice46) goes into slice97. slice11 must read slice46 before the OR rewrites it.
        this.state.slice46 = this.state.slice4 & this.state.slice46;
        this.state.slice46 = this.state.slice164 ^ this.state.slice46;
        this.state.slice164 = this.state.slice46 & this.state.slice124;
        this.state.slice164 = this.state.slice61 ^ this.state.slice164;
        this.state.slice11 = this.state.slice164 ^ this.state.slice11;
        this.state.slice46 = this.state.slice124 | this.state.slice46;
        this.state.slice46 = this.state.slice61 ^ this.state.slice46;
        this.state.slice97 = this.state.slice46 ^ this.state.slice97;
        // The last writes are slice136 = slice4 & ~(slice158 ^ slice136); slice158 = slice122 |
        // slice140, the value slice15 held before slice108 was ORed in; and slice46 = ~slice140.
        this.state.slice136 = this.state.slice158 ^ this.state.slice136;
        this.state.slice136 = this.state.slice4 & ~this.state.slice136;
        this.state.slice158 = this.state.slice122 | this.state.slice140;
        this.state.slice46 = ~this.state.slice140;
    }

}
