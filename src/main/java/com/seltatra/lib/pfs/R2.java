/*
 * Holds fixed integer values in sixteen nested holder classes, none of which has methods or can be
 * instantiated, so every use is a static field read. Most fields are compile-time constants that
 * the compiler copies into any class reading them. The few left blank and filled in a static block
 * are instead read from this class at run time, and that first read triggers the holder's
 * initialization. Apart from the holder of small integers and int arrays, each holder's values
 * fill one numeric range of its own, and these ranges rise in declaration order, so no value
 * belongs to two such holders.
 */
package com.seltatra.lib.pfs;

/**
 * Resource identifiers of this library, grouped by resource type.
 */
public final class R2 {

    /**
     * The constructor is private and empty, so no code outside this class can create an instance.
     * The nested holders are reached as static members, and nothing shown ever creates an instance
     * of the outer class.
     */
    private R2() {}

    /**
     * Holds twenty values from 2130771968 to 2130771989. Each step from one letter to the next
     * adds exactly one, except l to m, which adds three, so 2130771980 and 2130771981 belong to no
     * field in this holder.
     */
    public static final class AnimIds {
        /**
         * This is the lowest value in the holder, and b through l follow at +1 each, so l is
         * 2130771968 + 11 = 2130771979. Because it is a compile-time constant, the compiler copies
         * the number into every class that reads it, so changing it here does not reach readers
         * until they are recompiled.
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
         * m has no initializer, so it is a blank final that the compiler requires to be assigned
         * exactly once, in the static block below. A blank final is not a constant variable, so
         * other classes read it at run time instead of copying the number, and it cannot serve as
         * a switch case label.
         */
        public static final int m;

        public static final int n;

        public static final int o;

        public static final int p;

        /**
         * q resumes right after p, whose static-block value is 2130771985, so q through t continue
         * the +1 run up to 2130771989 with no gap.
         */
        public static final int q = 2130771986;

        public static final int r = 2130771987;

        public static final int s = 2130771988;

        public static final int t = 2130771989;

        static {
            // The block runs once, during class initialization, before any other class can read m
            // through p. Leaving out an assignment, or assigning one of these fields twice, fails
            // to compile. The four values 2130771982 to 2130771985 sit between l (2130771979) and
            // q (2130771986).
            m = 2130771982;
            n = 2130771983;
            o = 2130771984;
            p = 2130771985;
        }

        private AnimIds() {}
    }

    /**
     * Holds ten values. a through c are 2130837505 to 2130837507, then d jumps to 2130837510,
     * skipping 2130837508 and 2130837509. After that, d through j rise by one each to 2130837516.
     */
    public static final class DrawableIds {
        public static final int a = 2130837505;

        public static final int b = 2130837506;

        public static final int c = 2130837507;

        /**
         * This value is 3 more than c, and it is the only break in the +1 sequence of this holder.
         * Every value here is a compile-time constant, so readers embed it when they are compiled.
         */
        public static final int d = 2130837510;

        public static final int e = 2130837511;

        public static final int f = 2130837512;

        public static final int g = 2130837513;

        public static final int h = 2130837514;

        public static final int i = 2130837515;

        public static final int j = 2130837516;

        private DrawableIds() {}
    }

    /**
     * Names run a–z, A–Z, a0–z0, A0–Z0, a1–z1, and so on through A9–Z9, and the values rise along
     * that order from 2130968576 (a) to 2130969305 (Z9). For example, z9 is 2130969272 and A9 is
     * 2130969273. So every value is distinct, and many of them reappear as elements of the int
     * arrays in the styleable holder further down.
     */
    public static final class LayoutIds {
        /**
         * A continues the run that the bare lowercase letters start: a is 2130968576, and
         * 2130968576 + 26 = 2130968602. So A is exactly one above z (2130968601).
         */
        public static final int A = 2130968602;

        public static final int A0 = 2130968665;

        public static final int A1 = 2130968733;

        public static final int A2 = 2130968798;

        public static final int A3 = 2130968878;

        public static final int A4 = 2130968952;

        public static final int A5 = 2130969005;

        public static final int A6 = 2130969077;

        public static final int A7 = 2130969163;

        public static final int A8 = 2130969217;

        public static final int A9 = 2130969273;

        public static final int B = 2130968603;

        public static final int B0 = 2130968666;

        public static final int B1 = 2130968734;

        public static final int B2 = 2130968799;

        public static final int B3 = 2130968879;

        public static final int B4 = 2130968954;

        public static final int B5 = 2130969006;

        public static final int B6 = 2130969078;

        public static final int B7 = 2130969164;

        public static final int B8 = 2130969218;

        public static final int B9 = 2130969274;

        public static final int C = 2130968604;

        public static final int C0 = 2130968667;

        public static final int C1 = 2130968735;

        public static final int C2 = 2130968800;

        public static final int C3 = 2130968880;

        public static final int C4 = 2130968955;

        public static final int C5 = 2130969007;

        public static final int C6 = 2130969079;

        public static final int C7 = 2130969165;

        public static final int C8 = 2130969219;

        public static final int C9 = 2130969275;

        public static final int D = 2130968605;

        public static final int D0 = 2130968668;

        public static final int D1 = 2130968736;

        public static final int D2 = 2130968809;

        public static final int D3 = 2130968881;

        public static final int D4 = 2130968956;

        public static final int D5 = 2130969008;

        public static final int D6 = 2130969083;

        public static final int D7 = 2130969166;

        public static final int D8 = 2130969220;

        public static final int D9 = 2130969276;

        public static final int E = 2130968606;

        public static final int E0 = 2130968669;

        public static final int E1 = 2130968737;

        public static final int E2 = 2130968810;

        public static final int E3 = 2130968882;

        public static final int E4 = 2130968957;

        public static final int E5 = 2130969009;

        public static final int E6 = 2130969084;

        public static final int E7 = 2130969167;

        public static final int E8 = 2130969221;

        public static final int E9 = 2130969277;

        public static final int F = 2130968607;

        public static final int F0 = 2130968670;

        public static final int F1 = 2130968738;

        public static final int F2 = 2130968811;

        public static final int F3 = 2130968891;

        public static final int F4 = 2130968958;

        public static final int F5 = 2130969012;

        public static final int F6 = 2130969085;

        public static final int F7 = 2130969168;

        public static final int F8 = 2130969222;

        public static final int F9 = 2130969278;

        public static final int G = 2130968608;

        public static final int G0 = 2130968671;

        public static final int G1 = 2130968739;

        public static final int G2 = 2130968812;

        public static final int G3 = 2130968892;

        public static final int G4 = 2130968959;

        public static final int G5 = 2130969013;

        public static final int G6 = 2130969086;

        public static final int G7 = 2130969169;

        public static final int G8 = 2130969223;

        public static final int G9 = 2130969279;

        public static final int H = 2130968612;

        public static final int H0 = 2130968672;

        public static final int H1 = 2130968740;

        public static final int H2 = 2130968813;

        public static final int H3 = 2130968893;

        public static final int H4 = 2130968960;

        public static final int H5 = 2130969014;

        public static final int H6 = 2130969087;

        public static final int H7 = 2130969170;

        public static final int H8 = 2130969224;

        public static final int H9 = 2130969280;

        public static final int I = 2130968616;

        public static final int I0 = 2130968673;

        public static final int I1 = 2130968741;

        public static final int I2 = 2130968815;

        public static final int I3 = 2130968894;

        public static final int I4 = 2130968961;

        public static final int I5 = 2130969016;

        public static final int I6 = 2130969088;

        public static final int I7 = 2130969171;

        public static final int I8 = 2130969225;

        public static final int I9 = 2130969281;

        public static final int J = 2130968617;

        public static final int J0 = 2130968674;

        public static final int J1 = 2130968742;

        public static final int J2 = 2130968816;

        public static final int J3 = 2130968895;

        public static final int J4 = 2130968962;

        public static final int J5 = 2130969017;

        public static final int J6 = 2130969089;

        public static final int J7 = 2130969172;

        public static final int J8 = 2130969226;

        public static final int J9 = 2130969282;

        public static final int K = 2130968618;

        public static final int K0 = 2130968675;

        public static final int K1 = 2130968743;

        public static final int K2 = 2130968817;

        public static final int K3 = 2130968896;

        public static final int K4 = 2130968963;

        public static final int K5 = 2130969018;

        public static final int K6 = 2130969100;

        public static final int K7 = 2130969173;

        public static final int K8 = 2130969227;

        public static final int K9 = 2130969287;

        public static final int L = 2130968619;

        public static final int L0 = 2130968676;

        public static final int L1 = 2130968744;

        public static final int L2 = 2130968818;

        public static final int L3 = 2130968897;

        public static final int L4 = 2130968964;

        public static final int L5 = 2130969019;

        public static final int L6 = 2130969101;

        public static final int L7 = 2130969174;

        public static final int L8 = 2130969228;

        public static final int L9 = 2130969289;

        public static final int M = 2130968620;

        public static final int M0 = 2130968677;

        public static final int M1 = 2130968747;

        public static final int M2 = 2130968819;

        public static final int M3 = 2130968898;

        public static final int M4 = 2130968965;

        public static final int M5 = 2130969020;

        public static final int M6 = 2130969102;

        public static final int M7 = 2130969175;

        public static final int M8 = 2130969229;

        public static final int M9 = 2130969290;

        public static final int N = 2130968621;

        public static final int N0 = 2130968678;

        public static final int N1 = 2130968748;

        public static final int N2 = 2130968820;

        public static final int N3 = 2130968899;

        public static final int N4 = 2130968966;

        public static final int N5 = 2130969023;

        public static final int N6 = 2130969103;

        public static final int N7 = 2130969176;

        public static final int N8 = 2130969230;

        public static final int N9 = 2130969291;

        public static final int O = 2130968625;

        public static final int O0 = 2130968680;

        public static final int O1 = 2130968749;

        public static final int O2 = 2130968821;

        public static final int O3 = 2130968900;

        public static final int O4 = 2130968967;

        public static final int O5 = 2130969024;

        public static final int O6 = 2130969104;

        public static final int O7 = 2130969177;

        public static final int O8 = 2130969231;

        public static final int O9 = 2130969293;

        public static final int P = 2130968626;

        public static final int P0 = 2130968681;

        public static final int P1 = 2130968750;

        public static final int P2 = 2130968822;

        public static final int P3 = 2130968901;

        public static final int P4 = 2130968968;

        public static final int P5 = 2130969025;

        public static final int P6 = 2130969105;

        public static final int P7 = 2130969180;

        public static final int P8 = 2130969232;

        public static final int P9 = 2130969294;

        public static final int Q = 2130968627;

        public static final int Q0 = 2130968682;

        public static final int Q1 = 2130968751;

        public static final int Q2 = 2130968823;

        public static final int Q3 = 2130968902;

        public static final int Q4 = 2130968969;

        public static final int Q5 = 2130969026;

        public static final int Q6 = 2130969106;

        public static final int Q7 = 2130969181;

        public static final int Q8 = 2130969233;

        public static final int Q9 = 2130969296;

        public static final int R = 2130968630;

        public static final int R0 = 2130968683;

        public static final int R1 = 2130968752;

        public static final int R2 = 2130968824;

        public static final int R3 = 2130968903;

        public static final int R4 = 2130968970;

        public static final int R5 = 2130969027;

        public static final int R6 = 2130969107;

        public static final int R7 = 2130969182;

        public static final int R8 = 2130969234;

        public static final int R9 = 2130969297;

        public static final int S = 2130968631;

        public static final int S0 = 2130968685;

        public static final int S1 = 2130968757;

        public static final int S2 = 2130968825;

        public static final int S3 = 2130968904;

        public static final int S4 = 2130968971;

        public static final int S5 = 2130969028;

        public static final int S6 = 2130969109;

        public static final int S7 = 2130969183;

        public static final int S8 = 2130969235;

        public static final int S9 = 2130969298;

        public static final int T = 2130968632;

        public static final int T0 = 2130968686;

        public static final int T1 = 2130968758;

        public static final int T2 = 2130968826;

        public static final int T3 = 2130968905;

        public static final int T4 = 2130968972;

        public static final int T5 = 2130969029;

        public static final int T6 = 2130969110;

        public static final int T7 = 2130969184;

        public static final int T8 = 2130969236;

        public static final int T9 = 2130969299;

        public static final int U = 2130968633;

        public static final int U0 = 2130968687;

        public static final int U1 = 2130968761;

        public static final int U2 = 2130968827;

        public static final int U3 = 2130968906;

        public static final int U4 = 2130968973;

        public static final int U5 = 2130969030;

        public static final int U6 = 2130969111;

        public static final int U7 = 2130969185;

        public static final int U8 = 2130969237;

        public static final int U9 = 2130969300;

        public static final int V = 2130968634;

        public static final int V0 = 2130968688;

        public static final int V1 = 2130968762;

        public static final int V2 = 2130968828;

        public static final int V3 = 2130968907;

        public static final int V4 = 2130968974;

        public static final int V5 = 2130969031;

        public static final int V6 = 2130969112;

        public static final int V7 = 2130969186;

        public static final int V8 = 2130969238;

        public static final int V9 = 2130969301;

        public static final int W = 2130968635;

        public static final int W0 = 2130968689;

        public static final int W1 = 2130968763;

        public static final int W2 = 2130968829;

        public static final int W3 = 2130968908;

        public static final int W4 = 2130968975;

        public static final int W5 = 2130969032;

        public static final int W6 = 2130969113;

        public static final int W7 = 2130969187;

        public static final int W8 = 2130969239;

        public static final int W9 = 2130969302;

        public static final int X = 2130968636;

        public static final int X0 = 2130968690;

        public static final int X1 = 2130968764;

        public static final int X2 = 2130968830;

        public static final int X3 = 2130968909;

        public static final int X4 = 2130968976;

        public static final int X5 = 2130969033;

        public static final int X6 = 2130969116;

        public static final int X7 = 2130969188;

        public static final int X8 = 2130969240;

        public static final int X9 = 2130969303;

        public static final int Y = 2130968637;

        public static final int Y0 = 2130968691;

        public static final int Y1 = 2130968765;

        public static final int Y2 = 2130968831;

        public static final int Y3 = 2130968911;

        public static final int Y4 = 2130968977;

        public static final int Y5 = 2130969036;

        public static final int Y6 = 2130969117;

        public static final int Y7 = 2130969189;

        public static final int Y8 = 2130969241;

        public static final int Y9 = 2130969304;

        /**
         * Z, at 2130968638, is the last bare letter. a0 takes the very next value, 2130968639, so
         * the run from a to a0 has no hole between the lowercase and uppercase blocks.
         */
        public static final int Z = 2130968638;

        public static final int Z0 = 2130968693;

        public static final int Z1 = 2130968768;

        public static final int Z2 = 2130968832;

        public static final int Z3 = 2130968912;

        public static final int Z4 = 2130968978;

        public static final int Z5 = 2130969037;

        public static final int Z6 = 2130969118;

        public static final int Z7 = 2130969190;

        public static final int Z8 = 2130969242;

        /**
         * Z9 is the highest value in this holder, 2130969305, and it is also the last element of
         * the 121-element array k1 in the styleable holder. The lowest value, a at 2130968576, is
         * the third element of that same array.
         */
        public static final int Z9 = 2130969305;

        /**
         * a is the lowest value in the holder, and b through z follow at +1 each, up to
         * 2130968601. Every later name, bare uppercase first, then the digit-suffixed groups, has
         * a larger value than any name before it in that order.
         */
        public static final int a = 2130968576;

        /**
         * a0 (2130968639) is the first element of both the 29-element array a and the six-element
         * array J in the styleable holder.
         */
        public static final int a0 = 2130968639;

        public static final int a1 = 2130968696;

        public static final int a2 = 2130968769;

        public static final int a3 = 2130968833;

        public static final int a4 = 2130968913;

        public static final int a5 = 2130968979;

        public static final int a6 = 2130969038;

        public static final int a7 = 2130969119;

        public static final int a8 = 2130969191;

        public static final int a9 = 2130969243;

        public static final int b = 2130968577;

        public static final int b0 = 2130968640;

        public static final int b1 = 2130968697;

        public static final int b2 = 2130968770;

        public static final int b3 = 2130968834;

        public static final int b4 = 2130968914;

        public static final int b5 = 2130968980;

        public static final int b6 = 2130969039;

        public static final int b7 = 2130969120;

        public static final int b8 = 2130969192;

        public static final int b9 = 2130969244;

        public static final int c = 2130968578;

        public static final int c0 = 2130968641;

        public static final int c1 = 2130968698;

        public static final int c2 = 2130968771;

        public static final int c3 = 2130968835;

        public static final int c4 = 2130968917;

        public static final int c5 = 2130968981;

        public static final int c6 = 2130969040;

        public static final int c7 = 2130969121;

        public static final int c8 = 2130969193;

        public static final int c9 = 2130969245;

        public static final int d = 2130968579;

        public static final int d0 = 2130968642;

        public static final int d1 = 2130968699;

        public static final int d2 = 2130968772;

        public static final int d3 = 2130968836;

