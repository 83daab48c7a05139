/*
 * A RelativeLayout whose height is measured from its width.
 */
package com.beldenia.beautycamera.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions get the width's measure spec, so when the parent fixes the width, the
        // height gets the same size and the layout is square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
