/*
 * Round-trips a camera through a Parcel: it is written, the parcel is rewound, and CREATOR reads
 * it back. The copy must equal the original, and its choose flag must come back null.
 */
package com.obmetra.newshipoener.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A camera travels between screens as a Parcelable: every field must come back in its place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindCameraInfoTest {

    @Test
    public void cameraSurvivesParcel() {
        // Several arguments are null, so the round trip also covers empty fields.
        BindCameraInfo camera = new BindCameraInfo(2, "2026-01-01", "CSN1", 7, 1, 0, "船头", null,
                "S1", 1, null, "VSN", "admin", "pw", 3, null);
        Parcel parcel = Parcel.obtain();
        camera.writeToParcel(parcel, 0);
        // Without rewinding, reading would start after the written data.
        parcel.setDataPosition(0);
        BindCameraInfo back = BindCameraInfo.CREATOR.createFromParcel(parcel);
        assertEquals(camera, back);
        assertNull(back.isChoose());
    }
}