        public static final int d4 = 2130968919;

        public static final int d5 = 2130968982;

        public static final int d6 = 2130969041;

        public static final int d7 = 2130969122;

        public static final int d8 = 2130969194;

        public static final int d9 = 2130969250;

        public static final int e = 2130968580;

        public static final int e0 = 2130968643;

        public static final int e1 = 2130968700;

        public static final int e2 = 2130968773;

        public static final int e3 = 2130968837;

        public static final int e4 = 2130968920;

        public static final int e5 = 2130968983;

        public static final int e6 = 2130969042;

        public static final int e7 = 2130969123;

        public static final int e8 = 2130969195;

        public static final int e9 = 2130969251;

        public static final int f = 2130968581;

        public static final int f0 = 2130968644;

        public static final int f1 = 2130968701;

        public static final int f2 = 2130968774;

        public static final int f3 = 2130968838;

        public static final int f4 = 2130968921;

        public static final int f5 = 2130968984;

        public static final int f6 = 2130969043;

        public static final int f7 = 2130969124;

        public static final int f8 = 2130969196;

        public static final int f9 = 2130969252;

        public static final int g = 2130968582;

        public static final int g0 = 2130968645;

        public static final int g1 = 2130968702;

        public static final int g2 = 2130968775;

        public static final int g3 = 2130968839;

        public static final int g4 = 2130968924;

        public static final int g5 = 2130968985;

        public static final int g6 = 2130969044;

        public static final int g7 = 2130969125;

        public static final int g8 = 2130969197;

        public static final int g9 = 2130969253;

        public static final int h = 2130968583;

        public static final int h0 = 2130968646;

        public static final int h1 = 2130968703;

        public static final int h2 = 2130968776;

        public static final int h3 = 2130968840;

        public static final int h4 = 2130968926;

        public static final int h5 = 2130968986;

        public static final int h6 = 2130969047;

        public static final int h7 = 2130969126;

        public static final int h8 = 2130969198;

        public static final int h9 = 2130969254;

        public static final int i = 2130968584;

        public static final int i0 = 2130968647;

        public static final int i1 = 2130968704;

        public static final int i2 = 2130968777;

        public static final int i3 = 2130968841;

        public static final int i4 = 2130968927;

        public static final int i5 = 2130968987;

        public static final int i6 = 2130969049;

        public static final int i7 = 2130969127;

        public static final int i8 = 2130969199;

        public static final int i9 = 2130969255;

        public static final int j = 2130968585;

        public static final int j0 = 2130968648;

        public static final int j1 = 2130968705;

        public static final int j2 = 2130968778;

        public static final int j3 = 2130968842;

        public static final int j4 = 2130968928;

        public static final int j5 = 2130968988;

        public static final int j6 = 2130969050;

        public static final int j7 = 2130969128;

        public static final int j8 = 2130969200;

        public static final int j9 = 2130969256;

        public static final int k = 2130968586;

        public static final int k0 = 2130968649;

        public static final int k1 = 2130968706;

        public static final int k2 = 2130968779;

        /**
         * k3 is 2130968860 and follows j3 (2130968842), so 2130968843 through 2130968859 have no
         * field in this holder. Several of those values, such as 2130968848 and 2130968853, still
         * appear in the styleable array j9. So not every array element there has a named field
         * here.
         */
        public static final int k3 = 2130968860;

        public static final int k4 = 2130968929;

        public static final int k5 = 2130968989;

        public static final int k6 = 2130969051;

        public static final int k7 = 2130969129;

        public static final int k8 = 2130969201;

        public static final int k9 = 2130969257;

        public static final int l = 2130968587;

        public static final int l0 = 2130968650;

        public static final int l1 = 2130968707;

        public static final int l2 = 2130968780;

        public static final int l3 = 2130968861;

        public static final int l4 = 2130968932;

        public static final int l5 = 2130968990;

        public static final int l6 = 2130969052;

        /**
         * l7 is 2130969146, 17 above k7 (2130969129), which leaves sixteen values, 2130969130 to
         * 2130969145, without a field here.
         */
        public static final int l7 = 2130969146;

        public static final int l8 = 2130969202;

        public static final int l9 = 2130969258;

        public static final int m = 2130968588;

        public static final int m0 = 2130968651;

        public static final int m1 = 2130968708;

        public static final int m2 = 2130968781;

        public static final int m3 = 2130968862;

        public static final int m4 = 2130968933;

        public static final int m5 = 2130968991;

        public static final int m6 = 2130969060;

        public static final int m7 = 2130969147;

        public static final int m8 = 2130969203;

        public static final int m9 = 2130969259;

        public static final int n = 2130968589;

        public static final int n0 = 2130968652;

        public static final int n1 = 2130968709;

        public static final int n2 = 2130968782;

        public static final int n3 = 2130968863;

        public static final int n4 = 2130968934;

        public static final int n5 = 2130968992;

        public static final int n6 = 2130969061;

        public static final int n7 = 2130969148;

        public static final int n8 = 2130969204;

        public static final int n9 = 2130969260;

        public static final int o = 2130968590;

        public static final int o0 = 2130968653;

        public static final int o1 = 2130968710;

        public static final int o2 = 2130968783;

        public static final int o3 = 2130968864;

        public static final int o4 = 2130968935;

        public static final int o5 = 2130968993;

        public static final int o6 = 2130969063;

        public static final int o7 = 2130969149;

        public static final int o8 = 2130969205;

        public static final int o9 = 2130969261;

        public static final int p = 2130968591;

        public static final int p0 = 2130968654;

        public static final int p1 = 2130968711;

        public static final int p2 = 2130968784;

        public static final int p3 = 2130968865;

        public static final int p4 = 2130968936;

        public static final int p5 = 2130968994;

        public static final int p6 = 2130969064;

        public static final int p7 = 2130969150;

        public static final int p8 = 2130969206;

        public static final int p9 = 2130969262;

        public static final int q = 2130968592;

        public static final int q0 = 2130968655;

        public static final int q1 = 2130968712;

        public static final int q2 = 2130968785;

        public static final int q3 = 2130968866;

        public static final int q4 = 2130968937;

        public static final int q5 = 2130968995;

        public static final int q6 = 2130969065;

        public static final int q7 = 2130969151;

        public static final int q8 = 2130969207;

        public static final int q9 = 2130969263;

        public static final int r = 2130968593;

        public static final int r0 = 2130968656;

        public static final int r1 = 2130968713;

        public static final int r2 = 2130968786;

        public static final int r3 = 2130968868;

        public static final int r4 = 2130968938;

        public static final int r5 = 2130968996;

        public static final int r6 = 2130969066;

        public static final int r7 = 2130969152;

        public static final int r8 = 2130969208;

        public static final int r9 = 2130969264;

        public static final int s = 2130968594;

        public static final int s0 = 2130968657;

        public static final int s1 = 2130968714;

        public static final int s2 = 2130968787;

        public static final int s3 = 2130968870;

        public static final int s4 = 2130968939;

        public static final int s5 = 2130968997;

        public static final int s6 = 2130969068;

        public static final int s7 = 2130969153;

        public static final int s8 = 2130969209;

        public static final int s9 = 2130969265;

        public static final int t = 2130968595;

        public static final int t0 = 2130968658;

        public static final int t1 = 2130968715;

        public static final int t2 = 2130968788;

        public static final int t3 = 2130968871;

        public static final int t4 = 2130968940;

        public static final int t5 = 2130968998;

        public static final int t6 = 2130969069;

        public static final int t7 = 2130969154;

        public static final int t8 = 2130969210;

        public static final int t9 = 2130969266;

        public static final int u = 2130968596;

        public static final int u0 = 2130968659;

        public static final int u1 = 2130968716;

        public static final int u2 = 2130968789;

        public static final int u3 = 2130968872;

        public static final int u4 = 2130968941;

        public static final int u5 = 2130968999;

        public static final int u6 = 2130969070;

        public static final int u7 = 2130969155;

        public static final int u8 = 2130969211;

        public static final int u9 = 2130969267;

        public static final int v = 2130968597;

        public static final int v0 = 2130968660;

        public static final int v1 = 2130968717;

        public static final int v2 = 2130968790;

        public static final int v3 = 2130968873;

        public static final int v4 = 2130968942;

        public static final int v5 = 2130969000;

        public static final int v6 = 2130969071;

        public static final int v7 = 2130969156;

        public static final int v8 = 2130969212;

        public static final int v9 = 2130969268;

        public static final int w = 2130968598;

        public static final int w0 = 2130968661;

        public static final int w1 = 2130968718;

        public static final int w2 = 2130968793;

        public static final int w3 = 2130968874;

        public static final int w4 = 2130968943;

        public static final int w5 = 2130969001;

        public static final int w6 = 2130969072;

        public static final int w7 = 2130969157;

        public static final int w8 = 2130969213;

        public static final int w9 = 2130969269;

        public static final int x = 2130968599;

        public static final int x0 = 2130968662;

        public static final int x1 = 2130968719;

        public static final int x2 = 2130968794;

        public static final int x3 = 2130968875;

        public static final int x4 = 2130968948;

        public static final int x5 = 2130969002;

        public static final int x6 = 2130969073;

        public static final int x7 = 2130969158;

        public static final int x8 = 2130969214;

        public static final int x9 = 2130969270;

        public static final int y = 2130968600;

        public static final int y0 = 2130968663;

        /**
         * y1 is 2130968731 and follows x1 (2130968719) after a gap of eleven values, 2130968720 to
         * 2130968730.
         */
        public static final int y1 = 2130968731;

        public static final int y2 = 2130968796;

        public static final int y3 = 2130968876;

        public static final int y4 = 2130968949;

        public static final int y5 = 2130969003;

        public static final int y6 = 2130969074;

        public static final int y7 = 2130969159;

        public static final int y8 = 2130969215;

        public static final int y9 = 2130969271;

        public static final int z = 2130968601;

        public static final int z0 = 2130968664;

        public static final int z1 = 2130968732;

        public static final int z2 = 2130968797;

        public static final int z3 = 2130968877;

        public static final int z4 = 2130968951;

        public static final int z5 = 2130969004;

        public static final int z6 = 2130969075;

        public static final int z7 = 2130969160;

        public static final int z8 = 2130969216;

        public static final int z9 = 2130969272;

        private LayoutIds() {}
    }

    /**
     * Holds four values. a through c are 2131034114 to 2131034116 at +1 each, and d jumps to
     * 2131034125, skipping the eight values 2131034117 to 2131034124.
     */
    public static final class BoolIds {
        public static final int a = 2131034114;

        public static final int b = 2131034115;

        public static final int c = 2131034116;

        public static final int d = 2131034125;

        private BoolIds() {}
    }

    /**
     * The names follow the same order as the layout holder (a–z, A–Z, a0–z0, A0–Z0, a1–z1), and
     * the values rise along that order, from a (2131099648) to z1 (2131099870).
     */
    public static final class ColorIds {
        /**
         * A is 2131099681, which leaves the seven values 2131099674 to 2131099680 unused after z
         * (2131099673). B through J then continue at +1.
         */
        public static final int A = 2131099681;

        public static final int A0 = 2131099797;

        public static final int B = 2131099682;

        public static final int B0 = 2131099798;

        public static final int C = 2131099683;

        public static final int C0 = 2131099799;

        public static final int D = 2131099684;

        public static final int D0 = 2131099800;

        public static final int E = 2131099687;

        public static final int E0 = 2131099801;

        public static final int F = 2131099688;

        public static final int F0 = 2131099802;

        public static final int G = 2131099689;

        public static final int G0 = 2131099803;

        public static final int H = 2131099690;

        public static final int H0 = 2131099804;

        public static final int I = 2131099691;

        public static final int I0 = 2131099805;

        public static final int J = 2131099692;

        public static final int J0 = 2131099806;

        public static final int K = 2131099697;

        public static final int K0 = 2131099807;

        public static final int L = 2131099698;

        public static final int L0 = 2131099808;

        public static final int M = 2131099699;

        public static final int M0 = 2131099809;

        public static final int N = 2131099700;

        public static final int N0 = 2131099810;

        public static final int O = 2131099701;

        public static final int O0 = 2131099811;

        public static final int P = 2131099702;

        public static final int P0 = 2131099812;

        /**
         * Q is 2131099721 and follows P (2131099702), so the eighteen values 2131099703 to
         * 2131099720 have no field here.
         */
        public static final int Q = 2131099721;

        public static final int Q0 = 2131099813;

        public static final int R = 2131099722;

        public static final int R0 = 2131099814;

        public static final int S = 2131099723;

        public static final int S0 = 2131099815;

        public static final int T = 2131099724;

        public static final int T0 = 2131099816;

        public static final int U = 2131099725;

        public static final int U0 = 2131099817;

        public static final int V = 2131099726;

        public static final int V0 = 2131099818;

        public static final int W = 2131099727;

        public static final int W0 = 2131099819;

        public static final int X = 2131099728;

        public static final int X0 = 2131099820;

        public static final int Y = 2131099729;

        public static final int Y0 = 2131099821;

        public static final int Z = 2131099730;

        public static final int Z0 = 2131099822;

        /**
         * a is the lowest value in this holder, and b through z follow at +1 each, so z is
         * 2131099648 + 25 = 2131099673.
         */
        public static final int a = 2131099648;

        public static final int a0 = 2131099731;

        public static final int a1 = 2131099823;

        public static final int b = 2131099649;

        public static final int b0 = 2131099732;

        public static final int b1 = 2131099828;

        public static final int c = 2131099650;

        public static final int c0 = 2131099733;

        public static final int c1 = 2131099829;

        public static final int d = 2131099651;

        public static final int d0 = 2131099747;

        public static final int d1 = 2131099831;

        public static final int e = 2131099652;

        public static final int e0 = 2131099748;

        public static final int e1 = 2131099839;

        public static final int f = 2131099653;

        public static final int f0 = 2131099749;

        public static final int f1 = 2131099840;

        public static final int g = 2131099654;

        public static final int g0 = 2131099750;

        public static final int g1 = 2131099841;

        public static final int h = 2131099655;

        public static final int h0 = 2131099752;

        public static final int h1 = 2131099842;

        public static final int i = 2131099656;

        public static final int i0 = 2131099753;

        public static final int i1 = 2131099843;

        public static final int j = 2131099657;

        public static final int j0 = 2131099754;

        public static final int j1 = 2131099844;

        public static final int k = 2131099658;

        public static final int k0 = 2131099755;

        public static final int k1 = 2131099845;

        public static final int l = 2131099659;

        public static final int l0 = 2131099759;

        public static final int l1 = 2131099846;

        public static final int m = 2131099660;

        public static final int m0 = 2131099760;

        public static final int m1 = 2131099854;

        public static final int n = 2131099661;

        /**
         * n0 is 2131099780, 20 above m0 (2131099760), a gap of nineteen unused values before the
         * run continues with o0.
         */
        public static final int n0 = 2131099780;

        public static final int n1 = 2131099855;

        public static final int o = 2131099662;

        public static final int o0 = 2131099781;

        public static final int o1 = 2131099856;

        public static final int p = 2131099663;

        public static final int p0 = 2131099786;

        public static final int p1 = 2131099857;

        public static final int q = 2131099664;

        public static final int q0 = 2131099787;

        public static final int q1 = 2131099858;

        public static final int r = 2131099665;

        public static final int r0 = 2131099788;

        public static final int r1 = 2131099859;

        public static final int s = 2131099666;

        public static final int s0 = 2131099789;

        public static final int s1 = 2131099863;

        public static final int t = 2131099667;

        public static final int t0 = 2131099790;

        public static final int t1 = 2131099864;

        public static final int u = 2131099668;

        public static final int u0 = 2131099791;

        public static final int u1 = 2131099865;

        public static final int v = 2131099669;

        public static final int v0 = 2131099792;

        public static final int v1 = 2131099866;

        public static final int w = 2131099670;

        public static final int w0 = 2131099793;

        public static final int w1 = 2131099867;

        public static final int x = 2131099671;

        public static final int x0 = 2131099794;

        public static final int x1 = 2131099868;

        public static final int y = 2131099672;

        public static final int y0 = 2131099795;

        public static final int y1 = 2131099869;

        public static final int z = 2131099673;

        public static final int z0 = 2131099796;

        public static final int z1 = 2131099870;

        private ColorIds() {}
    }

    /**
     * a–z hold 2131165184 to 2131165209, and A–Z hold 2131165210 to 2131165235 with no gap, so A
     * equals a + 26. The a0 run then continues to w0 (2131165258) before x0 jumps to 2131165290.
     */
    public static final class DimenIds {
        public static final int A = 2131165210;

        public static final int A0 = 2131165295;

        public static final int A1 = 2131165383;

        public static final int A2 = 2131165499;

        public static final int B = 2131165211;

        public static final int B0 = 2131165296;

        public static final int B1 = 2131165405;

        public static final int B2 = 2131165500;

        public static final int C = 2131165212;

        public static final int C0 = 2131165297;

        public static final int C1 = 2131165406;

        public static final int C2 = 2131165501;

