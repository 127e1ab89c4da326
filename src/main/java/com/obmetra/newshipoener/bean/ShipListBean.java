/*
 * Holds the ship list in the field data. ShipBean implements Parcelable and writes its 22 fields
 * in declaration order, with the int id first and the boolean ischeck last as an int. Its Parcel
 * constructor reads them back in exactly that order, so a field added or moved on one side must be
 * matched on the other.
 */
package com.obmetra.newshipoener.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The ship list of the current owner; each ship can be handed to the edit screens as a Parcelable.
 */
public class ShipListBean {
    /**
     * Null until it is set.
     */
    public List<ShipBean> data;

    public static class ShipBean implements Parcelable {
        /**
         * The only int field; the other values, coordinates and sizes included, are kept as text.
         */
        public int id;
        public String sid;
        public String shipName;
        public String mmsi;
        public String csn;
        public String gpsFlag;
        public String gpsTime;
        public String latitude;
        public String longitude;
        public String iotNo;
        public String mac;
        public String cockpit;
        public String sealingEquipment;
        public String tonnage;
        public String shipSize;
        public String shipGatheringPort;
        public String shapeDepth;
        public String remark;
        public String loadDraught;
        public String ckLoadDraught;
        public String searchValue;
        /** Selection flag of the publish screen; not sent by the server. */
        public boolean ischeck;

        /**
         * No-argument constructor for plain creation; CREATOR uses the Parcel constructor instead.
         */
        public ShipBean() {
        }

        protected ShipBean(Parcel in) {
            // The reads must mirror writeToParcel exactly. One extra or missing read shifts every
            // later field, and because most fields are strings the mismatch does not fail.
            id = in.readInt();
            sid = in.readString();
            shipName = in.readString();
            mmsi = in.readString();
            csn = in.readString();
            gpsFlag = in.readString();
            gpsTime = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            iotNo = in.readString();
            mac = in.readString();
            cockpit = in.readString();
            sealingEquipment = in.readString();
            tonnage = in.readString();
            shipSize = in.readString();
            shipGatheringPort = in.readString();
            shapeDepth = in.readString();
            remark = in.readString();
            loadDraught = in.readString();
            ckLoadDraught = in.readString();
            searchValue = in.readString();
            // The flag travels as an int: 1 reads as true and any other value reads as false.
            ischeck = in.readInt() == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(sid);
            dest.writeString(shipName);
            dest.writeString(mmsi);
            dest.writeString(csn);
            dest.writeString(gpsFlag);
            dest.writeString(gpsTime);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(iotNo);
            dest.writeString(mac);
            dest.writeString(cockpit);
            dest.writeString(sealingEquipment);
            dest.writeString(tonnage);
            dest.writeString(shipSize);
            dest.writeString(shipGatheringPort);
            dest.writeString(shapeDepth);
            dest.writeString(remark);
            dest.writeString(loadDraught);
            dest.writeString(ckLoadDraught);
            dest.writeString(searchValue);
            // Pairs with the readInt at the end of the Parcel constructor.
            dest.writeInt(ischeck ? 1 : 0);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild a ShipBean, for
         * example from an Intent extra.
         */
        public static final Creator<ShipBean> CREATOR = new Creator<ShipBean>() {
            @Override
            public ShipBean createFromParcel(Parcel in) {
                return new ShipBean(in);
            }

            @Override
            public ShipBean[] newArray(int size) {
                // Gives an array of nulls of the requested size.
                return new ShipBean[size];
            }
        };
    }
}
