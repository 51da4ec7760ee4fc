/*
 * Holds fixed int values in named groups, one nested class per group, plus a group of int arrays
 * whose entries reuse many of the values in the Attributes group. No method computes anything.
 * Every member is a static final field, and the only runtime work is class initialization, which
 * fills the fields assigned in static blocks. A field given a literal at its declaration is a
 * compile-time constant, and Java copies it into each class that reads it. A field assigned in a
 * static block is read from here at runtime, and reading it first initializes its nested class.
 * Each group of eleven-digit values sits in its own numeric range, so no value in one group equals
 * a value in another.
 */
package app.resources2;

/**
 * Serves only as a container for the nested groups. It is final with a private constructor, so it
 * can neither be subclassed nor created from outside, and no field depends on an instance.
 */
public final class ResourceIds {

  /**
   * Private so that nothing outside can create an instance; every member is static, so an instance
   * would carry no state.
   */
  private ResourceIds() {
  }

  /**
   * Twelve values, a through l, rising by exactly one from 2130771968 for a to 2130771979 for l.
   * Subtracting 2130771968 from any of them gives its position in name order, 0 for a up to 11 for
   * l.
   */
  public static final class Animations {

    /**
     * Declared with a literal, so this is a compile-time constant. A class compiled against it
     * keeps 2130771968 in its own bytecode, and a change here reaches that class only when it is
     * recompiled. The same holds for every field in this file that gets its value at the
     * declaration.
     */
    public static final int a = 2130771968;

    public static final int b = 2130771969;

    public static final int c = 2130771970;

    public static final int d = 2130771971;

    public static final int e = 2130771972;

    public static final int f = 2130771973;

    public static final int g = 2130771974;

    public static final int h = 2130771975;

    public static final int i = 2130771976;

    public static final int j = 2130771977;

    public static final int k = 2130771978;

    public static final int l = 2130771979;

    /**
     * Private like the outer constructor; the group is used only through its static fields.
     */
    private Animations() {
    }
  }

  /**
   * Names are a letter, optionally followed by a digit from 0 to 5, and values do not follow name
   * order across suffixes. The Styleables arrays repeat many of these values as literals, not as
   * references to these fields, so changing a value here does not change the matching array entry.
   */
  public static final class Attributes {

    /**
     * A follows z (2130968601) by one. The names a through z and then A through G form one
     * unbroken run from 2130968576 to 2130968608. The first gap comes at H, which is 2130968612.
     */
    public static final int A = 2130968602;

    public static final int A0 = 2130968744;

    public static final int A1 = 2130968877;

    public static final int A2 = 2130968986;

    public static final int A3 = 2130969061;

    public static final int A4 = 2130969184;

    public static final int A5 = 2130969299;

    public static final int B = 2130968603;

    public static final int B0 = 2130968747;

    public static final int B1 = 2130968878;

    public static final int B2 = 2130968987;

    public static final int B3 = 2130969063;

    public static final int B4 = 2130969185;

    public static final int B5 = 2130969300;

    public static final int C = 2130968604;

    public static final int C0 = 2130968748;

    public static final int C1 = 2130968879;

    public static final int C2 = 2130968988;

    public static final int C3 = 2130969064;

    public static final int C4 = 2130969186;

    public static final int C5 = 2130969301;

    public static final int D = 2130968605;

    public static final int D0 = 2130968749;

    public static final int D1 = 2130968880;

    public static final int D2 = 2130968989;

    public static final int D3 = 2130969065;

    public static final int D4 = 2130969188;

    public static final int D5 = 2130969302;

    public static final int E = 2130968606;

    public static final int E0 = 2130968750;

    public static final int E1 = 2130968891;

    public static final int E2 = 2130968990;

    public static final int E3 = 2130969066;

    public static final int E4 = 2130969189;

    public static final int E5 = 2130969303;

    public static final int F = 2130968607;

    public static final int F0 = 2130968751;

    public static final int F1 = 2130968892;

    public static final int F2 = 2130968991;

    public static final int F3 = 2130969068;

    public static final int F4 = 2130969190;

    public static final int F5 = 2130969304;

    public static final int G = 2130968608;

    public static final int G0 = 2130968752;

    public static final int G1 = 2130968894;

    public static final int G2 = 2130968992;

    public static final int G3 = 2130969069;

    public static final int G4 = 2130969191;

    /**
     * The highest value in the group, 2130969305, which is also the last entry of Styleables.V0.
     */
    public static final int G5 = 2130969305;

    /**
     * Three values above G (2130968608); from here on, neighbouring uppercase names are not always
     * one apart.
     */
    public static final int H = 2130968612;

    public static final int H0 = 2130968757;

    public static final int H1 = 2130968899;

    public static final int H2 = 2130968993;

    public static final int H3 = 2130969070;

    public static final int H4 = 2130969218;

    public static final int I = 2130968618;

    public static final int I0 = 2130968758;

    public static final int I1 = 2130968906;

    public static final int I2 = 2130968994;

    public static final int I3 = 2130969083;

    public static final int I4 = 2130969229;

    public static final int J = 2130968619;

    public static final int J0 = 2130968762;

    public static final int J1 = 2130968907;

    public static final int J2 = 2130968995;

    public static final int J3 = 2130969084;

    public static final int J4 = 2130969230;

    public static final int K = 2130968620;

    public static final int K0 = 2130968763;

    public static final int K1 = 2130968909;

    public static final int K2 = 2130968996;

    public static final int K3 = 2130969085;

    public static final int K4 = 2130969231;

    public static final int L = 2130968621;

    public static final int L0 = 2130968764;

    public static final int L1 = 2130968919;

    public static final int L2 = 2130968997;

    public static final int L3 = 2130969086;

    public static final int L4 = 2130969232;

    public static final int M = 2130968625;

    public static final int M0 = 2130968765;

    public static final int M1 = 2130968920;

    public static final int M2 = 2130968998;

    public static final int M3 = 2130969088;

    public static final int M4 = 2130969234;

    public static final int N = 2130968626;

    public static final int N0 = 2130968768;

    public static final int N1 = 2130968921;

    public static final int N2 = 2130968999;

    public static final int N3 = 2130969089;

    public static final int N4 = 2130969235;

    public static final int O = 2130968627;

    public static final int O0 = 2130968769;

    public static final int O1 = 2130968924;

    public static final int O2 = 2130969000;

    public static final int O3 = 2130969090;

    public static final int O4 = 2130969236;

    public static final int P = 2130968630;

    public static final int P0 = 2130968770;

    public static final int P1 = 2130968925;

    public static final int P2 = 2130969001;

    public static final int P3 = 2130969091;

    public static final int P4 = 2130969237;

    public static final int Q = 2130968631;

    public static final int Q0 = 2130968771;

    public static final int Q1 = 2130968926;

    public static final int Q2 = 2130969002;

    public static final int Q3 = 2130969092;

    public static final int Q4 = 2130969240;

    public static final int R = 2130968632;

    public static final int R0 = 2130968772;

    public static final int R1 = 2130968927;

    public static final int R2 = 2130969003;

    public static final int R3 = 2130969093;

    public static final int R4 = 2130969241;

    public static final int S = 2130968633;

    public static final int S0 = 2130968773;

    public static final int S1 = 2130968929;

    public static final int S2 = 2130969004;

    public static final int S3 = 2130969094;

    public static final int S4 = 2130969245;

    public static final int T = 2130968634;

    public static final int T0 = 2130968774;

    public static final int T1 = 2130968938;

    public static final int T2 = 2130969005;

    public static final int T3 = 2130969095;

    public static final int T4 = 2130969250;

    public static final int U = 2130968635;

    public static final int U0 = 2130968775;

    public static final int U1 = 2130968948;

    public static final int U2 = 2130969006;

    public static final int U3 = 2130969096;

    public static final int U4 = 2130969251;

    public static final int V = 2130968636;

    public static final int V0 = 2130968782;

    public static final int V1 = 2130968951;

    public static final int V2 = 2130969007;

    public static final int V3 = 2130969097;

    public static final int V4 = 2130969252;

    public static final int W = 2130968637;

    public static final int W0 = 2130968784;

    public static final int W1 = 2130968952;

    public static final int W2 = 2130969008;

    public static final int W3 = 2130969098;

    public static final int W4 = 2130969253;

    /**
     * X, Y and Z (2130968639, 2130968641, 2130968642) are the first three entries of Styleables.a,
     * and X and Y also open Styleables.J.
     */
    public static final int X = 2130968639;

    public static final int X0 = 2130968790;

    public static final int X1 = 2130968955;

    public static final int X2 = 2130969009;

    public static final int X3 = 2130969100;

    public static final int X4 = 2130969254;

    public static final int Y = 2130968641;

    public static final int Y0 = 2130968793;

    public static final int Y1 = 2130968956;

    public static final int Y2 = 2130969011;

    public static final int Y3 = 2130969101;

    public static final int Y4 = 2130969255;

    public static final int Z = 2130968642;

    public static final int Z0 = 2130968798;

    public static final int Z1 = 2130968957;

    public static final int Z2 = 2130969012;

    public static final int Z3 = 2130969102;

    public static final int Z4 = 2130969256;

    /**
     * The lowest value in the group. Adding 25 gives z (2130968601), since b through z follow it
     * one apart.
     */
    public static final int a = 2130968576;

    public static final int a0 = 2130968643;

    public static final int a1 = 2130968799;

    public static final int a2 = 2130968960;

    public static final int a3 = 2130969013;

    public static final int a4 = 2130969103;

    public static final int a5 = 2130969257;

    public static final int b = 2130968577;

    public static final int b0 = 2130968644;

    public static final int b1 = 2130968800;

    public static final int b2 = 2130968961;

    public static final int b3 = 2130969014;

    public static final int b4 = 2130969104;

    public static final int b5 = 2130969258;

    public static final int c = 2130968578;

    public static final int c0 = 2130968645;

    public static final int c1 = 2130968809;

    public static final int c2 = 2130968962;

    public static final int c3 = 2130969015;

    public static final int c4 = 2130969105;

    public static final int c5 = 2130969259;

    public static final int d = 2130968579;

    public static final int d0 = 2130968647;

    public static final int d1 = 2130968810;

    public static final int d2 = 2130968963;

    public static final int d3 = 2130969019;

    public static final int d4 = 2130969124;

    public static final int d5 = 2130969262;

    public static final int e = 2130968580;

    public static final int e0 = 2130968648;

    public static final int e1 = 2130968811;

    public static final int e2 = 2130968964;

    public static final int e3 = 2130969021;

    public static final int e4 = 2130969125;

    public static final int e5 = 2130969263;

    public static final int f = 2130968581;

    public static final int f0 = 2130968656;

    public static final int f1 = 2130968812;

    public static final int f2 = 2130968965;

    /**
     * f3 (2130969022) and e3 (2130969021) sit next to each other both here and inside
     * Styleables.p3.
     */
    public static final int f3 = 2130969022;

    public static final int f4 = 2130969126;

    public static final int f5 = 2130969264;

    public static final int g = 2130968582;

    public static final int g0 = 2130968671;

    public static final int g1 = 2130968813;

    public static final int g2 = 2130968966;

    public static final int g3 = 2130969023;