        public static final int D = 2131165213;

        public static final int D0 = 2131165298;

        public static final int D1 = 2131165418;

        public static final int D2 = 2131165502;

        public static final int E = 2131165214;

        public static final int E0 = 2131165299;

        public static final int E1 = 2131165420;

        public static final int E2 = 2131165503;

        public static final int F = 2131165215;

        public static final int F0 = 2131165300;

        public static final int F1 = 2131165421;

        public static final int F2 = 2131165504;

        public static final int G = 2131165216;

        public static final int G0 = 2131165301;

        public static final int G1 = 2131165447;

        public static final int G2 = 2131165505;

        public static final int H = 2131165217;

        public static final int H0 = 2131165309;

        public static final int H1 = 2131165448;

        public static final int H2 = 2131165506;

        public static final int I = 2131165218;

        public static final int I0 = 2131165310;

        public static final int I1 = 2131165449;

        public static final int I2 = 2131165507;

        public static final int J = 2131165219;

        public static final int J0 = 2131165311;

        public static final int J1 = 2131165450;

        public static final int J2 = 2131165508;

        public static final int K = 2131165220;

        public static final int K0 = 2131165312;

        public static final int K1 = 2131165451;

        public static final int K2 = 2131165509;

        public static final int L = 2131165221;

        public static final int L0 = 2131165313;

        public static final int L1 = 2131165452;

        public static final int L2 = 2131165510;

        public static final int M = 2131165222;

        public static final int M0 = 2131165314;

        public static final int M1 = 2131165453;

        public static final int M2 = 2131165511;

        public static final int N = 2131165223;

        public static final int N0 = 2131165315;

        public static final int N1 = 2131165458;

        public static final int N2 = 2131165512;

        public static final int O = 2131165224;

        public static final int O0 = 2131165316;

        public static final int O1 = 2131165459;

        public static final int O2 = 2131165513;

        public static final int P = 2131165225;

        public static final int P0 = 2131165317;

        public static final int P1 = 2131165460;

        public static final int P2 = 2131165514;

        public static final int Q = 2131165226;

        public static final int Q0 = 2131165318;

        public static final int Q1 = 2131165463;

        public static final int Q2 = 2131165523;

        public static final int R = 2131165227;

        public static final int R0 = 2131165319;

        public static final int R1 = 2131165464;

        public static final int R2 = 2131165524;

        public static final int S = 2131165228;

        public static final int S0 = 2131165320;

        public static final int S1 = 2131165465;

        public static final int S2 = 2131165525;

        public static final int T = 2131165229;

        public static final int T0 = 2131165321;

        public static final int T1 = 2131165466;

        public static final int T2 = 2131165531;

        public static final int U = 2131165230;

        public static final int U0 = 2131165322;

        public static final int U1 = 2131165467;

        public static final int U2 = 2131165538;

        public static final int V = 2131165231;

        public static final int V0 = 2131165323;

        public static final int V1 = 2131165468;

        public static final int V2 = 2131165539;

        public static final int W = 2131165232;

        public static final int W0 = 2131165324;

        public static final int W1 = 2131165469;

        public static final int W2 = 2131165541;

        public static final int X = 2131165233;

        public static final int X0 = 2131165325;

        public static final int X1 = 2131165470;

        public static final int X2 = 2131165542;

        public static final int Y = 2131165234;

        public static final int Y0 = 2131165326;

        public static final int Y1 = 2131165471;

        public static final int Y2 = 2131165543;

        public static final int Z = 2131165235;

        public static final int Z0 = 2131165327;

        public static final int Z1 = 2131165472;

        public static final int Z2 = 2131165544;

        /**
         * a is the lowest value in this holder, and the next 75 values up to w0 (2131165258) have
         * a field at every step. The holder's first hole comes after w0.
         */
        public static final int a = 2131165184;

        public static final int a0 = 2131165236;

        public static final int a1 = 2131165328;

        public static final int a2 = 2131165473;

        public static final int a3 = 2131165545;

        public static final int b = 2131165185;

        public static final int b0 = 2131165237;

        public static final int b1 = 2131165329;

        public static final int b2 = 2131165474;

        /**
         * b3 is 2131165585 and follows a3 (2131165545), so thirty-nine values, 2131165546 to
         * 2131165584, have no field here.
         */
        public static final int b3 = 2131165585;

        public static final int c = 2131165186;

        public static final int c0 = 2131165238;

        public static final int c1 = 2131165330;

        public static final int c2 = 2131165475;

        public static final int c3 = 2131165586;

        public static final int d = 2131165187;

        public static final int d0 = 2131165239;

        public static final int d1 = 2131165331;

        public static final int d2 = 2131165476;

        public static final int d3 = 2131165587;

        public static final int e = 2131165188;

        public static final int e0 = 2131165240;

        public static final int e1 = 2131165332;

        public static final int e2 = 2131165477;

        public static final int e3 = 2131165588;

        public static final int f = 2131165189;

        public static final int f0 = 2131165241;

        public static final int f1 = 2131165333;

        public static final int f2 = 2131165478;

        public static final int f3 = 2131165595;

        public static final int g = 2131165190;

        public static final int g0 = 2131165242;

        public static final int g1 = 2131165334;

        public static final int g2 = 2131165479;

        public static final int g3 = 2131165596;

        public static final int h = 2131165191;

        public static final int h0 = 2131165243;

        public static final int h1 = 2131165335;

        public static final int h2 = 2131165480;

        public static final int h3 = 2131165597;

        public static final int i = 2131165192;

        public static final int i0 = 2131165244;

        public static final int i1 = 2131165336;

        public static final int i2 = 2131165481;

        public static final int i3 = 2131165598;

        public static final int j = 2131165193;

        public static final int j0 = 2131165245;

        public static final int j1 = 2131165337;

        public static final int j2 = 2131165482;

        public static final int j3 = 2131165599;

        public static final int k = 2131165194;

        public static final int k0 = 2131165246;

        public static final int k1 = 2131165338;

        public static final int k2 = 2131165483;

        public static final int k3 = 2131165600;

        public static final int l = 2131165195;

        public static final int l0 = 2131165247;

        public static final int l1 = 2131165339;

        public static final int l2 = 2131165484;

        public static final int l3 = 2131165601;

        public static final int m = 2131165196;

        public static final int m0 = 2131165248;

        public static final int m1 = 2131165340;

        public static final int m2 = 2131165485;

        public static final int m3 = 2131165602;

        public static final int n = 2131165197;

        public static final int n0 = 2131165249;

        public static final int n1 = 2131165341;

        public static final int n2 = 2131165486;

        public static final int o = 2131165198;

        public static final int o0 = 2131165250;

        public static final int o1 = 2131165342;

        public static final int o2 = 2131165487;

        public static final int p = 2131165199;

        public static final int p0 = 2131165251;

        public static final int p1 = 2131165343;

        public static final int p2 = 2131165488;

        public static final int q = 2131165200;

        public static final int q0 = 2131165252;

        public static final int q1 = 2131165344;

        public static final int q2 = 2131165489;

        public static final int r = 2131165201;

        public static final int r0 = 2131165253;

        public static final int r1 = 2131165345;

        public static final int r2 = 2131165490;

        public static final int s = 2131165202;

        public static final int s0 = 2131165254;

        public static final int s1 = 2131165346;

        public static final int s2 = 2131165491;

        public static final int t = 2131165203;

        public static final int t0 = 2131165255;

        public static final int t1 = 2131165347;

        public static final int t2 = 2131165492;

        public static final int u = 2131165204;

        public static final int u0 = 2131165256;

        public static final int u1 = 2131165348;

        public static final int u2 = 2131165493;

        public static final int v = 2131165205;

        public static final int v0 = 2131165257;

        public static final int v1 = 2131165349;

        public static final int v2 = 2131165494;

        public static final int w = 2131165206;

        public static final int w0 = 2131165258;

        public static final int w1 = 2131165350;

        public static final int w2 = 2131165495;

        public static final int x = 2131165207;

        /**
         * x0 is 2131165290 and follows w0 (2131165258), which leaves the thirty-one values
         * 2131165259 to 2131165289 outside this holder.
         */
        public static final int x0 = 2131165290;

        public static final int x1 = 2131165351;

        public static final int x2 = 2131165496;

        public static final int y = 2131165208;

        public static final int y0 = 2131165291;

        public static final int y1 = 2131165352;

        public static final int y2 = 2131165497;

        public static final int z = 2131165209;

        public static final int z0 = 2131165292;

        /**
         * z1 is 2131165382 and follows y1 (2131165352) after a gap of twenty-nine values. A1 then
         * takes the next value, 2131165383.
         */
        public static final int z1 = 2131165382;

        public static final int z2 = 2131165498;

        private DimenIds() {}
    }

    /**
     * The bare lowercase, bare uppercase and a0–z0 names form one unbroken +1 run from 2131230726
     * to 2131230803, which is 78 values in three blocks of 26. A0 through F0 then continue to
     * 2131230809. Six fields are blank finals set in the static block at the end of this holder.
     */
    public static final class StringIds {
        public static final int A = 2131230752;

        public static final int A0 = 2131230804;

        public static final int A1 = 2131230987;

        public static final int B = 2131230753;

        public static final int B0 = 2131230805;

        public static final int B1 = 2131230988;

        public static final int C = 2131230754;

        public static final int C0 = 2131230806;

        public static final int C1 = 2131230989;

        public static final int D = 2131230755;

        public static final int D0 = 2131230807;

        /**
         * D1 is a blank final set in the static block. So, unlike C1 and E1 on either side, it is
         * read at run time and cannot be a switch case label. Its value, 2131230990, falls exactly
         * between C1 (2131230989) and E1 (2131230991).
         */
        public static final int D1;

        public static final int E = 2131230756;

        public static final int E0 = 2131230808;

        public static final int E1 = 2131230991;

        public static final int F = 2131230757;

        public static final int F0 = 2131230809;

        public static final int F1 = 2131230992;

        public static final int G = 2131230758;

        public static final int G0 = 2131230814;

        public static final int G1 = 2131230993;

        public static final int H = 2131230759;

        public static final int H0 = 2131230815;

        public static final int H1;

        public static final int I = 2131230760;

        public static final int I0 = 2131230851;

        public static final int I1 = 2131230995;

        public static final int J = 2131230761;

        public static final int J0 = 2131230852;

        public static final int J1;

        public static final int K = 2131230762;

        public static final int K0 = 2131230853;

        public static final int K1 = 2131230997;

        public static final int L = 2131230763;

        public static final int L0 = 2131230854;

        public static final int L1 = 2131230998;

        public static final int M = 2131230764;

        public static final int M0 = 2131230855;

        public static final int M1;

        public static final int N = 2131230765;

        public static final int N0 = 2131230856;

        public static final int N1;

        public static final int O = 2131230766;

        public static final int O0 = 2131230860;

        /**
         * O1 is 2131231025 and follows N1 (2131231000, set in the static block), so the
         * twenty-four values 2131231001 to 2131231024 have no field here.
         */
        public static final int O1 = 2131231025;

        public static final int P = 2131230767;

        public static final int P0 = 2131230861;

        public static final int P1 = 2131231026;

        public static final int Q = 2131230768;

        public static final int Q0 = 2131230862;

        public static final int Q1 = 2131231027;

        public static final int R = 2131230769;

        public static final int R0 = 2131230863;

        public static final int R1 = 2131231028;

        public static final int S = 2131230770;

        public static final int S0 = 2131230864;

        public static final int S1 = 2131231029;

        public static final int T = 2131230771;

        public static final int T0 = 2131230865;

        public static final int T1 = 2131231030;

        public static final int U = 2131230772;

        public static final int U0 = 2131230866;

        public static final int U1 = 2131231031;

        public static final int V = 2131230773;

        public static final int V0 = 2131230867;

        public static final int V1 = 2131231032;

        public static final int W = 2131230774;

        public static final int W0 = 2131230868;

        public static final int W1 = 2131231033;

        public static final int X = 2131230775;

        public static final int X0 = 2131230869;

        public static final int X1 = 2131231034;

        public static final int Y = 2131230776;

        public static final int Y0 = 2131230870;

        public static final int Y1 = 2131231035;

        public static final int Z = 2131230777;

        public static final int Z0 = 2131230871;

        public static final int Z1 = 2131231036;

        /**
         * a is the lowest value in this holder. Because the run through z0 has no hole, any of
         * those 78 values can be found from a by offset; for example, A is a + 26 = 2131230752.
         */
        public static final int a = 2131230726;

        public static final int a0 = 2131230778;

        public static final int a1 = 2131230872;

        public static final int a2 = 2131231037;

        public static final int b = 2131230727;

        public static final int b0 = 2131230779;

        public static final int b1 = 2131230873;

        public static final int b2 = 2131231038;

        public static final int c = 2131230728;

        public static final int c0 = 2131230780;

        public static final int c1 = 2131230874;

        public static final int c2 = 2131231039;

        public static final int d = 2131230729;

        public static final int d0 = 2131230781;

        public static final int d1 = 2131230875;

        /**
         * d2 is 2131231047 and follows c2 (2131231039), a gap of seven values, 2131231040 to
         * 2131231046.
         */
        public static final int d2 = 2131231047;

        public static final int e = 2131230730;

        public static final int e0 = 2131230782;

        public static final int e1 = 2131230876;

        public static final int e2 = 2131231048;

        public static final int f = 2131230731;

        public static final int f0 = 2131230783;

        public static final int f1 = 2131230877;

        public static final int f2 = 2131231054;

        public static final int g = 2131230732;

        public static final int g0 = 2131230784;

        public static final int g1 = 2131230878;

        public static final int g2 = 2131231055;

        public static final int h = 2131230733;

        public static final int h0 = 2131230785;

        public static final int h1 = 2131230879;

        public static final int i = 2131230734;

        public static final int i0 = 2131230786;

        public static final int i1 = 2131230880;

        public static final int j = 2131230735;

        public static final int j0 = 2131230787;

        public static final int j1 = 2131230881;

        public static final int k = 2131230736;

        public static final int k0 = 2131230788;

        public static final int k1 = 2131230882;

        public static final int l = 2131230737;

        public static final int l0 = 2131230789;

        public static final int l1 = 2131230883;

        public static final int m = 2131230738;

        public static final int m0 = 2131230790;

        public static final int m1 = 2131230884;

        public static final int n = 2131230739;

        public static final int n0 = 2131230791;

        public static final int n1 = 2131230885;

        public static final int o = 2131230740;

        public static final int o0 = 2131230792;

        public static final int o1 = 2131230886;

        public static final int p = 2131230741;

        public static final int p0 = 2131230793;

        public static final int p1 = 2131230887;

        public static final int q = 2131230742;

        public static final int q0 = 2131230794;

        public static final int q1 = 2131230895;

        public static final int r = 2131230743;

        public static final int r0 = 2131230795;

        public static final int r1 = 2131230952;

        public static final int s = 2131230744;

        public static final int s0 = 2131230796;

        public static final int s1 = 2131230959;

        public static final int t = 2131230745;

        public static final int t0 = 2131230797;

        public static final int t1 = 2131230977;

        public static final int u = 2131230746;

        public static final int u0 = 2131230798;

        public static final int u1 = 2131230978;

        public static final int v = 2131230747;

        public static final int v0 = 2131230799;

        public static final int v1 = 2131230979;

        public static final int w = 2131230748;

        public static final int w0 = 2131230800;

        /**
         * w1 is a blank final whose static-block value is 2131230983. That places it between v1
         * (2131230979) and x1 (2131230984), with 2131230980 to 2131230982 left unused.
         */
        public static final int w1;

        public static final int x = 2131230749;

        public static final int x0 = 2131230801;

        public static final int x1 = 2131230984;

        public static final int y = 2131230750;

        public static final int y0 = 2131230802;

        public static final int y1 = 2131230985;

        public static final int z = 2131230751;

        public static final int z0 = 2131230803;

        public static final int z1 = 2131230986;

        static {
            // The six assignments run once at class initialization. None reads another field, so
            // their order within the block does not matter. Each value fits its neighbours: H1
            // (2131230994) and J1 (2131230996) sit between G1, I1 and K1, while M1 (2131230999)
            // and N1 (2131231000) follow L1 (2131230998) at +1.
            D1 = 2131230990;
            H1 = 2131230994;
            J1 = 2131230996;
            M1 = 2131230999;
            N1 = 2131231000;
            w1 = 2131230983;
        }

        private StringIds() {}
    }

    /**
     * The names follow the same order as the other large holders, with values rising from a
     * (2131296296) to u3 (2131296981) and many holes along the way. Nineteen fields are blank
     * finals set in the static block at the end, so they are not compile-time constants.
     */
    public static final class IdIds {
        public static final int A = 2131296410;

        public static final int A0 = 2131296541;

        public static final int A1 = 2131296728;

        public static final int A2 = 2131296848;

        public static final int B = 2131296411;

        public static final int B0 = 2131296542;

        public static final int B1 = 2131296729;

        public static final int B2 = 2131296849;

        public static final int C = 2131296416;

        public static final int C0 = 2131296543;

