/*
 * Runs one fixed, branch-free sequence of bitwise assignments over the numbered words of a shared
 * BitsliceState each time transform is called, reading and rewriting those words in place. The
 * only operators are XOR, AND, OR and AND-NOT, so each bit position of a word is computed
 * independently of its neighbours. One pass therefore evaluates the same boolean formula for as
 * many separate lanes as the word has bits. The constructor only stores the state reference, and
 * transform does all the work through it. Each call starts from whatever the previous call, or any
 * other holder of the state, left in the words, so repeated calls compound and their order changes
 * the outcome.
 */
package com;

/**
 * The class keeps no data of its own besides the state reference. Two instances built on the same
 * BitsliceState therefore drive the same words, and a transform call through either one changes
 * them for both.
 */
final class BitslicedCipher implements BlockTransform {

    /**
     * Only the constructor assigns this field, and transform writes straight into the
     * referenced object. Any other holder of the same BitsliceState sees the updated words after
     * each call.
     */
    private BitsliceState state;

    /**
     * Keeps the reference exactly as given and does not check it for null. A null state surfaces
     * only on the first transform call, which throws NullPointerException on its very first
     * field read, before any word has changed.
     */
    BitslicedCipher(final BitsliceState state) {
        this.state = state;
    }

    // Updates the bitsliced state words in place; the block arguments are not read here.
    @Override
    public final void transform(final byte[] in, final byte[] out) {
        // Steps run strictly top to bottom, and many fields double as scratch space. Two lines can
        // only be swapped without changing results if neither writes a field the other reads. With
        // bits slice160=1, slice120=1 and slice25=1, these two lines leave slice160 at 1^1^1=1,
        // the three-way parity of the values on entry.
        state.slice160 ^= state.slice120;
        state.slice160 ^= state.slice25;
        // slice148 is the only field that receives the three-way parity just formed. slice160 is
        // overwritten a few steps below, so this read must stay above that assignment.
        state.slice148 ^= state.slice160;
        // slice121 becomes (slice121 AND slice25) XOR slice150, using slice150 as it was on entry.
        // slice150 is reassigned two steps later, so moving that reassignment above this line
        // would feed a different value in.
        state.slice121 &= state.slice25;
        state.slice121 ^= state.slice150;
        // From here slice150 holds slice1 XOR slice55, and slice160 holds slice1 XOR slice55 XOR
        // slice39. For slice1=1, slice55=0 and slice39=1, that gives slice150=1 and slice160=0.
        state.slice150 = state.slice1 ^ state.slice55;
        state.slice160 = state.slice150 ^ state.slice39;
        // An OR followed by an XOR with the same operand equals slice39 AND NOT slice150. If
        // slice150 is 1, the XOR clears the bit; if it is 0, the OR left slice39 unchanged. The
        // result is folded into slice73 before slice120 is rebuilt.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 ^= state.slice150;
        state.slice73 ^= state.slice120;
        // slice120 is recomputed from the same OR rather than reused, because the previous step
        // replaced it with the AND-NOT form. After masking with NOT slice63 and mixing in
        // slice155, it is accumulated into slice145.
        state.slice120 = state.slice39 | state.slice150;
        state.slice120 &= ~state.slice63;
        state.slice120 ^= state.slice155;
        state.slice145 ^= state.slice120;
        // Each bit passes through AND-NOT, XOR, OR, XOR, OR and XOR in turn. slice73 is read at
        // the end while it still carries the value folded in above, and it is reassigned
        // immediately afterwards.
        state.slice120 = state.slice1 & ~state.slice39;
        state.slice120 ^= state.slice55;
        state.slice120 |= state.slice63;
        state.slice120 ^= state.slice138;
        state.slice120 |= state.slice47;
        state.slice120 ^= state.slice73;
        // slice147 is read here with its value from entry; it is only reassigned to slice55 AND
        // slice1 a few steps later, so this product must stay above that assignment. slice121
        // supplies the value formed at the start of the method.
        state.slice73 = state.slice1 ^ state.slice17;
        state.slice73 &= state.slice25;
        state.slice73 ^= state.slice147;
        state.slice73 = state.slice63 & ~state.slice73;
        state.slice73 ^= state.slice121;
        // slice99 and then slice26 absorb the result. Right after that, slice99 is rebuilt as
        // slice26 AND NOT slice42 and slice73 as slice42 OR slice26, both from the new slice26.
        // Any use of the old slice99 or slice73 has to come before this point.
        state.slice99 ^= state.slice73;
        state.slice26 ^= state.slice99;
        state.slice99 = state.slice26 & ~state.slice42;
        state.slice73 = state.slice42 | state.slice26;
        // slice147 now holds slice55 AND slice1 and serves as an input to several products below
        // until it is rebuilt further down.
        state.slice147 = state.slice55 & state.slice1;
        state.slice138 = state.slice147 & state.slice63;
        state.slice138 ^= state.slice141;
        state.slice138 &= ~state.slice47;
        // slice135 gets slice147 mixed in, and slice70 becomes (slice70 XOR slice135) OR slice47.
        // For slice70=0, a fresh slice135 of 1 and slice47=0, the result is 1.
        state.slice135 ^= state.slice147;
        state.slice70 ^= state.slice135;
        state.slice70 |= state.slice47;
        state.slice135 = state.slice147 & ~state.slice39;
        state.slice135 ^= state.slice150;
        state.slice135 |= state.slice63;
        state.slice135 ^= state.slice160;
        state.slice85 ^= state.slice135;
        state.slice85 |= state.slice31;
        state.slice85 ^= state.slice72;
        state.slice58 ^= state.slice85;
        // Both products use the slice58 just updated by XOR, not its entry value. slice85 is
        // slice42 AND NOT slice58, and slice72 is slice26 AND NOT slice58, with slice58 as of this
        // point.
        state.slice85 = state.slice42 & ~state.slice58;
        state.slice72 = state.slice26 & ~state.slice58;
        state.slice135 = state.slice39 | state.slice147;
        state.slice135 ^= state.slice91;
        // These two steps reduce to slice147 AND slice39. When slice39 is 1, the AND-NOT gives 0
        // and the XOR restores slice147; when slice39 is 0, both terms equal slice147 and cancel
        // to 0. slice91 is read for slice135 just before this reassignment.
        state.slice91 = state.slice147 & ~state.slice39;
        state.slice91 ^= state.slice147;
        state.slice150 = state.slice91 & ~state.slice63;
        state.slice150 ^= state.slice89;
        state.slice138 ^= state.slice150;
        state.slice138 |= state.slice31;
        state.slice138 ^= state.slice120;
        // slice60 is updated here. It then drives a long group of products with slice6, slice14
        // and slice38 that fill scratch fields such as slice89, slice150, slice155, slice141,
        // slice132 and slice97 for use further down.
        state.slice60 ^= state.slice138;
        state.slice138 = state.slice6 & state.slice60;
        state.slice120 = state.slice6 & ~state.slice60;
        state.slice120 &= state.slice14;
        state.slice120 ^= state.slice60;
        state.slice111 ^= state.slice60;
        // slice89 and slice150 both receive slice6 AND slice60 AND NOT slice38. Holding the same
        // value in two fields lets slice89 be combined later while slice150 is modified on the
        // next steps.
        state.slice150 = state.slice60 & ~state.slice38;
        state.slice89 = state.slice6 & state.slice150;
        state.slice150 = state.slice6 & state.slice150;
        state.slice150 ^= state.slice60;
        state.slice161 ^= state.slice150;
        state.slice150 &= ~state.slice14;
        state.slice150 ^= state.slice60;
        // slice141 first holds slice38 AND NOT slice60. (slice6 AND slice141) XOR slice141 equals
        // slice141 AND NOT slice6, so slice155 ends as slice38 AND NOT slice60 AND NOT slice6 AND
        // NOT slice14. For slice38=1 and slice60=slice6=slice14=0, that is 1.
        state.slice141 = state.slice38 & ~state.slice60;
        state.slice155 = state.slice6 & state.slice141;
        state.slice155 ^= state.slice141;
        state.slice155 &= ~state.slice14;
        state.slice141 = state.slice6 & state.slice141;
        state.slice141 = state.slice14 & ~state.slice141;
        state.slice141 ^= state.slice111;
        // With slice111 = slice38 OR slice60, the product slice111 AND NOT slice60 reduces to
        // slice38 AND NOT slice60. slice132 therefore becomes (slice6 AND NOT that) XOR slice111.
        state.slice111 = state.slice38 | state.slice60;
        state.slice106 = state.slice6 & ~state.slice111;
        state.slice138 ^= state.slice111;
        state.slice138 = state.slice14 & ~state.slice138;
        state.slice132 = state.slice111 & ~state.slice60;
        state.slice132 = state.slice6 & ~state.slice132;
        state.slice132 ^= state.slice111;
        // slice111 switches to slice38 AND slice60 here. slice108 then takes slice60 AND NOT
        // slice111, which equals slice60 AND NOT slice38.
        state.slice111 = state.slice38 & state.slice60;
        state.slice97 = state.slice111 ^ state.slice6;
        state.slice97 |= state.slice14;
        state.slice108 = state.slice60 & ~state.slice111;
        state.slice110 = state.slice6 & ~state.slice108;
        state.slice66 = state.slice110 & state.slice14;
        state.slice110 = state.slice14 | state.slice110;
        state.slice110 ^= state.slice159;
        state.slice108 = state.slice6 & ~state.slice108;
        state.slice108 ^= state.slice111;
        state.slice97 ^= state.slice108;
        // slice92 combines its own entry value with slice111 before the mask by slice14. slice159
        // is read here as on entry and only becomes slice38 XOR slice60 XOR slice6 afterwards.
        state.slice92 = state.slice111 ^ state.slice92;
        state.slice92 = state.slice14 & state.slice92;
        state.slice92 ^= state.slice159;
        state.slice159 = state.slice38 ^ state.slice60;
        state.slice136 = state.slice6 & ~state.slice159;
        state.slice136 ^= state.slice111;
        state.slice138 ^= state.slice136;
        state.slice159 ^= state.slice6;
        state.slice66 ^= state.slice159;
        // slice91, which holds slice147 AND slice39, is folded into slice157, and the chain ends
        // by updating slice145 and then slice10.
        state.slice157 ^= state.slice91;
        state.slice157 |= state.slice47;
        state.slice157 ^= state.slice109;
        state.slice157 &= ~state.slice31;
        state.slice157 ^= state.slice145;
        state.slice10 ^= state.slice157;
        // slice147 still holds slice55 AND slice1, so slice55 AND NOT slice147 equals slice55 AND
        // NOT slice1. slice154 is read with its entry value here and overwritten on the very next
        // step, so these two lines depend on their order.
        state.slice147 = state.slice55 & ~state.slice147;
        state.slice147 |= state.slice39;
        state.slice147 ^= state.slice154;
        state.slice154 = state.slice63 & ~state.slice147;
        state.slice154 ^= state.slice160;
        state.slice64 ^= state.slice154;
        // slice147 continues from the OR and XOR just applied. It is masked by NOT slice63, mixed
        // with slice135, and then enters slice70, which goes on to update slice8.
        state.slice147 &= ~state.slice63;
        state.slice147 ^= state.slice135;
        state.slice70 ^= state.slice147;
        state.slice70 &= ~state.slice31;
        state.slice70 ^= state.slice64;
        state.slice8 ^= state.slice70;
        // These steps split slice8 by slice32. slice70 and slice145 get slice8 AND NOT slice32;
        // slice64, slice154 and slice157 get slice8 AND slice32; slice147 and slice135 get slice64
        // AND NOT slice24. The copies let each field be extended differently below.
        state.slice70 = state.slice8 & ~state.slice32;
        state.slice64 = state.slice8 & state.slice32;
        state.slice147 = state.slice64 & ~state.slice24;
        state.slice135 = state.slice64 & ~state.slice24;
        state.slice154 = state.slice8 & state.slice32;
        state.slice160 = state.slice8 & ~state.slice32;
        // XOR with slice32 after slice8 AND NOT slice32 gives slice8 OR slice32, because the two
        // terms never have a 1 in the same bit. For slice8=0 and slice32=1, the result is 1.
        state.slice160 ^= state.slice32;
        state.slice157 = state.slice8 & state.slice32;
        state.slice145 = state.slice8 & ~state.slice32;
        // slice109 holds slice9 AND NOT slice1, with slice9 as on entry. slice9 is itself updated
        // much later in this method, so its new value is only seen by the next call.
        state.slice109 = state.slice9 & ~state.slice1;
        state.slice126 ^= state.slice109;
        state.slice126 &= ~state.slice63;
        state.slice126 ^= state.slice121;
        state.slice151 ^= state.slice126;
        state.slice30 ^= state.slice151;
        state.slice89 |= state.slice30;
        state.slice89 ^= state.slice120;
        state.slice132 |= state.slice30;
        state.slice132 ^= state.slice108;
        state.slice155 |= state.slice30;
        state.slice155 ^= state.slice97;
        // Products of slice0, slice30 and slice54 follow. slice97 is slice0 OR slice30, slice108
        // and slice81 are both slice0 AND NOT slice30, slice121 is slice0 AND slice30, and slice66
        // is slice0 XOR slice30. Several of these are then ANDed with slice54 into separate
        // fields.
        state.slice143 ^= state.slice30;
        state.slice97 = state.slice0 | state.slice30;
        state.slice108 = state.slice97 & ~state.slice30;
        state.slice120 = state.slice54 & ~state.slice108;
        state.slice120 ^= state.slice0;
        state.slice151 = state.slice54 & ~state.slice97;
        state.slice151 ^= state.slice97;
        state.slice126 = state.slice54 & ~state.slice97;
        state.slice121 = state.slice0 & state.slice30;
        state.slice91 = state.slice54 & state.slice121;
        state.slice91 ^= state.slice0;
        state.slice159 = state.slice54 & state.slice121;
        state.slice136 = state.slice54 & state.slice121;
        state.slice136 ^= state.slice30;
        state.slice81 = state.slice0 & ~state.slice30;
        state.slice126 ^= state.slice81;
        // slice54 AND slice81 is computed into five fields: slice119, slice87, slice96, slice163
        // and finally slice81 itself. slice81 must be overwritten last, because the earlier copies
        // read its value slice0 AND NOT slice30.
        state.slice119 = state.slice54 & state.slice81;
        state.slice77 = state.slice81 ^ state.slice54;
        state.slice87 = state.slice54 & state.slice81;
        state.slice87 ^= state.slice30;
        state.slice96 = state.slice54 & state.slice81;
        state.slice163 = state.slice54 & state.slice81;
        state.slice163 ^= state.slice121;
        state.slice81 = state.slice54 & state.slice81;
        state.slice111 &= ~state.slice30;
        state.slice111 ^= state.slice106;
        state.slice106 = state.slice54 & state.slice30;
        state.slice106 ^= state.slice121;
        // slice164 is slice30 AND NOT slice0 only long enough to be folded into slice119. The next
        // step narrows it to slice54 AND slice30 AND NOT slice0.
        state.slice164 = state.slice30 & ~state.slice0;
        state.slice119 ^= state.slice164;
        state.slice164 = state.slice54 & state.slice164;
        state.slice138 |= state.slice30;
        state.slice138 ^= state.slice141;
        state.slice141 = state.slice54 & state.slice30;
        state.slice141 ^= state.slice0;
        state.slice161 &= ~state.slice30;
        state.slice161 ^= state.slice92;
        state.slice110 &= ~state.slice30;
        state.slice110 ^= state.slice66;
        // slice92 is read as slice54 AND NOT slice66 before slice66 itself is rewritten as
        // (slice54 AND NOT slice66) XOR slice0. For slice0=1, slice30=0 and slice54=0, slice66
        // ends at 1.
        state.slice66 = state.slice0 ^ state.slice30;
        state.slice92 = state.slice54 & ~state.slice66;
        state.slice164 ^= state.slice66;
        state.slice96 ^= state.slice66;
        state.slice66 = state.slice54 & ~state.slice66;
        state.slice66 ^= state.slice0;
        state.slice150 &= ~state.slice30;
        state.slice150 ^= state.slice83;
        // slice109 (slice9 AND NOT slice1) is passed through slice67, slice122 and slice95 to
        // update slice40. slice40 then seeds four products with slice24.
        state.slice67 ^= state.slice109;
        state.slice122 ^= state.slice67;
        state.slice95 ^= state.slice122;
        state.slice95 = state.slice33 & ~state.slice95;
        state.slice95 ^= state.slice13;
        state.slice40 ^= state.slice95;
        // slice95 and slice13 both get slice24 AND NOT slice40, and slice122 and slice67 both get
        // slice40 OR slice24. Each copy is extended on its own later.
        state.slice95 = state.slice24 & ~state.slice40;
        state.slice13 = state.slice24 & ~state.slice40;
        state.slice122 = state.slice40 | state.slice24;
        state.slice67 = state.slice40 | state.slice24;
        // OR then XOR with slice1 leaves slice17 AND NOT slice1. For slice17=1 and slice1=1, the
        // OR gives 1 and the XOR clears it to 0.
        state.slice109 = state.slice17 | state.slice1;
        state.slice109 ^= state.slice1;
        state.slice109 &= state.slice25;
        state.slice109 ^= state.slice156;
        state.slice90 ^= state.slice109;
        state.slice90 = state.slice33 & ~state.slice90;
        state.slice90 ^= state.slice148;
        state.slice12 ^= state.slice90;
        // A separate chain from slice104 through slice80 updates slice37. slice37 then acts as a
        // shared mask: many fields are ANDed with slice37 or its complement before being XORed
        // with a partner field.
        state.slice104 &= ~state.slice2;
        state.slice104 ^= state.slice139;
        state.slice80 ^= state.slice104;
        state.slice80 |= state.slice56;
        state.slice80 ^= state.slice124;
        state.slice37 ^= state.slice80;
        state.slice68 &= state.slice37;
        state.slice68 ^= state.slice18;
        state.slice68 |= state.slice61;
        state.slice18 = state.slice37 & state.slice75;
        state.slice18 ^= state.slice65;
        state.slice18 |= state.slice130;
        state.slice140 &= state.slice37;
        state.slice140 ^= state.slice94;
        // Forms like slice37 AND NOT slice78 read the field as it was on entry and replace it, so
        // each of these fields is consumed and rebuilt in one step.
        state.slice78 = state.slice37 & ~state.slice78;
        state.slice78 ^= state.slice128;
        state.slice74 &= state.slice37;
        state.slice74 ^= state.slice76;
        state.slice74 |= state.slice61;
        state.slice76 = state.slice37 & ~state.slice118;
        state.slice76 ^= state.slice79;
        state.slice18 ^= state.slice76;
        state.slice75 &= state.slice37;
        state.slice75 ^= state.slice144;
        state.slice75 |= state.slice130;
        state.slice125 &= state.slice37;
        state.slice125 ^= state.slice71;
        state.slice125 &= ~state.slice61;
        state.slice84 = state.slice37 & ~state.slice84;
        state.slice84 ^= state.slice69;
        state.slice68 ^= state.slice84;
        // slice16 is updated here and then split against slice32, slice8 and slice24 into many
        // scratch fields, starting with slice68 as slice32 AND slice16.
        state.slice16 ^= state.slice68;
        state.slice68 = state.slice32 & state.slice16;
        state.slice157 ^= state.slice68;
        state.slice157 |= state.slice24;
        // slice32 AND NOT slice68 equals slice32 AND NOT slice16, so slice84 becomes (slice8 AND
        // NOT(slice32 AND NOT slice16)) XOR (slice32 AND slice16).
        state.slice84 = state.slice32 & ~state.slice68;
        state.slice84 = state.slice8 & ~state.slice84;
        state.slice84 ^= state.slice68;
        state.slice69 = state.slice8 & state.slice68;
        state.slice71 = state.slice8 & state.slice16;
        state.slice144 = state.slice71 & ~state.slice24;
        state.slice144 ^= state.slice160;
        state.slice71 |= state.slice24;
        state.slice76 = state.slice32 & ~state.slice16;
        state.slice76 ^= state.slice8;
        state.slice135 ^= state.slice76;
        state.slice135 &= ~state.slice0;
        state.slice79 = state.slice16 & ~state.slice32;
        state.slice128 = state.slice8 & state.slice79;
        state.slice128 ^= state.slice68;
        state.slice128 |= state.slice24;
        state.slice128 ^= state.slice84;
        state.slice154 ^= state.slice79;
        state.slice84 = state.slice154 & ~state.slice24;
        state.slice84 ^= state.slice70;
        state.slice84 &= ~state.slice0;
        state.slice84 ^= state.slice144;
        state.slice154 = state.slice24 & ~state.slice154;
        state.slice154 ^= state.slice70;
        state.slice154 |= state.slice0;
        state.slice144 = state.slice79 & ~state.slice0;
        state.slice79 |= state.slice24;
        // With slice68 = slice16 OR slice32, slice68 AND NOT slice32 equals slice16 AND NOT
        // slice32. slice94 holds that value after first serving as slice68 XOR slice8 for
        // slice157.
        state.slice68 = state.slice16 | state.slice32;
        state.slice94 = state.slice68 ^ state.slice8;
        state.slice157 ^= state.slice94;
        state.slice94 = state.slice68 & ~state.slice32;
        state.slice145 ^= state.slice94;
        state.slice65 = state.slice145 | state.slice24;
        state.slice65 ^= state.slice64;
        state.slice65 &= ~state.slice0;
        state.slice145 |= state.slice24;
        state.slice145 ^= state.slice76;
        state.slice154 ^= state.slice145;
        // (slice8 AND NOT slice68) XOR slice68 equals slice8 OR slice68, that is slice8 OR slice16
        // OR slice32, before it is masked by slice24.
        state.slice145 = state.slice8 & ~state.slice68;
        state.slice145 ^= state.slice68;
        state.slice145 = state.slice24 & ~state.slice145;
        state.slice145 ^= state.slice160;
        state.slice144 ^= state.slice145;
        state.slice145 = state.slice16 ^ state.slice32;
        state.slice160 = state.slice8 & state.slice145;
        state.slice160 ^= state.slice94;
        state.slice79 ^= state.slice160;
        state.slice79 &= ~state.slice0;
        state.slice79 ^= state.slice128;
        state.slice71 ^= state.slice145;
        state.slice135 ^= state.slice71;
        state.slice147 ^= state.slice145;
        state.slice147 |= state.slice0;
        state.slice147 ^= state.slice157;
        state.slice69 ^= state.slice145;
        state.slice69 &= state.slice24;
        state.slice69 ^= state.slice70;
        state.slice65 ^= state.slice69;
        // More slice37-gated terms update slice75, slice118 and slice107. slice107 then updates
        // slice22, which masks the scratch values slice111, slice89, slice132 and slice161
        // prepared earlier from slice6, slice60, slice38 and slice14.
        state.slice115 &= state.slice37;
        state.slice115 ^= state.slice131;
        state.slice75 ^= state.slice115;
        state.slice118 = state.slice37 & ~state.slice118;
        state.slice118 ^= state.slice133;
        state.slice118 |= state.slice130;
        state.slice107 = state.slice37 & ~state.slice107;
        state.slice107 ^= state.slice114;
        state.slice107 &= ~state.slice61;
        state.slice107 ^= state.slice78;
        state.slice22 ^= state.slice107;
        // The four results each update a different field: slice29, slice33, slice51 and slice55.
        // slice55 was read at the very start of this method, so its new value only reaches the
        // next call.
        state.slice111 = state.slice22 & ~state.slice111;
        state.slice111 ^= state.slice110;
        state.slice29 ^= state.slice111;
        state.slice89 &= state.slice22;
        state.slice89 ^= state.slice150;
        state.slice33 ^= state.slice89;
        state.slice132 = state.slice22 & ~state.slice132;
        state.slice132 ^= state.slice138;
        state.slice51 ^= state.slice132;
        state.slice161 = state.slice22 & ~state.slice161;
        state.slice161 ^= state.slice155;
        state.slice55 ^= state.slice161;
        // slice62 is built from slice59, slice118 and slice75. It then acts as the mask for the
        // slice0/slice30/slice54 scratch fields, with slice38 and slice46 gating the combined
        // results.
        state.slice117 = state.slice37 & ~state.slice117;
        state.slice117 ^= state.slice142;
        state.slice118 ^= state.slice117;
        state.slice117 = state.slice59 & state.slice118;
        state.slice117 ^= state.slice75;
        state.slice62 ^= state.slice117;
        state.slice117 = state.slice163 & ~state.slice62;
        state.slice117 ^= state.slice66;
        state.slice117 = state.slice38 & ~state.slice117;
        state.slice66 = state.slice120 & ~state.slice62;
        state.slice66 ^= state.slice136;
        state.slice97 &= ~state.slice62;
        state.slice97 ^= state.slice91;
        state.slice97 = state.slice38 & ~state.slice97;
        state.slice87 &= ~state.slice62;
        state.slice87 ^= state.slice120;
        state.slice91 = state.slice62 & ~state.slice119;
        state.slice91 ^= state.slice121;
        state.slice151 &= ~state.slice62;
        state.slice151 ^= state.slice30;
        state.slice97 ^= state.slice151;
        state.slice97 |= state.slice46;
        state.slice151 = state.slice120 & ~state.slice62;
        state.slice151 ^= state.slice163;
        state.slice151 &= state.slice38;
        state.slice141 |= state.slice62;
        state.slice141 ^= state.slice77;
        state.slice151 ^= state.slice141;
        state.slice97 ^= state.slice151;
        state.slice11 ^= state.slice97;
        state.slice65 &= ~state.slice62;
        state.slice65 ^= state.slice154;
        // slice31 is updated and then compared with slice55 in every form. slice65 is OR, slice151
        // is AND, slice136 is XOR, slice97 and slice77 are slice31 AND NOT slice55, and slice141
        // and slice142 are slice55 AND NOT slice31. For slice31=1 and slice55=0, these give
        // 1,0,1,1,1,0,0 in that order.
        state.slice31 ^= state.slice65;
        state.slice65 = state.slice31 | state.slice55;
        state.slice97 = state.slice65 & ~state.slice55;
        state.slice151 = state.slice55 & state.slice31;
        state.slice141 = state.slice55 & ~state.slice151;
        state.slice77 = state.slice31 & ~state.slice55;
        state.slice136 = state.slice31 ^ state.slice55;
        state.slice142 = state.slice55 & ~state.slice31;
        state.slice96 &= ~state.slice62;
        state.slice96 ^= state.slice108;
        state.slice108 = state.slice62 | state.slice164;
        state.slice108 ^= state.slice126;
        state.slice108 = state.slice38 & ~state.slice108;
        state.slice108 ^= state.slice87;
        state.slice84 |= state.slice62;
        state.slice84 ^= state.slice135;
        state.slice84 ^= state.slice130;
        state.slice135 = state.slice62 & ~state.slice0;
        state.slice135 ^= state.slice163;
        state.slice135 &= state.slice38;
        state.slice135 ^= state.slice91;
        state.slice135 |= state.slice46;
        state.slice135 ^= state.slice108;
        // slice9 receives the combined result. Its entry value was already read into slice109, so
        // the order of that early read and this update keeps the two uses apart.
        state.slice9 ^= state.slice135;
        state.slice159 &= ~state.slice62;
        state.slice159 ^= state.slice81;
        state.slice159 = state.slice38 & ~state.slice159;
        state.slice159 ^= state.slice66;
        state.slice106 |= state.slice62;
        state.slice106 ^= state.slice119;
        state.slice117 ^= state.slice106;
        state.slice79 = state.slice62 & ~state.slice79;
        state.slice79 ^= state.slice154;
        state.slice27 ^= state.slice79;
        state.slice79 = state.slice0 & ~state.slice62;
        state.slice79 ^= state.slice143;
        state.slice79 = state.slice38 & ~state.slice79;
        state.slice144 &= ~state.slice62;
        state.slice144 ^= state.slice147;
        // slice41 is updated and then ANDed with slice33 into slice144, slice147, slice154,
        // slice119 and slice66. slice143 gets slice33 AND NOT slice41, and slice106 ends as
        // slice33 OR slice41.
        state.slice41 ^= state.slice144;
        state.slice144 = state.slice33 & state.slice41;
        state.slice147 = state.slice33 & state.slice41;
        state.slice143 = state.slice33 & ~state.slice41;
        state.slice154 = state.slice33 & state.slice41;
        state.slice106 = state.slice33 & ~state.slice41;
        state.slice106 ^= state.slice41;
        state.slice119 = state.slice33 & state.slice41;
        state.slice66 = state.slice33 & state.slice41;
        state.slice120 |= state.slice62;
        state.slice120 ^= state.slice92;
        state.slice79 ^= state.slice120;
        state.slice79 &= ~state.slice46;
        state.slice79 ^= state.slice159;
        // slice61 is updated, and slice79 then holds slice61 XOR slice31. slice79 is later
        // narrowed by NOT slice23 once slice23 has been updated.
        state.slice61 ^= state.slice79;
        state.slice79 = state.slice61 ^ state.slice31;
        state.slice121 |= state.slice62;
        state.slice121 ^= state.slice164;
        state.slice121 = state.slice38 & ~state.slice121;
        state.slice121 ^= state.slice96;
        state.slice121 |= state.slice46;
        state.slice121 ^= state.slice117;
        state.slice121 ^= state.slice59;
        state.slice118 |= state.slice59;
        state.slice118 ^= state.slice75;
        // slice52 is updated and combined with slice28, slice36, slice44, slice6 and slice60.
        // slice75 is slice52 AND NOT slice28, so slice52 AND NOT slice75 reduces to slice52 AND
        // slice28.
        state.slice52 ^= state.slice118;
        // slice118 becomes (slice36 AND NOT(slice28 OR slice52)) XOR slice52. For slice28=0,
        // slice52=0 and slice36=1, that gives 1.
        state.slice118 = state.slice28 | state.slice52;
        state.slice118 = state.slice36 & ~state.slice118;
        state.slice118 ^= state.slice52;
        state.slice75 = state.slice52 & ~state.slice28;
        state.slice117 = state.slice52 & ~state.slice75;
        state.slice96 = state.slice44 | state.slice117;
        state.slice164 = state.slice36 & state.slice75;
        state.slice164 ^= state.slice75;
        state.slice152 ^= state.slice75;
        state.slice152 &= ~state.slice44;
        state.slice152 ^= state.slice123;
        state.slice152 &= state.slice6;
        state.slice159 = state.slice36 & state.slice75;
        state.slice129 ^= state.slice75;
        state.slice152 ^= state.slice129;
        state.slice152 &= ~state.slice60;
        state.slice129 = state.slice36 & ~state.slice52;
        state.slice102 ^= state.slice52;
        state.slice102 &= ~state.slice44;
        state.slice102 ^= state.slice52;
        state.slice102 &= state.slice6;
        state.slice102 ^= state.slice118;
        state.slice102 |= state.slice60;
        state.slice118 = state.slice52 & ~state.slice44;
        state.slice118 ^= state.slice164;
        state.slice118 &= state.slice6;
        state.slice118 ^= state.slice112;
        state.slice118 |= state.slice60;
        state.slice112 = state.slice28 & ~state.slice52;
        state.slice120 = state.slice36 & ~state.slice112;
        state.slice120 ^= state.slice52;
        state.slice120 |= state.slice44;
        state.slice120 ^= state.slice159;
        state.slice120 &= state.slice6;
        state.slice159 = state.slice36 & ~state.slice112;
        state.slice159 &= ~state.slice44;
        state.slice92 = state.slice112 & ~state.slice44;
        state.slice112 = state.slice36 & state.slice112;
        state.slice112 ^= state.slice28;
        state.slice112 &= state.slice44;
        state.slice112 = state.slice6 & ~state.slice112;
        state.slice81 = state.slice28 & state.slice52;
        state.slice135 = state.slice36 & state.slice81;
        state.slice135 ^= state.slice52;
        state.slice135 &= ~state.slice44;
        state.slice135 ^= state.slice164;
        state.slice135 = state.slice6 & ~state.slice135;
        state.slice81 ^= state.slice36;
        state.slice81 &= state.slice44;
        state.slice81 ^= state.slice123;
        state.slice81 &= state.slice6;
        state.slice123 = state.slice28 ^ state.slice52;
        state.slice164 = state.slice36 & ~state.slice123;
        state.slice164 ^= state.slice117;
        state.slice96 ^= state.slice164;
        state.slice81 ^= state.slice96;
        state.slice96 = state.slice123 ^ state.slice36;
        state.slice164 = state.slice96 ^ state.slice44;
        state.slice112 ^= state.slice164;
        state.slice102 ^= state.slice112;
        // slice3 takes the accumulated value. slice106, which held slice33 OR slice41, is then
        // narrowed by NOT slice3, and slice102 is reused as slice3 AND slice33.
        state.slice3 ^= state.slice102;
        state.slice106 &= ~state.slice3;
        state.slice102 = state.slice3 & state.slice33;
        state.slice129 ^= state.slice123;
        state.slice159 ^= state.slice129;
        state.slice135 ^= state.slice159;
        state.slice118 ^= state.slice135;
        // slice5 is updated and then compared with slice51. slice118 is XOR, slice135 is OR,
        // slice159 and slice129 are slice5 AND NOT slice51, slice112 is AND, and slice164 reduces
        // to slice51 AND NOT slice5.
        state.slice5 ^= state.slice118;
        state.slice118 = state.slice5 ^ state.slice51;
        state.slice135 = state.slice5 | state.slice51;
        state.slice159 = state.slice135 & ~state.slice51;
        state.slice129 = state.slice5 & ~state.slice51;
        state.slice112 = state.slice51 & state.slice5;
        state.slice164 = state.slice51 & ~state.slice112;
        state.slice117 = state.slice36 & state.slice123;
        state.slice117 ^= state.slice75;
        state.slice92 ^= state.slice117;
        state.slice117 = state.slice6 & state.slice92;
        state.slice117 ^= state.slice92;
        state.slice117 |= state.slice60;
        state.slice117 ^= state.slice81;
        // slice23 is updated here. slice79 (slice61 XOR slice31) is narrowed by NOT slice23
        // immediately, and slice23 also gates slice94, slice71, slice160 and slice142 further
        // down.
        state.slice23 ^= state.slice117;
        state.slice79 &= ~state.slice23;
        state.slice117 = state.slice36 & ~state.slice123;
        state.slice117 ^= state.slice123;
        state.slice117 |= state.slice44;
        state.slice117 ^= state.slice96;
        state.slice120 ^= state.slice117;
        state.slice152 ^= state.slice120;
        state.slice17 ^= state.slice152;
        // slice4 is updated through slice125 and then paired with slice26, slice42, slice58 and
        // slice12. slice149 reads slice153 with its entry value, before slice153 is reassigned to
        // slice26 AND slice4.
        state.slice127 = state.slice37 & ~state.slice127;
        state.slice127 ^= state.slice82;
        state.slice125 ^= state.slice127;
        state.slice4 ^= state.slice125;
        state.slice149 |= state.slice4;
        state.slice149 ^= state.slice153;
        state.slice149 = state.slice12 & ~state.slice149;
        // slice4 AND NOT slice153 equals slice4 AND NOT slice26, and slice125 holds that. For
        // slice4=1 and slice26=1, it is 0.
        state.slice153 = state.slice26 & state.slice4;
        state.slice125 = state.slice4 & ~state.slice153;
        state.slice127 = state.slice42 | state.slice125;
        state.slice127 ^= state.slice153;
        state.slice82 = state.slice58 | state.slice127;
        state.slice152 = state.slice58 | state.slice125;
        state.slice73 ^= state.slice125;
        state.slice125 ^= state.slice42;
        state.slice120 = state.slice42 | state.slice153;
        state.slice120 ^= state.slice4;
        state.slice99 ^= state.slice153;
        state.slice99 |= state.slice58;
        state.slice99 ^= state.slice120;
        // (slice42 OR slice153) XOR slice153 reduces to slice42 AND NOT slice153. slice117 then
        // takes the plain OR again for use further down.
        state.slice120 = state.slice42 | state.slice153;
        state.slice120 ^= state.slice153;
        state.slice120 |= state.slice58;
        state.slice117 = state.slice42 | state.slice153;
        // slice101 and slice158 are read with their entry values here and reassigned only on the
        // following steps, so this product has to stay first.
        state.slice96 = state.slice101 & state.slice4;
        state.slice96 ^= state.slice158;
        state.slice96 = state.slice12 & ~state.slice96;
        state.slice123 = state.slice4 & ~state.slice42;
        state.slice81 = state.slice58 | state.slice123;
        state.slice81 ^= state.slice125;
        state.slice101 &= ~state.slice4;
        state.slice101 ^= state.slice137;
        state.slice149 ^= state.slice101;
        state.slice158 |= state.slice4;
        state.slice158 ^= state.slice116;
        state.slice116 = state.slice26 & ~state.slice4;
        state.slice103 |= state.slice4;
        state.slice103 ^= state.slice146;
        state.slice96 ^= state.slice103;
        state.slice134 &= state.slice4;
        state.slice134 ^= state.slice137;
        // slice137 was read twice above with its entry value before being replaced here by slice26
        // XOR slice4.
        state.slice137 = state.slice26 ^ state.slice4;
        state.slice117 ^= state.slice137;
        state.slice117 &= ~state.slice58;
        state.slice103 = state.slice137 & ~state.slice42;
        state.slice101 = state.slice42 | state.slice137;
        state.slice101 ^= state.slice116;
        state.slice72 ^= state.slice101;
        state.slice101 = state.slice137 & ~state.slice42;
        state.slice101 ^= state.slice26;
        state.slice98 &= ~state.slice4;
        state.slice98 ^= state.slice146;
        state.slice98 &= state.slice12;
        state.slice98 ^= state.slice158;
        state.slice158 = state.slice58 & ~state.slice98;
        state.slice158 ^= state.slice149;
        // slice63 is updated here although it was read many times above with its entry value.
        // Those earlier reads are unaffected; the new value is seen by later steps and by the next
        // call.
        state.slice63 ^= state.slice158;
        state.slice98 &= ~state.slice58;
        state.slice98 ^= state.slice149;
        state.slice53 ^= state.slice98;
        // slice98, slice149 and slice158 all receive slice53 OR slice29. slice158 then becomes
        // slice53 AND NOT slice29, and slice146 gets slice29 XOR slice53.
        state.slice98 = state.slice53 | state.slice29;
        state.slice149 = state.slice53 | state.slice29;
        state.slice158 = state.slice53 | state.slice29;
        state.slice158 ^= state.slice29;
        state.slice146 = state.slice29 ^ state.slice53;
        state.slice100 &= ~state.slice4;
        state.slice100 ^= state.slice162;
        state.slice100 &= state.slice12;
        state.slice100 ^= state.slice134;
        state.slice134 = state.slice58 | state.slice100;
        state.slice134 ^= state.slice96;
        // slice35 is updated and paired with slice3 and slice11. slice134 is slice3 AND NOT
        // slice35, so slice162 reduces to slice3 AND slice35, and slice92, slice3 OR (slice35 AND
        // NOT slice3), equals slice3 OR slice35.
        state.slice35 ^= state.slice134;
        state.slice134 = state.slice3 & ~state.slice35;
        state.slice162 = state.slice3 & ~state.slice134;
        state.slice116 = state.slice35 & state.slice3;
        state.slice125 = state.slice35 & ~state.slice3;
        state.slice92 = state.slice3 | state.slice125;
        state.slice75 = state.slice125 & state.slice11;
        state.slice108 = state.slice125 & state.slice11;
        state.slice91 = state.slice35 ^ state.slice3;
        state.slice163 = state.slice35 | state.slice3;
        // slice87 and slice126 both hold slice11 AND NOT(slice35 OR slice3). slice161 takes the
        // complementary part, slice11 AND (slice35 OR slice3).
        state.slice87 = state.slice11 & ~state.slice163;
        state.slice126 = state.slice11 & ~state.slice163;
        state.slice161 = state.slice163 & state.slice11;
        state.slice100 &= state.slice58;
        state.slice100 ^= state.slice96;
        state.slice49 ^= state.slice100;
        state.slice100 = state.slice4 & ~state.slice42;
        state.slice100 ^= state.slice137;
        state.slice120 ^= state.slice100;
        // slice100 is slice4 AND NOT slice26. (slice100 AND NOT slice42) XOR slice100 equals
        // slice100 AND slice42, so slice155 is slice4 AND slice42 AND NOT slice26.
        state.slice100 = state.slice4 & ~state.slice26;
        state.slice96 = state.slice100 & ~state.slice42;
        state.slice96 ^= state.slice153;
        state.slice155 = state.slice100 & ~state.slice42;
        state.slice155 ^= state.slice100;
        state.slice117 ^= state.slice155;
        state.slice100 &= ~state.slice42;
        state.slice100 ^= state.slice137;
        state.slice82 ^= state.slice100;
        state.slice100 = state.slice4 & ~state.slice42;
        state.slice100 ^= state.slice153;
        state.slice100 &= ~state.slice58;
        // slice153 is now slice4 OR slice26. slice137 reduces to slice153 AND slice42 before its
        // masking, and slice123 reduces to slice42 AND NOT slice153.
        state.slice153 = state.slice4 | state.slice26;
        state.slice100 ^= state.slice153;
        state.slice137 = state.slice153 & ~state.slice42;
        state.slice137 ^= state.slice153;
        state.slice137 &= state.slice58;
        state.slice137 ^= state.slice123;
        state.slice123 = state.slice42 | state.slice153;
        state.slice123 ^= state.slice153;
        state.slice155 = state.slice58 | state.slice123;
        state.slice155 ^= state.slice127;
        state.slice152 ^= state.slice123;
        state.slice127 = state.slice123 & state.slice58;
        state.slice132 = state.slice153 & ~state.slice4;
        state.slice85 ^= state.slice132;
        state.slice127 ^= state.slice132;
        state.slice132 = state.slice58 | state.slice132;
        state.slice132 ^= state.slice123;
        state.slice103 ^= state.slice153;
        state.slice103 |= state.slice58;
        state.slice103 ^= state.slice73;
        state.slice93 = state.slice37 & ~state.slice93;
        state.slice93 ^= state.slice88;
        state.slice74 ^= state.slice93;
        // slice2 is updated and used as a divider. slice74 becomes slice26 OR slice2, and further
        // products split slice2 against slice24, slice40, slice32 and slice10.
        state.slice2 ^= state.slice74;
        state.slice74 = state.slice26 & ~state.slice2;
        state.slice74 ^= state.slice2;
        state.slice93 = state.slice2 & ~state.slice40;
        state.slice88 = state.slice2 ^ state.slice40;
        // slice73 is slice2 AND NOT slice24 just long enough to produce slice153 and update
        // slice122. It is then replaced by slice2 AND NOT slice10.
        state.slice73 = state.slice2 & ~state.slice24;
        state.slice153 = state.slice73 & ~state.slice40;
        state.slice122 ^= state.slice73;
        state.slice122 = state.slice32 & ~state.slice122;
        state.slice73 = state.slice2 & ~state.slice10;
        state.slice123 = state.slice40 | state.slice2;
        // slice138 is slice24 AND slice2, so slice2 AND NOT slice138 equals slice2 AND NOT
        // slice24, which slice150 keeps for slice111 and slice93.
        state.slice138 = state.slice24 & state.slice2;
        state.slice89 = state.slice138 & ~state.slice40;
        state.slice153 ^= state.slice138;
        state.slice153 |= state.slice32;
        state.slice123 ^= state.slice138;
        state.slice123 ^= state.slice32;
        state.slice150 = state.slice2 & ~state.slice138;
        state.slice111 = state.slice40 | state.slice150;
        state.slice110 = state.slice111 & ~state.slice32;
        state.slice111 |= state.slice32;
        state.slice93 ^= state.slice150;
        state.slice107 = state.slice138 & ~state.slice32;
        state.slice78 = state.slice2 & ~state.slice32;
        // slice114 starts as slice24 AND NOT slice2 and feeds the twin products slice115 and
        // slice131. It is then replaced by slice24 OR slice2, and later by slice40 OR that value.
        state.slice114 = state.slice24 & ~state.slice2;
        state.slice115 = state.slice114 & ~state.slice40;
        state.slice131 = state.slice114 & ~state.slice40;
        state.slice131 ^= state.slice2;
        state.slice131 &= state.slice32;
        state.slice131 ^= state.slice150;
        state.slice95 ^= state.slice114;
        state.slice95 &= ~state.slice32;
        state.slice114 = state.slice24 | state.slice2;
        state.slice115 ^= state.slice114;
        state.slice78 ^= state.slice115;
        state.slice115 = state.slice40 | state.slice114;
        state.slice115 ^= state.slice138;
        state.slice115 |= state.slice32;
        state.slice115 ^= state.slice114;
        state.slice114 = state.slice40 | state.slice114;
        state.slice122 ^= state.slice114;
        state.slice107 ^= state.slice114;
        state.slice114 |= state.slice32;
        state.slice138 = state.slice2 & ~state.slice40;
        state.slice69 = state.slice138 & ~state.slice32;
        state.slice69 ^= state.slice88;
        // slice88 holds slice24 XOR slice2 for several updates. Its final XOR with slice40 makes
        // it slice24 XOR slice2 XOR slice40 before it enters slice110.
        state.slice88 = state.slice24 ^ state.slice2;
        state.slice70 = state.slice40 | state.slice88;
        state.slice70 |= state.slice32;
        state.slice145 = state.slice40 | state.slice88;
        state.slice145 ^= state.slice2;
        state.slice70 ^= state.slice145;
        state.slice13 ^= state.slice88;
        state.slice114 ^= state.slice13;
        state.slice13 = state.slice88 & ~state.slice40;
        state.slice13 &= state.slice32;
        state.slice13 ^= state.slice138;
        state.slice67 ^= state.slice88;
        state.slice95 ^= state.slice67;
        state.slice89 ^= state.slice88;
        state.slice153 ^= state.slice89;
        state.slice88 ^= state.slice40;
        state.slice110 ^= state.slice88;
        // slice113 is gated by NOT slice37 and mixed with slice133, then used to mask slice130.
        // The result, scaled by slice59 and mixed with slice18, updates slice34.
        state.slice113 &= ~state.slice37;
        state.slice113 ^= state.slice133;
        state.slice130 = state.slice113 & ~state.slice130;
        state.slice130 ^= state.slice140;
        state.slice140 = state.slice59 & state.slice130;
        state.slice140 ^= state.slice18;
        state.slice34 ^= state.slice140;
        state.slice103 |= state.slice34;
        state.slice103 ^= state.slice85;
        state.slice132 &= ~state.slice34;
        state.slice132 ^= state.slice127;
        state.slice132 = state.slice50 & ~state.slice132;
        state.slice127 = state.slice26 & state.slice34;
        state.slice85 = state.slice127 & ~state.slice10;
        // slice140 is slice34 OR slice2, so slice140 AND NOT slice2 is slice34 AND NOT slice2.
        // slice88, slice89 and slice133 all then receive slice26 AND NOT that value.
        state.slice140 = state.slice34 | state.slice2;
        state.slice113 = state.slice140 | state.slice10;
        state.slice133 = state.slice140 & ~state.slice2;
        state.slice88 = state.slice26 & ~state.slice133;
        state.slice89 = state.slice26 & ~state.slice133;
        state.slice133 = state.slice26 & ~state.slice133;
        state.slice133 ^= state.slice2;
        state.slice133 &= ~state.slice10;
        state.slice67 = state.slice26 & ~state.slice140;
        state.slice67 |= state.slice10;
        // slice138 is slice2 AND slice34. slice157 therefore holds slice2 AND NOT slice34, and
        // slice71 reduces to slice138 AND NOT slice26.
        state.slice138 = state.slice2 & state.slice34;
        state.slice89 ^= state.slice138;
        state.slice145 = state.slice89 & ~state.slice10;
        state.slice157 = state.slice2 & ~state.slice138;
        state.slice71 = state.slice26 & state.slice138;
        state.slice71 ^= state.slice138;
        state.slice113 ^= state.slice71;
        state.slice152 &= ~state.slice34;
        state.slice152 ^= state.slice81;
        state.slice152 = state.slice50 & ~state.slice152;
        state.slice152 ^= state.slice103;
        // slice47 is updated here. It was read with its entry value near the start, and the new
        // value is multiplied with slice65 right away.
        state.slice47 ^= state.slice152;
        state.slice152 = state.slice47 & state.slice65;
        state.slice101 &= ~state.slice34;
        state.slice101 ^= state.slice137;
        state.slice101 = state.slice50 & ~state.slice101;
        state.slice137 = state.slice34 & ~state.slice2;
        state.slice103 = state.slice26 & state.slice137;
        state.slice103 ^= state.slice138;
        state.slice85 ^= state.slice103;
        // slice86 and slice105 act as the outer masks for the slice34/slice2/slice26/slice10 terms
        // collected in slice85, slice103, slice113, slice145, slice74, slice81 and slice138.
        state.slice85 &= state.slice86;
        state.slice85 ^= state.slice113;
        state.slice85 &= ~state.slice105;
        state.slice103 &= state.slice86;
        state.slice113 = state.slice26 & state.slice137;
        state.slice113 ^= state.slice140;
        state.slice113 |= state.slice10;
        state.slice113 ^= state.slice74;
        state.slice113 = state.slice86 & ~state.slice113;
        state.slice96 |= state.slice34;
        state.slice96 ^= state.slice120;
        state.slice101 ^= state.slice96;
        // slice21 is updated and compared with slice5. slice96 and slice101 both get slice29 AND
        // NOT(slice5 XOR slice21), and slice120 reduces to slice21 OR slice5.
        state.slice21 ^= state.slice101;
        state.slice101 = state.slice5 ^ state.slice21;
        state.slice96 = state.slice29 & ~state.slice101;
        state.slice101 = state.slice29 & ~state.slice101;
        state.slice120 = state.slice21 & ~state.slice5;
        state.slice120 ^= state.slice5;
        state.slice74 = state.slice26 & ~state.slice34;
        state.slice74 ^= state.slice138;
        state.slice145 ^= state.slice74;
        state.slice145 = state.slice86 & ~state.slice145;
        state.slice74 = state.slice26 & ~state.slice34;
        state.slice74 ^= state.slice2;
        state.slice74 &= ~state.slice10;
        state.slice74 ^= state.slice89;
        state.slice74 &= state.slice86;
        // slice89 is slice2 AND NOT slice34 here. It is replaced by slice34 XOR slice2 a few steps
        // later, once slice138 and slice140 have read it.
        state.slice89 = state.slice2 & ~state.slice34;
        state.slice138 = state.slice26 & state.slice89;
        state.slice138 ^= state.slice34;
        state.slice138 |= state.slice10;
        state.slice140 = state.slice89 ^ state.slice26;
        state.slice81 = state.slice10 & state.slice140;
        state.slice81 ^= state.slice127;
        state.slice81 &= state.slice86;
        state.slice127 = state.slice140 & ~state.slice10;
        state.slice73 ^= state.slice140;
        state.slice74 ^= state.slice73;
        state.slice74 &= ~state.slice105;
        state.slice89 = state.slice26 & state.slice89;
        state.slice138 ^= state.slice89;
        state.slice138 &= state.slice86;
        state.slice89 = state.slice34 ^ state.slice2;
        state.slice73 = state.slice26 & ~state.slice89;
        state.slice73 ^= state.slice137;
        state.slice73 &= state.slice10;
        state.slice73 ^= state.slice71;
        state.slice73 = state.slice86 & ~state.slice73;
        state.slice127 ^= state.slice89;
        state.slice81 ^= state.slice127;
        state.slice81 |= state.slice105;
        state.slice127 = state.slice89 ^ state.slice10;
        state.slice145 ^= state.slice127;
        state.slice74 ^= state.slice145;
        // slice39 is updated, after being read with its entry value at the very start. It is then
        // combined with slice31, slice47, slice61, slice63, slice65 and slice23 into many scratch
        // fields.
        state.slice39 ^= state.slice74;
        state.slice74 = state.slice39 | state.slice31;
        state.slice74 &= ~state.slice47;
        state.slice145 = state.slice31 & ~state.slice39;
        state.slice152 ^= state.slice145;
        state.slice152 = state.slice63 & ~state.slice152;
        state.slice145 = state.slice39 | state.slice31;
        state.slice145 ^= state.slice65;
        state.slice127 = state.slice145 & state.slice47;
        state.slice145 &= state.slice47;
        state.slice71 = state.slice39 | state.slice31;
        state.slice71 ^= state.slice151;
        state.slice137 = state.slice47 & ~state.slice71;
        state.slice136 = state.slice39 | state.slice136;
        state.slice136 ^= state.slice31;
        // (slice61 AND NOT slice39) XOR slice61 equals slice61 AND slice39, and slice128 holds
        // that. For slice61=1 and slice39=0, it is 0.
        state.slice128 = state.slice61 & ~state.slice39;
        state.slice128 ^= state.slice61;
        state.slice160 = state.slice128 & ~state.slice31;
        state.slice94 = state.slice128 & ~state.slice23;
        state.slice68 = state.slice65 & ~state.slice39;
        state.slice68 ^= state.slice97;
        state.slice145 ^= state.slice68;
        state.slice145 = state.slice63 & ~state.slice145;
        // OR then XOR with slice61 gives slice39 AND NOT slice61. slice76 and slice68 both take
        // its product with slice31.
        state.slice68 = state.slice39 | state.slice61;
        state.slice68 ^= state.slice61;
        state.slice76 = state.slice68 & state.slice31;
        state.slice68 &= state.slice31;
        state.slice64 = state.slice39 | state.slice141;
        state.slice80 = state.slice47 | state.slice64;
        state.slice80 ^= state.slice71;
        state.slice152 ^= state.slice80;
        state.slice127 ^= state.slice64;
        state.slice127 = state.slice63 & ~state.slice127;
        state.slice141 = state.slice39 | state.slice141;
        state.slice141 ^= state.slice65;
        state.slice137 ^= state.slice141;
        state.slice64 = state.slice31 & ~state.slice39;
        state.slice64 ^= state.slice142;
        state.slice64 &= ~state.slice47;
        state.slice64 ^= state.slice141;
        state.slice64 &= state.slice63;
        state.slice80 = state.slice77 & ~state.slice39;
        state.slice80 ^= state.slice55;
        state.slice74 ^= state.slice80;
        state.slice145 ^= state.slice74;
        state.slice74 = state.slice77 & ~state.slice39;
        state.slice71 = state.slice39 | state.slice61;
        state.slice71 = state.slice31 & ~state.slice71;
        state.slice71 = state.slice23 | state.slice71;
        state.slice124 = state.slice39 | state.slice65;
        state.slice56 = state.slice39 | state.slice97;
        state.slice56 ^= state.slice151;
        state.slice56 = state.slice47 & ~state.slice56;
        state.slice56 ^= state.slice124;
        state.slice64 ^= state.slice56;
        // (slice39 OR slice97) XOR slice97 equals slice39 AND NOT slice97. Here slice97 still
        // holds the slice31 AND NOT slice55 value formed after slice31 was updated.
        state.slice65 ^= state.slice39;
        state.slice65 &= state.slice47;
        state.slice56 = state.slice39 | state.slice97;
        state.slice56 ^= state.slice97;
        state.slice65 ^= state.slice56;
        state.slice65 &= state.slice63;
        state.slice124 = state.slice56 & ~state.slice47;
        state.slice124 ^= state.slice141;
        state.slice127 ^= state.slice124;
        state.slice77 &= ~state.slice39;
        state.slice77 ^= state.slice151;
        state.slice151 = state.slice47 & ~state.slice77;
        state.slice151 ^= state.slice136;
        state.slice136 = state.slice39 | state.slice55;
        state.slice136 = state.slice47 & ~state.slice136;
        state.slice136 ^= state.slice80;
        state.slice65 ^= state.slice136;
        state.slice136 = state.slice39 | state.slice61;
        state.slice80 = state.slice47 & ~state.slice39;
        state.slice80 ^= state.slice74;
        state.slice80 = state.slice63 & ~state.slice80;
        state.slice80 ^= state.slice151;
        state.slice151 = state.slice61 ^ state.slice39;
        state.slice160 ^= state.slice151;
        state.slice160 |= state.slice23;
        state.slice97 ^= state.slice39;
        state.slice97 &= state.slice47;
        state.slice97 ^= state.slice56;
        state.slice97 = state.slice63 & ~state.slice97;
        state.slice97 ^= state.slice137;
        // slice142 still holds slice55 AND NOT slice31 from earlier. These steps build (slice47
        // AND NOT(slice142 XOR slice39)) XOR slice77 under slice63, then reuse slice142 as
        // scratch.
        state.slice137 = state.slice142 ^ state.slice39;
        state.slice137 = state.slice47 & ~state.slice137;
        state.slice137 ^= state.slice77;
        state.slice137 &= state.slice63;
        state.slice142 &= ~state.slice39;
        state.slice142 ^= state.slice31;
        state.slice142 = state.slice47 & ~state.slice142;
        state.slice137 ^= state.slice142;
        state.slice142 = state.slice61 & ~state.slice39;
        state.slice142 |= state.slice31;
        state.slice142 ^= state.slice151;
        state.slice142 |= state.slice23;
        // slice89 holds slice34 XOR slice2 here. It flows through slice88 and slice67 into
        // slice113; slice67 is then rebuilt, and the chain ends by updating slice43.
        state.slice88 ^= state.slice89;
        state.slice67 ^= state.slice88;
        state.slice113 ^= state.slice67;
        state.slice67 = state.slice10 & state.slice89;
        state.slice67 ^= state.slice140;
        state.slice138 ^= state.slice67;
        state.slice81 ^= state.slice138;
        state.slice43 ^= state.slice81;
        // slice81 and slice138 both start as slice135 AND NOT slice43, with slice135 still slice5
        // OR slice51. slice138 then gains slice159, which is slice5 AND NOT slice51.
        state.slice81 = state.slice135 & ~state.slice43;
        state.slice138 = state.slice135 & ~state.slice43;
        state.slice138 ^= state.slice159;
        state.slice67 = state.slice121 & state.slice138;
        state.slice140 = state.slice112 & ~state.slice43;
        state.slice140 &= state.slice121;
        state.slice88 = state.slice129 & ~state.slice43;
        state.slice88 ^= state.slice164;
        state.slice88 = state.slice35 & ~state.slice88;
        // slice43 is paired with slice5, slice51, slice112 and slice118 and masked by slice121,
        // slice35 and slice27. The resulting terms combine to update slice46, slice6 and slice20.
        state.slice77 = state.slice43 | state.slice5;
        state.slice77 ^= state.slice51;
        state.slice77 &= state.slice121;
        state.slice56 = state.slice5 & ~state.slice43;
        state.slice56 ^= state.slice51;
        state.slice74 = state.slice5 & ~state.slice43;
        state.slice74 ^= state.slice135;
        state.slice74 &= state.slice121;
        state.slice124 = state.slice5 & ~state.slice43;
        state.slice124 ^= state.slice159;
        state.slice74 ^= state.slice124;
        state.slice74 = state.slice35 & ~state.slice74;
        state.slice124 = state.slice43 | state.slice112;
        state.slice141 = state.slice121 & ~state.slice124;
        state.slice104 = state.slice129 ^ state.slice43;
        state.slice140 ^= state.slice104;
        state.slice104 = state.slice135 & ~state.slice43;
        state.slice104 ^= state.slice5;
        state.slice104 |= state.slice121;
        state.slice104 ^= state.slice56;
        state.slice139 = state.slice118 ^ state.slice43;
        state.slice139 &= state.slice121;
        state.slice139 ^= state.slice81;
        state.slice139 = state.slice35 & ~state.slice139;
        state.slice139 ^= state.slice104;
        state.slice104 = state.slice43 | state.slice118;
        state.slice104 &= state.slice121;
        state.slice104 ^= state.slice138;
        state.slice88 ^= state.slice104;
        state.slice104 = state.slice5 & ~state.slice43;
        state.slice104 ^= state.slice118;
        state.slice104 = state.slice121 & ~state.slice104;
        state.slice129 &= ~state.slice43;
        state.slice129 ^= state.slice135;
        state.slice135 = state.slice43 | state.slice5;
        state.slice135 ^= state.slice112;
        state.slice135 |= state.slice121;
        state.slice135 ^= state.slice124;
        state.slice135 &= state.slice35;
        state.slice135 ^= state.slice140;
        state.slice135 = state.slice27 & ~state.slice135;
        state.slice159 = state.slice43 | state.slice159;
        state.slice159 ^= state.slice112;
        state.slice67 ^= state.slice159;
        state.slice159 = state.slice164 ^ state.slice43;
        state.slice140 = state.slice121 & state.slice159;
        state.slice140 ^= state.slice56;
        state.slice56 = state.slice159 ^ state.slice121;
        state.slice74 ^= state.slice56;
        state.slice135 ^= state.slice74;
        // After slice27 masks it, slice135 gets slice74 and slice86 mixed in. It keeps that value
        // when the method returns, and the next call reads it as an input.
        state.slice135 ^= state.slice86;
        state.slice159 = state.slice121 & ~state.slice159;
        state.slice159 ^= state.slice129;
        state.slice159 &= state.slice35;
        state.slice159 ^= state.slice164;
        state.slice159 = state.slice27 & ~state.slice159;
        // (slice5 AND NOT slice43) XOR slice5 equals slice5 AND slice43. For slice5=1 and
        // slice43=1, that is 1.
        state.slice164 = state.slice5 & ~state.slice43;
        state.slice164 ^= state.slice5;
        state.slice104 ^= state.slice164;
        state.slice104 = state.slice35 & ~state.slice104;
        state.slice104 ^= state.slice67;
        state.slice159 ^= state.slice104;
        // slice46 was read with its entry value as a mask while the slice62 terms were combined.
        // It is updated only here.
        state.slice46 ^= state.slice159;
        state.slice159 = state.slice43 | state.slice51;
        state.slice159 ^= state.slice112;
        state.slice77 ^= state.slice159;
        state.slice77 = state.slice35 & ~state.slice77;
        state.slice77 ^= state.slice140;
        state.slice77 &= state.slice27;
        state.slice77 ^= state.slice139;
        // slice6 receives its update only now, after serving as an input to the many slice60
        // products above.
        state.slice6 ^= state.slice77;
        state.slice77 = state.slice43 | state.slice5;
        state.slice141 ^= state.slice77;
        state.slice118 &= ~state.slice43;
        state.slice118 &= state.slice35;
        state.slice118 ^= state.slice141;
        state.slice118 &= state.slice27;
        state.slice118 ^= state.slice88;
        // slice20 is updated from the slice43 terms collected in slice118 and slice88.
        state.slice20 ^= state.slice118;
        // slice89 holds slice34 XOR slice2, so slice26 AND slice89 picks the bits of slice26 where
        // exactly one of slice34 and slice2 is set. XOR with slice157 then feeds slice103 and,
        // after that, slice45.
        state.slice89 = state.slice26 & state.slice89;
        state.slice89 ^= state.slice157;
        state.slice103 ^= state.slice89;
        state.slice103 |= state.slice105;
        state.slice103 ^= state.slice113;
        state.slice45 ^= state.slice103;
        // slice45 is combined with slice29 and slice53. slice103 is slice45 OR slice29, slice113
        // reduces to (slice53 OR slice45) AND NOT slice29, slice89 to slice53 AND NOT slice45, and
        // slice157 to slice45 AND NOT slice53.
        state.slice103 = state.slice45 | state.slice29;
        state.slice113 = state.slice53 | state.slice103;
        state.slice113 ^= state.slice29;
        state.slice89 = state.slice53 | state.slice45;
        state.slice89 ^= state.slice45;
        // The method ends without clearing any scratch field, so values such as slice157 stay in
        // the state. The next call reads slice157 and XORs it with slice91 before masking it.
        state.slice157 = state.slice45 & ~state.slice53;

    }
}
