// Stand-in for the Baidu location SDK's structured address (com.baidu.location.Address): the full
// address line and the street number that the app reads from BDLocation.getAddress().
package com.baidu.location;

public class Address {
    public final String address;
    public final String streetNumber;

    public Address(String address, String streetNumber) {
        this.address = address;
        this.streetNumber = streetNumber;
    }
}