        public static final int C1 = 2131296730;

        public static final int C2 = 2131296852;

        public static final int D = 2131296417;

        public static final int D0;

        public static final int D1 = 2131296733;

        public static final int D2 = 2131296853;

        public static final int E = 2131296421;

        public static final int E0 = 2131296554;

        /**
         * E1 through J1 are all blank finals. The static block gives them 2131296734 to
         * 2131296739, a +1 run after D1 (2131296733) and before K1 (2131296740).
         */
        public static final int E1;

        public static final int E2 = 2131296854;

        public static final int F = 2131296422;

        public static final int F0 = 2131296561;

        public static final int F1;

        public static final int F2 = 2131296855;

        public static final int G = 2131296423;

        public static final int G0 = 2131296562;

        public static final int G1;

        public static final int G2 = 2131296856;

        public static final int H = 2131296429;

        public static final int H0 = 2131296564;

        public static final int H1;

        public static final int H2 = 2131296857;

        public static final int I = 2131296430;

        public static final int I0 = 2131296565;

        public static final int I1;

        public static final int I2 = 2131296861;

        public static final int J = 2131296431;

        public static final int J0 = 2131296579;

        public static final int J1;

        public static final int J2 = 2131296870;

        public static final int K = 2131296437;

        public static final int K0 = 2131296583;

        public static final int K1 = 2131296740;

        public static final int K2 = 2131296871;

        public static final int L = 2131296443;

        public static final int L0 = 2131296584;

        public static final int L1 = 2131296742;

        public static final int L2 = 2131296872;

        public static final int M = 2131296444;

        public static final int M0 = 2131296592;

        public static final int M1 = 2131296745;

        public static final int M2 = 2131296873;

        public static final int N = 2131296445;

        public static final int N0 = 2131296595;

        public static final int N1 = 2131296752;

        public static final int N2 = 2131296875;

        public static final int O = 2131296448;

        public static final int O0 = 2131296598;

        public static final int O1 = 2131296753;

        public static final int O2 = 2131296877;

        public static final int P = 2131296450;

        public static final int P0 = 2131296599;

        public static final int P1 = 2131296754;

        public static final int P2 = 2131296878;

        /**
         * Q is a blank final whose static-block value, 2131296452, falls between P (2131296450)
         * and R (2131296455).
         */
        public static final int Q;

        public static final int Q0 = 2131296600;

        public static final int Q1;

        public static final int Q2 = 2131296882;

        public static final int R = 2131296455;

        public static final int R0;

        public static final int R1 = 2131296767;

        public static final int R2 = 2131296883;

        public static final int S = 2131296456;

        public static final int S0;

        public static final int S1 = 2131296768;

        public static final int S2 = 2131296884;

        public static final int T = 2131296457;

        public static final int T0 = 2131296622;

        public static final int T1 = 2131296769;

        public static final int T2 = 2131296885;

        public static final int U = 2131296458;

        public static final int U0 = 2131296629;

        public static final int U1 = 2131296770;

        public static final int U2 = 2131296886;

        public static final int V = 2131296459;

        public static final int V0 = 2131296635;

        public static final int V1 = 2131296773;

        public static final int V2 = 2131296888;

        /**
         * W is 2131296493 and follows V (2131296459), a gap of thirty-three values, 2131296460 to
         * 2131296492.
         */
        public static final int W = 2131296493;

        public static final int W0 = 2131296636;

        public static final int W1 = 2131296774;

        public static final int W2 = 2131296889;

        public static final int X = 2131296499;

        public static final int X0 = 2131296641;

        public static final int X1 = 2131296775;

        public static final int X2 = 2131296890;

        public static final int Y = 2131296500;

        public static final int Y0 = 2131296642;

        public static final int Y1 = 2131296776;

        public static final int Y2 = 2131296891;

        public static final int Z = 2131296504;

        public static final int Z0 = 2131296645;

        public static final int Z1 = 2131296777;

        /**
         * Z2 is a blank final set to 2131296892 in the static block. That is the only value
         * between Y2 (2131296891) and a3 (2131296893).
         */
        public static final int Z2;

        /**
         * a is the lowest value in this holder. The next field, b, is 2131296298, so 2131296297 is
         * already unused at the start of the range.
         */
        public static final int a = 2131296296;

        public static final int a0 = 2131296505;

        public static final int a1 = 2131296646;

        public static final int a2 = 2131296778;

        public static final int a3 = 2131296893;

        public static final int b = 2131296298;

        public static final int b0 = 2131296506;

        public static final int b1 = 2131296648;

        public static final int b2 = 2131296779;

        public static final int b3 = 2131296894;

        public static final int c = 2131296299;

        public static final int c0 = 2131296507;

        public static final int c1 = 2131296649;

        public static final int c2 = 2131296780;

        public static final int c3 = 2131296895;

        public static final int d = 2131296300;

        public static final int d0 = 2131296508;

        public static final int d1 = 2131296665;

        public static final int d2 = 2131296784;

        public static final int d3 = 2131296896;

        public static final int e = 2131296301;

        public static final int e0 = 2131296509;

        public static final int e1 = 2131296667;

        public static final int e2 = 2131296785;

        public static final int e3 = 2131296897;

        public static final int f = 2131296302;

        public static final int f0 = 2131296510;

        public static final int f1;

        public static final int f2 = 2131296786;

        public static final int f3 = 2131296898;

        public static final int g = 2131296303;

        public static final int g0 = 2131296511;

        public static final int g1 = 2131296673;

        public static final int g2 = 2131296788;

        public static final int g3 = 2131296899;

        public static final int h = 2131296304;

        public static final int h0 = 2131296512;

        public static final int h1 = 2131296674;

        public static final int h2 = 2131296789;

        public static final int h3 = 2131296900;

        public static final int i = 2131296305;

        public static final int i0 = 2131296513;

        public static final int i1 = 2131296675;

        public static final int i2 = 2131296790;

        /**
         * i3 is a blank final with static-block value 2131296930. It follows h3 (2131296900) after
         * a gap of twenty-nine values, and j3 (2131296931) follows it directly.
         */
        public static final int i3;

        public static final int j = 2131296306;

        public static final int j0 = 2131296514;

        public static final int j1 = 2131296677;

        public static final int j2 = 2131296793;

        public static final int j3;

        public static final int k = 2131296309;

        public static final int k0 = 2131296515;

        public static final int k1 = 2131296679;

        public static final int k2 = 2131296794;

        /**
         * k3 is 2131296943, twelve above j3 (2131296931), so eleven values have no field between
         * them.
         */
        public static final int k3 = 2131296943;

        public static final int l = 2131296310;

        public static final int l0 = 2131296516;

        public static final int l1 = 2131296680;

        public static final int l2 = 2131296798;

        public static final int l3 = 2131296945;

        public static final int m = 2131296311;

        public static final int m0 = 2131296517;

        public static final int m1 = 2131296682;

        public static final int m2 = 2131296799;

        public static final int m3 = 2131296946;

        public static final int n = 2131296312;

        public static final int n0 = 2131296518;

        public static final int n1 = 2131296693;

        public static final int n2 = 2131296800;

        public static final int n3;

        public static final int o = 2131296313;

        public static final int o0 = 2131296519;

        public static final int o1 = 2131296703;

        public static final int o2 = 2131296801;

        public static final int o3 = 2131296952;

        public static final int p = 2131296314;

        public static final int p0 = 2131296520;

        public static final int p1 = 2131296704;

        public static final int p2 = 2131296802;

        public static final int p3;

        public static final int q = 2131296315;

        public static final int q0 = 2131296521;

        public static final int q1 = 2131296705;

        public static final int q2;

        public static final int q3 = 2131296956;

        public static final int r = 2131296325;

        public static final int r0 = 2131296522;

        public static final int r1 = 2131296707;

        public static final int r2 = 2131296823;

        public static final int r3 = 2131296960;

        public static final int s = 2131296327;

        public static final int s0 = 2131296523;

        public static final int s1 = 2131296708;

        public static final int s2 = 2131296829;

        public static final int s3 = 2131296976;

        public static final int t = 2131296328;

        public static final int t0 = 2131296524;

        public static final int t1 = 2131296711;

        public static final int t2 = 2131296830;

        public static final int t3 = 2131296977;

        public static final int u = 2131296332;

        public static final int u0 = 2131296525;

        public static final int u1 = 2131296715;

        public static final int u2 = 2131296831;

        public static final int u3 = 2131296981;

        public static final int v = 2131296339;

        public static final int v0 = 2131296526;

        public static final int v1 = 2131296720;

        public static final int v2 = 2131296836;

        public static final int w = 2131296352;

        public static final int w0;

        public static final int w1 = 2131296721;

        public static final int w2 = 2131296842;

        public static final int x = 2131296353;

        public static final int x0 = 2131296535;

        public static final int x1 = 2131296722;

        public static final int x2 = 2131296843;

        public static final int y = 2131296356;

        public static final int y0 = 2131296538;

        public static final int y1 = 2131296723;

        public static final int y2 = 2131296844;

        public static final int z = 2131296357;

        public static final int z0 = 2131296539;

        public static final int z1 = 2131296727;

        public static final int z2 = 2131296847;

        static {
            // These nineteen assignments run once during class initialization. Until the block
            // completes, the fields still hold the default 0, which code could observe only if it
            // runs inside a circular class initialization. Each value lands inside the ascending
            // order of its neighbours; for example, Q1 (2131296758) sits between P1 (2131296754)
            // and R1 (2131296767).
            D0 = 2131296546;
            E1 = 2131296734;
            F1 = 2131296735;
            G1 = 2131296736;
            H1 = 2131296737;
            I1 = 2131296738;
            J1 = 2131296739;
            Q = 2131296452;
            Q1 = 2131296758;
            R0 = 2131296613;
            S0 = 2131296614;
            Z2 = 2131296892;
            f1 = 2131296670;
            i3 = 2131296930;
            j3 = 2131296931;
            n3 = 2131296951;
            p3 = 2131296953;
            q2 = 2131296821;
            w0 = 2131296527;
        }

        private IdIds() {}
    }

    /**
     * a through e are 2131361792 to 2131361796 at +1 each. f then jumps to 2131361811, skipping
     * fourteen values, and later fields leave smaller holes, such as 2131361812, 2131361815,
     * 2131361816 and 2131361822.
     */
    public static final class IntegerIds {
        public static final int a = 2131361792;

        public static final int b = 2131361793;

        public static final int c = 2131361794;

        public static final int d = 2131361795;

        public static final int e = 2131361796;

        /**
         * f is fifteen above e, the largest single jump in this holder; g at 2131361813 follows
         * after one more unused value.
         */
        public static final int f = 2131361811;

        public static final int g = 2131361813;

        public static final int h = 2131361814;

        public static final int i = 2131361817;

        public static final int j = 2131361818;

        public static final int k = 2131361819;

        public static final int l = 2131361820;

        public static final int m = 2131361821;

        public static final int n = 2131361823;

        public static final int o = 2131361824;

        private IntegerIds() {}
    }

    /**
     * Holds four consecutive values, 2131427334 to 2131427337, with no hole between them.
     */
    public static final class MenuIds {
        public static final int a = 2131427334;

        public static final int b = 2131427335;

        public static final int c = 2131427336;

        public static final int d = 2131427337;

        private MenuIds() {}
    }

    /**
     * a–z hold 2131492864 to 2131492889, and A and B continue at 2131492890 and 2131492891. C and
     * D are blank finals set in the static block to 2131492902 and 2131492906, so the holder has
     * holes in its very first uppercase letters.
     */
    public static final class MipmapIds {
        public static final int A = 2131492890;

        public static final int A0 = 2131493054;

        public static final int B = 2131492891;

        public static final int B0 = 2131493055;

        public static final int C;

        public static final int C0 = 2131493056;

        public static final int D;

        public static final int D0 = 2131493057;

        public static final int E = 2131492934;

        public static final int E0 = 2131493065;

        public static final int F = 2131492935;

        public static final int F0 = 2131493066;

        public static final int G = 2131492936;

        public static final int G0 = 2131493067;

        public static final int H = 2131492937;

        public static final int H0 = 2131493071;

        public static final int I = 2131492938;

        public static final int J = 2131492939;

        public static final int K = 2131492940;

        public static final int L = 2131492941;

        public static final int M = 2131492942;

        public static final int N = 2131492943;

        public static final int O = 2131492944;

        public static final int P = 2131492945;

        public static final int Q = 2131492946;

        public static final int R = 2131492947;

        public static final int S = 2131492958;

        public static final int T = 2131492959;

        public static final int U = 2131492960;

        public static final int V = 2131492961;

        public static final int W = 2131492962;

        public static final int X = 2131492963;

        /**
         * Y is a blank final whose static-block value, 2131493007, lies far above X (2131492963)
         * and below Z (2131493017).
         */
        public static final int Y;

        public static final int Z = 2131493017;

        /**
         * a is the lowest value in the holder, and the +1 run from a carries on through A and B to
         * 2131492891 without a hole.
         */
        public static final int a = 2131492864;

        public static final int a0;

        public static final int b = 2131492865;

        public static final int b0 = 2131493019;

        public static final int c = 2131492866;

        public static final int c0;

        public static final int d = 2131492867;

        public static final int d0 = 2131493021;

        public static final int e = 2131492868;

        public static final int e0;

        public static final int f = 2131492869;

        public static final int f0 = 2131493023;

        public static final int g = 2131492870;

        public static final int g0 = 2131493025;

        public static final int h = 2131492871;

        public static final int h0 = 2131493026;

        public static final int i = 2131492872;

        public static final int i0 = 2131493028;

        public static final int j = 2131492873;

        public static final int j0 = 2131493029;

        public static final int k = 2131492874;

        public static final int k0 = 2131493030;

        public static final int l = 2131492875;

        public static final int l0 = 2131493033;

        public static final int m = 2131492876;

        public static final int m0 = 2131493034;

        public static final int n = 2131492877;

        public static final int n0 = 2131493037;

        public static final int o = 2131492878;

        public static final int o0 = 2131493038;

        public static final int p = 2131492879;

        public static final int p0 = 2131493040;

        public static final int q = 2131492880;

        public static final int q0 = 2131493041;

        public static final int r = 2131492881;

        public static final int r0 = 2131493044;

        public static final int s = 2131492882;

        public static final int s0 = 2131493045;

        public static final int t = 2131492883;

        public static final int t0 = 2131493047;

        public static final int u = 2131492884;

        public static final int u0 = 2131493048;

        public static final int v = 2131492885;

        public static final int v0 = 2131493049;

        public static final int w = 2131492886;

        public static final int w0 = 2131493050;

        public static final int x = 2131492887;

        public static final int x0 = 2131493051;

        public static final int y = 2131492888;

        public static final int y0 = 2131493052;

        public static final int z = 2131492889;

        public static final int z0 = 2131493053;

        static {
            // The block runs once at class initialization. a0 (2131493018), c0 (2131493020) and e0
            // (2131493022) interleave with the declared b0, d0 and f0, so a0 through f0 form the
            // unbroken run 2131493018 to 2131493023 that continues on from Z (2131493017).
            C = 2131492902;
            D = 2131492906;
            Y = 2131493007;
            a0 = 2131493018;
            c0 = 2131493020;
            e0 = 2131493022;
        }

        private MipmapIds() {}
    }

    /**
     * The holder's one field is a blank final, so even this lone value is not a compile-time
     * constant. Any class that reads it loads and initializes this holder first.
     */
    public static final class RawIds {
        public static final int a;

        static {
            // This runs once at class initialization and sets the only value in this holder,
            // 2131558405.
            a = 2131558405;
        }

        private RawIds() {}
    }

    /**
     * a–z hold 2131820551 to 2131820576, and A through M continue without a break to 2131820589,
     * so A equals a + 26. N then jumps to 2131820599. Nine fields are blank finals set in the
     * static block.
     */
    public static final class StyleIds {
        public static final int A = 2131820577;

        public static final int A0 = 2131820845;

        public static final int B = 2131820578;

        public static final int B0 = 2131820846;

        public static final int C = 2131820579;

        public static final int C0 = 2131820847;

        public static final int D = 2131820580;

        public static final int D0 = 2131820848;

        public static final int E = 2131820581;

        public static final int E0 = 2131820849;

        public static final int F = 2131820582;

        public static final int F0 = 2131820850;

        public static final int G = 2131820583;

        public static final int G0 = 2131820851;

        public static final int H = 2131820584;

        public static final int H0 = 2131820852;

        public static final int I = 2131820585;

        public static final int I0 = 2131820853;

        public static final int J = 2131820586;

        public static final int J0;

        public static final int K = 2131820587;

        public static final int K0;

        public static final int L = 2131820588;

        public static final int L0 = 2131820861;

        public static final int M = 2131820589;

        public static final int M0 = 2131820862;

        /**
         * N is 2131820599 and follows M (2131820589), leaving the nine values 2131820590 to
         * 2131820598 without a field.
         */
        public static final int N = 2131820599;

        public static final int N0 = 2131820899;

        public static final int O = 2131820658;

        public static final int O0 = 2131820955;

