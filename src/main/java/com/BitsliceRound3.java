/*
 * Runs one fixed, branch-free sequence of AND, AND-NOT, OR and XOR steps over the word fields of a
 * shared BitsliceState, reading and rewriting them in place. Every step is bitwise, so each bit
 * position of the words is computed on its own, as if many one-bit circuits ran side by side. Many
 * fields act as scratch: a field is loaded, read a few steps later and then overwritten, so the
 * order of the statements decides which value each read sees. Other fields, for example F, Q, M, y
 * and A, are updated by XORing a freshly built value into their previous contents.
 */
package com;

/**
 * One bitsliced round: updates the shared state words in place.
 * The byte buffers are not used by this round.
 */
final class BitsliceRound3 implements BlockTransform
{
  /**
   * The same object passed to the constructor, held by reference, so other holders of that
   * reference see every write transform makes. A null state is not rejected here; transform would
   * then throw NullPointerException at its first field access.
   */
  private BitsliceState state;
  
  /**
   * Only stores the reference; nothing is read or checked, so the fields must already hold the
   * values transform should start from.
   */
  BitsliceRound3(BitsliceState state)
  {
    this.state = state;
  }
  
  /**
   * The only result is the change to the state fields. Each call reads whatever the fields hold at
   * that moment and overwrites many of them, so calls that share one state object must run in the
   * intended order. A second call starts from the first call's results, not from the first call's
   * inputs.
   */
  @Override
  public final void transform(byte[] in, byte[] out)
  {
    // The next three steps build (ci AND NOT (aF XOR aD)) XOR bK and fold it into F. With aF =
    // 0x3, aD = 0x5, ci = 0xF and bK = 0x1: aF ^ aD = 0x6, ci AND NOT 0x6 = 0x9, and 0x9 ^ 0x1 =
    // 0x8. aF is overwritten right after, so this value survives only inside F.
    this.state.aF ^= this.state.aD;
    this.state.aF = (this.state.ci & ~this.state.aF);
    this.state.aF ^= this.state.bK;
    this.state.F ^= this.state.aF;
    // These products read the F just updated, so the fold into F has to come first. With F = 0xC,
    // p = 0x3 and al = 0xA they give aF = 0xF, bK = 0xE and aD = 0x8.
    this.state.aF = (this.state.p | this.state.F);
    this.state.bK = (this.state.al | this.state.F);
    this.state.aD = (this.state.al & this.state.F);
    // s holds N & al & F, because aD was just set to al & F. s is next read only after ad is
    // refolded, where it is masked by ad.
    this.state.s = (this.state.N & this.state.aD);
    this.state.bZ = (this.state.F ^ this.state.al);
    // bX = (N AND NOT (F XOR al)) XOR (al OR F), read while bK still holds al | F. With F = 0xC,
    // al = 0xA and N = 0x3: bZ = 0x6, N & ~bZ = 0x1, bK = 0xE, so bX = 0xF.
    this.state.bX = (this.state.N & ~this.state.bZ);
    this.state.bX ^= this.state.bK;
    // (N & bZ) ^ bZ equals bZ & ~N: set bits of bZ survive only where N is clear. With bZ = 0x6
    // and N = 0x3: N & bZ = 0x2, and 0x2 ^ 0x6 = 0x4.
    this.state.W = (this.state.N & this.state.bZ);
    this.state.W ^= this.state.bZ;
    // ce repeats the N & ~bZ value from the bX step. It is kept in its own field because bX has
    // already had bK XORed into it.
    this.state.ce = (this.state.N & ~this.state.bZ);
    this.state.aR = (this.state.N ^ this.state.bZ);
    this.state.ag = (this.state.N & ~this.state.F);
    // cw is XORed with bK while bK is still al | F. bK is rebuilt on the next lines, so moving
    // this pair below them would change cw.
    this.state.cw = (this.state.N & this.state.F);
    this.state.cw ^= this.state.bK;
    // bK reads aD while aD still holds al & F. The assignment after this pair replaces aD with F &
    // p, so these lines cannot swap.
    this.state.bK = (this.state.N & this.state.F);
    this.state.bK ^= this.state.aD;
    this.state.aD = (this.state.F & this.state.p);
    this.state.cx = (this.state.al & ~this.state.F);
    this.state.cy = (this.state.N & ~this.state.cx);
    // cx | F with cx = al & ~F equals al | F, so cz starts equal to the value bK held earlier. cA
    // becomes (N & cz) ^ cx, and bR absorbs cz before cz is narrowed by N and XORed with bZ.
    this.state.cz = (this.state.cx | this.state.F);
    this.state.cA = (this.state.N & this.state.cz);
    this.state.cA ^= this.state.cx;
    this.state.bR ^= this.state.cz;
    this.state.cz = (this.state.N & this.state.cz);
    this.state.cz ^= this.state.bZ;
    // cx and bZ are rebuilt only after the last reads of their earlier values. cx becomes N & ~(al
    // & ~F), and bZ becomes (N & F) ^ al.
    this.state.cx = (this.state.N & ~this.state.cx);
    this.state.bZ = (this.state.N & this.state.F);
    this.state.bZ ^= this.state.al;
    this.state.cB = (this.state.N & ~this.state.F);
    // cC = F & ~al, and F & ~cC reduces to F & al. With F = 0xC and al = 0xA: cC = 0x4, so cD =
    // 0xC & ~0x4 = 0x8, which equals 0xC & 0xA. This value is folded into both cy and aH before cD
    // is reused.
    this.state.cC = (this.state.F & ~this.state.al);
    this.state.cD = (this.state.F & ~this.state.cC);
    this.state.cy ^= this.state.cD;
    this.state.aH ^= this.state.cD;
    // (N & ~cC) ^ cC equals N | cC: where cC is set the XOR gives 1, elsewhere it leaves N. With N
    // = 0x3 and cC = 0x4: 0x3 ^ 0x4 = 0x7 = 0x3 | 0x4.
    this.state.cD = (this.state.N & ~this.state.cC);
    this.state.cD ^= this.state.cC;
    this.state.cB ^= this.state.cC;
    this.state.cE = (this.state.N & ~this.state.cC);
    this.state.cE ^= this.state.F;
    // ce, W, s, bX, bK, cw, aR, ag, bZ, cx, cy, cz, cA, bR, cB, cC, cD, cE and cF are all next
    // read only after ad is refolded further down. The steps in between must not reuse these
    // fields.
    this.state.cF = (this.state.cC ^ this.state.N);
    // A separate chain starts here. y is read with its entry value, since y is refolded only much
    // later. It goes into bP, and bP feeds cG, gated by O, into bd and then L. bP also feeds bq
    // and z, which end in aL.
    this.state.bP ^= this.state.y;
    this.state.cG = (this.state.bP & this.state.bT);
    this.state.cG ^= this.state.ak;
    this.state.cG = (this.state.O & ~this.state.cG);
    this.state.cG ^= this.state.co;
    this.state.bd ^= this.state.cG;
    this.state.L ^= this.state.bd;
    // bq = ((O & ~(bq ^ bP)) ^ az) & ~G, so bits set in G are cleared before aZ is mixed in. O and
    // G are read with their entry values; both are refolded later in this method.
    this.state.bq ^= this.state.bP;
    this.state.bq = (this.state.O & ~this.state.bq);
    this.state.bq ^= this.state.az;
    this.state.bq &= ~this.state.G;
    this.state.z ^= this.state.bP;
    this.state.aZ ^= this.state.z;
    this.state.bq ^= this.state.aZ;
    this.state.aL ^= this.state.bq;
    // a is cleared wherever bz is set, using bz's entry value. The masked a is read again,
    // unchanged, when at is rebuilt much further on.
    this.state.a &= ~this.state.bz;
    this.state.cn ^= this.state.a;
    // bf = (ax & ~(bf ^ cn)) ^ q is folded into Q. bf is then reused for bW ^ Q, which reads the Q
    // just updated.
    this.state.bf ^= this.state.cn;
    this.state.bf = (this.state.ax & ~this.state.bf);
    this.state.bf ^= this.state.q;
    this.state.Q ^= this.state.bf;
    this.state.bf = (this.state.bW ^ this.state.Q);
    // Most Q-based terms from here are built alike: Q is ANDed with the term's own old value or
    // its inverse and XORed with a partner. Many are then gated by A and finally ORed with bu or
    // masked by ~bu. A and bu are read with their entry values; bu is refolded after the fold into
    // k, and A near the end.
    this.state.aC = (this.state.Q & ~this.state.aC);
    this.state.bL = (this.state.Q & this.state.bL);
    this.state.bL ^= this.state.bV;
    this.state.bL = (this.state.A & ~this.state.bL);
    this.state.bV = (this.state.Q & ~this.state.I);
    this.state.bV ^= this.state.n;
    this.state.bV = (this.state.A & this.state.bV);
    this.state.n = (this.state.Q & this.state.Y);
    this.state.n ^= this.state.ah;
    this.state.bO = (this.state.Q & this.state.bO);
    this.state.bO = (this.state.A & this.state.bO);
    this.state.bO ^= this.state.aC;
    this.state.bO |= this.state.bu;
    this.state.aA = (this.state.Q & this.state.aA);
    this.state.aA ^= this.state.bI;
    this.state.B = (this.state.Q & this.state.B);
    this.state.B = (this.state.A & ~this.state.B);
    this.state.cj = (this.state.Q & ~this.state.cj);
    this.state.cj ^= this.state.bW;
    this.state.cj = (this.state.A & ~this.state.cj);
    this.state.cj ^= this.state.aA;
    this.state.cj |= this.state.bu;
    this.state.aa = (this.state.Q & ~this.state.aa);
    this.state.aa ^= this.state.bH;
    // aa goes into bL, bL into cj, and cj into h. h is then crossed with L, which was folded from
    // bd earlier.
    this.state.bL ^= this.state.aa;
    this.state.cj ^= this.state.bL;
    this.state.h ^= this.state.cj;
    // aD becomes h & ~(F & p). With h = 0xC and L = 0xA, the products are cj = 0x4, bL = 0xE, aa =
    // 0x4, bH = 0x8 and aA = 0x2. aa = (L | h) & ~L always equals cj = h & ~L. All five are next
    // read only after aj is refolded.
    this.state.aD = (this.state.h & ~this.state.aD);
    this.state.cj = (this.state.h & ~this.state.L);
    this.state.bL = (this.state.L | this.state.h);
    this.state.aa = (this.state.bL & ~this.state.L);
    this.state.bH = (this.state.h & this.state.L);
    this.state.aA = (this.state.L & ~this.state.h);
    // aB, bV and bg are combined and folded into V. aH, which absorbed F & al earlier, is then
    // replaced by V & ~aH.
    this.state.aB = (this.state.Q & this.state.aB);
    this.state.aB ^= this.state.bc;
    this.state.bV ^= this.state.aB;
    this.state.bV |= this.state.bu;
    this.state.bg = (this.state.Q & ~this.state.bg);
    this.state.bg ^= this.state.bm;
    this.state.bg = (this.state.A & this.state.bg);
    this.state.bg ^= this.state.n;
    this.state.bV ^= this.state.bg;
    this.state.V ^= this.state.bV;
    this.state.aH = (this.state.V & ~this.state.aH);
    // ck, bM and av are combined, with av masked by ~bu, and folded into cf. av is reused at once
    // as cf | bE and waits there until bR is mixed into it in the bn block.
    this.state.ck = (this.state.Q & this.state.ck);
    this.state.ck ^= this.state.J;
    this.state.ck = (this.state.A & this.state.ck);
    this.state.ck ^= this.state.bf;
    this.state.bM = (this.state.Q & ~this.state.bM);
    this.state.bM ^= this.state.bo;
    this.state.av = (this.state.Q & ~this.state.av);
    this.state.av ^= this.state.ar;
    this.state.av = (this.state.A & ~this.state.av);
    this.state.av ^= this.state.bM;
    this.state.av = (this.state.av & ~this.state.bu);
    this.state.av ^= this.state.ck;
    this.state.cf ^= this.state.av;
    this.state.av = (this.state.cf | this.state.bE);
    // d = (d & ~Q) ^ bI, with bI still at its entry value, because bI is reassigned only after M
    // is refolded. d then goes into B, B into bO, and bO is folded into v.
    this.state.d = (this.state.d & ~this.state.Q);
    this.state.d ^= this.state.bI;
    this.state.B ^= this.state.d;
    this.state.bO ^= this.state.B;
    this.state.v ^= this.state.bO;
    // The entry t is cleared where the masked a is set, inverted under bn and XORed with bB. The
    // result is folded into by and then into M, which the products through the next stretch read.
    this.state.t = (this.state.t & ~this.state.a);
    this.state.t = (this.state.bn & ~this.state.t);
    this.state.t ^= this.state.bB;
    this.state.by ^= this.state.t;
    this.state.M ^= this.state.by;
    // t and by both come from by = (M & ~ao) ^ R: t keeps the bits outside ac, and by then gains
    // every bit of ac.
    this.state.by = (this.state.M & ~this.state.ao);
    this.state.by ^= this.state.R;
    this.state.t = (this.state.by & ~this.state.ac);
    this.state.by = (this.state.ac | this.state.by);
    // bB = cb ^ M. bO keeps its part outside ac, and bh absorbs all of it. bB, bO and B are
    // reassigned several times in this stretch, so each read sees the nearest assignment above it.
    this.state.bB = (this.state.cb ^ this.state.M);
    this.state.bO = (this.state.bB & ~this.state.ac);
    this.state.bh ^= this.state.bB;
    this.state.B = (this.state.bv ^ this.state.M);
    this.state.B = (this.state.B & ~this.state.ac);
    this.state.d = (this.state.M & this.state.ci);
    this.state.d ^= this.state.R;
    // aK and bN OR M into their old values and then XOR a partner. ba first holds af ^ M, which aW
    // absorbs, and is then replaced by cb ^ (M & ~ci).
    this.state.aK |= this.state.M;
    this.state.aK ^= this.state.r;
    this.state.bN |= this.state.M;
    this.state.bN ^= this.state.ba;
    this.state.bN |= this.state.bC;
    this.state.ba = (this.state.af ^ this.state.M);
    this.state.aW ^= this.state.ba;
    this.state.ba = (this.state.M & ~this.state.ci);
    this.state.ba = (this.state.cb ^ this.state.ba);
    this.state.aM |= this.state.M;
    this.state.aM ^= this.state.aS;
    this.state.r = (this.state.aq | this.state.M);
    this.state.r |= this.state.bC;
    this.state.bI = (this.state.M & this.state.R);
    this.state.ck = (this.state.bI & ~this.state.ac);
    // (M & E) ^ E equals E & ~M. With M = 0xC and E = 0xA: M & E = 0x8, and 0x8 ^ 0xA = 0x2 = 0xA
    // & ~0xC. E is read with its entry value; it is refolded only near the end.
    this.state.bM = (this.state.M & this.state.E);
    this.state.bM ^= this.state.E;
    this.state.bO ^= this.state.bM;
    // bM is reused: (M & ~aN) ^ R is XORed into t, and t is then ORed with ay, so every bit set in
    // ay is set in t. aN is read here before it is rebuilt from ac further down.
    this.state.bM = (this.state.M & ~this.state.aN);
    this.state.bM ^= this.state.R;
    this.state.t = (this.state.bM ^ this.state.t);
    this.state.t |= this.state.ay;
    this.state.bQ = (this.state.M & this.state.bQ);
    this.state.bQ ^= this.state.bw;
    // bD & ~M goes through an XOR with aO, a mask by ~bC, an XOR with bj and an inversion under
    // ae. It is then XORed with aW, which already holds af ^ M, and folded into bi.
    this.state.bM = (this.state.bD & ~this.state.M);
    this.state.bM ^= this.state.aO;
    this.state.bM = (this.state.bM & ~this.state.bC);
    this.state.bM ^= this.state.bj;
    this.state.bM = (this.state.ae & ~this.state.bM);
    this.state.bM ^= this.state.aW;
    this.state.bi ^= this.state.bM;
    this.state.bM = (this.state.M & this.state.E);
    this.state.bM = (this.state.bM & ~this.state.ac);
    // aW is rebuilt in stages, each masked by ~ac or ~ay and XORed with another M term, and
    // finally ORed with U. Every bit set in U is therefore set in aW before aW meets t.
    this.state.aW = (this.state.M & ~this.state.E);
    this.state.aW = (this.state.R ^ this.state.aW);
    this.state.aW = (this.state.aW & ~this.state.ac);
    this.state.aW = (this.state.ba ^ this.state.aW);
    this.state.aW = (this.state.aW & ~this.state.ay);
    this.state.aW = (this.state.d ^ this.state.aW);
    this.state.aW |= this.state.U;
    // r = ((aq | M | bC) ^ (M & bw)) & ae. r is next read only when aS is added to it just before
    // the fold into D.
    this.state.d = (this.state.M & this.state.bw);
    this.state.r ^= this.state.d;
    this.state.r &= this.state.ae;
    // d = bJ ^ (M & ~ci). ba becomes ac | d, and bM gains d. bJ is read with its entry value; it
    // is replaced from aj and F after the fold into aj.
    this.state.d = (this.state.M & ~this.state.ci);
    this.state.d = (this.state.bJ ^ this.state.d);
    this.state.ba = (this.state.ac | this.state.d);
    this.state.bM ^= this.state.d;
    this.state.bU |= this.state.M;
    this.state.bU ^= this.state.aJ;
    this.state.bU = (this.state.bU & ~this.state.bC);
    this.state.bU ^= this.state.aK;
    this.state.aK = (this.state.M & this.state.ci);
    this.state.aK = (this.state.bJ ^ this.state.aK);
    this.state.B ^= this.state.aK;
    this.state.B |= this.state.ay;
    this.state.B = (this.state.bO ^ this.state.B);
    this.state.B |= this.state.U;
    this.state.bO = (this.state.M & this.state.cb);
    this.state.bO = (this.state.bJ ^ this.state.bO);
    // an = as ^ (M & an) goes into bN. an is then rebuilt as cb ^ (M & ~bJ) and added to both bS
    // and ck, and ck is masked by ~ay.
    this.state.an = (this.state.M & this.state.an);
    this.state.an = (this.state.as ^ this.state.an);
    this.state.bN ^= this.state.an;
    this.state.an = (this.state.M & ~this.state.bJ);
    this.state.an = (this.state.cb ^ this.state.an);
    this.state.bS ^= this.state.an;
    this.state.ck ^= this.state.an;
    this.state.ck = (this.state.ck & ~this.state.ay);
    // af = ((as ^ (af | M)) | bC) ^ aM is gated by ae, XORed with bN and folded into Z. af is then
    // rebuilt from M, E and aN for the next two terms.
    this.state.af |= this.state.M;
    this.state.af = (this.state.as ^ this.state.af);
    this.state.af |= this.state.bC;
    this.state.af ^= this.state.aM;
    this.state.af = (this.state.ae & this.state.af);
    this.state.af ^= this.state.bN;
    this.state.Z ^= this.state.af;
    this.state.af = (this.state.M & this.state.E);
    this.state.af = (this.state.aN ^ this.state.af);
    // aN reads af before af is widened by ac. Both terms end with a U step: aN is ORed with U and
    // af is masked by ~U, so the same U bits become 1 in one and 0 in the other.
    this.state.aN = (this.state.ac & ~this.state.af);
    this.state.aN ^= this.state.an;
    this.state.aN = (this.state.aN & ~this.state.ay);
    this.state.aN ^= this.state.bM;
    this.state.aN |= this.state.U;
    this.state.af |= this.state.ac;
    this.state.af ^= this.state.bI;
    this.state.af |= this.state.ay;
    this.state.af ^= this.state.bS;
    this.state.af = (this.state.af & ~this.state.U);
    // The bS term is XORed into t, t into aW, and aW is folded into j. j is then crossed with bE.
    this.state.bS = (this.state.M & ~this.state.ao);
    this.state.bS |= this.state.ac;
    this.state.bS = (this.state.bO ^ this.state.bS);
    this.state.t = (this.state.bS ^ this.state.t);
    this.state.aW = (this.state.t ^ this.state.aW);
    this.state.j = (this.state.aW ^ this.state.j);
    // With j = 0xC and bE = 0xA: aW = j ^ bE = 0x6, and bS and bI both become bE & ~j = 0x2. bM =
    // (bE & j) ^ j reduces to j & ~bE = 0x4.
    this.state.aW = (this.state.j ^ this.state.bE);
    this.state.t = (this.state.aW & ~this.state.al);
    this.state.bS = (this.state.bE & ~this.state.j);
    this.state.bO = (this.state.bS & this.state.al);
    this.state.bI = (this.state.bE & ~this.state.j);
    this.state.bM = (this.state.bE & this.state.j);
    this.state.bM ^= this.state.j;
    // t ends as aL & ~((j & ~bE) ^ ((j ^ bE) & ~al)), keeping aL's bits where that term is clear.
    this.state.t = (this.state.bM ^ this.state.t);
    this.state.t = (this.state.aL & ~this.state.t);
    // bD is rebuilt from M, bw, bC, bQ, ae and bU and folded into ad. ad is the mask that the next
    // block applies to the values held since F was updated.
    this.state.bD = (this.state.M & ~this.state.bD);
    this.state.bD = (this.state.bw ^ this.state.bD);
    this.state.bD |= this.state.bC;
    this.state.bD = (this.state.bQ ^ this.state.bD);
    this.state.bD = (this.state.ae & ~this.state.bD);
    this.state.bD = (this.state.bU ^ this.state.bD);
    this.state.ad = (this.state.bD ^ this.state.ad);
    // bK still holds (N & F) ^ (al & F). It is masked by ad, XORed with bX and inverted under V.
    // Later it is gated by aL and XORed with aH before the fold into aI.
    this.state.bK &= this.state.ad;
    this.state.bK = (this.state.bX ^ this.state.bK);
    this.state.bK = (this.state.V & ~this.state.bK);
    this.state.cx |= this.state.ad;
    this.state.cx = (this.state.bX ^ this.state.cx);
    this.state.aH ^= this.state.cx;
    this.state.ag &= ~this.state.ad;
    this.state.ag = (this.state.bR ^ this.state.ag);
    this.state.ag = (this.state.V & this.state.ag);
    this.state.cx = (this.state.cy & this.state.ad);
    this.state.cx = (this.state.ce ^ this.state.cx);
    this.state.bK = (this.state.cx ^ this.state.bK);
    this.state.bK = (this.state.aL & ~this.state.bK);
    this.state.bK = (this.state.aH ^ this.state.bK);
    this.state.aI = (this.state.bK ^ this.state.aI);
    // bK is reused for a second result. Terms from bR, cC, cA, cB, cD and s are combined with ad,
    // gated by V, XORed together, gated by aL and folded into k.
    this.state.bK = (this.state.ad & this.state.bR);
    this.state.bK = (this.state.al ^ this.state.bK);
    this.state.cF = (this.state.ad & ~this.state.cF);
    this.state.cF = (this.state.i ^ this.state.cF);
    this.state.cF = (this.state.V & ~this.state.cF);
    this.state.cC = (this.state.cC & this.state.ad);
    this.state.cC = (this.state.cA ^ this.state.cC);
    this.state.cC = (this.state.V & ~this.state.cC);
    this.state.cC = (this.state.bK ^ this.state.cC);
    this.state.bK = (this.state.cB & this.state.ad);
    this.state.bK = (this.state.cD ^ this.state.bK);
    this.state.bK = (this.state.V & this.state.bK);
    // cD and cA combine ad with al, aR, bZ and V. cA becomes one part of cF, which also takes cy,
    // is gated by aL and is finally XORed with ae, ready for the w products below.
    this.state.cD = (this.state.ad | this.state.al);
    this.state.cD = (this.state.aR ^ this.state.cD);
    this.state.cA = (this.state.ad & ~this.state.aR);
    this.state.cA = (this.state.bZ ^ this.state.cA);
    this.state.cA = (this.state.V & this.state.cA);
    this.state.cA = (this.state.cD ^ this.state.cA);
    this.state.cE = (this.state.cE & ~this.state.ad);
    this.state.cE = (this.state.bR ^ this.state.cE);
    this.state.cy = (this.state.ad & ~this.state.cy);
    this.state.cy = (this.state.al ^ this.state.cy);
    this.state.cF = (this.state.cy ^ this.state.cF);
    this.state.cF = (this.state.aL & ~this.state.cF);
    this.state.cF = (this.state.cA ^ this.state.cF);
    this.state.cF ^= this.state.ae;
    this.state.cw = (this.state.ad & ~this.state.cw);
    this.state.cw = (this.state.aR ^ this.state.cw);
    this.state.ag = (this.state.cw ^ this.state.ag);
    this.state.s = (this.state.s & this.state.ad);
    this.state.s = (this.state.W ^ this.state.s);
    this.state.bK = (this.state.s ^ this.state.bK);
    this.state.bK = (this.state.aL & ~this.state.bK);
    this.state.bK = (this.state.cC ^ this.state.bK);
    this.state.k = (this.state.bK ^ this.state.k);
    // cB = (aL & ((V & ~(cz ^ (cB & ad))) ^ cE)) ^ ag is folded into bu. Every bu read above used
    // its entry value; reads after this line see the new value.
    this.state.cB = (this.state.cB & this.state.ad);
    this.state.cB = (this.state.cz ^ this.state.cB);
    this.state.cB = (this.state.V & ~this.state.cB);
    this.state.cB = (this.state.cE ^ this.state.cB);
    this.state.cB = (this.state.aL & this.state.cB);
    this.state.cB = (this.state.ag ^ this.state.cB);
    this.state.bu = (this.state.cB ^ this.state.bu);
    // aS = (aq ^ (M & ~aS)) & ~bC reads aq before aq is replaced by bB ^ ((bJ ^ (M & ~E)) & ac).
    // aS is held until bH is added to it before the fold into D.
    this.state.aS = (this.state.M & ~this.state.aS);
    this.state.aS = (this.state.aq ^ this.state.aS);
    this.state.aS &= ~this.state.bC;
    this.state.aq = (this.state.M & ~this.state.E);
    this.state.aq = (this.state.bJ ^ this.state.aq);
    this.state.aq &= this.state.ac;
    this.state.aq = (this.state.bB ^ this.state.aq);
    // bB = bv ^ (M & ~ci) is added to ba, ck and af, and the sum is folded into bz. bz was read
    // only once above, with its entry value, to mask a.
    this.state.bB = (this.state.M & ~this.state.ci);
    this.state.bB = (this.state.bv ^ this.state.bB);
    this.state.ba = (this.state.bB ^ this.state.ba);
    this.state.ck = (this.state.ba ^ this.state.ck);
    this.state.af = (this.state.ck ^ this.state.af);
    this.state.bz = (this.state.af ^ this.state.bz);
    // bv is rebuilt from its own value ANDed with M, then E, ac, d and ay, and XORed with aq. It
    // is added to aN, and the result is folded into br. br then yields br | H and bY & ~br.
    this.state.bv &= this.state.M;
    this.state.bv = (this.state.E ^ this.state.bv);
    this.state.bv |= this.state.ac;
    this.state.bv = (this.state.d ^ this.state.bv);
    this.state.bv = (this.state.bv & ~this.state.ay);
    this.state.bv = (this.state.aq ^ this.state.bv);
    this.state.aN = (this.state.bv ^ this.state.aN);
    this.state.br = (this.state.aN ^ this.state.br);
    this.state.aN = (this.state.br | this.state.H);
    this.state.bv = (this.state.bY & ~this.state.br);
    // ao = bx ^ (M & ~ao) joins by, which is ORed with ay and XORed with bh. by then joins B in
    // the fold into aj.
    this.state.ao = (this.state.M & ~this.state.ao);
    this.state.ao = (this.state.bx ^ this.state.ao);
    this.state.by = (this.state.ao ^ this.state.by);
    this.state.by |= this.state.ay;
    this.state.by = (this.state.bh ^ this.state.by);
    this.state.B = (this.state.by ^ this.state.B);
    this.state.aj = (this.state.B ^ this.state.aj);
    // aj is crossed with h, L, F and p. bx = F & ~aj equals cz = F & ~(aj & F), and bJ = (aj | F)
    // & ~F equals aj & ~F, which is also cy before cy is masked by ~p. With aj = 0xA and F = 0xC:
    // bx = 0x4 and bJ = 0x2.
    this.state.B = (this.state.aj & ~this.state.h);
    this.state.by = (this.state.aj & this.state.h);
    this.state.by = (this.state.L ^ this.state.by);
    this.state.bh = (this.state.aj & this.state.bH);
    this.state.ao = (this.state.aj & this.state.h);
    this.state.ao = (this.state.bL ^ this.state.ao);
    this.state.bx = (this.state.F & ~this.state.aj);
    this.state.aq = (this.state.aj & ~this.state.p);
    this.state.d = (this.state.aj & this.state.aA);
    this.state.d = (this.state.bH ^ this.state.d);
    this.state.af = (this.state.aj & ~this.state.h);
    this.state.af = (this.state.bH ^ this.state.af);
    this.state.ck = (this.state.aj & ~this.state.L);
    this.state.ck = (this.state.bL ^ this.state.ck);
    this.state.ba = (this.state.aa ^ this.state.aj);
    this.state.bB = (this.state.aj | this.state.F);
    this.state.bJ = (this.state.bB & ~this.state.F);
    this.state.cB = (this.state.p | this.state.bB);
    this.state.ag = (this.state.bB & ~this.state.p);
    this.state.cE = (this.state.aj & this.state.F);
    this.state.cz = (this.state.F & ~this.state.cE);
    this.state.bK = (this.state.cz & ~this.state.p);
    this.state.cC = (this.state.p | this.state.cz);
    this.state.s = (this.state.bL ^ this.state.aj);
    this.state.W = (this.state.aj & this.state.h);
    this.state.cw = (this.state.aj ^ this.state.F);
    this.state.aR = (this.state.aj & ~this.state.bH);
    this.state.aR = (this.state.h ^ this.state.aR);
    this.state.aa = (this.state.aj & ~this.state.aa);
    this.state.aa = (this.state.L ^ this.state.aa);
    this.state.cA = (this.state.aj & this.state.aA);
    this.state.cA = (this.state.h ^ this.state.cA);
    this.state.cy = (this.state.aj & ~this.state.F);
    this.state.cy &= ~this.state.p;
    this.state.bR = (this.state.aj & this.state.cj);
    this.state.bR = (this.state.bH ^ this.state.bR);
    this.state.cD = (this.state.aj & this.state.h);
    this.state.cD = (this.state.bH ^ this.state.cD);
    // bH = bj ^ (M & ~E) joins aS, aS joins r, and r is folded into D. Many terms below are then
    // masked with ~D, and several of them are also masked by ~ab and gated by T.
    this.state.bH = (this.state.M & ~this.state.E);
    this.state.bH = (this.state.bj ^ this.state.bH);
    this.state.aS = (this.state.bH ^ this.state.aS);
    this.state.r = (this.state.aS ^ this.state.r);
    this.state.D = (this.state.r ^ this.state.D);
    // This block produces four folds, into c, cd, e and w. aA and bR are each reassigned more than
    // once here, so each read takes the nearest assignment above it.
    this.state.r = (this.state.D & ~this.state.h);
    this.state.r = (this.state.by ^ this.state.r);
    this.state.cA = (this.state.cA & ~this.state.D);
    this.state.cA = (this.state.s ^ this.state.cA);
    this.state.s = (this.state.bh & ~this.state.D);
    this.state.s = (this.state.L ^ this.state.s);
    this.state.s = (this.state.s & ~this.state.ab);
    this.state.bR = (this.state.bR & ~this.state.D);
    this.state.bR = (this.state.W ^ this.state.bR);
    this.state.bL |= this.state.D;
    this.state.bL = (this.state.ao ^ this.state.bL);
    this.state.bL = (this.state.bL & ~this.state.ab);
    this.state.ao = (this.state.cD & ~this.state.D);
    this.state.ao = (this.state.aA ^ this.state.ao);
    this.state.ao = (this.state.ao & ~this.state.ab);
    this.state.aA = (this.state.cj & ~this.state.D);
    this.state.aA = (this.state.cD ^ this.state.aA);
    this.state.aA = (this.state.aA & ~this.state.ab);
    this.state.aA = (this.state.bR ^ this.state.aA);
    this.state.aA = (this.state.T & ~this.state.aA);
    this.state.bR = (this.state.D & ~this.state.h);
    this.state.bR = (this.state.cj ^ this.state.bR);
    this.state.cj = (this.state.d & ~this.state.D);
    this.state.cj = (this.state.aa ^ this.state.cj);
    this.state.ao = (this.state.cj ^ this.state.ao);
    this.state.ao = (this.state.T & ~this.state.ao);
    this.state.cj = (this.state.v & ~this.state.D);
    this.state.aa = (this.state.D | this.state.ba);
    this.state.aa = (this.state.aa & ~this.state.ab);
    this.state.ck |= this.state.D;
    this.state.ck = (this.state.af ^ this.state.ck);
    this.state.ck |= this.state.ab;
    this.state.ck = (this.state.r ^ this.state.ck);
    this.state.aA = (this.state.ck ^ this.state.aA);
    this.state.c = (this.state.aA ^ this.state.c);
    this.state.aA = (this.state.D & this.state.B);
    this.state.aA = (this.state.aA & ~this.state.ab);
    this.state.aA = (this.state.bR ^ this.state.aA);
    this.state.aA = (this.state.T & ~this.state.aA);
    this.state.bR = (this.state.aR & ~this.state.D);
    this.state.bR = (this.state.by ^ this.state.bR);
    this.state.aa = (this.state.bR ^ this.state.aa);
    this.state.ao = (this.state.aa ^ this.state.ao);
    this.state.cd = (this.state.ao ^ this.state.cd);
    this.state.bh = (this.state.D & ~this.state.bh);
    this.state.bh = (this.state.aR ^ this.state.bh);
    this.state.s = (this.state.bh ^ this.state.s);
    this.state.ba = (this.state.D & ~this.state.ba);
    this.state.ba = (this.state.by ^ this.state.ba);
    this.state.bL = (this.state.ba ^ this.state.bL);
    this.state.bL = (this.state.T & ~this.state.bL);
    this.state.bL = (this.state.s ^ this.state.bL);
    this.state.e = (this.state.bL ^ this.state.e);
    this.state.B = (this.state.D & this.state.B);
    this.state.B = (this.state.d ^ this.state.B);
    this.state.B |= this.state.ab;
    this.state.B = (this.state.cA ^ this.state.B);
    this.state.aA = (this.state.B ^ this.state.aA);
    this.state.w = (this.state.aA ^ this.state.w);
    // With cF = 0xC and w = 0xA: aA = 0xE, B = 0x6, cA = 0x4, bL = 0x2, ba = 0x8. d = cA | w
    // equals cF | w = 0xE, and s = w & ~bL equals w & cF = 0x8.
    this.state.aA = (this.state.cF | this.state.w);
    this.state.B = (this.state.cF ^ this.state.w);
    this.state.cA = (this.state.cF & ~this.state.w);
    this.state.d = (this.state.cA | this.state.w);
    this.state.bL = (this.state.w & ~this.state.cF);
    this.state.s = (this.state.w & ~this.state.bL);
    this.state.ba = (this.state.w & this.state.cF);
    // a, still masked by bz's entry value, is XORed into at, and at into bk. bk is inverted under
    // bn and XORed with aQ, then goes through aY into S.
    this.state.at = (this.state.a ^ this.state.at);
    this.state.bk = (this.state.at ^ this.state.bk);
    this.state.bk = (this.state.bn & ~this.state.bk);
    this.state.bk = (this.state.aQ ^ this.state.bk);
    this.state.aY = (this.state.bk ^ this.state.aY);
    this.state.S = (this.state.aY ^ this.state.S);
    // aY and bk both become S & ~bC & ~bs. aY is changed again right after, while bk keeps this
    // value until it is XORed with aY further down.
    this.state.aY = (this.state.S & ~this.state.bC);
    this.state.bk = (this.state.aY & ~this.state.bs);
    this.state.aY &= ~this.state.bs;
    // (bs | aQ) ^ aQ equals bs & ~aQ. With bC = 0x8, S = 0x4 and bs = 0x6: aQ = 0xC, bs | aQ =
    // 0xE, and 0xE ^ 0xC = 0x2.
    this.state.aQ = (this.state.bC | this.state.S);
    this.state.at = (this.state.bs | this.state.aQ);
    this.state.at = (this.state.aQ ^ this.state.at);
    this.state.aE = (this.state.at ^ this.state.aE);
    // K is ORed into aE, aV, aX, au, aR and ch, forcing those bits to 1. be is ORed into cg and ch
    // but masked out of aE and aR. K is read with its entry value until its fold in the bn block.
    this.state.aE = (this.state.K | this.state.aE);
    this.state.at = (this.state.aQ & ~this.state.bC);
    this.state.at = (this.state.bs | this.state.at);
    this.state.aY = (this.state.aQ ^ this.state.aY);
    this.state.aY = (this.state.ae & ~this.state.aY);
    this.state.aY = (this.state.bC ^ this.state.aY);
    this.state.cg = (this.state.aY ^ this.state.cg);
    this.state.cg = (this.state.be | this.state.cg);
    this.state.aY = (this.state.bC & ~this.state.S);
    this.state.aV = (this.state.aY ^ this.state.aV);
    this.state.aV = (this.state.ae & this.state.aV);
    this.state.aE = (this.state.aV ^ this.state.aE);
    this.state.aE = (this.state.aE & ~this.state.be);
    this.state.aV = (this.state.aY & ~this.state.bs);
    this.state.aV = (this.state.aV & ~this.state.ae);
    this.state.aV = (this.state.K | this.state.aV);
    this.state.aY = (this.state.aY & ~this.state.bs);
    this.state.aY = (this.state.aQ ^ this.state.aY);
    this.state.aX = (this.state.aY ^ this.state.aX);
    this.state.aX = (this.state.K | this.state.aX);
    this.state.aY = (this.state.S ^ this.state.bC);
    this.state.a = (this.state.bs | this.state.aY);
    this.state.a = (this.state.aQ ^ this.state.a);
    this.state.by = (this.state.ae & ~this.state.a);
    this.state.bk = (this.state.aY ^ this.state.bk);
    this.state.bk |= this.state.ae;
    this.state.bh = (this.state.S & this.state.bC);
    this.state.au = (this.state.bh ^ this.state.au);
    this.state.au = (this.state.K | this.state.au);
    this.state.aR = (this.state.bh & ~this.state.bs);
    this.state.aR = (this.state.aQ ^ this.state.aR);
    this.state.aR = (this.state.K | this.state.aR);
    this.state.ao = (this.state.bs | this.state.bh);
    this.state.ao = (this.state.bh ^ this.state.ao);
    this.state.ch = (this.state.ao ^ this.state.ch);
    this.state.ch = (this.state.K | this.state.ch);
    this.state.ao = (this.state.bh & this.state.ae);
    this.state.aa = (this.state.bs | this.state.bh);
    this.state.aa = (this.state.aY ^ this.state.aa);
    this.state.ao = (this.state.aa ^ this.state.ao);
    this.state.aV = (this.state.ao ^ this.state.aV);
    this.state.ao = (this.state.bC & ~this.state.bh);
    this.state.aa = (this.state.bs | this.state.ao);
    this.state.aa = (this.state.ae & ~this.state.aa);
    this.state.bR = (this.state.bs | this.state.ao);
    this.state.bR = (this.state.aQ ^ this.state.bR);
    this.state.aa = (this.state.bR ^ this.state.aa);
    this.state.aR = (this.state.aa ^ this.state.aR);
    this.state.aR &= ~this.state.be;
    this.state.at = (this.state.ao ^ this.state.at);
    this.state.ca = (this.state.at ^ this.state.ca);
    this.state.au = (this.state.ca ^ this.state.au);
    this.state.cg = (this.state.au ^ this.state.cg);
    // ca, au and cg collect the pieces, and cg is folded into x. cg is reused at once for bJ ^ x,
    // where bJ still holds aj & ~F.
    this.state.x = (this.state.cg ^ this.state.x);
    this.state.cg = (this.state.bJ ^ this.state.x);
    // (cg & p) ^ cg equals cg & ~p, so ca = h & ~(cg & ~p).
    this.state.au = (this.state.p | this.state.cg);
    this.state.ca = (this.state.cg & this.state.p);
    this.state.ca = (this.state.cg ^ this.state.ca);
    this.state.ca = (this.state.h & ~this.state.ca);
    this.state.cg = (this.state.x & ~this.state.cE);
    this.state.cg = (this.state.bB ^ this.state.cg);
    this.state.aq = (this.state.cg ^ this.state.aq);
    this.state.aq = (this.state.h & ~this.state.aq);
    // The x products are gated by h and then by N before being XORed together. Two results leave
    // this block: cB, folded into G, and aq, folded into Y.
    this.state.ao = (this.state.x & this.state.cw);
    this.state.ao = (this.state.bB ^ this.state.ao);
    this.state.ao = (this.state.p | this.state.ao);
    this.state.aa = (this.state.x & ~this.state.bB);
    this.state.aa = (this.state.bx ^ this.state.aa);
    this.state.au = (this.state.aa ^ this.state.au);
    this.state.au = (this.state.h & ~this.state.au);
    this.state.aa = (this.state.x & this.state.aj);
    this.state.ao = (this.state.aa ^ this.state.ao);
    this.state.au = (this.state.ao ^ this.state.au);
    this.state.au = (this.state.N & this.state.au);
    this.state.ao = (this.state.x & ~this.state.cE);
    this.state.ao = (this.state.bx ^ this.state.ao);
    this.state.cy = (this.state.ao ^ this.state.cy);
    this.state.aq = (this.state.cy ^ this.state.aq);
    this.state.aq = (this.state.N & this.state.aq);
    this.state.cy = (this.state.x & this.state.aj);
    this.state.cy = (this.state.F ^ this.state.cy);
    this.state.bK = (this.state.cy ^ this.state.bK);
    this.state.bK = (this.state.h & this.state.bK);
    this.state.cy = (this.state.x & ~this.state.bB);
    this.state.cy = (this.state.bJ ^ this.state.cy);
    this.state.bK = (this.state.cy ^ this.state.bK);
    this.state.bK = (this.state.N & ~this.state.bK);
    this.state.cw = (this.state.x & ~this.state.cw);
    this.state.cw = (this.state.cE ^ this.state.cw);
    this.state.ag = (this.state.cw ^ this.state.ag);
    this.state.cw = (this.state.x & this.state.bB);
    this.state.cw = (this.state.cz ^ this.state.cw);
    this.state.cC = (this.state.cw ^ this.state.cC);
    this.state.cC = (this.state.h & this.state.cC);
    // aF has held p | F since the start of the method. It is XORed with cw here and then joins aD
    // and bK. bK is then XORed with bs, which still holds its entry value.
    this.state.aF = (this.state.cw ^ this.state.aF);
    this.state.aD = (this.state.aF ^ this.state.aD);
    this.state.bK = (this.state.aD ^ this.state.bK);
    this.state.bK ^= this.state.bs;
    // (x & aj) ^ aj equals aj & ~x. Masking that with p and inverting under h gives aD = h & ~(aj
    // & ~x & p), which is XORed with ag.
    this.state.aD = (this.state.x & this.state.aj);
    this.state.aD = (this.state.aj ^ this.state.aD);
    this.state.aD &= this.state.p;
    this.state.aD = (this.state.h & ~this.state.aD);
    this.state.aD = (this.state.ag ^ this.state.aD);
    this.state.ag = (this.state.x & ~this.state.bB);
    this.state.ag = (this.state.bB ^ this.state.ag);
    this.state.cB = (this.state.ag ^ this.state.cB);
    this.state.cB = (this.state.h & this.state.cB);
    this.state.cB = (this.state.N & ~this.state.cB);
    this.state.cB = (this.state.aD ^ this.state.cB);
    this.state.G = (this.state.cB ^ this.state.G);
    // With G = 0xC and cd = 0xA: cB, aD and ag all become G & ~cd = 0x4, bB = (cd | G) ^ G reduces
    // to cd & ~G = 0x2, and aF = 0xE.
    this.state.cB = (this.state.G & ~this.state.cd);
    this.state.aD = (this.state.G & ~this.state.cd);
    this.state.ag = (this.state.G & ~this.state.cd);
    this.state.bB = (this.state.cd | this.state.G);
    this.state.bB = (this.state.G ^ this.state.bB);
    this.state.aF = (this.state.cd | this.state.G);
    this.state.cw = (this.state.x & ~this.state.aj);
    this.state.cw = (this.state.bJ ^ this.state.cw);
    this.state.bJ = (this.state.cw ^ this.state.p);
    this.state.cC = (this.state.bJ ^ this.state.cC);
    this.state.aq = (this.state.cC ^ this.state.aq);
    this.state.Y = (this.state.aq ^ this.state.Y);
    // With e = 0xC and Y = 0xA: aq = 0xE, cC = 0x8, bJ = 0x6, cz = 0x4, cy = 0x2. cE = e & ~cz
    // reduces to e & Y = 0x8, and ao = e | cy equals e | Y = 0xE.
    this.state.aq = (this.state.e | this.state.Y);
    this.state.cC = (this.state.Y & this.state.e);
    this.state.bJ = (this.state.Y ^ this.state.e);
    this.state.cz = (this.state.e & ~this.state.Y);
    this.state.cE = (this.state.e & ~this.state.cz);
    this.state.cy = (this.state.Y & ~this.state.e);
    this.state.ao = (this.state.e | this.state.cy);
    // cw = cg ^ (p | cw) is added to ca, ca to au, and au is folded into ac. Every ac read above
    // used its entry value.
    this.state.cw = (this.state.p | this.state.cw);
    this.state.cw = (this.state.cg ^ this.state.cw);
    this.state.ca = (this.state.cw ^ this.state.ca);
    this.state.au = (this.state.ca ^ this.state.au);
    this.state.ac = (this.state.au ^ this.state.ac);
    // at becomes (a ^ (ae | at)) & ~K. ch = aV ^ (be | (ch ^ (ae | bh))) is folded into bn, which
    // the following block crosses with bE, l, cf and P.
    this.state.at = (this.state.ae | this.state.at);
    this.state.at = (this.state.a ^ this.state.at);
    this.state.at = (this.state.at & ~this.state.K);
    this.state.bh = (this.state.ae | this.state.bh);
    this.state.ch = (this.state.bh ^ this.state.ch);
    this.state.ch = (this.state.be | this.state.ch);
    this.state.ch = (this.state.aV ^ this.state.ch);
    this.state.bn = (this.state.ch ^ this.state.bn);
    // ch = bn & ~bE and aV = bn ^ (ch & ~l). ae and a both start as ch & ~cf. a is XORed with aa
    // and ORed with P soon after, while ae keeps this value until it is rebuilt from cA.
    this.state.ch = (this.state.bn & ~this.state.bE);
    this.state.aV = (this.state.ch & ~this.state.l);
    this.state.aV = (this.state.bn ^ this.state.aV);
    this.state.bh = (this.state.cf | this.state.aV);
    this.state.bh = (this.state.bn ^ this.state.bh);
    this.state.bh = (this.state.P | this.state.bh);
    this.state.ae = (this.state.ch & ~this.state.cf);
    this.state.a = (this.state.ch & ~this.state.cf);
    // cc = b ^ (bn & ~cc), and b becomes bz & cc, using the refolded bz. au = cc ^ ((bn | ap) &
    // ~bz), and b then absorbs am ^ (bn | bA).
    this.state.cc = (this.state.bn & ~this.state.cc);
    this.state.cc = (this.state.b ^ this.state.cc);
    this.state.b = (this.state.bz & this.state.cc);
    this.state.au = (this.state.bn | this.state.ap);
    this.state.au = (this.state.au & ~this.state.bz);
    this.state.au = (this.state.cc ^ this.state.au);
    this.state.cc = (this.state.bE & ~this.state.bn);
    this.state.ca = (this.state.cc & ~this.state.l);
    this.state.cw = (this.state.ca & ~this.state.cf);
    this.state.ca = (this.state.cf | this.state.ca);
    this.state.bA = (this.state.bn | this.state.bA);
    this.state.bA = (this.state.am ^ this.state.bA);
    this.state.b = (this.state.bA ^ this.state.b);
    // bA = bE | bn. cg = l | bA, and aa, bR and r each start as bA & ~l before taking separate
    // paths.
    this.state.bA = (this.state.bE | this.state.bn);
    this.state.cg = (this.state.l | this.state.bA);
    // (cf | bA) ^ bA equals cf & ~bA. With cf = 0xA and bA = 0xC: 0xE ^ 0xC = 0x2.
    this.state.bx = (this.state.cf | this.state.bA);
    this.state.bx = (this.state.bA ^ this.state.bx);
    this.state.aa = (this.state.bA & ~this.state.l);
    this.state.aa = (this.state.bE ^ this.state.aa);
    this.state.a = (this.state.aa ^ this.state.a);
    this.state.a = (this.state.P | this.state.a);
    this.state.aa = (this.state.bA & ~this.state.l);
    this.state.bR = (this.state.bA & ~this.state.l);
    this.state.aQ = (this.state.bA & ~this.state.bn);
    this.state.ck = (this.state.l | this.state.aQ);
    this.state.ck = (this.state.ch ^ this.state.ck);
    this.state.r = (this.state.bA & ~this.state.l);
    this.state.r = (this.state.cf | this.state.r);
    this.state.cm = (this.state.bn & this.state.cm);
    this.state.cm = (this.state.bz & ~this.state.cm);
    // af = bE & bn, and cD = bn ^ (af & ~l). W takes cf | cD, and cD is then narrowed to bn ^ (cD
    // & cf) and ORed with P.
    this.state.af = (this.state.bE & this.state.bn);
    this.state.cD = (this.state.af & ~this.state.l);
    this.state.cD = (this.state.bn ^ this.state.cD);
    this.state.W = (this.state.cf | this.state.cD);
    this.state.cD &= this.state.cf;
    this.state.cD = (this.state.bn ^ this.state.cD);
    this.state.cD = (this.state.P | this.state.cD);
    // aS = bn & ~af, and bH = bA ^ (l | aS) feeds ca and bh. The av term is masked by ~P, XORed
    // with bx and inverted under bi, and then held until the fold into o.
    this.state.aS = (this.state.bn & ~this.state.af);
    this.state.bH = (this.state.l | this.state.aS);
    this.state.bH = (this.state.bA ^ this.state.bH);
    this.state.ca = (this.state.bH ^ this.state.ca);
    this.state.bh = (this.state.ca ^ this.state.bh);
    this.state.bR = (this.state.aS ^ this.state.bR);
    this.state.av = (this.state.bR ^ this.state.av);
    this.state.av &= ~this.state.P;
    this.state.av = (this.state.bx ^ this.state.av);
    this.state.av = (this.state.bi & ~this.state.av);
    this.state.cw = (this.state.af ^ this.state.cw);
    this.state.bx = (this.state.af & ~this.state.l);
    this.state.bx = (this.state.cc ^ this.state.bx);
    // cc = (bn ^ (cf & ~(bA ^ (l | bn)))) & ~P. It is added to aa and ae only at the fold into K.
    this.state.cc = (this.state.l | this.state.bn);
    this.state.cc = (this.state.bA ^ this.state.cc);
    this.state.cc = (this.state.cf & ~this.state.cc);
    this.state.cc = (this.state.bn ^ this.state.cc);
    this.state.cc = (this.state.cc & ~this.state.P);
    // g loses every bit set in the new bn. aw = cu ^ (bz & (aU ^ (bn & aw))), ORed with cf and
    // XORed with b, is folded into Q; this is Q's second update in this method.
    this.state.g &= ~this.state.bn;
    this.state.aw = (this.state.bn & this.state.aw);
    this.state.aw = (this.state.aU ^ this.state.aw);
    this.state.aw = (this.state.bz & this.state.aw);
    this.state.aw = (this.state.cu ^ this.state.aw);
    this.state.aw = (this.state.cf | this.state.aw);
    this.state.aw = (this.state.b ^ this.state.aw);
    this.state.Q = (this.state.aw ^ this.state.Q);
    // aw and b read the Q just updated. aw = bu | (Y ^ (Q & ~cE)), with cE = e & Y, and b = Q &
    // ~cy, with cy = Y & ~e. Both are next read only in the last steps of the method.
    this.state.aw = (this.state.Q & ~this.state.cE);
    this.state.aw = (this.state.Y ^ this.state.aw);
    this.state.aw = (this.state.bu | this.state.aw);
    this.state.b = (this.state.Q & ~this.state.cy);
    // cu = bE ^ bn feeds aU, cg, cA and aa. aU, W and cD combine, and cg, r and a combine with av,
    // which is then folded into o.
    this.state.cu = (this.state.bE ^ this.state.bn);
    this.state.aU = (this.state.cu & ~this.state.l);
    this.state.aU = (this.state.af ^ this.state.aU);
    this.state.W = (this.state.aU ^ this.state.W);
    this.state.cD = (this.state.W ^ this.state.cD);
    this.state.cg = (this.state.cu ^ this.state.cg);
    this.state.r = (this.state.cg ^ this.state.r);
    this.state.a = (this.state.r ^ this.state.a);
    this.state.av = (this.state.a ^ this.state.av);
    this.state.o = (this.state.av ^ this.state.o);
    // o is paired with cF, w, B, bL, cA, d and aA from the w products. With o = 0xF, cF = 0xC and
    // w = 0xA: av = 0x0, r = 0x6, and W = (o & ~cF) ^ cF = o | cF = 0xF. d, ba and cA are read
    // before they are replaced, so the order within this block matters.
    this.state.av = (this.state.o & this.state.cF);
    this.state.av = (this.state.cF ^ this.state.av);
    this.state.a = (this.state.aA ^ this.state.o);
    this.state.r = (this.state.o & this.state.cF);
    this.state.r = (this.state.w ^ this.state.r);
    this.state.cg = (this.state.o & this.state.bL);
    this.state.W = (this.state.o & ~this.state.cF);
    this.state.W = (this.state.cF ^ this.state.W);
    this.state.aU = (this.state.o & this.state.w);
    this.state.aU = (this.state.bL ^ this.state.aU);
    this.state.af = (this.state.o & this.state.cA);
    this.state.af = (this.state.d ^ this.state.af);
    this.state.d = (this.state.o & this.state.d);
    this.state.d = (this.state.ba ^ this.state.d);
    this.state.bA = (this.state.o & ~this.state.B);
    this.state.bA = (this.state.bL ^ this.state.bA);
    this.state.bR = (this.state.o & ~this.state.cF);
    this.state.bR = (this.state.w ^ this.state.bR);
    this.state.aS = (this.state.o & ~this.state.cF);
    this.state.aS = (this.state.cA ^ this.state.aS);
    this.state.ca = (this.state.o & this.state.B);
    this.state.ca = (this.state.B ^ this.state.ca);
    this.state.bH = (this.state.o & ~this.state.aA);
    this.state.bH = (this.state.ba ^ this.state.bH);
    this.state.ba = (this.state.o & this.state.cF);
    this.state.ba = (this.state.cA ^ this.state.ba);
    // cA first serves as ch ^ (cu & ~l) for ae. It is then rebuilt as ((aV ^ (cf | cu)) & ~P) ^
    // cw, gated by bi, XORed with bh and folded into bb.
    this.state.cA = (this.state.cu & ~this.state.l);
    this.state.cA = (this.state.ch ^ this.state.cA);
    this.state.ae = (this.state.cA ^ this.state.ae);
    this.state.ae = (this.state.ae & ~this.state.P);
    this.state.ae = (this.state.bi & ~this.state.ae);
    this.state.cA = (this.state.cf | this.state.cu);
    this.state.cA = (this.state.aV ^ this.state.cA);
    this.state.cA = (this.state.cA & ~this.state.P);
    this.state.cA = (this.state.cw ^ this.state.cA);
    this.state.cA = (this.state.bi & this.state.cA);
    this.state.cA = (this.state.bh ^ this.state.cA);
    this.state.bb = (this.state.cA ^ this.state.bb);
    // aa, cc and ae come together in K. All earlier reads of K, which are OR masks, used its entry
    // value.
    this.state.aa = (this.state.cu ^ this.state.aa);
    this.state.aa = (this.state.cf | this.state.aa);
    this.state.aa = (this.state.ck ^ this.state.aa);
    this.state.cc = (this.state.aa ^ this.state.cc);
    this.state.ae = (this.state.cc ^ this.state.ae);
    this.state.K = (this.state.ae ^ this.state.K);
    // cq loses the bits set in bn, and aP becomes bz & bn & aP. bp and cr follow the same shape as
    // aw: bn combined with the old value, XORed, gated by bz and ORed with cf. cr then reaches M,
    // M's second update.
    this.state.cq = (this.state.cq & ~this.state.bn);
    this.state.aP = (this.state.bn & this.state.aP);
    this.state.aP = (this.state.bz & this.state.aP);
    this.state.bp = (this.state.bn & ~this.state.bp);
    this.state.bp = (this.state.cv ^ this.state.bp);
    this.state.bp = (this.state.bz & this.state.bp);
    this.state.bp = (this.state.g ^ this.state.bp);
    this.state.bp = (this.state.cf | this.state.bp);
    this.state.cr = (this.state.bn & this.state.cr);
    this.state.cr = (this.state.aT ^ this.state.cr);
    this.state.cr = (this.state.bz & this.state.cr);
    this.state.cr = (this.state.cq ^ this.state.cr);
    this.state.cr = (this.state.cf | this.state.cr);
    this.state.cr = (this.state.au ^ this.state.cr);
    this.state.M = (this.state.cr ^ this.state.M);
    // cr is reused: P | (bx ^ (cf | bn)) joins ai = aQ ^ (cf | l | bn), is inverted under bi,
    // XORed with cD and folded into ay. cs reads ai before ai is replaced.
    this.state.cr = (this.state.cf | this.state.bn);
    this.state.cr = (this.state.bx ^ this.state.cr);
    this.state.cr = (this.state.P | this.state.cr);
    this.state.cs = (this.state.bn & ~this.state.cs);
    this.state.cs = (this.state.ai ^ this.state.cs);
    this.state.ai = (this.state.l | this.state.bn);
    this.state.ai = (this.state.cf | this.state.ai);
    this.state.ai = (this.state.aQ ^ this.state.ai);
    this.state.cr = (this.state.ai ^ this.state.cr);
    this.state.cr = (this.state.bi & ~this.state.cr);
    this.state.cr = (this.state.cD ^ this.state.cr);
    this.state.ay = (this.state.cr ^ this.state.ay);
    // (cd | G | ay) ^ ay equals (cd | G) & ~ay. With G = 0x8, ay = 0x4 and cd = 0x2: cr = 0xE ^
    // 0x4 = 0xA.
    this.state.cr = (this.state.G | this.state.ay);
    this.state.cD = (this.state.cd | this.state.cr);
    this.state.cr = (this.state.cd | this.state.cr);
    this.state.cr = (this.state.ay ^ this.state.cr);
    this.state.ai = (this.state.ay ^ this.state.G);
    this.state.aQ = (this.state.cd | this.state.ai);
    this.state.bx = (this.state.ai & ~this.state.cd);
    this.state.au = (this.state.ai ^ this.state.cd);
    // cq = G & ~ay, and G & ~cq equals G & ay. cv = ay & ~G, and G | cv equals G | ay. With G =
    // 0xC and ay = 0xA: cq = 0x4, G & ay = 0x8, cv = 0x2 and ae = 0xE.
    this.state.cq = (this.state.G & ~this.state.ay);
    this.state.aT = (this.state.G & ~this.state.cq);
    this.state.aT = (this.state.cd | this.state.aT);
    this.state.aT = (this.state.cq ^ this.state.aT);
    this.state.cB = (this.state.cq ^ this.state.cB);
    this.state.bx = (this.state.cq ^ this.state.bx);
    this.state.g = (this.state.ay & this.state.G);
    this.state.g = (this.state.g ^ this.state.cd);
    this.state.cv = (this.state.ay & ~this.state.G);
    this.state.ae = (this.state.G | this.state.cv);
    this.state.aQ = (this.state.ae ^ this.state.aQ);
    this.state.ae = (this.state.ae & ~this.state.cd);
    this.state.ae = (this.state.ay ^ this.state.ae);
    this.state.cc = (this.state.cd | this.state.cv);
    this.state.cc = (this.state.ai ^ this.state.cc);
    this.state.ai = (this.state.cv & ~this.state.cd);
    this.state.ag = (this.state.cv ^ this.state.ag);
    // cp = cs ^ (bz & ~(bY ^ (bn & ~cp))) joins bp, and the sum is folded into y. y was read only
    // once above, with its entry value, in the bP step.
    this.state.cp = (this.state.bn & ~this.state.cp);
    this.state.cp = (this.state.bY ^ this.state.cp);
    this.state.cp = (this.state.bz & ~this.state.cp);
    this.state.cp = (this.state.cs ^ this.state.cp);
    this.state.bp = (this.state.cp ^ this.state.bp);
    this.state.y = (this.state.bp ^ this.state.y);
    // The y products are gated by aI, mostly as aI & ~term, before being XORed with a partner. bp,
    // bB, aF, cq, cr, g and ag are built this way.
    this.state.cr = (this.state.cr & ~this.state.y);
    this.state.cr = (this.state.au ^ this.state.cr);
    this.state.bp = (this.state.bB & this.state.y);
    this.state.bp = (this.state.aF ^ this.state.bp);
    this.state.bp = (this.state.aI & ~this.state.bp);
    this.state.ae = (this.state.y | this.state.ae);
    this.state.aD = (this.state.y & ~this.state.aD);
    this.state.aD = (this.state.aQ ^ this.state.aD);
    this.state.bB = (this.state.bB & this.state.y);
    this.state.bB = (this.state.cD ^ this.state.bB);
    this.state.bp = (this.state.bB ^ this.state.bp);
    this.state.bB = (this.state.cq & ~this.state.y);
    this.state.bB = (this.state.cq ^ this.state.bB);
    this.state.bB = (this.state.aI & ~this.state.bB);
    this.state.bB = (this.state.aD ^ this.state.bB);
    this.state.cc = (this.state.y & ~this.state.cc);
    this.state.cc = (this.state.au ^ this.state.cc);
    this.state.aF = (this.state.y & ~this.state.aF);
    this.state.aF = (this.state.bx ^ this.state.aF);
    this.state.aF = (this.state.aI & ~this.state.aF);
    this.state.aF = (this.state.ae ^ this.state.aF);
    this.state.cq = (this.state.y & ~this.state.cq);
    this.state.cq = (this.state.ay ^ this.state.cq);
    this.state.cq = (this.state.aI & ~this.state.cq);
    this.state.cq = (this.state.cr ^ this.state.cq);
    this.state.aT = (this.state.aT ^ this.state.y);
    this.state.cr = (this.state.y & ~this.state.g);
    this.state.cr = (this.state.ay ^ this.state.cr);
    this.state.cr = (this.state.cr & this.state.aI);
    this.state.cr = (this.state.aT ^ this.state.cr);
    this.state.g = (this.state.y | this.state.g);
    this.state.g = (this.state.au ^ this.state.g);
    this.state.g = (this.state.aI & ~this.state.g);
    this.state.au = (this.state.G | this.state.y);
    this.state.ag &= this.state.y;
    this.state.ag = (this.state.cB ^ this.state.ag);
    this.state.ag = (this.state.aI & ~this.state.ag);
    this.state.ag = (this.state.cc ^ this.state.ag);
    this.state.cc = (this.state.y & ~this.state.G);
    this.state.ai &= this.state.y;
    this.state.ai = (this.state.G ^ this.state.ai);
    this.state.g = (this.state.ai ^ this.state.g);
    this.state.ai = (this.state.y & ~this.state.G);
    // ct = bG ^ (bn & ct) and am = cl ^ (bn & ~am) are combined through aP. aP is masked by ~cf
    // and finally XORed with S, the value folded in the S block.
    this.state.ct = (this.state.bn & this.state.ct);
    this.state.ct = (this.state.bG ^ this.state.ct);
    this.state.aP = (this.state.ct ^ this.state.aP);
    this.state.aP &= ~this.state.cf;
    this.state.am = (this.state.bn & ~this.state.am);
    this.state.am = (this.state.cl ^ this.state.am);
    this.state.cm = (this.state.am ^ this.state.cm);
    this.state.aP = (this.state.cm ^ this.state.aP);
    this.state.aP ^= this.state.S;
    // bs is assigned here for the first time, so every earlier read used its entry value. S & ~bs,
    // XORed with aY, passes through bk, at and aR into bl.
    this.state.bs = (this.state.S & ~this.state.bs);
    this.state.bs = (this.state.aY ^ this.state.bs);
    this.state.bk = (this.state.bs ^ this.state.bk);
    this.state.at = (this.state.bk ^ this.state.at);
    this.state.aR = (this.state.at ^ this.state.aR);
    this.state.bl = (this.state.aR ^ this.state.bl);
    // bl and j are crossed with bE and al. With j = 0xC and bl = 0xA: j & ~bl = 0x4, bl & j = 0x8,
    // j | bl = 0xE, bl & ~j = 0x2, and bl ^ j = 0x6.
    this.state.aR = (this.state.j & ~this.state.bl);
    this.state.at = (this.state.bE & this.state.aR);
    this.state.bk = (this.state.bl & this.state.j);
    this.state.aY = (this.state.bE & this.state.bk);
    this.state.aY = (this.state.aR ^ this.state.aY);
    this.state.aY = (this.state.al | this.state.aY);
    this.state.aR = (this.state.j | this.state.bl);
    this.state.aR = (this.state.bE & ~this.state.aR);
    this.state.aR = (this.state.aR & this.state.al);
    this.state.aR = (this.state.aW ^ this.state.aR);
    this.state.aW = (this.state.bl & ~this.state.j);
    this.state.S = (this.state.bE & this.state.aW);
    this.state.S = (this.state.aW ^ this.state.S);
    this.state.S &= this.state.al;
    this.state.at = (this.state.aW ^ this.state.at);
    this.state.cm = (this.state.al | this.state.at);
    this.state.at &= this.state.al;
    this.state.aW = (this.state.j | this.state.aW);
    this.state.am = (this.state.bE & this.state.aW);
    this.state.am = (this.state.bk ^ this.state.am);
    this.state.at = (this.state.am ^ this.state.at);
    this.state.aW = (this.state.aW ^ this.state.bE);
    this.state.aW &= this.state.al;
    this.state.aW = (this.state.bM ^ this.state.aW);
    this.state.aW = (this.state.aL & ~this.state.aW);
    this.state.bM = (this.state.bl & ~this.state.al);
    this.state.bM = (this.state.bS ^ this.state.bM);
    this.state.bM = (this.state.aL & ~this.state.bM);
    this.state.bM = (this.state.at ^ this.state.bM);
    this.state.bM = (this.state.bM & ~this.state.bi);
    this.state.at = (this.state.bl ^ this.state.j);
    this.state.bO = (this.state.at ^ this.state.bO);
    this.state.bO = (this.state.aL & this.state.bO);
    this.state.bO = (this.state.aR ^ this.state.bO);
    this.state.aR = (this.state.bE & ~this.state.at);
    this.state.aR = (this.state.j ^ this.state.aR);
    this.state.bS = (this.state.al | this.state.aR);
    this.state.aR = (this.state.al | this.state.aR);
    this.state.am = (this.state.bE & ~this.state.at);
    this.state.am = (this.state.bl ^ this.state.am);
    this.state.aR = (this.state.am ^ this.state.aR);
    this.state.aR = (this.state.aL & ~this.state.aR);
    this.state.aR = (this.state.cm ^ this.state.aR);
    this.state.aR = (this.state.aR & ~this.state.bi);
    this.state.cm = (this.state.bE & ~this.state.at);
    this.state.cm = (this.state.al | this.state.cm);
    this.state.bk = (this.state.bE & ~this.state.bl);
    this.state.bk = (this.state.at ^ this.state.bk);
    this.state.bk ^= this.state.al;
    // bI still holds bE & ~j. bl ^ bI feeds aY, t and aR into E, and r is then cleared wherever
    // the new E is set.
    this.state.bI = (this.state.bl ^ this.state.bI);
    this.state.aY = (this.state.bI ^ this.state.aY);
    this.state.t = (this.state.aY ^ this.state.t);
    this.state.aR = (this.state.t ^ this.state.aR);
    this.state.E = (this.state.aR ^ this.state.E);
    this.state.r &= ~this.state.E;
    // aR = bk ^ (aL & bI) is added to bM, and the sum is folded into O. O was read above only in
    // the bP chain, with its entry value.
    this.state.aR = (this.state.aL & this.state.bI);
    this.state.aR = (this.state.bk ^ this.state.aR);
    this.state.bM = (this.state.aR ^ this.state.bM);
    this.state.O = (this.state.bM ^ this.state.O);
    // With O = 0xC and y = 0xA: bM = O ^ y = 0x6, bk = O & ~y = 0x4, ae = y & ~O = 0x2, and bx = y
    // & ~ae reduces to y & O = 0x8. t and aY both become bk & ~G, and aY then absorbs ae.
    this.state.bM = (this.state.O ^ this.state.y);
    this.state.aR = (this.state.G | this.state.O);
    this.state.aR = (this.state.bM ^ this.state.aR);
    this.state.bk = (this.state.O & ~this.state.y);
    this.state.t = (this.state.bk & ~this.state.G);
    this.state.aY = (this.state.bk & ~this.state.G);
    this.state.cl = (this.state.y | this.state.bk);
    this.state.ct = (this.state.cl & ~this.state.G);
    this.state.bG = (this.state.cl & ~this.state.G);
    this.state.bG = (this.state.y ^ this.state.bG);
    this.state.ai = (this.state.bk ^ this.state.ai);
    this.state.cB = (this.state.bk & ~this.state.G);
    this.state.cB = (this.state.y ^ this.state.cB);
    this.state.aT = (this.state.O | this.state.y);
    this.state.au = (this.state.aT ^ this.state.au);
    this.state.aT = (this.state.O & ~this.state.G);
    this.state.ae = (this.state.y & ~this.state.O);
    this.state.aY = (this.state.ae ^ this.state.aY);
    this.state.bx = (this.state.y & ~this.state.ae);
    this.state.ct = (this.state.bx ^ this.state.ct);
    this.state.aD = (this.state.G | this.state.bx);
    this.state.aD = (this.state.ae ^ this.state.aD);
    this.state.cD = (this.state.ae & ~this.state.G);
    this.state.cD = (this.state.cl ^ this.state.cD);
    this.state.cl = (this.state.ae ^ this.state.G);
    // (O & ~G) ^ O equals O & G. cp = bx ^ (O & y & ~G).
    this.state.aQ = (this.state.O & ~this.state.G);
    this.state.aQ = (this.state.O ^ this.state.aQ);
    this.state.cp = (this.state.O & this.state.y);
    this.state.cp = (this.state.cp & ~this.state.G);
    this.state.cp = (this.state.bx ^ this.state.cp);
    // bS has held al | aR since the bl products. It combines with bI, aL, cm and bi, then goes
    // through bO into m.
    this.state.bS = (this.state.bI ^ this.state.bS);
    this.state.bS = (this.state.aL & this.state.bS);
    this.state.cm = (this.state.bI ^ this.state.cm);
    this.state.bS = (this.state.cm ^ this.state.bS);
    this.state.bS = (this.state.bS | this.state.bi);
    this.state.bS = (this.state.bO ^ this.state.bS);
    this.state.m = (this.state.bS ^ this.state.m);
    // bS is rebuilt as (bl ^ j) ^ (bE & bl), crossed with al and aL, ORed with bi and XORed with
    // aW before the fold into A. All earlier reads of A, in the Q block, used its entry value.
    this.state.bS = (this.state.bE & this.state.bl);
    this.state.bS = (this.state.at ^ this.state.bS);
    this.state.at = (this.state.al & this.state.bS);
    this.state.at = (this.state.bI ^ this.state.at);
    this.state.aW = (this.state.at ^ this.state.aW);
    this.state.bS = (this.state.al & ~this.state.bS);
    this.state.bS = (this.state.am ^ this.state.bS);
    this.state.bS = (this.state.aL & this.state.bS);
    this.state.bS = (this.state.S ^ this.state.bS);
    this.state.bS = (this.state.bi | this.state.bS);
    this.state.bS = (this.state.aW ^ this.state.bS);
    this.state.A = (this.state.bS ^ this.state.A);
    // (A & e) ^ e equals e & ~A. With A = 0xC and e = 0xA: 0x8 ^ 0xA = 0x2.
    this.state.bS = (this.state.A & this.state.e);
    this.state.bS = (this.state.e ^ this.state.bS);
    this.state.bS = (this.state.Q & ~this.state.bS);
    this.state.aW = (this.state.A & this.state.cy);
    this.state.aW = (this.state.e ^ this.state.aW);
    // S and aW both become Q & ~(e ^ (A & cy)). The A products below are mostly gated by Q and
    // masked by ~bu, using bu as refolded after k.
    this.state.S = (this.state.Q & ~this.state.aW);
    this.state.aW = (this.state.Q & ~this.state.aW);
    this.state.am = (this.state.e ^ this.state.A);
    this.state.am = (this.state.Q & ~this.state.am);
    this.state.at = (this.state.A & this.state.bJ);
    this.state.at = (this.state.bJ ^ this.state.at);
    this.state.bI = (this.state.Q & ~this.state.A);
    this.state.bO = (this.state.A & this.state.e);
    this.state.bO = (this.state.cE ^ this.state.bO);
    this.state.bO = (this.state.Q & ~this.state.bO);
    this.state.cm = (this.state.A & ~this.state.cy);
    this.state.cm = (this.state.cz ^ this.state.cm);
    this.state.bI = (this.state.cm ^ this.state.bI);
    this.state.bS = (this.state.cm ^ this.state.bS);
    this.state.bS = (this.state.bS & ~this.state.bu);
    this.state.cm = (this.state.A & ~this.state.e);
    this.state.cm = (this.state.cz ^ this.state.cm);
    this.state.cm = (this.state.Q & this.state.cm);
    this.state.bx = (this.state.A & this.state.cz);
    this.state.bx = (this.state.cz ^ this.state.bx);
    this.state.cs = (this.state.A & ~this.state.cz);
    this.state.cs = (this.state.Y ^ this.state.cs);
    this.state.am = (this.state.cs ^ this.state.am);
    this.state.am = (this.state.am & ~this.state.bu);
    // aq still holds e | Y. It becomes bI ^ (bu | (A & ~(e | Y) & ~Q)), where bI is (Q & ~A) ^ (A
    // & ~cy) ^ cz.
    this.state.aq = (this.state.A & ~this.state.aq);
    this.state.aq = (this.state.aq & ~this.state.Q);
    this.state.aq = (this.state.bu | this.state.aq);
    this.state.aq = (this.state.bI ^ this.state.aq);
    this.state.bI = (this.state.A & this.state.Y);
    this.state.bI = (this.state.cE ^ this.state.bI);
    this.state.bI = (this.state.Q & ~this.state.bI);
    this.state.cs = (this.state.A & this.state.e);
    this.state.cs = (this.state.Q & ~this.state.cs);
    this.state.cs = (this.state.at ^ this.state.cs);
    this.state.cs = (this.state.cs & ~this.state.bu);
    // cv = e ^ (A & ~cz) is added to b, which still holds Q & ~cy. The sum is XORed into aw, which
    // has held bu | (Y ^ (Q & ~cE)) since the second Q update.
    this.state.cv = (this.state.A & ~this.state.cz);
    this.state.cv = (this.state.e ^ this.state.cv);
    this.state.b = (this.state.cv ^ this.state.b);
    this.state.aw = (this.state.b ^ this.state.aw);
  }
}
