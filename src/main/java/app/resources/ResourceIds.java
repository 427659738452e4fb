/*
 * Holds two kinds of public static data and no methods: int fields with small values, and int
 * arrays of id values. Every field is non-final, so each is one shared, writable slot: a
 * reassignment or an element write is seen by any code that reads the field afterward, and none of
 * the ints is a compile-time constant. Many int fields form runs that rise by one per letter of
 * their names, and several arrays repeat ids held by others or match one another entry for entry.
 * Nothing here records which int goes with which array, so a caller must pair them and keep each
 * int below the length of the array it reads.
 */
package app.resources;

/**
 * Index constants and attribute id arrays for styled attributes.
 */
public final class ResourceIds {

    /**
     * 0x18 is 24. From here valueA0 through valueN0 rise by one per letter, 24 up to 37. valueO0
     * is 0x27 (39), and valueP0 and valueQ0 follow at 40 and 41. Because the field is not final,
     * it cannot be used as a switch case label, and its value is read at run time rather than
     * copied into callers.
     */
    public static int valueA0 = 0x00000018;

    /**
     * 0x12 is 18, so an array read at this position needs at least 19 entries. The other fields
     * ending in 1 hold small values such as 0x13 (19), 0 and 1.
     */
    public static int valueA1 = 0x00000012;

    /**
     * Starts a run: valueA2 through valueO2 rise by one per letter, 2 up to 0x10 (16). After that
     * the run jumps.
     */
    public static int valueA2 = 0x00000002;

    /**
     * Holds 0, the first position of an array. Position 0 still fails with
     * ArrayIndexOutOfBoundsException on a zero-length array such as idsLowerD.
     */
    public static int valueA3 = 0x00000000;

    /**
     * 0x31 is 49. valueA6 to valueF6 run 49 to 54, and valueG6 jumps to 0x39 (57). valueH6 through
     * valueN6 then continue at 58 to 64.
     */
    public static int valueA6 = 0x00000031;

    public static int valueB0 = 0x00000019;

    public static int valueB1 = 0x00000013;

    public static int valueB2 = 0x00000003;

    public static int valueB3 = 0x00000001;

    /**
     * Holds 0, as valueD5 also does. valueE5 then restarts counting at 1 and rises one per letter
     * to valueZ5 at 0x16 (22).
     */
    public static int valueB5 = 0x00000000;

    public static int valueB6 = 0x00000032;

    public static int valueC0 = 0x0000001A;

    public static int valueC2 = 0x00000004;

    public static int valueC6 = 0x00000033;

    public static int valueD0 = 0x0000001B;

    /**
     * Holds 0, the same value as valueA3 and valueB5. Fields with equal values stay independent
     * variables, so changing one leaves the others as they are.
     */
    public static int valueD1 = 0x00000000;

    public static int valueD2 = 0x00000005;

    public static int valueD3 = 0x00000000;

    public static int valueD5 = 0x00000000;

    public static int valueD6 = 0x00000034;

    public static int valueE0 = 0x0000001C;

    public static int valueE1 = 0x00000001;

    public static int valueE2 = 0x00000006;

    public static int valueE3 = 0x00000001;

    /**
     * Begins the 4-suffixed run at 0. valueH4 is also 0, then valueI4 through valueQ4 rise 1 to 9,
     * and valueV4 restarts the count at 0.
     */
    public static int valueE4 = 0x00000000;

    public static int valueE5 = 0x00000001;

    public static int valueE6 = 0x00000035;

    public static int valueF0 = 0x0000001D;

    public static int valueF2 = 0x00000007;

    public static int valueF5 = 0x00000002;

    public static int valueF6 = 0x00000036;

    /**
     * The fields with a bare letter suffix start here at 0. valueI is also 0, and valueJ through
     * valueY then rise 1 to 0x10 (16).
     */
    public static int valueG = 0x00000000;

    public static int valueG0 = 0x0000001E;

    public static int valueG2 = 0x00000008;

    public static int valueG3 = 0x00000000;

    public static int valueG5 = 0x00000003;

    public static int valueG6 = 0x00000039;

    public static int valueH0 = 0x0000001F;

    public static int valueH2 = 0x00000009;

    public static int valueH3 = 0x00000001;

    public static int valueH4 = 0x00000000;

    public static int valueH5 = 0x00000004;

    public static int valueH6 = 0x0000003A;

    public static int valueI = 0x00000000;

    public static int valueI0 = 0x00000020;

    /**
     * 0x0A is 10. The runs pass through hexadecimal letters, so values above 9 appear as A to F
     * digits, for example 0x0F is 15.
     */
    public static int valueI2 = 0x0000000A;

    public static int valueI4 = 0x00000001;

    public static int valueI5 = 0x00000005;

    public static int valueI6 = 0x0000003B;

    public static int valueJ = 0x00000001;

    public static int valueJ0 = 0x00000021;

    public static int valueJ2 = 0x0000000B;

    public static int valueJ3 = 0x00000000;

    public static int valueJ4 = 0x00000002;

    public static int valueJ5 = 0x00000006;

    public static int valueJ6 = 0x0000003C;

    public static int valueK = 0x00000002;

    public static int valueK0 = 0x00000022;

    public static int valueK2 = 0x0000000C;

    public static int valueK3 = 0x00000001;

    public static int valueK4 = 0x00000003;

    public static int valueK5 = 0x00000007;

    public static int valueK6 = 0x0000003D;

    public static int valueL = 0x00000003;

    public static int valueL0 = 0x00000023;

    public static int valueL2 = 0x0000000D;

    public static int valueL3 = 0x00000002;

    public static int valueL4 = 0x00000004;

    public static int valueL5 = 0x00000008;

    public static int valueL6 = 0x0000003E;

    public static int valueM = 0x00000004;

    public static int valueM0 = 0x00000024;

    public static int valueM2 = 0x0000000E;

    public static int valueM4 = 0x00000005;

    public static int valueM5 = 0x00000009;

    public static int valueM6 = 0x0000003F;

    public static int valueN = 0x00000005;

    public static int valueN0 = 0x00000025;

    public static int valueN2 = 0x0000000F;

    public static int valueN3 = 0x00000000;

    public static int valueN4 = 0x00000006;

    public static int valueN5 = 0x0000000A;

    /**
     * 0x40 is 64, the largest value held by any int field in this class. An array read at this
     * position needs at least 65 entries.
     */
    public static int valueN6 = 0x00000040;

    public static int valueO = 0x00000006;

    /**
     * 0x27 is 39. No field in this uppercase 0-suffixed run holds 0x26 (38).
     */
    public static int valueO0 = 0x00000027;

    public static int valueO2 = 0x00000010;

    public static int valueO3 = 0x00000001;

    public static int valueO4 = 0x00000007;

    public static int valueO5 = 0x0000000B;

    public static int valueP = 0x00000007;

    public static int valueP0 = 0x00000028;

    /**
     * 0x13 is 19. The run that reached 0x10 at valueO2 leaves 0x11 and 0x12 out here, and valueQ2
     * follows at 0x14 (20).
     */
    public static int valueP2 = 0x00000013;

    public static int valueP3 = 0x00000002;

    public static int valueP4 = 0x00000008;

    public static int valueP5 = 0x0000000C;

    /**
     * The 6-suffixed names restart at 0 here. valueQ6 and valueR6 follow at 1 and 2, apart from
     * the 49-to-64 values of valueA6 through valueN6.
     */
    public static int valueP6 = 0x00000000;

    public static int valueQ = 0x00000008;

    public static int valueQ0 = 0x00000029;

    public static int valueQ2 = 0x00000014;

    public static int valueQ4 = 0x00000009;

    public static int valueQ5 = 0x0000000D;

    public static int valueQ6 = 0x00000001;