        public static final int P = 2131820663;

        public static final int P0 = 2131820997;

        public static final int Q = 2131820669;

        public static final int Q0 = 2131820998;

        public static final int R = 2131820670;

        public static final int R0;

        public static final int S = 2131820671;

        public static final int S0 = 2131821016;

        public static final int T = 2131820672;

        public static final int T0;

        public static final int U = 2131820673;

        public static final int U0 = 2131821020;

        public static final int V = 2131820710;

        public static final int V0 = 2131821059;

        public static final int W = 2131820711;

        public static final int W0 = 2131821060;

        public static final int X;

        public static final int X0 = 2131821061;

        public static final int Y;

        public static final int Y0 = 2131821062;

        public static final int Z = 2131820769;

        public static final int Z0 = 2131821063;

        /**
         * a is the lowest value here, and the +1 run starting from it covers the 39 names a
         * through M before the first hole.
         */
        public static final int a = 2131820551;

        public static final int a0 = 2131820770;

        public static final int a1 = 2131821066;

        public static final int b = 2131820552;

        public static final int b0 = 2131820771;

        public static final int b1 = 2131821068;

        public static final int c = 2131820553;

        public static final int c0 = 2131820805;

        public static final int c1 = 2131821136;

        public static final int d = 2131820554;

        public static final int d0 = 2131820822;

        public static final int d1 = 2131821137;

        public static final int e = 2131820555;

        public static final int e0 = 2131820823;

        public static final int e1 = 2131821138;

        public static final int f = 2131820556;

        public static final int f0 = 2131820824;

        public static final int f1 = 2131821139;

        public static final int g = 2131820557;

        public static final int g0 = 2131820825;

        public static final int g1 = 2131821140;

        public static final int h = 2131820558;

        public static final int h0 = 2131820826;

        public static final int h1 = 2131821163;

        public static final int i = 2131820559;

        public static final int i0 = 2131820827;

        public static final int i1 = 2131821192;

        public static final int j = 2131820560;

        public static final int j0 = 2131820828;

        public static final int j1 = 2131821204;

        public static final int k = 2131820561;

        public static final int k0 = 2131820829;

        public static final int k1 = 2131821205;

        public static final int l = 2131820562;

        public static final int l0 = 2131820830;

        public static final int l1 = 2131821207;

        public static final int m = 2131820563;

        public static final int m0 = 2131820831;

        public static final int m1 = 2131821214;

        public static final int n = 2131820564;

        public static final int n0 = 2131820832;

        public static final int n1 = 2131821215;

        public static final int o = 2131820565;

        public static final int o0 = 2131820833;

        public static final int o1;

        public static final int p = 2131820566;

        public static final int p0 = 2131820834;

        public static final int p1 = 2131821222;

        public static final int q = 2131820567;

        public static final int q0 = 2131820835;

        public static final int q1;

        public static final int r = 2131820568;

        public static final int r0 = 2131820836;

        public static final int r1;

        public static final int s = 2131820569;

        public static final int s0 = 2131820837;

        public static final int t = 2131820570;

        public static final int t0 = 2131820838;

        public static final int u = 2131820571;

        public static final int u0 = 2131820839;

        public static final int v = 2131820572;

        public static final int v0 = 2131820840;

        public static final int w = 2131820573;

        public static final int w0 = 2131820841;

        public static final int x = 2131820574;

        public static final int x0 = 2131820842;

        public static final int y = 2131820575;

        public static final int y0 = 2131820843;

        public static final int z = 2131820576;

        public static final int z0 = 2131820844;

        static {
            // The block runs once at class initialization. J0 (2131820854) and K0 (2131820855)
            // continue the run after I0 (2131820853), and R0 and T0 (2131821015 and 2131821017)
            // straddle S0 (2131821016). X and Y (2131820749 and 2131820750) lie between W and Z,
            // and o1, q1 and r1 surround p1 (2131821222).
            J0 = 2131820854;
            K0 = 2131820855;
            R0 = 2131821015;
            T0 = 2131821017;
            X = 2131820749;
            Y = 2131820750;
            o1 = 2131821221;
            q1 = 2131821223;
            r1 = 2131821224;
        }

        private StyleIds() {}
    }

    /**
     * Unlike the other large holders, values do not rise along the name order here. E0 is
     * 2131886168 while F0 is 2131886165, and b1 (2131886195) is below a1 (2131886203). So a name's
     * position says nothing about which of two values is larger.
     */
    public static final class TextIds {
        public static final int A = 2131886118;

        public static final int A0 = 2131886160;

        public static final int A1 = 2131886221;

        public static final int A2 = 2131886274;

        public static final int A3 = 2131886369;

        public static final int A4 = 2131886437;

        /**
         * A5 through D5 hold 2131886539 to 2131886542, directly after z5 (2131886538). E5
         * (2131886475) and the uppercase-5 names after it fall between k5 (2131886473) and l5
         * (2131886524), and within that group J5 is 2131886482 while K5 is 2131886480.
         */
        public static final int A5 = 2131886539;

        public static final int A6 = 2131886545;

        public static final int A7 = 2131886597;

        public static final int A8 = 2131886648;

        public static final int B = 2131886119;

        public static final int B0 = 2131886162;

        public static final int B1 = 2131886223;

        public static final int B2 = 2131886275;

        public static final int B3 = 2131886370;

        public static final int B4 = 2131886438;

        public static final int B5 = 2131886540;

        public static final int B6 = 2131886546;

        public static final int B7 = 2131886598;

        public static final int B8 = 2131886650;

        public static final int C = 2131886120;

        public static final int C0 = 2131886163;

        public static final int C1 = 2131886224;

        public static final int C2 = 2131886276;

        public static final int C3 = 2131886371;

        public static final int C4 = 2131886439;

        public static final int C5 = 2131886541;

        public static final int C6 = 2131886547;

        public static final int C7 = 2131886599;

        public static final int C8 = 2131886651;

        public static final int D = 2131886121;

        public static final int D0 = 2131886164;

        public static final int D1 = 2131886225;

        public static final int D2 = 2131886277;

        public static final int D3 = 2131886373;

        public static final int D4 = 2131886440;

        public static final int D5 = 2131886542;

        public static final int D6 = 2131886548;

        public static final int D7 = 2131886600;

        public static final int D8 = 2131886652;

        public static final int E = 2131886122;

        /**
         * E0, at 2131886168, is above F0, G0 and H0 (2131886165 to 2131886167), and I0
         * (2131886169) follows it. So E0 breaks the name order that the other groups mostly keep.
         */
        public static final int E0 = 2131886168;

        public static final int E1 = 2131886226;

        public static final int E2 = 2131886278;

        public static final int E3 = 2131886374;

        public static final int E4 = 2131886441;

        public static final int E5 = 2131886475;

        public static final int E6 = 2131886549;

        public static final int E7 = 2131886601;

        public static final int E8 = 2131886653;

        public static final int F = 2131886123;

        public static final int F0 = 2131886165;

        public static final int F1 = 2131886227;

        public static final int F2 = 2131886279;

        public static final int F3 = 2131886387;

        public static final int F4 = 2131886442;

        public static final int F5 = 2131886476;

        public static final int F6 = 2131886550;

        public static final int F7 = 2131886602;

        public static final int F8 = 2131886654;

        public static final int G = 2131886124;

        public static final int G0 = 2131886166;

        public static final int G1 = 2131886228;

        public static final int G2 = 2131886280;

        public static final int G3 = 2131886388;

        public static final int G4 = 2131886443;

        public static final int G5 = 2131886477;

        public static final int G6 = 2131886551;

        public static final int G7 = 2131886603;

        public static final int G8 = 2131886655;

        public static final int H = 2131886125;

        public static final int H0 = 2131886167;

        public static final int H1 = 2131886229;

        public static final int H2 = 2131886281;

        public static final int H3 = 2131886389;

        public static final int H4 = 2131886444;

        public static final int H5 = 2131886478;

        public static final int H6 = 2131886552;

        public static final int H7 = 2131886604;

        public static final int H8 = 2131886656;

        public static final int I = 2131886126;

        public static final int I0 = 2131886169;

        public static final int I1 = 2131886230;

        public static final int I2 = 2131886282;

        public static final int I3 = 2131886390;

        public static final int I4 = 2131886445;

        public static final int I5 = 2131886479;

        public static final int I6 = 2131886553;

        public static final int I7 = 2131886605;

        public static final int I8 = 2131886657;

        public static final int J = 2131886127;

        public static final int J0 = 2131886170;

        public static final int J1 = 2131886231;

        public static final int J2 = 2131886283;

        public static final int J3 = 2131886391;

        public static final int J4 = 2131886446;

        public static final int J5 = 2131886482;

        public static final int J6 = 2131886554;

        public static final int J7 = 2131886606;

        public static final int J8 = 2131886658;

        public static final int K = 2131886128;

        public static final int K0 = 2131886171;

        public static final int K1 = 2131886232;

        public static final int K2 = 2131886284;

        public static final int K3 = 2131886392;

        public static final int K4 = 2131886447;

        public static final int K5 = 2131886480;

        public static final int K6 = 2131886555;

        public static final int K7 = 2131886607;

        public static final int K8 = 2131886659;

        public static final int L = 2131886129;

        public static final int L0 = 2131886172;

        public static final int L1 = 2131886233;

        public static final int L2 = 2131886285;

        public static final int L3 = 2131886393;

        public static final int L4 = 2131886448;

        public static final int L5 = 2131886481;

        public static final int L6 = 2131886556;

        public static final int L7 = 2131886608;

        public static final int L8 = 2131886660;

        public static final int M = 2131886130;

        public static final int M0 = 2131886176;

        public static final int M1 = 2131886234;

        public static final int M2 = 2131886286;

        public static final int M3 = 2131886394;

        public static final int M4 = 2131886449;

        public static final int M5 = 2131886483;

        /**
         * M6 and N6 (2131886562 and 2131886563) lie above O6 through S6 (2131886557 to
         * 2131886561). So in the uppercase-6 group, as with E0, name order and value order differ.
         */
        public static final int M6 = 2131886562;

        public static final int M7 = 2131886609;

        public static final int M8 = 2131886661;

        public static final int N = 2131886131;

        public static final int N0 = 2131886173;

        public static final int N1 = 2131886235;

        public static final int N2 = 2131886293;

        public static final int N3 = 2131886395;

        public static final int N4 = 2131886450;

        public static final int N5 = 2131886484;

        public static final int N6 = 2131886563;

        public static final int N7 = 2131886610;

        public static final int N8 = 2131886662;

        public static final int O = 2131886132;

        public static final int O0 = 2131886174;

        public static final int O1 = 2131886236;

        public static final int O2 = 2131886294;

        public static final int O3 = 2131886396;

        public static final int O4 = 2131886451;

        public static final int O5 = 2131886487;

        public static final int O6 = 2131886557;

        public static final int O7 = 2131886611;

        public static final int O8 = 2131886663;

        public static final int P = 2131886133;

        public static final int P0 = 2131886175;

        public static final int P1 = 2131886237;

        public static final int P2 = 2131886295;

        public static final int P3 = 2131886397;

        public static final int P4 = 2131886452;

        public static final int P5 = 2131886485;

        public static final int P6 = 2131886558;

        public static final int P7 = 2131886612;

        public static final int P8 = 2131886664;

        public static final int Q = 2131886134;

        public static final int Q0 = 2131886177;

        public static final int Q1 = 2131886243;

        public static final int Q2 = 2131886317;

        public static final int Q3 = 2131886398;

        public static final int Q4 = 2131886453;

        public static final int Q5 = 2131886486;

        public static final int Q6 = 2131886559;

        public static final int Q7 = 2131886613;

        public static final int Q8 = 2131886665;

        public static final int R = 2131886135;

        public static final int R0 = 2131886178;

        public static final int R1 = 2131886244;

        public static final int R2 = 2131886318;

        public static final int R3 = 2131886399;

        public static final int R4 = 2131886454;

        public static final int R5 = 2131886488;

        public static final int R6 = 2131886560;

        public static final int R7 = 2131886614;

        public static final int S = 2131886136;

        public static final int S0 = 2131886179;

        public static final int S1 = 2131886238;

        public static final int S2 = 2131886319;

        public static final int S3 = 2131886402;

        public static final int S4 = 2131886455;

        public static final int S5 = 2131886489;

        public static final int S6 = 2131886561;

        public static final int S7 = 2131886615;

        public static final int T = 2131886137;

        public static final int T0 = 2131886180;

        public static final int T1 = 2131886239;

        public static final int T2 = 2131886320;

        public static final int T3 = 2131886403;

        public static final int T4 = 2131886456;

        public static final int T5 = 2131886490;

        public static final int T6 = 2131886564;

        public static final int T7 = 2131886616;

        public static final int U = 2131886138;

        public static final int U0 = 2131886181;

        public static final int U1 = 2131886240;

        public static final int U2 = 2131886321;

        public static final int U3 = 2131886404;

        public static final int U4 = 2131886457;

        public static final int U5 = 2131886493;

        public static final int U6 = 2131886565;

        public static final int U7 = 2131886617;

        public static final int V = 2131886139;

        public static final int V0 = 2131886185;

        public static final int V1 = 2131886241;

        public static final int V2 = 2131886322;

        public static final int V3 = 2131886405;

        public static final int V4 = 2131886458;

        public static final int V5 = 2131886491;

        public static final int V6 = 2131886566;

        public static final int V7 = 2131886618;

        public static final int W = 2131886140;

        public static final int W0 = 2131886182;

        public static final int W1 = 2131886242;

        public static final int W2 = 2131886323;

        public static final int W3 = 2131886406;

        public static final int W4 = 2131886459;

        public static final int W5 = 2131886492;

        public static final int W6 = 2131886567;

        public static final int W7 = 2131886619;

        public static final int X = 2131886141;

        public static final int X0 = 2131886183;

        public static final int X1 = 2131886245;

        public static final int X2 = 2131886324;

        public static final int X3 = 2131886407;

        public static final int X4 = 2131886460;

        public static final int X5 = 2131886494;

        public static final int X6 = 2131886568;

        public static final int X7 = 2131886620;

        public static final int Y = 2131886142;

        public static final int Y0 = 2131886184;

        public static final int Y1 = 2131886246;

        public static final int Y2 = 2131886340;

        public static final int Y3 = 2131886409;

        public static final int Y4 = 2131886461;

        public static final int Y5 = 2131886495;

        public static final int Y6 = 2131886569;

        public static final int Y7 = 2131886621;

        public static final int Z = 2131886143;

        public static final int Z0 = 2131886202;

        public static final int Z1 = 2131886247;

        public static final int Z2 = 2131886341;

        public static final int Z3 = 2131886410;

        public static final int Z4 = 2131886462;

        public static final int Z5 = 2131886496;

        public static final int Z6 = 2131886570;

        public static final int Z7 = 2131886622;

        /**
         * a is the lowest value in the holder. b then jumps to 2131886086, leaving 2131886083 to
         * 2131886085 without a field.
         */
        public static final int a = 2131886082;

        public static final int a0 = 2131886144;

        /**
         * a1, at 2131886203, lies above b1 through h1 (2131886195 to 2131886201). j1 through m1
         * (2131886204 to 2131886207) then fall below i1 (2131886208).
         */
        public static final int a1 = 2131886203;

        public static final int a2 = 2131886248;

        public static final int a3 = 2131886342;

        public static final int a4 = 2131886411;

        public static final int a5 = 2131886463;

        public static final int a6 = 2131886497;

        public static final int a7 = 2131886571;

        public static final int a8 = 2131886623;

        public static final int b = 2131886086;

        public static final int b0 = 2131886145;

        public static final int b1 = 2131886195;

        public static final int b2 = 2131886249;

        public static final int b3 = 2131886343;

        public static final int b4 = 2131886412;

        public static final int b5 = 2131886464;

        public static final int b6 = 2131886498;

        public static final int b7 = 2131886572;

        public static final int b8 = 2131886624;

        public static final int c = 2131886087;

        public static final int c0 = 2131886146;

        public static final int c1 = 2131886196;

        public static final int c2 = 2131886250;

        public static final int c3 = 2131886344;

        public static final int c4 = 2131886413;

        public static final int c5 = 2131886465;

        public static final int c6 = 2131886499;

        public static final int c7 = 2131886573;

        public static final int c8 = 2131886625;

        public static final int d = 2131886090;

        public static final int d0 = 2131886147;

        public static final int d1 = 2131886197;

        public static final int d2 = 2131886251;

        public static final int d3 = 2131886345;

        public static final int d4 = 2131886414;

        public static final int d5 = 2131886466;

        public static final int d6 = 2131886500;

        public static final int d7 = 2131886574;

        public static final int d8 = 2131886626;

        public static final int e = 2131886091;

        public static final int e0 = 2131886148;

        public static final int e1 = 2131886198;

        public static final int e2 = 2131886252;

        public static final int e3 = 2131886346;

        public static final int e4 = 2131886415;

        public static final int e5 = 2131886467;

        public static final int e6 = 2131886501;

        public static final int e7 = 2131886575;

