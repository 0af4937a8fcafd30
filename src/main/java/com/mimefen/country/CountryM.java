package com.mimefen.country;

/**
 * One row of the country list: name, dial code without "+", and the two-letter region.
 */
public class CountryM {
    public String countryName;
    public String countryCode;
    public String countryShort;
}
