/*
 * Holds one view's layout settings as a flat set of public fields, most of them ints that default
 * to -1. copyFrom overwrites all of them from another instance. A static SparseIntArray, built
 * once when the class loads, maps one set of integer keys to another and is shared by all
 * instances.
 */
package app.ui;

import android.util.SparseIntArray;

import java.util.Arrays;

public final class LayoutParams {
    /**
     * Static, so it is filled once when the class loads and shared by all instances. Lookups
     * return the value stored under a key, or 0 from get(key) when the key is absent.
     */
    public static final SparseIntArray ATTRIBUTE_MAP = new SparseIntArray();

    static {
        // SparseIntArray.append is quickest for ascending keys. For a key lower than the last one
        // it falls back to a sorted insert, so the unordered keys below still give correct
        // lookups.
        ATTRIBUTE_MAP.append(39, 24);
        ATTRIBUTE_MAP.append(40, 25);
        ATTRIBUTE_MAP.append(42, 28);
        ATTRIBUTE_MAP.append(43, 29);
        ATTRIBUTE_MAP.append(48, 35);
        ATTRIBUTE_MAP.append(47, 34);
        ATTRIBUTE_MAP.append(21, 4);
        ATTRIBUTE_MAP.append(20, 3);
        ATTRIBUTE_MAP.append(18, 1);
        ATTRIBUTE_MAP.append(56, 6);
        ATTRIBUTE_MAP.append(57, 7);
        ATTRIBUTE_MAP.append(28, 17);
        ATTRIBUTE_MAP.append(29, 18);
        ATTRIBUTE_MAP.append(30, 19);
        ATTRIBUTE_MAP.append(0, 26);
        ATTRIBUTE_MAP.append(44, 31);
        ATTRIBUTE_MAP.append(45, 32);
        ATTRIBUTE_MAP.append(27, 10);
        ATTRIBUTE_MAP.append(26, 9);
        ATTRIBUTE_MAP.append(60, 13);
        ATTRIBUTE_MAP.append(63, 16);
        ATTRIBUTE_MAP.append(61, 14);
        ATTRIBUTE_MAP.append(58, 11);
        ATTRIBUTE_MAP.append(62, 15);
        ATTRIBUTE_MAP.append(59, 12);
        ATTRIBUTE_MAP.append(51, 38);
        ATTRIBUTE_MAP.append(37, 37);
        ATTRIBUTE_MAP.append(36, 39);
        ATTRIBUTE_MAP.append(50, 40);
        ATTRIBUTE_MAP.append(35, 20);
        ATTRIBUTE_MAP.append(49, 36);
        ATTRIBUTE_MAP.append(25, 5);
        // Five keys (38, 46, 41, 19, 17) share the value 76. The mapping is many-to-one and can't
        // be inverted uniquely.
        ATTRIBUTE_MAP.append(38, 76);
        ATTRIBUTE_MAP.append(46, 76);
        ATTRIBUTE_MAP.append(41, 76);
        ATTRIBUTE_MAP.append(19, 76);
        ATTRIBUTE_MAP.append(17, 76);
        ATTRIBUTE_MAP.append(3, 23);
        ATTRIBUTE_MAP.append(5, 27);
        ATTRIBUTE_MAP.append(7, 30);
        ATTRIBUTE_MAP.append(8, 8);
        ATTRIBUTE_MAP.append(4, 33);
        ATTRIBUTE_MAP.append(6, 2);
        ATTRIBUTE_MAP.append(1, 22);
        ATTRIBUTE_MAP.append(2, 21);
        ATTRIBUTE_MAP.append(22, 61);
        ATTRIBUTE_MAP.append(24, 62);
        ATTRIBUTE_MAP.append(23, 63);
        ATTRIBUTE_MAP.append(55, 69);
        ATTRIBUTE_MAP.append(34, 70);
        ATTRIBUTE_MAP.append(12, 71);
        ATTRIBUTE_MAP.append(10, 72);
        ATTRIBUTE_MAP.append(11, 73);
        ATTRIBUTE_MAP.append(13, 74);
        ATTRIBUTE_MAP.append(9, 75);
    }

    /**
     * Starts at -1 like most int fields here. Code reading these values must treat -1 as a
     * distinct value, not as a zero margin.
     */
    public int startMargin = -1;