    public static int valueR = 0x00000009;

    public static int valueR1 = 0x00000000;

    public static int valueR5 = 0x0000000E;

    public static int valueR6 = 0x00000002;

    public static int valueS = 0x0000000A;

    /**
     * Restarts the 0-suffixed names at 0. valueS0 through valueY0 rise 0 to 6, overlapping the
     * values of the lowercase 0-suffixed fields.
     */
    public static int valueS0 = 0x00000000;

    public static int valueS1 = 0x00000001;

    /**
     * Holds 0 and begins a second 2-suffixed run. valueT2 and valueU2 follow at 1 and 2, and
     * valueW2 restarts at 1.
     */
    public static int valueS2 = 0x00000000;

    public static int valueS3 = 0x00000000;

    public static int valueS5 = 0x0000000F;

    public static int valueT = 0x0000000B;

    public static int valueT0 = 0x00000001;

    public static int valueT2 = 0x00000001;

    public static int valueT3 = 0x00000001;

    public static int valueT5 = 0x00000010;

    public static int valueU = 0x0000000C;

    public static int valueU0 = 0x00000002;

    public static int valueU2 = 0x00000002;

    public static int valueU3 = 0x00000002;

    public static int valueU5 = 0x00000011;

    public static int valueV = 0x0000000D;

    public static int valueV0 = 0x00000003;

    /**
     * Holds 0, as valueX1 does. valueY1 then holds 1.
     */
    public static int valueV1 = 0x00000000;

    public static int valueV4 = 0x00000000;

    public static int valueV5 = 0x00000012;

    public static int valueW = 0x0000000E;

    public static int valueW0 = 0x00000004;

    public static int valueW2 = 0x00000001;

    public static int valueW4 = 0x00000001;

    public static int valueW5 = 0x00000013;

    public static int valueX = 0x0000000F;

    public static int valueX0 = 0x00000005;

    public static int valueX1 = 0x00000000;

    public static int valueX2 = 0x00000002;

    public static int valueX4 = 0x00000002;

    public static int valueX5 = 0x00000014;

    public static int valueY = 0x00000010;

    public static int valueY0 = 0x00000006;

    public static int valueY1 = 0x00000001;

    public static int valueY2 = 0x00000003;

    public static int valueY4 = 0x00000003;

    public static int valueY5 = 0x00000015;

    public static int valueZ2 = 0x00000004;

    public static int valueZ4 = 0x00000004;

    public static int valueZ5 = 0x00000016;

    /**
     * The lowercase 3-suffixed fields do not form one run. They start at 6 here, restart at 0 at
     * valueLowerF3 and valueLowerQ3, and end at 0x0B (11) at valueLowerY3.
     */
    public static int valueLowerA3 = 0x00000006;

    public static int valueLowerA5 = 0x00000005;

    /**
     * 0x17 is 23. valueLowerA6 through valueLowerZ6 rise one per letter, 23 to 0x30 (48), and
     * valueA6 picks up at 49. So the lowercase and uppercase 6-suffixed fields together count from
     * 23 to 54 with no gaps.
     */
    public static int valueLowerA6 = 0x00000017;

    public static int valueLowerB0 = 0x00000003;

    public static int valueLowerB1 = 0x00000000;

    public static int valueLowerB3 = 0x00000007;

    public static int valueLowerB5 = 0x00000006;

    public static int valueLowerB6 = 0x00000018;

    public static int valueLowerC1 = 0x00000001;

    public static int valueLowerC2 = 0x00000000;

    public static int valueLowerC3 = 0x00000008;

    public static int valueLowerC5 = 0x00000007;

    public static int valueLowerC6 = 0x00000019;

    /**
     * Holds 0. valueLowerE0 holds 1, valueLowerF0 jumps to 3, and from there each letter adds one
     * up to valueLowerZ0 at 0x17 (23). valueA0 continues at 24.
     */
    public static int valueLowerD0 = 0x00000000;

    public static int valueLowerD2 = 0x00000001;

    public static int valueLowerD3 = 0x00000009;

    public static int valueLowerD6 = 0x0000001A;

    public static int valueLowerE0 = 0x00000001;

    public static int valueLowerE1 = 0x00000000;

    public static int valueLowerE2 = 0x00000002;

    public static int valueLowerE6 = 0x0000001B;

    public static int valueLowerF0 = 0x00000003;

    public static int valueLowerF1 = 0x00000001;

    public static int valueLowerF3 = 0x00000000;

    public static int valueLowerF4 = 0x00000000;

    public static int valueLowerF6 = 0x0000001C;

    public static int valueLowerG0 = 0x00000004;

    public static int valueLowerG1 = 0x00000002;

    public static int valueLowerG3 = 0x00000001;

    public static int valueLowerG4 = 0x00000001;

    public static int valueLowerG6 = 0x0000001D;

    public static int valueLowerH0 = 0x00000005;

    public static int valueLowerH3 = 0x00000002;

    public static int valueLowerH4 = 0x00000002;

    public static int valueLowerH6 = 0x0000001E;

    public static int valueLowerI0 = 0x00000006;

    /**
     * Holds 0 and restarts the lowercase 1-suffixed count. valueLowerJ1 holds 1 and valueLowerK1
     * holds 2, then valueLowerL1 through valueLowerZ1 rise 3 to 0x11 (17).
     */
    public static int valueLowerI1 = 0x00000000;

    public static int valueLowerI3 = 0x00000003;

    public static int valueLowerI4 = 0x00000003;

    public static int valueLowerI6 = 0x0000001F;

    public static int valueLowerJ0 = 0x00000007;

    public static int valueLowerJ1 = 0x00000001;

    public static int valueLowerJ3 = 0x00000004;

    public static int valueLowerJ4 = 0x00000004;

    public static int valueLowerJ6 = 0x00000020;

    public static int valueLowerK0 = 0x00000008;

    public static int valueLowerK1 = 0x00000002;

    public static int valueLowerK3 = 0x00000005;

    public static int valueLowerK4 = 0x00000005;

    public static int valueLowerK6 = 0x00000021;

    /**
     * Starts the lowercase bare-letter run at 0. valueLowerL through valueLowerS rise 0 to 7, and
     * valueLowerV and valueLowerW restart at 0 and 1.
     */
    public static int valueLowerL = 0x00000000;

    public static int valueLowerL0 = 0x00000009;

    public static int valueLowerL1 = 0x00000003;

    public static int valueLowerL3 = 0x00000006;

    public static int valueLowerL4 = 0x00000006;

    public static int valueLowerL6 = 0x00000022;

    public static int valueLowerM = 0x00000001;

    public static int valueLowerM0 = 0x0000000A;

    public static int valueLowerM1 = 0x00000004;

    public static int valueLowerM3 = 0x00000007;

    public static int valueLowerM4 = 0x00000007;

    public static int valueLowerM6 = 0x00000023;

    public static int valueLowerN = 0x00000002;

    public static int valueLowerN0 = 0x0000000B;

    public static int valueLowerN1 = 0x00000005;

    public static int valueLowerN3 = 0x00000008;

    public static int valueLowerN4 = 0x00000008;

    /**
     * Begins the later lowercase 5-suffixed run at 0. It rises one per letter up to valueLowerX5
     * at 0x0A (10).
     */
    public static int valueLowerN5 = 0x00000000;

    public static int valueLowerN6 = 0x00000024;

    public static int valueLowerO = 0x00000003;

    public static int valueLowerO0 = 0x0000000C;

    public static int valueLowerO1 = 0x00000006;

    public static int valueLowerO3 = 0x00000009;

    public static int valueLowerO4 = 0x00000009;

    public static int valueLowerO5 = 0x00000001;

    public static int valueLowerO6 = 0x00000025;