    public static final int g4 = 2130969127;

    public static final int g5 = 2130969265;

    public static final int h = 2130968583;

    public static final int h0 = 2130968672;

    public static final int h1 = 2130968814;

    public static final int h2 = 2130968967;

    public static final int h3 = 2130969024;

    public static final int h4 = 2130969128;

    public static final int h5 = 2130969266;

    public static final int i = 2130968584;

    public static final int i0 = 2130968673;

    public static final int i1 = 2130968815;

    public static final int i2 = 2130968968;

    public static final int i3 = 2130969025;

    public static final int i4 = 2130969129;

    public static final int i5 = 2130969267;

    public static final int j = 2130968585;

    public static final int j0 = 2130968674;

    public static final int j1 = 2130968816;

    public static final int j2 = 2130968969;

    public static final int j3 = 2130969026;

    public static final int j4 = 2130969146;

    public static final int j5 = 2130969269;

    public static final int k = 2130968586;

    public static final int k0 = 2130968675;

    public static final int k1 = 2130968817;

    public static final int k2 = 2130968970;

    public static final int k3 = 2130969027;

    public static final int k4 = 2130969147;

    public static final int k5 = 2130969270;

    public static final int l = 2130968587;

    public static final int l0 = 2130968676;

    public static final int l1 = 2130968818;

    public static final int l2 = 2130968971;

    public static final int l3 = 2130969028;

    public static final int l4 = 2130969149;

    public static final int l5 = 2130969271;

    public static final int m = 2130968588;

    public static final int m0 = 2130968677;

    public static final int m1 = 2130968819;

    public static final int m2 = 2130968972;

    public static final int m3 = 2130969029;

    public static final int m4 = 2130969150;

    public static final int m5 = 2130969273;

    public static final int n = 2130968589;

    public static final int n0 = 2130968678;

    public static final int n1 = 2130968820;

    public static final int n2 = 2130968973;

    public static final int n3 = 2130969030;

    public static final int n4 = 2130969155;

    public static final int n5 = 2130969274;

    public static final int o = 2130968590;

    public static final int o0 = 2130968680;

    public static final int o1 = 2130968821;

    public static final int o2 = 2130968974;

    public static final int o3 = 2130969031;

    public static final int o4 = 2130969163;

    public static final int o5 = 2130969275;

    public static final int p = 2130968591;

    public static final int p0 = 2130968681;

    public static final int p1 = 2130968822;

    public static final int p2 = 2130968975;

    public static final int p3 = 2130969032;

    public static final int p4 = 2130969164;

    public static final int p5 = 2130969276;

    public static final int q = 2130968592;

    public static final int q0 = 2130968682;

    public static final int q1 = 2130968823;

    public static final int q2 = 2130968976;

    public static final int q3 = 2130969033;

    public static final int q4 = 2130969165;

    public static final int q5 = 2130969277;

    public static final int r = 2130968593;

    public static final int r0 = 2130968683;

    public static final int r1 = 2130968828;

    public static final int r2 = 2130968977;

    public static final int r3 = 2130969036;

    public static final int r4 = 2130969166;

    public static final int r5 = 2130969279;

    public static final int s = 2130968594;

    public static final int s0 = 2130968693;

    public static final int s1 = 2130968866;

    public static final int s2 = 2130968978;

    public static final int s3 = 2130969037;

    public static final int s4 = 2130969167;

    public static final int s5 = 2130969280;

    public static final int t = 2130968595;

    public static final int t0 = 2130968696;

    public static final int t1 = 2130968870;

    public static final int t2 = 2130968979;

    public static final int t3 = 2130969041;

    public static final int t4 = 2130969169;

    public static final int t5 = 2130969281;

    public static final int u = 2130968596;

    public static final int u0 = 2130968701;

    public static final int u1 = 2130968871;

    public static final int u2 = 2130968980;

    public static final int u3 = 2130969043;

    public static final int u4 = 2130969174;

    public static final int u5 = 2130969282;

    public static final int v = 2130968597;

    public static final int v0 = 2130968731;

    public static final int v1 = 2130968872;

    public static final int v2 = 2130968981;

    public static final int v3 = 2130969047;

    public static final int v4 = 2130969178;

    public static final int v5 = 2130969293;

    public static final int w = 2130968598;

    public static final int w0 = 2130968738;

    public static final int w1 = 2130968873;

    public static final int w2 = 2130968982;

    public static final int w3 = 2130969049;

    public static final int w4 = 2130969180;

    public static final int w5 = 2130969294;

    public static final int x = 2130968599;

    public static final int x0 = 2130968739;

    public static final int x1 = 2130968874;

    public static final int x2 = 2130968983;

    public static final int x3 = 2130969050;

    public static final int x4 = 2130969181;

    public static final int x5 = 2130969296;

    public static final int y = 2130968600;

    public static final int y0 = 2130968740;

    public static final int y1 = 2130968875;

    public static final int y2 = 2130968984;

    public static final int y3 = 2130969051;

    public static final int y4 = 2130969182;

    public static final int y5 = 2130969297;

    public static final int z = 2130968601;

    public static final int z0 = 2130968743;

    public static final int z1 = 2130968876;

    public static final int z2 = 2130968985;

    public static final int z3 = 2130969060;

    public static final int z4 = 2130969183;

    public static final int z5 = 2130969298;

    /**
     * Private constructor; the Attributes values are reached only as static fields.
     */
    private Attributes() {
    }
  }

  /**
   * Three values one apart, from a (2131034114) to c (2131034116).
   */
  public static final class Booleans {

    public static final int a = 2131034114;

    public static final int b = 2131034115;

    public static final int c = 2131034116;

    /**
     * Private constructor; the group has no instance state.
     */
    private Booleans() {
    }
  }

  /**
   * The 26 lowercase names run without a gap from 2131099648 for a to 2131099673 for z, and A
   * resumes at 2131099681. The suffixed names stop at I0 (2131099870), the highest value in the
   * group; there is no J0 or later.
   */
  public static final class Colors {

    public static final int A = 2131099681;

    public static final int A0 = 2131099859;

    public static final int B = 2131099682;

    public static final int B0 = 2131099863;

    public static final int C = 2131099683;

    public static final int C0 = 2131099864;

    public static final int D = 2131099684;

    public static final int D0 = 2131099865;

    public static final int E = 2131099687;

    public static final int E0 = 2131099866;

    public static final int F = 2131099688;

    public static final int F0 = 2131099867;

    public static final int G = 2131099689;

    public static final int G0 = 2131099868;

    public static final int H = 2131099690;

    public static final int H0 = 2131099869;

    public static final int I = 2131099691;

    public static final int I0 = 2131099870;

    public static final int J = 2131099692;

    /**
     * K (2131099697) is five above J (2131099692), so uppercase neighbours cannot be assumed one
     * apart.
     */
    public static final int K = 2131099697;

    public static final int L = 2131099698;

    /**
     * M (2131099747) jumps 49 above L (2131099698).
     */
    public static final int M = 2131099747;

    public static final int N = 2131099748;

    public static final int O = 2131099749;

    public static final int P = 2131099750;

    public static final int Q = 2131099752;

    public static final int R = 2131099753;

    public static final int S = 2131099759;

    public static final int T = 2131099760;

    public static final int U = 2131099780;

    public static final int V = 2131099781;

    public static final int W = 2131099786;

    public static final int X = 2131099787;

    public static final int Y = 2131099788;

    public static final int Z = 2131099789;

    /**
     * The lowest Colors value; b through z add one each.
     */
    public static final int a = 2131099648;

    public static final int a0 = 2131099790;

    public static final int b = 2131099649;

    public static final int b0 = 2131099791;

    public static final int c = 2131099650;

    public static final int c0 = 2131099792;

    public static final int d = 2131099651;

    public static final int d0 = 2131099793;

    public static final int e = 2131099652;

    public static final int e0 = 2131099794;

    public static final int f = 2131099653;

    public static final int f0 = 2131099795;

    public static final int g = 2131099654;

    public static final int g0 = 2131099796;

    public static final int h = 2131099655;

    public static final int h0 = 2131099797;

    public static final int i = 2131099656;

    public static final int i0 = 2131099824;

    public static final int j = 2131099657;

    public static final int j0 = 2131099825;

    public static final int k = 2131099658;

    public static final int k0 = 2131099826;

    public static final int l = 2131099659;

    public static final int l0 = 2131099828;

    public static final int m = 2131099660;

    public static final int m0 = 2131099829;

    public static final int n = 2131099661;

    public static final int n0 = 2131099839;

    public static final int o = 2131099662;

    public static final int o0 = 2131099840;

    public static final int p = 2131099663;

    public static final int p0 = 2131099841;

    public static final int q = 2131099664;

    public static final int q0 = 2131099842;

    public static final int r = 2131099665;

    public static final int r0 = 2131099843;

    public static final int s = 2131099666;

    public static final int s0 = 2131099844;

    public static final int t = 2131099667;

    public static final int t0 = 2131099845;

    public static final int u = 2131099668;

    public static final int u0 = 2131099846;

    public static final int v = 2131099669;

    public static final int v0 = 2131099854;

    public static final int w = 2131099670;

    public static final int w0 = 2131099855;

    public static final int x = 2131099671;

    public static final int x0 = 2131099856;

    public static final int y = 2131099672;

    public static final int y0 = 2131099857;

    public static final int z = 2131099673;

    public static final int z0 = 2131099858;

    /**
     * Private constructor, as in the other groups.
     */
    private Colors() {
    }
  }

  /**
   * The 75 names a through z, A through Z and a0 through w0 take every value from 2131165184 to
   * 2131165258 in that order (2131165184 plus 74). x0 then jumps to 2131165295.
   */
  public static final class Dimensions {

    public static final int A = 2131165210;

    public static final int A0 = 2131165298;

    public static final int B = 2131165211;

    public static final int B0 = 2131165299;

    public static final int C = 2131165212;

    public static final int C0 = 2131165300;

    public static final int D = 2131165213;

    public static final int D0 = 2131165301;

    public static final int E = 2131165214;

    public static final int E0 = 2131165382;

    public static final int F = 2131165215;

    public static final int F0 = 2131165383;

    public static final int G = 2131165216;

    public static final int G0 = 2131165447;

    public static final int H = 2131165217;

    public static final int H0 = 2131165448;

    public static final int I = 2131165218;

    public static final int I0 = 2131165449;

    public static final int J = 2131165219;

    public static final int J0 = 2131165450;

    public static final int K = 2131165220;

    public static final int K0 = 2131165451;

    public static final int L = 2131165221;

    public static final int L0 = 2131165452;

    public static final int M = 2131165222;

    public static final int M0 = 2131165453;

    public static final int N = 2131165223;

    public static final int N0 = 2131165511;

    public static final int O = 2131165224;

    public static final int O0 = 2131165512;

    public static final int P = 2131165225;

    public static final int P0 = 2131165513;

    public static final int Q = 2131165226;

    public static final int Q0 = 2131165514;

    public static final int R = 2131165227;

    public static final int R0 = 2131165523;

    public static final int S = 2131165228;

    public static final int S0 = 2131165524;

    public static final int T = 2131165229;

    public static final int T0 = 2131165525;

    public static final int U = 2131165230;

