package com.mobpower.api;

/** Stand-in for the power ad SDK: why an ad did not load. */
public class AdError {
}