    public static int valueLowerP = 0x00000004;

    public static int valueLowerP0 = 0x0000000D;

    public static int valueLowerP1 = 0x00000007;

    public static int valueLowerP4 = 0x0000000A;

    public static int valueLowerP5 = 0x00000002;

    public static int valueLowerP6 = 0x00000026;

    public static int valueLowerQ = 0x00000005;

    public static int valueLowerQ0 = 0x0000000E;

    public static int valueLowerQ1 = 0x00000008;

    public static int valueLowerQ3 = 0x00000000;

    public static int valueLowerQ5 = 0x00000003;

    public static int valueLowerQ6 = 0x00000027;

    public static int valueLowerR = 0x00000006;

    public static int valueLowerR0 = 0x0000000F;

    public static int valueLowerR1 = 0x00000009;

    public static int valueLowerR3 = 0x00000001;

    public static int valueLowerR5 = 0x00000004;

    public static int valueLowerR6 = 0x00000028;

    public static int valueLowerS = 0x00000007;

    public static int valueLowerS0 = 0x00000010;

    public static int valueLowerS1 = 0x0000000A;

    public static int valueLowerS3 = 0x00000002;

    public static int valueLowerS5 = 0x00000005;

    public static int valueLowerS6 = 0x00000029;

    public static int valueLowerT0 = 0x00000011;

    public static int valueLowerT1 = 0x0000000B;

    public static int valueLowerT3 = 0x00000003;

    public static int valueLowerT5 = 0x00000006;

    public static int valueLowerT6 = 0x0000002A;

    public static int valueLowerU0 = 0x00000012;

    public static int valueLowerU1 = 0x0000000C;

    public static int valueLowerU3 = 0x00000004;

    public static int valueLowerU5 = 0x00000007;

    public static int valueLowerU6 = 0x0000002B;

    public static int valueLowerV = 0x00000000;

    public static int valueLowerV0 = 0x00000013;

    public static int valueLowerV1 = 0x0000000D;

    public static int valueLowerV3 = 0x00000005;

    public static int valueLowerV5 = 0x00000008;

    public static int valueLowerV6 = 0x0000002C;

    public static int valueLowerW = 0x00000001;

    public static int valueLowerW0 = 0x00000014;

    public static int valueLowerW1 = 0x0000000E;

    public static int valueLowerW2 = 0x00000000;

    public static int valueLowerW3 = 0x00000006;

    public static int valueLowerW5 = 0x00000009;

    public static int valueLowerW6 = 0x0000002D;

    public static int valueLowerX0 = 0x00000015;

    public static int valueLowerX1 = 0x0000000F;

    public static int valueLowerX3 = 0x0000000A;

    public static int valueLowerX5 = 0x0000000A;

    public static int valueLowerX6 = 0x0000002E;

    public static int valueLowerY0 = 0x00000016;

    public static int valueLowerY1 = 0x00000010;

    public static int valueLowerY2 = 0x00000000;

    public static int valueLowerY3 = 0x0000000B;

    public static int valueLowerY4 = 0x00000000;

    /**
     * 0x0C is 12. This value and valueLowerZ5 at 0x0E (14) step by two where the run before them
     * stepped by one.
     */
    public static int valueLowerY5 = 0x0000000C;

    public static int valueLowerY6 = 0x0000002F;

    public static int valueLowerZ0 = 0x00000017;

    public static int valueLowerZ1 = 0x00000011;

    public static int valueLowerZ2 = 0x00000001;

    public static int valueLowerZ5 = 0x0000000E;

    public static int valueLowerZ6 = 0x00000030;

