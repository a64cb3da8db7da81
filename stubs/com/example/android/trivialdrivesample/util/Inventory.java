// Stand-in for the billing sample's inventory.
package com.example.android.trivialdrivesample.util;

/**
 * Empty: holds no SKUs or purchases.
 */
public class Inventory {
}
