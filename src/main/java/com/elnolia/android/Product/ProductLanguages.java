/*
 * Wraps one language name from the product detail response; the list of these fills the language
 * spinner, and the picked entry's name is sent when details are reloaded.
 */
package com.elnolia.android.Product;

public class ProductLanguages
{
    private String Language;

    public String getLanguage ()
    {
        return Language;
    }

    public void setLanguage (String Language)
    {
        this.Language = Language;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Language = "+Language+"]";
    }
}
