package app.ui.selection;

import android.graphics.Color;

public class SelectionCurtainView extends f.f.a.h.a {

    @Override
    public void v0() {
        super.v0();
        r0.setText("Cancel");
        s0.setText("Select");
        // #00FFFFFF has zero alpha, so neither button draws a visible background.
        r0.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        s0.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        l0.setShowCurtain(false);
    }

}
