/*
 * View saved state carrying three extra ints through a Parcel. writeToParcel writes the superclass
 * state and then the three ints, and the Parcel constructor reads them back in that same order, so
 * the two must change together. CREATOR lets the framework rebuild instances from a parcel.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState
{

    public int primaryValue;
    public int secondaryValue;
    public int tertiaryValue;
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator() {

        public final Object createFromParcel(Parcel parcel)
        {
            return new SavedState(parcel);
        }

        // Allocates an empty array of the requested length for the framework to fill.
        public final Object[] newArray(int i)
        {
            return new SavedState[i];
        }

    }
;

    public final void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        parcel.writeInt(primaryValue);
        parcel.writeInt(secondaryValue);
        parcel.writeInt(tertiaryValue);
    }

    public SavedState(Parcel parcel)
    {
        super(parcel);
        primaryValue = parcel.readInt();
        secondaryValue = parcel.readInt();
        tertiaryValue = parcel.readInt();
    }

    /**
     * Wraps the parent view's saved state; the three ints start at 0 until assigned.
     */
    public SavedState(Parcelable parcelable)
    {
        super(parcelable);
    }
}
