// Stand-in for the catvod library's Trans helper, which no registry serves: simplified to
// traditional Chinese through the platform's ICU transliterator.
package com.github.catvod.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

public class Trans {

    private static Transliterator transliterator;

    public static synchronized String s2t(String text) {
        if (TextUtils.isEmpty(text)) return text;
        if (transliterator == null) transliterator = Transliterator.getInstance("Hans-Hant");
        return transliterator.transliterate(text);
    }
}