    /**
     * 29 entries, so the readable positions are 0 through 28 (0x1C). Although the literal spans
     * several source lines, it is one flat array. Because the field holds a reference, writing
     * idsLowerA[0] changes what every reader of the field sees.
     */
    public static int[] idsLowerA = {0x7f0300aa, 0x7f0300b1, 0x7f0300b2, 0x7f030186, 0x7f030187,
            0x7f030188, 0x7f030189, 0x7f03018a, 0x7f03018b, 0x7f0301b1, 0x7f0301cd,
            0x7f0301ce, 0x7f0301ea, 0x7f030264, 0x7f03026b, 0x7f030271, 0x7f030272,
            0x7f030275, 0x7f030283, 0x7f030297, 0x7f03030d, 0x7f030376, 0x7f0303af,
            0x7f0303c3, 0x7f0303c4, 0x7f030427, 0x7f03042b, 0x7f0304a6, 0x7f0304b2};
    /**
     * A single entry, so only position 0 is readable. The same id opens idsM1 and idsQ2.
     */
    public static int[] idsLowerB = {0x010100b3};
    public static int[] idsLowerC = {0x0101013f};
    /**
     * Zero length and not null. A loop over it runs no times, and reading any position throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] idsLowerD = {};
    /**
     * 6 entries. Five of them also appear in idsLowerA; 0x7f03015d is the exception.
     */
    public static int[] idsLowerE = {0x7f0300aa, 0x7f0300b1, 0x7f03015d, 0x7f030264, 0x7f03042b,
            0x7f0304b2};
    public static int[] idsLowerF = {0x7f030205, 0x7f030289};
    /**
     * 8 entries.
     */
    public static int[] idsLowerG = {0x010100f2, 0x7f030114, 0x7f030115, 0x7f030301, 0x7f030302,
            0x7f030371, 0x7f0303fc, 0x7f0303fe};
    /**
     * 6 entries, equal one for one to idsLowerF5, but a separate array object. A write to one is
     * not seen through the other, and == between the two fields is false.
     */
    public static int[] idsLowerH = {0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c,
            0x0101030d};
    /**
     * 2 entries. Its last id, 0x01010199, is also the first id of idsLowerJ and the only id of
     * idsLowerG5.
     */
    public static int[] idsLowerI = {0x010100d0, 0x01010199};
    public static int[] idsLowerJ = {0x01010199, 0x01010449, 0x0101044a, 0x0101044b};
    /**
     * 8 entries.
     */
    public static int[] idsLowerK = {0x010100d4, 0x0101048f, 0x01010540, 0x7f0301ea, 0x7f030206,
            0x7f0302f6, 0x7f0302f7, 0x7f030421};
    public static int[] idsLowerT = {0x7f03041b, 0x7f03041c, 0x7f03041e, 0x7f03041f};
    public static int[] idsLowerU = {0x7f0302f4, 0x7f0302f5};
    public static int[] idsLowerX = {0x01010119, 0x7f030411, 0x7f0304a4, 0x7f0304a5};
    public static int[] idsLowerY = {0x01010142, 0x7f0304a0, 0x7f0304a1, 0x7f0304a2};
    /**
     * 7 entries. Its first id, 0x01010034, also opens idsA, idsC0, idsM3, idsO6 and idsT6.
     */
    public static int[] idsLowerZ = {
            0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393
    };
    /**
     * 22 entries, readable at positions 0 through 21.
     */
    public static int[] idsA = {
            0x01010034, 0x7f0300a4, 0x7f0300a5, 0x7f0300a6, 0x7f0300a7, 0x7f0300a8, 0x7f0301d7,
            0x7f0301d8, 0x7f0301d9, 0x7f0301da, 0x7f0301dc, 0x7f0301dd, 0x7f0301de, 0x7f0301df,
            0x7f0301ed, 0x7f030238, 0x7f03024e, 0x7f030257, 0x7f0302af, 0x7f0302fa, 0x7f03045b,
            0x7f030490
    };
    /**
     * 127 entries, readable at positions 0 through 126, so even the largest int field here (64)
     * falls inside it. Entries rise in numeric order after the first two.
     */
    public static int[] idsB = {
            0x01010057, 0x010100ae, 0x7f030065, 0x7f030066, 0x7f030067, 0x7f030068,
            0x7f030069, 0x7f03006a, 0x7f03006b, 0x7f03006c, 0x7f03006d, 0x7f03006e,
            0x7f03006f, 0x7f030070, 0x7f030071, 0x7f030073, 0x7f030074, 0x7f030075,
            0x7f030076, 0x7f030077, 0x7f030078, 0x7f030079, 0x7f03007a, 0x7f03007b,
            0x7f03007c, 0x7f03007d, 0x7f03007e, 0x7f03007f, 0x7f030080, 0x7f030081,
            0x7f030082, 0x7f030083, 0x7f030084, 0x7f030085, 0x7f03008a, 0x7f03008d,
            0x7f03008e, 0x7f03008f, 0x7f030090, 0x7f0300a3, 0x7f0300f8, 0x7f030109,
            0x7f03010a, 0x7f03010b, 0x7f03010c, 0x7f03010d, 0x7f030117, 0x7f030118,
            0x7f03012f, 0x7f030138, 0x7f030165, 0x7f030166, 0x7f030167, 0x7f030168,
            0x7f030169, 0x7f03016b, 0x7f03016c, 0x7f030174, 0x7f030175, 0x7f03017c,
            0x7f030195, 0x7f0301c4, 0x7f0301c9, 0x7f0301ca, 0x7f0301cf, 0x7f0301d2,
            0x7f0301e2, 0x7f0301e3, 0x7f0301e6, 0x7f0301e7, 0x7f0301e9, 0x7f030271,
            0x7f030281, 0x7f0302fd, 0x7f0302fe, 0x7f0302ff, 0x7f030300, 0x7f030303,
            0x7f030304, 0x7f030305, 0x7f030306, 0x7f030307, 0x7f030308, 0x7f030309,
            0x7f03030a, 0x7f03030b, 0x7f030392, 0x7f030393, 0x7f030394, 0x7f0303ae,
            0x7f0303b0, 0x7f0303c8, 0x7f0303ca, 0x7f0303cb, 0x7f0303cc, 0x7f0303df,
            0x7f0303e4, 0x7f0303e6, 0x7f0303e7, 0x7f030409, 0x7f03040a, 0x7f030437,
            0x7f030475, 0x7f030477, 0x7f030478, 0x7f030479, 0x7f03047b, 0x7f03047c,
            0x7f03047d, 0x7f03047e, 0x7f03048a, 0x7f03048c, 0x7f0304b4, 0x7f0304b5,
            0x7f0304b6, 0x7f0304b7, 0x7f0304df, 0x7f0304e9, 0x7f0304ea, 0x7f0304eb,
            0x7f0304ec, 0x7f0304ed, 0x7f0304ee, 0x7f0304ef, 0x7f0304f0, 0x7f0304f1,
            0x7f0304f2 };
    /**
     * 7 entries.
     */
    public static int[] idsC = {
            0x7f0300ab, 0x7f0300b5, 0x7f0300b7, 0x7f030273, 0x7f030344, 0x7f03037e,
            0x7f0304de };
    /**
     * 9 entries.
     */
    public static int[] idsD = {
            0x01010139, 0x7f030269, 0x7f030284, 0x7f030351, 0x7f0303f4, 0x7f0303f6,
            0x7f0304be, 0x7f0304c1, 0x7f0304c3};
    /**
     * 11 entries. The missing space after one comma has no effect on parsing.
     */
    public static int[] idsE = {
            0x7f0300b3, 0x7f0301ea, 0x7f030212, 0x7f030213, 0x7f030214, 0x7f030215,0x7f030216,
            0x7f03026c, 0x7f03038b, 0x7f03038d, 0x7f03038e};
    /**
     * A single entry; only position 0 is readable.
     */
    public static int[] idsF = {0x7f030292};
    /**
     * 18 entries. The ids 0x7f03038b, 0x7f03038d, 0x7f03038e and 0x7f030391 here are also the
     * whole of idsI2.
     */
    public static int[] idsH = {
            0x0101011f, 0x01010440, 0x7f0300b3, 0x7f0300be, 0x7f0300bf, 0x7f0300c0, 0x7f0300c1, 0x7f0300c2,
            0x7f0300c4, 0x7f0300c5, 0x7f0300c6, 0x7f03025e, 0x7f03038b, 0x7f03038d, 0x7f03038e, 0x7f030391,
            0x7f0303ea, 0x7f0303ee };
    public static int[] idsZ = {
            0x7f030094 };
    /**
     * 13 entries.
     */
    public static int[] idsLowerA0 = {
            0x0101013f, 0x01010140, 0x7f030122, 0x7f030123, 0x7f030124, 0x7f030126,0x7f030127,
            0x7f030128, 0x7f03018c, 0x7f03018d, 0x7f03018f, 0x7f030190, 0x7f030192 };
    /**
     * 42 entries, in six rows of seven.
     */
    public static int[] idsC0 = {
            0x01010034, 0x01010095, 0x01010098, 0x010100ab, 0x0101011f, 0x0101014f, 0x010101e5,
            0x7f030132, 0x7f030133, 0x7f030136, 0x7f030137, 0x7f030139, 0x7f03013a, 0x7f03013b,
            0x7f03013d, 0x7f03013e, 0x7f03013f, 0x7f030140, 0x7f030141, 0x7f030142, 0x7f030143,
            0x7f030148, 0x7f030149, 0x7f03014a, 0x7f03014c, 0x7f030156, 0x7f030157, 0x7f030158,
            0x7f030159, 0x7f03015a, 0x7f03015b, 0x7f03015c, 0x7f0301f9, 0x7f03026a, 0x7f030276,
            0x7f03027b, 0x7f0303d4, 0x7f0303ea, 0x7f0303ee, 0x7f0303f8, 0x7f03048d, 0x7f030491 };
    /**
     * 7 entries. It shares 0x7f0303e8 and 0x7f030401 with idsR2Upper.
     */
    public static int[] idsR0 = {
            0x7f030131, 0x7f030144, 0x7f030145, 0x7f030146, 0x7f0303e8, 0x7f0303ff, 0x7f030401 };
    public static int[] idsZ0 = {
            0x7f030285, 0x7f030287, 0x7f030288 };
    public static int[] idsLowerA1 = {
            0x7f030152, 0x7f030155 };
    /**
     * 3 entries. Its middle id is also the only id in idsX4.
     */
    public static int[] idsLowerD1 = {
            0x7f030153, 0x7f03033c, 0x7f0303e9 };
    /**
     * 20 entries.
     */
    public static int[] idsLowerH1 = {
            0x7f030161, 0x7f030162, 0x7f030193, 0x7f030208, 0x7f030209, 0x7f03020a, 0x7f03020b,0x7f03020c,
            0x7f03020d, 0x7f03020e, 0x7f030211, 0x7f030259, 0x7f030347, 0x7f0303da, 0x7f0303dc, 0x7f030422,
            0x7f0304a6, 0x7f0304a8, 0x7f0304a9, 0x7f0304b3 };
    public static int[] idsC1 = {
            0x7f0302bc, 0x7f0302bd };
    /**
     * 5 entries. Its first id is also the first of idsG2.
     */
    public static int[] idsF1 = {
            0x010101a5, 0x0101031f, 0x01010647, 0x7f030095, 0x7f0302ab };
    /**
     * 4 entries.
     */
    public static int[] idsG1 = {
            0x01010107, 0x7f03010e, 0x7f030119, 0x7f03011a };
    /**
     * 110 entries. Tabs between some literals are plain whitespace and change nothing. Positions
     * here do not line up with idsK1: idsH1[13] is 0x0101031f, while idsK1[13] is 0x010101b5. An
     * index meant for one array must not be reused on the other.
     */
    public static int[] idsH1 = {
            0x010100c4, 0x010100d0, 0x010100dc, 0x010100f4,	0x010100f5, 0x010100f7,	0x010100f8,	0x010100f9,
            0x010100fa, 0x0101011f,	0x01010120, 0x0101013f,	0x01010140, 0x0101031f, 0x01010320, 0x01010321,
            0x01010322, 0x01010323,	0x01010324, 0x01010325,	0x01010326, 0x01010327, 0x01010328,	0x010103b5,
            0x010103b6, 0x010103fa, 0x01010440, 0x7f03009a,	0x7f0300b9, 0x7f0300ba, 0x7f0300bb, 0x7f03012a,
            0x7f030181, 0x7f030182, 0x7f0301d6, 0x7f03023a, 0x7f03023b, 0x7f03023c, 0x7f03023d, 0x7f03023e,
            0x7f03023f,	0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243,	0x7f030244,	0x7f030245,	0x7f030246,
            0x7f030248,	0x7f030249, 0x7f03024a, 0x7f03024b,	0x7f03024c, 0x7f0302be,	0x7f0302bf,	0x7f0302c0,
            0x7f0302c1,	0x7f0302c2, 0x7f0302c3, 0x7f0302c4,	0x7f0302c5, 0x7f0302c6,	0x7f0302c7,	0x7f0302c8,
            0x7f0302c9, 0x7f0302ca,	0x7f0302cb, 0x7f0302cc,	0x7f0302cd,	0x7f0302ce,	0x7f0302cf,	0x7f0302d0,
            0x7f0302d1, 0x7f0302d2,	0x7f0302d3,	0x7f0302d4,	0x7f0302d5,	0x7f0302d6,	0x7f0302d7,	0x7f0302d8,
            0x7f0302d9, 0x7f0302da,	0x7f0302db,	0x7f0302dc, 0x7f0302dd, 0x7f0302de, 0x7f0302df, 0x7f0302e0,
            0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7, 0x7f0302e9,
            0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302ef, 0x7f0302f0, 0x7f03036b,
            0x7f03036c, 0x7f03039a, 0x7f0303a2, 0x7f0304c7, 0x7f0304c9, 0x7f0304e0 };
    /**
     * Shares the long run 0x7f0302be to 0x7f0302f0, without 0x7f0302e8, with idsH1 and idsK1. Its
     * extra ids shift the positions, so its indexes are its own.
     */
    public static int[] idsI1 = {
            0x010100c4,	0x010100d5,	0x010100d6,	0x010100d7,	0x010100d8,	0x010100d9, 0x010100dc,
            0x0101011f,	0x01010120,	0x0101013f,	0x01010140, 0x010103b3, 0x010103b4, 0x01010440,
            0x7f0300b9,	0x7f0300ba,	0x7f0300bb, 0x7f03012a,	0x7f03017e, 0x7f030181, 0x7f030182,
            0x7f03023a,	0x7f03023b,	0x7f03023c,	0x7f03023d,	0x7f03023e,	0x7f03023f,
            0x7f030240, 0x7f030241,	0x7f030242,	0x7f030243,	0x7f030244,	0x7f030245,
            0x7f030246, 0x7f030248,	0x7f030249,	0x7f03024a,	0x7f03024b,	0x7f03024c,	0x7f0302b6,
            0x7f0302be, 0x7f0302bf, 0x7f0302c0,0x7f0302c1, 0x7f0302c2, 0x7f0302c3,	0x7f0302c4,
            0x7f0302c5, 0x7f0302c6, 0x7f0302c7, 0x7f0302c8,	0x7f0302c9, 0x7f0302ca, 0x7f0302cb,	0x7f0302cc,
            0x7f0302cd, 0x7f0302ce, 0x7f0302cf, 0x7f0302d0,	0x7f0302d1, 0x7f0302d2, 0x7f0302d3,	0x7f0302d4,
            0x7f0302d5, 0x7f0302d6, 0x7f0302d7, 0x7f0302d8,	0x7f0302d9, 0x7f0302da, 0x7f0302db, 0x7f0302dc,
            0x7f0302dd, 0x7f0302de,	0x7f0302df, 0x7f0302e0, 0x7f0302e1, 0x7f0302e2,	0x7f0302e3,
            0x7f0302e4, 0x7f0302e5,	0x7f0302e6, 0x7f0302e7, 0x7f0302e9,	0x7f0302ea, 0x7f0302eb,	0x7f0302ec,
            0x7f0302ed, 0x7f0302ee,	0x7f0302ef, 0x7f0302f0, 0x7f0302f3 };
    public static int[] idsJ1 = {
            0x7f030184, 0x7f0303a7 };
    /**
     * 112 entries: idsH1's ids without 0x7f0304e0, plus 0x010101b5, 0x010101b6 and 0x7f0301c2. The
     * insertions move every later id, so from position 13 onward an index reads a different id
     * than in idsH1.
     */
    public static int[] idsK1 = {
            0x010100c4,	0x010100d0,	0x010100dc,	0x010100f4, 0x010100f5, 0x010100f7,	0x010100f8,
            0x010100f9, 0x010100fa,	0x0101011f,	0x01010120, 0x0101013f,	0x01010140,	0x010101b5,
            0x010101b6, 0x0101031f,	0x01010320, 0x01010321,	0x01010322, 0x01010323,	0x01010324,
            0x01010325, 0x01010326,	0x01010327, 0x01010328,	0x010103b5, 0x010103b6, 0x010103fa,
            0x01010440, 0x7f03009a, 0x7f0300b9,	0x7f0300ba,	0x7f0300bb,	0x7f03012a,
            0x7f030181,	0x7f030182,	0x7f0301c2,	0x7f0301d6,	0x7f03023a,	0x7f03023b, 0x7f03023c,
            0x7f03023d, 0x7f03023e, 0x7f03023f, 0x7f030240, 0x7f030241, 0x7f030242, 0x7f030243,
            0x7f030244, 0x7f030245, 0x7f030246, 0x7f030248, 0x7f030249, 0x7f03024a, 0x7f03024b,
            0x7f03024c, 0x7f0302be, 0x7f0302bf, 0x7f0302c0, 0x7f0302c1, 0x7f0302c2, 0x7f0302c3,
            0x7f0302c4, 0x7f0302c5, 0x7f0302c6, 0x7f0302c7,	0x7f0302c8, 0x7f0302c9, 0x7f0302ca,
            0x7f0302cb, 0x7f0302cc, 0x7f0302cd, 0x7f0302ce,	0x7f0302cf, 0x7f0302d0, 0x7f0302d1,
            0x7f0302d2, 0x7f0302d3, 0x7f0302d4, 0x7f0302d5,	0x7f0302d6, 0x7f0302d7, 0x7f0302d8,
            0x7f0302d9, 0x7f0302da,	0x7f0302db, 0x7f0302dc, 0x7f0302dd, 0x7f0302de, 0x7f0302df,
            0x7f0302e0, 0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6,
            0x7f0302e7, 0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee,
            0x7f0302ef, 0x7f0302f0, 0x7f03036b, 0x7f03036c, 0x7f03039a, 0x7f0303a2,
            0x7f0304c7, 0x7f0304c9 };
    public static int[] idsL1 = {
            0x7f0302aa, 0x7f030420 };
    /**
     * 7 entries. Its 0x7f0302e8 is the id that the long runs in idsH1, idsI1 and idsK1 leave out.
     */
    public static int[] idsM1 = {
            0x010100b3, 0x7f0302b9, 0x7f0302ba, 0x7f0302bb, 0x7f0302e8, 0x7f0302f1, 0x7f0302f2};
    public static int[] idsN1 = {
            0x7f0300a2, 0x7f0301ab, 0x7f0301ac, 0x7f0301ad, 0x7f0301ae, 0x7f0301af, 0x7f0301b0,
            0x7f0301b2, 0x7f0301b3 };
    /**
     * 8 entries. Java ignores a trailing comma in an array initializer, so it adds no element; the
     * same holds wherever a list ends with a comma.
     */
    public static int[] idsO1 = {
            0x7f0300a0, 0x7f0300a1, 0x7f0300b8, 0x7f030164, 0x7f0301db, 0x7f03025d, 0x7f030408,
            0x7f030494, };
    public static int[] idsP1 = {
            0x7f030160, 0x7f0301ea, 0x7f03020f, 0x7f03026a, 0x7f0303f8, 0x7f0303fd };
    /**
     * 2 entries. idsU1 holds only this array's first id, as its own separate array.
     */
    public static int[] idsQ1 = {
            0x7f0300bc, 0x7f0300bd };
    /**
     * 17 entries; the trailing comma adds none.
     */
    public static int[] idsT1 = {
            0x0101000e, 0x7f0300b3, 0x7f0300b4, 0x7f0300f7, 0x7f0301ea,0x7f0301f9, 0x7f030217,
            0x7f030218, 0x7f03026a, 0x7f030274, 0x7f030346, 0x7f0303c1, 0x7f0303d4, 0x7f0303ea,
            0x7f0303ee, 0x7f0303f8, 0x7f0304d9, };
    public static int[] idsU1 = {
            0x7f0300bc };
    public static int[] idsW1 = {
            0x7f0302a0, 0x7f0302fb };
    /**
     * 7 consecutive ids, 0x7f03024f through 0x7f030255.
     */
    public static int[] idsZ1 = {
            0x7f03024f, 0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253,
            0x7f030254, 0x7f030255 };
    /**
     * 10 entries.
     */
    public static int[] idsLowerA2 = {
            0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,	0x7f03024d, 0x7f030256,
            0x7f030257, 0x7f030258, 0x7f0304ce };
    /**
     * 3 entries. Upper- and lowercase hex digits denote the same value, so 0x7F03025A equals
     * 0x7f03025a.
     */
    public static int[] idsB2 = {
            0x01010109, 0x01010200, 0x7F03025A };
    /**
     * 12 entries.
     */
    public static int[] idsF2 = {
            0x0101019d, 0x0101019e, 0x010101a1,	0x010101a2, 0x010101a3,0x010101a4, 0x01010201,
            0x0101020b, 0x01010510, 0x01010511,	0x01010512, 0x01010513};
    public static int[] idsG2 = {
            0x010101a5, 0x01010514 };
    /**
     * 9 entries.
     */
    public static int[] idsH2 = {
            0x7f030097, 0x7f030108,	0x7f030194, 0x7f0301a8, 0x7f030389, 0x7f0303d5, 0x7f0303d6,
            0x7f0303d8, 0x7f0304e2 };
    public static int[] idsI2 = {
            0x7f03038b, 0x7f03038d,	0x7f03038e, 0x7f030391	};
    /**
     * 18 entries; the trailing comma adds none.
     */
    public static int[] idsJ2 = {
            0x0101031f, 0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325,
            0x01010326, 0x01010327, 0x01010328, 0x010103fa, 0x01010440, 0x7f0301aa, 0x7f03025c,
            0x7f03036b, 0x7f03036d, 0x7f0304c7, 0x7f0304c9,};
    /**
     * 20 entries. Its first 16 match idsM2 in the same order, so positions 0 to 15 read the same
     * id in both. At position 16 this array holds 0x7f0304e4 where idsM2 holds 0x7f0304e3.
     */
    public static int[] idsK2 = {
            0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103fa, 0x01010440, 0x7f0301aa, 0x7f03025c, 0x7f03036b, 0x7f03036d,
            0x7f0304c7, 0x7f0304c9, 0x7f0304e4, 0x7f0304e5, 0x7f0304e6, 0x7f0304e7 };
    /**
     * 12 entries.
     */
    public static int[] idsL2 = {
            0x7f0301aa, 0x7f0301d6, 0x7f03025c, 0x7f0302a8, 0x7f03036d, 0x7f03039a, 0x7f03039c,
            0x7f03039d, 0x7f03039e, 0x7f03039f, 0x7f030402, 0x7f0304c7 };
    /**
     * 20 entries. It ends with 0x7f0304e3 through 0x7f0304e6, where idsK2 ends with 0x7f0304e4
     * through 0x7f0304e7, so from position 16 on the two arrays differ by one step.
     */
    public static int[] idsM2 = {
            0x0101031f, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326, 0x01010327,
            0x01010328, 0x010103fa, 0x01010440, 0x7f0301aa, 0x7f03025c, 0x7f03036b, 0x7f03036d,
            0x7f0304c7, 0x7f0304c9, 0x7f0304e3, 0x7f0304e4, 0x7f0304e5, 0x7f0304e6 };
    /**
     * 10 entries.
     */
    public static int[] idsN2 = {
            0x7f03025c, 0x7f03036d, 0x7f03036e, 0x7f03036f, 0x7f030380, 0x7f030382, 0x7f030383,
            0x7f0304cb, 0x7f0304cc, 0x7f0304cd };
    /**
     * 68 entries; the trailing comma adds none. Unlike idsH1 and idsK1, it also leaves 0x7f0302dd
     * out of the run.
     */
    public static int[] idsO2 = {
            0x010100c4, 0x010100f4, 0x010100f5, 0x010100f7, 0x010100f8, 0x010100f9, 0x010100fa,
            0x010103b5, 0x010103b6, 0x7f0300b9, 0x7f0300ba, 0x7f0300bb, 0x7f03012a, 0x7f030181,
            0x7f030182, 0x7f0302be, 0x7f0302bf, 0x7f0302c0, 0x7f0302c1, 0x7f0302c2, 0x7f0302c3,
            0x7f0302c4, 0x7f0302c5, 0x7f0302c6, 0x7f0302c7, 0x7f0302c8, 0x7f0302c9, 0x7f0302ca,
            0x7f0302cb, 0x7f0302cc, 0x7f0302cd, 0x7f0302ce, 0x7f0302cf, 0x7f0302d0, 0x7f0302d1,
            0x7f0302d2, 0x7f0302d3, 0x7f0302d4, 0x7f0302d5, 0x7f0302d6, 0x7f0302d7, 0x7f0302d8,
            0x7f0302d9, 0x7f0302da, 0x7f0302db, 0x7f0302dc, 0x7f0302de, 0x7f0302df, 0x7f0302e0,
            0x7f0302e1, 0x7f0302e2, 0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6, 0x7f0302e7,
            0x7f0302e9, 0x7f0302ea, 0x7f0302eb, 0x7f0302ec, 0x7f0302ed, 0x7f0302ee, 0x7f0302ef,
            0x7f0302f0, 0x7f030345, 0x7f03034a, 0x7f030350, 0x7f030355,
    };
    /**
     * 9 entries.
     */
    public static int[] idsP2 = {
            0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f0301ce, 0x7f0301d1,0x7f03034b,
            0x7f0303f7 };
    public static int[] idsQ2 = {
            0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
    };
    public static int[] idsR2 = {
            0x7f030282, 0x7f030286 };
    public static int[] idsS2 = {
            0x010102ac, 0x010102ad };
    public static int[] idsT2 = {
            0x7f0300ac, 0x7f0300ad,	0x7f0300ae, 0x7f0300af };
    public static int[] idsU2 = {
            0x7f030322, 0x7f030323, 0x7f030324, 0x7f030325,	0x7f030326 };
    /**
     * A single entry. The same id appears in idsF4.
     */
    public static int[] idsV2 = {
            0x01010220};

