/*
 * A Parcelable name and value pair read from the JSON keys n and v, with a selected flag for
 * single-choice toggling. Equality and hashing use only getValue, which turns null into an empty
 * string, so a null value and an empty value match. The two-argument constructor and
 * toTraditionalName pass the name through Trans.s2t. The parcel form writes name, value and
 * selected in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.github.catvod.utils.Trans;
import com.google.gson.annotations.SerializedName;

public class NamedValueItem implements Parcelable {
    @SerializedName("n")
    private String name;
    @SerializedName("v")
    private String value;
    public boolean selected;

    public static final Creator<NamedValueItem> CREATOR = new Creator<NamedValueItem>() {
        @Override
        public NamedValueItem createFromParcel(Parcel source) {
            return new NamedValueItem(source);
        }

        @Override
        public NamedValueItem[] newArray(int size) {
            return new NamedValueItem[size];
        }
    };

    public NamedValueItem() {
    }

    public void toggleSelection(NamedValueItem item) {
        // Matching goes by value through equals, and item must not be null.
        final boolean setTo = item.equals(this);
        // A selected item picked again turns off; otherwise selected becomes whether item has the
        // same value, so items that do not match are cleared.
        if (selected && setTo) {
            selected = false;
        } else {
            selected = setTo;
        }
    }

    public NamedValueItem(String value) {
        this.value = value;
    }

    public NamedValueItem(String name, String value) {
        this.name = Trans.s2t(name);
        this.value = value;
    }

    /**
     * Reads in the order writeToParcel writes, so a change to one order needs the same change in
     * the other.
     */
    public NamedValueItem(Parcel in) {
        name = in.readString();
        value = in.readString();
        selected = in.readByte() != 0;
    }

    public String getName() {
        // Never returns null, and neither does getValue.
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getValue() {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void toTraditionalName() {
        this.name = Trans.s2t(this.name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NamedValueItem)) return false;
        NamedValueItem other = (NamedValueItem) obj;
        return getValue().equals(other.getValue());
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }
}