    public static final int U0 = 2131165531;

    public static final int V = 2131165231;

    public static final int V0 = 2131165538;

    public static final int W = 2131165232;

    public static final int W0 = 2131165539;

    public static final int X = 2131165233;

    public static final int X0 = 2131165541;

    public static final int Y = 2131165234;

    public static final int Y0 = 2131165542;

    public static final int Z = 2131165235;

    public static final int Z0 = 2131165543;

    public static final int a = 2131165184;

    public static final int a0 = 2131165236;

    public static final int a1 = 2131165544;

    public static final int b = 2131165185;

    public static final int b0 = 2131165237;

    public static final int b1 = 2131165545;

    public static final int c = 2131165186;

    public static final int c0 = 2131165238;

    /**
     * c1 (2131165595) is 50 above b1 (2131165545). c1 through j1 then run one apart up to
     * 2131165602, the highest Dimensions value.
     */
    public static final int c1 = 2131165595;

    public static final int d = 2131165187;

    public static final int d0 = 2131165239;

    public static final int d1 = 2131165596;

    public static final int e = 2131165188;

    public static final int e0 = 2131165240;

    public static final int e1 = 2131165597;

    public static final int f = 2131165189;

    public static final int f0 = 2131165241;

    public static final int f1 = 2131165598;

    public static final int g = 2131165190;

    public static final int g0 = 2131165242;

    public static final int g1 = 2131165599;

    public static final int h = 2131165191;

    public static final int h0 = 2131165243;

    public static final int h1 = 2131165600;

    public static final int i = 2131165192;

    public static final int i0 = 2131165244;

    public static final int i1 = 2131165601;

    public static final int j = 2131165193;

    public static final int j0 = 2131165245;

    public static final int j1 = 2131165602;

    public static final int k = 2131165194;

    public static final int k0 = 2131165246;

    public static final int l = 2131165195;

    public static final int l0 = 2131165247;

    public static final int m = 2131165196;

    public static final int m0 = 2131165248;

    public static final int n = 2131165197;

    public static final int n0 = 2131165249;

    public static final int o = 2131165198;

    public static final int o0 = 2131165250;

    public static final int p = 2131165199;

    public static final int p0 = 2131165251;

    public static final int q = 2131165200;

    public static final int q0 = 2131165252;

    public static final int r = 2131165201;

    public static final int r0 = 2131165253;

    public static final int s = 2131165202;

    public static final int s0 = 2131165254;

    public static final int t = 2131165203;

    public static final int t0 = 2131165255;

    public static final int u = 2131165204;

    public static final int u0 = 2131165256;

    public static final int v = 2131165205;

    public static final int v0 = 2131165257;

    public static final int w = 2131165206;

    public static final int w0 = 2131165258;

    public static final int x = 2131165207;

    /**
     * The first gap in the Dimensions run: x0 is 2131165295, while w0 is 2131165258.
     */
    public static final int x0 = 2131165295;

    public static final int y = 2131165208;

    public static final int y0 = 2131165296;

    public static final int z = 2131165209;

    public static final int z0 = 2131165297;

    /**
     * Private constructor; no instance is ever needed to read these values.
     */
    private Dimensions() {
    }
  }

  /**
   * The 84 names a through z, A through Z, a0 through z0 and A0 through F0 run without a gap from
   * 2131230726 to 2131230809 (2131230726 plus 83). G0 jumps to 2131231028, and T0 (2131231055) is
   * the highest value.
   */
  public static final class Drawables {

    public static final int A = 2131230752;

    public static final int A0 = 2131230804;

    public static final int B = 2131230753;

    public static final int B0 = 2131230805;

    public static final int C = 2131230754;

    public static final int C0 = 2131230806;

    public static final int D = 2131230755;

    public static final int D0 = 2131230807;

    public static final int E = 2131230756;

    public static final int E0 = 2131230808;

    public static final int F = 2131230757;

    public static final int F0 = 2131230809;

    public static final int G = 2131230758;

    /**
     * G0 starts a second run, 2131231028 through R0 at 2131231039, well above F0 (2131230809).
     */
    public static final int G0 = 2131231028;

    public static final int H = 2131230759;

    public static final int H0 = 2131231029;

    public static final int I = 2131230760;

    public static final int I0 = 2131231030;

    public static final int J = 2131230761;

    public static final int J0 = 2131231031;

    public static final int K = 2131230762;

    public static final int K0 = 2131231032;

    public static final int L = 2131230763;

    public static final int L0 = 2131231033;

    public static final int M = 2131230764;

    public static final int M0 = 2131231034;

    public static final int N = 2131230765;

    public static final int N0 = 2131231035;

    public static final int O = 2131230766;

    public static final int O0 = 2131231036;

    public static final int P = 2131230767;

    public static final int P0 = 2131231037;

    public static final int Q = 2131230768;

    public static final int Q0 = 2131231038;

    public static final int R = 2131230769;

    public static final int R0 = 2131231039;

    public static final int S = 2131230770;

    /**
     * S0 and T0 (2131231054 and 2131231055) form a third run, 15 above R0.
     */
    public static final int S0 = 2131231054;

    public static final int T = 2131230771;

    public static final int T0 = 2131231055;

    public static final int U = 2131230772;

    public static final int V = 2131230773;

    public static final int W = 2131230774;

    public static final int X = 2131230775;

    public static final int Y = 2131230776;

    public static final int Z = 2131230777;

    public static final int a = 2131230726;

    public static final int a0 = 2131230778;

    public static final int b = 2131230727;

    public static final int b0 = 2131230779;

    public static final int c = 2131230728;

    public static final int c0 = 2131230780;

    public static final int d = 2131230729;

    public static final int d0 = 2131230781;

    public static final int e = 2131230730;

    public static final int e0 = 2131230782;

    public static final int f = 2131230731;

    public static final int f0 = 2131230783;

    public static final int g = 2131230732;

    public static final int g0 = 2131230784;

    public static final int h = 2131230733;

    public static final int h0 = 2131230785;

    public static final int i = 2131230734;

    public static final int i0 = 2131230786;

    public static final int j = 2131230735;

    public static final int j0 = 2131230787;

    public static final int k = 2131230736;

    public static final int k0 = 2131230788;

    public static final int l = 2131230737;

    public static final int l0 = 2131230789;

    public static final int m = 2131230738;

    public static final int m0 = 2131230790;

    public static final int n = 2131230739;

    public static final int n0 = 2131230791;

    public static final int o = 2131230740;

    public static final int o0 = 2131230792;

    public static final int p = 2131230741;

    public static final int p0 = 2131230793;

    public static final int q = 2131230742;

    public static final int q0 = 2131230794;

    public static final int r = 2131230743;

    public static final int r0 = 2131230795;

    public static final int s = 2131230744;

    public static final int s0 = 2131230796;

    public static final int t = 2131230745;

    public static final int t0 = 2131230797;

    public static final int u = 2131230746;

    public static final int u0 = 2131230798;

    public static final int v = 2131230747;

    public static final int v0 = 2131230799;

    public static final int w = 2131230748;

    public static final int w0 = 2131230800;

    public static final int x = 2131230749;

    public static final int x0 = 2131230801;

    public static final int y = 2131230750;

    public static final int y0 = 2131230802;

    public static final int z = 2131230751;

    public static final int z0 = 2131230803;

    /**
     * Private constructor for the Drawables group.
     */
    private Drawables() {
    }
  }

  /**
   * Most fields get a literal. A, B, C, J, l0, m0 and t are blank finals filled by the static
   * block at the end of the class, so they are not compile-time constants. They are read at
   * runtime and cannot be used as switch case labels or annotation values. The values range from a
   * (2131296298) to z1 (2131296977).
   */
  public static final class Identifiers {

    /**
     * A blank final: its value, 2131296358, comes from the static block. Reading it from outside
     * triggers initialization of Identifiers. A change to that assignment takes effect in callers
     * without recompiling them, unlike the literal-initialized fields.
     */
    public static final int A;

    public static final int A0 = 2131296752;

    /**
     * Blank final set to 2131296359 in the static block, one above A.
     */
    public static final int B;

    public static final int B0 = 2131296753;

    /**
     * Blank final set to 2131296360 in the static block, one above B.
     */
    public static final int C;

    public static final int C0 = 2131296754;

    public static final int D = 2131296409;

    public static final int D0 = 2131296760;

    public static final int E = 2131296410;

    public static final int E0 = 2131296770;

    public static final int F = 2131296421;

    public static final int F0 = 2131296773;

    public static final int G = 2131296423;

    public static final int G0 = 2131296774;

    public static final int H = 2131296430;

    public static final int H0 = 2131296775;

    public static final int I = 2131296431;

    public static final int I0 = 2131296777;

    /**
     * Blank final; the static block gives it 2131296441, between I (2131296431) and K
     * (2131296443).
     */
    public static final int J;

    public static final int J0 = 2131296778;

    public static final int K = 2131296443;

    public static final int K0 = 2131296779;

    public static final int L = 2131296444;

    public static final int L0 = 2131296780;

    public static final int M = 2131296448;

    public static final int M0 = 2131296784;

    public static final int N = 2131296450;

    public static final int N0 = 2131296785;

    public static final int O = 2131296493;

    public static final int O0 = 2131296786;

    public static final int P = 2131296499;

    public static final int P0 = 2131296788;

    public static final int Q = 2131296525;

    public static final int Q0 = 2131296789;

    public static final int R = 2131296526;

    public static final int R0 = 2131296790;

    public static final int S = 2131296554;

    public static final int S0 = 2131296793;

    public static final int T = 2131296564;

    public static final int T0 = 2131296823;

    public static final int U = 2131296565;

    public static final int U0 = 2131296834;

    public static final int V = 2131296579;

    public static final int V0 = 2131296835;

    public static final int W = 2131296583;

    public static final int W0 = 2131296836;

    public static final int X = 2131296584;

    public static final int X0 = 2131296842;

    public static final int Y = 2131296592;

    public static final int Y0 = 2131296843;

    public static final int Z = 2131296595;

    public static final int Z0 = 2131296844;

    /**
     * The lowest Identifiers value. a through i are one apart, from 2131296298 to 2131296306, and
     * then j skips to 2131296309.
     */
    public static final int a = 2131296298;

    public static final int a0 = 2131296598;

    public static final int a1 = 2131296846;

    public static final int b = 2131296299;

    public static final int b0 = 2131296599;

    public static final int b1 = 2131296847;

    public static final int c = 2131296300;

    public static final int c0 = 2131296642;

    public static final int c1 = 2131296848;

    public static final int d = 2131296301;

    public static final int d0 = 2131296644;

    public static final int d1 = 2131296849;

    public static final int e = 2131296302;

    public static final int e0 = 2131296645;

    public static final int e1 = 2131296852;

    public static final int f = 2131296303;

    public static final int f0 = 2131296646;

    public static final int f1 = 2131296855;

    public static final int g = 2131296304;

    public static final int g0 = 2131296647;

    public static final int g1 = 2131296856;

    public static final int h = 2131296305;

    public static final int h0 = 2131296648;

    public static final int h1 = 2131296859;

    public static final int i = 2131296306;

    public static final int i0 = 2131296649;

