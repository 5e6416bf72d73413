/*
 * Stand-in for the ad service's request (com.google.ads.AdRequest). It is not the ad SDK: a plain
 * object the screens create and hand to AdView.loadAd, carrying no targeting.
 */
package com.google.ads;

public class AdRequest {
}
