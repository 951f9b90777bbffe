// Plain stand-in for DanmakuFlameMaster's DanmakuView (a comment renderer no registry serves): an
// empty view that layouts can inflate.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