    /**
     * 21 entries. Positions 1 to 4 hold the ids that open idsLowerE3.
     */
    public static int[] idsLowerX2 = {
            0x010100d4, 0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x010101e5, 0x7f0300b3,
            0x7f0300b4, 0x7f03019c, 0x7f0301ea, 0x7f030275, 0x7f030277, 0x7f030278, 0x7f030279,
            0x7f03027c, 0x7f03027d, 0x7f0303d4, 0x7f0303ea, 0x7f0303ee, 0x7f030423, 0x7f030424
    };

    /**
     * 3 entries. Despite the similar name, it has no id in common with idsR2.
     */
    public static int[] idsR2Upper = {
            0x7f030130, 0x7f0303e8, 0x7f030401 };
    /**
     * 10 entries.
     */
    public static int[] idsV2Upper = {
            0x0101020d, 0x7f0301b6, 0x7f0301b7, 0x7f0301b8, 0x7f0301b9, 0x7f03037c, 0x7f0303c9,
            0x7f0304f7, 0x7f0304f8, 0x7f0304f9
    };

    /**
     * 10 entries; the trailing comma adds none.
     */
    public static int[] idsLowerE3 = {
            0x010101b7, 0x010101b8, 0x010101b9, 0x010101ba, 0x7f030290, 0x7f030299, 0x7f03029a,
            0x7f0302a1, 0x7f0302a2, 0x7f0302a6,
    };

