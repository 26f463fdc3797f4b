/*
 * Sets the view's own click slot to an AppClickListener once, in the constructor;
 * setOnClickListener is overridden so a listener set from outside goes into the public
 * clickListener field and never replaces that slot.
 */
package com.zalretec.control.remote.tv.universal.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zalretec.control.remote.tv.universal.utils.AppClickListener;

import androidx.appcompat.widget.AppCompatButton;

public class VibratingImageButton extends AppCompatButton {

    public static final int DEFAULT_FLAG = 0;

    public View.OnClickListener clickListener;

    public VibratingImageButton(Context context, AttributeSet attrs){
        super(context, attrs, android.R.attr.buttonStyle);
        super.setOnClickListener(new AppClickListener(9,this));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener){
        this.clickListener = listener;
    }
}
