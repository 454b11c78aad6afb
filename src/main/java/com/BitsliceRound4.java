/*
 * Applies one fixed, straight-line boolean circuit to the word fields of a BitsliceState and
 * rewrites many of them in place; the two byte-array arguments of transform play no part. Every
 * expression uses only AND, OR, XOR and NOT on whole words, so each bit position is an independent
 * lane and the same circuit runs on all lanes at once. Many fields serve as both inputs and
 * scratch space: a field is read and then overwritten, sometimes several times, so the result
 * depends on the exact order of the statements. A recurring step folds a freshly computed term
 * into an existing field with XOR, which keeps that field's earlier contents mixed in. All state
 * lives in the object passed to the constructor, so each call builds on the results of the calls
 * before it.
 */
package com;

/**
 * Holds no data of its own beyond the state reference, so instances built on the same
 * BitsliceState all read and write that one object.
 */
final class BitsliceRound4 implements BlockTransform
{
	// Field referencing the inner state of the transform.
	private BitsliceState state;
	
	// Object constructor.
	
	BitsliceRound4(BitsliceState state)
 	{
 		// Only the reference is kept, so callers see every later write through their own
 		// reference. A null argument is accepted here, but the first field read in transform then
 		// throws NullPointerException.
 		this.state = state;
 	}
	
	// Round function.
	// Evaluates a fixed boolean circuit over the state words; the byte arrays are not read here.
	
