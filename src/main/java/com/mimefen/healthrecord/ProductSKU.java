/*
 * Lists product codes, each holding a string equal to its constant name; toString returns that
 * string, and callers use it as a Realm query value and a fragment tag.
 */
package com.mimefen.healthrecord;

public enum ProductSKU {
    WMD_HT_BP_1612("WMD_HT_BP_1612"),
    WMD_HT_BG_1613("WMD_HT_BG_1613"),
    WMD_HT_WT_1614("WMD_HT_WT_1614"),
    WMD_HT_HT_1615("WMD_HT_HT_1615"),
    WMD_HT_HC_1616("WMD_HT_HC_1616"),
    WMD_HT_HR_1617("WMD_HT_HR_1617"),
    WMD_HT_VA_1619("WMD_HT_VA_1619"),
    WMD_HT_TE_1618("WMD_HT_TE_1618"),
    WMD_AD_NEW_1618("WMD_AD_NEW_1618");

    private final String text;

    ProductSKU(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

}
