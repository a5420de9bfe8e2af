/*
 * Holds a ZDGCNewNetworkInterface, which can be swapped after construction because the field is a
 * var.
 */
package com.zoho.gc.network

class GcNewNetworkClient {
    var networkInterface: ZDGCNewNetworkInterface

    constructor(networkInterface: ZDGCNewNetworkInterface) {
        this.networkInterface = networkInterface
    }
}
