// Stand-in for the wave-line view, which the registries reached here do not serve: a plain View
// that keeps the volume and whether it is animating.
package jaygoo.widget.wlv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WaveLineView extends View {
    int volume;
    boolean running;

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void startAnim() {
        running = true;
    }

    public void stopAnim() {
        running = false;
    }
}
