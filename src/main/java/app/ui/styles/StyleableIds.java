/*
 * Holds shared static int tables: seventeen scalar constants counting 0 through 16, and a set of
 * int arrays written out literally at class initialization. Every field is public, static and not
 * final, so any code can reassign a field or overwrite an array element. Such a change is seen by
 * every reader, because each field refers to a single shared array object. Within each non-empty
 * array the values appear in ascending order, and several arrays repeat values found in others.
 */
package app.ui.styles;

public final class StyleableIds {
    /**
     * The kind constants run consecutively from 0x0 here up to 0x10 (16) in kindSixteen, each one
     * greater than the one before; being non-final, they keep these values only until some code
     * assigns them.
     */
    public static int kindZero = 0x0;
    public static int kindOne = 0x1;
    public static int kindTwo = 0x2;
    public static int kindThree = 0x3;
    public static int kindFour = 0x4;
    public static int kindFive = 0x5;
    public static int kindSix = 0x6;
    public static int kindSeven = 0x7;
    public static int kindEight = 0x8;
    public static int kindNine = 0x9;
    public static int kindTen = 0xa;
    public static int kindEleven = 0xb;
    public static int kindTwelve = 0xc;
    public static int kindThirteen = 0xd;
    public static int kindFourteen = 0xe;
    public static int kindFifteen = 0xf;
    public static int kindSixteen = 0x10;
    /**
     * Its values ascend, and several of them, such as 2130903430 to 2130903435, 2130903821 and
     * 2130904103, also appear in attrSetReed, while 2130903983 also appears in attrSetMoss and
     * attrSetReed.
     */
    public static int[] attrSetAlpha = new int[] {
        2130903210, 2130903217, 2130903218, 2130903430, 2130903431, 2130903432,
        2130903433, 2130903434, 2130903435, 2130903473, 2130903501, 2130903502,
        2130903530, 2130903652, 2130903659, 2130903665, 2130903666, 2130903669,
        2130903683, 2130903703, 2130903821, 2130903926, 2130903983, 2130904003,
        2130904004, 2130904103, 2130904107, 2130904230, 2130904242 };
    /**
     * Single-element array; its one value 16842931 is also the first element of attrSetUpsilon and
     * attrSetCora, which are separate array objects.
     */
    public static int[] attrSetBeta = new int[] { 16842931 };
    public static int[] attrSetGamma = new int[] { 16843071 };
    /**
     * Zero-length array: reading any index from it throws ArrayIndexOutOfBoundsException, and a
     * loop over it runs no iterations.
     */
    public static int[] attrSetDelta = new int[] {};
    /**
     * Five of its six values, all but 2130903389, also occur in attrSetAlpha.
     */
    public static int[] attrSetEpsilon = new int[] {
        2130903210, 2130903217, 2130903389, 2130903652, 2130904107, 2130904242 };
    public static int[] attrSetZeta = new int[] { 2130903557, 2130903689 };
    public static int[] attrSetEta = new int[] {
        16842994, 2130903316, 2130903317, 2130903809, 2130903810, 2130903921,
        2130904060, 2130904062 };
    /**
     * Holds exactly the same six values, in the same order, as attrSetNova, but as a distinct
     * array, so writing into one leaves the other unchanged.
     */
    public static int[] attrSetTheta = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * Shares 16843161 with attrSetKappa and with the one-element attrSetOpal, and shares 16842960
     * with attrSetUmber, attrSetFern and attrSetGale.
     */
    public static int[] attrSetIota = new int[] { 16842960, 16843161 };
    public static int[] attrSetKappa = new int[] { 16843161, 16843849, 16843850, 16843851 };
    public static int[] attrSetLambda = new int[] {
        16843033, 2130904081, 2130904228, 2130904229 };
    public static int[] attrSetMu = new int[] {
        16843074, 2130904224, 2130904225, 2130904226 };
    public static int[] attrSetNu = new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * Begins with 16842804 as attrSetNu does and ends with the same 2130904155 and 2130904208 as
     * attrSetQuill; both of these tables also contain 2130903630 and 2130903639.
     */
    public static int[] attrSetXi = new int[] {
        16842804, 2130903204, 2130903205, 2130903206, 2130903207, 2130903208,
        2130903511, 2130903512, 2130903513, 2130903514, 2130903516, 2130903517,
        2130903518, 2130903519, 2130903533, 2130903608, 2130903630, 2130903639,
        2130903727, 2130903802, 2130904155, 2130904208 };
    /**
     * The longest table here: two smaller values followed by a long ascending run starting at
     * 2130903141; its 2130903665 also occurs in attrSetAlpha.
     */
    public static int[] attrSetOmicron = new int[] {
        16842839, 16842926, 2130903141, 2130903142, 2130903143, 2130903144, 
        2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 
        2130903151, 2130903152, 2130903153, 2130903155, 2130903156, 2130903157, 
        2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 
        2130903164, 2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 
        2130903170, 2130903171, 2130903172, 2130903173, 2130903178, 2130903181, 
        2130903182, 2130903183, 2130903184, 2130903203, 2130903288, 2130903305, 
        2130903306, 2130903307, 2130903308, 2130903309, 2130903319, 2130903320, 
        2130903343, 2130903352, 2130903397, 2130903398, 2130903399, 2130903400, 
        2130903401, 2130903403, 2130903404, 2130903412, 2130903413, 2130903420, 
        2130903445, 2130903492, 2130903497, 2130903498, 2130903503, 2130903506, 
        2130903522, 2130903523, 2130903526, 2130903527, 2130903529, 2130903665, 
        2130903681, 2130903805, 2130903806, 2130903807, 2130903808, 2130903811, 
        2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 
        2130903818, 2130903819, 2130903954, 2130903955, 2130903956, 2130903982, 
        2130903984, 2130904008, 2130904010, 2130904011, 2130904012, 2130904031, 
        2130904036, 2130904038, 2130904039, 2130904073, 2130904074, 2130904119, 
        2130904181, 2130904183, 2130904184, 2130904185, 2130904187, 2130904188, 
        2130904189, 2130904190, 2130904202, 2130904204, 2130904244, 2130904245, 
        2130904246, 2130904247, 2130904287, 2130904297, 2130904298, 2130904299, 
        2130904300, 2130904301, 2130904302, 2130904303, 2130904304, 2130904305, 
        2130904306 };
    public static int[] attrSetPi = new int[] { 2130903188 };
    public static int[] attrSetRho = new int[] {
        16843173, 16843551, 16844359, 2130903189, 2130903723 };
    public static int[] attrSetSigma = new int[] {
        16843015, 2130903310, 2130903321, 2130903322 };
    public static int[] attrSetTau = new int[] { 2130903722, 2130904096 };
    public static int[] attrSetUpsilon = new int[] {
        16842931, 2130903737, 2130903738, 2130903739, 2130903784, 2130903793,
        2130903794 };
    public static int[] attrSetPhi = new int[] {
        2130903200, 2130903201, 2130903224, 2130903396, 2130903515, 2130903645,
        2130904072, 2130904212 };
    public static int[] attrSetChi = new int[] {
        2130903631, 2130903632, 2130903633, 2130903634, 2130903635, 2130903636,
        2130903637 };
    public static int[] attrSetPsi = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903629, 2130903638,
        2130903639, 2130903640, 2130904270 };
    public static int[] attrSetOmega = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051 };
    /**
     * Its first value 16843173 is also the first value of attrSetRho.
     */
    public static int[] attrSetAria = new int[] { 16843173, 16844052 };
    public static int[] attrSetBria = new int[] {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130903502, 2130903505,
        2130903883, 2130904055 };
    public static int[] attrSetCora = new int[] {
        16842931, 16842996, 16842997, 16843137 };
    public static int[] attrSetDion = new int[] { 16843436, 16843437 };
    public static int[] attrSetEmber = new int[] {
        2130903824, 2130903825, 2130903826, 2130903827, 2130903828, 2130903829,
        2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903835,
        2130903836, 2130903837, 2130903838, 2130903839, 2130903840 };
    public static int[] attrSetFern = new int[] {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * Contains five of attrSetFern's six values; attrSetFern's 16843232 is absent here, where the
     * run jumps from 16843231 to 16843233.
     */
    public static int[] attrSetGale = new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
        16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903154,
        2130903174, 2130903176, 2130903190, 2130903429, 2130903676, 2130903677,
        2130903935, 2130904053, 2130904249 };
    public static int[] attrSetHaze = new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
        2130904000, 2130904101 };
    public static int[] attrSetIvory = new int[] { 16843126, 16843465, 2130903944 };
    public static int[] attrSetJade = new int[] { 2130904090 };
    public static int[] attrSetKite = new int[] { 2130903946, 2130903952 };
    public static int[] attrSetLark = new int[] {
        16842970, 16843039, 16843296, 16843364, 2130903382, 2130903421, 2130903484,
        2130903647, 2130903678, 2130903733, 2130904005, 2130904006, 2130904029,
        2130904030, 2130904102, 2130904111, 2130904289 };
    /**
     * Contains 16843126, which is also the first value of attrSetIvory.
     */
    public static int[] attrSetMoss = new int[] {
        16842930, 16843126, 16843131, 16843362, 2130903983 };
    public static int[] attrSetNova = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * One-element array whose value also appears inside attrSetIota and attrSetKappa.
     */
    public static int[] attrSetOpal = new int[] { 16843161 };
    /**
     * Contains 16843074, the first value of attrSetMu.
     */
    public static int[] attrSetPine = new int[] {
        16843044, 16843045, 16843074, 2130904059, 2130904080, 2130904115, 2130904116,
        2130904120, 2130904218, 2130904219, 2130904220, 2130904253, 2130904260,
        2130904261 };
    public static int[] attrSetQuill = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
        16843106, 16843107, 16843108, 16843692, 16844165, 2130903630, 2130903639,
        2130904155, 2130904208 };
    /**
     * Starts with 16842927 as attrSetBria does, and contains 2130903983, the value it shares with
     * attrSetAlpha and attrSetMoss.
     */
    public static int[] attrSetReed = new int[] {
        16842927, 16843072, 2130903311, 2130903390, 2130903391, 2130903430, 2130903431,
        2130903432, 2130903433, 2130903434, 2130903435, 2130903821, 2130903822,
        2130903875, 2130903884, 2130903923, 2130903924, 2130903983, 2130904103,
        2130904105, 2130904106, 2130904230, 2130904234, 2130904235, 2130904236,
        2130904237, 2130904238, 2130904239, 2130904240, 2130904241 };
    public static int[] attrSetSage = new int[] {
        16842752, 16842970, 2130903948, 2130903951, 2130904210 };
    public static int[] attrSetTide = new int[] { 16842964, 2130903219, 2130903220 };
    /**
     * Its first value 16842960 also heads attrSetIota, and its second, 16842994, heads attrSetEta.
     */
    public static int[] attrSetUmber = new int[] { 16842960, 16842994, 16842995 };
}