    /**
     * 12 entries.
     */
    public static int[] idsLowerP3 = {
            0x010101e5, 0x7f030125, 0x7f030132, 0x7f030134, 0x7f030135, 0x7f030136, 0x7f0303d4,
            0x7f0303ea, 0x7f0303ee, 0x7f03041d, 0x7f030423, 0x7f030424
    };

    /**
     * 2 entries, equal to idsC3 but a separate array, so writes to one leave the other unchanged.
     */
    public static int[] idsLowerZ3 = {
            0x7f030119, 0x7f0304da };

    public static int[] idsC3 = {
            0x7f030119, 0x7f0304da };

    public static int[] idsF3 = {
            0x7f0303ea, 0x7f0303ee };

    public static int[] idsI3 = {
            0x010104b6, 0x0101057f, 0x7f0302fa };

    /**
     * 3 entries. The last two match the last two of idsI3; only the first id differs.
     */
    public static int[] idsM3 = {
            0x01010034, 0x0101057f, 0x7f0302fa };

    public static int[] idsQ3 = {
            0x7f030154, 0x7f0302a9 };

    public static int[] idsR3 = {
            0x7f030375, 0x7f030428, 0x7f0304a7 };

    public static int[] idsV3 = {
            0x0101000e,  0x010100d0,  0x01010194,  0x010101de,
            0x010101df,  0x010101e0};