        public static final int e8 = 2131886627;

        public static final int f = 2131886092;

        public static final int f0 = 2131886149;

        public static final int f1 = 2131886199;

        public static final int f2 = 2131886253;

        public static final int f3 = 2131886347;

        public static final int f4 = 2131886416;

        public static final int f5 = 2131886468;

        public static final int f6 = 2131886503;

        public static final int f7 = 2131886576;

        public static final int f8 = 2131886628;

        public static final int g = 2131886093;

        public static final int g0 = 2131886150;

        public static final int g1 = 2131886200;

        public static final int g2 = 2131886254;

        public static final int g3 = 2131886348;

        public static final int g4 = 2131886417;

        public static final int g5 = 2131886469;

        public static final int g6 = 2131886504;

        public static final int g7 = 2131886577;

        public static final int g8 = 2131886629;

        public static final int h = 2131886099;

        public static final int h0 = 2131886151;

        public static final int h1 = 2131886201;

        public static final int h2 = 2131886255;

        public static final int h3 = 2131886349;

        public static final int h4 = 2131886418;

        public static final int h5 = 2131886470;

        public static final int h6 = 2131886505;

        public static final int h7 = 2131886578;

        public static final int h8 = 2131886630;

        public static final int i = 2131886100;

        public static final int i0 = 2131886152;

        public static final int i1 = 2131886208;

        public static final int i2 = 2131886256;

        public static final int i3 = 2131886350;

        public static final int i4 = 2131886419;

        public static final int i5 = 2131886471;

        public static final int i6 = 2131886506;

        public static final int i7 = 2131886579;

        public static final int i8 = 2131886631;

        public static final int j = 2131886101;

        public static final int j0 = 2131886153;

        public static final int j1 = 2131886204;

        public static final int j2 = 2131886257;

        public static final int j3 = 2131886351;

        public static final int j4 = 2131886420;

        public static final int j5 = 2131886472;

        public static final int j6 = 2131886507;

        public static final int j7 = 2131886580;

        public static final int j8 = 2131886632;

        public static final int k = 2131886102;

        public static final int k0 = 2131886154;

        public static final int k1 = 2131886205;

        public static final int k2 = 2131886258;

        public static final int k3 = 2131886352;

        public static final int k4 = 2131886421;

        public static final int k5 = 2131886473;

        public static final int k6 = 2131886510;

        public static final int k7 = 2131886581;

        public static final int k8 = 2131886633;

        public static final int l = 2131886103;

        public static final int l0 = 2131886186;

        public static final int l1 = 2131886206;

        public static final int l2 = 2131886259;

        public static final int l3 = 2131886353;

        public static final int l4 = 2131886422;

        public static final int l5 = 2131886524;

        public static final int l6 = 2131886508;

        public static final int l7 = 2131886582;

        public static final int l8 = 2131886634;

        public static final int m = 2131886104;

        public static final int m0 = 2131886187;

        public static final int m1 = 2131886207;

        public static final int m2 = 2131886260;

        public static final int m3 = 2131886354;

        public static final int m4 = 2131886423;

        public static final int m5 = 2131886525;

        public static final int m6 = 2131886509;

        public static final int m7 = 2131886583;

        public static final int m8 = 2131886635;

        public static final int n = 2131886106;

        public static final int n0 = 2131886188;

        public static final int n1 = 2131886209;

        public static final int n2 = 2131886261;

        public static final int n3 = 2131886355;

        public static final int n4 = 2131886424;

        public static final int n5 = 2131886526;

        public static final int n6 = 2131886511;

        public static final int n7 = 2131886584;

        public static final int n8 = 2131886636;

        public static final int o = 2131886105;

        public static final int o0 = 2131886189;

        public static final int o1 = 2131886210;

        public static final int o2 = 2131886262;

        public static final int o3 = 2131886358;

        public static final int o4 = 2131886425;

        public static final int o5 = 2131886527;

        public static final int o6 = 2131886512;

        public static final int o7 = 2131886585;

        public static final int o8 = 2131886637;

        public static final int p = 2131886107;

        public static final int p0 = 2131886190;

        public static final int p1 = 2131886211;

        public static final int p2 = 2131886263;

        public static final int p3 = 2131886359;

        public static final int p4 = 2131886426;

        public static final int p5 = 2131886528;

        public static final int p6 = 2131886513;

        public static final int p7 = 2131886586;

        public static final int p8 = 2131886638;

        public static final int q = 2131886108;

        public static final int q0 = 2131886191;

        public static final int q1 = 2131886212;

        public static final int q2 = 2131886264;

        public static final int q3 = 2131886360;

        public static final int q4 = 2131886427;

        public static final int q5 = 2131886529;

        public static final int q6 = 2131886514;

        public static final int q7 = 2131886587;

        public static final int q8 = 2131886639;

        public static final int r = 2131886109;

        public static final int r0 = 2131886192;

        public static final int r1 = 2131886213;

        public static final int r2 = 2131886265;

        public static final int r3 = 2131886361;

        public static final int r4 = 2131886428;

        public static final int r5 = 2131886530;

        public static final int r6 = 2131886515;

        public static final int r7 = 2131886588;

        public static final int r8 = 2131886640;

        public static final int s = 2131886110;

        public static final int s0 = 2131886193;

        public static final int s1 = 2131886214;

        public static final int s2 = 2131886266;

        public static final int s3 = 2131886362;

        public static final int s4 = 2131886429;

        public static final int s5 = 2131886531;

        public static final int s6 = 2131886516;

        public static final int s7 = 2131886589;

        public static final int s8 = 2131886641;

        public static final int t = 2131886111;

        public static final int t0 = 2131886194;

        public static final int t1 = 2131886215;

        public static final int t2 = 2131886267;

        public static final int t3 = 2131886363;

        public static final int t4 = 2131886430;

        public static final int t5 = 2131886532;

        public static final int t6 = 2131886519;

        public static final int t7 = 2131886590;

        public static final int t8 = 2131886642;

        public static final int u = 2131886112;

        public static final int u0 = 2131886155;

        public static final int u1 = 2131886216;

        public static final int u2 = 2131886268;

        public static final int u3 = 2131886364;

        public static final int u4 = 2131886431;

        public static final int u5 = 2131886533;

        public static final int u6 = 2131886517;

        public static final int u7 = 2131886591;

        public static final int u8 = 2131886643;

        public static final int v = 2131886113;

        public static final int v0 = 2131886156;

        public static final int v1 = 2131886217;

        public static final int v2 = 2131886269;

        public static final int v3 = 2131886365;

        public static final int v4 = 2131886432;

        public static final int v5 = 2131886534;

        public static final int v6 = 2131886518;

        public static final int v7 = 2131886592;

        public static final int v8 = 2131886644;

        public static final int w = 2131886114;

        public static final int w0 = 2131886157;

        public static final int w1 = 2131886222;

        public static final int w2 = 2131886270;

        public static final int w3 = 2131886366;

        public static final int w4 = 2131886433;

        public static final int w5 = 2131886535;

        public static final int w6 = 2131886520;

        public static final int w7 = 2131886593;

        public static final int w8 = 2131886649;

        public static final int x = 2131886115;

        public static final int x0 = 2131886161;

        public static final int x1 = 2131886218;

        public static final int x2 = 2131886271;

        public static final int x3 = 2131886372;

        public static final int x4 = 2131886434;

        public static final int x5 = 2131886536;

        public static final int x6 = 2131886521;

        public static final int x7 = 2131886594;

        public static final int x8 = 2131886645;

        public static final int y = 2131886116;

        public static final int y0 = 2131886158;

        public static final int y1 = 2131886219;

        public static final int y2 = 2131886272;

        public static final int y3 = 2131886367;

        public static final int y4 = 2131886435;

        public static final int y5 = 2131886537;

        public static final int y6 = 2131886522;

        public static final int y7 = 2131886595;

        public static final int y8 = 2131886646;

        public static final int z = 2131886117;

        public static final int z0 = 2131886159;

        public static final int z1 = 2131886220;

        public static final int z2 = 2131886273;

        public static final int z3 = 2131886368;

        public static final int z4 = 2131886436;

        public static final int z5 = 2131886538;

        public static final int z6 = 2131886523;

        public static final int z7 = 2131886596;

        public static final int z8 = 2131886647;

        private TextIds() {}
    }

    /**
     * Holds two kinds of member. The int fields hold small values from 0 to 120, and many values
     * repeat; for example, 0 is held by dozens of fields. The int[] fields hold larger values, and
     * every array lists its elements in strictly ascending order, so a binary search over any of
     * them is valid. Many elements equal layout-holder values, while those from 16842752 to
     * 16844152 match no field in this class.
     */
    public static final class StyleableIds {
        /**
         * A through D continue the count that b through z start at 0, giving 25 to 28. So b..z
         * plus A..D are the 29 consecutive numbers 0 to 28, exactly the valid positions of the
         * 29-element array a below.
         */
        public static final int A = 25;

        public static final int A0 = 1;

        public static final int A1 = 15;

        public static final int A2 = 67;

        public static final int A3 = 119;

        public static final int A4 = 8;

        public static final int A5 = 1;

        public static final int A6 = 42;

        public static final int A7 = 30;

        public static final int A8 = 1;

        public static final int A9 = 16;

        public static final int Aa = 0;

        public static final int Ab = 14;

        public static final int Ac = 2;

        public static final int Ad = 0;

        public static final int Ae = 0;

        public static final int Af = 14;

        public static final int Ag = 26;

        public static final int B = 26;

        public static final int B0 = 2;

        public static final int B1 = 16;

        public static final int B2 = 68;

        /**
         * B3 is 120, the largest int in this holder, and A3 is one less. The array k1 below has
         * 121 elements, so 120 is its last valid position and no int field here exceeds it.
         */
        public static final int B3 = 120;

        public static final int B4 = 9;

        public static final int B6 = 43;

        public static final int B7 = 31;

        public static final int B9 = 17;

        public static final int Ba = 1;

        public static final int Bb = 15;

        public static final int Bc = 3;

        public static final int Bd = 1;

        public static final int Be = 1;

        public static final int Bf = 15;

        public static final int Bg = 27;

        public static final int C = 27;

        public static final int C0 = 3;

        public static final int C1 = 17;

        public static final int C2 = 69;

        public static final int C4 = 10;

        public static final int C5 = 0;

        public static final int C6 = 44;

        public static final int C7 = 32;

        public static final int C8 = 0;

        public static final int C9 = 18;

        public static final int Ca = 2;

        public static final int Cb = 16;

        public static final int Cc = 4;

        public static final int Ce = 2;

        public static final int Cf = 16;

        public static final int D = 28;

        public static final int D1 = 18;

        public static final int D2 = 70;

        public static final int D3 = 0;

        public static final int D4 = 11;

        public static final int D5 = 1;

        public static final int D6 = 45;

        public static final int D7 = 33;

        public static final int D8 = 1;

        public static final int D9 = 19;

        public static final int Da = 3;

        public static final int Db = 17;

        public static final int Dc = 5;

        public static final int Dd = 0;

        public static final int Df = 17;

        public static final int Dg = 0;

        public static final int E0 = 0;

        public static final int E1 = 19;

        public static final int E2 = 71;

        public static final int E4 = 12;

        public static final int E5 = 2;

        public static final int E6 = 46;

        public static final int E7 = 34;

        public static final int E8 = 2;

        public static final int Ea = 4;

        public static final int Eb = 18;

        public static final int Ec = 6;

        public static final int Ed = 1;

        public static final int Ee = 0;

        public static final int Ef = 18;

        public static final int Eg = 1;

        public static final int F = 0;

        public static final int F0 = 1;

        public static final int F1 = 20;

        public static final int F2 = 72;

        public static final int F3 = 0;

        public static final int F4 = 13;

        public static final int F6 = 47;

        public static final int F7 = 35;

        public static final int F8 = 3;

        public static final int F9 = 0;

        public static final int Fa = 5;

        public static final int Fb = 19;

        public static final int Fc = 7;

        public static final int Fd = 2;

        public static final int Fe = 1;

        public static final int Ff = 19;

        public static final int Fg = 2;

        public static final int G1 = 21;

        public static final int G2 = 73;

        public static final int G3 = 1;

        public static final int G4 = 14;

        public static final int G5 = 0;

        public static final int G6 = 48;

        public static final int G7 = 36;

        public static final int G8 = 4;

        public static final int Ga = 6;

        public static final int Gb = 20;

        public static final int Gc = 8;

        public static final int Gd = 3;

        public static final int Ge = 2;

        public static final int Gf = 20;

        public static final int H = 0;

        public static final int H0 = 0;

        public static final int H1 = 22;

        public static final int H2 = 74;

        public static final int H3 = 2;

        public static final int H4 = 15;

        public static final int H5 = 1;

        public static final int H6 = 49;

        public static final int H7 = 37;

        public static final int H8 = 5;

        public static final int H9 = 0;

        public static final int Ha = 7;

        public static final int Hb = 21;

        public static final int Hd = 4;

        public static final int He = 3;

        public static final int Hf = 21;

        public static final int Hg = 0;

        public static final int I0 = 1;

        public static final int I1 = 23;

        public static final int I2 = 75;

        public static final int I3 = 3;

        public static final int I4 = 16;

        public static final int I5 = 2;

        public static final int I6 = 50;

        public static final int I7 = 38;

        public static final int I8 = 6;

        public static final int I9 = 1;

        public static final int Ia = 8;

        public static final int Ib = 22;

        public static final int Ic = 0;

        public static final int Id = 5;

        public static final int Ie = 4;

        public static final int If = 22;

        public static final int Ig = 1;

        public static final int J0 = 2;

        public static final int J1 = 24;

        public static final int J2 = 76;

        public static final int J3 = 4;

        public static final int J4 = 17;

        public static final int J6 = 51;

        public static final int J7 = 39;

        public static final int Jb = 23;

        public static final int Jc = 1;

        public static final int Jd = 6;

        public static final int Jf = 23;

        public static final int Jg = 2;

        public static final int K = 0;

        public static final int K0 = 3;

        public static final int K1 = 25;

        public static final int K2 = 77;

        public static final int K3 = 5;

        public static final int K4 = 18;

        public static final int K5 = 0;

        public static final int K6 = 52;

        public static final int K7 = 40;

        public static final int K8 = 0;

        public static final int K9 = 0;

        public static final int Ka = 0;

        public static final int Kb = 24;

        public static final int Kc = 2;

        public static final int Kd = 7;

        public static final int Ke = 0;

        public static final int Kf = 24;

        public static final int Kg = 3;

        public static final int L = 1;

        public static final int L1 = 26;

        public static final int L2 = 78;

        public static final int L4 = 19;

        public static final int L5 = 1;

        public static final int L6 = 53;

        public static final int L7 = 41;

        public static final int L8 = 1;

        public static final int L9 = 1;

        public static final int La = 1;

        public static final int Lb = 25;

        public static final int Lc = 3;

        public static final int Ld = 8;

        public static final int Le = 1;

        public static final int Lg = 4;

        public static final int M = 2;

        public static final int M0 = 0;

        public static final int M1 = 27;

        public static final int M2 = 79;

        public static final int M3 = 0;

        public static final int M4 = 20;

        public static final int M5 = 2;

        public static final int M6 = 54;

        public static final int M7 = 42;

        public static final int M8 = 2;

        public static final int M9 = 2;

        public static final int Ma = 2;

        public static final int Mb = 26;

        public static final int Mc = 4;

        public static final int Md = 9;

        public static final int Me = 2;

        public static final int Mf = 0;

        public static final int Mg = 5;

        public static final int N = 3;

        public static final int N0 = 1;

        public static final int N1 = 28;

        public static final int N2 = 80;

        public static final int N3 = 1;

        public static final int N4 = 21;

        public static final int N5 = 3;

        public static final int N6 = 55;

        public static final int N7 = 43;

        public static final int N8 = 3;

        public static final int N9 = 3;

        public static final int Na = 3;

        public static final int Nb = 27;

        public static final int Nc = 5;

        public static final int Nd = 10;

        public static final int Ne = 3;

        public static final int Nf = 1;

        public static final int Ng = 6;

        public static final int O = 4;

        public static final int O0 = 2;

        public static final int O1 = 29;

        public static final int O2 = 81;

        public static final int O3 = 2;

        public static final int O4 = 22;

        public static final int O5 = 4;

        public static final int O6 = 56;

        public static final int O7 = 44;

        public static final int O8 = 4;

        public static final int O9 = 4;

        public static final int Ob = 28;

        public static final int Oc = 6;

        public static final int Oe = 4;

        public static final int Of = 2;

        public static final int Og = 7;

        public static final int P = 5;

        public static final int P0 = 3;

        public static final int P1 = 30;

        public static final int P2 = 82;

        public static final int P3 = 3;

        public static final int P4 = 23;

        public static final int P5 = 5;

        public static final int P6 = 57;

        public static final int P7 = 45;

        public static final int P8 = 5;

        public static final int P9 = 5;

        public static final int Pa = 0;

        public static final int Pb = 29;

        public static final int Pc = 7;

