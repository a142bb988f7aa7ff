/*
 * Pairs a bitmap with a text string and passes both through an Android Parcel: writeToParcel
 * writes the text and then the bitmap, and CREATOR reads them back in that same order, so the two
 * sequences must stay matched.
 */
package com.ixbefen.rivers.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ParceBean implements Parcelable {

    public static final Parcelable.Creator<ParceBean> CREATOR = new Parcelable.Creator<ParceBean>() {

        public ParceBean createFromParcel(Parcel parcel) {
            ParceBean parceBean = new ParceBean();
            parceBean.text = parcel.readString();
            parceBean.image = Bitmap.CREATOR.createFromParcel(parcel);
            return parceBean;
        }

        public ParceBean[] newArray(int i) {
            return new ParceBean[i];
        }
    };

    public Bitmap image;
    public String text;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        image.writeToParcel(parcel, 0);
    }
}