    public static final int i1 = 2131296861;

    public static final int j = 2131296309;

    public static final int j0 = 2131296675;

    public static final int j1 = 2131296870;

    public static final int k = 2131296310;

    public static final int k0 = 2131296682;

    public static final int k1 = 2131296871;

    public static final int l = 2131296311;

    /**
     * Blank final; the static block gives it 2131296689, between k0 (2131296682) and n0
     * (2131296703).
     */
    public static final int l0;

    public static final int l1 = 2131296872;

    public static final int m = 2131296312;

    /**
     * Blank final set to 2131296690 in the static block, one above l0.
     */
    public static final int m0;

    public static final int m1 = 2131296873;

    public static final int n = 2131296313;

    public static final int n0 = 2131296703;

    public static final int n1 = 2131296875;

    public static final int o = 2131296314;

    public static final int o0 = 2131296704;

    public static final int o1 = 2131296877;

    public static final int p = 2131296315;

    public static final int p0 = 2131296705;

    public static final int p1 = 2131296878;

    public static final int q = 2131296325;

    public static final int q0 = 2131296707;

    public static final int q1 = 2131296888;

    public static final int r = 2131296327;

    public static final int r0 = 2131296708;

    public static final int r1 = 2131296889;

    public static final int s = 2131296328;

    public static final int s0 = 2131296715;

    public static final int s1 = 2131296890;

    /**
     * Blank final; the static block gives it 2131296330, between s (2131296328) and u
     * (2131296331).
     */
    public static final int t;

    public static final int t0 = 2131296721;

    public static final int t1 = 2131296891;

    public static final int u = 2131296331;

    public static final int u0 = 2131296722;

    public static final int u1 = 2131296893;

    public static final int v = 2131296332;

    public static final int v0 = 2131296727;

    public static final int v1 = 2131296894;

    public static final int w = 2131296339;

    public static final int w0 = 2131296740;

    public static final int w1 = 2131296943;

    public static final int x = 2131296352;

    public static final int x0 = 2131296742;

    public static final int x1 = 2131296946;

    public static final int y = 2131296356;

    public static final int y0 = 2131296744;

    public static final int y1 = 2131296976;

    public static final int z = 2131296357;

    public static final int z0 = 2131296745;

    /**
     * The highest Identifiers value, 2131296977, one above y1.
     */
    public static final int z1 = 2131296977;

    static {
      // Java requires each blank final to be assigned exactly once before the static initializer
      // ends. Removing or doubling any of these assignments stops the class from compiling. The
      // result, 2131296358, continues the run after z (2131296357).
      A = 2131296358;
      // B gets 2131296359, continuing the run after A.
      B = 2131296359;
      // C gets 2131296360, the end of the z, A, B, C run.
      C = 2131296360;
      J = 2131296441;
      // l0 and m0 get consecutive values, 2131296689 and 2131296690.
      l0 = 2131296689;
      m0 = 2131296690;
      // t's value, 2131296330, keeps the lowercase names in rising numeric order between s and u.
      t = 2131296330;
    }

    /**
     * Private constructor; the static block runs on first use of the class, not through any
     * instance.
     */
    private Identifiers() {
    }
  }

  /**
   * Five values with uneven gaps: 2131361792, 2131361793, 2131361796, 2131361811 and 2131361824.
   * No value can be derived from its neighbour by adding a fixed step.
   */
  public static final class Integers {

    public static final int a = 2131361792;

    public static final int b = 2131361793;

    public static final int c = 2131361796;

    public static final int d = 2131361811;

    public static final int e = 2131361824;

    /**
     * Private constructor for the Integers group.
     */
    private Integers() {
    }
  }

  /**
   * a through z run from 2131492864 to 2131492889, with A and B following at 2131492890 and
   * 2131492891. C is filled in the static block, and D jumps to 2131493040.
   */
  public static final class Layouts {

    public static final int A = 2131492890;

    public static final int B = 2131492891;

    /**
     * Blank final; the static block sets it to 2131492899, eight above B. It is therefore read at
     * runtime and is not a compile-time constant.
     */
    public static final int C;

    /**
     * D (2131493040) jumps well past C (2131492899). D through M then rise unevenly up to
     * 2131493071.
     */
    public static final int D = 2131493040;

    public static final int E = 2131493041;

    public static final int F = 2131493051;

    public static final int G = 2131493052;

    public static final int H = 2131493056;

    public static final int I = 2131493057;

    public static final int J = 2131493065;

    public static final int K = 2131493066;

    public static final int L = 2131493067;

    public static final int M = 2131493071;

    public static final int a = 2131492864;

    public static final int b = 2131492865;

    public static final int c = 2131492866;

    public static final int d = 2131492867;

    public static final int e = 2131492868;

    public static final int f = 2131492869;

    public static final int g = 2131492870;

    public static final int h = 2131492871;

    public static final int i = 2131492872;

    public static final int j = 2131492873;

    public static final int k = 2131492874;

    public static final int l = 2131492875;

    public static final int m = 2131492876;

    public static final int n = 2131492877;

    public static final int o = 2131492878;

    public static final int p = 2131492879;

    public static final int q = 2131492880;

    public static final int r = 2131492881;

    public static final int s = 2131492882;

    public static final int t = 2131492883;

    public static final int u = 2131492884;

    public static final int v = 2131492885;

    public static final int w = 2131492886;

    public static final int x = 2131492887;

    public static final int y = 2131492888;

    public static final int z = 2131492889;

    static {
      // The only assignment of C; Java rejects the class if it is missing or repeated.
      C = 2131492899;
    }

    /**
     * Private constructor; the static block above runs on first use of Layouts.
     */
    private Layouts() {
    }
  }

  /**
   * The 39 names a through z and A through M take every value from 2131820551 to 2131820589
   * (2131820551 plus 38). N and O jump to 2131821163 and 2131821192.
   */
  public static final class Menus {

    public static final int A = 2131820577;

    public static final int B = 2131820578;

    public static final int C = 2131820579;

    public static final int D = 2131820580;

    public static final int E = 2131820581;

    public static final int F = 2131820582;

    public static final int G = 2131820583;

    public static final int H = 2131820584;

    public static final int I = 2131820585;

    public static final int J = 2131820586;

    public static final int K = 2131820587;

    public static final int L = 2131820588;

    public static final int M = 2131820589;

    /**
     * N (2131821163) is far above M (2131820589), so Menus values are not evenly spaced past M.
     */
    public static final int N = 2131821163;

    public static final int O = 2131821192;

    public static final int a = 2131820551;

    public static final int b = 2131820552;

    public static final int c = 2131820553;

    public static final int d = 2131820554;

    public static final int e = 2131820555;

    public static final int f = 2131820556;

    public static final int g = 2131820557;

    public static final int h = 2131820558;

    public static final int i = 2131820559;

    public static final int j = 2131820560;

    public static final int k = 2131820561;

    public static final int l = 2131820562;

    public static final int m = 2131820563;

    public static final int n = 2131820564;

    public static final int o = 2131820565;

    public static final int p = 2131820566;

    public static final int q = 2131820567;

    public static final int r = 2131820568;

    public static final int s = 2131820569;

    public static final int t = 2131820570;

    public static final int u = 2131820571;

    public static final int v = 2131820572;

    public static final int w = 2131820573;

    public static final int x = 2131820574;

    public static final int y = 2131820575;

    public static final int z = 2131820576;

    /**
     * Private constructor for the Menus group.
     */
    private Menus() {
    }
  }

  /**
   * Names are a letter with an optional digit from 0 to 5. Values mostly rise with the name but
   * not always, so a value must never be worked out from a neighbouring name. For example, l
   * (2131886105) is one below k (2131886106), and E0 (2131886204) is below D0 (2131886208). The
   * group spans a (2131886086) to I5 (2131886665).
   */
  public static final class Strings {

    public static final int A = 2131886121;

    public static final int A0 = 2131886165;

    public static final int A1 = 2131886253;

    public static final int A2 = 2131886368;

    public static final int A3 = 2131886436;

    public static final int A4 = 2131886557;

    public static final int A5 = 2131886611;

    public static final int B = 2131886122;

    public static final int B0 = 2131886166;

    public static final int B1 = 2131886254;

    public static final int B2 = 2131886369;

    public static final int B3 = 2131886437;

    public static final int B4 = 2131886558;

    public static final int B5 = 2131886612;

    public static final int C = 2131886123;

    public static final int C0 = 2131886167;

    public static final int C1 = 2131886255;

    public static final int C2 = 2131886370;

    public static final int C3 = 2131886438;

    public static final int C4 = 2131886559;

    public static final int C5 = 2131886613;

    public static final int D = 2131886124;

    /**
     * D0 (2131886208) is above E0 through H0 (2131886204 to 2131886207), so name order and value
     * order differ here.
     */
    public static final int D0 = 2131886208;

    public static final int D1 = 2131886256;

    public static final int D2 = 2131886371;

    public static final int D3 = 2131886439;

    public static final int D4 = 2131886560;

    public static final int D5 = 2131886614;

    public static final int E = 2131886125;

    public static final int E0 = 2131886204;

    public static final int E1 = 2131886257;

    public static final int E2 = 2131886373;

    public static final int E3 = 2131886441;

    public static final int E4 = 2131886561;

    public static final int E5 = 2131886615;

    public static final int F = 2131886126;

    public static final int F0 = 2131886205;

    public static final int F1 = 2131886258;

    public static final int F2 = 2131886374;

    public static final int F3 = 2131886444;

    public static final int F4 = 2131886564;

    public static final int F5 = 2131886616;

    public static final int G = 2131886127;

    public static final int G0 = 2131886206;

    public static final int G1 = 2131886259;

    public static final int G2 = 2131886387;

    public static final int G3 = 2131886446;

    public static final int G4 = 2131886565;

    public static final int G5 = 2131886617;

    public static final int H = 2131886128;

    public static final int H0 = 2131886207;

    public static final int H1 = 2131886260;

    public static final int H2 = 2131886388;

    public static final int H3 = 2131886471;

    public static final int H4 = 2131886566;

    public static final int H5 = 2131886618;

    public static final int I = 2131886129;

    public static final int I0 = 2131886209;

    public static final int I1 = 2131886261;

    public static final int I2 = 2131886389;

    public static final int I3 = 2131886472;

    public static final int I4 = 2131886567;

    /**
     * The highest Strings value, 2131886665, 47 above H5; there is no J5 or later.
     */
    public static final int I5 = 2131886665;

    public static final int J = 2131886130;

    public static final int J0 = 2131886210;

    public static final int J1 = 2131886262;

    public static final int J2 = 2131886390;

    public static final int J3 = 2131886473;

    public static final int J4 = 2131886568;

    public static final int K = 2131886131;

    public static final int K0 = 2131886211;

    public static final int K1 = 2131886263;

    public static final int K2 = 2131886391;

    public static final int K3 = 2131886524;

    public static final int K4 = 2131886569;

    public static final int L = 2131886132;

    public static final int L0 = 2131886212;

    public static final int L1 = 2131886264;

    public static final int L2 = 2131886392;

    public static final int L3 = 2131886525;

    public static final int L4 = 2131886570;

    public static final int M = 2131886133;

    public static final int M0 = 2131886213;