        public static final int Pd = 0;

        public static final int Pe = 5;

        public static final int Pf = 3;

        public static final int Pg = 8;

        public static final int Q1 = 31;

        public static final int Q2 = 83;

        public static final int Q3 = 4;

        public static final int Q4 = 24;

        public static final int Q5 = 6;

        public static final int Q6 = 58;

        public static final int Q7 = 46;

        public static final int Q8 = 6;

        public static final int Qa = 1;

        public static final int Qb = 30;

        public static final int Qc = 8;

        public static final int Qd = 1;

        public static final int Qf = 4;

        public static final int Qg = 9;

        public static final int R = 0;

        public static final int R0 = 0;

        public static final int R1 = 32;

        public static final int R2 = 84;

        public static final int R3 = 5;

        public static final int R4 = 25;

        public static final int R5 = 7;

        public static final int R6 = 59;

        public static final int R7 = 47;

        public static final int R8 = 7;

        public static final int R9 = 0;

        public static final int Rb = 31;

        public static final int Rc = 9;

        public static final int Rd = 2;

        public static final int Re = 0;

        public static final int Rf = 5;

        public static final int Rg = 10;

        public static final int S = 1;

        public static final int S0 = 1;

        public static final int S1 = 33;

        public static final int S2 = 85;

        public static final int S3 = 6;

        public static final int S4 = 26;

        public static final int S5 = 8;

        public static final int S7 = 48;

        public static final int S8 = 8;

        public static final int S9 = 1;

        public static final int Sa = 0;

        public static final int Sc = 10;

        public static final int Sf = 6;

        public static final int Sg = 11;

        public static final int T0 = 2;

        public static final int T1 = 34;

        public static final int T2 = 86;

        public static final int T3 = 7;

        public static final int T4 = 27;

        public static final int T5 = 9;

        public static final int T6 = 0;

        public static final int T7 = 49;

        public static final int T8 = 9;

        public static final int T9 = 2;

        public static final int Ta = 1;

        public static final int Tb = 0;

        public static final int Tc = 11;

        public static final int Td = 0;

        public static final int Te = 0;

        public static final int Tf = 7;

        public static final int Tg = 12;

        public static final int U = 0;

        public static final int U0 = 3;

        public static final int U1 = 35;

        public static final int U2 = 87;

        public static final int U3 = 8;

        public static final int U4 = 28;

        public static final int U5 = 10;

        public static final int U6 = 1;

        public static final int U7 = 50;

        public static final int U8 = 10;

        public static final int U9 = 3;

        public static final int Ua = 2;

        public static final int Ub = 1;

        public static final int Ue = 1;

        public static final int Uf = 8;

        public static final int Ug = 13;

        public static final int V = 1;

        public static final int V0 = 4;

        public static final int V1 = 36;

        public static final int V2 = 88;

        public static final int V3 = 9;

        public static final int V4 = 29;

        public static final int V5 = 11;

        public static final int V7 = 51;

        public static final int V8 = 11;

        public static final int V9 = 4;

        public static final int Va = 3;

        public static final int Vb = 2;

        public static final int Vc = 0;

        public static final int Vd = 0;

        public static final int Ve = 2;

        public static final int Vf = 9;

        public static final int Vg = 14;

        public static final int W = 2;

        public static final int W0 = 5;

        public static final int W1 = 37;

        public static final int W2 = 89;

        public static final int W4 = 30;

        public static final int W5 = 12;

        public static final int W6 = 0;

        public static final int W7 = 52;

        public static final int W8 = 12;

        public static final int W9 = 5;

        public static final int Wa = 4;

        public static final int Wb = 3;

        public static final int Wc = 1;

        public static final int We = 3;

        public static final int Wf = 10;

        public static final int Wg = 15;

        public static final int X = 3;

        public static final int X0 = 6;

        public static final int X1 = 38;

        public static final int X2 = 90;

        public static final int X3 = 0;

        public static final int X4 = 31;

        public static final int X5 = 13;

        public static final int X6 = 1;

        public static final int X7 = 53;

        public static final int X9 = 6;

        public static final int Xa = 5;

        public static final int Xb = 4;

        public static final int Xc = 2;

        public static final int Xd = 0;

        public static final int Xe = 4;

        public static final int Xf = 11;

        public static final int Xg = 16;

        public static final int Y = 4;

        public static final int Y1 = 39;

        public static final int Y2 = 91;

        public static final int Y3 = 1;

        public static final int Y4 = 32;

        public static final int Y5 = 14;

        public static final int Y6 = 2;

        public static final int Y7 = 54;

        public static final int Y8 = 0;

        public static final int Y9 = 7;

        public static final int Ya = 6;

        public static final int Yb = 5;

        public static final int Yc = 3;

        public static final int Yd = 1;

        public static final int Ye = 5;

        public static final int Yf = 12;

        public static final int Yg = 17;

        public static final int Z = 5;

        public static final int Z0 = 0;

        public static final int Z1 = 40;

        public static final int Z2 = 92;

        public static final int Z3 = 2;

        public static final int Z4 = 33;

        public static final int Z5 = 15;

        public static final int Z6 = 3;

        public static final int Z7 = 55;

        public static final int Z8 = 1;

        public static final int Z9 = 8;

        public static final int Za = 7;

        public static final int Zc = 4;

        public static final int Zd = 2;

        public static final int Ze = 6;

        public static final int Zg = 18;

        public static final int a0 = 6;

        public static final int a1 = 1;

        public static final int a2 = 41;

        public static final int a3 = 93;

        public static final int a4 = 3;

        public static final int a6 = 16;

        public static final int a7 = 4;

        public static final int a8 = 56;

        public static final int aa = 9;

        public static final int ab = 8;

        public static final int ac = 0;

        public static final int ad = 5;

        public static final int ae = 3;

        public static final int af = 7;

        public static final int ag = 0;

        public static final int ah = 19;

        /**
         * b through z count 0 to 24 in letter order, at +1 per letter. For example, z is 24
         * because z is 24 letters after b.
         */
        public static final int b = 0;

        public static final int b0 = 7;

        public static final int b1 = 2;

        public static final int b2 = 42;

        public static final int b3 = 94;

        public static final int b5 = 0;

        public static final int b6 = 17;

        public static final int b7 = 5;

        public static final int b8 = 57;

        public static final int b9 = 0;

        public static final int bb = 9;

        public static final int bc = 1;

        public static final int be = 4;

        public static final int bf = 8;

        public static final int bg = 1;

        public static final int bh = 20;

        public static final int c = 1;

        public static final int c1 = 3;

        public static final int c2 = 43;

        public static final int c3 = 95;

        public static final int c4 = 0;

        public static final int c5 = 1;

        public static final int c6 = 18;

        public static final int c7 = 6;

        public static final int c8 = 58;

        public static final int c9 = 1;

        public static final int ca = 0;

        public static final int cb = 10;

        public static final int cc = 2;

        public static final int cd = 0;

        public static final int ce = 5;

        public static final int cf = 9;

        public static final int cg = 2;

        public static final int ch = 21;

        public static final int d = 2;

        public static final int d0 = 0;

        public static final int d1 = 4;

        public static final int d2 = 44;

        public static final int d3 = 96;

        public static final int d5 = 2;

        public static final int d6 = 19;

        public static final int d7 = 7;

        public static final int d8 = 59;

        public static final int d9 = 2;

        public static final int da = 1;

        public static final int db = 11;

        public static final int dc = 3;

        public static final int dd = 1;

        public static final int de = 6;

        public static final int df = 10;

        public static final int dg = 3;

        public static final int dh = 22;

        public static final int e = 3;

        public static final int e0 = 1;

        public static final int e1 = 5;

        public static final int e2 = 45;

        public static final int e3 = 97;

        public static final int e4 = 0;

        public static final int e5 = 3;

        public static final int e6 = 20;

        public static final int e7 = 8;

        public static final int e8 = 60;

        public static final int e9 = 3;

        public static final int ea = 2;

        public static final int eb = 12;

        public static final int ec = 4;

        public static final int ed = 2;

        public static final int ee = 7;

        public static final int ef = 11;

        public static final int eg = 4;

        public static final int eh = 23;

        public static final int f = 4;

        public static final int f0 = 2;

        public static final int f1 = 6;

        public static final int f2 = 46;

        public static final int f3 = 98;

        public static final int f4 = 1;

        public static final int f5 = 4;

        public static final int f6 = 21;

        public static final int f7 = 9;

        public static final int f8 = 61;

        public static final int f9 = 4;

        public static final int fb = 13;

        public static final int fc = 5;

        public static final int fd = 3;

        public static final int fe = 8;

        public static final int ff = 12;

        public static final int fg = 5;

        public static final int fh = 24;

        public static final int g = 5;

        public static final int g0 = 3;

        public static final int g1 = 7;

        public static final int g2 = 47;

        public static final int g3 = 99;

        public static final int g4 = 2;

        public static final int g5 = 5;

        public static final int g6 = 22;

        public static final int g7 = 10;

        public static final int g8 = 62;

        public static final int g9 = 5;

        public static final int ga = 0;

        public static final int gb = 14;

        public static final int gc = 6;

        public static final int gd = 4;

        public static final int ge = 9;

        public static final int gf = 13;

        public static final int gg = 6;

        public static final int gh = 25;

        public static final int h = 6;

        public static final int h0 = 4;

        public static final int h1 = 8;

        public static final int h2 = 48;

        public static final int h3 = 100;

        public static final int h4 = 3;

        public static final int h6 = 23;

        public static final int h7 = 11;

        public static final int h8 = 63;

        public static final int h9 = 6;

        public static final int hb = 15;

        public static final int hc = 7;

        public static final int hd = 5;

        public static final int he = 10;

        public static final int hg = 7;

        public static final int hh = 26;

        public static final int i = 7;

        public static final int i0 = 5;

        public static final int i1 = 9;

        public static final int i2 = 49;

        public static final int i3 = 101;

        public static final int i4 = 4;

        public static final int i5 = 0;

        public static final int i6 = 24;

        public static final int i7 = 12;

        public static final int i8 = 64;

        public static final int i9 = 7;

        public static final int ia = 0;

        public static final int ic = 8;

        public static final int id = 6;

        public static final int ie = 11;

        public static final int if_ = 0;

        public static final int ig = 8;

        public static final int ih = 27;

        public static final int j = 8;

        public static final int j1 = 10;

        public static final int j2 = 50;

        public static final int j3 = 102;

        public static final int j4 = 5;

        public static final int j5 = 1;

        public static final int j6 = 25;

        public static final int j7 = 13;

        public static final int j8 = 65;

        public static final int ja = 1;

        public static final int jb = 0;

        public static final int jc = 9;

        public static final int jd = 7;

        public static final int je = 12;

        public static final int jf = 1;

        public static final int jg = 9;

        public static final int jh = 28;

        public static final int k = 9;

        public static final int k0 = 0;

        public static final int k2 = 51;

        public static final int k3 = 103;

        public static final int k4 = 6;

        public static final int k5 = 2;

        public static final int k6 = 26;

        public static final int k7 = 14;

        public static final int k8 = 66;

        public static final int k9 = 0;

        public static final int ka = 2;

        public static final int kb = 1;

        public static final int kc = 10;

        public static final int kd = 8;

        public static final int ke = 13;

        public static final int kf = 2;

        public static final int kg = 10;

        public static final int l = 10;

        public static final int l0 = 1;

        public static final int l1 = 0;

        public static final int l2 = 52;

        public static final int l3 = 104;

        public static final int l4 = 7;

        public static final int l5 = 3;

        public static final int l6 = 27;

        public static final int l7 = 15;

        public static final int l8 = 67;

        public static final int l9 = 1;

        public static final int la = 3;

        public static final int lc = 11;

        public static final int ld = 9;

        public static final int le = 14;

        public static final int lg = 11;

        public static final int lh = 0;

        public static final int m = 11;

        public static final int m1 = 1;

        public static final int m2 = 53;

        public static final int m3 = 105;

        public static final int m4 = 8;

        public static final int m5 = 4;

        public static final int m6 = 28;

        public static final int m7 = 16;

        public static final int m8 = 68;

        public static final int m9 = 2;

        public static final int ma = 4;

        public static final int mb = 0;

        public static final int mc = 12;

        public static final int md = 10;

        public static final int me = 15;

        public static final int mf = 0;

        public static final int mg = 12;

        public static final int mh = 1;

        public static final int n = 12;

        public static final int n0 = 0;

        public static final int n1 = 2;

        public static final int n2 = 54;

        public static final int n3 = 106;

        public static final int n4 = 9;

        public static final int n5 = 5;

        public static final int n6 = 29;

        public static final int n7 = 17;

        public static final int n8 = 69;

        public static final int n9 = 3;

        public static final int na = 5;

        public static final int nb = 1;

        public static final int nc = 13;

        public static final int nd = 11;

        public static final int ne = 16;

        public static final int nf = 1;

        public static final int ng = 13;

        public static final int nh = 2;

        public static final int o = 13;

        public static final int o0 = 1;

        public static final int o1 = 3;

        public static final int o2 = 55;

        public static final int o3 = 107;

        public static final int o4 = 10;

        public static final int o5 = 6;

        public static final int o6 = 30;

        public static final int o7 = 18;

        public static final int o8 = 70;

        public static final int o9 = 4;

        public static final int oa = 6;

        public static final int ob = 2;

        public static final int oc = 14;

        public static final int od = 12;

        public static final int of = 2;

        public static final int og = 14;

        public static final int oh = 3;

        public static final int p = 14;

        public static final int p0 = 2;

        public static final int p1 = 4;

        public static final int p2 = 56;

        public static final int p3 = 108;

        public static final int p4 = 11;

        public static final int p5 = 7;

        public static final int p6 = 31;

        public static final int p7 = 19;

        public static final int p8 = 71;

        public static final int p9 = 5;

        public static final int pa = 7;

        public static final int pb = 3;

        public static final int pc = 15;

        public static final int pd = 13;

        public static final int pe = 0;

        public static final int pf = 3;

        public static final int pg = 15;

        public static final int ph = 4;

        public static final int q = 15;

        public static final int q0 = 3;

        public static final int q1 = 5;

        public static final int q2 = 57;

        public static final int q3 = 109;

        public static final int q4 = 12;

        public static final int q5 = 8;

        public static final int q6 = 32;

        public static final int q7 = 20;

        public static final int q8 = 72;

        public static final int q9 = 6;

        public static final int qa = 8;

        public static final int qb = 4;

        public static final int qc = 16;

        public static final int qd = 14;

        public static final int qe = 1;

        public static final int qf = 4;

        public static final int qg = 16;

        public static final int r = 16;

        public static final int r1 = 6;

        public static final int r2 = 58;

        public static final int r3 = 110;

        public static final int r5 = 9;

        public static final int r6 = 33;

        public static final int r7 = 21;

        public static final int r8 = 73;

        public static final int r9 = 7;

        public static final int ra = 9;

        public static final int rb = 5;

        public static final int rc = 17;

        public static final int rd = 15;

        public static final int re = 2;

        public static final int rf = 5;

        public static final int rg = 17;

        public static final int rh = 0;

        public static final int s = 17;

        public static final int s0 = 0;

        public static final int s1 = 7;

        public static final int s2 = 59;

        public static final int s3 = 111;

        public static final int s4 = 0;

        public static final int s5 = 10;

        public static final int s6 = 34;

        public static final int s7 = 22;

        public static final int s8 = 74;

        public static final int s9 = 8;

        public static final int sa = 10;

        public static final int sb = 6;

        public static final int sc = 18;

        public static final int sd = 16;

        public static final int se = 3;

        public static final int sf = 6;

        public static final int sg = 18;

        public static final int sh = 1;

        public static final int t = 18;

        public static final int t0 = 1;

        public static final int t1 = 8;

        public static final int t2 = 60;

        public static final int t3 = 112;

        public static final int t4 = 1;

        public static final int t5 = 11;

        public static final int t6 = 35;

        public static final int t7 = 23;

        public static final int t8 = 75;

        public static final int t9 = 9;

        public static final int ta = 11;

        public static final int tb = 7;

        public static final int tc = 19;

        public static final int te = 4;

        public static final int tf = 7;

        public static final int tg = 19;

        public static final int th = 2;

        public static final int u = 19;

        public static final int u0 = 2;

        public static final int u1 = 9;

        public static final int u2 = 61;

        public static final int u3 = 113;

        public static final int u4 = 2;

        public static final int u5 = 12;

        public static final int u6 = 36;

        public static final int u7 = 24;

        public static final int u8 = 76;

        public static final int u9 = 10;

        public static final int ub = 8;

        public static final int uc = 20;

        public static final int ud = 0;

        public static final int uf = 8;

        public static final int ug = 20;

        public static final int v = 20;

        public static final int v0 = 3;

        public static final int v1 = 10;

        public static final int v2 = 62;

        public static final int v3 = 114;

        public static final int v4 = 3;

        public static final int v5 = 13;

        public static final int v6 = 37;

        public static final int v7 = 25;

        public static final int v8 = 77;

        public static final int v9 = 11;

