/*
 * Produces a device MAC address as uppercase hex without colons. The Wi-Fi service's address is
 * tried first; if it is missing or equals the placeholder 02:00:00:00:00:00, the network
 * interfaces are scanned, preferring the one named wlan0. If both give nothing usable, the
 * placeholder itself comes back reformatted as 020000000000.
 */
package com.garbemex.generalpems.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class MacAddressUtils {
    public static String getMacAddress(Context context) {
        String macAddress = "02:00:00:00:00:00";
        String wifiMac = getWifiMacAddress(context);
        if (wifiMac != null) {
            macAddress = wifiMac;
        }
        String interfaceMacAddresses = "02:00:00:00:00:00";
        // The interface scan runs only when Wi-Fi returned null or the placeholder value.
        if (macAddress.equals(interfaceMacAddresses)) {
            interfaceMacAddresses = getInterfaceMacAddress();
            if (interfaceMacAddresses != null) {
                macAddress = interfaceMacAddresses;
            }
        }

        // Removes separators and uppercases, so "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF".
        String newMac = macAddress.replaceAll(":", "");
        newMac = newMac.toUpperCase();
        macAddress = newMac;
        return macAddress;
    }

    /**
     * Returns wlan0's address as soon as it is reached; otherwise the first interface with a
     * non-empty hardware address, or null when none has one or listing the interfaces fails.
     */
    static public String getInterfaceMacAddress() {
        String hexMac = null;
        try {
            for (Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces(); interfaces.hasMoreElements(); ) {
                NetworkInterface nif = interfaces.nextElement();
                byte[] mac;
                try {
                    mac = nif.getHardwareAddress();
                } catch (SocketException e) {
                    continue;
                }
                if (mac == null || mac.length == 0) continue;
                StringBuilder buf = new StringBuilder();
                // Each byte becomes two uppercase hex digits and a colon; the trailing colon is
                // deleted on the next line.
                for (byte anAddress : mac) buf.append(String.format("%02X:", anAddress));
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                String macHex = buf.toString();
                if (hexMac == null) hexMac = macHex;
                if (nif.getName().equals("wlan0")) return macHex;
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return hexMac;
    }

    static public String getWifiMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // Null when the Wi-Fi service or its connection info is unavailable.
        return wifiInfo != null ? wifiInfo.getMacAddress() : null;
    }

}