    public static final int M1 = 2131886265;

    public static final int M2 = 2131886393;

    public static final int M3 = 2131886526;

    public static final int M4 = 2131886571;

    public static final int N = 2131886134;

    public static final int N0 = 2131886214;

    public static final int N1 = 2131886266;

    public static final int N2 = 2131886394;

    public static final int N3 = 2131886527;

    public static final int N4 = 2131886572;

    public static final int O = 2131886135;

    public static final int O0 = 2131886215;

    public static final int O1 = 2131886267;

    public static final int O2 = 2131886395;

    public static final int O3 = 2131886528;

    public static final int O4 = 2131886573;

    public static final int P = 2131886136;

    public static final int P0 = 2131886216;

    public static final int P1 = 2131886268;

    public static final int P2 = 2131886396;

    public static final int P3 = 2131886529;

    public static final int P4 = 2131886574;

    public static final int Q = 2131886137;

    public static final int Q0 = 2131886217;

    public static final int Q1 = 2131886269;

    public static final int Q2 = 2131886397;

    public static final int Q3 = 2131886530;

    public static final int Q4 = 2131886575;

    public static final int R = 2131886138;

    /**
     * R0 (2131886222) sits above S0 through V0 (2131886218 to 2131886221); another place where
     * value order breaks from name order.
     */
    public static final int R0 = 2131886222;

    public static final int R1 = 2131886270;

    public static final int R2 = 2131886398;

    public static final int R3 = 2131886475;

    public static final int R4 = 2131886576;

    public static final int S = 2131886139;

    public static final int S0 = 2131886218;

    public static final int S1 = 2131886271;

    public static final int S2 = 2131886399;

    public static final int S3 = 2131886476;

    public static final int S4 = 2131886577;

    public static final int T = 2131886140;

    public static final int T0 = 2131886219;

    public static final int T1 = 2131886272;

    public static final int T2 = 2131886402;

    public static final int T3 = 2131886477;

    public static final int T4 = 2131886578;

    public static final int U = 2131886141;

    public static final int U0 = 2131886220;

    public static final int U1 = 2131886273;

    public static final int U2 = 2131886403;

    public static final int U3 = 2131886478;

    public static final int U4 = 2131886579;

    public static final int V = 2131886142;

    public static final int V0 = 2131886221;

    public static final int V1 = 2131886274;

    public static final int V2 = 2131886404;

    public static final int V3 = 2131886479;

    public static final int V4 = 2131886580;

    public static final int W = 2131886143;

    public static final int W0 = 2131886223;

    public static final int W1 = 2131886275;

    public static final int W2 = 2131886405;

    public static final int W3 = 2131886482;

    public static final int W4 = 2131886581;

    public static final int X = 2131886144;

    public static final int X0 = 2131886224;

    public static final int X1 = 2131886276;

    public static final int X2 = 2131886406;

    /**
     * X3 (2131886480) and Y3 (2131886481) lie below W3 (2131886482), although they come after it
     * by name.
     */
    public static final int X3 = 2131886480;

    public static final int X4 = 2131886582;

    public static final int Y = 2131886145;

    public static final int Y0 = 2131886225;

    public static final int Y1 = 2131886277;

    public static final int Y2 = 2131886407;

    public static final int Y3 = 2131886481;

    public static final int Y4 = 2131886583;

    public static final int Z = 2131886146;

    public static final int Z0 = 2131886226;

    public static final int Z1 = 2131886278;

    public static final int Z2 = 2131886409;

    public static final int Z3 = 2131886483;

    public static final int Z4 = 2131886584;

    /**
     * The lowest Strings value. b is one above it, but c jumps to 2131886090.
     */
    public static final int a = 2131886086;

    public static final int a0 = 2131886147;

    public static final int a1 = 2131886227;

    public static final int a2 = 2131886279;

    public static final int a3 = 2131886410;

    public static final int a4 = 2131886484;

    public static final int a5 = 2131886585;

    public static final int b = 2131886087;

    public static final int b0 = 2131886148;

    public static final int b1 = 2131886228;

    public static final int b2 = 2131886280;

    public static final int b3 = 2131886411;

    public static final int b4 = 2131886487;

    public static final int b5 = 2131886586;

    public static final int c = 2131886090;

    public static final int c0 = 2131886149;

    public static final int c1 = 2131886229;

    public static final int c2 = 2131886281;

    public static final int c3 = 2131886412;

    public static final int c4 = 2131886485;

    public static final int c5 = 2131886587;

    public static final int d = 2131886091;

    public static final int d0 = 2131886150;

    public static final int d1 = 2131886230;

    public static final int d2 = 2131886282;

    public static final int d3 = 2131886413;

    public static final int d4 = 2131886486;

    public static final int d5 = 2131886588;

    public static final int e = 2131886092;

    public static final int e0 = 2131886151;

    public static final int e1 = 2131886231;

    public static final int e2 = 2131886303;

    public static final int e3 = 2131886414;

    public static final int e4 = 2131886488;

    public static final int e5 = 2131886589;

    public static final int f = 2131886099;

    public static final int f0 = 2131886152;

    public static final int f1 = 2131886232;

    public static final int f2 = 2131886342;

    public static final int f3 = 2131886415;

    public static final int f4 = 2131886489;

    public static final int f5 = 2131886590;

    public static final int g = 2131886100;

    public static final int g0 = 2131886153;

    public static final int g1 = 2131886233;

    public static final int g2 = 2131886343;

    public static final int g3 = 2131886416;

    public static final int g4 = 2131886490;

    public static final int g5 = 2131886591;

    public static final int h = 2131886101;

    public static final int h0 = 2131886154;

    public static final int h1 = 2131886234;

    public static final int h2 = 2131886348;

    public static final int h3 = 2131886417;

    public static final int h4 = 2131886493;

    public static final int h5 = 2131886592;

    public static final int i = 2131886102;

    public static final int i0 = 2131886186;

    public static final int i1 = 2131886235;

    public static final int i2 = 2131886349;

    public static final int i3 = 2131886418;

    public static final int i4 = 2131886491;

    public static final int i5 = 2131886593;

    public static final int j = 2131886103;

    public static final int j0 = 2131886187;

    public static final int j1 = 2131886236;

    public static final int j2 = 2131886350;

    public static final int j3 = 2131886419;

    public static final int j4 = 2131886492;

    public static final int j5 = 2131886594;

    public static final int k = 2131886106;

    public static final int k0 = 2131886188;

    public static final int k1 = 2131886237;

    public static final int k2 = 2131886351;

    public static final int k3 = 2131886420;

    public static final int k4 = 2131886494;

    public static final int k5 = 2131886595;

    /**
     * l is 2131886105, one below k at 2131886106, although l comes after k by name.
     */
    public static final int l = 2131886105;

    public static final int l0 = 2131886189;

    public static final int l1 = 2131886243;

    public static final int l2 = 2131886352;

    public static final int l3 = 2131886421;

    public static final int l4 = 2131886495;

    public static final int l5 = 2131886596;

    public static final int m = 2131886107;

    public static final int m0 = 2131886190;

    public static final int m1 = 2131886244;

    public static final int m2 = 2131886353;

    public static final int m3 = 2131886422;

    public static final int m4 = 2131886545;

    public static final int m5 = 2131886597;

    public static final int n = 2131886108;

    public static final int n0 = 2131886191;

    public static final int n1 = 2131886238;

    public static final int n2 = 2131886354;

    public static final int n3 = 2131886423;

    public static final int n4 = 2131886546;

    public static final int n5 = 2131886598;

    public static final int o = 2131886109;

    public static final int o0 = 2131886192;

    public static final int o1 = 2131886239;

    public static final int o2 = 2131886355;

    public static final int o3 = 2131886424;

    public static final int o4 = 2131886547;

    public static final int o5 = 2131886599;

    public static final int p = 2131886110;

    /**
     * p0 (2131886155) falls below o0 (2131886192); the lowercase suffix-0 names do not rise
     * steadily.
     */
    public static final int p0 = 2131886155;

    public static final int p1 = 2131886240;

    public static final int p2 = 2131886358;

    public static final int p3 = 2131886425;

    public static final int p4 = 2131886548;

    public static final int p5 = 2131886600;

    public static final int q = 2131886111;

    public static final int q0 = 2131886156;

    public static final int q1 = 2131886241;

    public static final int q2 = 2131886359;

    public static final int q3 = 2131886426;

    public static final int q4 = 2131886549;

    public static final int q5 = 2131886601;

    public static final int r = 2131886112;

    public static final int r0 = 2131886157;

    public static final int r1 = 2131886242;

    public static final int r2 = 2131886360;

    public static final int r3 = 2131886427;

    public static final int r4 = 2131886550;

    public static final int r5 = 2131886602;

    public static final int s = 2131886113;

    public static final int s0 = 2131886161;

    public static final int s1 = 2131886245;

    public static final int s2 = 2131886361;

    public static final int s3 = 2131886428;

    public static final int s4 = 2131886551;

    public static final int s5 = 2131886603;

    public static final int t = 2131886114;

    public static final int t0 = 2131886158;

    public static final int t1 = 2131886246;

    public static final int t2 = 2131886362;

    public static final int t3 = 2131886429;

    public static final int t4 = 2131886552;

    public static final int t5 = 2131886604;

    public static final int u = 2131886115;

    public static final int u0 = 2131886159;

    public static final int u1 = 2131886247;

    public static final int u2 = 2131886363;

    public static final int u3 = 2131886430;

    public static final int u4 = 2131886553;

    public static final int u5 = 2131886605;

    public static final int v = 2131886116;

    public static final int v0 = 2131886160;

    public static final int v1 = 2131886248;

    public static final int v2 = 2131886364;

    public static final int v3 = 2131886431;

    public static final int v4 = 2131886554;

    public static final int v5 = 2131886606;

    public static final int w = 2131886117;

    public static final int w0 = 2131886162;

    public static final int w1 = 2131886249;

    public static final int w2 = 2131886365;

    public static final int w3 = 2131886432;

    public static final int w4 = 2131886555;

    public static final int w5 = 2131886607;

    public static final int x = 2131886118;

    public static final int x0 = 2131886163;

    public static final int x1 = 2131886250;

    public static final int x2 = 2131886366;

    public static final int x3 = 2131886433;

    public static final int x4 = 2131886556;

    public static final int x5 = 2131886608;

    public static final int y = 2131886119;

    public static final int y0 = 2131886164;

    public static final int y1 = 2131886251;

    public static final int y2 = 2131886372;

    public static final int y3 = 2131886434;

    public static final int y4 = 2131886562;

    public static final int y5 = 2131886609;

    public static final int z = 2131886120;

    /**
     * z0 (2131886168) is above A0 through C0 (2131886165 to 2131886167), though it comes before
     * them by name.
     */
    public static final int z0 = 2131886168;

    public static final int z1 = 2131886252;

    public static final int z2 = 2131886367;

    public static final int z3 = 2131886435;

    public static final int z4 = 2131886563;

    public static final int z5 = 2131886610;

    /**
     * Private constructor for the Strings group.
     */
    private Strings() {
    }
  }

