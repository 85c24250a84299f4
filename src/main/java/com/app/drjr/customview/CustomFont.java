/*
 * Applies the Roboto Regular typeface from the app's assets to one EditText or TextView. Each call
 * loads the font file again through Typeface.createFromAsset, so nothing is cached between calls.
 */
package com.app.drjr.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.TextView;

/**
 * This class use to set the custom font to view
 */
public class CustomFont
{  public void setCustomFont(Context c,EditText tx)
    {
        Typeface custom_font = Typeface.createFromAsset(c.getAssets(),  "font/Roboto-Regular.ttf");
        tx.setTypeface(custom_font);
    }

    public void setCustomTextView(Context c,TextView tx)
    {
        Typeface custom_font = Typeface.createFromAsset(c.getAssets(),  "font/Roboto-Regular.ttf");
        tx.setTypeface(custom_font);
    }
}
