/*
 * Image button that remembers visibility set through setVisibility. Visibility applied by
 * applyVisibility with userImpact false changes the view but not the remembered value.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton extends ImageButton {

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void applyVisibility(int visibility, boolean userImpact) {
        super.setVisibility(visibility);
        if (userImpact) {
            this.userVisibility = visibility;
        }
    }
    /**
     * Starts at 0, which is View.VISIBLE, until the first change with user impact.
     */
    public int userVisibility;

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        applyVisibility(visibility, true);
    }


}