	@Override
	public final void transform(byte[] in, byte[] out) 
	{
		// These four steps compute w1 = ((w26 & w66) ^ w139 | w42) & ~w124 lane by lane. A lane
		// with w26=1, w66=1, w139=0, w42=0 and w124=0 gives 1, and any lane with w124=1 gives 0.
		state.w1 = state.w26 & state.w66;
		state.w1 = state.w139 ^ state.w1;
		state.w1 = state.w1 | state.w42;
		state.w1 = state.w1 & ~state.w124;

		// w177 becomes (w26 & ~w4) ^ w50 and is folded into the existing w144, and w1 then takes
		// in that new w144. w144 must therefore still hold its incoming value here, before it is
		// overwritten further down.
		state.w177 = state.w26 & ~state.w4;
		state.w177 = state.w50 ^ state.w177;
		state.w144 = state.w177 ^ state.w144;
		state.w1 = state.w144 ^ state.w1;

		// The right side reads w181's value from before this method ran, so this statement has to
		// come before any other write to w181.
		state.w181 = state.w26 & ~state.w181;
		state.w181 = state.w184 ^ state.w181;
		state.w138 = state.w181 ^ state.w138;
		state.w174 = state.w138 ^ state.w174;

		// w138 can be reused here only because the step just above has already passed its
		// accumulated value into w174. Swapping the two steps would feed the wrong value into
		// w174.
		state.w138 = state.w26 & ~state.w4;
		state.w138 = state.w66 ^ state.w138;
		state.w100 = state.w138 ^ state.w100;
		state.w148 = state.w100 ^ state.w148;

		// The same reuse pattern applies: w100's accumulated value went into w148 just before, so
		// w100 can now hold w26 & ~w50, which is then folded into w44 and then w64.
		state.w100 = state.w26 & ~state.w50;
		state.w44 = state.w100 ^ state.w44;
		state.w64 = state.w44 ^ state.w64;

		// w139 takes (w26 & w139) ^ w180 and is XORed into w168. It is then narrowed by w42 and
		// mixed with w71. The updated w168 is read again when w186 is finished below.
		state.w139 = state.w26 & state.w139;
		state.w139 = state.w180 ^ state.w139;
		state.w168 = state.w139 ^ state.w168;
		state.w139 = state.w42 & state.w139;
		state.w139 = state.w71 ^ state.w139;

		// Computes w186 = ((w42 & ~(w186 ^ w26)) ^ w127 | w124) ^ w168. w124 is read here while it
		// still holds its incoming value, which is replaced much later in the method.
		state.w186 = state.w186 ^ state.w26;
		state.w186 = state.w42 & ~state.w186;
		state.w186 = state.w127 ^ state.w186;
		state.w186 = state.w124 | state.w186;
		state.w186 = state.w168 ^ state.w186;

		// This XOR chain leaves w5 equal to the XOR of the incoming w5, w82, w101, w128 and w122.
		// The three intermediate fields are overwritten right after, so only w5 carries the
		// combined value forward.
		state.w128 = state.w122 ^ state.w128;
		state.w101 = state.w128 ^ state.w101;
		state.w82 = state.w101 ^ state.w82;
		state.w5 = state.w82 ^ state.w5;

		// From here w5 and w21 drive a block of pairwise terms. For example, w128 becomes (w21 |
		// w5) & ~w21, which equals w5 & ~w21.
		state.w82 = state.w21 | state.w5;
		state.w101 = state.w37 | state.w82;
		state.w128 = state.w82 & ~state.w21;
		state.w82 = state.w82 & ~state.w37;
		state.w82 = state.w5 ^ state.w82;
		state.w122 = state.w5 & state.w21;
		state.w168 = state.w37 | state.w122;
		state.w168 = state.w128 ^ state.w168;
		state.w165 = state.w168 ^ state.w165;
		// (w37 | w122) ^ w122 reduces to w37 & ~w122. A lane with w37=1 and w122=0 yields 1, and
		// any lane with w122=1 yields 0.
		state.w128 = state.w37 | state.w122;
		state.w128 = state.w122 ^ state.w128;
		state.w127 = state.w122 & ~state.w37;
		state.w71 = state.w37 | state.w122;
		state.w71 = state.w29 & state.w71;
		// w122 ^ (w122 & ~w37) equals w122 & w37, so w180 ends as w29 & ~(w122 & w37). A lane with
		// w122=1 and w37=1 is cleared whatever w29 holds.
		state.w180 = state.w122 & ~state.w37;
		state.w180 = state.w122 ^ state.w180;
		state.w180 = state.w29 & ~state.w180;

		// w122 switches here from w5 & w21 to w154 & ~w5. The old value was last needed by the
		// w180 steps just above.
		state.w122 = state.w154 & ~state.w5;
		state.w49 = state.w122 ^ state.w49;
		state.w49 = state.w121 | state.w49;
		state.w44 = state.w33 & ~state.w122;
		state.w44 = state.w122 ^ state.w44;
		state.w44 = state.w44 & ~state.w121;
		// w100 is computed and consumed into w49, then recomputed to the same w33 & ~w122, because
		// the step in between changed it and the later w91 ^ w100 step reads the plain masked
		// value.
		state.w100 = state.w33 & ~state.w122;
		state.w100 = state.w5 ^ state.w100;
		state.w49 = state.w100 ^ state.w49;
		state.w100 = state.w33 & ~state.w122;
		state.w138 = state.w5 | state.w122;
		state.w66 = state.w138 & ~state.w121;
		state.w28 = state.w138 ^ state.w28;

		// w181 must read w138 before the next statement narrows w138 to w33 & w138.
		state.w181 = state.w138 ^ state.w33;
		state.w138 = state.w33 & state.w138;
		state.w138 = state.w122 ^ state.w138;
		state.w184 = state.w138 & ~state.w121;
		// w144's incoming value was already used near the top of the method and nothing in between
		// reads it, so overwriting it here loses nothing later steps need.
		state.w144 = state.w33 & ~state.w5;
		state.w177 = state.w121 | state.w144;
		state.w177 = state.w181 ^ state.w177;
		state.w177 = state.w51 | state.w177;

		// w181 = w5 ^ w21 serves as the shared mask for several of the masked terms that follow.
		state.w181 = state.w5 ^ state.w21;
		state.w52 = state.w181 & ~state.w37;
		state.w52 = state.w5 ^ state.w52;
		state.w166 = state.w29 & ~state.w181;
		state.w166 = state.w82 ^ state.w166;
		state.w166 = state.w84 & ~state.w166;
		state.w101 = state.w181 ^ state.w101;
		state.w101 = state.w29 & ~state.w101;
		state.w101 = state.w52 ^ state.w101;
		// w52 is rebuilt from w181 after its first value fed w101. This time the XOR partner is
		// w21 instead of w5.
		state.w52 = state.w181 & ~state.w37;
		state.w52 = state.w21 ^ state.w52;
		state.w82 = state.w29 & ~state.w52;
		state.w82 = state.w5 ^ state.w82;
		state.w82 = state.w84 & state.w82;
		state.w82 = state.w165 ^ state.w82;
		state.w52 = state.w29 & ~state.w52;
		state.w52 = state.w128 ^ state.w52;
		state.w52 = state.w84 & ~state.w52;
		state.w128 = state.w29 & ~state.w181;
		state.w128 = state.w168 ^ state.w128;
		state.w128 = state.w84 & state.w128;
		state.w128 = state.w101 ^ state.w128;
		// Order matters: w101 must read w128 before the next line narrows w128 to w128 & w121.
		state.w101 = state.w121 | state.w128;
		state.w128 = state.w128 & state.w121;
		state.w127 = state.w181 ^ state.w127;
		state.w180 = state.w127 ^ state.w180;
		state.w166 = state.w180 ^ state.w166;
		state.w180 = state.w121 | state.w166;
		state.w180 = state.w82 ^ state.w180;
		// w108 absorbs the computed term, and w180 is then rebound to w93 ^ w108 using the updated
		// w108.
		state.w108 = state.w180 ^ state.w108;
		state.w180 = state.w93 ^ state.w108;
		state.w166 = state.w121 & state.w166;
		state.w166 = state.w82 ^ state.w166;
		state.w164 = state.w166 ^ state.w164;
		// w119 becomes w131 ^ (w164 & w119) and is folded into w41. Only after that are w119 and
		// w131 overwritten with plain functions of w164 and w38.
		state.w119 = state.w164 & state.w119;
		state.w119 = state.w131 ^ state.w119;
		state.w41 = state.w119 ^ state.w41;
		state.w119 = state.w164 ^ state.w38;
		state.w131 = state.w38 & state.w164;
		state.w6 = state.w164 & ~state.w6;
		state.w6 = state.w173 ^ state.w6;
		state.w84 = state.w6 ^ state.w84;
		// w6 and w173 receive the same value, w38 & ~w164. w6's earlier value has already been
		// folded into w84.
		state.w6 = state.w38 & ~state.w164;
		state.w173 = state.w38 & ~state.w164;
		state.w58 = state.w164 & ~state.w58;
		state.w58 = state.w172 ^ state.w58;
		state.w31 = state.w58 ^ state.w31;
		state.w58 = state.w38 & state.w164;
		// w83 ends as ((w83 & ~w164) ^ w172) ^ w154. w172 is read here before it is redefined from
		// w7 and w37 further down.
		state.w83 = state.w83 & ~state.w164;
		state.w83 = state.w172 ^ state.w83;
		state.w83 = state.w83 ^ state.w154;
		// w34 accumulates an XOR of several terms. The following steps use the updated w34 as a
		// per-lane selector that keeps or clears w148, w174, w64 and w139 before each is mixed and
		// folded onward.
		state.w71 = state.w127 ^ state.w71;
		state.w52 = state.w71 ^ state.w52;
		state.w101 = state.w52 ^ state.w101;
		state.w34 = state.w101 ^ state.w34;
		state.w148 = state.w34 & state.w148;
		state.w148 = state.w68 ^ state.w148;
		state.w161 = state.w148 ^ state.w161;
		state.w174 = state.w34 & state.w174;
		state.w174 = state.w186 ^ state.w174;
		state.w7 = state.w174 ^ state.w7;
		state.w64 = state.w34 & ~state.w64;
		state.w64 = state.w74 ^ state.w64;
		state.w47 = state.w64 ^ state.w47;
		// All four fields start equal to w47 & w31. Each is later combined with a different term
		// (w155, w167, w100 or w39), so they diverge before their values are used.
		state.w64 = state.w47 & state.w31;
		state.w74 = state.w47 & state.w31;
		state.w174 = state.w47 & state.w31;
		state.w186 = state.w47 & state.w31;
		state.w139 = state.w34 & ~state.w139;
		state.w139 = state.w1 ^ state.w139;
		state.w21 = state.w139 ^ state.w21;
		// Reads w21 as updated on the line above, so the two statements cannot be swapped.
		state.w139 = state.w84 | state.w21;
		state.w128 = state.w52 ^ state.w128;
		// w149 accumulates w128. The block that follows repeatedly forms (w149 masked with some
		// field) ^ another field and then gates the result with w2 by OR or AND.
		state.w149 = state.w128 ^ state.w149;
		state.w114 = state.w114 & state.w149;
		state.w114 = state.w171 ^ state.w114;
		state.w60 = state.w60 & state.w149;
		state.w60 = state.w97 ^ state.w60;
		state.w60 = state.w60 & ~state.w2;
		state.w60 = state.w114 ^ state.w60;
		state.w114 = state.w149 & ~state.w81;
		state.w114 = state.w175 ^ state.w114;
		state.w114 = state.w114 | state.w2;

		state.w175 = state.w149 & ~state.w142;
		state.w175 = state.w19 ^ state.w175;
		state.w175 = state.w175 | state.w2;
		state.w94 = state.w149 & ~state.w94;
		state.w94 = state.w142 ^ state.w94;
		state.w94 = state.w2 & state.w94;
		state.w56 = state.w56 & state.w149;
		state.w56 = state.w40 ^ state.w56;
		// w171's old value was already read by the w114 step above, so it can now become (w149 |
		// w171) ^ w81.
		state.w171 = state.w149 | state.w171;
		state.w171 = state.w81 ^ state.w171;
		state.w114 = state.w171 ^ state.w114;
		state.w94 = state.w171 ^ state.w94;
		state.w102 = state.w102 ^ state.w149;
		state.w175 = state.w102 ^ state.w175;
		state.w167 = state.w149 & state.w167;
		state.w167 = state.w97 ^ state.w167;
		state.w167 = state.w167 | state.w2;
		state.w167 = state.w56 ^ state.w167;
		// w56 is reused after its previous value reached w167 on the line above.
		state.w56 = state.w19 & ~state.w149;
		state.w56 = state.w2 | state.w56;
		state.w97 = state.w149 & ~state.w97;
		state.w97 = state.w95 ^ state.w97;
		state.w56 = state.w97 ^ state.w56;
		state.w97 = state.w149 & ~state.w24;
		state.w97 = state.w72 ^ state.w97;
		state.w97 = state.w97 & ~state.w2;
		// w19 is first read by the masked step above and only then toggled by w149.
		state.w19 = state.w19 ^ state.w149;
		state.w97 = state.w19 ^ state.w97;
		state.w136 = state.w149 & ~state.w136;
		state.w136 = state.w158 ^ state.w136;
		state.w136 = state.w2 | state.w136;
		state.w183 = state.w149 & state.w183;
		state.w183 = state.w185 ^ state.w183;
		state.w136 = state.w183 ^ state.w136;
		// w183 and w185 both start as w33 & ~w5. w183's previous value has already been folded
		// into w136.
		state.w183 = state.w33 & ~state.w5;
		state.w185 = state.w33 & ~state.w5;
		state.w185 = state.w122 ^ state.w185;
		state.w185 = state.w185 & ~state.w121;
		// w158 = w154 | w5 drives the next three masks. w122 ends as w158 ^ (w33 & ~w158), which
		// equals w158 | w33.
		state.w158 = state.w154 | state.w5;
		state.w19 = state.w33 & ~state.w158;
		state.w72 = state.w33 & ~state.w158;
		state.w72 = state.w122 ^ state.w72;
		state.w122 = state.w33 & ~state.w158;
		state.w122 = state.w158 ^ state.w122;
		// w158 is redefined as w154 & w5 only after every reader of w154 | w5 above has run.
		state.w158 = state.w154 & state.w5;
		state.w95 = state.w5 & ~state.w154;
		state.w185 = state.w95 ^ state.w185;
		state.w185 = state.w51 | state.w185;
		state.w185 = state.w49 ^ state.w185;
		state.w49 = state.w33 & ~state.w95;
		state.w49 = state.w95 ^ state.w49;
		state.w49 = state.w121 & ~state.w49;
		state.w49 = state.w144 ^ state.w49;
		state.w49 = state.w51 | state.w49;
		// w5 & ~w95, with w95 = w5 & ~w154, reduces to w5 & w154. A lane with w5=1 and w154=0
		// gives 0.
		state.w144 = state.w5 & ~state.w95;
		state.w102 = state.w121 | state.w144;
		state.w91 = state.w144 ^ state.w91;
		state.w177 = state.w91 ^ state.w177;
		state.w91 = state.w33 & state.w95;
		state.w91 = state.w95 ^ state.w91;
		state.w171 = state.w91 & state.w121;
		state.w171 = state.w144 ^ state.w171;
		state.w171 = state.w51 | state.w171;
		state.w66 = state.w91 ^ state.w66;
		state.w66 = state.w51 | state.w66;
		state.w144 = state.w121 | state.w91;
		state.w144 = state.w138 ^ state.w144;
		state.w171 = state.w144 ^ state.w171;
		state.w102 = state.w91 ^ state.w102;
		state.w102 = state.w102 & ~state.w51;
		// w91 = w154 ^ w5 is read by several later steps, including the final statement of the
		// method.
		state.w91 = state.w154 ^ state.w5;
		state.w100 = state.w91 ^ state.w100;
		state.w100 = state.w100 & ~state.w121;
		state.w100 = state.w122 ^ state.w100;
		state.w102 = state.w100 ^ state.w102;
		state.w102 = state.w123 & ~state.w102;
		state.w102 = state.w171 ^ state.w102;
		// w135 accumulates the w102 chain. The block that follows combines w10, w135, w26, w34 and
		// w105 into pairwise and masked terms that feed w81, w100, w136 and others.
		state.w135 = state.w102 ^ state.w135;
		state.w102 = state.w26 & state.w135;
		state.w102 = state.w102 & ~state.w34;
		state.w102 = state.w105 | state.w102;
		// w171 = w10 ^ w135 and, a few steps on, w144 = w10 & ~w135 are the two base terms most of
		// this block reuses.
		state.w171 = state.w10 ^ state.w135;
		state.w100 = state.w26 & state.w171;
		state.w122 = state.w171 ^ state.w26;
		state.w144 = state.w10 & ~state.w135;
		state.w138 = state.w26 & state.w144;
		state.w138 = state.w10 ^ state.w138;
		state.w81 = state.w138 | state.w34;
		state.w81 = state.w10 ^ state.w81;
		state.w81 = state.w105 | state.w81;
		state.w142 = state.w26 & state.w144;
		state.w128 = state.w34 & ~state.w142;
		state.w128 = state.w10 ^ state.w128;
		state.w52 = state.w34 & ~state.w142;
		state.w52 = state.w171 ^ state.w52;
		state.w142 = state.w34 & state.w142;
		state.w142 = state.w26 ^ state.w142;
		state.w142 = state.w142 & ~state.w105;
		state.w142 = state.w52 ^ state.w142;
		state.w52 = state.w26 & ~state.w144;
		state.w52 = state.w135 ^ state.w52;
		// w135 ^ (w26 & ~w135) equals w26 | w135, so w1 holds that OR before it is masked by ~w34.
		state.w1 = state.w26 & ~state.w135;
		state.w1 = state.w135 ^ state.w1;
		state.w148 = state.w1 & ~state.w34;
		state.w148 = state.w26 ^ state.w148;
		state.w148 = state.w105 | state.w148;
		state.w1 = state.w1 & ~state.w34;

		// w37 accumulates, and the next steps form basic two-input functions of w7 and w37. w68 =
		// w37 & ~(w7 & w37) equals w37 & ~w7, the same as w101. w127 = (w7 | w37) & ~w37 equals w7
		// & ~w37, the same as w172.
		state.w175 = state.w135 & ~state.w175;
		state.w175 = state.w94 ^ state.w175;
		state.w37 = state.w175 ^ state.w37;
		state.w175 = state.w7 ^ state.w37;
		state.w94 = state.w7 & state.w37;
		state.w68 = state.w37 & ~state.w94;
		state.w101 = state.w37 & ~state.w7;
		state.w71 = state.w7 | state.w37;
		state.w127 = state.w71 & ~state.w37;
		state.w172 = state.w7 & ~state.w37;
		state.w167 = state.w135 & ~state.w167;
		state.w167 = state.w114 ^ state.w167;
		state.w89 = state.w167 ^ state.w89;
		state.w167 = state.w135 & state.w10;
		state.w167 = state.w26 & state.w167;
		state.w167 = state.w144 ^ state.w167;
		state.w167 = state.w34 & state.w167;
		// w114 = w10 | w135 is reused both for w166 and for w144 = w114 ^ w26.
		state.w114 = state.w10 | state.w135;
		state.w166 = state.w26 & ~state.w114;
		state.w166 = state.w144 ^ state.w166;
		state.w166 = state.w166 & ~state.w34;
		state.w144 = state.w114 ^ state.w26;
		state.w167 = state.w144 ^ state.w167;
		state.w81 = state.w167 ^ state.w81;
		state.w100 = state.w114 ^ state.w100;
		state.w100 = state.w100 | state.w34;
		state.w100 = state.w138 ^ state.w100;
		state.w60 = state.w135 & ~state.w60;
		state.w60 = state.w136 ^ state.w60;
		state.w67 = state.w60 ^ state.w67;
		// w60's previous value went into w67 just above. It is now rebuilt as w34 & ~(w26 &
		// ~w135).
		state.w60 = state.w26 & ~state.w135;
		state.w60 = state.w34 & ~state.w60;
		state.w136 = state.w26 & state.w135;
		state.w136 = state.w171 ^ state.w136;
		state.w136 = state.w136 | state.w34;
		state.w136 = state.w10 ^ state.w136;
		state.w136 = state.w136 & ~state.w105;
		state.w136 = state.w100 ^ state.w136;
		state.w136 = state.w2 & ~state.w136;
		state.w136 = state.w81 ^ state.w136;
		state.w134 = state.w136 ^ state.w134;
		state.w97 = state.w135 & ~state.w97;
		state.w97 = state.w56 ^ state.w97;
		state.w15 = state.w97 ^ state.w15;
		// With w97 = w135 & ~w10, w56 = w135 & ~w97 reduces to w135 & w10 before it is masked by
		// w34.
		state.w97 = state.w135 & ~state.w10;
		state.w56 = state.w135 & ~state.w97;
		state.w56 = state.w34 & ~state.w56;
		state.w56 = state.w105 | state.w56;
		state.w56 = state.w128 ^ state.w56;
		state.w56 = state.w2 & ~state.w56;
		state.w1 = state.w97 ^ state.w1;
		state.w1 = state.w105 | state.w1;
		state.w1 = state.w166 ^ state.w1;
		state.w1 = state.w2 & state.w1;
		state.w1 = state.w142 ^ state.w1;
		// w39 accumulates w1. w1 is then reused as w39 & w31, and the following steps form
		// functions of w39, w31, w47, w7 and w89.
		state.w39 = state.w1 ^ state.w39;
		state.w1 = state.w39 & state.w31;
		state.w142 = state.w47 & state.w1;
		state.w142 = state.w39 ^ state.w142;
		state.w142 = state.w89 & ~state.w142;
		state.w166 = state.w47 & state.w1;
		state.w128 = state.w47 & ~state.w39;
		state.w128 = state.w31 ^ state.w128;
		state.w128 = state.w128 | state.w89;
		// w7 & ~(w39 & w7) leaves w81 equal to w7 & ~w39.
		state.w136 = state.w39 & state.w7;
		state.w81 = state.w7 & ~state.w136;
		state.w186 = state.w39 ^ state.w186;
		state.w100 = state.w47 & ~state.w39;
		state.w171 = state.w39 & ~state.w7;
		state.w167 = state.w31 ^ state.w39;
		state.w144 = state.w47 & ~state.w167;
		state.w144 = state.w31 ^ state.w144;
		state.w144 = state.w89 & state.w144;
		state.w144 = state.w39 ^ state.w144;
		state.w82 = state.w47 & ~state.w167;
		state.w82 = state.w1 ^ state.w82;
		state.w82 = state.w82 & ~state.w89;
		// w181 and w168 both start as w47 & w167, with w167 = w31 ^ w39, and are combined
		// differently below.
		state.w181 = state.w47 & state.w167;
		state.w168 = state.w47 & state.w167;
		state.w74 = state.w167 ^ state.w74;
		state.w74 = state.w74 & ~state.w89;
		state.w165 = state.w47 & ~state.w167;
		state.w176 = state.w39 & state.w15;
		state.w182 = state.w31 | state.w39;
		state.w100 = state.w182 ^ state.w100;
		state.w111 = state.w100 | state.w89;
		state.w111 = state.w168 ^ state.w111;
		state.w142 = state.w100 ^ state.w142;
		state.w182 = state.w47 & ~state.w182;
		state.w182 = state.w1 ^ state.w182;
		state.w74 = state.w182 ^ state.w74;
		state.w182 = state.w89 & state.w182;
		state.w1 = state.w7 & ~state.w39;
		state.w100 = state.w31 & ~state.w39;
		state.w181 = state.w100 ^ state.w181;
		state.w128 = state.w181 ^ state.w128;
		state.w181 = state.w100 | state.w89;
		state.w178 = state.w47 & ~state.w100;
		state.w174 = state.w100 ^ state.w174;
		state.w99 = state.w174 & ~state.w89;
		state.w99 = state.w186 ^ state.w99;
		state.w174 = state.w174 & ~state.w89;
		state.w174 = state.w31 ^ state.w174;
		// (w31 & ~w39) | w39 equals w31 | w39, so w100 now holds that OR.
		state.w100 = state.w100 | state.w39;
		state.w163 = state.w47 & state.w100;
		state.w163 = state.w163 & ~state.w89;
		state.w165 = state.w100 ^ state.w165;
		state.w165 = state.w89 & state.w165;
		state.w165 = state.w168 ^ state.w165;
		state.w168 = state.w47 & state.w100;
		state.w168 = state.w100 ^ state.w168;
		state.w168 = state.w168 & ~state.w89;
		state.w168 = state.w186 ^ state.w168;
		// w100 = (w39 | w7) & ~w7 reduces to w39 & ~w7, and w113 = w15 | that value.
		state.w186 = state.w39 | state.w7;
		state.w100 = state.w186 & ~state.w7;
		state.w113 = state.w15 | state.w100;
		state.w155 = state.w39 & ~state.w31;
		state.w166 = state.w155 ^ state.w166;
		state.w182 = state.w166 ^ state.w182;
		state.w166 = state.w166 & ~state.w89;
		state.w166 = state.w39 ^ state.w166;
		state.w178 = state.w155 ^ state.w178;
		state.w181 = state.w178 ^ state.w181;
		state.w178 = state.w47 & state.w155;
		state.w178 = state.w167 ^ state.w178;
		state.w163 = state.w178 ^ state.w163;
		state.w64 = state.w155 ^ state.w64;
		state.w178 = state.w64 & ~state.w89;
		state.w178 = state.w155 ^ state.w178;
		state.w64 = state.w64 & ~state.w89;
		state.w64 = state.w47 ^ state.w64;
		// w155 is rebound to w39 ^ w7 only after its previous value, w39 & ~w31, has fed w166,
		// w178 and w64.
		state.w155 = state.w39 ^ state.w7;

		state.w167 = state.w26 & state.w97;
		state.w60 = state.w167 ^ state.w60;
		state.w60 = state.w60 & ~state.w105;
		state.w167 = state.w34 & ~state.w97;
		state.w167 = state.w122 ^ state.w167;
		state.w60 = state.w167 ^ state.w60;
		state.w56 = state.w60 ^ state.w56;

		// w56 is folded with w33 after collecting the w60 chain.
		state.w56 = state.w56 ^ state.w33;
		state.w97 = state.w26 & ~state.w97;
		state.w97 = state.w114 ^ state.w97;
		state.w114 = state.w34 & ~state.w97;
		state.w114 = state.w52 ^ state.w114;
		state.w148 = state.w114 ^ state.w148;
		state.w148 = state.w2 & ~state.w148;
		state.w97 = state.w34 & state.w97;
		state.w97 = state.w138 ^ state.w97;
		state.w102 = state.w97 ^ state.w102;
		state.w148 = state.w102 ^ state.w148;
		// w45 accumulates. w148 and w102 both become w7 & w45. w127, which still holds w7 & ~w37
		// from earlier, becomes w45 & ~w127.
		state.w45 = state.w148 ^ state.w45;
		state.w148 = state.w7 & state.w45;
		state.w102 = state.w7 & state.w45;
		state.w127 = state.w45 & ~state.w127;

		state.w19 = state.w91 ^ state.w19;
		state.w184 = state.w19 ^ state.w184;
		state.w183 = state.w91 ^ state.w183;
		state.w44 = state.w183 ^ state.w44;
		state.w49 = state.w44 ^ state.w49;
		state.w44 = state.w33 & ~state.w91;
		state.w44 = state.w154 ^ state.w44;
		state.w44 = state.w44 & ~state.w51;
		state.w44 = state.w72 ^ state.w44;
		state.w44 = state.w123 & ~state.w44;
		state.w44 = state.w49 ^ state.w44;
		// w20 accumulates. (w4 | w20) & ~w4 reduces to w20 & ~w4, and w49, w72, w154 and w183 each
		// begin from w36 | w44 before diverging.
		state.w20 = state.w44 ^ state.w20;
		state.w44 = state.w4 | state.w20;
		state.w44 = state.w44 & ~state.w4;
		state.w49 = state.w36 | state.w44;
		state.w49 = state.w4 ^ state.w49;
		state.w72 = state.w36 | state.w44;
		state.w154 = state.w36 | state.w44;
		state.w183 = state.w36 | state.w44;
		state.w19 = state.w4 & ~state.w20;
		state.w19 = state.w19 & ~state.w36;
		state.w19 = state.w44 ^ state.w19;
		state.w19 = state.w140 & ~state.w19;
		// w44 cycles through w20 & w4 and back to w20 & ~w4, serving several short-lived terms in
		// between.
		state.w44 = state.w20 & state.w4;
		state.w97 = state.w4 & ~state.w44;
		state.w138 = state.w36 | state.w97;
		state.w138 = state.w44 ^ state.w138;
		state.w44 = state.w20 & ~state.w4;
		state.w72 = state.w44 ^ state.w72;
		state.w72 = state.w140 & ~state.w72;
		state.w114 = state.w44 & ~state.w36;
		state.w114 = state.w140 & ~state.w114;
		state.w44 = state.w44 & ~state.w36;
		state.w44 = state.w97 ^ state.w44;
		state.w72 = state.w44 ^ state.w72;
		state.w114 = state.w44 ^ state.w114;
		state.w44 = state.w140 & state.w20;
		state.w97 = state.w20 ^ state.w4;
		state.w154 = state.w97 ^ state.w154;
		state.w44 = state.w154 ^ state.w44;
		state.w154 = state.w140 & state.w97;
		state.w154 = state.w49 ^ state.w154;
		state.w154 = state.w154 & state.w12;
		state.w49 = state.w36 | state.w97;
		state.w49 = state.w20 ^ state.w49;
		state.w19 = state.w49 ^ state.w19;
		state.w154 = state.w19 ^ state.w154;
		// w19 must read w154 before the following step clears w154 in every lane where w124 is
		// set.
		state.w19 = state.w124 & ~state.w154;
		state.w154 = state.w154 & ~state.w124;
		state.w49 = state.w36 | state.w97;
		state.w49 = state.w4 ^ state.w49;
		state.w52 = state.w140 & ~state.w49;
		state.w52 = state.w183 ^ state.w52;
		state.w52 = state.w12 & state.w52;
		state.w52 = state.w72 ^ state.w52;
		state.w19 = state.w52 ^ state.w19;
		// w63 accumulates. The pairs below each use w63 as a per-lane selector of the form (w63 &
		// a) ^ b or (w63 & ~a) ^ b.
		state.w63 = state.w19 ^ state.w63;

		state.w178 = state.w63 & state.w178;
		state.w178 = state.w166 ^ state.w178;
		state.w142 = state.w63 & state.w142;
		state.w142 = state.w181 ^ state.w142;
		state.w99 = state.w63 & ~state.w99;
		state.w99 = state.w168 ^ state.w99;
		state.w174 = state.w63 & ~state.w174;
		state.w174 = state.w163 ^ state.w174;
		state.w82 = state.w63 & ~state.w82;
		state.w82 = state.w74 ^ state.w82;
		state.w111 = state.w63 & state.w111;
		state.w111 = state.w165 ^ state.w111;
		state.w182 = state.w63 & ~state.w182;
		state.w182 = state.w128 ^ state.w182;
		state.w64 = state.w63 & state.w64;
		state.w64 = state.w144 ^ state.w64;
		state.w154 = state.w52 ^ state.w154;
		// w53 accumulates the w154 term; it later acts as a selector in the w29 block.
		state.w53 = state.w154 ^ state.w53;
		state.w49 = state.w140 & ~state.w49;
		state.w49 = state.w4 ^ state.w49;
		state.w49 = state.w12 & ~state.w49;
		state.w49 = state.w44 ^ state.w49;
		state.w97 = state.w140 & state.w97;
		state.w97 = state.w138 ^ state.w97;
		state.w97 = state.w12 & state.w97;
		state.w97 = state.w114 ^ state.w97;
		state.w114 = state.w124 & ~state.w97;
		state.w114 = state.w49 ^ state.w114;
		// w11 accumulates. w114 = w41 ^ (w11 & ~w41) equals w41 | w11, and w44 = w41 ^ (w11 & w41)
		// equals w41 & ~w11.
		state.w11 = state.w114 ^ state.w11;
		state.w114 = state.w11 & ~state.w41;
		state.w114 = state.w41 ^ state.w114;
		state.w138 = state.w11 & state.w41;
		state.w44 = state.w11 & state.w41;
		state.w44 = state.w41 ^ state.w44;
		state.w154 = state.w44 & ~state.w134;
		state.w154 = state.w138 ^ state.w154;
		state.w44 = state.w44 & ~state.w134;
		state.w138 = state.w11 & ~state.w41;
		state.w97 = state.w97 & ~state.w124;
		state.w97 = state.w49 ^ state.w97;
		// w97 picks up w123 and then pairs with w83. w52 = (w97 & ~w83) | w83 equals w97 | w83,
		// the same as w144. w181 = w83 & ~(w83 & ~w97) equals w83 & w97.
		state.w97 = state.w97 ^ state.w123;
		state.w49 = state.w97 & ~state.w83;
		state.w52 = state.w49 | state.w83;
		state.w144 = state.w97 | state.w83;
		state.w128 = state.w67 | state.w144;
		state.w165 = state.w67 | state.w144;
		state.w74 = state.w97 ^ state.w83;
		state.w163 = state.w83 & state.w97;
		state.w168 = state.w83 & ~state.w97;
		state.w165 = state.w168 ^ state.w165;
		state.w181 = state.w83 & ~state.w168;
		state.w166 = state.w33 & state.w91;
		state.w166 = state.w158 ^ state.w166;
		state.w125 = state.w166 ^ state.w125;
		state.w125 = state.w125 & ~state.w51;
		state.w125 = state.w184 ^ state.w125;
		state.w125 = state.w123 & state.w125;
		state.w125 = state.w185 ^ state.w125;
		// w132 accumulates. w125 = w0 ^ w132 is read by the w156 chain, and most steps down to
		// w147 use w132 as a selector together with w30, w36, w38 or w187.
		state.w132 = state.w125 ^ state.w132;
		state.w125 = state.w0 ^ state.w132;
		state.w185 = state.w36 | state.w132;
		state.w184 = state.w132 & ~state.w48;
		state.w184 = state.w141 ^ state.w184;
		state.w184 = state.w30 | state.w184;
		state.w166 = state.w104 & ~state.w132;
		state.w166 = state.w187 ^ state.w166;
		state.w166 = state.w30 | state.w166;
		state.w156 = state.w132 & ~state.w156;
		state.w156 = state.w3 ^ state.w156;
		state.w184 = state.w156 ^ state.w184;
		state.w156 = state.w132 & state.w14;
		state.w156 = state.w18 ^ state.w156;
		state.w156 = state.w30 | state.w156;
		state.w156 = state.w125 ^ state.w156;
		state.w141 = state.w132 & ~state.w141;
		state.w141 = state.w48 ^ state.w141;
		state.w141 = state.w30 | state.w141;
		state.w48 = state.w132 & state.w104;
		state.w48 = state.w104 ^ state.w48;
		state.w125 = state.w48 & ~state.w30;
		state.w125 = state.w48 ^ state.w125;
		state.w125 = state.w125 | state.w38;
		state.w48 = state.w132 & ~state.w93;
		state.w18 = state.w108 & state.w48;
		state.w3 = state.w48 ^ state.w108;
		state.w3 = state.w3 & state.w36;
		state.w3 = state.w3 & ~state.w187;
		state.w158 = state.w48 & state.w36;
		state.w162 = state.w132 & ~state.w162;
		state.w162 = state.w137 ^ state.w162;
		state.w17 = state.w162 ^ state.w17;
		state.w125 = state.w17 ^ state.w125;
		// w112 accumulates. w125 becomes w41 ^ w112, and the block that follows forms functions of
		// w11, w41, w112 and w134.
		state.w112 = state.w125 ^ state.w112;
		state.w125 = state.w41 ^ state.w112;
		state.w17 = state.w125 ^ state.w11;
		state.w17 = state.w17 | state.w134;
		state.w162 = state.w11 & ~state.w125;
		state.w137 = state.w11 & ~state.w125;
		state.w137 = state.w125 ^ state.w137;
		state.w137 = state.w137 | state.w134;
		state.w19 = state.w112 & ~state.w41;
		state.w138 = state.w19 ^ state.w138;
		state.w138 = state.w134 & state.w138;
		state.w138 = state.w114 ^ state.w138;
		state.w72 = state.w112 & ~state.w19;
		state.w72 = state.w11 & ~state.w72;
		state.w72 = state.w19 ^ state.w72;
		state.w72 = state.w72 | state.w134;
		state.w183 = state.w11 & state.w19;
		state.w183 = state.w183 & ~state.w134;
		state.w60 = state.w19 & ~state.w134;
		state.w60 = state.w11 ^ state.w60;
		state.w167 = state.w19 ^ state.w11;
		state.w122 = state.w167 | state.w134;
		state.w122 = state.w114 ^ state.w122;
		state.w114 = state.w11 & ~state.w19;
		state.w114 = state.w125 ^ state.w114;
		state.w125 = state.w114 | state.w134;
		state.w114 = state.w114 ^ state.w134;
		state.w8 = state.w41 & ~state.w112;
		state.w162 = state.w8 ^ state.w162;
		state.w44 = state.w162 ^ state.w44;
		state.w162 = state.w112 | state.w8;
		state.w85 = state.w11 & state.w162;
		state.w85 = state.w8 ^ state.w85;
		state.w179 = state.w134 & state.w162;
		state.w179 = state.w167 ^ state.w179;
		state.w167 = state.w11 & state.w162;
		state.w167 = state.w19 ^ state.w167;
		state.w167 = state.w167 ^ state.w134;
		state.w160 = state.w11 & state.w162;
		state.w160 = state.w112 ^ state.w160;
		state.w160 = state.w160 | state.w134;
		state.w8 = state.w11 & state.w8;
		state.w8 = state.w19 ^ state.w8;
		state.w160 = state.w8 ^ state.w160;
		// w8 is computed as w11 & w112 and consumed into w72, then recomputed to the same value so
		// that the following step can fold w19 into it.
		state.w8 = state.w11 & state.w112;
		state.w72 = state.w8 ^ state.w72;
		state.w8 = state.w11 & state.w112;
		state.w19 = state.w41 & state.w112;
		state.w8 = state.w19 ^ state.w8;
		state.w137 = state.w8 ^ state.w137;
		state.w19 = state.w19 ^ state.w11;
		state.w125 = state.w19 ^ state.w125;
		state.w19 = state.w112 | state.w41;
		state.w19 = state.w11 & ~state.w19;
		state.w19 = state.w162 ^ state.w19;
		state.w19 = state.w19 & ~state.w134;
		state.w19 = state.w85 ^ state.w19;
		state.w96 = state.w132 & ~state.w96;
		state.w96 = state.w98 ^ state.w96;
		state.w96 = state.w96 & ~state.w30;
		state.w98 = state.w93 ^ state.w132;
		state.w158 = state.w98 ^ state.w158;
		state.w158 = state.w187 | state.w158;
		state.w85 = state.w108 & state.w132;
		state.w162 = state.w93 & state.w132;
		state.w85 = state.w162 ^ state.w85;
		state.w85 = state.w36 | state.w85;
		state.w8 = state.w108 & ~state.w162;
		state.w8 = state.w162 ^ state.w8;
		state.w8 = state.w8 & ~state.w187;
		state.w153 = state.w108 & ~state.w162;
		state.w153 = state.w48 ^ state.w153;
		state.w153 = state.w153 & ~state.w36;
		state.w133 = state.w108 & ~state.w162;
		state.w133 = state.w132 ^ state.w133;
		state.w153 = state.w133 ^ state.w153;
		state.w3 = state.w153 ^ state.w3;
		state.w3 = state.w140 | state.w3;
		state.w153 = state.w108 & state.w162;
		state.w153 = state.w48 ^ state.w153;
		state.w153 = state.w153 & ~state.w36;
		state.w133 = state.w132 & ~state.w162;
		state.w133 = state.w108 & ~state.w133;
		state.w150 = state.w108 & state.w162;
		state.w150 = state.w36 | state.w150;
		state.w150 = state.w98 ^ state.w150;
		state.w8 = state.w150 ^ state.w8;
		state.w3 = state.w8 ^ state.w3;
		// w117 accumulates. From here w117 selects among terms built from w97, w83, w168 and w67.
		state.w117 = state.w3 ^ state.w117;
		state.w52 = state.w117 & state.w52;
		state.w52 = state.w168 ^ state.w52;
		state.w52 = state.w67 | state.w52;
		state.w3 = state.w117 & ~state.w168;
		state.w3 = state.w168 ^ state.w3;
		state.w8 = state.w67 | state.w3;
		state.w150 = state.w117 & ~state.w168;
		state.w98 = state.w117 & state.w168;
		state.w98 = state.w83 ^ state.w98;
		state.w72 = state.w117 & state.w72;
		state.w72 = state.w125 ^ state.w72;
		state.w125 = state.w117 & state.w97;
		state.w125 = state.w74 ^ state.w125;
		state.w146 = state.w67 | state.w125;
		state.w126 = state.w67 | state.w125;
		state.w65 = state.w117 & state.w74;
		state.w128 = state.w65 ^ state.w128;
		state.w65 = state.w117 & state.w49;
		state.w143 = state.w117 & state.w97;
		state.w143 = state.w143 & ~state.w67;
		state.w143 = state.w98 ^ state.w143;
		state.w17 = state.w117 & ~state.w17;
		state.w17 = state.w60 ^ state.w17;
		state.w17 = state.w161 & state.w17;
		// w49 is toggled by w117 in place. The value it held, w97 & ~w83, was already read by w65.
		state.w49 = state.w49 ^ state.w117;
		state.w49 = state.w67 | state.w49;
		state.w49 = state.w3 ^ state.w49;
		state.w3 = state.w117 & state.w168;
		state.w3 = state.w168 ^ state.w3;
		state.w3 = state.w3 & ~state.w67;
		state.w60 = state.w67 & ~state.w117;
		state.w168 = state.w117 & state.w168;
		state.w168 = state.w97 ^ state.w168;
		state.w168 = state.w67 | state.w168;
		state.w98 = state.w117 & ~state.w97;
		state.w98 = state.w83 ^ state.w98;
		state.w90 = state.w98 & state.w67;
		state.w90 = state.w125 ^ state.w90;
		state.w126 = state.w98 ^ state.w126;
		state.w163 = state.w117 & state.w163;
		state.w163 = state.w144 ^ state.w163;
		state.w146 = state.w163 ^ state.w146;
		state.w163 = state.w117 & ~state.w83;
		state.w163 = state.w97 ^ state.w163;
		state.w168 = state.w163 ^ state.w168;
		state.w160 = state.w117 & ~state.w160;
		state.w160 = state.w19 ^ state.w160;
		state.w163 = state.w117 & ~state.w97;
		state.w163 = state.w144 ^ state.w163;
		state.w183 = state.w117 & ~state.w183;
		state.w183 = state.w114 ^ state.w183;
		state.w17 = state.w183 ^ state.w17;
		// w14 accumulates the combined w183 and w17 terms.
		state.w14 = state.w17 ^ state.w14;
		state.w17 = state.w117 & ~state.w74;
		state.w17 = state.w181 ^ state.w17;
		state.w17 = state.w67 | state.w17;
		state.w17 = state.w163 ^ state.w17;
		state.w163 = state.w117 & state.w97;
		state.w163 = state.w97 ^ state.w163;
		state.w8 = state.w163 ^ state.w8;
		state.w167 = state.w167 | state.w117;
		state.w167 = state.w19 ^ state.w167;
		state.w137 = state.w117 & ~state.w137;
		state.w137 = state.w138 ^ state.w137;
		state.w137 = state.w137 & state.w161;
		state.w137 = state.w72 ^ state.w137;
		// w105 is updated only after all of its reads in this method, so every earlier use sees
		// its incoming value.
		state.w105 = state.w137 ^ state.w105;
		state.w44 = state.w117 & state.w44;
		state.w44 = state.w154 ^ state.w44;
		state.w44 = state.w161 & ~state.w44;
		state.w44 = state.w160 ^ state.w44;
		// w44 is folded with w76, and w160 then holds its complement. Neither is written again in
		// this method, so the two stay complementary to the end.
		state.w44 = state.w44 ^ state.w76;
		state.w160 = ~state.w44;
		state.w122 = state.w117 & ~state.w122;
		state.w122 = state.w179 ^ state.w122;
		state.w122 = state.w161 & ~state.w122;
		state.w122 = state.w167 ^ state.w122;
		// The same pattern applies: w122 is folded with w36 and w167 takes its complement. Neither
		// changes afterwards.
		state.w122 = state.w122 ^ state.w36;
		state.w167 = ~state.w122;
		state.w74 = state.w74 ^ state.w117;
		state.w52 = state.w74 ^ state.w52;
		state.w147 = state.w132 & state.w147;
		state.w147 = state.w187 ^ state.w147;
		state.w141 = state.w147 ^ state.w141;
		state.w141 = state.w38 | state.w141;
		state.w147 = state.w108 & state.w132;
		state.w147 = state.w132 ^ state.w147;
		state.w147 = state.w147 & ~state.w36;
		state.w147 = state.w93 ^ state.w147;
		state.w147 = state.w187 | state.w147;
		state.w74 = state.w108 & ~state.w132;
		state.w74 = state.w74 & ~state.w36;
		state.w0 = state.w132 & ~state.w0;
		state.w0 = state.w27 ^ state.w0;
		state.w166 = state.w0 ^ state.w166;
		state.w141 = state.w166 ^ state.w141;
		// w51 accumulates. w141 and w166 both become w51 & ~w56 and are combined differently
		// later.
		state.w51 = state.w141 ^ state.w51;
		state.w141 = state.w51 & ~state.w56;
		state.w166 = state.w51 & ~state.w56;
		state.w73 = state.w132 & ~state.w73;
		state.w73 = state.w104 ^ state.w73;
		state.w73 = state.w73 & ~state.w30;
		state.w130 = state.w132 & ~state.w130;
		state.w130 = state.w57 ^ state.w130;
		state.w96 = state.w130 ^ state.w96;
		state.w96 = state.w96 & ~state.w38;
		state.w96 = state.w184 ^ state.w96;
		// w55 accumulates and then selects, lane by lane, the values folded into w124, w64, w86
		// and w10. w124 is written here for the only time in the method. w174, w82 and w178 take
		// the complements of w124, w64 and w86.
		state.w55 = state.w96 ^ state.w55;
		state.w174 = state.w55 & ~state.w174;
		state.w174 = state.w182 ^ state.w174;
		state.w124 = state.w174 ^ state.w124;
		state.w174 = ~state.w124;
		state.w64 = state.w55 & state.w64;
		state.w64 = state.w82 ^ state.w64;
		state.w64 = state.w64 ^ state.w187;
		state.w82 = ~state.w64;
		state.w178 = state.w55 & ~state.w178;
		state.w178 = state.w111 ^ state.w178;
		state.w86 = state.w178 ^ state.w86;
		state.w178 = ~state.w86;
		state.w99 = state.w55 & state.w99;
		state.w99 = state.w142 ^ state.w99;
		state.w10 = state.w99 ^ state.w10;
		// w99 = w132 ^ w108 is folded into w85, and w99 is then reused as w93 | w132 for the masks
		// that follow.
		state.w99 = state.w132 ^ state.w108;
		state.w85 = state.w99 ^ state.w85;
		state.w99 = state.w93 | state.w132;
		state.w142 = state.w108 & ~state.w99;
		state.w142 = state.w162 ^ state.w142;
		state.w162 = state.w108 & state.w99;
		state.w162 = state.w99 ^ state.w162;
		state.w162 = state.w36 | state.w162;
		state.w162 = state.w142 ^ state.w162;
		state.w18 = state.w99 ^ state.w18;
		state.w18 = state.w18 & ~state.w187;
		state.w18 = state.w162 ^ state.w18;
		state.w162 = state.w108 & ~state.w99;
		state.w162 = state.w93 ^ state.w162;
		state.w162 = state.w162 & ~state.w36;
		state.w162 = state.w180 ^ state.w162;
		state.w158 = state.w162 ^ state.w158;
		state.w162 = state.w108 & ~state.w99;
		state.w162 = state.w48 ^ state.w162;
		state.w162 = state.w162 & state.w36;
		state.w162 = state.w93 ^ state.w162;
		state.w147 = state.w162 ^ state.w147;
		state.w147 = state.w147 | state.w140;
		state.w147 = state.w18 ^ state.w147;
		// w5 accumulates a second time. The long block below derives terms of the new w5 with w84,
		// w56, w51 and w21.
		state.w5 = state.w147 ^ state.w5;
		state.w147 = state.w5 & ~state.w84;
		state.w18 = state.w5 & ~state.w56;
		state.w162 = state.w5 & ~state.w18;
		state.w162 = state.w51 & ~state.w162;
		state.w166 = state.w18 ^ state.w166;
		state.w48 = state.w18 ^ state.w51;
		state.w180 = state.w51 & state.w18;
		state.w142 = state.w51 & state.w18;
		state.w111 = state.w5 & ~state.w84;
		state.w111 = state.w21 ^ state.w111;
		state.w182 = state.w5 & ~state.w21;
		state.w96 = state.w5 ^ state.w21;
		state.w184 = state.w84 | state.w96;
		state.w130 = state.w96 & ~state.w84;
		state.w57 = state.w84 | state.w96;
		state.w104 = state.w96 & ~state.w84;
		state.w0 = state.w51 & state.w5;
		state.w179 = state.w51 & ~state.w5;
		state.w154 = state.w84 | state.w5;
		state.w154 = state.w96 ^ state.w154;
		state.w96 = state.w21 | state.w5;
		state.w137 = state.w84 | state.w96;
		state.w96 = state.w96 & ~state.w21;
		state.w72 = state.w84 | state.w96;
		state.w137 = state.w96 ^ state.w137;

		state.w96 = state.w51 & state.w5;
		state.w138 = state.w51 & ~state.w5;
		state.w19 = state.w56 | state.w5;
		state.w163 = state.w19 ^ state.w51;
		state.w181 = state.w51 & ~state.w19;
		state.w181 = state.w56 ^ state.w181;
		state.w183 = state.w51 & ~state.w19;
		state.w141 = state.w19 ^ state.w141;
		state.w141 = state.w97 & ~state.w141;
		state.w19 = state.w51 & ~state.w5;
		state.w19 = state.w18 ^ state.w19;
		// w144 = w21 & ~(w5 & w21) reduces to w21 & ~w5.
		state.w114 = state.w5 & state.w21;
		state.w144 = state.w21 & ~state.w114;
		state.w184 = state.w144 ^ state.w184;
		state.w104 = state.w144 ^ state.w104;
		state.w98 = state.w84 | state.w144;
		state.w98 = state.w144 ^ state.w98;
		state.w139 = state.w114 ^ state.w139;
		state.w114 = state.w56 & ~state.w5;
		state.w144 = state.w51 & ~state.w114;
		state.w162 = state.w114 ^ state.w162;
		state.w96 = state.w114 ^ state.w96;
		state.w142 = state.w114 ^ state.w142;
		state.w125 = state.w114 | state.w5;
		state.w180 = state.w125 ^ state.w180;
		state.w144 = state.w125 ^ state.w144;
		state.w144 = state.w97 & state.w144;
		state.w125 = state.w51 & ~state.w114;
		state.w125 = state.w114 ^ state.w125;
		state.w70 = state.w51 & state.w114;
		state.w70 = state.w18 ^ state.w70;
		state.w138 = state.w114 ^ state.w138;
		state.w157 = state.w114 ^ state.w51;
		state.w88 = state.w51 & state.w5;
		state.w88 = state.w56 ^ state.w88;
		state.w87 = state.w56 ^ state.w5;
		state.w43 = state.w51 & state.w87;
		state.w43 = state.w56 ^ state.w43;
		state.w92 = state.w87 ^ state.w51;
		state.w179 = state.w87 ^ state.w179;
		state.w87 = state.w21 & ~state.w5;
		state.w147 = state.w87 ^ state.w147;
		state.w69 = state.w5 ^ state.w84;

		// w99 still holds w93 | w132, so masking with ~w132 leaves w93 & ~w132.
		state.w99 = state.w99 & ~state.w132;
		state.w36 = state.w36 | state.w99;
		state.w36 = state.w133 ^ state.w36;
		state.w36 = state.w36 & ~state.w187;
		state.w133 = state.w108 & ~state.w132;
		state.w133 = state.w132 ^ state.w133;
		state.w153 = state.w133 ^ state.w153;
		state.w36 = state.w153 ^ state.w36;
		state.w36 = state.w36 & ~state.w140;
		state.w36 = state.w158 ^ state.w36;
		// w115 accumulates. In the pairs that follow, w36, w133, w109 and w35 start as w89 &
		// ~w115, and w153 and w118 equal w115 | w89. w35 = w89 ^ (w89 & ~w115) then reduces to w89
		// & w115 before masking.
		state.w115 = state.w36 ^ state.w115;


		state.w36 = state.w89 & ~state.w115;
		state.w158 = state.w89 ^ state.w115;
		state.w153 = state.w115 | state.w89;
		state.w133 = state.w89 & ~state.w115;
		state.w118 = state.w115 | state.w89;
		state.w109 = state.w89 & ~state.w115;
		state.w35 = state.w89 & ~state.w115;
		state.w35 = state.w89 ^ state.w35;
		state.w35 = state.w35 & state.w112;
		state.w35 = state.w134 & ~state.w35;
		
		
// w78's prior value is read on the right side before it is overwritten. The result is then folded
// into w73 and finally into w29.
state.w78 = state.w132 & ~state.w78;
state.w78 = state.w27 ^ state.w78;
state.w73 = state.w78 ^ state.w73;
state.w73 = state.w73 | state.w38;
state.w73 = state.w156 ^ state.w73;
// w29 accumulates. The rest of the method uses w29 as a selector together with w37, w7, w45 and
// w53.
state.w29 = state.w73 ^ state.w29;
state.w73 = state.w71 & ~state.w29;
state.w73 = state.w37 ^ state.w73;
state.w73 = state.w45 | state.w73;
// w172 ^ (w172 & ~w29) reduces to w172 & w29.
state.w156 = state.w172 & ~state.w29;
state.w156 = state.w172 ^ state.w156;
state.w78 = state.w156 & ~state.w45;
state.w182 = state.w182 & state.w29;
state.w182 = state.w98 ^ state.w182;
state.w182 = state.w37 & state.w182;
state.w27 = state.w29 | state.w71;
state.w27 = state.w7 ^ state.w27;
state.w27 = state.w45 & ~state.w27;
state.w130 = state.w29 & ~state.w130;
state.w130 = state.w137 ^ state.w130;
state.w137 = state.w101 & ~state.w29;
// w37 ^ (w29 | w37) reduces to w29 & ~w37.
state.w151 = state.w29 | state.w37;
state.w151 = state.w37 ^ state.w151;
state.w78 = state.w151 ^ state.w78;
state.w148 = state.w151 ^ state.w148;
state.w148 = state.w53 & ~state.w148;

state.w148 = state.w78 ^ state.w148;
state.w151 = state.w151 & ~state.w45;
state.w78 = state.w29 | state.w7;
state.w110 = state.w45 & ~state.w78;
state.w110 = state.w101 ^ state.w110;
state.w110 = state.w53 & state.w110;
state.w13 = state.w45 & ~state.w78;
state.w13 = state.w137 ^ state.w13;
state.w110 = state.w13 ^ state.w110;
state.w78 = state.w45 & ~state.w78;
state.w78 = state.w37 ^ state.w78;
state.w78 = state.w53 & ~state.w78;
state.w68 = state.w29 | state.w68;
state.w68 = state.w71 ^ state.w68;
state.w127 = state.w68 ^ state.w127;
state.w78 = state.w127 ^ state.w78;
state.w127 = state.w175 ^ state.w29;
state.w151 = state.w127 ^ state.w151;
state.w184 = state.w184 & ~state.w29;
state.w184 = state.w98 ^ state.w184;
state.w184 = state.w37 & ~state.w184;
state.w98 = state.w94 & ~state.w29;
state.w98 = state.w172 ^ state.w98;
state.w102 = state.w98 ^ state.w102;
state.w102 = state.w53 & state.w102;
state.w73 = state.w98 ^ state.w73;
state.w94 = state.w94 & ~state.w29;
state.w94 = state.w45 & ~state.w94;
state.w94 = state.w127 ^ state.w94;
state.w111 = state.w29 & state.w111;
state.w111 = state.w69 ^ state.w111;
state.w69 = state.w45 | state.w29;
state.w102 = state.w69 ^ state.w102;
state.w57 = state.w29 | state.w57;
state.w57 = state.w87 ^ state.w57;
state.w57 = state.w37 & state.w57;
state.w57 = state.w111 ^ state.w57;
state.w87 = state.w29 & state.w87;
state.w87 = state.w72 ^ state.w87;
state.w87 = state.w37 & ~state.w87;
state.w87 = state.w130 ^ state.w87;
state.w130 = state.w172 & ~state.w29;
state.w130 = state.w175 ^ state.w130;
state.w130 = state.w130 & ~state.w45;
state.w130 = state.w156 ^ state.w130;
state.w130 = state.w53 & ~state.w130;
state.w147 = state.w29 & state.w147;
state.w147 = state.w154 ^ state.w147;
state.w184 = state.w147 ^ state.w184;
state.w104 = state.w29 & ~state.w104;
state.w104 = state.w139 ^ state.w104;
state.w182 = state.w104 ^ state.w182;
state.w104 = state.w71 & ~state.w29;
state.w104 = state.w101 ^ state.w104;
state.w104 = state.w104 & ~state.w45;
state.w104 = state.w127 ^ state.w104;
state.w130 = state.w104 ^ state.w130;
// w175 still holds w7 ^ w37 here, so it is widened by w29 and then mixed with w71.
state.w175 = state.w29 | state.w175;
state.w175 = state.w71 ^ state.w175;
state.w27 = state.w175 ^ state.w27;
state.w27 = state.w53 & ~state.w27;
state.w27 = state.w151 ^ state.w27;
state.w151 = state.w7 & ~state.w29;
state.w151 = state.w7 ^ state.w151;
state.w151 = state.w151 & ~state.w45;
state.w151 = state.w29 ^ state.w151;
state.w151 = state.w53 & state.w151;
state.w151 = state.w73 ^ state.w151;
state.w172 = state.w172 & ~state.w29;
state.w172 = state.w172 & state.w45;
state.w172 = state.w53 & ~state.w172;
state.w172 = state.w94 ^ state.w172;
// w94 is reused as w93 & ~w132 and then narrowed by w108. Its earlier value was last read just
// above.
state.w94 = state.w93 & ~state.w132;
state.w94 = state.w108 & state.w94;
state.w185 = state.w94 ^ state.w185;
state.w185 = state.w187 | state.w185;
state.w185 = state.w99 ^ state.w185;
state.w185 = state.w185 & ~state.w140;
state.w74 = state.w94 ^ state.w74;
state.w74 = state.w187 | state.w74;
state.w74 = state.w85 ^ state.w74;
state.w185 = state.w74 ^ state.w185;
// w23 accumulates the combined w185 and w74 terms.
state.w23 = state.w185 ^ state.w23;

// The last write: w91 becomes w33 & ~w91, using the w91 = w154 ^ w5 set earlier. Both w154 and w5
// have changed since, so this value reflects their earlier contents.
state.w91 = state.w33 & ~state.w91;

	}
}
