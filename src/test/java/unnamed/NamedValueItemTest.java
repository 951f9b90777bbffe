/*
 * Checks NamedValueItem's name conversion, its Parcel round trip and how toggleSelection decides
 * selection. The two-argument constructor is expected to store the name converted from simplified
 * to traditional Chinese. The copy read back through CREATOR must keep name, value and the
 * selected flag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedValueItemTest {

    @Test
    public void nameIsTraditionalAndParcelRoundTrips() {
        NamedValueItem item = new NamedValueItem("简体中文", "v");
        assertEquals("簡體中文", item.getName());
        item.setSelected(true);
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the first written field; without it, reading
        // would start after the written data.
        parcel.setDataPosition(0);
        NamedValueItem copy = NamedValueItem.CREATOR.createFromParcel(parcel);
        assertEquals("簡體中文", copy.getName());
        assertEquals("v", copy.getValue());
        assertTrue(copy.isSelected());
    }

    @Test
    public void toggleSelectionRules() {
        NamedValueItem item = new NamedValueItem("v");
        // Traced: "v" starts unselected, and a toggle with another item of value "v" selects it
        // whatever that item's name. A second toggle with a "v" item deselects it. Once set, a
        // toggle with "w" clears the selection instead of flipping it.
        item.toggleSelection(new NamedValueItem("其他", "v"));
        assertTrue(item.isSelected());
        item.toggleSelection(new NamedValueItem("v"));
        assertFalse(item.isSelected());
        item.setSelected(true);
        item.toggleSelection(new NamedValueItem("w"));
        assertFalse(item.isSelected());
        // An item made with no arguments must compare equal to one made from an empty string.
        assertTrue(new NamedValueItem().equals(new NamedValueItem("")));
    }
}