  /**
   * Holds two kinds of fields. The int arrays hold values such as Attributes values; the small int
   * fields take values counting from 0. Every array except a, and the int field E3, is filled in
   * the static block at the end. final fixes only each array reference: because the arrays are
   * public, any code can overwrite an element, and every later reader sees the change.
   */
  public static final class Styleables {

    /**
     * Initialized at its declaration. Java runs static initializers in textual order, so this
     * array exists before the static block below runs. Its 29 entries rise in order, and each
     * equals an Attributes constant: X, Y, Z, P0 through U0, X0, c1, d1, p1, G1, H1, I1, J1, K1,
     * Q1, T1, r3, y3, J3, M3, N3, y4, B4, c5 and l5.
     */
    public static final int[] a = {2130968639, 2130968641, 2130968642, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968790, 2130968809, 2130968810, 2130968822, 2130968894, 2130968899, 2130968906, 2130968907, 2130968909, 2130968926, 2130968938, 2130969036, 2130969051, 2130969084, 2130969088, 2130969089, 2130969182, 2130969185, 2130969259, 2130969271};

    /**
     * A blank final array, set in the static block to one entry, 16842931. That value is also the
     * first entry of F6 and of Q7.
     */
    public static final int[] E;

    /**
     * Blank final, set in the static block to one entry, 16843071, a value that also appears in N3
     * and Z4.
     */
    public static final int[] G;

    /**
     * Set to an empty array in the static block. Its length is 0, any element access throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int[] I;

    public static final int[] J;

    public static final int[] Q;

    public static final int[] T;

    /**
     * Given the same six entries as x9, but each array comes from its own new int[] expression. A
     * write into one therefore leaves the other unchanged.
     */
    public static final int[] c0;

    public static final int[] j0;

    public static final int[] m0;

    public static final int[] r0;

    public static final int[] w0;

    public static final int[] B0;

    public static final int[] J0;

    public static final int[] V0;

    public static final int[] n3;

    public static final int[] p3;

    public static final int[] D3;

    public static final int[] F3;

    public static final int[] J3;

    public static final int[] N3;

    public static final int[] W4;

    public static final int[] Z4;

    public static final int[] C6;

    public static final int[] F6;

    public static final int[] N6;

    public static final int[] W6;

    public static final int[] d7;

    public static final int[] o7;

    public static final int[] B7;

    public static final int[] E7;

    public static final int[] G7;

    public static final int[] Q7;

    public static final int[] V7;

    public static final int[] Y7;

    public static final int[] f8;

    public static final int[] D8;

    public static final int[] N8;

    public static final int[] R8;

    public static final int[] T8;

    public static final int[] W8;

    public static final int[] Z8;

    public static final int[] r9;

    public static final int[] x9;

    public static final int[] E9;

    public static final int[] G9;

    public static final int[] V9;

    public static final int[] ja;

    public static final int[] Na;

    public static final int[] Ta;

    public static final int[] Xa;

    /**
     * The small int fields start here. Their values repeat heavily; C0, F, H and K, for instance,
     * are all 0, so a value alone does not identify its field. Used as an array index, a value
     * only works against an array longer than itself. For example, 120 needs at least 121 entries,
     * or ArrayIndexOutOfBoundsException follows.
     */
    public static final int A = 25;

    public static final int A0 = 3;

    public static final int A1 = 30;

    public static final int A2 = 82;

    public static final int A3 = 10;

    public static final int A4 = 38;

    public static final int A5 = 26;

    public static final int A6 = 78;

    public static final int A7 = 11;

    public static final int A8 = 20;

    public static final int A9 = 2;

    public static final int Aa = 16;

    public static final int B = 26;

    public static final int B1 = 31;

    public static final int B2 = 83;

    public static final int B3 = 11;

    public static final int B4 = 39;

    public static final int B5 = 27;

    public static final int B6 = 79;

    public static final int B8 = 21;

    public static final int B9 = 3;

    public static final int Ba = 17;

    public static final int C = 27;

    public static final int C0 = 0;

    public static final int C1 = 32;

    public static final int C2 = 84;

    public static final int C3 = 12;

    public static final int C4 = 40;

    public static final int C5 = 28;

    public static final int C7 = 0;

    public static final int C8 = 22;

    public static final int C9 = 4;

    public static final int Ca = 18;

    public static final int D = 28;

    public static final int D0 = 1;

    public static final int D1 = 33;

    public static final int D2 = 85;

    public static final int D4 = 41;

    public static final int D5 = 29;

    public static final int D6 = 0;

    public static final int D7 = 1;

    public static final int D9 = 5;

    public static final int Da = 19;

    public static final int E0 = 2;

    public static final int E1 = 34;

    public static final int E2 = 86;

    /**
     * A blank final, unlike the other int fields in this class. The static block gives it 0 at
     * runtime, so it is not a compile-time constant and cannot serve as a switch case label.
     */
    public static final int E3;

    public static final int E4 = 42;

    public static final int E5 = 30;

    public static final int E6 = 1;

    public static final int E8 = 0;

    public static final int Ea = 20;

    /**
     * F is 0 and is the only small-int field between E and G in name order; E holds one entry.
     */
    public static final int F = 0;

    public static final int F0 = 3;

    public static final int F1 = 35;

    public static final int F2 = 87;

    public static final int F4 = 43;

    public static final int F5 = 31;

    public static final int F7 = 0;

    public static final int F8 = 1;

    public static final int F9 = 0;

    public static final int Fa = 21;

    public static final int G0 = 4;

    public static final int G1 = 36;

    public static final int G2 = 88;

    public static final int G3 = 0;

    public static final int G4 = 44;

    public static final int G5 = 32;

    public static final int G6 = 0;

    public static final int G8 = 2;

    public static final int Ga = 22;

    public static final int H = 0;

    public static final int H0 = 5;

    public static final int H1 = 37;

    public static final int H2 = 89;

    public static final int H3 = 1;

    public static final int H4 = 45;

    public static final int H5 = 33;

    public static final int H6 = 1;

    public static final int H7 = 0;

    public static final int H8 = 3;

    public static final int H9 = 0;

    public static final int Ha = 23;

    public static final int I0 = 6;

    public static final int I1 = 38;

    public static final int I2 = 90;

    public static final int I3 = 2;

    public static final int I4 = 46;

    public static final int I5 = 34;

    public static final int I6 = 2;

    public static final int I7 = 1;

    public static final int I8 = 4;

    public static final int I9 = 1;

    public static final int Ia = 24;

    public static final int J1 = 39;

    public static final int J2 = 91;

    public static final int J4 = 47;

    public static final int J5 = 35;

    public static final int J6 = 3;

    public static final int J7 = 2;

    public static final int J8 = 5;

    public static final int J9 = 2;

    public static final int Ja = 25;

    /**
     * K through P take 0 to 5, six values, the same as the length of J.
     */
    public static final int K = 0;

    public static final int K0 = 0;

    public static final int K1 = 40;

    public static final int K2 = 92;

    public static final int K3 = 0;

    public static final int K4 = 48;

    public static final int K5 = 36;

    public static final int K6 = 4;

    public static final int K7 = 3;

    public static final int K8 = 6;

    public static final int K9 = 3;

    public static final int Ka = 26;

    public static final int L = 1;

    public static final int L0 = 1;

    public static final int L1 = 41;

    public static final int L2 = 93;

    public static final int L3 = 1;

    public static final int L4 = 49;

    public static final int L5 = 37;

    public static final int L6 = 5;

    public static final int L7 = 4;

    public static final int L8 = 7;

    public static final int L9 = 4;

    public static final int La = 27;

    public static final int M = 2;

    public static final int M0 = 2;

    public static final int M1 = 42;

    public static final int M2 = 94;

    public static final int M3 = 2;

    public static final int M4 = 50;

    public static final int M5 = 38;

    public static final int M6 = 6;

    public static final int M7 = 5;

    public static final int M8 = 8;

    public static final int M9 = 5;

    public static final int Ma = 28;

    public static final int N = 3;

    public static final int N0 = 3;

    public static final int N1 = 43;

    public static final int N2 = 95;

    public static final int N4 = 51;

    public static final int N5 = 39;

    public static final int N7 = 6;

    public static final int N9 = 6;

    public static final int O = 4;

    public static final int O0 = 4;

    public static final int O1 = 44;

    public static final int O2 = 96;

    public static final int O3 = 0;

    public static final int O4 = 52;

    public static final int O5 = 40;

    public static final int O6 = 0;

    public static final int O7 = 7;

    public static final int O8 = 0;

    public static final int O9 = 7;

    public static final int Oa = 0;

    public static final int P = 5;

    public static final int P0 = 5;

    public static final int P1 = 45;

    public static final int P2 = 97;

    public static final int P3 = 1;

    public static final int P4 = 53;

    public static final int P5 = 41;

    public static final int P6 = 1;

    public static final int P7 = 8;

    public static final int P8 = 1;

    public static final int P9 = 8;

    public static final int Pa = 1;

    public static final int Q0 = 6;

    public static final int Q1 = 46;

    public static final int Q2 = 98;

    public static final int Q3 = 2;

    public static final int Q4 = 54;

    public static final int Q5 = 42;

    public static final int Q6 = 2;

    public static final int Q8 = 2;

    public static final int Q9 = 9;

    public static final int Qa = 2;

    /**
     * R and S take 0 and 1; Q holds two entries.
     */
    public static final int R = 0;

    public static final int R0 = 7;

    public static final int R1 = 47;

    public static final int R2 = 99;

    public static final int R3 = 3;

    public static final int R4 = 55;

    public static final int R5 = 43;

    public static final int R6 = 3;

    public static final int R7 = 0;

    public static final int R9 = 10;

    public static final int Ra = 3;

    public static final int S = 1;

    public static final int S0 = 8;

    public static final int S1 = 48;

    public static final int S2 = 100;

    public static final int S3 = 4;

    public static final int S4 = 56;

    public static final int S5 = 44;

    public static final int S6 = 4;

    public static final int S7 = 1;

    public static final int S8 = 0;

    public static final int S9 = 11;

    public static final int Sa = 4;

    public static final int T0 = 9;

    public static final int T1 = 49;

    public static final int T2 = 101;

    public static final int T3 = 5;

    public static final int T4 = 57;

    public static final int T5 = 45;

    public static final int T6 = 5;

    public static final int T7 = 2;

    public static final int T9 = 12;

    /**
     * U through Z and then a0 and b0 take 0 to 7, eight values, the same as the length of T.
     */
    public static final int U = 0;

    public static final int U0 = 10;

    public static final int U1 = 50;

    public static final int U2 = 102;

    public static final int U3 = 6;

    public static final int U4 = 58;

    public static final int U5 = 46;

    public static final int U6 = 6;

    public static final int U7 = 3;

    public static final int U8 = 0;

    public static final int U9 = 13;

    public static final int Ua = 0;

    public static final int V = 1;

    public static final int V1 = 51;

    public static final int V2 = 103;

    public static final int V3 = 7;

    public static final int V4 = 59;

    public static final int V5 = 47;

    public static final int V6 = 7;

    public static final int V8 = 1;

    public static final int Va = 1;

    public static final int W = 2;

