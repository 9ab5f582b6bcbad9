/*
 * Carries one shayari entry: its text, id, colour and creation timestamp, exposed as public fields
 * and through getters and setters. It can be passed through a Parcel. writeToParcel writes three
 * fields, and CREATOR rebuilds an object through the Parcel constructor.
 */
package in.obnevel.mynameshayari.cls;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.firebase.Timestamp;

@Keep
public class ShayariData implements Parcelable {
    public String shayari;
    public String id;
    public int color;
    public Timestamp created;

    public ShayariData() {
    }

    /**
     * Reads shayari, id, then color, the order writeToParcel writes them; reordering either side
     * assigns values to the wrong fields.
     */
    public ShayariData(Parcel in) {
        shayari = in.readString();
        id = in.readString();
        color = in.readInt();
    }

    public static final Creator<ShayariData> CREATOR = new Creator<ShayariData>() {
        @Override
        public ShayariData createFromParcel(Parcel in) {
            return new ShayariData(in);
        }

        @Override
        public ShayariData[] newArray(int size) {
            return new ShayariData[size];
        }
    };

    public String getShayari() {
        return shayari;
    }

    public String getId() {
        return id;
    }

    public int getColor() {
        return color;
    }

    public void setShayari(String shayari) {
        this.shayari = shayari;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only three fields are written; created is not, so a copy rebuilt through CREATOR has created
     * null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(shayari);
        parcel.writeString(id);
        parcel.writeInt(color);
    }
}
