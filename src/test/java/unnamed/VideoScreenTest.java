/*
 * Checks the generated binding of the video layout, inflated with a live activity as context.
 * Every public field must be bound, and the widget include's root must be its playBackdrop view.
 * bind must name the resource ID when a required view is missing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.ViewGroup;

import com.rensanix.android.tv.databinding.ActivityVideoBinding;
import com.rensanix.android.tv.ui.activity.LiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {

    @Test
    public void videoScreenBindsEveryViewAndNamesAMissingOne() throws Exception {
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class).setup().get();
        ActivityVideoBinding binding = ActivityVideoBinding.inflate(activity.getLayoutInflater());
        // Reflection over the public fields covers every bound view, so a view missing from the
        // layout fails here under its field name.
        for (Field field : ActivityVideoBinding.class.getFields()) assertNotNull(field.getName(), field.get(binding));
        assertSame(binding.widget.getRoot(), binding.widget.playBackdrop);
        assertNotNull(binding.widget.volumeProgress);

        ((ViewGroup) binding.type.getParent()).removeView(binding.type);
        // With the type view detached from its parent, bind cannot find that ID from the root and
        // throws.
        try {
            ActivityVideoBinding.bind(binding.getRoot());
            fail();
        } catch (NullPointerException e) {
            // The message carries the missing view's full resource name.
            assertEquals("Missing required view with ID: com.rensanix.android.tv:id/type", e.getMessage());
        }
    }
}