    /**
     * W0, X0, Y0, Z0, a1 through z1, A1 through Z1, a2 through z2, A2 through Z2 and a3 through m3
     * take every value from 0 to 120 once, in that order. That makes 121 values, the same as the
     * length of V0. For example, n1 is 4 plus 13, which is 17, and K2 is 82 plus 10, which is 92.
     */
    public static final int W0 = 0;

    public static final int W1 = 52;

    public static final int W2 = 104;

    public static final int W3 = 8;

    public static final int W5 = 48;

    public static final int W7 = 0;

    public static final int W9 = 0;

    public static final int Wa = 2;

    public static final int X = 3;

    public static final int X0 = 1;

    public static final int X1 = 53;

    public static final int X2 = 105;

    public static final int X3 = 9;

    public static final int X4 = 0;

    public static final int X5 = 49;

    public static final int X6 = 0;

    public static final int X7 = 1;

    public static final int X8 = 0;

    public static final int X9 = 1;

    public static final int Y = 4;

    public static final int Y0 = 2;

    public static final int Y1 = 54;

    public static final int Y2 = 106;

    public static final int Y3 = 10;

    public static final int Y4 = 1;

    public static final int Y5 = 50;

    public static final int Y6 = 1;

    public static final int Y8 = 1;

    public static final int Y9 = 2;

    public static final int Ya = 0;

    public static final int Z = 5;

    public static final int Z0 = 3;

    public static final int Z1 = 55;

    public static final int Z2 = 107;

    public static final int Z3 = 11;

    public static final int Z5 = 51;

    public static final int Z6 = 2;

    public static final int Z7 = 0;

    public static final int Z9 = 3;

    public static final int Za = 1;

    public static final int a0 = 6;

    public static final int a1 = 4;

    public static final int a2 = 56;

    public static final int a3 = 108;

    public static final int a4 = 12;

    public static final int a5 = 0;

    public static final int a6 = 52;

    public static final int a7 = 3;

    public static final int a8 = 1;

    public static final int a9 = 0;

    public static final int aa = 4;

    /**
     * ab is 2, the last of Ya, Za and ab, which take 0 to 2; Xa holds three entries.
     */
    public static final int ab = 2;

    /**
     * b through z and then A through D take 0 to 28 in order, 29 values, the same as the length of
     * a. For example, z is 24, A is 25 and D is 28.
     */
    public static final int b = 0;

    public static final int b0 = 7;

    public static final int b1 = 5;

    public static final int b2 = 57;

    public static final int b3 = 109;

    public static final int b4 = 13;

    public static final int b5 = 1;

    public static final int b6 = 53;

    public static final int b7 = 4;

    public static final int b8 = 2;

    public static final int b9 = 1;

    public static final int ba = 5;

    public static final int c = 1;

    public static final int c1 = 6;

    public static final int c2 = 58;

    public static final int c3 = 110;

    public static final int c4 = 14;

    public static final int c5 = 2;

    public static final int c6 = 54;

    public static final int c7 = 5;

    public static final int c8 = 3;

    public static final int c9 = 2;

    public static final int ca = 6;

    public static final int d = 2;

    /**
     * d0 through i0 take 0 to 5, six values, the same as the length of c0.
     */
    public static final int d0 = 0;

    public static final int d1 = 7;

    public static final int d2 = 59;

    public static final int d3 = 111;

    public static final int d4 = 15;

    public static final int d5 = 3;

    public static final int d6 = 55;

    public static final int d8 = 4;

    public static final int d9 = 3;

    public static final int da = 7;

    public static final int e = 3;

    public static final int e0 = 1;

    public static final int e1 = 8;

    public static final int e2 = 60;

    public static final int e3 = 112;

    public static final int e4 = 16;

    public static final int e5 = 4;

    public static final int e6 = 56;

    public static final int e7 = 0;

    public static final int e8 = 5;

    public static final int e9 = 4;

    public static final int ea = 8;

    public static final int f = 4;

    public static final int f0 = 2;

    public static final int f1 = 9;

    public static final int f2 = 61;

    public static final int f3 = 113;

    public static final int f4 = 17;

    public static final int f5 = 5;

    public static final int f6 = 57;

    public static final int f7 = 1;

    public static final int f9 = 5;

    public static final int fa = 9;

    public static final int g = 5;

    public static final int g0 = 3;

    public static final int g1 = 10;

    public static final int g2 = 62;

    public static final int g3 = 114;

    public static final int g4 = 18;

    public static final int g5 = 6;

    public static final int g6 = 58;

    public static final int g7 = 2;

    public static final int g8 = 0;

    public static final int g9 = 6;

    public static final int ga = 10;

    public static final int h = 6;

    public static final int h0 = 4;

    public static final int h1 = 11;

    public static final int h2 = 63;

    public static final int h3 = 115;

    public static final int h4 = 19;

    public static final int h5 = 7;

    public static final int h6 = 59;

    public static final int h7 = 3;

    public static final int h8 = 1;

    public static final int h9 = 7;

    public static final int ha = 11;

    public static final int i = 7;

    public static final int i0 = 5;

    public static final int i1 = 12;

    public static final int i2 = 64;

    public static final int i3 = 116;

    public static final int i4 = 20;

    public static final int i5 = 8;

    public static final int i6 = 60;

    public static final int i7 = 4;

    public static final int i8 = 2;

    public static final int i9 = 8;

    public static final int ia = 12;

    public static final int j = 8;

    public static final int j1 = 13;

    public static final int j2 = 65;

    public static final int j3 = 117;

    public static final int j4 = 21;

    public static final int j5 = 9;

    public static final int j6 = 61;

    public static final int j7 = 5;

    public static final int j8 = 3;

    public static final int j9 = 9;

    public static final int k = 9;

    /**
     * k0 and l0 take 0 and 1; j0 holds two entries.
     */
    public static final int k0 = 0;

    public static final int k1 = 14;

    public static final int k2 = 66;

    public static final int k3 = 118;

    public static final int k4 = 22;

    public static final int k5 = 10;

    public static final int k6 = 62;

    public static final int k7 = 6;

    public static final int k8 = 4;

    public static final int k9 = 10;

    /**
     * ka through za and then Aa through Ma take 0 to 28, 29 values, the same as the length of ja.
     * For example, za is 15 and Aa is 16.
     */
    public static final int ka = 0;

    public static final int l = 10;

    public static final int l0 = 1;

    public static final int l1 = 15;

    public static final int l2 = 67;

    public static final int l3 = 119;

    public static final int l4 = 23;

    public static final int l5 = 11;

    public static final int l6 = 63;

    public static final int l7 = 7;

    public static final int l8 = 5;

    public static final int l9 = 11;

    public static final int la = 1;

    public static final int m = 11;

    public static final int m1 = 16;

    public static final int m2 = 68;

    /**
     * m3 is 120, the largest value among the small-int fields, and the end of the run that starts
     * at W0.
     */
    public static final int m3 = 120;

    public static final int m4 = 24;

    public static final int m5 = 12;

    public static final int m6 = 64;

    public static final int m7 = 8;

    public static final int m8 = 6;

    public static final int m9 = 12;

    public static final int ma = 2;

    public static final int n = 12;

    /**
     * n0 through q0 take 0 to 3, four values, the same as the length of m0.
     */
    public static final int n0 = 0;

    public static final int n1 = 17;

    public static final int n2 = 69;

    public static final int n4 = 25;

    public static final int n5 = 13;

    public static final int n6 = 65;

    public static final int n7 = 9;

    public static final int n8 = 7;

    public static final int n9 = 13;

    public static final int na = 3;

    public static final int o = 13;

    public static final int o0 = 1;

    public static final int o1 = 18;

    public static final int o2 = 70;

    /**
     * o3 is 0; n3 holds a single entry.
     */
    public static final int o3 = 0;

    public static final int o4 = 26;

    public static final int o5 = 14;

    public static final int o6 = 66;

    public static final int o8 = 8;

    public static final int o9 = 14;

    public static final int oa = 4;

    public static final int p = 14;

    public static final int p0 = 2;

    public static final int p1 = 19;

    public static final int p2 = 71;

    public static final int p4 = 27;

    public static final int p5 = 15;

    public static final int p6 = 67;

    public static final int p7 = 0;

    public static final int p8 = 9;

    public static final int p9 = 15;

    public static final int pa = 5;

    public static final int q = 15;

    public static final int q0 = 3;

    public static final int q1 = 20;

    public static final int q2 = 72;

    /**
     * q3 through C3 take 0 to 12, thirteen values, the same as the length of p3.
     */
    public static final int q3 = 0;

    public static final int q4 = 28;

    public static final int q5 = 16;

    public static final int q6 = 68;

    public static final int q7 = 1;

    public static final int q8 = 10;

    public static final int q9 = 16;

    public static final int qa = 6;

    public static final int r = 16;

    public static final int r1 = 21;

    public static final int r2 = 73;

    public static final int r3 = 1;

    public static final int r4 = 29;

    public static final int r5 = 17;

    public static final int r6 = 69;

    public static final int r7 = 2;

    public static final int r8 = 11;

    public static final int ra = 7;

    public static final int s = 17;

    /**
     * s0 through v0 take 0 to 3; r0 holds four entries.
     */
    public static final int s0 = 0;

    public static final int s1 = 22;

    public static final int s2 = 74;

    public static final int s3 = 2;

    public static final int s4 = 30;

    public static final int s5 = 18;

    public static final int s6 = 70;

    public static final int s7 = 3;

    public static final int s8 = 12;

    public static final int s9 = 0;

    public static final int sa = 8;

    public static final int t = 18;

    public static final int t0 = 1;

    public static final int t1 = 23;

    public static final int t2 = 75;

    public static final int t3 = 3;

    public static final int t4 = 31;

    public static final int t5 = 19;

    public static final int t6 = 71;

    public static final int t7 = 4;

    public static final int t8 = 13;

    public static final int t9 = 1;

    public static final int ta = 9;

    public static final int u = 19;

    public static final int u0 = 2;

    public static final int u1 = 24;

    public static final int u2 = 76;

    public static final int u3 = 4;

    public static final int u4 = 32;

    public static final int u5 = 20;

    public static final int u6 = 72;

    public static final int u7 = 5;

    public static final int u8 = 14;

    public static final int u9 = 2;

    public static final int ua = 10;

    public static final int v = 20;

    public static final int v0 = 3;

    public static final int v1 = 25;

    public static final int v2 = 77;

    public static final int v3 = 5;

    public static final int v4 = 33;

    public static final int v5 = 21;

    public static final int v6 = 73;

    public static final int v7 = 6;

    public static final int v8 = 15;

    public static final int v9 = 3;

    public static final int va = 11;

    public static final int w = 21;

    public static final int w1 = 26;

    public static final int w2 = 78;

    public static final int w3 = 6;

    public static final int w4 = 34;

    public static final int w5 = 22;

    public static final int w6 = 74;

    public static final int w7 = 7;

    public static final int w8 = 16;

    public static final int w9 = 4;

    public static final int wa = 12;

    public static final int x = 22;

    /**
     * x0, y0, z0 and A0 take 0 to 3; w0 holds four entries.
     */
    public static final int x0 = 0;

    public static final int x1 = 27;

    public static final int x2 = 79;

    public static final int x3 = 7;

    public static final int x4 = 35;

    public static final int x5 = 23;

