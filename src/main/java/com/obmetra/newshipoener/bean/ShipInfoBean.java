/*
 * Groups the nested holders for ship control data. ControlBean keeps its status flags as boxed
 * Integers, so a flag that is never set stays null rather than 0. Camera and Engines implement
 * Parcelable: each writes its fields in a fixed order, and its Parcel constructor reads them back
 * in exactly that order, so any field added to one side must be added to the other at the same
 * position.
 */
package com.obmetra.newshipoener.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Ship control data: the control page response (its cameras are BindCameraInfo, as the video screen reads
 * them) and the engine items that are passed on
 * to the detail screens. Camera is the older camera item, only declared by ShipManagementFragment.
 */
public class ShipInfoBean {

    public static class ControlBean {
        /**
         * Each status is an Integer, so null means absent; unboxing a null one into an int throws
         * NullPointerException.
         */
        public Integer shipMessageStatus;
        public Integer aisStatus;
        public Integer depthStatus;
        public Integer haomiStatus;
        public Integer radarStatus;
        public String content;
        /**
         * The cameras are BindCameraInfo items, not the nested Camera type below.
         */
        public List<BindCameraInfo> cameras;
        /**
         * Engines items are Parcelable, so they can be passed on to another screen one by one or
         * as a list.
         */
        public List<Engines> engines;
    }

    public static class Camera implements Parcelable {
        public String picUrl;
        public String location;
        public String vsn;
        public String csn;
        public String channel;

        /**
         * No-argument constructor for plain creation; CREATOR uses the Parcel constructor instead.
         */
        public Camera() {
        }

        protected Camera(Parcel in) {
            // The reads must follow writeToParcel: picUrl, location, vsn, csn, channel. Swapping
            // two lines silently swaps their values, because every field is a string.
            picUrl = in.readString();
            location = in.readString();
            vsn = in.readString();
            csn = in.readString();
            channel = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(picUrl);
            dest.writeString(location);
            dest.writeString(vsn);
            dest.writeString(csn);
            dest.writeString(channel);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild a Camera from a
         * Parcel.
         */
        public static final Creator<Camera> CREATOR = new Creator<Camera>() {
            @Override
            public Camera createFromParcel(Parcel in) {
                return new Camera(in);
            }

            @Override
            public Camera[] newArray(int size) {
                // Gives an array of nulls of the requested size, used when unparceling typed
                // arrays.
                return new Camera[size];
            }
        };
    }

    public static class Engines implements Parcelable {
        public Integer status;
        public String number;
        public String iotNo;
        public String speed;
        public String waterTemperature;
        public String oilPressure;
        public String oilTemperature;
        public String fuelPressure;
        public String airPressure;
        public Integer speedStatus;
        public Integer waterTemperatureStatus;
        public Integer oilPressureStatus;
        public Integer oilTemperatureStatus;
        public Integer fuelPressureStatus;
        public Integer airPressureStatus;

        public Engines() {
        }

        protected Engines(Parcel in) {
            // readValue with Integer's class loader returns the boxed value or null, matching
            // writeValue, so a null status survives the round trip.
            status = (Integer) in.readValue(Integer.class.getClassLoader());
            number = in.readString();
            iotNo = in.readString();
            speed = in.readString();
            waterTemperature = in.readString();
            oilPressure = in.readString();
            oilTemperature = in.readString();
            fuelPressure = in.readString();
            airPressure = in.readString();
            speedStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            waterTemperatureStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            oilPressureStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            oilTemperatureStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            fuelPressureStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            // Last of the 15 reads: status, then eight strings, then six status flags, the same
            // order as writeToParcel.
            airPressureStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue stores a type tag with each Integer, so null can be written; writeInt
            // would need a non-null value and would throw on unboxing.
            dest.writeValue(status);
            dest.writeString(number);
            dest.writeString(iotNo);
            dest.writeString(speed);
            dest.writeString(waterTemperature);
            dest.writeString(oilPressure);
            dest.writeString(oilTemperature);
            dest.writeString(fuelPressure);
            dest.writeString(airPressure);
            // The six status flags follow the eight strings, in the same order the Parcel
            // constructor reads them.
            dest.writeValue(speedStatus);
            dest.writeValue(waterTemperatureStatus);
            dest.writeValue(oilPressureStatus);
            dest.writeValue(oilTemperatureStatus);
            dest.writeValue(fuelPressureStatus);
            dest.writeValue(airPressureStatus);
        }

        @Override
        public int describeContents() {
            // 0 means the parcel carries no file descriptors.
            return 0;
        }

        /**
         * Android looks up this static field by the name CREATOR to rebuild an Engines from a
         * Parcel.
         */
        public static final Creator<Engines> CREATOR = new Creator<Engines>() {
            @Override
            public Engines createFromParcel(Parcel in) {
                return new Engines(in);
            }

            @Override
            public Engines[] newArray(int size) {
                // Gives an array of nulls of the requested size.
                return new Engines[size];
            }
        };
    }
}
