/*
 * Holds a server's connection details plus a nested tree of device groups, each with its cameras.
 * The outer class only has getters and setters and is not Parcelable. DeviceGroupsBean and
 * CameraArrayBean can be parceled, so a single group with its cameras can travel in a Bundle or
 * Intent. Each bean's Parcel constructor reads fields in exactly the order its writeToParcel
 * writes them, and a group writes its camera list after its scalar fields.
 */
package com.garbemex.protocols.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VideoInfoResponse {

    private String serverip1;
    private String serverip2;
    private String serviceName;
    /**
     * Ports are boxed Integers, so they can be null when unset and callers must check before
     * unboxing.
     */
    private Integer tcpserverport;
    private String url;
    private Integer websocketport;
    private List<DeviceGroupsBean> deviceGroups;

    public List<DeviceGroupsBean> getDeviceGroups() {
        return deviceGroups;
    }

    public String getServerip1() {
        return serverip1;
    }

    public String getServerip2() {
        return serverip2;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Integer getTcpserverport() {
        return tcpserverport;
    }

    public String getUrl() {
        return url;
    }

    public Integer getWebsocketport() {
        return websocketport;
    }

    public void setDeviceGroups(List<DeviceGroupsBean> deviceGroups) {
        this.deviceGroups = deviceGroups;
    }

    public void setServerip1(String serverip1) {
        this.serverip1 = serverip1;
    }

    public void setServerip2(String serverip2) {
        this.serverip2 = serverip2;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTcpserverport(Integer tcpserverport) {
        this.tcpserverport = tcpserverport;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWebsocketport(Integer websocketport) {
        this.websocketport = websocketport;
    }

    /**
     * One device group with its cameras; parceling covers all six fields, so a group rebuilt from
     * a Parcel keeps its camera list.
     */
    public static class DeviceGroupsBean implements Parcelable {

        private Integer devId;
        private String devName;
        private Integer protocol;
        private String customP1;
        private String customP2;
        private List<CameraArrayBean> cameraArray;

        public List<CameraArrayBean> getCameraArray() {
            return cameraArray;
        }

        public String getCustomP1() {
            return customP1;
        }

        public String getCustomP2() {
            return customP2;
        }

        public Integer getDevId() {
            return devId;
        }

        public String getDevName() {
            return devName;
        }

        public Integer getProtocol() {
            return protocol;
        }

        public void setCameraArray(List<CameraArrayBean> cameraArray) {
            this.cameraArray = cameraArray;
        }

        public void setCustomP1(String customP1) {
            this.customP1 = customP1;
        }

        public void setCustomP2(String customP2) {
            this.customP2 = customP2;
        }

        public void setDevId(Integer devId) {
            this.devId = devId;
        }

        public void setDevName(String devName) {
            this.devName = devName;
        }

        public void setProtocol(Integer protocol) {
            this.protocol = protocol;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue keeps a null devId or protocol as null on the other side, and writeString
            // does the same for the strings.
            dest.writeValue(this.devId);
            dest.writeString(this.devName);
            dest.writeValue(this.protocol);
            dest.writeString(this.customP1);
            dest.writeString(this.customP2);
            // writeList writes each camera as a generic value, so the reader has to supply
            // CameraArrayBean's class loader to rebuild them.
            dest.writeList(this.cameraArray);
        }

        public DeviceGroupsBean() {
        }

        protected DeviceGroupsBean(Parcel in) {
            this.devId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.devName = in.readString();
            this.protocol = (Integer) in.readValue(Integer.class.getClassLoader());
            this.customP1 = in.readString();
            this.customP2 = in.readString();
            // readList appends into an existing list, so a new one is created first and then
            // filled in the written order.
            this.cameraArray = new ArrayList<CameraArrayBean>();
            in.readList(this.cameraArray, CameraArrayBean.class.getClassLoader());
        }

        public static final Creator<DeviceGroupsBean> CREATOR = new Creator<DeviceGroupsBean>() {
            @Override
            public DeviceGroupsBean createFromParcel(Parcel source) {
                return new DeviceGroupsBean(source);
            }

            @Override
            public DeviceGroupsBean[] newArray(int size) {
                return new DeviceGroupsBean[size];
            }
        };

        @Override
        public String toString() {
            // Returns just the device name, so anything that renders a group via toString shows
            // its name, or null if devName is unset.
            return devName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One camera within a group, parceled on its own or as an element of the group's list.
         */
        public static class CameraArrayBean implements Parcelable {

            private Integer cameraId;
            private String cameraName;
            private String customP1;
            private String customP2;

            public Integer getCameraId() {
                return cameraId;
            }

            public String getCameraName() {
                return cameraName;
            }

            public String getCustomP1() {
                return customP1;
            }

            public String getCustomP2() {
                return customP2;
            }

            public void setCameraId(Integer cameraId) {
                this.cameraId = cameraId;
            }

            public void setCameraName(String cameraName) {
                this.cameraName = cameraName;
            }

            public void setCustomP1(String customP1) {
                this.customP1 = customP1;
            }

            public void setCustomP2(String customP2) {
                this.customP2 = customP2;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Written in the order the Parcel constructor reads them: id, name, then the two
                // custom values.
                dest.writeValue(this.cameraId);
                dest.writeString(this.cameraName);
                dest.writeString(this.customP1);
                dest.writeString(this.customP2);
            }

            public CameraArrayBean() {
            }

            protected CameraArrayBean(Parcel in) {
                this.cameraId = (Integer) in.readValue(Integer.class.getClassLoader());
                this.cameraName = in.readString();
                this.customP1 = in.readString();
                this.customP2 = in.readString();
            }

            /**
             * Used by the group's readList through the class loader, and by any code that
             * unparcels a single camera.
             */
            public static final Parcelable.Creator<CameraArrayBean> CREATOR = new Parcelable.Creator<CameraArrayBean>() {
                @Override
                public CameraArrayBean createFromParcel(Parcel source) {
                    return new CameraArrayBean(source);
                }

                @Override
                public CameraArrayBean[] newArray(int size) {
                    return new CameraArrayBean[size];
                }
            };
        }
    }
}