    public static final int x6 = 75;

    public static final int x7 = 8;

    public static final int x8 = 17;

    public static final int xa = 13;

    public static final int y = 23;

    public static final int y0 = 1;

    public static final int y1 = 28;

    public static final int y2 = 80;

    public static final int y3 = 8;

    public static final int y4 = 36;

    public static final int y5 = 24;

    public static final int y6 = 76;

    public static final int y7 = 9;

    public static final int y8 = 18;

    public static final int y9 = 0;

    public static final int ya = 14;

    public static final int z = 24;

    public static final int z0 = 2;

    public static final int z1 = 29;

    public static final int z2 = 81;

    public static final int z3 = 9;

    public static final int z4 = 37;

    public static final int z5 = 25;

    public static final int z6 = 77;

    public static final int z7 = 10;

    public static final int z8 = 19;

    public static final int z9 = 1;

    public static final int za = 15;

    static {
      // Gives E3 its only value, 0. As with every blank final, Java rejects a second assignment or
      // a missing one.
      E3 = 0;

      // One entry; F holds 0, the only valid index into it.
      E = new int[]{16842931};

      // One entry, 16843071; H is 0.
      G = new int[]{16843071};

      I = new int[0];

      // Six entries, all Attributes values: X, Y, w0, G1, B4 and l5, in rising order. K through P
      // take 0 to 5.
      J = new int[]{2130968639, 2130968641, 2130968738, 2130968894, 2130969185, 2130969271};

      // Two entries, Attributes r1 and R1; R and S take 0 and 1.
      Q = new int[]{2130968828, 2130968927};

      // Eight entries, rising. The first, 16842994, lies below every group range in this file, and
      // the rest are Attributes m0, n0, i3, j3, v3, m4 and n4. U through b0 take 0 to 7.
      T = new int[]{16842994, 2130968677, 2130968678, 2130969025, 2130969026, 2130969047, 2130969150, 2130969155};

      // Six rising entries, none from the Attributes group. d0 through i0 take 0 to 5. x9 is built
      // with the same six values.
      c0 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

      // Two entries, 16842960 and 16843161; k0 and l0 take 0 and 1.
      j0 = new int[]{16842960, 16843161};

      // Four entries, starting with 16843161, which is also the second entry of j0 and the only
      // entry of E9. n0 through q0 take 0 to 3.
      m0 = new int[]{16843161, 16843849, 16843850, 16843851};

      // Four entries: 16843033, then Attributes s4, a5 and b5. s0 through v0 take 0 to 3.
      r0 = new int[]{16843033, 2130969167, 2130969257, 2130969258};

      // Four entries: 16843074, which also appears in G9, then Attributes X4, Y4 and Z4. x0
      // through A0 take 0 to 3.
      w0 = new int[]{16843074, 2130969254, 2130969255, 2130969256};

      // Seven rising entries, none from the Attributes group; C0 through I0 take 0 to 6.
      B0 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

      // Eleven entries: 16842804, which also opens B0, then Attributes S, T, U, V, W, s1, u1, V1,
      // d3 and H4. K0 through U0 take 0 to 10.
      J0 = new int[]{16842804, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968866, 2130968871, 2130968951, 2130969019, 2130969218};

      // The longest array, with 121 entries: two below the Attributes range, then Attributes
      // values in rising order ending with G5 (2130969305). The run from W0 to m3 takes 0 to 120,
      // one value per entry.
      V0 = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968612, 2130968618, 2130968619, 2130968620, 2130968621, 2130968632, 2130968656, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968680, 2130968681, 2130968696, 2130968701, 2130968744, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968757, 2130968758, 2130968762, 2130968782, 2130968798, 2130968799, 2130968800, 2130968811, 2130968813, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968906, 2130968924, 2130969023, 2130969024, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969068, 2130969069, 2130969070, 2130969083, 2130969085, 2130969102, 2130969103, 2130969104, 2130969105, 2130969126, 2130969127, 2130969128, 2130969129, 2130969164, 2130969165, 2130969190, 2130969229, 2130969230, 2130969231, 2130969232, 2130969234, 2130969235, 2130969236, 2130969237, 2130969240, 2130969241, 2130969273, 2130969274, 2130969275, 2130969276, 2130969293, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305};

      // One entry, Attributes M; o3 is 0.
      n3 = new int[]{2130968625};

      // Thirteen entries, all Attributes values, from l1 (2130968814) up to v4 (2130969178). q3
      // through C3 take 0 to 12.
      p3 = new int[]{2130968814, 2130969021, 2130969022, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969178};

      // One entry, Attributes P1; E3 is its only small-int field and is 0.
      D3 = new int[]{2130968925};

      // Three entries ending with Attributes N; G3, H3 and I3 take 0 to 2.
      F3 = new int[]{16843173, 16843551, 2130968626};

      // Three entries: 16843015, then Attributes q0 and r0. K3, L3 and M3 take 0 to 2.
      J3 = new int[]{16843015, 2130968682, 2130968683};

      // Sixty entries: five below the Attributes range, then Attributes values. O3 through Z3, a4
      // through z4 and A4 through V4 take 0 to 59. The Attributes part runs from 2130968960 to
      // 2130969009, skipping only 2130969001.
      N3 = new int[]{16842948, 16843039, 16843040, 16843071, 16843072, 2130968647, 2130968648, 2130968693, 2130968764, 2130968765, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969014};

      // Two entries, Attributes N0 and q1; X4 and Y4 take 0 and 1.
      W4 = new int[]{2130968768, 2130968823};

      // Eighty entries: 27 below the Attributes range, then 53 Attributes values. a5 through z5,
      // A5 through Z5, a6 through z6, A6 and B6 take 0 to 79; for example, Z5 is 51 and B6 is 79.
      Z4 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968647, 2130968648, 2130968693, 2130968765, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009};

      // Two entries, Attributes U1 and u4; D6 and E6 take 0 and 1.
      C6 = new int[]{2130968948, 2130969174};

      // Seven entries, opening with 16842931, the same value as E's only entry. G6 through M6 take
      // 0 to 6.
      F6 = new int[]{16842931, 2130968955, 2130968956, 2130968957, 2130969001, 2130969012, 2130969013};

      // Eight entries, all Attributes values: P, Q, c0, z0, i1, E1, o4 and T4. O6 through V6 take
      // 0 to 7.
      N6 = new int[]{2130968630, 2130968631, 2130968645, 2130968743, 2130968815, 2130968891, 2130969163, 2130969250};

      // Six entries, Attributes v1 through A1, which are six consecutive values from 2130968872 to
      // 2130968877. X6, Y6, Z6 and a7 through c7 take 0 to 5.
      W6 = new int[]{2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877};

      // Ten entries: five below the Attributes range, then Attributes t1, B1, C1, D1 and u5. e7
      // through n7 take 0 to 9.
      d7 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968870, 2130968878, 2130968879, 2130968880, 2130969282};

      // Twelve rising entries, none from the Attributes group; p7 through z7 and A7 take 0 to 11.
      o7 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

      // Two entries, starting with 16843173, which also opens F3; C7 and D7 take 0 and 1.
      B7 = new int[]{16843173, 16844052};

      // One entry, 16842948, which also opens N3 and Z4 and is the second entry of G7. F7 is 0.
      E7 = new int[]{16842948};

      // Nine entries: five below the Attributes range, then Attributes d1, f1, u3 and k4. H7
      // through P7 take 0 to 8.
      G7 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968810, 2130968812, 2130969043, 2130969147};

      // Four entries, opening with 16842931 like E and F6; R7 through U7 take 0 to 3.
      Q7 = new int[]{16842931, 16842996, 16842997, 16843137};

      // Two consecutive values; W7 and X7 take 0 and 1.
      V7 = new int[]{16843436, 16843437};

      // Six rising entries; Z7 and a8 through e8 take 0 to 5.
      Y7 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

      // Twenty-three entries: thirteen below the Attributes range, then ten Attributes values from
      // n (2130968589) to q5 (2130969277). g8 through z8, A8, B8 and C8 take 0 to 22.
      f8 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968627, 2130968769, 2130968919, 2130968920, 2130969060, 2130969146, 2130969277};

      // Nine entries: seven below the Attributes range, then Attributes L3 and w4. E8 through M8
      // take 0 to 8.
      D8 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969086, 2130969180};

      // Three entries ending with Attributes A3; O8, P8 and Q8 take 0 to 2.
      N8 = new int[]{16843126, 16843465, 2130969061};

      // One entry, Attributes t4; S8 is 0.
      R8 = new int[]{2130969169};

      // Two entries, Attributes Y2 and c3; U8 and V8 take 0 and 1.
      T8 = new int[]{2130969011, 2130969015};

      // Two entries, Attributes B3 and E3 (the Attributes field, not the Styleables one); X8 and
      // Y8 take 0 and 1.
      W8 = new int[]{2130969063, 2130969066};

      // Seventeen entries: four below the Attributes range, then thirteen Attributes values from
      // v0 to w5. a9 through q9 take 0 to 16.
      Z8 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968731, 2130968763, 2130968793, 2130968892, 2130968921, 2130968952, 2130969100, 2130969101, 2130969124, 2130969125, 2130969181, 2130969186, 2130969294};

      // Five entries ending with Attributes J3, which also appears in a and ja. s9 through w9 take
      // 0 to 4.
      r9 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969084};

      // Same six values as c0 in a separate array, so the two can diverge if either is written.
      // y9, z9 and A9 through D9 take 0 to 5.
      x9 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

      // One entry, 16843161, shared with j0 and m0; F9 is 0.
      E9 = new int[]{16843161};

      // Fourteen entries: three below the Attributes range, then eleven Attributes values from l4
      // to t5. H9 through U9 take 0 to 13.
      G9 = new int[]{16843044, 16843045, 16843074, 2130969149, 2130969166, 2130969188, 2130969189, 2130969191, 2130969251, 2130969252, 2130969253, 2130969279, 2130969280, 2130969281};

      // Thirteen entries: eleven below the Attributes range, then Attributes u1 and H4, which also
      // close J0. W9 through Z9 and aa through ia take 0 to 12.
      V9 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968871, 2130969218};

      // Twenty-nine entries, two below the Attributes range and 27 Attributes values. Those
      // include P0 through U0, which a holds as well. ka through za and Aa through Ma take 0 to
      // 28.
      ja = new int[]{16842927, 16843072, 2130968676, 2130968739, 2130968740, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130969036, 2130969037, 2130969041, 2130969049, 2130969050, 2130969084, 2130969182, 2130969183, 2130969184, 2130969259, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270};

      // Five entries ending with Attributes C3, D3 and S4; Oa through Sa take 0 to 4.
      Na = new int[]{16842752, 16842970, 2130969064, 2130969065, 2130969245};

      // Three entries: 16842964, then Attributes a0 and b0. Ua, Va and Wa take 0 to 2.
      Ta = new int[]{16842964, 2130968643, 2130968644};

      // Three entries, the last array filled; Ya, Za and ab take 0 to 2.
      Xa = new int[]{16842960, 16842994, 16842995};
    }

    /**
     * Private constructor; the arrays and index values are reached only statically, after the
     * static block above has run once.
     */
    private Styleables() {
    }
  }
}