    /**
     * 23 entries, in rows of four.
     */
    public static int[] idsW3 = {
            0x01010002,  0x0101000e,  0x010100d0,  0x01010106,
            0x01010194,  0x010101de,  0x010101df,  0x010101e1,
            0x010101e2,  0x010101e3,  0x010101e4,  0x010101e5,
            0x0101026f,  0x7f030072,  0x7f030086,  0x7f030088,
            0x7f030096,  0x7f030185,  0x7f03027c,  0x7f03027d,
            0x7f03037f,  0x7f0303f5,  0x7f0304b9  };

    /**
     * 9 entries.
     */
    public static int[] idsX3 = {
            0x010100ae,  0x0101012c,  0x0101012d,  0x0101012e,
            0x0101012f,  0x01010130,  0x01010131,  0x7f0303c0,
            0x7f030425  };

    public static int[] idsY3 = {
            0x7f030356,  0x7f030357,  0x7f030358,  0x7f030359,
            0x7f03035a,  0x7f03035b  };

    /**
     * 6 entries.
     */
    public static int[] idsZ3 = {
            0x7f03009a,  0x7f0301d6,  0x7f03036a,  0x7f03036c,
            0x7f03039a,  0x7f0304c7  };

    public static int[] idsLowerA4 = {
            0x7f030381,  0x7f030384 };

    /**
     * 6 entries. idsB4Upper is a different array with different ids.
     */
    public static int[] idsB4 = {
            0x7f03009d,  0x7f0301a9,  0x7f0302b6,  0x7f03035c,
            0x7f03036b,  0x7f0303f9 };

    public static int[] idsC4 = {
            0x7f0301ba,  0x7f0302b7 };

    public static int[] idsD4 = {
            0x7f030458,  0x7f030459,  0x7f03045a };

    public static int[] idsE4 = {
            0x7f0300b3,  0x7f0301ea,  0x7f03028f,  0x7f030294,
            0x7f030295,  0x7f030298,  0x7f0302a4,  0x7f0302a5,
            0x7f0302a6,  0x7f0302ae,  0x7f03034c  };

    public static int[] idsQ4 = {
            0x7f030263,  0x7f03034d };

    /**
     * 23 entries. Its 0x7f030263 also opens idsQ4.
     */
    public static int[] idsR4 = {
            0x010100d4,  0x010100dd,  0x0101011f,  0x7f0301ea,
            0x7f030263,  0x7f03028f,  0x7f030291,  0x7f030293,
            0x7f030294,  0x7f030295,  0x7f030296,  0x7f030299,
            0x7f03029a,  0x7f03029b,  0x7f03029c,  0x7f03029d,
            0x7f03029e,  0x7f03029f,  0x7f0302a3,  0x7f0302a6,
            0x7f03034c,  0x7f0303ea,  0x7f0303ee };

    /**
     * 2 entries; the trailing comma adds none.
     */
    public static int[] idsS4 = {
            0x7f030151,  0x7f030456, };

    /**
     * 12 entries.
     */
    public static int[] idsT4 = {
            0x7f0301d3,  0x7f0301d4,  0x7f0301d5,  0x7f0302f9,
            0x7f030341,  0x7f030349,  0x7f030370,  0x7f03037a,
            0x7f030385,  0x7f0304ba,  0x7f0304bb,  0x7f0304bc };

    public static int[] idsU4 = {
            0x01010176,  0x010102c9,  0x7f030388 };

    public static int[] idsV4 = {
            0x7f03041a };

    public static int[] idsW4 = {
            0x010100dc,  0x0101031f,  0x7f0302dd,  0x7f03036b,
            0x7f0304e0 };

    /**
     * A single entry, the same id as idsLowerD1[1].
     */
    public static int[] idsX4 = {
            0x7f03033c };

    public static int[] idsZ4 = {
            0x7f030352,  0x7f0304dd };

    public static int[] idsA4 = {
            0x7f03038a,  0x7f030390 };

    /**
     * 12 entries, distinct from idsB4.
     */
    public static int[] idsB4Upper = {
            0x010100c4,  0x010100eb,  0x010100f1,  0x7f030219,
            0x7f03021a,  0x7f03021b,  0x7f03021c,  0x7f03021d,
            0x7f0302b8,  0x7f0303d3,  0x7f030407,  0x7f030412
    };

    public static int[] idsC4Upper = {
            0x7f03028b };
    public static int[] idsD4Upper = {
            0x7f0300c3 };

    /**
     * 17 entries.
     */
    public static int[] idsF4 = {
            0x010100da,  0x0101011f,  0x01010220,  0x01010264,
            0x7f030156,  0x7f03017d,  0x7f0301bc,  0x7f03025f,
            0x7f03027e,  0x7f0302b5,  0x7f0303c5,  0x7f0303c6,
            0x7f0303dd,  0x7f0303de,  0x7f030426,  0x7f03042f,
            0x7f0304e1  };