    public boolean guidelineUseRtl = false;
    public int referencedCount;
    public boolean guidelineFlag = false;
    public int leftToLeft = -1;
    public int leftToRight = -1;
    public int rightToLeft = -1;
    /**
     * A float default of -1.0f keeps this apart from any percentage in the 0..1 range.
     */
    public float guidePercentNew = -1.0f;
    public int rightToRight = -1;
    public int topToTop = -1;
    public int topToBottom = -1;
    public int bottomToTop = -1;
    public int bottomToBottom = -1;
    public int baselineToBaseline = -1;
    public int validateStartEnd = -1;
    public int validateStartStart = -1;
    public int validateEndStart = -1;
    public int validateEndEnd = -1;
    public int baselineToTop = -1;
    public int circleConstraint = -1;
    public int circleRadius = -1;
    /**
     * Both biases default to 0.5f, the midpoint of the 0..1 range.
     */
    public float verticalBias = 0.5f;
    public float horizontalBias = 0.5f;
    public String dimensionRatio = null;
    public int orientation = -1;
    public int visibility = 0;
    public int goneLeftMargin = -1;
    public int goneTopMargin = -1;
    public int goneRightMargin = -1;
    public int goneBottomMargin = -1;
    public int goneStartMargin = -1;
    public int goneEndMargin = -1;
    public int goneBaselineMargin = -1;
    public int verticalWeight = -1;
    public int horizontalWeight = -1;
    public int baselineToBottom = -1;
    /**
     * Unlike most fields, alpha defaults to 0.0f, so a fresh instance that is applied without
     * copyFrom carries zero alpha.
     */
    public float alpha = 0.0f;
    public int leftMargin = -1;
    public int topMargin = -1;
    public int rightMargin = -1;
    public int bottomMargin = -1;
    /**
     * The size constraint and minimum fields default to 0, while the maximum and percent fields
     * default to -1.
     */
    public int widthConstraint = 0;
    public int heightConstraint = 0;
    public int widthMin = 0;
    public int heightMin = 0;
    public int widthMax = -1;
    public int heightMax = -1;
    public int widthPercent = -1;
    public int heightPercent = -1;
    /**
     * Both ratios default to 1.0f.
     */
    public float widthRatio = 1.0f;
    public float heightRatio = 1.0f;
    public int widthBehavior = -1;
    public int heightBehaviour = 0;
    public int targetId = -1;
    public String className;
    public int[] referencedIds;
    public String tag;
    public boolean applyElevation = false;
    public boolean isGuideline = false;
    /**
     * The only boolean that defaults to true. A fresh instance therefore has applyCircle set while
     * isGuideline and applyElevation are false.
     */
    public boolean applyCircle = true;

    /**
     * These float weights are kept apart from the int verticalWeight and horizontalWeight, and
     * copyFrom copies both forms.
     */
    public float verticalWeightFloat = -1.0f;
    public float horizontalWeightFloat = -1.0f;

    /**
     * Overwrites every field of this instance with the value from params, so no earlier state
     * survives the call. Primitive fields are copied by value. The two String fields and
     * dimensionRatio share references, which is harmless because Strings are immutable. A null
     * params throws NullPointerException on the first read.
     */
    public final void copyFrom(LayoutParams params) {
        this.guidelineUseRtl = params.guidelineUseRtl;
        this.referencedCount = params.referencedCount;
        this.guidelineFlag = params.guidelineFlag;
        this.leftToLeft = params.leftToLeft;
        this.leftToRight = params.leftToRight;
        this.rightToLeft = params.rightToLeft;
        this.guidePercentNew = params.guidePercentNew;
        this.rightToRight = params.rightToRight;
        this.topToTop = params.topToTop;
        this.topToBottom = params.topToBottom;
        this.bottomToTop = params.bottomToTop;
        this.bottomToBottom = params.bottomToBottom;
        this.baselineToBaseline = params.baselineToBaseline;
        this.validateStartEnd = params.validateStartEnd;
        this.validateStartStart = params.validateStartStart;
        this.validateEndStart = params.validateEndStart;
        this.validateEndEnd = params.validateEndEnd;
        this.baselineToTop = params.baselineToTop;
        this.circleConstraint = params.circleConstraint;
        this.circleRadius = params.circleRadius;
        this.verticalBias = params.verticalBias;
        this.horizontalBias = params.horizontalBias;
        this.dimensionRatio = params.dimensionRatio;
        this.orientation = params.orientation;
        this.visibility = params.visibility;
        this.alpha = params.alpha;
        this.goneLeftMargin = params.goneLeftMargin;
        this.goneTopMargin = params.goneTopMargin;
        this.goneRightMargin = params.goneRightMargin;
        this.goneBottomMargin = params.goneBottomMargin;
        this.goneStartMargin = params.goneStartMargin;
        this.goneEndMargin = params.goneEndMargin;
        this.goneBaselineMargin = params.goneBaselineMargin;
        this.verticalWeight = params.verticalWeight;
        this.horizontalWeight = params.horizontalWeight;
        this.baselineToBottom = params.baselineToBottom;
        this.leftMargin = params.leftMargin;
        this.topMargin = params.topMargin;
        this.rightMargin = params.rightMargin;
        this.bottomMargin = params.bottomMargin;
        this.startMargin = params.startMargin;
        this.verticalWeightFloat = params.verticalWeightFloat;
        this.horizontalWeightFloat = params.horizontalWeightFloat;
        this.widthConstraint = params.widthConstraint;
        this.heightConstraint = params.heightConstraint;
        this.widthMin = params.widthMin;
        this.heightMin = params.heightMin;
        this.widthMax = params.widthMax;
        this.heightMax = params.heightMax;
        this.widthPercent = params.widthPercent;
        this.heightPercent = params.heightPercent;
        this.widthRatio = params.widthRatio;
        this.heightRatio = params.heightRatio;
        this.widthBehavior = params.widthBehavior;
        this.heightBehaviour = params.heightBehaviour;
        this.targetId = params.targetId;
        this.className = params.className;
        int[] iArr = params.referencedIds;
        // The array is duplicated rather than shared, so later writes to either instance's
        // referencedIds don't reach the other. A null source stays null.
        this.referencedIds = iArr != null ? Arrays.copyOf(iArr, iArr.length) : null;
        this.tag = params.tag;
        this.applyElevation = params.applyElevation;
        this.isGuideline = params.isGuideline;
        this.applyCircle = params.applyCircle;
    }
}