        public static final int va = 0;

        public static final int vb = 9;

        public static final int vc = 21;

        public static final int vd = 1;

        public static final int ve = 0;

        public static final int vf = 9;

        public static final int vg = 21;

        public static final int vh = 0;

        public static final int w = 21;

        public static final int w0 = 4;

        public static final int w1 = 11;

        public static final int w2 = 63;

        public static final int w3 = 115;

        public static final int w4 = 4;

        public static final int w5 = 14;

        public static final int w6 = 38;

        public static final int w7 = 26;

        public static final int w8 = 78;

        public static final int w9 = 12;

        public static final int wa = 1;

        public static final int wb = 10;

        public static final int wc = 22;

        public static final int wd = 2;

        public static final int wf = 10;

        public static final int wg = 22;

        public static final int wh = 1;

        public static final int x = 22;

        public static final int x0 = 5;

        public static final int x1 = 12;

        public static final int x2 = 64;

        public static final int x3 = 116;

        public static final int x4 = 5;

        public static final int x5 = 15;

        public static final int x6 = 39;

        public static final int x7 = 27;

        public static final int x8 = 79;

        public static final int x9 = 13;

        public static final int xb = 11;

        public static final int xe = 0;

        public static final int xf = 11;

        public static final int xg = 23;

        public static final int xh = 2;

        public static final int y = 23;

        public static final int y1 = 13;

        public static final int y2 = 65;

        public static final int y3 = 117;

        public static final int y4 = 6;

        public static final int y6 = 40;

        public static final int y7 = 28;

        public static final int y9 = 14;

        public static final int ya = 0;

        public static final int yb = 12;

        public static final int yc = 0;

        public static final int yd = 0;

        public static final int ye = 1;

        public static final int yf = 12;

        public static final int yg = 24;

        public static final int z = 24;

        public static final int z0 = 0;

        public static final int z1 = 14;

        public static final int z2 = 66;

        public static final int z3 = 118;

        public static final int z4 = 7;

        public static final int z5 = 0;

        public static final int z6 = 41;

        public static final int z7 = 29;

        public static final int z8 = 0;

        public static final int z9 = 15;

        public static final int zb = 13;

        public static final int zc = 1;

        public static final int zf = 13;

        public static final int zg = 25;

        /**
         * Holds 29 elements, and each equals a layout-holder value. The first three, 2130968639,
         * 2130968641 and 2130968642, are a0, c0 and d0 there, and the last, 2130969271, is y9.
         * Since final fixes only the reference, all readers share this one array object.
         */
        public static final int[] a = {2130968639, 2130968641, 2130968642, 2130968770, 2130968771, 2130968772,
                2130968773, 2130968774, 2130968775, 2130968790, 2130968809, 2130968810, 2130968822, 2130968894,
                2130968899, 2130968906, 2130968907, 2130968909, 2130968926, 2130968938, 2130969036, 2130969051,
                2130969084, 2130969088, 2130969089, 2130969182, 2130969185, 2130969259, 2130969271};

        /**
         * Has one element, so position 0 is its only valid index. The same value, 2130968931's
         * smaller counterpart 16842931, also starts the arrays B8 and Ja.
         */
        public static final int[] E = {16842931};

        /**
         * Has one element, 16843071, which also appears in d4, J5 and V6.
         */
        public static final int[] G = {16843071};

        /**
         * Is empty, with length 0. Reading any index throws ArrayIndexOutOfBoundsException, and a
         * for-each loop over it runs zero times.
         */
        public static final int[] I = new int[0];

        /**
         * Its six elements are the layout-holder values a0, c0, F1, I3, U7 and y9. All except F1
         * (2130968738) also appear in the array a above.
         */
        public static final int[] J = {2130968639, 2130968641, 2130968738, 2130968894, 2130969185, 2130969271};

        /**
         * Its two elements are the layout-holder values V2 (2130968828) and i4 (2130968927).
         */
        public static final int[] Q = {2130968828, 2130968927};

        /**
         * After its first, smaller element, the rest equal the layout-holder values M0, N0, P5,
         * Q5, h6, p7 and u7, so it has eight elements in all.
         */
        public static final int[] T = {16842994, 2130968677, 2130968678, 2130969025, 2130969026, 2130969047, 2130969150,
                2130969155};

        /**
         * Holds the same six values, in the same order, as Je further down, but as a separate
         * array object. So c0 == Je is false, while java.util.Arrays.equals(c0, Je) is true.
         */
        public static final int[] c0 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

        public static final int[] j0 = {16842960, 16843161};

        public static final int[] m0 = {16843161, 16843849, 16843850, 16843851};

        public static final int[] r0 = {16842964, 16843919, 16844096, 2130968822, 2130968829, 2130969018};

        /**
         * Its four elements are the layout-holder values H7 through K7, a +1 run from 2130969170
         * to 2130969173.
         */
        public static final int[] y0 = {2130969170, 2130969171, 2130969172, 2130969173};

        /**
         * Its two elements are the layout-holder values I5 and J5 (2130969016 and 2130969017).
         */
        public static final int[] D0 = {2130969016, 2130969017};

        public static final int[] G0 = {16843033, 2130969167, 2130969257, 2130969258};

        public static final int[] L0 = {16843074, 2130969254, 2130969255, 2130969256};

        public static final int[] Q0 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

        public static final int[] Y0 = {16842804, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637,
                2130968866, 2130968871, 2130968951, 2130969019, 2130969218};

        /**
         * The largest array here, with 121 elements and valid positions 0 to 120. Its first two
         * elements are small; the rest are layout-holder values, running from the holder's lowest,
         * a (2130968576), to its highest, Z9 (2130969305).
         */
        public static final int[] k1 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
                2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
                2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                2130968606, 2130968612, 2130968618, 2130968619, 2130968620, 2130968621, 2130968632, 2130968656,
                2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968680, 2130968681, 2130968696,
                2130968701, 2130968744, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752,
                2130968757, 2130968758, 2130968762, 2130968782, 2130968798, 2130968799, 2130968800, 2130968811,
                2130968813, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968906, 2130968924,
                2130969023, 2130969024, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032,
                2130969033, 2130969068, 2130969069, 2130969070, 2130969083, 2130969085, 2130969102, 2130969103,
                2130969104, 2130969105, 2130969126, 2130969127, 2130969128, 2130969129, 2130969164, 2130969165,
                2130969190, 2130969229, 2130969230, 2130969231, 2130969232, 2130969234, 2130969235, 2130969236,
                2130969237, 2130969240, 2130969241, 2130969273, 2130969274, 2130969275, 2130969276, 2130969293,
                2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303,
                2130969304, 2130969305};

        /**
         * Has one element, 2130969107, the layout-holder value R6. The same value also appears in
         * bd.
         */
        public static final int[] C3 = {2130969107};

        public static final int[] E3 = {2130968643, 2130968837, 2130968838, 2130968839, 2130968840, 2130968900};

        public static final int[] L3 = {2130968822, 2130968932, 2130968934, 2130968936, 2130968937, 2130968941,
                2130968942, 2130968943, 2130968949, 2130969044};

        public static final int[] W3 = {2130968650, 2130968651, 2130968653, 2130968654};

        /**
         * Has one element, 2130968625, which is O in the layout holder.
         */
        public static final int[] b4 = {2130968625};

        public static final int[] d4 = {16843071, 16843072, 2130968685, 2130968686, 2130968687, 2130968688, 2130968689,
                2130968690, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780};

        public static final int[] r4 = {16842804, 16842923, 16843039, 16843087, 16843237, 2130968698, 2130968699,
                2130968700, 2130968702, 2130968703, 2130968704, 2130968706, 2130968707, 2130968708, 2130968709,
                2130968710, 2130968711, 2130968716, 2130968717, 2130968718, 2130968731, 2130968732, 2130968733,
                2130968734, 2130968735, 2130968736, 2130968737, 2130968898, 2130968911, 2130968917, 2130969111,
                2130969148, 2130969242, 2130969244};

        public static final int[] a5 = {2130968697, 2130968712, 2130968713, 2130968714, 2130969156, 2130969157};

        public static final int[] h5 = {2130968741, 2130968742, 2130968781, 2130968830, 2130968831, 2130968832,
                2130968833, 2130968834, 2130968835, 2130968836, 2130969116, 2130969118, 2130969175, 2130969259,
                2130969261, 2130969272};

        public static final int[] y5 = {2130968958, 2130968959};

        /**
         * Has three elements: two small values, then 2130968626, which is P in the layout holder.
         */
        public static final int[] B5 = {16843173, 16843551, 2130968626};

        public static final int[] F5 = {16843015, 2130968682, 2130968683};

        /**
         * Has sixty elements. Its long run from 2130968960 through 2130969009 appears again, in
         * the same order, at the end of V6, but J5 also holds 2130968764 and 2130969014, which V6
         * lacks.
         */
        public static final int[] J5 = {16842948, 16843039, 16843040, 16843071, 16843072, 2130968647, 2130968648,
                2130968693, 2130968764, 2130968765, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964,
                2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972,
                2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980,
                2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988,
                2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996,
                2130968997, 2130968998, 2130968999, 2130969000, 2130969002, 2130969003, 2130969004, 2130969005,
                2130969006, 2130969007, 2130969008, 2130969009, 2130969014};

        public static final int[] S6 = {2130968768, 2130968823};

        /**
         * Starts with twenty-seven small values, followed by the same layout-range run that J5
         * holds from 2130968960 to 2130969009.
         */
        public static final int[] V6 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555,
                16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968647,
                2130968648, 2130968693, 2130968765, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964,
                2130968965, 2130968966, 2130968967, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972,
                2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980,
                2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988,
                2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996,
                2130968997, 2130968998, 2130968999, 2130969000, 2130969002, 2130969003, 2130969004, 2130969005,
                2130969006, 2130969007, 2130969008, 2130969009};

        public static final int[] y8 = {2130968948, 2130969174};

        public static final int[] B8 = {16842931, 2130968955, 2130968956, 2130968957, 2130969001, 2130969012,
                2130969013};

        public static final int[] J8 = {2130968616, 2130968617, 2130968646, 2130968670, 2130969077, 2130969078,
                2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969278, 2130969287};

        public static final int[] X8 = {2130968659, 2130968660};

        public static final int[] a9 = {2130968630, 2130968631, 2130968645, 2130968743, 2130968815, 2130968891,
                2130969163, 2130969250};

        /**
         * Has twenty elements. 2130968848, 2130968849, 2130968850, 2130968853 and 2130968857 to
         * 2130968859 fall in the layout holder's range, but no layout field has those values.
         */
        public static final int[] j9 = {2130968643, 2130968644, 2130968655, 2130968822, 2130968841, 2130968842,
                2130968848, 2130968849, 2130968850, 2130968853, 2130968857, 2130968858, 2130968859, 2130968898,
                2130968908, 2130969042, 2130969087, 2130969111, 2130969148, 2130969289};

        /**
         * Has one element, 2130968649, which is k0 in the layout holder.
         */
        public static final int[] E9 = {2130968649};

        public static final int[] G9 = {2130968939, 2130969020};

        public static final int[] J9 = {2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877};

        public static final int[] Q9 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968870, 2130968878,
                2130968879, 2130968880, 2130969282};

        public static final int[] ba = {16843017, 16843264, 2130968881};

        /**
         * Has one element, 2130968882, which is E3 in the layout holder.
         */
        public static final int[] fa = {2130968882};

        public static final int[] ha = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051};

        public static final int[] ua = {16843173, 16844052};

        public static final int[] xa = {16842948};

        public static final int[] za = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968810, 2130968812,
                2130969043, 2130969147};

        public static final int[] Ja = {16842931, 16842996, 16842997, 16843137};

        public static final int[] Oa = {16843436, 16843437};

        public static final int[] Ra = {16843191, 16843192, 16843193, 16843194, 2130968643, 2130968644, 2130968785,
                2130968909, 2130968912, 2130968913, 2130968914, 2130968919, 2130968920, 2130969111, 2130969176,
                2130969177};

        /**
         * Holds the same two values as the last two elements of Ra, 2130969176 and 2130969177, but
         * as its own array object.
         */
        public static final int[] ib = {2130969176, 2130969177};

        public static final int[] lb = {2130968659, 2130968660, 2130968705, 2130968715, 2130968719, 2130968744,
                2130968747, 2130968757, 2130968758, 2130968761, 2130968821, 2130968868, 2130969038, 2130969039,
                2130969052, 2130969117, 2130969158, 2130969214, 2130969219, 2130969220, 2130969221, 2130969222,
                2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969233, 2130969238,
                2130969239, 2130969243};

        public static final int[] Sb = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

        public static final int[] Zb = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968627,
                2130968769, 2130968919, 2130968920, 2130969060, 2130969146, 2130969277};

        public static final int[] xc = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                2130969086, 2130969180};

        public static final int[] Hc = {16842964, 16842973, 16843039, 2130968822, 2130968893, 2130968932, 2130968933,
                2130968935, 2130968937, 2130968940, 2130968943, 2130969044};

        /**
         * Each of its six elements also appears in bd, and in the same relative order, since both
         * arrays ascend.
         */
        public static final int[] Uc = {2130968783, 2130968865, 2130969106, 2130969110, 2130969152, 2130969153};

        public static final int[] bd = {2130968638, 2130968783, 2130968794, 2130968865, 2130968901, 2130968902,
                2130969079, 2130969106, 2130969107, 2130969110, 2130969151, 2130969152, 2130969153, 2130969154,
                2130969187, 2130969290, 2130969291};

        public static final int[] td = {16843126, 16843465, 2130969061};

        /**
         * Has one element, 2130969169, which is G7 in the layout holder.
         */
        public static final int[] xd = {2130969169};

        public static final int[] zd = {2130969063, 2130969066};

        public static final int[] Cd = {16842948, 16842993, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864,
                2130968954, 2130969109, 2130969160, 2130969168};

        public static final int[] Od = {2130968640, 2130969112, 2130969113};

        /**
         * Has one element, 2130968928, which is j4 in the layout holder.
         */
        public static final int[] Sd = {2130968928};

        /**
         * Has one element, 2130968652, which is n0 in the layout holder.
         */
        public static final int[] Ud = {2130968652};

        public static final int[] Wd = {16842970, 16843039, 16843296, 16843364, 2130968731, 2130968763, 2130968793,
                2130968892, 2130968921, 2130968952, 2130969100, 2130969101, 2130969124, 2130969125, 2130969181,
                2130969186, 2130969294};

        public static final int[] oe = {2130968796, 2130968797, 2130969259, 2130969260, 2130969268};

        /**
         * Has one element, 2130968909, which is X3 in the layout holder. X3 also appears in a and
         * Ra.
         */
        public static final int[] ue = {2130968909};

        public static final int[] we = {2130969158, 2130969159};

        public static final int[] ze = {16843039, 2130968822, 2130969040};

        public static final int[] De = {16842930, 16843126, 16843131, 16843362, 2130969084};

        /**
         * Holds the same contents as c0 above, but as a distinct object, so identity comparison
         * between the two fails while element comparison succeeds.
         */
        public static final int[] Je = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

        /**
         * Has one element, 16843161, which is also the first element of m0 and the second of j0.
         */
        public static final int[] Qe = {16843161};

        public static final int[] Se = {16843044, 16843045, 16843074, 2130969149, 2130969166, 2130969188, 2130969189,
                2130969191, 2130969251, 2130969252, 2130969253, 2130969279, 2130969280, 2130969281};

        public static final int[] hf = {16842754, 16842994, 16843087};

        public static final int[] lf = {2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197,
                2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205,
                2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
                2130969215, 2130969216, 2130969217};

        public static final int[] Lf = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 2130968871, 2130969218};

        public static final int[] Zf = {16842906, 16843088, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665,
                2130968666, 2130968667, 2130968668, 2130968669, 2130968786, 2130968787, 2130968788, 2130968789,
                2130968826, 2130968827, 2130968895, 2130968896, 2130968897, 2130968903, 2130968904, 2130968905,
                2130969071, 2130969072, 2130969073, 2130969074, 2130969075};

        public static final int[] Cg = {16842804, 2130968824, 2130968825};

        public static final int[] Gg = {16842927, 16843072, 2130968676, 2130968739, 2130968740, 2130968770, 2130968771,
                2130968772, 2130968773, 2130968774, 2130968775, 2130969036, 2130969037, 2130969041, 2130969049,
                2130969050, 2130969084, 2130969182, 2130969183, 2130969184, 2130969259, 2130969262, 2130969263,
                2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270};

        /**
         * Its first element, 16842752, is the smallest value in any array of this holder.
         */
        public static final int[] kh = {16842752, 16842970, 2130969064, 2130969065, 2130969245};

        public static final int[] qh = {16842964, 2130968643, 2130968644};

        public static final int[] uh = {16842960, 16842994, 16842995};

        private StyleableIds() {}
    }

    /**
     * Holds one compile-time constant, 2132082706, the highest value in any holder of this class.
     */
    public static final class XmlIds {
        public static final int a = 2132082706;

        private XmlIds() {}
    }
}