    /**
     * 10 entries. The trailing tab is only whitespace.
     */
    public static int[] idsG4 = {
            0x7f030197,  0x7f030198,  0x7f030199,  0x7f03019a,
            0x7f03019b,  0x7f03019d,  0x7f03019e,  0x7f03019f,
            0x7f0301a0,  0x7f0301a1	 };

    /**
     * 11 entries.
     */
    public static int[] idsR4Upper = {
            0x7f03018c,  0x7f03018d,  0x7f03018e,  0x7f03018f,
            0x7f030190,  0x7f030191,  0x7f030192,  0x7f0303ea,
            0x7f0303ee,  0x7f030423,  0x7f030424
    };

    /**
     * 22 entries.
     */
    public static int[] idsS4Upper = {
            0x0101000e,  0x01010024,  0x01010146,  0x010102de,
            0x010102df,  0x7f030261,  0x7f030262,  0x7f0302ac,
            0x7f0302ad,  0x7f030495,  0x7f030496,  0x7f030497,
            0x7f030498,  0x7f030499,  0x7f03049d,  0x7f03049e,
            0x7f03049f,  0x7f0304a3,  0x7f0304be,  0x7f0304bf,
            0x7f0304c0,  0x7f0304c2
   };

    public static int[] idsT4Upper = {
            0x7f030404, 0x7f030405, 0x7f030406 };

    /**
     * 8 entries; the trailing comma adds none.
     */
    public static int[] idsU4Upper = {
            0x0101011f, 0x7f030087, 0x7f03009b, 0x7f0300b0, 0x7f0300b3, 0x7f0300b4, 0x7f0301ea,
            0x7f030342, };

    /**
     * 5 entries.
     */
    public static int[] idsLowerD5 = {
            0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f0303af };

    public static int[] idsLowerE5 = {
            0x010100d0, 0x7f030183, };

    /**
     * Same ids in the same order as idsLowerH, held in a separate array.
     */
    public static int[] idsLowerF5 = {
            0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d, };

    public static int[] idsLowerG5 = {
            0x01010199 };

    public static int[] idsLowerH5 = {
            0x7f0301bd, };

    /**
     * 14 entries.
     */
    public static int[] idsLowerI5 = {
            0x01010124, 0x01010125, 0x01010142, 0x7f0303fb, 0x7f030410, 0x7f030433, 0x7f030434,
            0x7f030438, 0x7f03049a, 0x7f03049b, 0x7f03049c, 0x7f0304bd, 0x7f0304c4, 0x7f0304c5,
    };

    /**
     * A single entry. The same id is the second entry of idsLowerZ3 and of idsC3.
     */
    public static int[] idsLowerJ5 = {
            0x7f0304da,};

    public static int[] idsLowerK5 = {
            0x01010002, 0x010100f2, 0x0101014f,};

    /**
     * 26 entries, covering 0x7f03043b through 0x7f030455 except 0x7f030452. Positions after that
     * point are one lower than the id's offset from the first entry.
     */
    public static int[] idsLowerL5 = {
            0x7f03043b, 0x7f03043c, 0x7f03043d, 0x7f03043e, 0x7f03043f, 0x7f030440, 0x7f030441,
            0x7f030442, 0x7f030443, 0x7f030444, 0x7f030445, 0x7f030446, 0x7f030447, 0x7f030448,
            0x7f030449, 0x7f03044a, 0x7f03044b, 0x7f03044c, 0x7f03044d, 0x7f03044e, 0x7f03044f,
            0x7f030450, 0x7f030451, 0x7f030453, 0x7f030454, 0x7f030455,
    };

    /**
     * 16 entries.
     */
    public static int[] idsLowerM5 = {
            0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161,
            0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f03024e, 0x7f030257,
            0x7f03045b, 0x7f030490,
    };

    public static int[] idsA5 = {
            0x7f03048e, };

    /**
     * 65 entries, readable at positions 0 through 64. That matches the largest int field value
     * here.
     */
    public static int[] idsC5 = {
            0x0101000e, 0x0101009a, 0x0101011f, 0x0101013f, 0x01010150, 0x7f0300fd, 0x7f0300fe,
            0x7f0300ff, 0x7f030100, 0x7f030101, 0x7f030102, 0x7f030103, 0x7f030104, 0x7f030105,
            0x7f030106, 0x7f030107, 0x7f0301a2, 0x7f0301a3, 0x7f0301a4, 0x7f0301a5, 0x7f0301a6,
            0x7f0301a7, 0x7f0301f1, 0x7f0301f2, 0x7f0301f3, 0x7f0301f4, 0x7f0301f5, 0x7f0301f6,
            0x7f0301fd, 0x7f0301fe, 0x7f0301ff, 0x7f030200, 0x7f030201, 0x7f030202, 0x7f030203,
            0x7f030207, 0x7f030265, 0x7f030266, 0x7f030267, 0x7f030268, 0x7f03026d, 0x7f03026e,
            0x7f03026f, 0x7f030270, 0x7f030395, 0x7f030396, 0x7f030397, 0x7f030398, 0x7f030399,
            0x7f0303a4, 0x7f0303a5, 0x7f0303a6, 0x7f0303bd, 0x7f0303be, 0x7f0303bf, 0x7f0303ea,
            0x7f0303ee, 0x7f030415, 0x7f030416, 0x7f030417, 0x7f030418, 0x7f030419, 0x7f03042c,
            0x7f03042d, 0x7f03042e,
   	};

    public static int[] idsO6 = {
            0x01010034, 0x7f0301f7, 0x7f0301f8, };

    /**
     * 30 entries.
     */
    public static int[] idsS6 = {
            0x010100af, 0x01010140, 0x7f03010f, 0x7f03015e, 0x7f03015f, 0x7f030186, 0x7f030187,
            0x7f030188, 0x7f030189, 0x7f03018a, 0x7f03018b, 0x7f03030d, 0x7f03030e, 0x7f030343,
            0x7f03034c, 0x7f030373, 0x7f030374, 0x7f0303af, 0x7f030427, 0x7f030429, 0x7f03042a,
            0x7f0304a6, 0x7f0304aa, 0x7f0304ab, 0x7f0304ac, 0x7f0304ad, 0x7f0304ae, 0x7f0304af,
            0x7f0304b0, 0x7f0304b1,
   };

    public static int[] idsT6 = {
            0x01010034, 0x010100d5, 0x010100f6, 0x0101013f, 0x01010140, 0x0101014f, 0x7f0300b3,
   };

    /**
     * 11 entries.
     */
    public static int[] idsU6 = {
            0x01010320, 0x01010321, 0x01010322, 0x01010323, 0x01010324, 0x01010325, 0x01010326,
            0x01010327, 0x01010328, 0x010103fa, 0x01010440,
   };

    /**
     * 11 entries.
     */
    public static int[] idsV6 = {
            0x010100d0, 0x7f0300a9, 0x7f03017f, 0x7f030180, 0x7f0301e5, 0x7f0302b7, 0x7f030368,
            0x7f03039a, 0x7f030413, 0x7f0304c6, 0x7f0304c8,
   };

    /**
     * 5 entries. The first id also ends idsLowerE5.
     */
    public static int[] idsW6 = {
            0x7f030183, 0x7f0303ce, 0x7f0303cf, 0x7f0303d0, 0x7f0303d1,
   };

    public static int[] idsX6 = {
            0x01010000,	0x010100da, 0x7f03038c, 0x7f03038f, 0x7f030492,
   }; 


    public static int[] idsY6 = {
            0x010100d4,	0x7f0300b3, 0x7f0300b4,
   };


    public static int[] idsZ6 = {
            0x010100c4,
   };


    /**
     * 3 entries. Like every array field here it is not final, so assigning a new array to the
     * field replaces it for all later readers.
     */
    public static int[] idsLowerA7 = {
            0x010100d0, 0x010100f2, 0x010100f3,
   };

}
